/*
 * Supplies the device location as an RxJava Single through a Google Play services GoogleApiClient
 * and its fused location API. getLocation wraps fetchLastLocation. That method answers from a
 * cached fix younger than fifteen minutes, or from the client's last known location when
 * connected, or parks the emitter in _pendingEmitter and connects, after which onConnected or
 * onConnectionFailed answers it. When no last location exists, a location settings check runs and,
 * on success, registers a one-update listener that delivers a fresh fix. Every fix is cached with
 * its time and disconnects the client. onStart and onStop tie the connection to the caller's
 * lifecycle.
 */
package nl.bribelor.torrerio.model.service;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.util.ArrayList;
import java.util.Date;

import timber.log.Timber;

public class LocationService implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    /**
     * 15 × 60 × 1000 = 900,000 ms; a cached fix at least this old is not reused.
     */
    private static final long LOCATION_STORED_FOR = 15 * 60 * 1000;
    private static final int LOCATIONING_PRIORITY = 102;

    /**
     * Set on the first settings check and never reset, so only the first check of an instance
     * takes the resolution-aware branch.
     */
    private boolean _askedForLocation = false;
    private Context _context;
    /**
     * Emitter waiting for the client to connect, or null when none waits. It is cleared after
     * onConnected, a failed connection, a permission error or a required resolution.
     */
    private SingleEmitter<Location> _pendingEmitter;
    /**
     * Set together with _lastLocationSync in _setLastKnownLocation, and the two are read as a pair
     * for the freshness check.
     */
    private Location _lastKnownLocation;
    private Date _lastLocationSync;
    private GoogleApiClient _googleApiClient;

    public LocationService(Context context) {
        _context = context;

        // Builds the Google API client for the location API, with this service as connection and failure listener
        _googleApiClient = new GoogleApiClient.Builder(context)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
    }

    /**
     * Builds a request for a single update and asks the settings API whether the device settings
     * allow it; the answer arrives asynchronously in the callback chosen below. The emitter can be
     * null when onConnected has none parked, so each branch checks before signalling.
     */
    private void _checkLocationServicesForCallback(SingleEmitter<Location> emitter) {
        PendingResult<LocationSettingsResult> result;
        ResultCallback<LocationSettingsResult> callback;

        // The flag is only ever set to true, so only the very first call takes this branch. That
        // branch fails the emitter when a resolution is required and otherwise goes on as a later
        // call, which registers a location listener when the check succeeds.
        if(!_askedForLocation) {
            _askedForLocation = true;

            LocationRequest locationRequest = new LocationRequest();
            locationRequest.setPriority(LOCATIONING_PRIORITY);
            // Limits the request to one update, so the listener receives a single fix.
            locationRequest.setNumUpdates(1);

            ArrayList<LocationRequest> locationRequests = new ArrayList<>();
            locationRequests.add(locationRequest);
            LocationSettingsRequest settingsRequest = new LocationSettingsRequest.Builder().addAllLocationRequests(locationRequests).setAlwaysShow(true).build();

            result = LocationServices.SettingsApi.checkLocationSettings(_googleApiClient, settingsRequest);
            // RESOLUTION_REQUIRED fails the emitter, and any other status checks again as a later call.
            callback = (LocationSettingsResult locationSettingsResult) -> {
                handleLocationStatus(emitter, locationSettingsResult);
            };
        } else {
            LocationRequest locationRequest = new LocationRequest();
            locationRequest.setPriority(LOCATIONING_PRIORITY);
            locationRequest.setNumUpdates(1);

            ArrayList<LocationRequest> locationRequests = new ArrayList<>();
            locationRequests.add(locationRequest);
            LocationSettingsRequest settingsRequest = new LocationSettingsRequest.Builder().addAllLocationRequests(locationRequests).setAlwaysShow(true).build();

            result = LocationServices.SettingsApi.checkLocationSettings(_googleApiClient, settingsRequest);

            callback = new ResultCallback<LocationSettingsResult>() {
                @Override
                public void onResult(LocationSettingsResult locationSettingsResult) {
                    final Status status = locationSettingsResult.getStatus();

                    // Status codes other than the three listed leave the emitter unanswered.
                    switch (status.getStatusCode()) {
                        case LocationSettingsStatusCodes.SUCCESS:
                            LocationListener locationListener = new LocationListener() {
                                @Override
                                public void onLocationChanged(Location location) {
                                    // Caching stores the fix and its time, and that call also
                                    // disconnects the client.
                                    _setLastKnownLocation(location);

                                    if (_googleApiClient.isConnected()) {
                                        LocationServices.FusedLocationApi.removeLocationUpdates(_googleApiClient, this);
                                    }

                                    _googleApiClient.disconnect();

                                    if (emitter != null) {
                                        emitter.onSuccess(location);
                                    }
                                }
                            };

                            // Registers the listener on the client for the single update built
                            // above; the emitter is answered only from onLocationChanged.
                            LocationServices.FusedLocationApi.requestLocationUpdates(_googleApiClient, locationRequest, locationListener);

                            break;
                        case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            if (emitter != null) {
                                emitter.onError(new Exception("Unable to determine user location."));
                            }
                            break;
                    }
                }
            };
        }

        result.setResultCallback(callback);
    }

    /**
     * Clearing _pendingEmitter after failing it keeps onConnected and recheckForLocation from
     * signalling that emitter again.
     */
    public void handleLocationStatus(SingleEmitter<Location> emitter, LocationSettingsResult locationSettingsResult) {
        // Any other status code goes on to the check of a later call, which asks for a fix.
        if(locationSettingsResult.getStatus().getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
            if (emitter != null) {
                emitter.onError(new Exception("User has GPS turned off."));
            }
            _pendingEmitter = null;
        } else {
            _checkLocationServicesForCallback(emitter);
        }
    }

    /**
     * Throws without coarse location permission; because getLocation runs this inside
     * Single.create, the exception reaches the subscriber as an error.
     */
    public void fetchLastLocation(SingleEmitter<Location> emitter) throws Exception {
        if (ContextCompat.checkSelfPermission(_context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            throw new Exception("Tried to determine the user's location without the required permission");
        }

        // Example: a sync 10 minutes ago gives 600,000 ms < 900,000, so the cached fix is emitted;
        // after 20 minutes, 1,200,000 ms fails the test and a new location is sought.
        if(_lastKnownLocation != null &&
                _lastLocationSync != null &&
                ((new Date()).getTime() - _lastLocationSync.getTime()) < LOCATION_STORED_FOR)
        {
            emitter.onSuccess(_lastKnownLocation);
        } else {
            Timber.d("No last known location found, or last known location is outdated.");

            if(_googleApiClient.isConnected()) {
                Timber.d("Location client is connected, asking for last location...");
                // getLastLocation can return null when the provider holds no recent fix, which
                // leads to the settings check below.
                Location lastLocation = LocationServices.FusedLocationApi.getLastLocation(_googleApiClient);

                if(lastLocation != null) {
                    Timber.d("Last location found with location client.");
                    _setLastKnownLocation(lastLocation);
                    emitter.onSuccess(lastLocation);
                } else {
                    Timber.d("Location client could not provide last known location, turning on locationing.");
                    _checkLocationServicesForCallback(emitter);
                }
            } else {
                // The emitter waits here for onConnected or onConnectionFailed, and a second call
                // before then replaces it and fails the first.
                if (_pendingEmitter != null) {
                    _pendingEmitter.tryOnError(new Exception("Location request replaced by a newer one."));
                }
                _pendingEmitter = emitter;

                // Skips connect while a connection attempt is under way, so the parked emitter
                // waits on that attempt.
                if (!_googleApiClient.isConnecting()) {
                    _googleApiClient.connect();
                }
            }
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        if(ContextCompat.checkSelfPermission(_context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if(_pendingEmitter != null) {
                _pendingEmitter.onError(new Exception("Tried to determine the user's location without the required permission"));
                _pendingEmitter = null;
            } else {
                Timber.w("Tried to determine the user's location without the required permission");
            }

            return;
        }

        Location lastLocation = LocationServices.FusedLocationApi.getLastLocation(_googleApiClient);

        if(lastLocation != null) {
            _setLastKnownLocation(lastLocation);
            _checkLocationServicesForCallback(_pendingEmitter);

            if (_pendingEmitter != null) {
                _pendingEmitter.onSuccess(lastLocation);
            }
        } else if(_pendingEmitter != null) {
            _checkLocationServicesForCallback(_pendingEmitter);
        }

        // Clearing here means a later fetch that finds the client disconnected parks its own
        // emitter without failing this one.
        _pendingEmitter = null;
    }

    @Override
    public void onConnectionSuspended(int cause) {

    }

    public void onStart() {
        // Without the permission nothing is started here, and fetchLastLocation may call connect() later
        // when it parks an emitter.
        if(ContextCompat.checkSelfPermission(_context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
        {
            Timber.d("User has not approved the required permissions yet, we will wait until those are approved.");
        } else {
            _googleApiClient.connect();
        }
    }

    /**
     * Re-runs the settings check for the parked emitter through whichever branch _askedForLocation
     * now selects, and only logs a warning when nothing is parked.
     */
    public void recheckForLocation() {
        if(_pendingEmitter != null) {
            _checkLocationServicesForCallback(_pendingEmitter);
        } else {
            Timber.w("Can't check for location again because callback is missing!");
        }
    }

    /**
     * Every cached fix also disconnects the client, so the next fetch after expiry finds it
     * disconnected and parks its emitter while reconnecting.
     */
    private void _setLastKnownLocation(Location lastLocation) {
        _lastKnownLocation = lastLocation;
        _lastLocationSync = new Date();

        _googleApiClient.disconnect();
    }

    public Single<Location> getLocation() {
        // fetchLastLocation runs once per subscription, and each subscriber gets its own emitter.
        return Single.create(this::fetchLastLocation);
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        if(_pendingEmitter != null) {
            _pendingEmitter.onError(new Exception("Error creating connection. " + connectionResult.toString()));
            _pendingEmitter = null;
        }
    }


    public void onStop() {
        _googleApiClient.disconnect();
    }

    /**
     * Holds the settings Status given at construction so a catcher can use it to ask the user to
     * turn locationing on; no message is passed to the superclass, so getMessage returns null and
     * toString gives the fixed text.
     */
    public static class ResolutionRequiredException extends Exception {
        private Status _status;

        public ResolutionRequiredException(Status status) {

            _status = status;
        }

        public Status getStatus() {
            return _status;
        }

        @Override
        public String toString() {
            return "Resolution required to determine user location. Use the status to ask the user to turn on the locationing services.";
        }
    }
}
