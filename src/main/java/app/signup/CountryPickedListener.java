/*
 * Stores a country chosen in the sign-up picker on the sign-up activity, shows its name in the
 * country field and clears any error there. When built with loginAfterPick set, it then opens the
 * user type picker.
 */
package app.signup;

import app.databinding.SignupFormBindingBase;
import nl.bribelor.torrerio.user.SignUpActivity;

public final class CountryPickedListener implements CountryPickerDialog.CountrySelectedListener {
  public final SignUpActivity activity;
  public final boolean loginAfterPick;

  public CountryPickedListener(SignUpActivity activity, boolean loginAfterPick) {
    this.activity = activity;
    this.loginAfterPick = loginAfterPick;
  }

  @Override
  public final void onCountrySelected(CountryPickerDialog.Country country) {
    boolean loginAfterPick = this.loginAfterPick;
    activity.selectedCountry = country;
    ((SignupFormBindingBase)activity.binding).countryField.setText((CharSequence)country.countryName);
    ((SignupFormBindingBase)activity.binding).countryField.setError((CharSequence)null);
    // SignUpCountryEditorActionListener passes true, so pressing Next on the name field leads to
    // the country picker and then the user type picker.
    if(loginAfterPick)
    	activity.showUserTypePicker(true);
  }
}
