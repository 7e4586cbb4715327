// Stand-in for Google Maps' GoogleMap (play-services-maps, not served): draws nothing; it keeps the
// camera, the my-location switch and the listeners the app sets, so they can be read back.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class GoogleMap {
    private CameraPosition mCameraPosition = CameraPosition.fromLatLngZoom(new LatLng(0, 0), 2f);
    private boolean mMyLocationEnabled;
    private OnMarkerClickListener mOnMarkerClickListener;
    private OnMyLocationButtonClickListener mOnMyLocationButtonClickListener;

    GoogleMap() {
    }

    public final void moveCamera(CameraUpdate update) {
        mCameraPosition = update.mCameraPosition;
    }

    public final CameraPosition getCameraPosition() {
        return mCameraPosition;
    }

    /** The marker draws nothing; the app keeps it. */
    public final Marker addMarker(MarkerOptions options) {
        return new Marker(options);
    }

    public final void setMyLocationEnabled(boolean enabled) {
        // Takes the switch with no permission check; the real map throws SecurityException when
        // the app lacks location permission.
        mMyLocationEnabled = enabled;
    }

    public final boolean isMyLocationEnabled() {
        return mMyLocationEnabled;
    }

    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        mOnMarkerClickListener = listener;
    }

    public final void setOnMyLocationButtonClickListener(OnMyLocationButtonClickListener listener) {
        mOnMyLocationButtonClickListener = listener;
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMyLocationButtonClickListener {
        boolean onMyLocationButtonClick();
    }
}
