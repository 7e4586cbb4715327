/*
 * Handles the Done key on the premix dialog's percentage field by only clearing that field's
 * focus; nothing is saved or dismissed here.
 */
package app.ui.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.databinding.IngredientEditBinding;

public final class PremixEditorActionListener implements TextView.OnEditorActionListener {
    public final PremixIngredientDialog dialog;

    public PremixEditorActionListener(PremixIngredientDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            ((IngredientEditBinding) dialog.binding).percentageEditText.clearFocus();
        }
        // False leaves the action unconsumed, so its default handling still runs.
        return false;
    }
}
