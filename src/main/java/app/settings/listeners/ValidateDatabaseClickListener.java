/*
 * Opens the database validation screen from settings on click. The explicit intent is built from
 * the settings activity and started from there.
 */
package app.settings.listeners;

import android.content.Intent;
import android.view.View;

import nl.bribelor.torrerio.settings.SettingsActivity;
import nl.bribelor.torrerio.upgrade.ValidateDatabaseActivity;

public final class ValidateDatabaseClickListener implements View.OnClickListener
{
	public final SettingsActivity activity;

	@Override
	public final void onClick(View view)
	{
		final Intent intent = new Intent(activity, ValidateDatabaseActivity.class);
		activity.startActivity(intent);
	}

	public ValidateDatabaseClickListener(SettingsActivity activity)
	{
		this.activity = activity;
	}
}
