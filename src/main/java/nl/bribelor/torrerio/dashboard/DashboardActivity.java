package nl.bribelor.torrerio.dashboard;

import android.os.Bundle;

import app.dashboard.DashboardBaseActivity;
import app.dashboard.DialClickListener;
import app.dashboard.KnowledgeDatabaseClickListener;
import app.dashboard.RecordKeepingClickListener;
import app.dashboard.SpeciesClickListener;
import app.dashboard.WebsiteClickListener;
import app.main.base.graph.di.DaggerAppGraph;

import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;

import l.d0;

import nl.bribelor.torrerio.TorreRioApplication;
import nl.bribelor.torrerio.browser.BrowserActivity;
import nl.bribelor.torrerio.model.service.ReviewService;

/**
 * Dashboard screen. It takes its services from the application graph before the base class is
 * created.
 */
public class DashboardActivity extends DashboardBaseActivity {

    @Override public void onCreate(Bundle savedInstanceState) {
        // This cast requires the application to be TorreRioApplication holding a DaggerAppGraph.
        DaggerAppGraph appComponent = (DaggerAppGraph) ((TorreRioApplication) getApplicationContext()).appComponent;
        appComponent.settingsService();
        appComponent.databaseService();
        userService = appComponent.userService();
        appComponent.syncService();

        // The review service is created once and shared, guarded by a double check
        Object sharedReviewService = appComponent.reviewService;
        // A sentinel means the service has not been built yet. The field is read again under the
        // lock, so only one ReviewService is built even across threads.
        if (sharedReviewService instanceof MemoizedSentinel) {
            synchronized (sharedReviewService) {
                Object current = appComponent.reviewService;
                if (current instanceof MemoizedSentinel) {
                    d0 client = appComponent.restClient();
                    current = new ReviewService(client);
                    // Creation fails here if the field was set to a different instance while the
                    // service was being built.
                    DoubleCheck.reentrantCheck(appComponent.reviewService, current);
                    appComponent.reviewService = current;
                }
                sharedReviewService = current;
            }
        }
        reviewService = (ReviewService) sharedReviewService;

        // All services are assigned before super.onCreate runs.
        super.onCreate(savedInstanceState);

        Bundle notificationPayload = getIntent().getBundleExtra("notification_payload");
        if (notificationPayload != null) {
            String url = notificationPayload.getString("url");
            String title = notificationPayload.getString("title");
            // A notification without a url is ignored, and a missing title becomes an empty
            // string. The browser opens on top of the dashboard.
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
