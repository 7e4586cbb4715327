package nl.bribelor.torrerio.util;

import static logging.Logs.ROOT_TREE;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.di.AppComponent;

import nl.bribelor.torrerio.TorreRioApplication;
import nl.bribelor.torrerio.model.service.BackgroundSyncService;
import nl.bribelor.torrerio.model.service.UserService;

/**
 * Receiver that listens for connectivity changes.
 * When a mobile or WiFi connection is available it disables itself and, if the recipes are out of sync,
 * starts the {@link BackgroundSyncService}.
 */
public class ConnectivitySyncReceiver extends BroadcastReceiver {

    /**
     * The user service used to check the sync state.
     */
    public UserService userService;

    /// Constructor.
    public ConnectivitySyncReceiver() {
        super();
    }

    @Override
    public synchronized void onReceive(final Context context, final Intent intent) {
        // The application context must be a TorreRioApplication, or this cast throws; the user
        // service is fetched again on every broadcast.
        AppComponent applicationComponent = ((TorreRioApplication) context.getApplicationContext()).appComponent;
        userService = applicationComponent.provideUserService();

        // Other actions are ignored. The intent must carry a non-null action, because equals is
        // called on it.
        if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            ROOT_TREE.debug("ConnectivitySyncReceiver called...");
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo ni = manager.getActiveNetworkInfo();
            // With no active network nothing happens and the receiver stays enabled, so a later
            // connectivity change is checked again.
            if (ni != null && ni.isConnectedOrConnecting()) {
                // Only mobile and WiFi count. Any other connection type also leaves the receiver
                // enabled.
                if (ni.getType() == ConnectivityManager.TYPE_MOBILE || ni.getType() == ConnectivityManager.TYPE_WIFI) {
                    ROOT_TREE.debug("We have internet, start update check and disable receiver!");

                    // Both branches disable the receiver, so it acts at most once until
                    // setReceiverEnabled(context, true) is called again.
                    if (userService.areRecipesOutOfSync()) {
                        // Disabled before the service starts, so further connectivity broadcasts
                        // no longer reach this receiver.
                        setReceiverEnabled(context, false);

                        Intent syncService = new Intent(context, BackgroundSyncService.class);
                        ROOT_TREE.debug("Starting background service...");
                        context.startService(syncService);
                    } else {
                        setReceiverEnabled(context, false);
                        ROOT_TREE.debug("Receiver invoked, but the user items were already in-sync.");
                    }
                } else {
                    ROOT_TREE.debug("Receiver invoked, network was connected, but no permission given to continue (probably update only allowed on WiFi).");
                }
            } else {
                ROOT_TREE.debug("Receiver invoked, but the network is not connected.");
            }
        }
    }

    /**
     * Enables or disables this receiver.
     *
     * @param context The context.
     * @param enabled The new state.
     */
    public static void setReceiverEnabled(Context context, boolean enabled) {
        ComponentName receiver = new ComponentName(context, ConnectivitySyncReceiver.class);
        PackageManager pm = context.getPackageManager();

        int newState = enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
        // DONT_KILL_APP keeps the running process alive while the component state changes; the new
        // state persists until it is set again.
        pm.setComponentEnabledSetting(receiver, newState, PackageManager.DONT_KILL_APP);
    }
}
