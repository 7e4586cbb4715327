/*
 * Click handler that opens SelectSpeciesActivity with an explicit intent. Unlike the settings and
 * suppliers listeners, it needs the concrete DashboardActivity rather than the base class.
 */
package app.dashboard;

import android.content.Intent;
import android.view.View;

import nl.bribelor.torrerio.dashboard.DashboardActivity;
import nl.bribelor.torrerio.species.SelectSpeciesActivity;

public final class SpeciesClickListener implements View.OnClickListener {
    public final DashboardActivity activity;

    public SpeciesClickListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, SelectSpeciesActivity.class));
    }
}
