/*
 * Binds the quantity input list item. VIEW_IDS puts the livestock text in slot 1, the icon in slot
 * 2 and the quantity field in slot 3, and mapBindings fills a 4-slot array whose slot 0 is the
 * RelativeLayout root. The binding observes nothing and has no variables, so it keeps only a dirty
 * mark for invalidateAll, hasPendingBindings and executeBindings.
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

public class QuantityInputItemBinding extends QuantityInputBindingBase {
  @Nullable
  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.livestockText, 1);
    VIEW_IDS.put(R.id.livestockIcon, 2);
    VIEW_IDS.put(R.id.quantityEditText, 3);
  }

  @NonNull
  public final RelativeLayout rootLayout;

  public long dirtyFlags = -1;

  public QuantityInputItemBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
  }

  private QuantityInputItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots are passed out of order, 2, 1, 3, so that the icon, text and field reach the base
    // in its parameter order.
    super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[1], (EditText) bindings[3]);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the dirty mark and schedules the first rebind after every field has been assigned.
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

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
