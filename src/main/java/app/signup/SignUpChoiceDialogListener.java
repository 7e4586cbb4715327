/*
 * Applies a user type chosen in the sign-up dialog. The tapped label goes into the user type
 * field, that field's error is cleared, and the matching key is stored on the activity. The labels
 * and values arrays are parallel, both indexed by the tapped position.
 */
package app.signup;

import android.content.DialogInterface;

import app.databinding.SignupFormBindingBase;
import nl.bribelor.torrerio.user.SignUpActivity;

public final class SignUpChoiceDialogListener implements DialogInterface.OnClickListener {
  public final SignUpActivity activity;
  public final String[] labels;
  public final String[] values;
  public final boolean focusNext;

  public SignUpChoiceDialogListener(SignUpActivity activity, String[] labels, String[] values, boolean focusNext) {
    this.activity = activity;
    this.labels = labels;
    this.values = values;
    this.focusNext = focusNext;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    String[] labels = this.labels;
    String[] values = this.values;
    boolean focusNext = this.focusNext;
    ((SignupFormBindingBase)activity.binding).userTypeField.setText((CharSequence)labels[which]);
    ((SignupFormBindingBase)activity.binding).userTypeField.setError((CharSequence)null);
    // Example: which = 1 shows labels[1] and stores values[1]. The two arrays need the same order,
    // or the shown label and the stored key will differ.
    activity.selectedUserType = values[which];
    // With focusNext set, focus moves on to the phone number field to continue the keyboard flow.
    if(focusNext) {
      ((SignupFormBindingBase)activity.binding).phoneNumberField.requestFocus();
    }
  }
}
