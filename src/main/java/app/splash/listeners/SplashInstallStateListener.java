package app.splash.listeners;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import nl.bribelor.torrerio.splash.SplashActivity;

public final class SplashInstallStateListener implements InstallStateUpdatedListener {
    public final SplashActivity activity;

    public SplashInstallStateListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateUpdate(InstallState object) {
        // The argument must be an InstallState. Only an installStatus() value of 11 shows the update
        // dialog.
        InstallState state = (InstallState) object;
        if (state.installStatus() == 11) {
            activity.showUpdateDialog();
        }
    }
}
