/*
 * Shows or hides the supplier filter container when a compound button's checked state changes.
 */
package app.suppliers;

import android.widget.CompoundButton;

import nl.bribelor.torrerio.suppliers.SuppliersActivity;

public final class FilterVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    public final SuppliersActivity activity;

    public FilterVisibilityListener(SuppliersActivity suppliersActivity) {
        this.activity = suppliersActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // 8 is View.GONE and 0 is View.VISIBLE, so a checked button hides the container and an
        // unchecked one shows it.
        int visibility = checked ? 8 : 0;
        this.activity.binding.filterContainer.setVisibility(visibility);
    }
}
