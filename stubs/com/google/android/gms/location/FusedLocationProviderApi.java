// Stand-in for Google Play services' FusedLocationProviderApi (play-services-location, not served):
// LocationServices.FusedLocationApi, the GoogleApiClient way to the last location and to location
// updates, taken from Android's own LocationManager (see LocationRelay). Listeners run on the
// calling thread's looper.
package com.google.android.gms.location;

import android.location.Location;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderApi {
    private final Map<LocationListener, LocationRelay> mRelays = new HashMap<>();

    FusedLocationProviderApi() {
    }

    public Location getLastLocation(GoogleApiClient client) {
        // Reads the location whether or not the client is connected, unlike the real API, which
        // needs a connected client.
        return LocationRelay.lastLocation(client.getContext());
    }

    public PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
        LocationRelay relay = new LocationRelay(client.getContext(), request, listener, Looper.myLooper());
        synchronized (mRelays) {
            LocationRelay previous = mRelays.put(listener, relay);
            if (previous != null) {
                previous.stop();
            }
        }
        relay.start();
        return SettingsApi.resultOf(client, new Status(LocationSettingsStatusCodes.SUCCESS));
    }

    public PendingResult<Status> removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
        LocationRelay relay;
        synchronized (mRelays) {
            relay = mRelays.remove(listener);
        }
        if (relay != null) {
            relay.stop();
        }
        return SettingsApi.resultOf(client, new Status(LocationSettingsStatusCodes.SUCCESS));
    }
}
