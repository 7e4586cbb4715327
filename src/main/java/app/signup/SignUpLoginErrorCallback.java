/*
 * Error handler for the login that SignUpLoginTask starts. It dismisses the shared progress
 * dialog, logs a warning, lets the activity show the error and re-enables the sign-up button. The
 * steps match SignUpErrorCallback, but in a different order.
 */
package app.signup;

import android.app.ProgressDialog;

import app.databinding.SignupFormBindingBase;
import nl.bribelor.torrerio.user.SignUpActivity;

public final class SignUpLoginErrorCallback implements io.reactivex.functions.Consumer {
  public final SignUpActivity activity;
  public final ProgressDialog progressDialog;

  public SignUpLoginErrorCallback(SignUpActivity activity, ProgressDialog progressDialog) {
    this.activity = activity;
    this.progressDialog = progressDialog;
  }

  @Override
  public final void accept(Object result) {
    Throwable error = (Throwable)result;
    progressDialog.dismiss();
    timber.log.Timber.w(error, "Unable to log in.", new Object[0]);
    activity.showError(error);
    ((SignupFormBindingBase)activity.binding).signupButton.setEnabled(true);
  }
}
