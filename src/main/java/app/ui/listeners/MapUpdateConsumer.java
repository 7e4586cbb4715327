/*
 * Takes a ratio map from the calculation stream and puts it on the activity's adapter, so rows
 * show green status for ingredients with positive ratios, then refreshes the list.
 */
package app.ui.listeners;

import java.util.Map;

import nl.bribelor.torrerio.ingredients.ChooseIngredientsActivity;

public final class MapUpdateConsumer implements io.reactivex.functions.Consumer {
    public final ChooseIngredientsActivity activity;

    public MapUpdateConsumer(ChooseIngredientsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        // An emission that is not a Map throws ClassCastException.
        Map map = (Map) obj;
        IngredientListAdapter ingredientListAdapter = activity.adapter;
        // The map is stored before notifyDataSetChanged() is called, then calculation state 0 is set.
        ingredientListAdapter.ratioMap = map;
        ingredientListAdapter.notifyDataSetChanged();
        activity.showCalculationResult(0);
    }
}
