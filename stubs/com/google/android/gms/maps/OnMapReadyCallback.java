// Stand-in for Google Maps' OnMapReadyCallback (play-services-maps, not served): handed the GoogleMap
// of a SupportMapFragment.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
