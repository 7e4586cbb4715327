/*
 * Click listener bound to one shopping list activity: each click, from any view, opens the
 * nutrition screen through an explicit intent that uses that activity as context.
 */
package app.welbeno;

import android.content.Intent;
import android.view.View;

import nl.bribelor.torrerio.recipe.NutritionActivity;
import nl.bribelor.torrerio.recipe.ShoppingListActivity;

public final class OpenNutritionClickListener implements View.OnClickListener {
    public final ShoppingListActivity activity;

    public OpenNutritionClickListener(ShoppingListActivity shoppingListActivity) {
        this.activity = shoppingListActivity;
    }

    @Override
    public final void onClick(View view) {
        ShoppingListActivity shoppingListActivity = this.activity;
        shoppingListActivity.startActivity(new Intent(shoppingListActivity, NutritionActivity.class));
    }
}
