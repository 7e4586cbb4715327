package app.splash.listeners;

import android.content.IntentSender;

import nl.bribelor.torrerio.splash.SplashActivity;

public final class SplashUpdateCallback implements d.d.a.e.a.h.b {
    public final SplashActivity activity;

    public SplashUpdateCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void d(Object object) {
        SplashActivity splashActivity = activity;
        d.d.a.e.a.a.a updateInfo = (d.d.a.e.a.a.a) object;
        // Nothing happens unless o() reports 2. Other values leave the update untouched.
        if (updateInfo.o() == 2) {
            if (updateInfo.b(d.d.a.e.a.a.c_2.c(0)) != null) {
                // installStateListener is passed in before the flow starts. If starting fails, the
                // catch below calls unregisterListener.
                splashActivity.appUpdateManager.d(splashActivity.installStateListener);
                try {
                    splashActivity.appUpdateManager.c(updateInfo, 0, splashActivity, 17362);
                }
                catch (IntentSender.SendIntentException e) {
                    m.a.a.d_5.d(e, "Failed to start update flow", new Object[0]);
                    splashActivity.unregisterListener();
                }
            } else {
                updateInfo.b(d.d.a.e.a.a.c_2.c(1));
            }
        }
    }
}
