// Stand-in for DBFlow's FlowLog (com.raizlabs.android.dbflow.config): writes to logcat. The app
// logs only warnings through it.
package com.raizlabs.android.dbflow.config;

import android.util.Log;

public final class FlowLog {

    public enum Level {
        W
    }

    private FlowLog() {
    }

    public static void log(Level level, String message, Throwable throwable) {
        // Always a warning here; DBFlow logs at the given level.
        Log.w("FlowLog", message != null ? message : "", throwable);
    }
}
