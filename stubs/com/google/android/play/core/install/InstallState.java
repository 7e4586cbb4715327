// Stand-in for Play Core's InstallState (com.google.android.play:app-update, which needs the Play Store
// app): the install status of an update in progress (11 = downloaded).
package com.google.android.play.core.install;

public final class InstallState {
    /**
     * Only the status; Play Core's also has byte counts and an error code.
     */
    private final int mInstallStatus;

    InstallState(int installStatus) {
        mInstallStatus = installStatus;
    }

    public int installStatus() {
        return mInstallStatus;
    }
}
