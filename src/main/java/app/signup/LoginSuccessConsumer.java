/*
 * Handles a successful login: it closes the progress dialog if the login activity is still alive,
 * then finishes the login activity and starts the dashboard.
 */
package app.signup;

import android.app.ProgressDialog;
import android.content.Intent;

import nl.bribelor.torrerio.dashboard.DashboardActivity;
import nl.bribelor.torrerio.model.entity.user.User;
import nl.bribelor.torrerio.user.LoginActivity;

public final class LoginSuccessConsumer implements io.reactivex.functions.Consumer {
    public final LoginActivity activity;
    public final ProgressDialog progressDialog;

    public LoginSuccessConsumer(LoginActivity loginActivity, ProgressDialog progressDialog) {
        this.activity = loginActivity;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void accept(Object obj) {
        LoginActivity loginActivity = this.activity;
        User user = (User) obj;
        if (!loginActivity.isFinishing()) {
            progressDialog.dismiss();
        }
        // finish() only marks the activity to close, so startActivity on it still works, and the
        // login screen is not left under the dashboard.
        loginActivity.finish();
        loginActivity.startActivity(new Intent(loginActivity, DashboardActivity.class));
    }
}
