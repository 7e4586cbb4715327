package app.ui.listeners;

import android.view.View;

public final class CheckedToggleListener implements View.OnClickListener {

    public final IngredientSelectionFragment.IngredientSelectionState holder;

    public CheckedToggleListener(IngredientSelectionFragment.IngredientSelectionState holder) {
        this.holder = holder;
    }

    /**
     * Flips the checked flag for the holder's selection type only, refreshes the view, then
     * notifies the listener.
     */
    @Override
    public final void onClick(View view) {
        boolean checked = holder.currentItem.isChecked(holder.selectionType);
        holder.currentItem.setChecked(holder.selectionType, !checked);
        holder.refreshCheckedState();
        holder.listener.onItemCheckedChanged(holder.currentItem);
    }
}
