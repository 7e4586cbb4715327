package app.suppliers;

import nl.bribelor.torrerio.suppliers.SuppliersActivity;

public final class SuppliersFetchRunnable implements Runnable {
    public final SuppliersActivity activity;

    public SuppliersFetchRunnable(SuppliersActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Passes the activity to googleMap.setOnMarkerClickListener. googleMap must already be set.
        activity.googleMap.setOnMarkerClickListener(activity);
    }
}
