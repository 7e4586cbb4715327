/*
 * Editor action handler for the supplier search field that calls AppUtils.hideKeyboard when the
 * search action arrives and reports that action as handled.
 */
package app.suppliers;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.util.AppUtils;

import nl.bribelor.torrerio.suppliers.SuppliersActivity;

public final class SuppliersSearchActionListener implements TextView.OnEditorActionListener {
    public final SuppliersActivity activity;

    public SuppliersSearchActionListener(SuppliersActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean handled = false;
        // Only the search action is consumed. Returning false leaves other actions
        // to the default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // The call always uses the activity's searchEditText, whichever TextView raised the
            // action.
            AppUtils.hideKeyboard(this.activity.binding.searchEditText);
            handled = true;
        }
        return handled;
    }
}
