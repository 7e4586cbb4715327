/*
 * Success handler for the calculation: it wraps the returned map in a new CalculationResult, saves
 * that to preferences, and then asks the activity to send statistics and open the shopping list.
 */
package app.ui.listeners;

import java.util.Map;

import nl.bribelor.torrerio.ingredients.ChooseIngredientsActivity;
import nl.bribelor.torrerio.model.entity.calculate.CalculationResult;

public final class CalculationResultConsumer implements io.reactivex.functions.Consumer {
    public final ChooseIngredientsActivity activity;

    public CalculationResultConsumer(ChooseIngredientsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        Map map = (Map) obj;
        CalculationResult calculationResult = new CalculationResult();
        calculationResult.setRatioMap(map);
        // The result is saved first, so it is stored before the activity moves on.
        activity.preferenceService.saveCalculationResults(calculationResult);
        activity.sendStatisticsAndOpenShoppingList();
    }
}
