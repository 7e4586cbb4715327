package app.ui.listeners;

import android.view.View;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final IngredientSelectionFragment.IngredientSelectionState holder;

    public FocusChangeListener(IngredientSelectionFragment.IngredientSelectionState holder) {
        this.holder = holder;
    }

    /**
     * Commits the typed value only when focus is lost. Gaining focus does nothing.
     */
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            holder.commitInput();
        }
    }
}
