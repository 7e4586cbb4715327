package nl.bribelor.torrerio.model.service;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;

import c.e.a;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import d.d.a.c.c.d_2;
import d.d.a.c.c.k.e_2;
import d.d.a.c.c.k.j_2;
import d.d.a.c.c.k.l.g0;
import d.d.a.c.c.k.l.u1;
import d.d.a.c.f.e.b0;
import d.d.a.c.f.e.k0;
import d.d.a.c.f.e.l0;
import d.d.a.c.g.f_2;
import d.d.a.c.i.c_2;

import f.a.k_2;
import f.a.l_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Serves the device location to emitters in one of three ways: a cached fix under 15 minutes old,
 * a last location from the client, or a fresh update after a settings check. Only one emitter can
 * wait at a time, in _pendingEmitter.
 */
public class LocationService implements e_2.a,
        e_2.b {

    /**
     * 15 * 60 * 1000 = 900000 ms, which is 15 minutes.
     */
    private static final long LOCATION_STORED_FOR = 15 * 60 * 1000;
    private static final int LOCATIONING_PRIORITY = 102;

    private boolean _askedForLocation = false;
    private Context _context;
    private l_2<Location> _pendingEmitter;
    private Location _lastKnownLocation;
    private Date _lastLocationSync;
    private e_2 _googleApiClient;

    public LocationService(Context context) {
        _context = context;

        // Builds the Google API client for the location API, with this service as connection and failure listener
        Set requiredScopes = new HashSet<>();
        Set impliedScopes = new HashSet<>();
        a optionalApis = new a<>();
        Map apis = new a<>();
        d_2 apiAvailability = d_2.d_5;
        d.d.a.c.c.k.a.a_2<d.d.a.c.i.b.a, d.d.a.c.i.a> signInClientBuilder = c_2.c;
        ArrayList connectionCallbacks = new ArrayList<>();
        ArrayList connectionFailedListeners = new ArrayList<>();
        Looper mainLooper = context.getMainLooper();
        String packageName = context.getPackageName();
        String contextClassName = context.getClass().getName();
        d.d.a.c.b.a.k(this, "Listener must not be null");
        connectionCallbacks.add(this);
        d.d.a.c.b.a.k(this, "Listener must not be null");
        connectionFailedListeners.add(this);
        d.d.a.c.c.k.a locationApi = d.d.a.c.g.d_2.c;
        d.d.a.c.b.a.k(locationApi, "Api must not be null");
        apis.put(locationApi, null);
        List scopes = Collections.emptyList();
        impliedScopes.addAll(scopes);
        requiredScopes.addAll(scopes);
        d.d.a.c.b.a.e(!apis.isEmpty(), "must call addApi() to add at least one API");
        d.d.a.c.i.a defaultSignInOptions = d.d.a.c.i.a.a;
        d.d.a.c.c.k.a<d.d.a.c.i.a> signInApi = c_2.e;
        d.d.a.c.i.a signInOptions = apis.containsKey(signInApi) ? (d.d.a.c.i.a) apis.get(signInApi) : defaultSignInOptions;
        d.d.a.c.c.l.d_2 clientSettings = new d.d.a.c.c.l.d_2(null, requiredScopes, optionalApis, 0, null, packageName, contextClassName, signInOptions, false);
        Map optionalApiSettings = clientSettings.d_5;
        a apiRequirements = new a<>();
        a apiClients = new a<>();
        ArrayList apiCallbacks = new ArrayList<>();
        d.d.a.c.c.k.a signInProvidingApi = null;
        for (d.d.a.c.c.k.a api : (Set<d.d.a.c.c.k.a>) apis.keySet()) {
            Object apiOptions = apis.get(api);
            boolean hasSettings = optionalApiSettings.get(api) != null;
            apiRequirements.put(api, hasSettings);
            u1 callbacks = new u1(api, hasSettings);
            apiCallbacks.add(callbacks);
            d.d.a.c.b.a.m(api.a_4 != null,
                    "This API was constructed with a SimpleClientBuilder. Use getSimpleClientBuilder");
            d.d.a.c.c.k.a.f_2 apiClient = api.a_4.a(context, mainLooper, clientSettings, apiOptions, callbacks, callbacks);
            apiClients.put(api.a(), apiClient);
            if (apiClient.k()) {
                // At most one API whose client reports k() as true may be added, and a second one
                // throws.
                if (signInProvidingApi != null) {
                    String apiName = api.c;
                    String otherApiName = signInProvidingApi.c;
                    // 21 is the length of " cannot be used with ", so the builder is sized to the
                    // exact message.
                    int nameLength = String.valueOf(apiName).length() + 21;
                    int messageLength = String.valueOf(otherApiName).length() + nameLength;
                    String message = new StringBuilder(messageLength).append(apiName).append(" cannot be used with ").append(otherApiName).toString();
                    throw new IllegalStateException(message);
                }
                signInProvidingApi = api;
            }
        }
        if (signInProvidingApi != null) {
            // Both scope sets are filled from the same empty list, so this comparison always holds
            // here.
            boolean scopesMatch = requiredScopes.equals(impliedScopes);
            Object[] formatArgs = {signInProvidingApi.c};
            if (!scopesMatch) {
                String message = String.format("Must not set scopes in GoogleApiClient.Builder when using %s. Set account in GoogleSignInOptions.Builder instead.",
                        formatArgs);
                throw new IllegalStateException(message);
            }
        }
        int signInMode = g0.n(apiClients.values(), true);
        ReentrantLock lock = new ReentrantLock();
        g0 googleApiClient = new g0(context, lock, mainLooper, clientSettings, apiAvailability, signInClientBuilder, apiRequirements, connectionCallbacks, connectionFailedListeners, apiClients, -1, signInMode, apiCallbacks);
        Set<e_2> allClients = e_2.a_4;
        // The shared set is locked while the new client is added.
        synchronized (allClients) {
            allClients.add(googleApiClient);
        }
        _googleApiClient = googleApiClient;
    }

    private void _checkLocationServicesForCallback(l_2<Location> emitter) {
        BasePendingResult result;
        j_2<f_2> callback;

        // The flag is only ever set to true, so only the very first call takes this branch. That
        // branch checks settings without requesting updates, while later calls also register a
        // location listener when the check succeeds.
        if(!_askedForLocation) {
            _askedForLocation = true;

            LocationRequest locationRequest = new LocationRequest();
            locationRequest.d(LOCATIONING_PRIORITY);
            locationRequest.c(1);

            ArrayList<LocationRequest> locationRequests = new ArrayList<>();
            locationRequests.add(locationRequest);
            d.d.a.c.g.e_2 settingsRequest = new d.d.a.c.g.e_2(locationRequests, true, false, null);

            result = _googleApiClient.f(new b0(_googleApiClient, settingsRequest));
            // Only RESOLUTION_REQUIRED is acted on, and any other status leaves the emitter
            // unanswered.
            callback = (f_2 locationSettingsResult) -> {
                handleLocationStatus(emitter, locationSettingsResult);
            };
        } else {
            LocationRequest locationRequest = new LocationRequest();
            locationRequest.d(LOCATIONING_PRIORITY);
            locationRequest.c(1);

            ArrayList<LocationRequest> locationRequests = new ArrayList<>();
            locationRequests.add(locationRequest);
            d.d.a.c.g.e_2 settingsRequest = new d.d.a.c.g.e_2(locationRequests, true, false, null);

            result = _googleApiClient.f(new b0(_googleApiClient, settingsRequest));

            callback = new j_2<f_2>() {
                @Override
                public void onResult(f_2 locationSettingsResult) {
                    final Status status = locationSettingsResult.b;

                    // Status codes other than the three listed leave _pendingEmitter unanswered.
                    switch (status.c) {
                        case LocationSettingsStatusCodes.SUCCESS:
                            d.d.a.c.g.c_2 locationListener = new d.d.a.c.g.c_2() {
                                @Override
                                public void onLocationChanged(Location location) {
                                    // The fix is cached first, so a fetch within 15 minutes gets
                                    // it without a new request.
                                    _setLastKnownLocation(location);

                                    if (_googleApiClient.j()) {
                                        _googleApiClient.g(new l0(_googleApiClient, this));
                                    }

                                    _googleApiClient.e();

                                    if (_pendingEmitter != null) {
                                        _pendingEmitter.b(location);
                                    }
                                }
                            };

                            d.d.a.c.b.a.k(Looper.myLooper(), "Calling thread must be a prepared Looper thread.");
                            _googleApiClient.g(new k0(_googleApiClient, locationRequest, locationListener));

                            break;
                        case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            // Failures here go to _pendingEmitter, not to the emitter passed to
                            // this method.
                            if (_pendingEmitter != null) {
                                _pendingEmitter.a(new Exception("Unable to determine user location."));
                            }
                            break;
                    }
                }
            };
        }

        result.f(callback);
    }

    public void handleLocationStatus(l_2<Location> emitter, f_2 locationSettingsResult) {
        // Any other status code does nothing, so the emitter stays unanswered.
        if(locationSettingsResult.b.c == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
            if (emitter != null) {
                emitter.a(new Exception("User has GPS turned off."));
            }
            _pendingEmitter = null;
        }
    }

    /**
     * Throws before any lookup unless ACCESS_COARSE_LOCATION is reported as granted.
     */
    public void fetchLastLocation(l_2<Location> emitter) throws Exception {
        if (c.h.c.a.a(_context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            throw new Exception("Tried to determine the user's location without the required permission");
        }

        // A fix synced at 10:00:00 is reused until 10:14:59.999. At exactly 900000 ms it counts as
        // outdated.
        if(_lastKnownLocation != null &&
                _lastLocationSync != null &&
                ((new Date()).getTime() - _lastLocationSync.getTime()) < LOCATION_STORED_FOR)
        {
            emitter.b(_lastKnownLocation);
        } else {
            m.a.a.d_5.j("No last known location found, or last known location is outdated.");

            if(_googleApiClient.j()) {
                m.a.a.d_5.j("Location client is connected, asking for last location...");
                Location lastLocation = d.d.a.c.g.d_2.d_5.a(_googleApiClient);

                if(lastLocation != null) {
                    m.a.a.d_5.j("Last location found with location client.");
                    _setLastKnownLocation(lastLocation);
                    emitter.b(lastLocation);
                } else {
                    m.a.a.d_5.j("Location client could not provide last known location, turning on locationing.");
                    _checkLocationServicesForCallback(emitter);
                }
            } else {
                // The emitter waits here for onConnected or onConnectionFailed, and a second call
                // before then replaces it.
                _pendingEmitter = emitter;

                if (!_googleApiClient.k()) {
                    _googleApiClient.d();
                }
            }
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Permission is checked again on connect. With no emitter waiting, the refusal is only
        // logged.
        if(c.h.c.a.a(_context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if(_pendingEmitter != null) {
                _pendingEmitter.a(new Exception("Tried to determine the user's location without the required permission"));
                _pendingEmitter = null;
            } else {
                m.a.a.d_5.b("Tried to determine the user's location without the required permission");
            }

            return;
        }

        Location lastLocation = d.d.a.c.g.d_2.d_5.a(_googleApiClient);

        if(lastLocation != null) {
            _setLastKnownLocation(lastLocation);
            // The settings check still runs after a last location is found, even when no emitter
            // is waiting.
            _checkLocationServicesForCallback(_pendingEmitter);

            if (_pendingEmitter != null) {
                _pendingEmitter.b(lastLocation);
            }
        } else if(_pendingEmitter != null) {
            _checkLocationServicesForCallback(_pendingEmitter);
        }

        // The waiting emitter is cleared on every path, so recheckForLocation after this has
        // nothing to retry with.
        _pendingEmitter = null;
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    public void onStart() {
        // Without the permission nothing is started here, and fetchLastLocation may call d() later
        // when it parks an emitter.
        if(c.h.c.a.a(_context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
        {
            m.a.a.d_5.j("User has not approved the required permissions yet, we will wait until those are approved.");
        } else {
            _googleApiClient.d();
        }
    }

    public void recheckForLocation() {
        if(_pendingEmitter != null) {
            _checkLocationServicesForCallback(_pendingEmitter);
        } else {
            m.a.a.d_5.b("Can't check for location again because callback is missing!");
        }
    }

    private void _setLastKnownLocation(Location lastLocation) {
        _lastKnownLocation = lastLocation;
        // The sync time, not the fix's own time, drives the 15-minute reuse in fetchLastLocation.
        _lastLocationSync = new Date();

        _googleApiClient.e();
    }

    public k_2<Location> getLocation() {
        return k_2.c(this::fetchLastLocation);
    }

    @Override
    public void onConnectionFailed(d.d.a.c.c.a connectionResult) {
        // Fails and clears the waiting emitter with the connection result's text. With no emitter
        // waiting, the failure is dropped.
        if(_pendingEmitter != null) {
            _pendingEmitter.a(new Exception("Error creating connection. " + connectionResult.toString()));
            _pendingEmitter = null;
        }
    }


    public void onStop() {
        _googleApiClient.e();
    }

    public static class ResolutionRequiredException extends Exception {
        private Status _status;

        public ResolutionRequiredException(Status status) {

            _status = status;
        }

        public Status getStatus() {
            return _status;
        }

        /**
         * Returns fixed text whatever the status, so read getStatus for the detail.
         */
        @Override
        public String toString() {
            return "Resolution required to determine user location. Use the status to ask the user to turn on the locationing services.";
        }
    }
}
