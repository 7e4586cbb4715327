/*
 * Bound to one ShoppingListActivity. Each tap calls its onHelpClicked, so the activity decides
 * what help it shows.
 */
package app.welbeno;

import android.view.View;

import nl.bribelor.torrerio.recipe.ShoppingListActivity;

public final class ShoppingListHelpClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor. A null activity would make every click throw.
     */
    public final ShoppingListActivity activity;

    public ShoppingListHelpClickListener(ShoppingListActivity shoppingListActivity) {
        this.activity = shoppingListActivity;
    }

    @Override
    public final void onClick(View view) {
        // The click is forwarded to the activity; the clicked view is not used.
        this.activity.onHelpClicked();
    }
}
