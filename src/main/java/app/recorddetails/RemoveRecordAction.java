/*
 * Runs when the removal through recordService completes: it removes the same record id from
 * databaseService and then closes the activity.
 */
package app.recorddetails;

import nl.bribelor.torrerio.recordkeeping.RecordDetailsActivity;

public final class RemoveRecordAction implements io.reactivex.functions.Action {
    public final RecordDetailsActivity activity;

    public RemoveRecordAction(RecordDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The id is read from activity.currentRecord when this runs, not when the delete was
        // clicked.
        activity.databaseService.removeRecord(activity.currentRecord.getId());

        activity.finish();
    }
}
