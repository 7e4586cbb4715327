package app.signup;

import android.app.ProgressDialog;

import app.databinding.SignupFormBindingBase;
import nl.bribelor.torrerio.user.SignUpActivity;

/**
 * Handles a failed login started by SignUpLoginTask.
 */
public final class SignUpLoginErrorCallback implements f.a.t.c_2 {
  public final SignUpActivity activity;
  public final ProgressDialog progressDialog;

  public SignUpLoginErrorCallback(SignUpActivity activity, ProgressDialog progressDialog) {
    this.activity = activity;
    this.progressDialog = progressDialog;
  }

  @Override
  public final void d(Object result) {
    SignUpActivity activity = this.activity;
    ProgressDialog progressDialog = this.progressDialog;
    Throwable error = (Throwable)result;
    progressDialog.dismiss();
    // Logs and shows the error, then re-enables the sign-up button so the user can try again.
    m.a.a.d_5.l(error, "Unable to log in.", new Object[0]);
    activity.showError(error);
    ((SignupFormBindingBase)activity.binding).signupButton.setEnabled(true);
  }
}
