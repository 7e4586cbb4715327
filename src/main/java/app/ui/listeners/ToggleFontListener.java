package app.ui.listeners;

import android.content.Context;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import nl.bribelor.goldenfish.R;

public final class ToggleFontListener implements View.OnClickListener {
    public final IngredientListAdapter.OtherHeaderViewHolder holder;

    public ToggleFontListener(IngredientListAdapter.OtherHeaderViewHolder holder) {
        this.holder = holder;
    }

    /**
     * Toggles the sorted view. The adapter is updated and notified only when its mode actually
     * differs.
     */
    @Override
    public final void onClick(View view) {
        holder.headerExpanded = !holder.headerExpanded;
        // Throws ClassCastException unless the holder's listener is an ItemSelectionCallbackHolder.
        IngredientListAdapter fragment = ((ItemSelectionCallbackHolder) holder.listener).holder;
        if (holder.headerExpanded != fragment.sortedView) {
            fragment.sortedView = holder.headerExpanded;
            fragment.notifyDataSetChanged();
        }

        // With the sorted view on, the selected-first label is bold and the alphabetical label
        // light. With it off, it is the reverse.
        boolean isBold = holder.headerExpanded;
        Context context = holder.itemView.getContext();
        holder.binding.sortAlphabeticalView.setTypeface(ResourcesCompat.getFont(context, isBold ? R.font.roboto_light : R.font.roboto_bold));
        holder.binding.sortSelectedFirstView.setTypeface(ResourcesCompat.getFont(context, isBold ? R.font.roboto_bold : R.font.roboto_light));
    }
}
