/*
 * Holds three button views and an included header binding for a button bar layout, each assigned
 * once from the constructor arguments after the ViewDataBinding superclass is initialized.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonsBarBinding extends ViewDataBinding {
  public final AppHeaderBindingBase header;

  public final Button buttonCarp;

  public final Button buttonCatfish;

  public final Button buttonTilapia;

  /**
   * Subclass constructors must cast their slots in this parameter order, the three buttons first
   * and then the header.
   */
  public ButtonsBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonCarp, Button buttonCatfish, Button buttonTilapia,
      AppHeaderBindingBase header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCarp = buttonCarp;
    this.buttonCatfish = buttonCatfish;
    this.buttonTilapia = buttonTilapia;
    this.header = header;
  }
}
