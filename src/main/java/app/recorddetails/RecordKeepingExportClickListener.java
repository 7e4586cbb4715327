/*
 * Forwards a click to exportRecords on the record keeping activity given at construction.
 */
package app.recorddetails;

import android.view.View;

import nl.bribelor.torrerio.recordkeeping.RecordKeepingActivity;

public final class RecordKeepingExportClickListener implements View.OnClickListener
{
	public final RecordKeepingActivity activity;

	@Override
	public final void onClick(View view)
	{
		activity.exportRecords();
	}

	public RecordKeepingExportClickListener(RecordKeepingActivity activity)
	{
		this.activity = activity;
	}
}
