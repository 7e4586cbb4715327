/*
 * Handles location updates for the suppliers screen. Each result is handed to a new
 * SuppliersLocationCallback built on the same activity.
 */
package app.suppliers;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import nl.bribelor.torrerio.suppliers.SuppliersActivity;

/**
 * Receives the fresh location that SuppliersLocationCallback asks for when there is no last
 * location, and handles it as that callback handles a last location.
 */
public final class LocationUpdateCallback extends LocationCallback {
    public final SuppliersActivity activity;

    public LocationUpdateCallback(SuppliersActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLocationResult(LocationResult result) {
        // getLastLocation gives the newest fix in the batch. A fresh callback is created on every
        // result.
        new SuppliersLocationCallback(activity).onSuccess(result.getLastLocation());
    }
}
