/*
 * Shows a titled list of the two localized gender labels on the account screen. The same array
 * goes to GenderSelectListener, so the tapped index and the label it shows always match.
 */
package app.signup;

import android.app.AlertDialog;
import android.view.View;

import nl.bribelor.torrerio.user.MyAccountActivity;
import nl.bribelor.goldenfish.R;

public final class GenderPickerClickListener implements View.OnClickListener {
  public final MyAccountActivity activity;

  public GenderPickerClickListener(MyAccountActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // Order matters: index 0 must be male and index 1 female, because GenderSelectListener turns
    // the index into a fixed key.
    String[] genders = new String[]{activity.getString(R.string.gender_male), activity.getString(R.string.gender_female)};
    (new AlertDialog.Builder(activity)).setTitle(R.string.sign_up_gender).setItems((CharSequence[])genders, new GenderSelectListener(activity, genders)).show();
  }
}
