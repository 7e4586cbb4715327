/*
 * Click listener that dismisses its premix dialog, which then runs any dismiss listener set on
 * that dialog.
 */
package app.ui.listeners;

import android.view.View;

public final class PremixDialogDismissListener implements View.OnClickListener {
    public final PremixIngredientDialog dialog;

    public PremixDialogDismissListener(PremixIngredientDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
