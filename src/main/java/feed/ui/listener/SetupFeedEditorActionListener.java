/*
 * When the keyboard's Done action fires, clears focus from the setup screen's age field, reached
 * through the activity binding cast to FeedEntryBindingBase. Every action returns false, so the
 * event is never marked as consumed.
 */
package feed.ui.listener;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.base.BaseMenuActivity;
import app.databinding.FeedEntryBindingBase;

import nl.bribelor.torrerio.feed.SetupFeedActivity;

public final class SetupFeedEditorActionListener implements TextView.OnEditorActionListener {
    public final SetupFeedActivity activity;

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        BaseMenuActivity baseActivity = activity;
        // The result is discarded; the call only throws NullPointerException if the activity
        // reference is null.
        baseActivity.getClass();
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            ((FeedEntryBindingBase) baseActivity.binding).ageEditText.clearFocus();
            return false;
        }
        return false;
    }

    public SetupFeedEditorActionListener(SetupFeedActivity module) {
        this.activity = module;
    }
}
