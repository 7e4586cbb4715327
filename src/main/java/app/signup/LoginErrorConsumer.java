/*
 * Handles a failed login: it logs the error, closes the progress dialog and shows a long toast
 * that tells network trouble apart from a rejected login.
 */
package app.signup;

import android.app.ProgressDialog;
import android.widget.Toast;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import nl.bribelor.torrerio.user.LoginActivity;
import nl.bribelor.goldenfish.R;

public final class LoginErrorConsumer implements io.reactivex.functions.Consumer {
    public final LoginActivity activity;
    public final ProgressDialog progressDialog;

    public LoginErrorConsumer(LoginActivity loginActivity, ProgressDialog progressDialog) {
        this.activity = loginActivity;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void accept(Object obj) {
        // toast is assigned on each branch below and shown once at the end.
        Toast toast;
        LoginActivity loginActivity = this.activity;
        Throwable th = (Throwable) obj;
        timber.log.Timber.e(th, "Error while trying to log in", new Object[0]);
        // The progress dialog is dismissed only while the login activity is not finishing; during
        // teardown the dismiss is skipped.
        if (!loginActivity.isFinishing()) {
            progressDialog.dismiss();
        }
        // An unknown host, socket errors and timeouts count as network trouble. Any other error,
        // including HttpException, is reported as failed authentication.
        if ((th instanceof UnknownHostException) || (th instanceof SocketException) || (th instanceof SocketTimeoutException)) {
            // SocketTimeoutException extends InterruptedIOException, not SocketException, so it
            // needs its own check above.
            toast = Toast.makeText(loginActivity, R.string.error_login_network_error, Toast.LENGTH_LONG);
        } else {
            if (th instanceof retrofit2.HttpException) {
                ((retrofit2.HttpException) th).code();
            }
            toast = Toast.makeText(loginActivity, R.string.error_login_authentication_error, Toast.LENGTH_LONG);
        }
        toast.show();
    }
}
