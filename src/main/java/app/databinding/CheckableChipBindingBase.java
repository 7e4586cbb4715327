/*
 * Base for a layout binding that pairs a Material Chip with an AppCompat check box, each kept as a
 * final non-null field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

public abstract class CheckableChipBindingBase extends ViewDataBinding {
  public static final int NONE = 0;

  @NonNull
  public final Chip chip;

  @NonNull
  public final AppCompatCheckBox checkBox;

  /**
   * The parameter order is check box then chip, the reverse of the field order, so callers must
   * follow this signature.
   */
  public CheckableChipBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBox, Chip chip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chip = chip;
    this.checkBox = checkBox;
  }
}
