// Stand-in for Google Play services' SettingsApi (play-services-location, not served):
// LocationServices.SettingsApi checks the device's location settings against LocationRequests, with
// Android's own LocationManager: SUCCESS when an enabled provider serves every request,
// SETTINGS_CHANGE_UNAVAILABLE when the device has no provider for one, else RESOLUTION_REQUIRED
// (location is switched off).
package com.google.android.gms.location;

import android.content.Context;
import android.location.LocationManager;
import android.os.Handler;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

public class SettingsApi {
    SettingsApi() {
    }

    public PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient client, LocationSettingsRequest request) {
        LocationManager locationManager = (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
        int statusCode = LocationSettingsStatusCodes.SUCCESS;
        for (LocationRequest locationRequest : request.mRequests) {
            if (!LocationRelay.canServe(locationManager, locationRequest, false)) {
                statusCode = LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE;
                break;
            }
            if (!LocationRelay.canServe(locationManager, locationRequest, true)) {
                statusCode = LocationSettingsStatusCodes.RESOLUTION_REQUIRED;
            }
        }
        return resultOf(client, new LocationSettingsResult(new Status(statusCode)));
    }

    /** A result handed to its callback on the client's looper. */
    static <R extends Result> PendingResult<R> resultOf(GoogleApiClient client, R result) {
        return new PendingResult<R>() {
            @Override
            public void setResultCallback(ResultCallback<? super R> callback) {
                // Each call posts the result again, so a second callback is told it too; the real
                // PendingResult refuses a second callback once its result is consumed.
                new Handler(client.getLooper()).post(() -> callback.onResult(result));
            }
        };
    }
}
