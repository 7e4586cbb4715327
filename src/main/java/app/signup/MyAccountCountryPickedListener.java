package app.signup;

import app.databinding.ProfileBaseBinding;
import nl.bribelor.torrerio.model.entity.user.User;
import nl.bribelor.torrerio.model.service.DatabaseService;
import nl.bribelor.torrerio.user.MyAccountActivity;

public final class MyAccountCountryPickedListener implements CountryPickerDialog.CountrySelectedListener {
  public final MyAccountActivity activity;

  public MyAccountCountryPickedListener(MyAccountActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onCountrySelected(CountryPickerDialog.Country country) {
    MyAccountActivity activity = this.activity;

    // Stores the code on the user, while the field shows the readable name.
    activity.accountUser.setCountry(country.countryCode);
    ((ProfileBaseBinding)activity.binding).countryEditText.setText((CharSequence)country.countryName);
    DatabaseService databaseService = activity.databaseService;
    User user = activity.accountUser;
    // Rechecks the user's concentrate brand against the new country; ConcentrateBrandConsumer
    // handles the answer.
    f.a.r.b disposable = databaseService.isConcentrateAllowedForCountry(user, user.getConcentrateBrand()).i(f.a.w.a.b).f(f.a.q.a.a.a()).g(new ConcentrateBrandConsumer(activity), f.a.u.b.a.d_5);
    // Kept in the activity's disposables so the check can be disposed along with the screen.
    activity.disposables.b(disposable);
  }
}
