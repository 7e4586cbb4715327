// Stand-in for Google Play services' OnSuccessListener (play-services-tasks, not served): told the
// result of a Task that succeeded.
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
