package app.splash.listeners;

import com.google.android.play.core.install.InstallState;

import nl.bribelor.torrerio.splash.SplashActivity;

public final class SplashInstallStateListener implements d.d.a.e.a.f.a {
    public final SplashActivity activity;

    public SplashInstallStateListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object object) {
        // The argument must be an InstallState. Only a c() value of 11 shows the update dialog.
        InstallState state = (InstallState) object;
        if (state.c() == 11) {
            activity.showUpdateDialog();
        }
    }
}
