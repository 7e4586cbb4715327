package nl.bribelor.torrerio.suppliers;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;

import c.t.b.r;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import d.d.a.c.h.c_2;
import d.d.a.c.h.h_2;

import app.databinding.MapSearchBinding;
import app.main.ui.RxBindingActivity;
import app.di.AppComponent;
import app.suppliers.ErrorLoggingConsumer;
import app.suppliers.FilterHideClickListener;
import app.suppliers.FilterItem;
import app.suppliers.FilterToggleClickListener;
import app.suppliers.FilterVisibilityListener;
import app.suppliers.SupplierAdapter;
import app.suppliers.SupplierFilterAdapter;
import app.suppliers.SuppliersCallbackHolder;
import app.suppliers.SuppliersLoadConsumer;
import app.suppliers.SuppliersLocationCallback;
import app.suppliers.SuppliersPrimaryClickListener;
import app.suppliers.SuppliersSearchActionListener;
import app.suppliers.SuppliersSecondaryClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import l.d0;

import nl.bribelor.torrerio.TorreRioApplication;
import nl.bribelor.torrerio.model.entity.supplier.Supplier;
import nl.bribelor.torrerio.model.service.SupplierService;
import nl.bribelor.goldenfish.R;

public class SuppliersActivity extends RxBindingActivity<MapSearchBinding> implements c_2, d.d.a.c.h.a.a_2, SupplierFilterAdapter.FilterChangeListener, SupplierAdapter.SupplierSelectionListener, SupplierAdapter.SupplierItemListener {

    public Map<d.d.a.c.h.f.b, Supplier> markerSuppliers = new HashMap<>();
    public SupplierService supplierService;
    public SupplierAdapter supplierAdapter;
    public d.d.a.c.h.a googleMap;

    public Location lastLocation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent appComponent = (AppComponent) ((TorreRioApplication) getApplicationContext()).appComponent;
        // Lazily creates the shared supplier service with double-checked locking.
        Object service = appComponent.supplierService;
        if (service instanceof e.b.c_2) {
            synchronized (service) {
                Object current = appComponent.supplierService;
                if (current instanceof e.b.c_2) {
                    Context context = appComponent.provideContext();
                    d0 client = appComponent.provideHttpClient();
                    current = new SupplierService(context, client);
                    e.b.a.a(appComponent.supplierService, current);
                    appComponent.supplierService = current;
                }
                service = current;
            }
        }
        // Once the field no longer holds an e.b.c_2 it is cast straight to SupplierService.
        supplierService = (SupplierService) service;
        binding.headerView.leftButton.setOnClickListener(new SuppliersSecondaryClickListener(this));
        binding.headerView.rightButton.setOnClickListener(new SuppliersPrimaryClickListener(this));
        binding.headerView.header.setText(R.string.activity_suppliers_title);
        binding.headerView.subtitle.setText(R.string.activity_suppliers_subtitle);

        SupportMapFragment mapFragment = (SupportMapFragment) q().b(R.id.map_fragment);
        if (mapFragment != null) {
            // The map must be requested on the main thread, so this throws before touching the
            // fragment from any other thread.
            if (Looper.getMainLooper() != Looper.myLooper()) {
                throw new IllegalStateException("getMapAsync must be called on the main thread.");
            }
            SupportMapFragment.b lifecycleDelegate = mapFragment.U;
            d.d.a.c.d.c_2 delegate = lifecycleDelegate.a;
            // With a delegate already present the map is requested at once. Otherwise this
            // activity is added to the fragment's list and served later.
            if (delegate != null) {
                SupportMapFragment.a mapDelegate = (SupportMapFragment.a) delegate;
                try {
                    mapDelegate.b.t(new h_2(this));
                } catch (RemoteException e) {
                    throw new d.d.a.c.h.f.d_2(e);
                }
            } else {
                lifecycleDelegate.h.add(this);
            }
        }

        supplierAdapter = new SupplierAdapter();
        // lastLocation has not been assigned in this method yet, so the adapter starts with
        // whatever the field holds.
        supplierAdapter.userLocation = lastLocation;
        supplierAdapter.listener = this;
        supplierAdapter.itemListener = this;
        binding.mapView.addItemDecoration(new r(this, 1));
        binding.mapView.setAdapter(supplierAdapter);
        binding.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke refilters with the full current text, not just the change.
                supplierAdapter.filter.filter(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.searchEditText.setOnEditorActionListener(new SuppliersSearchActionListener(this));
        binding.mapToggle.setOnCheckedChangeListener(new FilterVisibilityListener(this));
        binding.labelView.setOnClickListener(new FilterToggleClickListener(this));
        binding.filtersFader.setOnClickListener(new FilterHideClickListener(this));
        binding.listView.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL, false));

        final SupplierFilterAdapter filterAdapter = new SupplierFilterAdapter();
        binding.listView.setAdapter(filterAdapter);
        filterAdapter.listeners.add(this);
    }

    @Override
    public void onDestroy() {
        // The listener is removed by reading the adapter back from listView. Anything other than a
        // SupplierFilterAdapter there would throw ClassCastException.
        super.onDestroy();
        ((SupplierFilterAdapter) binding.listView.getAdapter()).listeners.remove(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_suppliers;
    }

    public final void loadSuppliers(double latitude, double longitude, int radius) {
        // Integer division truncates radius: 2500 gives 2 and anything below 1000 gives 0.
        f.a.r.b listener = supplierService.getSuppliers(latitude, longitude, radius / 1000)
                .g(new SuppliersLoadConsumer(this), ErrorLoggingConsumer.instance);
        // The subscription is kept in disposables so it is disposed along with the others.
        disposables.b(listener);
    }

    public final void moveCameraToLocation(Location location, d.d.a.c.h.a googleMap) {
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());

        // Zoom level at which the screen width spans about 100 km.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int widthInPixels = displayMetrics.widthPixels;
        int scaleFactor = 100000;
        float widthInDp = ((float) widthInPixels) / displayMetrics.density;

        // Ground distance per pixel shrinks with the cosine of latLng.b, converted from degrees to
        // radians. At ±90 the cosine is about 0, and log of 0 gives an infinite zoom.
        double latitudeOffset = Math.cos(latLng.b * Math.PI / 180);
        // 40075004 m is the equatorial circumference and a tile is 256 px. For a 360 dp width at
        // 52°: 360 × 40075004 × 0.6157 / (100000 × 256) ≈ 347.
        double zoom = widthInDp * 40075004 * latitudeOffset / ((double) scaleFactor * 256);
        // The log base 2 turns the ratio into a zoom level: log2(347) ≈ 8.44.
        double finalZoom = Math.log(zoom) / Math.log(2);
        d.d.a.c.d.b cameraUpdate;
        try {
            d.d.a.c.h.e.a factory = d.d.a.c.b.a.e;
            d.d.a.c.b.a.k(factory, "CameraUpdateFactory is not initialized");
            cameraUpdate = factory.M(latLng, (float) finalZoom);
            // A null factory result is turned into a NullPointerException here instead of reaching
            // the map.
            if (cameraUpdate == null) {
                throw new NullPointerException("null reference");
            }
        } catch (RemoteException e) {
            // RemoteException is checked and this method declares none, so it is rethrown wrapped.
            throw new d.d.a.c.h.f.d_2(e);
        }
        try {
            googleMap.a.o(cameraUpdate);
        } catch (RemoteException e) {
            throw new d.d.a.c.h.f.d_2(e);
        }
    }

    @Override
    public void onFiltersChanged(List<FilterItem> filters) {
        List<String> selected = new ArrayList<>();
        for (final FilterItem filter : filters) {
            // A selected filter that is also disabled is left out.
            if (filter.selected && !filter.disabled) {
                selected.add(filter.name);
            }
        }

        // The labels are replaced in place, then the current search text is reapplied so the new
        // labels take effect without further typing.
        supplierAdapter.selectedLabels.clear();
        supplierAdapter.selectedLabels.addAll(selected);
        supplierAdapter.filter.filter(supplierAdapter.filterText);
    }

    @Override
    public void n(d.d.a.c.h.a googleMap) {
        this.googleMap = googleMap;
        this.googleMap.a(this);
        try {
            this.googleMap.a.F(true);
        } catch (RemoteException e) {
            throw new d.d.a.c.h.f.d_2(e);
        }
        SuppliersCallbackHolder callbackHolder = new SuppliersCallbackHolder(this);
        try {
            this.googleMap.a.N(new d.d.a.c.h.i_2(callbackHolder));
        } catch (RemoteException e) {
            throw new d.d.a.c.h.f.d_2(e);
        }
        // The last location is requested only after googleMap has been set above.
        supplierService.getLastLocation().d(new SuppliersLocationCallback(this));
    }
}
