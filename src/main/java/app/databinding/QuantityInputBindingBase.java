/*
 * The constructor accepts three views, as QuantityInputAltBindingBase does, yet hands only the
 * component, root and local field count to ViewDataBinding and keeps no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class QuantityInputBindingBase extends ViewDataBinding {
  public QuantityInputBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView livestockIcon, TextView livestockText, EditText quantityEditText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
