package feed.ui.listener;

import android.view.View;

import nl.bribelor.torrerio.feed.FeedQuantityOverviewActivity;

/**
 * Forwards every click, whatever the view, to the overview activity's onHelpClicked.
 */
public final class FeedOverviewOnClickListener implements View.OnClickListener {
    public final FeedQuantityOverviewActivity activity;

    @Override
    public final void onClick(View v) {
        activity.onHelpClicked();
    }

    public FeedOverviewOnClickListener(FeedQuantityOverviewActivity module) {
        this.activity = module;
    }
}
