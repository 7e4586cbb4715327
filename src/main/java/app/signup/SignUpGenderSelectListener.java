/*
 * Applies a gender chosen in the sign-up dialog. It shows the tapped label, clears that field's
 * error and stores a fixed key on the activity. When focusNext is set, it also moves focus to the
 * password field.
 */
package app.signup;

import android.content.DialogInterface;

import app.databinding.SignupFormBindingBase;
import nl.bribelor.torrerio.user.SignUpActivity;

public final class SignUpGenderSelectListener implements DialogInterface.OnClickListener {
  public final SignUpActivity activity;
  public final String[] labels;
  public final boolean focusNext;

  public SignUpGenderSelectListener(SignUpActivity activity, String[] labels, boolean focusNext) {
    this.activity = activity;
    this.labels = labels;
    this.focusNext = focusNext;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    String[] labels = this.labels;
    boolean focusNext = this.focusNext;
    ((SignupFormBindingBase)activity.binding).genderField.setText((CharSequence)labels[which]);
    ((SignupFormBindingBase)activity.binding).genderField.setError((CharSequence)null);
    // Index 0 gives "male" and any other index gives "female", so the labels must list male first.
    // The stored key does not depend on the localized label text.
    activity.selectedGender = which==0 ? "male" : "female";
    // Moving focus to the password field continues the keyboard flow past the gender dialog.
    if(focusNext) {
      ((SignupFormBindingBase)activity.binding).passwordField.requestFocus();
    }
  }
}
