package app.suppliers;

import android.location.Location;

import nl.bribelor.torrerio.suppliers.SuppliersActivity;

public final class SuppliersLocationCallback implements d.d.a.c.k.e_2 {
    public final SuppliersActivity activity;

    public SuppliersLocationCallback(SuppliersActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void d(Object object) {
        SuppliersActivity suppliersActivity = this.activity;
        Location location = (Location) object;
        if (location == null) {
            // No last known location, ask for a fresh one
            suppliersActivity.supplierService.requestLocation(new LocationUpdateCallback(suppliersActivity));
        } else {
            // lastLocation is set first because loadSuppliers and moveCameraToLocation below read
            // it back.
            suppliersActivity.lastLocation = location;
            SupplierAdapter supplierAdapter = suppliersActivity.supplierAdapter;
            // The adapter gets the same location before the suppliers are reloaded.
            supplierAdapter.userLocation = location;
            supplierAdapter.b_3.b();
            suppliersActivity.loadSuppliers(suppliersActivity.lastLocation.getLatitude(), suppliersActivity.lastLocation.getLongitude(), 0);
            suppliersActivity.moveCameraToLocation(suppliersActivity.lastLocation, suppliersActivity.googleMap);
        }
    }
}
