/*
 * Opens the manual screen on click. The settings activity both builds the explicit intent and
 * starts it.
 */
package app.settings.listeners;

import android.content.Intent;
import android.view.View;

import nl.bribelor.torrerio.settings.ManualActivity;
import nl.bribelor.torrerio.settings.SettingsActivity;

public final class ManualClickListener implements View.OnClickListener
{
	public final SettingsActivity activity;

	@Override
	public final void onClick(View view)
	{
		final Intent intent = new Intent(activity, ManualActivity.class);
		activity.startActivity(intent);
	}

	public ManualClickListener(SettingsActivity activity)
	{
		this.activity = activity;
	}
}
