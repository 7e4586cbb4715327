/*
 * Click listener bound to one shopping list activity: every click, whatever view it came from,
 * starts the feed quantity overview screen through an explicit intent that uses that activity as
 * context.
 */
package app.welbeno;

import android.content.Intent;
import android.view.View;

import nl.bribelor.torrerio.feed.FeedQuantityOverviewActivity;
import nl.bribelor.torrerio.recipe.ShoppingListActivity;

public final class OpenFeedQuantityClickListener implements View.OnClickListener {
    public final ShoppingListActivity activity;

    public OpenFeedQuantityClickListener(ShoppingListActivity shoppingListActivity) {
        this.activity = shoppingListActivity;
    }

    @Override
    public final void onClick(View view) {
        ShoppingListActivity shoppingListActivity = this.activity;
        shoppingListActivity.startActivity(new Intent(shoppingListActivity, FeedQuantityOverviewActivity.class));
    }
}
