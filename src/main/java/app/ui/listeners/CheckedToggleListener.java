package app.ui.listeners;

import android.view.View;

public final class CheckedToggleListener implements View.OnClickListener {

    public final IngredientListAdapter.IngredientViewHolder holder;

    public CheckedToggleListener(IngredientListAdapter.IngredientViewHolder holder) {
        this.holder = holder;
    }

    /**
     * Flips the checked flag through the holder's preference service, refreshes the view, then
     * notifies the listener.
     */
    @Override
    public final void onClick(View view) {
        boolean checked = holder.currentItem.isChecked(holder.preferenceService);
        holder.currentItem.setChecked(holder.preferenceService, !checked);
        holder.updateAvailability();
        holder.listener.onItemSelected(holder.currentItem);
    }
}
