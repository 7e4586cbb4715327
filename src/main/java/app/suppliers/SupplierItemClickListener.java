/*
 * Handles a tap on one supplier row: it records in the SupplierAdapter which row is expanded, has
 * the adapter redraw the previously selected row and the tapped row, and then, when a row is
 * expanded, opens the info window of the map marker whose supplier is this row's supplier. Each
 * row gets its own listener, so position, supplier and the collapse flag are fixed when the row is
 * bound.
 */
package app.suppliers;

import android.view.View;

import com.google.android.gms.maps.model.Marker;

import java.util.Iterator;

import nl.bribelor.torrerio.model.entity.supplier.Supplier;
import nl.bribelor.torrerio.suppliers.SuppliersActivity;

public final class SupplierItemClickListener implements View.OnClickListener {
    public final SupplierAdapter filter;
    /**
     * True when a tap should close the expanded row rather than open this one.
     */
    public final boolean collapse;
    public final int position;
    public final Supplier supplier;

    public SupplierItemClickListener(SupplierAdapter supplierAdapter, boolean collapse, int position, Supplier supplier) {
        this.filter = supplierAdapter;
        this.collapse = collapse;
        this.position = position;
        this.supplier = supplier;
    }

    @Override
    public final void onClick(View view) {
        SupplierAdapter supplierAdapter = this.filter;
        boolean collapse = this.collapse;
        int position = this.position;
        // Collapsing sets the expanded row to -1. Otherwise the clicked row becomes the expanded
        // one.
        supplierAdapter.expandedPosition = collapse ? -1 : position;
        // selectedPosition is only read here; this listener never changes it.
        int previousPosition = supplierAdapter.selectedPosition;
        supplierAdapter.notifyItemChanged(previousPosition);
        // Skipped when the clicked row is the selected row, so that row is not passed twice.
        if (position != supplierAdapter.selectedPosition) {
            supplierAdapter.notifyItemChanged(position);
        }
        SupplierAdapter.ItemListener itemListener = supplierAdapter.itemListener;
        // The marker lookup runs only when a listener exists and a row is expanded. The listener
        // must be a SuppliersActivity.
        if (itemListener != null && supplierAdapter.expandedPosition != -1) {
            SuppliersActivity activity = (SuppliersActivity) itemListener;
            // Find the map marker that belongs to this supplier
            Iterator<Marker> iterator = activity.markerSuppliers.keySet().iterator();
            Marker marker;
            // Markers are matched by supplier identity with !=, not equals. When no marker
            // matches, the loop returns and no info window opens.
            do {
                if (!iterator.hasNext()) {
                    return;
                }
                marker = iterator.next();
            } while (activity.markerSuppliers.get(marker) != supplier);
            marker.showInfoWindow();
        }
    }
}
