/*
 * Handles a failed removal through recordService: it logs the error, removes the current record id
 * from databaseService anyway, and finishes the activity, so the screen closes on both success and
 * failure.
 */
package app.recorddetails;

import nl.bribelor.torrerio.recordkeeping.RecordDetailsActivity;

public final class RemoveRecordErrorHandler implements io.reactivex.functions.Consumer {
    public final RecordDetailsActivity activity;

    public RemoveRecordErrorHandler(RecordDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object o) {
        Throwable throwable = (Throwable) o;

        timber.log.Timber.e(throwable);

        activity.databaseService.removeRecord(activity.currentRecord.getId());

        activity.finish();
    }
}
