// Stand-in for Play Core's AppUpdateManager (com.google.android.play:app-update, which needs the Play
// Store app): with no store to ask, it answers that no update is available. Success listeners are
// called as the real ones are; no update flow starts, so install state listeners are kept but never
// called, and completing an update fails.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import java.util.LinkedHashSet;
import java.util.Set;

public class AppUpdateManager {
    private final Set<InstallStateUpdatedListener> mListeners = new LinkedHashSet<>();

    AppUpdateManager() {
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        TaskCompletionSource<AppUpdateInfo> source = new TaskCompletionSource<>();
        source.setResult(new AppUpdateInfo(AppUpdateInfo.UPDATE_NOT_AVAILABLE, AppUpdateInfo.INSTALL_STATUS_UNKNOWN));
        return source.getTask();
    }

    public synchronized void registerListener(InstallStateUpdatedListener listener) {
        mListeners.add(listener);
    }

    public synchronized void unregisterListener(InstallStateUpdatedListener listener) {
        mListeners.remove(listener);
    }

    /** Starts no flow and answers false when the info does not allow the update type. */
    public boolean startUpdateFlowForResult(AppUpdateInfo info, int updateType, Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        // Starts no flow even when this answers true; in the real manager true means the flow was
        // launched and its result goes to the activity under requestCode.
        return info.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(updateType));
    }

    public Task<Void> completeUpdate() {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setException(new IllegalStateException("No downloaded update to install."));
        return source.getTask();
    }
}
