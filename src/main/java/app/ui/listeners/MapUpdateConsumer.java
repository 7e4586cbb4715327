package app.ui.listeners;

import java.util.Map;

import nl.bribelor.torrerio.ingredients.ChooseIngredientsActivity;

/**
 * Applies a new ratio map so the rows can recolour their availability icons.
 */
public final class MapUpdateConsumer implements f.a.t.c_2 {
    public final ChooseIngredientsActivity activity;

    public MapUpdateConsumer(ChooseIngredientsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void d(Object obj) {
        ChooseIngredientsActivity activity = this.activity;
        Map map = (Map) obj;
        IngredientListAdapter ingredientListAdapter = activity.adapter;
        // The map is stored before b() is called, then calculation state 0 is set.
        ingredientListAdapter.ratioMap = map;
        ingredientListAdapter.b_3.b();
        activity.updateCalculationState(0);
    }
}
