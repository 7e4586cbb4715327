/*
 * Opens the FAQ web page on click in whatever app handles view intents for that link.
 */
package app.settings.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import logging.Logs;

import nl.bribelor.torrerio.settings.SettingsActivity;

public final class FaqClickListener implements View.OnClickListener
{
	public final SettingsActivity activity;

	@Override
	public final void onClick(View view)
	{
		final Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("https://www.vendor-site.example/faq"));

		// If no app can handle the view intent, startActivity throws. The exception is caught and
		// logged as a warning, and the click does nothing more.
		try
		{
			activity.startActivity(intent);
		}
		catch (Exception e)
		{
			Logs.ROOT_TREE.warn("Unable to open FAQ, no browser found.", new Object[0]);
		}
	}

	public FaqClickListener(SettingsActivity activity)
	{
		this.activity = activity;
	}
}
