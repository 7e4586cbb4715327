package feed.ui.listener;

import android.view.View;

import nl.bribelor.torrerio.feed.ChooseFeedActivity;

/**
 * Forwards every click, whatever the view, to the activity's onHelpClicked.
 */
public final class ChooseFeedAltClickListener implements View.OnClickListener {
    public final ChooseFeedActivity activity;

    @Override
    public final void onClick(View v) {
        activity.onHelpClicked();
    }

    public ChooseFeedAltClickListener(ChooseFeedActivity module) {
        this.activity = module;
    }
}
