/*
 * Error handler for the sign-up request. It logs a warning with the throwable, re-enables the
 * sign-up button, dismisses the progress dialog and passes the error to the activity to display.
 */
package app.signup;

import android.app.ProgressDialog;

import app.databinding.SignupFormBindingBase;
import nl.bribelor.torrerio.user.SignUpActivity;

public final class SignUpErrorCallback implements io.reactivex.functions.Consumer {
  public final SignUpActivity activity;
  public final ProgressDialog progressDialog;

  public SignUpErrorCallback(SignUpActivity activity, ProgressDialog progressDialog) {
    this.activity = activity;
    this.progressDialog = progressDialog;
  }

  @Override
  public final void accept(Object result) {
    Throwable error = (Throwable)result;
    timber.log.Timber.w(error, "Unable to sign up", new Object[0]);
    ((SignupFormBindingBase)activity.binding).signupButton.setEnabled(true);
    progressDialog.dismiss();
    activity.showError(error);
  }
}
