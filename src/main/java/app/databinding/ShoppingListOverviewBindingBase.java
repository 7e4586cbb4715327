/*
 * Base binding for the shopping list overview layout, exposing its title, price, quantity and unit
 * texts and its ConstraintLayout as public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ShoppingListOverviewBindingBase extends ViewDataBinding {

    // views
    public final TextView titleText;
    public final TextView priceText;
    public final TextView quantityText;
    public final TextView unitText;
    /**
     * Filled from the rootLayout parameter. The constructor's View root goes only to
     * ViewDataBinding.
     */
    public final ConstraintLayout root;

    /**
     * Callers pass six views after the first three arguments, in this order, and four of them are
     * TextView or ConstraintLayout fields set once below.
     */
    public ShoppingListOverviewBindingBase(Object bindingComponent, View root, int localFieldCount
          , TextView titleText
          , ImageView closeButton
          , TextView priceText
          , TextView quantityText
          , TextView unitText
          , ConstraintLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.unitText = unitText;
        this.root = rootLayout;
    }
}
