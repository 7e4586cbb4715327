/*
 * Success handler for the login after sign-up. It dismisses the progress dialog, opens
 * ThankYouActivity and finishes the sign-up screen.
 */
package app.signup;

import android.app.ProgressDialog;
import android.content.Intent;

import nl.bribelor.torrerio.model.entity.user.User;
import nl.bribelor.torrerio.user.SignUpActivity;
import nl.bribelor.torrerio.user.ThankYouActivity;

public final class SignUpSuccessCallback implements io.reactivex.functions.Consumer {
  public final SignUpActivity activity;
  public final ProgressDialog progressDialog;

  public SignUpSuccessCallback(SignUpActivity activity, ProgressDialog progressDialog) {
    this.activity = activity;
    this.progressDialog = progressDialog;
  }

  @Override
  public final void accept(Object result) {
    User user = (User)result;
    // The dialog is dismissed before the activity finishes, so it is not left showing on a closing
    // window.
    progressDialog.dismiss();
    activity.startActivity(new Intent(activity, ThankYouActivity.class));
    // Finishing after startActivity takes the sign-up form off the back stack, so Back from the
    // thank-you screen does not return to it.
    activity.finish();
  }
}
