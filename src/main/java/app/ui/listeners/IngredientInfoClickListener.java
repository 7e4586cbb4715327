package app.ui.listeners;

import android.view.View;

import app.databinding.IngredientDialogBaseBinding;
import app.databinding.IngredientEditBinding;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import nl.bribelor.torrerio.model.entity.ingredient.SelectableMarketItem;

public final class IngredientInfoClickListener implements View.OnClickListener {
    public final IngredientSelectionFragment.IngredientSelectionState holder;

    public IngredientInfoClickListener(IngredientSelectionFragment.IngredientSelectionState holder) {
        this.holder = holder;
    }

    /**
     * Premix items get a dialog with a mix ratio input. Every other item gets a dialog with only
     * name, description and image.
     */
    @Override
    public final void onClick(View view) {
        // The image URL is built from the reference name and is used by both dialog types.
        String imageUrl = "https://images.mixplanner.example/ingredient/" + holder.currentItem.getReferenceName() + ".jpg";
        if (holder.currentItem.getReferenceName().startsWith("premix_")) {
            PremixDialog dialog = new PremixDialog(holder.view.getContext());
            // The dialog holds the holder's current item.
            SelectableMarketItem item = dialog.item = holder.currentItem;
            // Locale.US fixes '.' as the separator, so the regex matches. The stored ratio is in
            // tenths: 25 gives 2.500000, then 2.5, and 20 gives 2.
            Locale locale = Locale.US;
            // Strip trailing zeros and a dangling decimal separator from the formatted ratio
            String mixRatio = String.format(locale, "%f", item.getMixRatio() / 10.0).replaceAll("\\.?0*$", "");
            if (mixRatio.length() > 0) {
                DecimalFormatSymbols symbols = ((DecimalFormat) DecimalFormat.getInstance(locale))
                        .getDecimalFormatSymbols();
                if (mixRatio.charAt(mixRatio.length() - 1) == symbols.getDecimalSeparator()) {
                    mixRatio = mixRatio.substring(0, mixRatio.length() - 1);
                }
            }
            ((IngredientEditBinding) dialog.binding).mixRatioInput.setText(mixRatio);
            String ingredientName = holder.translationService.getIngredientName(holder.view.getContext(), holder.currentItem);
            ((IngredientEditBinding) dialog.binding).ingredientName.setText(ingredientName);
            String ingredientDescription = holder.translationService.getIngredientDescription(holder.view.getContext(), holder.currentItem);
            ((IngredientEditBinding) dialog.binding).ingredientDescription.setText(ingredientDescription);
            d.b.a.b.d(dialog.getContext()).m(imageUrl).a(d.b.a.p.e_2.t()).x(((IngredientEditBinding) dialog.binding).ingredientImage);
            dialog.show();
            // Only the premix path reports the item as changed when its dialog closes.
            dialog.setOnDismissListener(new OnDismissRefreshListener(holder));
        } else {
            IngredientDialog dialog = new IngredientDialog(holder.view.getContext());
            String ingredientName = holder.translationService.getIngredientName(holder.view.getContext(), holder.currentItem);
            ((IngredientDialogBaseBinding) dialog.binding).ingredientName.setText(ingredientName);
            String ingredientDescription = holder.translationService.getIngredientDescription(holder.view.getContext(), holder.currentItem);
            ((IngredientDialogBaseBinding) dialog.binding).ingredientDescription.setText(ingredientDescription);
            d.b.a.b.d(dialog.getContext()).m(imageUrl).a(d.b.a.p.e_2.t()).x(((IngredientDialogBaseBinding) dialog.binding).ingredientImage);
            dialog.show();
        }
    }
}
