/*
 * Click handler that opens RecordKeepingActivity with an explicit intent. The dashboard is not
 * finished, so back returns to it.
 */
package app.dashboard;

import android.content.Intent;
import android.view.View;

import nl.bribelor.torrerio.dashboard.DashboardActivity;
import nl.bribelor.torrerio.recordkeeping.RecordKeepingActivity;

public final class RecordKeepingClickListener implements View.OnClickListener {
    public final DashboardActivity activity;

    public RecordKeepingClickListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, RecordKeepingActivity.class));
    }
}
