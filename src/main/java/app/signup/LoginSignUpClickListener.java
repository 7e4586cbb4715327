/*
 * Opens SignUpActivity from the login screen on click; the login activity is not finished, so it
 * stays below the sign-up screen on the back stack.
 */
package app.signup;

import android.content.Intent;
import android.view.View;

import nl.bribelor.torrerio.user.LoginActivity;
import nl.bribelor.torrerio.user.SignUpActivity;

public final class LoginSignUpClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginSignUpClickListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        LoginActivity loginActivity = this.activity;
        loginActivity.startActivity(new Intent(loginActivity, SignUpActivity.class));
    }
}
