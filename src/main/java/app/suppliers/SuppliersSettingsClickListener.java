/*
 * Ties a view's clicks to one SuppliersActivity, so the activity decides what the settings action
 * does.
 */
package app.suppliers;

import android.view.View;

import nl.bribelor.torrerio.suppliers.SuppliersActivity;

public final class SuppliersSettingsClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor. A null activity would make every click throw.
     */
    public final SuppliersActivity activity;

    public SuppliersSettingsClickListener(SuppliersActivity activity) {
        this.activity = activity;
    }

    /**
     * Forwards the click to onSettingsClicked. The clicked view is ignored.
     */
    @Override
    public final void onClick(View view) {
        activity.onSettingsClicked();
    }
}
