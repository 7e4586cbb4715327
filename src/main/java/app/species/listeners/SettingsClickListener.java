/*
 * Opens SettingsActivity from the species selection screen on any click. The held
 * SelectSpeciesActivity builds the explicit intent and starts it, and the clicked view is never
 * read.
 */
package app.species.listeners;

import android.content.Intent;
import android.view.View;

import nl.bribelor.torrerio.settings.SettingsActivity;
import nl.bribelor.torrerio.species.SelectSpeciesActivity;

public final class SettingsClickListener implements View.OnClickListener {
    public final SelectSpeciesActivity activity;

    public SettingsClickListener(SelectSpeciesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, SettingsActivity.class));
    }
}
