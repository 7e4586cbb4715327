/*
 * Binding for a layout with an included header and no variables of its own. mapBindings fills an
 * eight-slot array, with the include's binding in slot 1. Each binding step, whether invalidation,
 * the pending check, the lifecycle owner or executing bindings, is forwarded to the header binding
 * after this binding's own part.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import nl.bribelor.goldenfish.R;

/**
 * Binding for the ingredient selection screen: the root in slot 0, the header include in slot 1
 * and six views found by id.
 */
public class IngredientsBindingImpl extends IngredientsBinding {
  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  public static final SparseIntArray VIEW_IDS;

  static {
    // The header include sits inside the root, slot 0; its binding goes to slot 1.
    INCLUDES = new ViewDataBinding.IncludedLayouts(8);
    // The three arrays are parallel: index 0 of each gives the one include's name, target slot and
    // layout id, so another include needs one more entry in each.
    INCLUDES.setIncludes(0,
        new String[] {"view_header_activity"},
        new int[] {1},
        new int[] {R.layout.view_header_activity});
    // Slots 2 to 7 hold views found by id; slot 1 is taken by the include and slot 0 by the root.
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.ingredientList, 2);
    VIEW_IDS.put(R.id.autoCalculateProgress, 3);
    VIEW_IDS.put(R.id.profileImage, 4);
    VIEW_IDS.put(R.id.autoCalculateStatus, 5);
    VIEW_IDS.put(R.id.autoCalculateSubStatus, 6);
    VIEW_IDS.put(R.id.continueButton, 7);
  }

  public final LinearLayout rootLayout;

  public long dirtyFlags = -1;

  public IngredientsBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
  }

  private IngredientsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[5], (TextView) bindings[6],
        (ProgressBar) bindings[3], (Button) bindings[7], (AppHeaderBindingBase) bindings[1],
        (RecyclerView) bindings[2], (ImageView) bindings[4]);
    // Ties the header binding to this one as its container.
    setContainedBinding(this.headerView);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This binding uses 2 where the other bindings use 1; hasPendingBindings only tests for
      // nonzero, so either value marks a pending pass.
      dirtyFlags = 2;
    }
    headerView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending if either this binding or the header has work: with the flags at 0 but the header
    // dirty, this still returns true.
    return headerView.hasPendingBindings();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the header on the same lifecycle owner as this binding.
    headerView.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Nothing to bind, so a pass only resets the flags and runs the header's pending bindings.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
    // Runs the header's pass through the library helper, after this binding's flags are cleared.
    executeBindingsOn(headerView);
  }
}
