/*
 * Abstract holder for the nine views of one ingredient row, passed once into the constructor and
 * never reassigned. The row has no included layouts, so every field is a plain view. What each
 * text view shows depends on the screen that fills it and may not match the field's name.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for one ingredient row. The screen shows the ingredient's name in currencyTextView and the
 * user's currency in nameTextView.
 */
public abstract class ProductSelectionItemBinding extends ViewDataBinding {
  public final EditText amountEditText;

  public final ImageView checkImageView;

  public final TextView currencyTextView;

  public final TextView detailsTextView;

  public final ImageView imageView;

  public final TextView kgTextView;

  public final LinearLayout lineView;

  public final TextView nameTextView;

  public final ImageView statusImageView;

  /**
   * Subclasses must pass the nine views in exactly this order. The first three arguments go to
   * ViewDataBinding unchanged.
   */
  public ProductSelectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText amountEditText,
      ImageView checkImageView,
      TextView currencyTextView,
      TextView detailsTextView,
      ImageView imageView,
      TextView kgTextView,
      LinearLayout lineView,
      TextView nameTextView,
      ImageView statusImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountEditText = amountEditText;
    this.checkImageView = checkImageView;
    this.currencyTextView = currencyTextView;
    this.detailsTextView = detailsTextView;
    this.imageView = imageView;
    this.kgTextView = kgTextView;
    this.lineView = lineView;
    this.nameTextView = nameTextView;
    this.statusImageView = statusImageView;
  }
}
