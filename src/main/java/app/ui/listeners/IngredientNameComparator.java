/*
 * Orders ingredients by their translated names from the activity's translation service, using
 * case-sensitive String compareTo. The raw Comparator casts both arguments, so anything other than
 * a SelectableMarketItem throws ClassCastException.
 */
package app.ui.listeners;

import java.util.Comparator;

import nl.bribelor.torrerio.ingredients.ChooseIngredientsActivity;
import nl.bribelor.torrerio.model.entity.ingredient.SelectableMarketItem;

public final class IngredientNameComparator implements Comparator {
    public final ChooseIngredientsActivity activity;

    public IngredientNameComparator(ChooseIngredientsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final int compare(Object a, Object b) {
        return activity.translationService.getIngredientName(activity, (SelectableMarketItem) a).compareTo(activity.translationService.getIngredientName(activity, (SelectableMarketItem) b));
    }
}
