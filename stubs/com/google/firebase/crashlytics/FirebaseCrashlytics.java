// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics, not served): no
// reports are sent; logged messages go to logcat under the tag "FirebaseCrashlytics".
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    private static FirebaseCrashlytics sInstance;

    private FirebaseCrashlytics() {
    }

    public static synchronized FirebaseCrashlytics getInstance() {
        if (sInstance == null) {
            sInstance = new FirebaseCrashlytics();
        }
        return sInstance;
    }

    public void log(String message) {
        Log.i("FirebaseCrashlytics", message);
    }
}
