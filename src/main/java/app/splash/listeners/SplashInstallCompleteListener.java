package app.splash.listeners;

import nl.bribelor.torrerio.splash.SplashActivity;

public final class SplashInstallCompleteListener implements d.d.a.e.a.h.b {
    public final SplashActivity activity;

    public SplashInstallCompleteListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void d(Object object) {
        SplashActivity splashActivity = activity;
        // Same rule as SplashInstallStateListener: only an l() value of 11 shows the update
        // dialog.
        if (((d.d.a.e.a.a.a) object).l() == 11) {
            splashActivity.showUpdateDialog();
        }
    }
}
