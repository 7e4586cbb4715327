package feed.ui.listener;

import android.view.View;

import nl.bribelor.torrerio.feed.FeedQuantityOverviewActivity;

/**
 * Forwards every click, whatever the view, to the overview activity's onSettingsClicked.
 */
public final class FeedOverviewClickListener implements View.OnClickListener {
    public final FeedQuantityOverviewActivity activity;

    @Override
    public final void onClick(View v) {
        activity.onSettingsClicked();
    }

    public FeedOverviewClickListener(FeedQuantityOverviewActivity module) {
        this.activity = module;
    }
}
