/*
 * Builds an ingredient-row binding from an inflated view. The public constructor has mapBindings
 * fill a 10-slot array, and the private constructor casts the slots into the base fields. A single
 * dirty flag, guarded by a lock, is the only state. Invalidating sets it, a pass clears it, and no
 * child binding is involved.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.bribelor.goldenfish.R;

/**
 * Binding for one ingredient row: the root in slot 0 and nine views found by id.
 */
public class ProductSelectionItemBindingImpl extends ProductSelectionItemBinding {
  public static final SparseIntArray VIEW_IDS;

  static {
    // Ids map to slots 1 to 9, which the private constructor reads; slot 0 is left for the root.
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.lineView, 1);
    VIEW_IDS.put(R.id.checkImageView, 2);
    VIEW_IDS.put(R.id.currencyTextView, 3);
    VIEW_IDS.put(R.id.kgTextView, 4);
    VIEW_IDS.put(R.id.imageView, 5);
    VIEW_IDS.put(R.id.detailsTextView, 6);
    VIEW_IDS.put(R.id.statusImageView, 7);
    VIEW_IDS.put(R.id.amountEditText, 8);
    VIEW_IDS.put(R.id.nameTextView, 9);
  }

  public final LinearLayout rootLayout;

  /**
   * Starts at -1 and is set to 1 by invalidateAll during construction; only 0 means nothing is
   * pending.
   */
  public long dirtyFlags = -1;

  public ProductSelectionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The size 10 covers the root plus nine ids. The null argument means there are no included
    // layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
  }

  private ProductSelectionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the base constructor, so slots are read out of order; for example,
    // amountEditText is slot 8 and nameTextView is slot 9.
    super(bindingComponent, root, 0, (EditText) bindings[8], (ImageView) bindings[2],
        (TextView) bindings[3], (TextView) bindings[6], (ImageView) bindings[5],
        (TextView) bindings[4], (LinearLayout) bindings[1], (TextView) bindings[9],
        (ImageView) bindings[7]);
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's marker tag now that mapBindings has located it.
    this.rootLayout.setTag(null);
    // Links this binding to the root view for later lookup from that view.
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
    // There is no child binding, so a clean flag means nothing is pending.
    return false;
  }

  /**
   * Nothing to bind, so a pass only resets the flags.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
