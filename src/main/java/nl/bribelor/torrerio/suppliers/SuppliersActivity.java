/*
 * Shows suppliers on a map and in a searchable list. onCreate wires the header, requests the map
 * asynchronously and sets up two adapters. SupplierAdapter lists suppliers and filters them on the
 * search text. SupplierFilterAdapter lists labels and reports changes back through
 * onFiltersChanged, which narrows the supplier list further. When the map is ready, the last known
 * location is requested and handed to SuppliersLocationCallback. loadSuppliers fetches suppliers
 * around a point and keeps the subscription in disposables. Marker clicks keep the map's default
 * behaviour.
 */
package nl.bribelor.torrerio.suppliers;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import app.databinding.MapSearchBinding;
import app.base.BaseMenuActivity;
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
import app.suppliers.SuppliersSettingsClickListener;
import app.suppliers.SuppliersSearchActionListener;
import app.suppliers.SuppliersHelpClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;

import nl.bribelor.torrerio.TorreRioApplication;
import nl.bribelor.torrerio.model.entity.supplier.Supplier;
import nl.bribelor.torrerio.model.service.SupplierService;
import nl.bribelor.goldenfish.R;

public class SuppliersActivity extends BaseMenuActivity<MapSearchBinding> implements OnMapReadyCallback, GoogleMap.OnMarkerClickListener, SupplierFilterAdapter.FilterChangeListener, SupplierAdapter.SupplierSelectionListener, SupplierAdapter.SupplierItemListener {

    /**
     * Starts empty. Because it is a HashMap, each marker maps to at most one supplier.
     */
    public Map<Marker, Supplier> markerSuppliers = new HashMap<>();
    public SupplierService supplierService;
    public SupplierAdapter supplierAdapter;
    /**
     * Null until onMapReady runs. It stays null if the map fragment is never found.
     */
    public GoogleMap googleMap;

    public Location lastLocation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent appComponent = ((TorreRioApplication) getApplicationContext()).appComponent;
        // The shared supplier service is created once, on first use.
        supplierService = appComponent.provideSupplierService();
        binding.headerView.helpButton.setOnClickListener(new SuppliersHelpClickListener(this));
        binding.headerView.settingsButton.setOnClickListener(new SuppliersSettingsClickListener(this));
        binding.headerView.titleTextView.setText(R.string.activity_suppliers_title);
        binding.headerView.subtitleTextView.setText(R.string.activity_suppliers_subtitle);

        // findFragmentById returns null when the layout has no such fragment. In that case
        // onMapReady never runs.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_fragment);
        if (mapFragment != null) {
            // The map is handed to onMapReady once the fragment has it.
            mapFragment.getMapAsync(this);
        }

        supplierAdapter = new SupplierAdapter();
        // Copies the field's current reference. A later assignment to lastLocation does not change
        // the adapter's copy.
        supplierAdapter.userLocation = lastLocation;
        supplierAdapter.listener = this;
        supplierAdapter.itemListener = this;
        binding.mapView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // mapView is the RecyclerView that holds the supplier list; listView below holds the label
        // filters.
        binding.mapView.setAdapter(supplierAdapter);
        binding.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters again on every change, each time using the whole current text.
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
        binding.listView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        final SupplierFilterAdapter filterAdapter = new SupplierFilterAdapter();
        binding.listView.setAdapter(filterAdapter);
        // Registering here makes onFiltersChanged run when labels change. onDestroy removes the
        // registration again.
        filterAdapter.listeners.add(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((SupplierFilterAdapter) binding.listView.getAdapter()).listeners.remove(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_suppliers;
    }

    /**
     * The header's right button opens the settings.
     */
    public void onSettingsClicked() {
        openSettings();
    }

    /**
     * The header's left button opens the manual.
     */
    public void onHelpClicked() {
        openManual();
    }

    /**
     * radius is divided by 1000 with integer division, which drops the remainder. For example,
     * 2500 becomes 2 and anything under 1000 becomes 0. Results go to SuppliersLoadConsumer and
     * errors to ErrorLoggingConsumer.instance. The subscription is kept in disposables rather than
     * dropped.
     */
    public final void loadSuppliers(double latitude, double longitude, int radius) {
        Disposable subscription = supplierService.getSuppliers(latitude, longitude, radius / 1000)
                .subscribe(new SuppliersLoadConsumer(this), ErrorLoggingConsumer.instance);
        disposables.add(subscription);
    }

    public final void moveCameraToLocation(Location location, GoogleMap googleMap) {
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());

        // Zoom level at which the screen width spans about 100 km.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int widthInPixels = displayMetrics.widthPixels;
        int scaleFactor = 100000;
        // Converts pixels to dp. For example, 1080 px at density 2.7 gives 400 dp.
        float widthInDp = ((float) widthInPixels) / displayMetrics.density;

        // Ground distance per pixel shrinks with the cosine of latLng.latitude, converted from
        // degrees to radians. At ±90 the cosine is about 0, and log of 0 gives an infinite zoom.
        double latitudeOffset = Math.cos(latLng.latitude * Math.PI / 180);
        double zoom = widthInDp * 40075004 * latitudeOffset / ((double) scaleFactor * 256);
        // Worked example at 400 dp wide and latitude 0: 400 × 40075004 × 1 / (100000 × 256) ≈
        // 626.17, and log2 of that is about 9.29. At latitude 60 the cosine is 0.5, which halves
        // the value to about 313.09, giving a zoom of about 8.29.
        double finalZoom = Math.log(zoom) / Math.log(2);
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, (float) finalZoom);
        googleMap.moveCamera(cameraUpdate);
    }

    @Override
    public void onFiltersChanged(List<FilterItem> filters) {
        List<String> selected = new ArrayList<>();
        for (final FilterItem filter : filters) {
            if (filter.selected && !filter.disabled) {
                selected.add(filter.name);
            }
        }

        // The list is cleared and then refilled, so with nothing selected, selectedLabels ends up
        // empty. Running the filter again with the current filterText updates the list without the
        // user typing anything.
        supplierAdapter.selectedLabels.clear();
        supplierAdapter.selectedLabels.addAll(selected);
        supplierAdapter.filter.filter(supplierAdapter.filterText);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        this.googleMap.setOnMarkerClickListener(this);
        // The Maps API throws SecurityException here unless the app holds location permission.
        this.googleMap.setMyLocationEnabled(true);
        SuppliersCallbackHolder callbackHolder = new SuppliersCallbackHolder(this);
        this.googleMap.setOnMyLocationButtonClickListener(callbackHolder);
        // Only a success listener is attached, so a failed location task calls nothing here.
        supplierService.getLastLocation().addOnSuccessListener(new SuppliersLocationCallback(this));
    }

    /**
     * Returns false, so the map does what it does by default for a marker click.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }
}
