/*
 * Declares the views of a shopping list row, one ImageView and six TextViews, as final fields
 * assigned once in the constructor. A static bind casts the result of ViewDataBinding.bind for the
 * list_item_shopping_list layout to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IngredientItemBinding extends ViewDataBinding {
  /**
   * The value is assigned in the static block rather than inline, so it is not a compile-time
   * constant and other classes read the field instead of inlining 0.
   */
  public static final int DEFAULT_VALUE;

  public final ImageView icon;

  public final TextView name;

  public final TextView price;

  public final TextView priceLabel;

  public final TextView subtitle;

  public final TextView weight;

  public final TextView weightLabel;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Binds an inflated list_item_shopping_list.
   */
  public static IngredientItemBinding bind(View root) {
    // The cast throws ClassCastException if ViewDataBinding.bind returns an object of another
    // type.
    return (IngredientItemBinding) ViewDataBinding.bind(null, root, nl.bribelor.goldenfish.R.layout.list_item_shopping_list);
  }

  /**
   * Views arrive in alphabetical order of parameter name. The six TextView parameters share one
   * type, so subclasses must cast their slots in exactly this order.
   */
  public IngredientItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView name, TextView price, TextView priceLabel, TextView subtitle,
      TextView weight, TextView weightLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.name = name;
    this.price = price;
    this.priceLabel = priceLabel;
    this.subtitle = subtitle;
    this.weight = weight;
    this.weightLabel = weightLabel;
  }
}
