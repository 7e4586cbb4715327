/*
 * Keeps typed references to the close button, description, image and title views of an ingredient
 * dialog, and hands the binding component, root view and field count straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IngredientDialogBaseBinding extends ViewDataBinding {

    public final Button closeButton;

    public final TextView descriptionTextView;

    public final ImageView ingredientImage;

    public final TextView titleTextView;

    /**
     * Parameters are positional, so swapping the two TextView arguments would still compile and
     * silently attach the title view to descriptionTextView.
     */
    public IngredientDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button closeButton, TextView descriptionTextView, ImageView ingredientImage,
        TextView titleTextView, View topSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.descriptionTextView = descriptionTextView;
        this.ingredientImage = ingredientImage;
        this.titleTextView = titleTextView;
    }
}
