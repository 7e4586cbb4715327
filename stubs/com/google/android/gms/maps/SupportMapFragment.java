// Stand-in for Google Maps' SupportMapFragment (com.google.android.gms:play-services-maps, not served):
// a plain androidx Fragment whose view is a plain View; its GoogleMap draws nothing and keeps what the
// app sets on it. Once the view exists, getMapAsync callbacks are called on the main thread.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
    private final GoogleMap mMap = new GoogleMap();
    private final List<OnMapReadyCallback> mWaiting = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mReady;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new View(inflater.getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mReady = true;
        for (OnMapReadyCallback callback : mWaiting) {
            mHandler.post(() -> callback.onMapReady(mMap));
        }
        mWaiting.clear();
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("getMapAsync must be called on the main thread.");
        }
        if (mReady) {
            mHandler.post(() -> callback.onMapReady(mMap));
        } else {
            mWaiting.add(callback);
        }
    }
}
