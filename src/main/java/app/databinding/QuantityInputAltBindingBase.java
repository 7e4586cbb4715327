/*
 * Exposes no view fields: the constructor takes the icon, text and quantity views but forwards
 * only the component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class QuantityInputAltBindingBase extends ViewDataBinding {
  public QuantityInputAltBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView livestockIcon, TextView livestockText, EditText quantityEditText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
