package app.ui.listeners;

import nl.bribelor.torrerio.ingredients.ChooseIngredientsActivity;

/**
 * Holds only the newest calculation handle in the activity, so a new calculation replaces any
 * earlier one.
 */
public final class ResultSwapConsumer implements f.a.t.c_2 {
    public final ChooseIngredientsActivity activity;

    public ResultSwapConsumer(ChooseIngredientsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void d(Object obj) {
        ChooseIngredientsActivity activity = this.activity;
        f.a.r.b disposable = (f.a.r.b) obj;
        f.a.r.b disposable2 = activity.calculationDisposable;
        // A previous handle gets f() only when it is non-null and g() returns false.
        if (!(disposable2 == null || disposable2.g())) {
            activity.calculationDisposable.f();
        }
        activity.calculationDisposable = disposable;
    }
}
