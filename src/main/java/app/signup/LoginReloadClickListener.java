/*
 * Starts the login again through the login activity's attemptLogin on click, exactly as
 * LoginRefreshClickListener does.
 */
package app.signup;

import android.view.View;

import nl.bribelor.torrerio.user.LoginActivity;

public final class LoginReloadClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginReloadClickListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.attemptLogin();
    }
}
