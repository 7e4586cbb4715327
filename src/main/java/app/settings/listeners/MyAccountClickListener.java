/*
 * Opens the account screen from settings on click. The settings activity is the intent's context
 * and also starts it.
 */
package app.settings.listeners;

import android.content.Intent;
import android.view.View;

import nl.bribelor.torrerio.settings.SettingsActivity;
import nl.bribelor.torrerio.user.MyAccountActivity;

public final class MyAccountClickListener implements View.OnClickListener
{
	public final SettingsActivity activity;

	@Override
	public final void onClick(View view)
	{
		final Intent intent = new Intent(activity, MyAccountActivity.class);
		activity.startActivity(intent);
	}

	public MyAccountClickListener(SettingsActivity activity)
	{
		this.activity = activity;
	}
}
