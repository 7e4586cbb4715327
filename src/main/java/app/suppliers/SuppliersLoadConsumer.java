/*
 * Handles a freshly loaded supplier list on the suppliers screen. It logs each supplier name,
 * turns the distinct label names into FilterItems for the filter adapter, and gives the list to
 * SupplierAdapter before re-running its text filter. Finally it adds one map marker per supplier
 * and records each marker-to-supplier pair in markerSuppliers.
 */
package app.suppliers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import io.reactivex.functions.Consumer;

import nl.bribelor.torrerio.model.entity.supplier.Label;
import nl.bribelor.torrerio.model.entity.supplier.Supplier;
import nl.bribelor.torrerio.suppliers.SuppliersActivity;

import timber.log.Timber;

public final class SuppliersLoadConsumer implements Consumer {
    public final SuppliersActivity activity;

    public SuppliersLoadConsumer(SuppliersActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object object) {
        SuppliersActivity suppliersActivity = this.activity;
        // The emitted value must be a List of Supplier; the cast is unchecked, so a wrong element
        // type fails only when an element is read.
        List<Supplier> suppliers = (List<Supplier>) object;
        Timber.i("Received list of suppliers", new Object[0]);
        for (int i = 0; i < suppliers.size(); ++i) {
            String name = suppliers.get(i).getName();
            Timber.i(name, new Object[0]);
        }
        // The set drops duplicate label names across suppliers. Its order is arbitrary, but
        // SupplierFilterAdapter.submitList sorts the items, and suppliers whose labels are null
        // contribute none.
        HashSet<String> labelNames = new HashSet<>();
        for (Supplier supplier : suppliers) {
            if (supplier.getLabels() == null) continue;
            for (Label label : supplier.getLabels()) {
                labelNames.add(label.getName());
            }
        }
        ArrayList<String> names = new ArrayList<>(labelNames);
        // The list view's adapter must be a SupplierFilterAdapter, otherwise this cast throws
        // ClassCastException.
        SupplierFilterAdapter adapter = (SupplierFilterAdapter) suppliersActivity.binding.listView.getAdapter();
        ArrayList<FilterItem> filterItems = new ArrayList<>();
        for (String name : names) {
            filterItems.add(new FilterItem(name));
        }
        adapter.submitList(filterItems);
        SupplierAdapter supplierAdapter = suppliersActivity.supplierAdapter;
        supplierAdapter.suppliers = suppliers;
        // A null filterText becomes "", so the filter always receives a string and any text
        // entered before the load is applied to the new list.
        if (supplierAdapter.filterText == null) {
            supplierAdapter.filterText = "";
        }
        supplierAdapter.filter.filter(supplierAdapter.filterText);
        // Each supplier gets a marker on the map. SupplierItemClickListener looks the marker up in
        // markerSuppliers to show its info window when the supplier's row is expanded.
        for (Supplier supplier : suppliers) {
            Marker marker = suppliersActivity.googleMap.addMarker(new MarkerOptions()
                    .position(new LatLng(supplier.getLatitude(), supplier.getLongitude()))
                    .title(supplier.getName()));
            suppliersActivity.markerSuppliers.put(marker, supplier);
        }
    }
}
