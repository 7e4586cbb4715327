/*
 * Chooses where the app goes after the splash screen: a logged-in user reaches DashboardActivity
 * with the bundle attached, anyone else reaches LoginActivity without it.
 */
package app.splash.listeners;

import android.content.Intent;
import android.os.Bundle;

import nl.bribelor.torrerio.dashboard.DashboardActivity;
import nl.bribelor.torrerio.splash.SplashActivity;
import nl.bribelor.torrerio.user.LoginActivity;

public final class SplashNavigationRunnable implements Runnable {
    public final SplashActivity activity;
    public final Bundle payload;

    public SplashNavigationRunnable(SplashActivity activity, Bundle bundle) {
        this.activity = activity;
        this.payload = bundle;
    }

    @Override
    public final void run() {
        SplashActivity splashActivity = this.activity;
        Bundle bundle = this.payload;
        // The payload travels only on the dashboard branch, under the extra key
        // "notification_payload".
        splashActivity.startActivity(splashActivity.userService.isLoggedIn() ? new Intent(splashActivity, DashboardActivity.class).putExtra("notification_payload", bundle) : new Intent(splashActivity, LoginActivity.class));
        // Finishing after startActivity removes the splash screen, so going back from the next
        // screen does not return to it.
        splashActivity.finish();
    }
}
