/*
 * When the keyboard's Done action fires, clears focus from the overview's quantity field, reached
 * through the activity binding cast to FeedQuantityBindingBase.
 */
package feed.ui.listener;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.base.BaseMenuActivity;
import app.databinding.FeedQuantityBindingBase;

import nl.bribelor.torrerio.feed.FeedQuantityOverviewActivity;

public final class FeedOverviewEditorActionListener implements TextView.OnEditorActionListener {
    public final FeedQuantityOverviewActivity activity;

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        BaseMenuActivity baseActivity = activity;
        // The result is discarded; the call only throws NullPointerException if the activity
        // reference is null.
        baseActivity.getClass();
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            ((FeedQuantityBindingBase) baseActivity.binding).quantityEditText.clearFocus();
            // Both branches return false, so the event is never marked as consumed and the default
            // editor handling still runs.
            return false;
        }
        return false;
    }

    public FeedOverviewEditorActionListener(FeedQuantityOverviewActivity module) {
        this.activity = module;
    }
}
