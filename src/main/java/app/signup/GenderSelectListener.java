/*
 * Applies a gender chosen in the account screen's dialog. It shows the tapped label in the gender
 * field, clears that field's error and stores a fixed key on the account user.
 */
package app.signup;

import android.content.DialogInterface;

import app.databinding.ProfileBaseBinding;
import nl.bribelor.torrerio.user.MyAccountActivity;

public final class GenderSelectListener implements DialogInterface.OnClickListener {
  public final MyAccountActivity activity;
  public final String[] genders;

  public GenderSelectListener(MyAccountActivity activity, String[] genders) {
    this.activity = activity;
    this.genders = genders;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    String[] genders = this.genders;
    ((ProfileBaseBinding)activity.binding).gender.setText((CharSequence)genders[which]);
    ((ProfileBaseBinding)activity.binding).gender.setError((CharSequence)null);
    String gender;
    // Any index other than 0 maps to "female", so with the two-item list index 1 gives "female".
    // The user gets the fixed key rather than the localized label, so the stored value is the same
    // in every language.
    if (which == 0) {
      gender = "male";
    } else {
      gender = "female";
    }

    activity.accountUser.setGender(gender);
  }
}
