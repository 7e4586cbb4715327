/*
 * Applies the locale chosen on the settings screen. If it differs from the current one, the
 * translation service switches locale and the app restarts from the splash screen. Otherwise
 * settings simply closes.
 */
package app.settings.listeners;

import android.content.Intent;
import android.view.View;

import nl.bribelor.torrerio.model.service.TranslationService;
import nl.bribelor.torrerio.settings.SettingsActivity;
import nl.bribelor.torrerio.splash.SplashActivity;

public final class LocaleChangeClickListener implements View.OnClickListener
{
	public final SettingsActivity activity;

	@Override
	public final void onClick(View view)
	{
		final TranslationService.UserLocale selected = activity.getSelectedLocale();
		// This compares by reference, so a different object holding the same locale would count as
		// a change.
		final boolean changed = activity.userLocale != selected;

		if (changed)
		{
			activity.translationService.changeLocale(activity, selected);
			final Intent intent = new Intent(activity, SplashActivity.class);

			final Intent data = new Intent();
			data.putExtra("activity_destroy_count", -1);
			// setResult must come before finish for the caller to receive it. The activity that
			// started settings gets code 1999 with an activity_destroy_count of -1.
			activity.setResult(1999, data);

			activity.finish();
			activity.startActivity(intent);
		}
		else
		{
			activity.finish();
		}
	}

	public LocaleChangeClickListener(SettingsActivity activity)
	{
		this.activity = activity;
	}
}
