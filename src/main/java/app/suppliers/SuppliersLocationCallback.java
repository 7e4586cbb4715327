/*
 * Handles the result of a last-known-location request on the suppliers screen. A null result
 * starts a fresh request through LocationUpdateCallback. A location is stored on the activity and
 * on SupplierAdapter, then suppliers are loaded around it and the map camera moves there.
 */
package app.suppliers;

import android.location.Location;

import com.google.android.gms.tasks.OnSuccessListener;

import nl.bribelor.torrerio.suppliers.SuppliersActivity;

public final class SuppliersLocationCallback implements OnSuccessListener {
    public final SuppliersActivity activity;

    public SuppliersLocationCallback(SuppliersActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object object) {
        SuppliersActivity suppliersActivity = this.activity;
        Location location = (Location) object;
        if (location == null) {
            // No last known location, ask for a fresh one
            suppliersActivity.supplierService.requestLocation(new LocationUpdateCallback(suppliersActivity));
        } else {
            // lastLocation must be set first, because the loadSuppliers and moveCameraToLocation
            // calls below read it.
            suppliersActivity.lastLocation = location;
            SupplierAdapter supplierAdapter = suppliersActivity.supplierAdapter;
            supplierAdapter.userLocation = location;
            // notifyDataSetChanged rebinds every row so each picks up the new userLocation.
            supplierAdapter.notifyDataSetChanged();
            suppliersActivity.loadSuppliers(suppliersActivity.lastLocation.getLatitude(), suppliersActivity.lastLocation.getLongitude(), 0);
            suppliersActivity.moveCameraToLocation(suppliersActivity.lastLocation, suppliersActivity.googleMap);
        }
    }
}
