// Stand-in for Google Play services' LocationListener (play-services-location, not served): told each
// new location of an update request made through FusedLocationApi.
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {
    void onLocationChanged(Location location);
}
