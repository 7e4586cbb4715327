/*
 * Opens a fixed knowledge database URL inside BrowserActivity, building the intent through its
 * createIntent helper from the dashboard activity.
 */
package app.dashboard;

import android.content.Intent;
import android.view.View;

import nl.bribelor.torrerio.browser.BrowserActivity;
import nl.bribelor.torrerio.dashboard.DashboardActivity;
import nl.bribelor.goldenfish.R;

public final class KnowledgeDatabaseClickListener implements View.OnClickListener {
    public final DashboardActivity activity;

    public KnowledgeDatabaseClickListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String url = "https://www.partner-app.example/knowledge-database";
        // The text passed with the URL is the same string resource used for the dashboard's
        // knowledge database button.
        Intent intent = BrowserActivity.createIntent(activity, url, activity.getString(R.string.dashboard_button_knowledge_database));
        activity.startActivity(intent);
    }
}
