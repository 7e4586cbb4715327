/*
 * Calls showGenderPicker(false) on the sign-up activity for each click. The clicked view plays no
 * part.
 */
package app.signup;

import android.view.View;

import nl.bribelor.torrerio.user.SignUpActivity;

public final class SignUpGenderClickListener implements View.OnClickListener {
  public final SignUpActivity activity;

  public SignUpGenderClickListener(SignUpActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // Passes false, unlike the keyboard next action, which passes true.
    this.activity.showGenderPicker(false);
  }
}
