/*
 * Success handler for the account update. It dismisses the progress dialog, shows a long
 * confirmation toast and closes the account screen.
 */
package app.signup;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.Toast;

import nl.bribelor.torrerio.model.entity.user.User;
import nl.bribelor.torrerio.user.MyAccountActivity;
import nl.bribelor.goldenfish.R;

public final class MyAccountUpdateSuccessCallback implements io.reactivex.functions.Consumer {
  public final MyAccountActivity activity;
  public final ProgressDialog progressDialog;

  public MyAccountUpdateSuccessCallback(MyAccountActivity activity, ProgressDialog progressDialog) {
    this.activity = activity;
    this.progressDialog = progressDialog;
  }

  @Override
  public final void accept(Object result) {
    User user = (User)result;
    // The dialog is dismissed before finish(), so it is not left showing on an activity that is
    // being closed.
    progressDialog.dismiss();

    Toast.makeText(activity, R.string.my_account_user_updated, Toast.LENGTH_LONG).show();
    // Finishing returns the user to whatever screen opened the account screen.
    activity.finish();
  }
}
