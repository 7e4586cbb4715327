/*
 * RxJava Action that reuses the progress dialog already on screen, switches its message to a
 * logging-in text, and logs in with the phone number and password from the registration. Success
 * goes to SignUpSuccessCallback and errors to SignUpLoginErrorCallback. Both get the same dialog,
 * and both dismiss it.
 */
package app.signup;

import android.app.ProgressDialog;

import nl.bribelor.torrerio.model.entity.user.Registration;
import nl.bribelor.torrerio.user.SignUpActivity;
import nl.bribelor.goldenfish.R;

public final class SignUpLoginTask implements io.reactivex.functions.Action {
  public final SignUpActivity activity;
  public final ProgressDialog progressDialog;
  public final Registration registration;

  public SignUpLoginTask(SignUpActivity activity, ProgressDialog progressDialog, Registration registration) {
    this.activity = activity;
    this.progressDialog = progressDialog;
    this.registration = registration;
  }

  @Override
  public final void run() {
    // Changing the message rather than opening a new dialog keeps a single progress indicator on
    // screen across both steps.
    progressDialog.setMessage(activity.getString(R.string.logging_in_loading));
    String phoneNumber = registration.getPhoneNumber();
    String password = registration.getPassword();
    io.reactivex.disposables.Disposable disposable = activity.userService.login(phoneNumber, password).subscribe(new SignUpSuccessCallback(activity, progressDialog), new SignUpLoginErrorCallback(activity, progressDialog));
    // Tracked in the activity's disposables together with its other subscriptions.
    activity.disposables.add(disposable);
  }
}
