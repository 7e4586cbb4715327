/*
 * Validates the setup form and, if it passes, stores the livestock quantity and age through the
 * preference service and then opens ChooseIngredientsActivity. The checks run in order and stop at
 * the first failure, each one showing a long toast: blank or "0" quantity, blank age, age below
 * minAgeLimit, then age above maxAgeLimit. After that, the quantity must also parse as an int. If
 * the activity sets neither age limit, the stored age is the feed type's first calculation age, or
 * 0, instead of the typed value.
 */
package feed.ui.listener;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.widget.AmountFormats;
import app.util.AppUtils;

import nl.bribelor.torrerio.feed.SetupFeedActivity;
import nl.bribelor.torrerio.ingredients.ChooseIngredientsActivity;
import nl.bribelor.torrerio.model.entity.feed.FeedType;
import nl.bribelor.goldenfish.R;

public final class SetupFeedConfirmListener implements View.OnClickListener {
	public final SetupFeedActivity activity;

	@Override
	public void onClick(View v) {
		SetupFeedActivity setupFeedActivity = activity;
		AppUtils.hideKeyboard(setupFeedActivity.getWindow().getDecorView());
		FeedType feedType = setupFeedActivity.preferenceService.getFeedType();
		String quantityText = setupFeedActivity.quantityEditText.getText().toString();
		String ageText = setupFeedActivity.binding.ageEditText.getText().toString();
		Toast toast;
		boolean hasError = false;
		// checking for livestock quantity validity
		if (AmountFormats.isBlank(quantityText) || "0".equals(quantityText)) {
			toast = Toast.makeText(setupFeedActivity, R.string.error_livestock_invalid_value, Toast.LENGTH_LONG);
			toast.show();
			hasError = true;
		// checking for livestock age validity
		} else if (AmountFormats.isBlank(ageText)) {
			toast = Toast.makeText(setupFeedActivity, R.string.error_invalid_age, Toast.LENGTH_LONG);
			toast.show();
			hasError = true;
		// The age is compared as a double, so a digit string past the int range gets the maximum
		// age toast.
		} else if ((setupFeedActivity.minAgeLimit != null) && (Double.parseDouble(ageText) < setupFeedActivity.minAgeLimit)) {
			toast = Toast.makeText(
				setupFeedActivity, setupFeedActivity.getString(R.string.error_minimum_age, setupFeedActivity.minAgeLimit), Toast.LENGTH_LONG
			);
			toast.show();
			hasError = true;
		} else if ((setupFeedActivity.maxAgeLimit != null) && (Double.parseDouble(ageText) > setupFeedActivity.maxAgeLimit)) {
			toast = Toast.makeText(
				setupFeedActivity, setupFeedActivity.getString(R.string.error_maximum_age, setupFeedActivity.maxAgeLimit), Toast.LENGTH_LONG
			);
			toast.show();
			hasError = true;
		}
		// Any earlier failure has already shown its toast, so nothing is stored and no screen is
		// opened.
		if (!hasError) {
			// Quantity must also parse as an int; on failure a toast shows and nothing is stored.
			boolean quantityNotInt = false;
			try {
				// Parsed here only to validate; for example, "12.5" passes the blank and zero
				// checks but fails here. The value is parsed again when stored.
				Integer.parseInt(quantityText);
			} catch (NumberFormatException e) {
				timber.log.Timber.w(e, "Could not parse number.");
				quantityNotInt = true;
				Toast.makeText(
					setupFeedActivity, setupFeedActivity.getString(R.string.setup_feed_invalid_quantity, quantityText), Toast.LENGTH_LONG
				).show();
			}

			if (!quantityNotInt) {
				setupFeedActivity.preferenceService.setLivestockQuantity(Integer.parseInt(quantityText));
				// The typed age is used only when at least one limit exists; with both limits
				// null, the age field is ignored.
				if ((setupFeedActivity.maxAgeLimit == null) && (setupFeedActivity.minAgeLimit == null)) {
					// set default age based on feed type.
					int livestockAge = 0;
					// A null first calculation age falls back to 0.
					if (feedType.getFirstCalculationAge() != null) {
						livestockAge = feedType.getFirstCalculationAge();
					}
					setupFeedActivity.preferenceService.setLivestockUnit(livestockAge);
					// Age and quantity are also remembered for this feed type as long values, with
					// the feed type fetched again from the preference service.
					setupFeedActivity.preferenceService.rememberFeedTypePreferences(
						setupFeedActivity.preferenceService.getFeedType(), (long) livestockAge, Long.parseLong(quantityText)
					);
				} else {
					setupFeedActivity.preferenceService.setLivestockUnit(Integer.parseInt(ageText));
					setupFeedActivity.preferenceService.rememberFeedTypePreferences(
						setupFeedActivity.preferenceService.getFeedType(), Long.parseLong(ageText), Long.parseLong(quantityText)
					);
				}

				setupFeedActivity.preferenceService.storeLivestockPreference();

				// Reached only after every check and the int parse succeed.
				Intent myIntent = new Intent(setupFeedActivity, ChooseIngredientsActivity.class);
				setupFeedActivity.startActivity(myIntent);
			}
		}
	}

	public SetupFeedConfirmListener(SetupFeedActivity module) {
		this.activity = module;
	}
}
