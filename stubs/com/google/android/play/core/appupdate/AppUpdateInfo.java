// Stand-in for Play Core's AppUpdateInfo (com.google.android.play:app-update, which needs the Play
// Store app): whether an update is available (1 = no, 2 = yes) and its install status (0 = unknown).
package com.google.android.play.core.appupdate;

public final class AppUpdateInfo {
    static final int UPDATE_NOT_AVAILABLE = 1;
    static final int UPDATE_AVAILABLE = 2;
    static final int INSTALL_STATUS_UNKNOWN = 0;

    private final int mUpdateAvailability;
    private final int mInstallStatus;

    AppUpdateInfo(int updateAvailability, int installStatus) {
        mUpdateAvailability = updateAvailability;
        mInstallStatus = installStatus;
    }

    public int updateAvailability() {
        return mUpdateAvailability;
    }

    public int installStatus() {
        return mInstallStatus;
    }

    /** An update type is allowed only while an update is available. */
    public boolean isUpdateTypeAllowed(AppUpdateOptions options) {
        // Ignores the options' update type; the real info answers per type, which may allow one
        // and not the other.
        return mUpdateAvailability == UPDATE_AVAILABLE;
    }
}
