// Stand-in for Play Core's AppUpdateManagerFactory (com.google.android.play:app-update, which needs the
// Play Store app): makes the process's one AppUpdateManager.
package com.google.android.play.core.appupdate;

import android.content.Context;

public final class AppUpdateManagerFactory {
    private static AppUpdateManager sManager;

    private AppUpdateManagerFactory() {
    }

    /**
     * Context unused here; Play Core's factory builds its manager from it.
     */
    public static synchronized AppUpdateManager create(Context context) {
        if (sManager == null) {
            sManager = new AppUpdateManager();
        }
        return sManager;
    }
}
