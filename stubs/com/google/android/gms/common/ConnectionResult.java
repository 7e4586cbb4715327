// Stand-in for Google Play services' ConnectionResult (play-services-base, not served): why a
// GoogleApiClient could not connect.
package com.google.android.gms.common;

public final class ConnectionResult {
    public static final int SERVICE_MISSING = 1;

    private final int mStatusCode;

    public ConnectionResult(int statusCode) {
        mStatusCode = statusCode;
    }

    @Override
    public String toString() {
        return "ConnectionResult{statusCode=" + (mStatusCode == SERVICE_MISSING ? "SERVICE_MISSING" : String.valueOf(mStatusCode)) + "}";
    }
}
