/*
 * Opens SettingsActivity from any DashboardBaseActivity; DashboardBaseActivity attaches it to the
 * settings button in onCreate.
 */
package app.dashboard;

import android.content.Intent;
import android.view.View;

import nl.bribelor.torrerio.settings.SettingsActivity;

public final class SettingsClickListener implements View.OnClickListener {
    public final DashboardBaseActivity activity;

    public SettingsClickListener(DashboardBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, SettingsActivity.class));
    }
}
