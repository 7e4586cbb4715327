/*
 * Bound to one NutritionActivity. Each tap calls its onHelpClicked, so the activity decides what
 * help it shows.
 */
package app.welbeno;

import android.view.View;

import nl.bribelor.torrerio.recipe.NutritionActivity;

public final class NutritionHelpClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor. A null activity would make every click throw.
     */
    public final NutritionActivity activity;

    public NutritionHelpClickListener(NutritionActivity nutritionActivity) {
        this.activity = nutritionActivity;
    }

    @Override
    public final void onClick(View view) {
        // The click is forwarded to the activity; the clicked view is not used.
        this.activity.onHelpClicked();
    }
}
