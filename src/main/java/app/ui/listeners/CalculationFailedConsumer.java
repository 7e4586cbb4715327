/*
 * Error handler for the calculation: it logs the throwable as an error with Timber and shows a
 * long toast with the calculation-failed message.
 */
package app.ui.listeners;

import android.widget.Toast;

import nl.bribelor.torrerio.ingredients.ChooseIngredientsActivity;
import nl.bribelor.goldenfish.R;

public final class CalculationFailedConsumer implements io.reactivex.functions.Consumer {
    public final ChooseIngredientsActivity activity;

    public CalculationFailedConsumer(ChooseIngredientsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        // The error arrives as an Object and is cast back to Throwable for logging.
        Throwable th = (Throwable) obj;
        timber.log.Timber.e(th, "Could not finish calculation even though preliminary did not fail!", new Object[0]);
        Toast.makeText(activity, R.string.error_calculation_failed, Toast.LENGTH_LONG).show();
    }
}
