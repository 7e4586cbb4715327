/*
 * Handles a tap in the choose-feed list. It reads the FeedType at the tapped position, stores that
 * type's livestock type id and its own id through the activity's preference service, and then
 * starts SetupFeedActivity.
 */
package feed.ui.listener;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import nl.bribelor.torrerio.feed.ChooseFeedActivity;
import nl.bribelor.torrerio.feed.SetupFeedActivity;
import nl.bribelor.torrerio.model.entity.feed.FeedType;

public final class ChooseFeedItemClickListener implements AdapterView.OnItemClickListener {
    public final ChooseFeedActivity activity;

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ChooseFeedActivity module = activity;
        // The cast assumes the list returns a FeedType at this position; any other object here
        // throws ClassCastException.
        FeedType feedType = (FeedType) module.binding.list.getItemAtPosition(position);
        module.preferenceService.setLivestockTypeId(feedType.getTypeId());
        module.preferenceService.setFeedTypeId(feedType.getId());
        Intent myIntent = new Intent(module, SetupFeedActivity.class);
        module.startActivity(myIntent);
    }

    public ChooseFeedItemClickListener(ChooseFeedActivity module) {
        this.activity = module;
    }
}
