/*
 * On each click, calls selectLivestock on the held activity with the constant 7L. The clicked view
 * is ignored, so any view can share this listener.
 */
package app.species.listeners;

import android.view.View;

import nl.bribelor.torrerio.species.SelectSpeciesActivity;

/**
 * Click handler that selects livestock with the fixed id 7 on the owning activity.
 */
public final class CarpSpeciesClickListener implements View.OnClickListener {
    public final SelectSpeciesActivity activity;

    public CarpSpeciesClickListener(SelectSpeciesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.selectLivestock(7L);
    }
}
