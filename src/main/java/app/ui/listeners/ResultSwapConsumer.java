/*
 * Receives a new Disposable and makes it the activity's current one, first disposing the previous
 * handle if it is still active so that the earlier work is cancelled.
 */
package app.ui.listeners;

import nl.bribelor.torrerio.ingredients.ChooseIngredientsActivity;

public final class ResultSwapConsumer implements io.reactivex.functions.Consumer {
    public final ChooseIngredientsActivity activity;

    public ResultSwapConsumer(ChooseIngredientsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
        io.reactivex.disposables.Disposable previous = activity.disposable;
        // A previous handle gets dispose() only when it is non-null and isDisposed() returns false.
        if (!(previous == null || previous.isDisposed())) {
            activity.disposable.dispose();
        }
        // The new handle is assigned even when the previous one was null or already disposed.
        activity.disposable = disposable;
    }
}
