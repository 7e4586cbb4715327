/*
 * Editor-action listener for the weight field of a shopping-list total row. When the keyboard
 * sends Done it clears the field's focus, and it reports every action, Done or not, as unhandled.
 */
package app.welbeno;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import nl.bribelor.torrerio.recipe.ShoppingListActivity;

public final class WeightFieldFocusListener implements TextView.OnEditorActionListener {
    public final ShoppingListActivity.TotalRowHolder owner;

    public WeightFieldFocusListener(ShoppingListActivity.TotalRowHolder totalRowHolder) {
        this.owner = totalRowHolder;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // i is the editor action id. textView and keyEvent are not used.
        ShoppingListActivity.TotalRowHolder totalRowHolder = this.owner;
        // Only the Done action clears the focus.
        if (i != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        totalRowHolder.binding.weightEditText.clearFocus();
        // Returning false leaves the event unconsumed, so the default Done handling still runs.
        return false;
    }
}
