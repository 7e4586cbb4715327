/*
 * Calls signOut on the account activity it was built with, once per click, and ignores which view
 * was clicked.
 */
package app.signup;

import android.view.View;

import nl.bribelor.torrerio.user.MyAccountActivity;

public final class MyAccountLogoutClickListener implements View.OnClickListener {
  public final MyAccountActivity activity;

  public MyAccountLogoutClickListener(MyAccountActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // This button signs the user out of the account screen.
    this.activity.signOut();
  }
}
