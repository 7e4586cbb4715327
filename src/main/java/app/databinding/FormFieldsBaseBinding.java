/*
 * Abstract holder for a form of three EditText and two TextView fields: the constructor takes six
 * views and keeps five as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FormFieldsBaseBinding extends ViewDataBinding {
  /**
   * Assigned in the static block, not at declaration, so it is not a compile-time constant and
   * other classes read it at run time.
   */
  public static final int NONE;

  public final EditText valuePoundCycleBiomass;

  public final EditText valuePoundCycleCommercial;

  public final TextView valuePoundCycleDate;

  /**
   * A TextView, like the date field, while the other three values are EditText.
   */
  public final TextView valuePoundCycleFcr;

  public final EditText valuePoundCycleHomemade;

  static {
    NONE = 0;
  }

  /**
   * separator is accepted but not stored. All three EditText arguments share a type, so their order
   * alone decides the field.
   */
  public FormFieldsBaseBinding(Object _bindingComponent,
      View _root, int _localFieldCount, View separator,
      EditText valuePoundCycleBiomass, EditText valuePoundCycleCommercial,
      TextView valuePoundCycleDate, TextView valuePoundCycleFcr,
      EditText valuePoundCycleHomemade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.valuePoundCycleBiomass = valuePoundCycleBiomass;
    this.valuePoundCycleCommercial = valuePoundCycleCommercial;
    this.valuePoundCycleDate = valuePoundCycleDate;
    this.valuePoundCycleFcr = valuePoundCycleFcr;
    this.valuePoundCycleHomemade = valuePoundCycleHomemade;
  }
}
