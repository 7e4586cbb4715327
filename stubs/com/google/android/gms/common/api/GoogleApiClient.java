// Stand-in for Google Play services' GoogleApiClient (play-services-base, not served). Connecting
// checks, on the main looper, that the Android system service behind each added Api is there, then
// tells the connection callbacks (or the failure listeners, with SERVICE_MISSING).
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

public class GoogleApiClient {
    private final Context mContext;
    private final List<Api> mApis;
    private final List<ConnectionCallbacks> mConnectionCallbacks;
    private final List<OnConnectionFailedListener> mFailedListeners;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private volatile boolean mConnecting;
    private volatile boolean mConnected;

    GoogleApiClient(Builder builder) {
        mContext = builder.mContext;
        mApis = builder.mApis;
        mConnectionCallbacks = builder.mConnectionCallbacks;
        mFailedListeners = builder.mFailedListeners;
    }

    public Context getContext() {
        return mContext;
    }

    public Looper getLooper() {
        return mHandler.getLooper();
    }

    public void connect() {
        if (mConnected || mConnecting) {
            return;
        }
        mConnecting = true;
        mHandler.post(() -> {
            if (!mConnecting) {
                return;
            }
            mConnecting = false;
            for (Api api : mApis) {
                if (mContext.getSystemService(api.mSystemService) == null) {
                    ConnectionResult result = new ConnectionResult(ConnectionResult.SERVICE_MISSING);
                    for (OnConnectionFailedListener listener : new ArrayList<>(mFailedListeners)) {
                        listener.onConnectionFailed(result);
                    }
                    return;
                }
            }
            mConnected = true;
            for (ConnectionCallbacks callbacks : new ArrayList<>(mConnectionCallbacks)) {
                callbacks.onConnected(null);
            }
        });
    }

    public void disconnect() {
        mConnecting = false;
        mConnected = false;
    }

    public boolean isConnected() {
        return mConnected;
    }

    public boolean isConnecting() {
        return mConnecting;
    }

    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        /**
         * Never called in this stub, since it never drops a connection it has made; the real
         * client calls it when its connection to the service is lost.
         */
        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public static final class Builder {
        final Context mContext;
        final List<Api> mApis = new ArrayList<>();
        final List<ConnectionCallbacks> mConnectionCallbacks = new ArrayList<>();
        final List<OnConnectionFailedListener> mFailedListeners = new ArrayList<>();

        public Builder(Context context) {
            mContext = context;
        }

        public Builder addApi(Api api) {
            mApis.add(api);
            return this;
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks callbacks) {
            mConnectionCallbacks.add(callbacks);
            return this;
        }

        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
            mFailedListeners.add(listener);
            return this;
        }

        /**
         * Builds even with no Api added, and such a client then always connects; the real builder
         * rejects a client with no Api.
         */
        public GoogleApiClient build() {
            return new GoogleApiClient(this);
        }
    }
}
