/*
 * Opens the country picker from the account screen when the view is tapped. The chosen country
 * goes to a listener built around the same activity, which updates that activity's user and form.
 */
package app.signup;

import android.view.View;

import nl.bribelor.torrerio.user.MyAccountActivity;

public final class CountryPickClickListener implements View.OnClickListener {
  public final MyAccountActivity activity;

  public CountryPickClickListener(MyAccountActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // The dialog is created fresh on every tap.
    new CountryPickerDialog(activity, activity.translationService, new MyAccountCountryPickedListener(activity)).dialog.show();
  }
}
