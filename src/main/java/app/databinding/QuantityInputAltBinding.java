/*
 * Binds the alternative quantity input row. The livestock icon, livestock text and quantity field
 * take slots 1 to 3 of a 4-slot array from mapBindings, and slot 0 holds the RelativeLayout root,
 * kept in rootLayout. No variables or observed fields exist, so only a dirty mark is tracked:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.bribelor.goldenfish.R;

public class QuantityInputAltBinding extends QuantityInputAltBindingBase {
  @Nullable
  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.livestockIcon, 1);
    VIEW_IDS.put(R.id.livestockText, 2);
    VIEW_IDS.put(R.id.quantityEditText, 3);
  }

  @NonNull
  public final RelativeLayout rootLayout;

  public long dirtyFlags = -1;

  public QuantityInputAltBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
  }

  private QuantityInputAltBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots run icon 1, text 2, field 3 here, whereas QuantityInputItemBinding puts text in 1 and
    // the icon in 2; the casts keep each view in its matching parameter.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (EditText) bindings[3]);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Clears the mark only; no view values are written.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
