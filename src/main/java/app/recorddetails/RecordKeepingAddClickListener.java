/*
 * Forwards a click to addRecord on the record keeping activity given at construction.
 */
package app.recorddetails;

import android.view.View;

import nl.bribelor.torrerio.recordkeeping.RecordKeepingActivity;

public final class RecordKeepingAddClickListener implements View.OnClickListener
{
	public final RecordKeepingActivity activity;

	@Override
	public final void onClick(View view)
	{
		activity.addRecord();
	}

	public RecordKeepingAddClickListener(RecordKeepingActivity activity)
	{
		this.activity = activity;
	}
}
