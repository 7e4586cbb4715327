/*
 * Links a view's clicks to one ChooseIngredientsActivity, which owns all the resulting behaviour.
 * The reference is final for the listener's lifetime.
 */
package app.ui.listeners;

import android.view.View;

import nl.bribelor.torrerio.ingredients.ChooseIngredientsActivity;

/**
 * Holds only the activity reference and forwards each click to onActionButtonClicked without
 * checks of its own.
 */
public final class ActivitySettingsClickListener implements View.OnClickListener {
    public final ChooseIngredientsActivity activity;

    public ActivitySettingsClickListener(ChooseIngredientsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onActionButtonClicked();
    }
}
