/*
 * Binding-backed details dialog whose close button dismisses it through
 * IngredientDialogDismissListener. It is sized with the fractions 0.98 and 0.9 and uses the
 * dialog_ingredient_details layout.
 */
package app.ui.listeners;

import android.content.Context;

import app.base.BaseBindingDialog;

import app.databinding.IngredientDialogBaseBinding;

import nl.bribelor.goldenfish.R;

public class IngredientDetailsDialog extends BaseBindingDialog<IngredientDialogBaseBinding> {
    public IngredientDetailsDialog(Context context) {
        super(context);
        ((IngredientDialogBaseBinding) binding).closeButton.setOnClickListener(new IngredientDialogDismissListener(this));
        setSizeFraction(0.98F, 0.9F);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_ingredient_details;
    }
}
