package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FormFieldsBaseBinding extends ViewDataBinding {
  /**
   * Set to 0 in the static block, not at the declaration.
   */
  public static final int NONE;

  public final EditText editTextFirst;

  public final EditText editTextSecond;

  public final TextView firstLabel;

  public final TextView secondLabel;

  public final EditText thirdEditText;

  static {
    NONE = 0;
  }

  /**
   * formSlot is accepted but not stored. All three EditText arguments share a type, so their order
   * alone decides the field.
   */
  public FormFieldsBaseBinding(Object _bindingComponent,
      View _root, int _localFieldCount, View formSlot,
      EditText editTextFirst, EditText editTextSecond, TextView firstLabel,
      TextView secondLabel, EditText thirdEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextFirst = editTextFirst;
    this.editTextSecond = editTextSecond;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdEditText = thirdEditText;
  }
}
