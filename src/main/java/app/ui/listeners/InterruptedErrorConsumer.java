/*
 * Error handler for an interrupted calculation: it logs the throwable as a warning with Timber and
 * passes 1 to the activity's showCalculationResult.
 */
package app.ui.listeners;

import nl.bribelor.torrerio.ingredients.ChooseIngredientsActivity;

public final class InterruptedErrorConsumer implements io.reactivex.functions.Consumer {
    public final ChooseIngredientsActivity activity;

    public InterruptedErrorConsumer(ChooseIngredientsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        timber.log.Timber.w(th, "Calculation interrupted.", new Object[0]);
        activity.showCalculationResult(1);
    }
}
