/*
 * Click listener that dismisses the ingredient details dialog it was built with, whichever view
 * was tapped.
 */
package app.ui.listeners;

import android.view.View;

public final class IngredientDialogDismissListener implements View.OnClickListener {
    public final IngredientDetailsDialog dialog;

    public IngredientDialogDismissListener(IngredientDetailsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
