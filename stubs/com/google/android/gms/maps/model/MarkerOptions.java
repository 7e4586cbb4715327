// Stand-in for Google Maps' MarkerOptions (play-services-maps, not served): the position and title a
// marker is added to a GoogleMap with.
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    LatLng mPosition;
    String mTitle;

    public MarkerOptions position(LatLng position) {
        mPosition = position;
        return this;
    }

    public MarkerOptions title(String title) {
        mTitle = title;
        return this;
    }
}
