/*
 * Dialog dismiss listener that reports the row's current item to the row's listener as changed. It
 * fires on every dismissal, whether by button or otherwise.
 */
package app.ui.listeners;

import android.content.DialogInterface;

public final class OnDismissRefreshListener implements DialogInterface.OnDismissListener {
    public final IngredientListAdapter.IngredientViewHolder holder;

    public OnDismissRefreshListener(IngredientListAdapter.IngredientViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        holder.listener.onItemChanged(holder.currentItem);
    }
}
