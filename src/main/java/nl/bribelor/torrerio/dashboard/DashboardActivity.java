/*
 * Entry screen of the dashboard. It takes its services from the application's AppComponent before
 * the base class onCreate runs, and opens a BrowserActivity on top when it was launched with a
 * notification payload that holds a url. After that it attaches a click listener to each of the
 * five dashboard buttons.
 */
package nl.bribelor.torrerio.dashboard;

import android.os.Bundle;

import app.dashboard.DashboardBaseActivity;
import app.dashboard.DialClickListener;
import app.dashboard.KnowledgeDatabaseClickListener;
import app.dashboard.RecordKeepingClickListener;
import app.dashboard.SpeciesClickListener;
import app.dashboard.WebsiteClickListener;
import app.di.AppComponent;

import nl.bribelor.torrerio.TorreRioApplication;
import nl.bribelor.torrerio.browser.BrowserActivity;

public class DashboardActivity extends DashboardBaseActivity {

    @Override public void onCreate(Bundle savedInstanceState) {
        // This cast requires the application to be TorreRioApplication holding an AppComponent.
        AppComponent appComponent = ((TorreRioApplication) getApplicationContext()).appComponent;
        // The results of these calls are not kept; only userService and reviewService are stored
        // on the activity.
        appComponent.providePreferenceService();
        appComponent.provideDatabaseService();
        userService = appComponent.provideUserService();
        appComponent.provideRecordService();

        // The review service is created once and shared, guarded by a double check
        reviewService = appComponent.provideReviewService();

        // The two services are assigned before this call, so they are already set while the base
        // onCreate runs.
        super.onCreate(savedInstanceState);

        Bundle notificationPayload = getIntent().getBundleExtra("notification_payload");
        if (notificationPayload != null) {
            String url = notificationPayload.getString("url");
            String title = notificationPayload.getString("title");
            // A payload without a url opens nothing. A missing title becomes an empty string,
            // which shows a blank toolbar title, and BrowserActivity still closes itself for
            // non-http/https urls.
            if (url != null) {
                if (title == null) title = "";
                startActivity(BrowserActivity.createIntent(DashboardActivity.this, url, title));
            }
        }

        binding.websiteButton.setOnClickListener(new WebsiteClickListener(DashboardActivity.this));
        binding.dialButton.setOnClickListener(new DialClickListener(DashboardActivity.this));
        binding.knowledgeDatabaseButton.setOnClickListener(new KnowledgeDatabaseClickListener(DashboardActivity.this));
        binding.speciesButton.setOnClickListener(new SpeciesClickListener(DashboardActivity.this));
        binding.recordKeepingButton.setOnClickListener(new RecordKeepingClickListener(DashboardActivity.this));
    }
}
