/*
 * Data binding for a layout with no variables, built on ShoppingListOverviewBindingBase.
 * mapBindings fills six slots from the root and VIEW_IDS, and the constructor passes them to the
 * base in the base's parameter order, not in slot order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.bribelor.goldenfish.R;

/**
 * Binding for the recipe overview card: the root in slot 0 and five views found by id. The root is
 * also the base's rootLayout.
 */
public class FeedItemBindingImpl extends ShoppingListOverviewBindingBase {
  public static final SparseIntArray VIEW_IDS;

  static {
    // Slot 0 holds the root ConstraintLayout, so ids start at 1 and mapBindings is given a count
    // of 6.
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.titleText, 1);
    VIEW_IDS.put(R.id.quantityText, 2);
    VIEW_IDS.put(R.id.priceText, 3);
    VIEW_IDS.put(R.id.unitText, 4);
    VIEW_IDS.put(R.id.closeButton, 5);
  }

  public long dirtyFlags = -1;

  public FeedItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
  }

  private FeedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The close button in slot 5 is the only ImageView and the other four are TextViews, so any
    // change to VIEW_IDS must keep these casts matching.
    super(bindingComponent, root, 0, (TextView) bindings[1], (ImageView) bindings[5],
        (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[4],
        (ConstraintLayout) bindings[0]);
    // this.root is the base's field filled from slot 0, not the root parameter; its tag is cleared
    // before setRootTag tags the root with this binding.
    this.root.setTag(null);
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
