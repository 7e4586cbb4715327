/*
 * Opens the record details screen for one record when its view is clicked. The record's id is
 * passed as the KEY_RECORD_ID extra.
 */
package app.recorddetails;

import android.content.Intent;
import android.view.View;

import nl.bribelor.torrerio.model.entity.Record;
import nl.bribelor.torrerio.recordkeeping.RecordDetailsActivity;

public final class RecordItemClickListener implements View.OnClickListener
{
	public final Record record;

	@Override final public void onClick(View view)
	{
		// The clicked view's own context builds and starts the intent, so the listener holds only
		// the record.
		final Intent intent = new Intent(view.getContext(), RecordDetailsActivity.class);
		intent.putExtra("KEY_RECORD_ID", record.getId());
		view.getContext().startActivity(intent);
	}

	public RecordItemClickListener(Record record)
	{
		this.record = record;
	}
}
