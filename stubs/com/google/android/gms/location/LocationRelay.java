// Part of the Google Play services location stand-in (play-services-location, not served): hands a
// LocationRequest on to Android's own LocationManager, so a location set on the device (an emulator's
// geo fix, Robolectric's ShadowLocationManager.simulateLocation) reaches the app.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

final class LocationRelay implements android.location.LocationListener {
    private final LocationManager mLocationManager;
    private final LocationRequest mRequest;
    private final LocationListener mTarget;
    private final Handler mHandler;
    private int mUpdates;

    LocationRelay(Context context, LocationRequest request, LocationListener target, Looper looper) {
        mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        mRequest = request;
        mTarget = target;
        mHandler = new Handler(looper);
    }

    /** The newest last known location of the enabled providers, or null. */
    static Location lastLocation(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return newest;
    }

    /** Whether an enabled provider can serve the request (passive for no power, another one else). */
    static boolean canServe(LocationManager locationManager, LocationRequest request, boolean enabledOnly) {
        for (String provider : locationManager.getProviders(enabledOnly)) {
            if (serves(provider, request)) {
                return true;
            }
        }
        return false;
    }

    private static boolean serves(String provider, LocationRequest request) {
        return LocationManager.PASSIVE_PROVIDER.equals(provider) == (request.mPriority == LocationRequest.PRIORITY_NO_POWER);
    }

    void start() {
        for (String provider : mLocationManager.getProviders(true)) {
            if (serves(provider, mRequest)) {
                // Listens to each serving provider with no minimum time or distance, so every
                // provider's fixes reach the target one by one; the real fused provider merges its
                // sources into one stream.
                mLocationManager.requestLocationUpdates(provider, 0L, 0f, this, mHandler.getLooper());
            }
        }
        if (mRequest.mExpireAt != Long.MAX_VALUE) {
            mHandler.postDelayed(this::stop, Math.max(0L, mRequest.mExpireAt - SystemClock.elapsedRealtime()));
        }
    }

    void stop() {
        mLocationManager.removeUpdates(this);
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onLocationChanged(Location location) {
        if (++mUpdates >= mRequest.mNumUpdates) {
            stop();
        }
        mTarget.onLocationChanged(location);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
