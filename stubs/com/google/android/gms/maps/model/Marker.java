// Stand-in for Google Maps' Marker (play-services-maps, not served): a marker on a GoogleMap; it keeps
// whether its info window is shown.
package com.google.android.gms.maps.model;

public final class Marker {
    private boolean mInfoWindowShown;

    Marker() {
    }

    public void showInfoWindow() {
        mInfoWindowShown = true;
    }
}
