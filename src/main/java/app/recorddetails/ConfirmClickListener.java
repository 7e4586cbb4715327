/*
 * Forwards a click on the attached view to the activity's onConfirmClicked and ignores which view
 * was clicked.
 */
package app.recorddetails;

import android.view.View;

import nl.bribelor.torrerio.recordkeeping.RecordDetailsActivity;

public final class ConfirmClickListener implements View.OnClickListener {
    public final RecordDetailsActivity activity;

    public ConfirmClickListener(RecordDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onConfirmClicked();
    }
}
