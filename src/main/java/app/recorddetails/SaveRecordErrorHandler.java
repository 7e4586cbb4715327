/*
 * Handles a failed save. It flags the record as having a dummy id and a failed update, and gives
 * it an id no stored record uses. It saves the record in databaseService, then logs the error,
 * dismisses the progress dialog and finishes the activity.
 */
package app.recorddetails;

import android.app.ProgressDialog;

import java.util.List;

import nl.bribelor.torrerio.model.entity.Record;
import nl.bribelor.torrerio.recordkeeping.RecordDetailsActivity;

public final class SaveRecordErrorHandler implements io.reactivex.functions.Consumer {
    public final RecordDetailsActivity activity;
    public final Record record;
    public final ProgressDialog progressDialog;

    public SaveRecordErrorHandler(RecordDetailsActivity activity, Record record,
                           ProgressDialog progressDialog) {
        this.activity = activity;
        this.record = record;
        this.progressDialog = progressDialog;
    }

    @SuppressWarnings("WeakerAccess")
    @Override
    public final void accept(Object o) {
        Throwable throwable = (Throwable) o;

        // Both flags are set before the record is saved, so the saved copy carries them.
        record.setHasDummyId(true);
        record.setHasFailedToUpdate(true);

        // The search covers the list recordService returns at this moment; an empty list gives id
        // 0 straight away.
        List<Record> records = activity.recordService.getRecords();

        int newId = records.size();

        boolean foundNewId;

        // Starting at the record count, take the first id no stored record uses yet.
        do {
            Record found = null;

            for (Record r : records) {
                if (r.getId() == newId) {
                    found = r;
                    break;
                }
            }

            foundNewId = found == null;

            if (!foundNewId) {
                // Example: with stored ids 0, 1 and 3 the count is 3, which is taken, so the loop
                // tries 4, finds it unused and stops.
                newId++;
            }
        } while (!foundNewId);

        // The searched id replaces whatever id the record had before it is saved.
        record.setId(newId);

        activity.databaseService.saveRecord(record);

        timber.log.Timber.e(throwable);

        progressDialog.dismiss();

        activity.finish();
    }
}
