/*
 * Removes the activity's current record when clicked: recordService.removeRecord is subscribed
 * with RemoveRecordAction for success and RemoveRecordErrorHandler for failure, and both of them
 * finish the activity.
 */
package app.recorddetails;

import android.view.View;

import nl.bribelor.torrerio.model.entity.Record;
import nl.bribelor.torrerio.recordkeeping.RecordDetailsActivity;

public final class DeleteRecordClickListener implements View.OnClickListener {
    public final RecordDetailsActivity activity;

    public DeleteRecordClickListener(RecordDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Record currentRecord = activity.currentRecord;

        if (currentRecord != null) {
            io.reactivex.disposables.Disposable disposable = activity.recordService.removeRecord(currentRecord.getId())
                .subscribe(new RemoveRecordAction(activity),
                    new RemoveRecordErrorHandler(activity));

            // The subscription is held in the activity's disposables container instead of being
            // dropped.
            activity.disposables.add(disposable);
        } else {
            // With no current record there is nothing to remove, so the activity just finishes.
            activity.finish();
        }
    }
}
