/*
 * Handles a failed update: it flags the record as failed to update, still passes it to
 * databaseService.updateRecord, then logs the error, dismisses the progress dialog and finishes
 * the activity.
 */
package app.recorddetails;

import android.app.ProgressDialog;

import nl.bribelor.torrerio.model.entity.Record;
import nl.bribelor.torrerio.recordkeeping.RecordDetailsActivity;

public final class UpdateRecordErrorHandler implements io.reactivex.functions.Consumer {
    public final RecordDetailsActivity activity;
    public final Record record;
    public final ProgressDialog progressDialog;

    public UpdateRecordErrorHandler(RecordDetailsActivity activity, Record record, ProgressDialog
        progressDialog) {
        this.activity = activity;
        this.record = record;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void accept(Object o) {
        Throwable throwable = (Throwable) o;

        // The flag is set before updateRecord so the record passed on carries it; unlike the save
        // error handler, the record keeps its id.
        record.setHasFailedToUpdate(true);

        activity.databaseService.updateRecord(record);

        timber.log.Timber.e(throwable);

        progressDialog.dismiss();

        activity.finish();
    }
}
