/*
 * Closes the supplier filter panel by setting both filtersFader and listView to GONE. This
 * reverses what FilterToggleClickListener does when there are filters to show.
 */
package app.suppliers;

import android.view.View;

import nl.bribelor.torrerio.suppliers.SuppliersActivity;

public final class FilterHideClickListener implements View.OnClickListener {
    public final SuppliersActivity activity;

    public FilterHideClickListener(SuppliersActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SuppliersActivity suppliersActivity = this.activity;
        suppliersActivity.binding.filtersFader.setVisibility(View.GONE);
        suppliersActivity.binding.listView.setVisibility(View.GONE);
    }
}
