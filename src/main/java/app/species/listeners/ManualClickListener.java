/*
 * Opens ManualActivity from the species selection screen on any click. The held
 * SelectSpeciesActivity builds the explicit intent and starts it, and the clicked view is never
 * read.
 */
package app.species.listeners;

import android.content.Intent;
import android.view.View;

import nl.bribelor.torrerio.settings.ManualActivity;
import nl.bribelor.torrerio.species.SelectSpeciesActivity;

public final class ManualClickListener implements View.OnClickListener {
    public final SelectSpeciesActivity activity;

    public ManualClickListener(SelectSpeciesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, ManualActivity.class));
    }
}
