/*
 * Forwards every tap to the given SuppliersActivity's onHelpClicked and keeps no other state.
 */
package app.suppliers;

import android.view.View;

import nl.bribelor.torrerio.suppliers.SuppliersActivity;

public final class SuppliersHelpClickListener implements View.OnClickListener {
    public final SuppliersActivity activity;

    public SuppliersHelpClickListener(SuppliersActivity suppliersActivity) {
        this.activity = suppliersActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onHelpClicked();
    }
}
