// Stand-in for Google Play services' FusedLocationProviderClient (play-services-location, not
// served): the last location and location updates, taken from Android's own LocationManager
// (see LocationRelay). Callbacks run on the looper given with the request.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Collections;

public class FusedLocationProviderClient {
    private final Context mContext;

    public FusedLocationProviderClient(Context context) {
        mContext = context;
    }

    /** Completes with the newest last known location of the enabled providers, or with null. */
    public Task<Location> getLastLocation() {
        TaskCompletionSource<Location> source = new TaskCompletionSource<>();
        source.setResult(LocationRelay.lastLocation(mContext));
        return source.getTask();
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        // The relay is not kept, so only numUpdates or the expiration time stops these updates;
        // the real client can stop them with removeLocationUpdates.
        new LocationRelay(mContext, request,
                location -> callback.onLocationResult(new LocationResult(Collections.singletonList(location))),
                looper).start();
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }
}
