// Stand-in for Google Play services' Api (play-services-base, not served): an API a GoogleApiClient
// connects to. Here each one names the Android system service it is served by.
package com.google.android.gms.common.api;

public final class Api {
    final String mSystemService;

    public Api(String systemService) {
        mSystemService = systemService;
    }
}
