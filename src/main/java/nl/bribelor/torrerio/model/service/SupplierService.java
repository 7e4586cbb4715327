/*
 * Combines the fused location client with the supplier API. Callers obtain the device position,
 * either the last known one or a single fresh fix delivered to a callback, and then ask for
 * suppliers around those coordinates. Supplier results come back as a Single with the base class's
 * schedulers applied.
 */
package nl.bribelor.torrerio.model.service;

import android.content.Context;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.Task;

import io.reactivex.Single;

import app.network.api.SupplierApi;

import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;

import nl.bribelor.torrerio.model.entity.supplier.Supplier;

public class SupplierService extends BaseApiService {

	private final SupplierApi _api;
	private final FusedLocationProviderClient _client;

	public SupplierService(Context context, Retrofit retrofit) {
		_api = retrofit.create(SupplierApi.class);
		_client = new FusedLocationProviderClient(context);
	}

	public Task<Location> getLastLocation() {
		return _client.getLastLocation();
	}

	/**
	 * Asks for a single fix that is delivered to the callback on the main thread; the request
	 * expires after 30 seconds if no fix arrives.
	 */
	public void requestLocation(LocationCallback callback) {
		LocationRequest request = new LocationRequest();
		request.setPriority(104);

		// expire the request after 30 seconds, guarding against overflow
		request.setExpirationDuration(TimeUnit.SECONDS.toMillis(30L));
		request.setNumUpdates(1);

		_client.requestLocationUpdates(request, callback, Looper.getMainLooper());
	}

	public Single<List<Supplier>> getSuppliers(double latitude, double longitude, int radius) {
		// Coordinates are sent as decimal strings, and a radius of 0 is sent as null rather than
		// "0".
		return _api.listSuppliersInArea(String.valueOf(latitude), String.valueOf(longitude),
			(radius == 0) ? null : String.valueOf(radius)).compose(_applySingleSchedulers());
	}
}
