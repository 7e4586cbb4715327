package nl.bribelor.torrerio.model.service;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.location.LocationRequest;

import d.d.a.c.c.k.l.c1;
import d.d.a.c.c.k.l.d1;
import d.d.a.c.c.k.l.e_2;
import d.d.a.c.c.k.l.j_2;
import d.d.a.c.c.k.l.m_2;
import d.d.a.c.c.k.l.o1;
import d.d.a.c.c.k.l.p1;
import d.d.a.c.f.e.t;
import d.d.a.c.f.e.w;
import d.d.a.c.g.a;
import d.d.a.c.g.b;
import d.d.a.c.g.u;
import d.d.a.c.g.v;
import d.d.a.c.k.h_2;
import d.d.a.c.k.i_2;

import f.a.k_2;

import app.network.api.SupplierApi;

import java.util.List;
import java.util.concurrent.TimeUnit;

import l.d0;

import nl.bribelor.torrerio.model.entity.supplier.Supplier;

/**
 * Supplier lookups go through SupplierApi, and location calls go through the location client built
 * in the constructor.
 */
public class SupplierService extends BaseApiService {

	private final SupplierApi _api;
	private final a _client;

	public SupplierService(Context context, d0 retrofit) {
		_api = retrofit.b(SupplierApi.class);
		d.d.a.c.c.k.a.g_2<t> locationApi = d.d.a.c.g.d_2.a;
		_client = new a(context);
	}

	public h_2<Location> getLastLocation() {
		d.d.a.c.c.k.d_2 client = _client;
		u lastLocationCall = new u();
		i_2 taskSource = new i_2<>();
		e_2 manager = client.h;
		d.d.a.c.c.k.l.a apiKey = client.g;
		p1 apiCall = new p1<>(0, lastLocationCall, taskSource, apiKey);

		// the call is executed on the API manager's handler
		Handler handler = manager.j;
		handler.sendMessage(handler.obtainMessage(4, new c1(apiCall, manager.f.get(), client)));
		return taskSource.a_4;
	}

	public void requestLocation(b callback) {
		LocationRequest request = new LocationRequest();
		request.d(104);

		// expire the request after 30 seconds, guarding against overflow
		long expirationDuration = TimeUnit.SECONDS.toMillis(30L);
		long elapsedRealtime = SystemClock.elapsedRealtime();
		if (expirationDuration > Long.MAX_VALUE - elapsedRealtime) {
			request.f = Long.MAX_VALUE;
		} else {
			request.f = expirationDuration + elapsedRealtime;
		}
		if (request.f < 0L) {
			request.f = 0L;
		}
		request.c(1);

		a client = _client;
		Looper mainLooper = Looper.getMainLooper();
		w internalRequest = w.c(request);
		// Falls back to another looper when no main looper is available.
		if (mainLooper == null) {
			mainLooper = d.d.a.c.b.a.g0();
		}
		String listenerType = b.class.getSimpleName();
		d.d.a.c.b.a.k(callback, "Listener must not be null");
		d.d.a.c.b.a.k(mainLooper, "Looper must not be null");
		d.d.a.c.b.a.k(listenerType, "Listener type must not be null");
		d.d.a.c.c.k.l.h_2 listenerHolder = new d.d.a.c.c.k.l.h_2<>(mainLooper, callback, listenerType);
		j_2 registerMethod = new v(listenerHolder, internalRequest, listenerHolder);
		d.d.a.c.c.k.l.h_2.a listenerKey;
		m_2 unregisterMethod = new d.d.a.c.g.w(client, listenerKey = listenerHolder.c);
		d.d.a.c.b.a.k(listenerKey, "Listener has already been released.");
		d.d.a.c.b.a.k(unregisterMethod.a, "Listener has already been released.");
		// Registration and unregistration must share one listener holder, or the listener could
		// not be removed later.
		d.d.a.c.b.a.e(registerMethod.a.c.equals(unregisterMethod.a),
			"Listener registration and unregistration methods must be constructed with the same ListenerHolder.");

		// register the listener through the API manager's handler
		e_2 manager = client.h;
		i_2<Void> taskSource = new i_2<>();
		o1 registration = new o1(new d1(registerMethod, unregisterMethod), taskSource);
		Handler handler = manager.j;
		handler.sendMessage(handler.obtainMessage(8, new c1(registration, manager.f.get(), client)));
	}

	public k_2<List<Supplier>> getSuppliers(double latitude, double longitude, int radius) {
		return _api.listSuppliersInArea(String.valueOf(latitude), String.valueOf(longitude),
			(radius == 0) ? null : String.valueOf(radius)).b(_applySingleSchedulers());
	}
}
