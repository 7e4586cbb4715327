/*
 * Declares ten views of a list item as final fields, set once in the constructor after
 * ViewDataBinding is initialized: five TextViews, an AppCompatImageView, an ImageView and three
 * plain Views. A static bind casts the result of ViewDataBinding.bind for the
 * list_item_selection_button layout to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDetailBinding extends ViewDataBinding {
  /**
   * The value is assigned in the static block, so it is not a compile-time constant and other
   * classes read the field instead of inlining 0.
   */
  public static final int DEFAULT_VALUE;

  public final TextView annotation;

  public final AppCompatImageView creditBackground;

  public final TextView creditCount;

  public final TextView creditsText;

  public final TextView description;

  public final View divider;

  public final TextView parameters;

  public final ImageView primaryIcon;

  public final View selectionButton;

  public final View separator;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Binds an inflated list_item_selection_button.
   */
  public static ItemDetailBinding bind(View root) {
    // Throws ClassCastException if ViewDataBinding.bind returns an object of another binding type.
    return (ItemDetailBinding) ViewDataBinding.bind(null, root, nl.bribelor.goldenfish.R.layout.list_item_selection_button);
  }

  /**
   * Every parameter is stored. The alphabetical parameter order is the order in which
   * IngredientSelectionBinding casts its slots.
   */
  public ItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView annotation, AppCompatImageView creditBackground, TextView creditCount,
      TextView creditsText, TextView description, View divider, TextView parameters,
      ImageView primaryIcon, View selectionButton, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.annotation = annotation;
    this.creditBackground = creditBackground;
    this.creditCount = creditCount;
    this.creditsText = creditsText;
    this.description = description;
    this.divider = divider;
    this.parameters = parameters;
    this.primaryIcon = primaryIcon;
    this.selectionButton = selectionButton;
    this.separator = separator;
  }
}
