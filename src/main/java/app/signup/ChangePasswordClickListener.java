/*
 * Shows a new ChangePasswordDialog, built on the account activity, every time its view is clicked.
 * The clicked view itself is never used.
 */
package app.signup;

import android.view.View;

import nl.bribelor.torrerio.user.MyAccountActivity;

public final class ChangePasswordClickListener implements View.OnClickListener {
  public final MyAccountActivity activity;

  public ChangePasswordClickListener(MyAccountActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // Opens the change password dialog from the account screen.

    (new ChangePasswordDialog(activity)).show();
  }
}
