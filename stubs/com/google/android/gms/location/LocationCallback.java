// Stand-in for Google Play services' LocationCallback (play-services-location, not served): told the
// new locations of an update request made through FusedLocationProviderClient.
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
