// Stand-in for Play Core's AppUpdateOptions (com.google.android.play:app-update, which needs the Play
// Store app): the update type asked for (0 = flexible, 1 = immediate).
package com.google.android.play.core.appupdate;

public final class AppUpdateOptions {
    final int mUpdateType;

    private AppUpdateOptions(int updateType) {
        mUpdateType = updateType;
    }

    public static AppUpdateOptions defaultOptions(int updateType) {
        return new AppUpdateOptions(updateType);
    }
}
