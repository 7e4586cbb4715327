// Stand-in for Google Play services' Result (play-services-base, not served): the outcome of a
// PendingResult, with its Status.
package com.google.android.gms.common.api;

public interface Result {
    Status getStatus();
}
