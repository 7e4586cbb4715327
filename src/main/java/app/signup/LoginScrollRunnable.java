/*
 * Posted by KeyboardVisibilityListener after the keyboard appears.
 */
package app.signup;

import nl.bribelor.torrerio.user.LoginActivity;

public final class LoginScrollRunnable implements Runnable {
    public final LoginActivity activity;

    public LoginScrollRunnable(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void run() {
        // The distance is the content bottom plus bottom padding, minus the visible bottom: for
        // example, 1500 + 20 − (300 + 900) scrolls 320 px down, and a negative result scrolls up.
        LoginActivity loginActivity = this.activity;
        // Scrolls the login form down to the bottom of its last child
        loginActivity.binding.scrollView.smoothScrollBy(0, (loginActivity.binding.scrollView.getChildAt(loginActivity.binding.scrollView.getChildCount() - 1).getBottom() + loginActivity.binding.scrollView.getPaddingBottom()) - (loginActivity.binding.scrollView.getScrollY() + loginActivity.binding.scrollView.getHeight()));
    }
}
