/*
 * Dialog click handler on the splash screen that asks the activity's appUpdateManager to complete
 * the pending update. It holds the SplashActivity only to reach that manager.
 */
package app.splash.listeners;

import android.content.DialogInterface;

import nl.bribelor.torrerio.splash.SplashActivity;

public final class SplashUpdateDialogListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;

    public SplashUpdateDialogListener(SplashActivity activity) {
        this.activity = activity;
    }

    /**
     * Any dialog button calls appUpdateManager.completeUpdate(). The pressed button is not checked.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        activity.appUpdateManager.completeUpdate();
    }
}
