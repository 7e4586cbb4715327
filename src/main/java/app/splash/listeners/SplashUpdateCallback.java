/*
 * Handles a successful AppUpdateInfo lookup on the splash screen. When an update is available and
 * the checked update type is allowed, it registers the activity's install state listener and then
 * starts the update flow. If starting the flow throws SendIntentException, the error is logged and
 * SplashActivity.unregisterListener undoes the registration.
 */
package app.splash.listeners;

import android.content.IntentSender;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;

import nl.bribelor.torrerio.splash.SplashActivity;

import timber.log.Timber;

public final class SplashUpdateCallback implements OnSuccessListener {
    public final SplashActivity activity;

    public SplashUpdateCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object object) {
        SplashActivity splashActivity = activity;
        AppUpdateInfo updateInfo = (AppUpdateInfo) object;
        // Nothing happens unless updateAvailability() reports 2. Other values leave the update
        // untouched.
        if (updateInfo.updateAvailability() == 2) {
            if (updateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(0))) {
                // Registering before the flow starts means state changes raised by the flow reach
                // installStateListener from the beginning.
                splashActivity.appUpdateManager.registerListener(splashActivity.installStateListener);
                try {
                    // The activity receives the flow's result under request code 17362.
                    splashActivity.appUpdateManager.startUpdateFlowForResult(updateInfo, 0, splashActivity, 17362);
                }
                catch (IntentSender.SendIntentException e) {
                    Timber.e(e, "Failed to start update flow", new Object[0]);
                    splashActivity.unregisterListener();
                }
            } else {
                updateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(1));
            }
        }
    }
}
