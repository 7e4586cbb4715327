/*
 * Completion step for an update: it passes the record captured at construction to
 * databaseService.updateRecord, dismisses the progress dialog and closes the activity.
 */
package app.recorddetails;

import android.app.ProgressDialog;

import nl.bribelor.torrerio.model.entity.Record;
import nl.bribelor.torrerio.recordkeeping.RecordDetailsActivity;

public final class UpdateRecordAction implements io.reactivex.functions.Action {
    public final RecordDetailsActivity activity;
    public final Record record;
    public final ProgressDialog progressDialog;

    public UpdateRecordAction(RecordDetailsActivity activity, Record record, ProgressDialog
        progressDialog) {
        this.activity = activity;
        this.record = record;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void run() {
        // The record updated is the one captured when this action was built, not whatever the
        // activity holds now.
        activity.databaseService.updateRecord(record);

        // The dialog is dismissed before finish() is called.
        progressDialog.dismiss();

        activity.finish();
    }
}
