/*
 * Error handler for the account update. It dismisses the progress dialog from
 * MyAccountSaveClickListener and shows a long toast. The account screen is not finished, so the
 * form stays up with its entered values.
 */
package app.signup;

import android.app.ProgressDialog;
import android.widget.Toast;

import nl.bribelor.torrerio.user.MyAccountActivity;
import nl.bribelor.goldenfish.R;

public final class MyAccountUpdateErrorCallback implements io.reactivex.functions.Consumer {
  public final MyAccountActivity activity;
  public final ProgressDialog progressDialog;

  public MyAccountUpdateErrorCallback(MyAccountActivity activity, ProgressDialog progressDialog) {
    this.activity = activity;
    this.progressDialog = progressDialog;
  }

  @Override
  public final void accept(Object result) {
    Throwable error = (Throwable)result;
    // The dialog is dismissed first so that it no longer covers the screen when the toast appears.
    progressDialog.dismiss();
    Toast.makeText(activity, R.string.my_account_error_updating_user, Toast.LENGTH_LONG).show();
  }
}
