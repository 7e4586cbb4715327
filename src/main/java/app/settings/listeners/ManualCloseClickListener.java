/*
 * Closes the manual screen on click by finishing the activity it was built with.
 */
package app.settings.listeners;

import android.view.View;

import nl.bribelor.torrerio.settings.ManualActivity;

public final class ManualCloseClickListener implements View.OnClickListener
{
	public final ManualActivity activity;

	@Override
	public final void onClick(View view)
	{
		activity.finish();
	}

	public ManualCloseClickListener(ManualActivity activity)
	{
		this.activity = activity;
	}
}
