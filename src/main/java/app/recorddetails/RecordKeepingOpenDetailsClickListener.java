/*
 * Starts the record details screen on click with no extras, unlike the per-record listener that
 * passes KEY_RECORD_ID.
 */
package app.recorddetails;

import android.content.Intent;
import android.view.View;

import nl.bribelor.torrerio.recordkeeping.RecordDetailsActivity;
import nl.bribelor.torrerio.recordkeeping.RecordKeepingActivity;

public final class RecordKeepingOpenDetailsClickListener implements View.OnClickListener
{
	public final RecordKeepingActivity activity;

	@Override
	public final void onClick(View view)
	{
		// The activity itself is the context for the explicit intent and also starts it.
		final Intent intent = new Intent(activity, RecordDetailsActivity.class);
		activity.startActivity(intent);
	}

	public RecordKeepingOpenDetailsClickListener(RecordKeepingActivity activity)
	{
		this.activity = activity;
	}
}
