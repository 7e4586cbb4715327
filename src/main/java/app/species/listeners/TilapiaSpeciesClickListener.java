/*
 * On each click, calls selectLivestock on the held activity with the constant 5L. The clicked view
 * is ignored, so the same listener works on any view.
 */
package app.species.listeners;

import android.view.View;

import nl.bribelor.torrerio.species.SelectSpeciesActivity;

/**
 * Click handler that selects livestock with the fixed id 5 on the owning activity.
 */
public final class TilapiaSpeciesClickListener implements View.OnClickListener {
    public final SelectSpeciesActivity activity;

    public TilapiaSpeciesClickListener(SelectSpeciesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.selectLivestock(5L);
    }
}
