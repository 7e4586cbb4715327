package app.ui.listeners;

import android.content.Context;
import android.view.View;

import nl.bribelor.goldenfish.R;

public final class ToggleFontListener implements View.OnClickListener {
    public final IngredientSelectionFragment.PremixToggleState holder;

    public ToggleFontListener(IngredientSelectionFragment.PremixToggleState holder) {
        this.holder = holder;
    }

    /**
     * Toggles premix mode. The fragment is updated and notified only when its mode actually
     * differs.
     */
    @Override
    public final void onClick(View view) {
        holder.premixEnabled = !holder.premixEnabled;
        // Throws ClassCastException unless the state's listener is an ItemSelectionCallbackHolder.
        IngredientSelectionFragment fragment = ((ItemSelectionCallbackHolder) holder.listener).holder;
        if (holder.premixEnabled != fragment.premixMode) {
            fragment.premixMode = holder.premixEnabled;
            fragment.changeNotifier.notifyChanged();
        }

        // With premix on, the premix label is bold and the ingredient label light. With premix
        // off, it is the reverse.
        boolean isBold = holder.premixEnabled;
        Context context = holder.view.getContext();
        holder.binding.ingredientLabel.setTypeface(c.h.c.b.h_2.b(context, isBold ? R.font.roboto_light : R.font.roboto_bold));
        holder.binding.premixLabel.setTypeface(c.h.c.b.h_2.b(context, isBold ? R.font.roboto_bold : R.font.roboto_light));
    }
}
