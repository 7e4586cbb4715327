/*
 * Binds a weight and price row. Eight views take slots 1 to 8 through VIEW_IDS, mapBindings fills
 * a 9-slot array with the ConstraintLayout root in slot 0, and the private constructor casts the
 * slots for WeightPriceBindingBase. No variables or observed fields exist, so the only state is a
 * dirty mark that invalidateAll sets, hasPendingBindings reads and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.bribelor.goldenfish.R;

public class WeightPriceBinding extends WeightPriceBindingBase {
  @Nullable
  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.weightImageView, 1);
    VIEW_IDS.put(R.id.weightTextView, 2);
    VIEW_IDS.put(R.id.priceImageView, 3);
    VIEW_IDS.put(R.id.priceTextView, 4);
    VIEW_IDS.put(R.id.weightEditText, 5);
    VIEW_IDS.put(R.id.kgLabel, 6);
    VIEW_IDS.put(R.id.priceEditText, 7);
    VIEW_IDS.put(R.id.totalCurrencyTextView, 8);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * -1 reads as pending until the constructor's invalidateAll sets it to 1.
   */
  public long dirtyFlags = -1;

  public WeightPriceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
  }

  private WeightPriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments run alphabetically by name: kgLabel (slot 6), priceEditText (7), priceImageView
    // (3), and so on to weightTextView (2). The two EditTexts, slots 7 and 5, share a type, so
    // swapping them would still compile.
    super(bindingComponent, root, 0, (TextView) bindings[6], (EditText) bindings[7], (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[8], (EditText) bindings[5], (ImageView) bindings[1], (TextView) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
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

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
