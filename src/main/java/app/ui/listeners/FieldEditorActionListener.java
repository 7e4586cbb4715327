/*
 * Handles the keyboard Done action on an ingredient row's amount field: it drops the field's
 * focus, then asks the row's listener to show that item's details.
 */
package app.ui.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class FieldEditorActionListener implements TextView.OnEditorActionListener {
    public final IngredientListAdapter.IngredientViewHolder holder;

    public FieldEditorActionListener(IngredientListAdapter.IngredientViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            holder.binding.amountEditText.clearFocus();
            holder.listener.onItemDetails(holder.currentItem);
        }
        // Returning false leaves the action unconsumed, so its default handling still runs after
        // this code.
        return false;
    }
}
