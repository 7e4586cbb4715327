package app.ui.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class FieldEditorActionListener implements TextView.OnEditorActionListener {
    public final IngredientSelectionFragment.IngredientSelectionState holder;

    public FieldEditorActionListener(IngredientSelectionFragment.IngredientSelectionState holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // On Done, focus is cleared before the edit is reported, so a focus-loss commit can run
        // first. Returning false keeps default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            holder.binding.valueInput.clearFocus();
            holder.listener.onItemEdited(holder.currentItem);
        }
        return false;
    }
}
