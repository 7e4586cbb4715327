/*
 * Calls showUserTypePicker(false) on the sign-up activity for each click, whatever view was
 * clicked.
 */
package app.signup;

import android.view.View;

import nl.bribelor.torrerio.user.SignUpActivity;

public final class SignUpUserTypeClickListener implements View.OnClickListener {
  public final SignUpActivity activity;

  public SignUpUserTypeClickListener(SignUpActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // Passes false, unlike the country pick path, which passes true.
    this.activity.showUserTypePicker(false);
  }
}
