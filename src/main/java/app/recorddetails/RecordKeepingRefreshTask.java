/*
 * Reloads the record list: it fetches all records from the activity's record service and sorts
 * them oldest first by creation date. It then replaces the adapter's list contents and tells the
 * adapter to redraw.
 */
package app.recorddetails;

import java.util.Collections;
import java.util.List;

import nl.bribelor.torrerio.model.entity.Record;
import nl.bribelor.torrerio.recordkeeping.RecordKeepingActivity;

public final class RecordKeepingRefreshTask implements Runnable
{
	public final RecordKeepingActivity activity;

	@Override
	public final void run()
	{
		final List<Record> records = activity.recordService.getRecords();
		// The sort happens in place on the list that getRecords returns, so that list must be
		// modifiable.
		Collections.sort(records, RecordCreationDateComparator.INSTANCE);

		// Clearing and refilling keeps the adapter's own list instance rather than swapping in a
		// new one.
		activity.adapter.records.clear();
		activity.adapter.records.addAll(records);
		// Notify the adapter's observers that the data set changed.
		activity.adapter.notifyDataSetChanged();
	}

	public RecordKeepingRefreshTask(RecordKeepingActivity activity)
	{
		this.activity = activity;
	}
}
