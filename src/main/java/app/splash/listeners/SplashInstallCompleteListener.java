/*
 * Reacts to a successful AppUpdateInfo lookup on the splash screen by asking SplashActivity to
 * show its update dialog when the install status matches; any other status does nothing.
 */
package app.splash.listeners;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;

import nl.bribelor.torrerio.splash.SplashActivity;

public final class SplashInstallCompleteListener implements OnSuccessListener {
    public final SplashActivity activity;

    public SplashInstallCompleteListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object object) {
        SplashActivity splashActivity = activity;
        // Same rule as SplashInstallStateListener: only an installStatus() value of 11 shows the
        // update dialog.
        if (((AppUpdateInfo) object).installStatus() == 11) {
            splashActivity.showUpdateDialog();
        }
    }
}
