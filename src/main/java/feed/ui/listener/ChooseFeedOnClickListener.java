package feed.ui.listener;

import android.view.View;

import nl.bribelor.torrerio.feed.ChooseFeedActivity;

/**
 * Forwards every click, whatever the view, to the activity's onSettingsClicked.
 */
public final class ChooseFeedOnClickListener implements View.OnClickListener {
    public final ChooseFeedActivity activity;

    @Override
    public final void onClick(View v) {
        activity.onSettingsClicked();
    }

    public ChooseFeedOnClickListener(ChooseFeedActivity module) {
        this.activity = module;
    }
}
