/*
 * Runs on each layout pass of the login screen and, when the keyboard looks shown, posts
 * LoginScrollRunnable on the scroll view after 200 ms.
 */
package app.signup;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import nl.bribelor.torrerio.user.LoginActivity;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final LoginActivity activity;
    public final View view;

    public KeyboardVisibilityListener(LoginActivity loginActivity, View view) {
        this.activity = loginActivity;
        this.view = view;
    }

    @Override
    public final void onGlobalLayout() {
        LoginActivity loginActivity = this.activity;
        Rect rect = new Rect();
        view.getWindowVisibleDisplayFrame(rect);
        int height = view.getRootView().getHeight();
        // hiddenHeight is the part of the root view below the visible frame: for example, a 2000
        // px root whose visible frame ends at 1200 gives 800, which is above the 300 px threshold,
        // so the scroll is posted.
        double hiddenHeight = (double) (height - rect.bottom);
        double rootHeight = (double) height;
        // The soft keyboard counts as shown when it hides more than 15% of the root view
        if (hiddenHeight > rootHeight * 0.15d) {
            loginActivity.binding.scrollView.postDelayed(new LoginScrollRunnable(loginActivity), 200);
        }
    }
}
