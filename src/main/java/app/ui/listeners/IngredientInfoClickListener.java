/*
 * Opens an info dialog for the tapped ingredient row, choosing the dialog kind by the item's
 * reference name. Premix items get an editable dialog showing their mix ratio, and when it is
 * dismissed the row's listener is told the item changed. Other items get a read-only details
 * dialog. Both kinds take their title and description from the translation service and load a
 * circle-cropped image.
 */
package app.ui.listeners;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import app.databinding.IngredientDialogBaseBinding;
import app.databinding.IngredientEditBinding;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import nl.bribelor.torrerio.model.entity.ingredient.SelectableMarketItem;

public final class IngredientInfoClickListener implements View.OnClickListener {
    public final IngredientListAdapter.IngredientViewHolder holder;

    public IngredientInfoClickListener(IngredientListAdapter.IngredientViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // The URL is built from the reference name, so both dialog kinds load the same image for a
        // given item.
        String imageUrl = "https://images.mixplanner.example/ingredient/" + holder.currentItem.getReferenceName() + ".jpg";
        if (holder.currentItem.getReferenceName().startsWith("premix_")) {
            PremixIngredientDialog dialog = new PremixIngredientDialog(holder.itemView.getContext());
            SelectableMarketItem item = dialog.selectedItem = holder.currentItem;
            // The US locale fixes the separator to a dot, which the regex below expects. For
            // example, a ratio of 125 gives 12.500000 and then 12.5, while 200 gives 20.000000 and
            // then 20.
            Locale locale = Locale.US;
            // Strip trailing zeros and a dangling decimal separator from the formatted ratio
            String mixRatio = String.format(locale, "%f", item.getMixRatio() / 10.0).replaceAll("\\.?0*$", "");
            // The length check keeps charAt from failing on an empty result; any trailing
            // separator still present is cut off.
            if (mixRatio.length() > 0) {
                DecimalFormatSymbols symbols = ((DecimalFormat) DecimalFormat.getInstance(locale))
                        .getDecimalFormatSymbols();
                if (mixRatio.charAt(mixRatio.length() - 1) == symbols.getDecimalSeparator()) {
                    mixRatio = mixRatio.substring(0, mixRatio.length() - 1);
                }
            }
            ((IngredientEditBinding) dialog.binding).percentageEditText.setText(mixRatio);
            String ingredientName = holder.translationService.getIngredientName(holder.itemView.getContext(), holder.currentItem);
            ((IngredientEditBinding) dialog.binding).titleTextView.setText(ingredientName);
            String ingredientDescription = holder.translationService.getIngredientDescription(holder.itemView.getContext(), holder.currentItem);
            ((IngredientEditBinding) dialog.binding).descriptionTextView.setText(ingredientDescription);
            // Glide loads the image into the dialog's image view, cropped to a circle.
            Glide.with(dialog.getContext()).load(imageUrl).apply(RequestOptions.circleCropTransform()).into(((IngredientEditBinding) dialog.binding).ingredientImageView);
            dialog.show();
            // Once the dialog closes, this listener reports the item to the row's listener as
            // changed.
            dialog.setOnDismissListener(new OnDismissRefreshListener(holder));
        } else {
            // Non-premix items open the read-only dialog. No dismiss listener is set on it here,
            // so closing it reports no change.
            IngredientDetailsDialog dialog = new IngredientDetailsDialog(holder.itemView.getContext());
            String ingredientName = holder.translationService.getIngredientName(holder.itemView.getContext(), holder.currentItem);
            ((IngredientDialogBaseBinding) dialog.binding).titleTextView.setText(ingredientName);
            String ingredientDescription = holder.translationService.getIngredientDescription(holder.itemView.getContext(), holder.currentItem);
            ((IngredientDialogBaseBinding) dialog.binding).descriptionTextView.setText(ingredientDescription);
            Glide.with(dialog.getContext()).load(imageUrl).apply(RequestOptions.circleCropTransform()).into(((IngredientDialogBaseBinding) dialog.binding).ingredientImage);
            dialog.show();
        }
    }
}
