/*
 * Starts CreditsActivity from the settings activity on each click. The clicked view is ignored,
 * and the explicit intent carries no extras or flags.
 */
package app.settings.listeners;

import android.content.Intent;
import android.view.View;

import app.credits.CreditsActivity;

import nl.bribelor.torrerio.settings.SettingsActivity;

/**
 * Opens the credits screen. Settings is not finished, so it stays on the back stack beneath.
 */
public final class CreditsClickListener implements View.OnClickListener
{
	public final SettingsActivity activity;

	@Override
	public final void onClick(View view)
	{
		final Intent intent = new Intent(activity, CreditsActivity.class);
		activity.startActivity(intent);
	}

	public CreditsClickListener(SettingsActivity activity)
	{
		this.activity = activity;
	}
}
