/*
 * Keeps the price and weight inputs and the total currency text as final non-null fields, and
 * offers a static bind that turns an already inflated view into this binding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WeightPriceBindingBase extends ViewDataBinding {
  public static final int NONE = 0;

  @NonNull
  public final EditText priceEditText;

  @NonNull
  public final TextView totalCurrencyTextView;

  @NonNull
  public final EditText weightEditText;

  /**
   * Binds an inflated list_item_shopping_list_total.
   */
  public static WeightPriceBindingBase bind(View root) {
    // ViewDataBinding.bind with a null component looks up the binding for the given layout id; the
    // cast throws if that layout maps to a binding of an unrelated type.
    return (WeightPriceBindingBase) ViewDataBinding.bind(null, root, nl.bribelor.goldenfish.R.layout.list_item_shopping_list_total);
  }

  public WeightPriceBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView kgLabel, EditText priceEditText, ImageView priceImageView, TextView priceTextView,
      TextView totalCurrencyTextView, EditText weightEditText, ImageView weightImageView,
      TextView weightTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceEditText = priceEditText;
    this.totalCurrencyTextView = totalCurrencyTextView;
    this.weightEditText = weightEditText;
  }
}
