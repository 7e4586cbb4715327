/*
 * Runs the startup screen. It takes services from the application's component and asks the Play
 * update manager for update info, once in onCreate and again on every resume. It starts a user
 * sync, and a record sync when the user is logged in. After 3500 ms it hands navigation to
 * SplashNavigationRunnable along with the launch intent's extras. Three paths call
 * unregisterListener, which does nothing while either field is null: showing the update dialog, a
 * non-OK result for request code 17362, and onDestroy.
 */
package nl.bribelor.torrerio.splash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import app.base.BaseActivity;
import app.di.AppComponent;
import app.splash.listeners.SplashInstallCompleteListener;
import app.splash.listeners.SplashInstallStateListener;
import app.splash.listeners.SplashNavigationRunnable;
import app.splash.listeners.SplashUpdateCallback;
import app.splash.listeners.SplashUpdateDialogListener;
import app.splash.listeners.SplashWarmupRunnable;

import nl.bribelor.torrerio.TorreRioApplication;
import nl.bribelor.torrerio.model.service.RecordService;
import nl.bribelor.torrerio.model.service.UserService;
import nl.bribelor.goldenfish.R;

public class SplashActivity extends BaseActivity {

    /**
     * Null until onCreate sets it, which is why unregisterListener checks it before use.
     */
    public AppUpdateManager appUpdateManager;
    public SplashInstallStateListener installStateListener;

    public RecordService recordService;
    public UserService userService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The services are fetched before super.onCreate. The translation and preference services
        // are requested, but their return values are not kept.
        AppComponent appComponent = ((TorreRioApplication) getApplicationContext()).appComponent;

        recordService = appComponent.provideRecordService();
        appComponent.provideTranslationService();
        userService = appComponent.provideUserService();
        appComponent.providePreferenceService();

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splashscreen);

        // getExtras returns null when the intent carries no extras, so the navigation runnable may
        // receive null.
        final Bundle extras = this.getIntent().getExtras();
        // Creates the app update component once per process.
        appUpdateManager = AppUpdateManagerFactory.create(this);
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

        installStateListener = new SplashInstallStateListener(this);

        // SplashUpdateCallback runs on the main thread and only if the update-info task succeeds.
        // A failed task reaches no listener here.
        appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new SplashUpdateCallback(this));

        // A Handler built without a looper uses this thread's looper, so the runnable fires on the
        // main thread after 3500 ms. It does not wait for the syncs started below.
        new Handler().postDelayed(new SplashNavigationRunnable(this, extras), 3500);
        userService.syncAll();

        // Records sync only for a logged-in user, while syncAll above runs in every case.
        if (userService.isLoggedIn()) {
            recordService.syncRecords(SplashWarmupRunnable.instance);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, including the first one right after onCreate, so the result comes
        // from a fresh query each time.
        appUpdateManager.getAppUpdateInfo()
                .addOnSuccessListener(TaskExecutors.MAIN_THREAD, new SplashInstallCompleteListener(this));
    }

    public final void showUpdateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.dialog_update_title);
        builder.setMessage(R.string.dialog_update_message);
        builder.setPositiveButton(R.string.dialog_update_confirm, new SplashUpdateDialogListener(this));
        builder.create().show();
        // Once the dialog is shown, the install-state listener is unregistered, so it gets no
        // further events.
        unregisterListener();
    }

    public final void unregisterListener() {
        if (appUpdateManager != null && installStateListener != null) {
            appUpdateManager.unregisterListener(installStateListener);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a result other than RESULT_OK for request code 17362 unregisters. Any other request
        // code, or RESULT_OK, leaves the listener as it is.
        if (requestCode == 17362 && resultCode != Activity.RESULT_OK) {
            unregisterListener();
        }
    }

    @Override
    public void onDestroy() {
        // Also handles the cases where neither the dialog nor a failed result has already
        // unregistered the listener.
        unregisterListener();
        super.onDestroy();
    }
}
