/*
 * Completion step for a save: it stores the record captured at construction in databaseService,
 * dismisses the progress dialog and closes the activity.
 */
package app.recorddetails;

import android.app.ProgressDialog;

import nl.bribelor.torrerio.model.entity.Record;
import nl.bribelor.torrerio.recordkeeping.RecordDetailsActivity;

public final class SaveRecordAction implements io.reactivex.functions.Action {
    public final RecordDetailsActivity activity;
    public final Record record;
    public final ProgressDialog progressDialog;

    public SaveRecordAction(RecordDetailsActivity activity, Record record, ProgressDialog progressDialog
                   ) {
        this.activity = activity;
        this.record = record;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void run() {

        // The record saved is the one captured when this action was built, not whatever the
        // activity holds now.
        activity.databaseService.saveRecord(record);

        // The dialog is dismissed before finish() is called.
        progressDialog.dismiss();

        activity.finish();
    }
}
