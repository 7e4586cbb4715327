/*
 * Handles a country picked on the account screen. The country code goes to the account user and
 * the country name to the form. A background query then checks whether the user's current
 * concentrate brand is allowed for that country, and ConcentrateBrandConsumer handles the answer.
 */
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
    // The country is set on the user before the query, so the check runs against the newly picked
    // country.
    activity.accountUser.setCountry(country.countryCode);
    ((ProfileBaseBinding)activity.binding).country.setText((CharSequence)country.countryName);
    DatabaseService databaseService = activity.databaseService;
    User user = activity.accountUser;
    // The query runs on the io scheduler, and its result is delivered on the Android main thread
    // so the consumer can touch views.
    io.reactivex.disposables.Disposable disposable = databaseService.isConcentrateAllowedForCountry(user, user.getConcentrateBrand()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ConcentrateBrandConsumer(activity));
    // Tracked in the activity's disposables together with the screen's other subscriptions.
    activity.disposables.add(disposable);
  }
}
