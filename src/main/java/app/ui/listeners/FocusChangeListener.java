package app.ui.listeners;

import android.view.View;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final IngredientListAdapter.IngredientViewHolder holder;

    public FocusChangeListener(IngredientListAdapter.IngredientViewHolder holder) {
        this.holder = holder;
    }

    /**
     * Rewrites the field from the stored price only on focus loss. Gaining focus does nothing.
     */
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            holder.updatePriceText();
        }
    }
}
