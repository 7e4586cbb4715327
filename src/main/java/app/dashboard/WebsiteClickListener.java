/*
 * Opens a fixed website in whichever installed app handles an ACTION_VIEW web link.
 */
package app.dashboard;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import nl.bribelor.torrerio.dashboard.DashboardActivity;

public final class WebsiteClickListener implements View.OnClickListener {
    public final DashboardActivity activity;

    public WebsiteClickListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://www.partner-center.example/"));
        // startActivity throws when no app can handle the link. The failure is logged as a
        // warning, so the click does nothing instead of crashing.
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            timber.log.Timber.w("Unable to open link, no browser found.");
        }
    }
}
