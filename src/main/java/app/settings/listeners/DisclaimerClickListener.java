/*
 * Opens the disclaimer screen from settings on click. The settings activity both builds and starts
 * the explicit intent.
 */
package app.settings.listeners;

import android.content.Intent;
import android.view.View;

import nl.bribelor.torrerio.settings.DisclaimerActivity;
import nl.bribelor.torrerio.settings.SettingsActivity;

public final class DisclaimerClickListener implements View.OnClickListener
{
	public final SettingsActivity activity;

	@Override
	public final void onClick(View view)
	{
		final Intent intent = new Intent(activity, DisclaimerActivity.class);
		activity.startActivity(intent);
	}

	public DisclaimerClickListener(SettingsActivity activity)
	{
		this.activity = activity;
	}
}
