// Stand-in for Google Play services' LocationRequest (play-services-location, not served): how
// location updates are wanted. The fused provider stand-in reads it: priority 105 (no power) listens
// to the passive provider only, any other to every enabled provider; updates stop after numUpdates
// fixes or at the expiration time.
package com.google.android.gms.location;

import android.os.SystemClock;

public final class LocationRequest {
    static final int PRIORITY_NO_POWER = 105;

    int mPriority = 102;
    int mNumUpdates = Integer.MAX_VALUE;
    long mExpireAt = Long.MAX_VALUE;

    public LocationRequest() {
    }

    public LocationRequest setPriority(int priority) {
        mPriority = priority;
        return this;
    }

    public LocationRequest setNumUpdates(int numUpdates) {
        // Takes zero or a negative count with no check, unlike the real request, which throws; the
        // relay then stops after the first fix.
        mNumUpdates = numUpdates;
        return this;
    }

    /**
     * Expires the request this long from now, on the elapsed-realtime clock. A duration that would
     * overflow gives the largest time, and a negative one gives 0.
     */
    public LocationRequest setExpirationDuration(long millis) {
        long now = SystemClock.elapsedRealtime();
        mExpireAt = millis > Long.MAX_VALUE - now ? Long.MAX_VALUE : millis + now;
        if (mExpireAt < 0L) {
            mExpireAt = 0L;
        }
        return this;
    }
}
