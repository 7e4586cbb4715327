/*
 * Click listener that hands every tap to the hint screen activity's goBack. The tapped view is
 * ignored, so it can sit on any button.
 */
package app.ui.listeners;

import android.view.View;

import nl.bribelor.torrerio.ingredients.HintScreenActivity;

public final class HintScreenBackListener implements View.OnClickListener {
    public final HintScreenActivity activity;

    public HintScreenBackListener(HintScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.goBack();
    }
}
