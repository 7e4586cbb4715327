/*
 * Builds the suppliers binding from an inflated tree. The public constructor has mapBindings fill
 * a 9-slot array in one pass over the views, and the private constructor casts each slot into the
 * base fields. One dirty flag under a lock records pending work, and invalidation, pending checks,
 * the lifecycle owner and binding passes are all passed on to the included header binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import nl.bribelor.goldenfish.R;

/**
 * Binding for the suppliers screen: the root in slot 0, the header include in slot 1 and seven
 * views found by id. The map fragment is looked up by the screen itself.
 */
public class MapSearchBindingImpl extends MapSearchBinding {
  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  public static final SparseIntArray VIEW_IDS;

  static {
    // The header include sits inside the root, slot 0; its binding goes to slot 1.
    INCLUDES = new ViewDataBinding.IncludedLayouts(9);
    INCLUDES.setIncludes(0,
        new String[] {"view_header_activity"},
        new int[] {1},
        new int[] {R.layout.view_header_activity});
    // The slots assigned here, 2 to 8, must match the indexes the private constructor reads and
    // must stay below the array size of 9.
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.mapToggle, 2);
    VIEW_IDS.put(R.id.filterContainer, 3);
    VIEW_IDS.put(R.id.searchEditText, 4);
    VIEW_IDS.put(R.id.labelView, 5);
    VIEW_IDS.put(R.id.mapView, 6);
    VIEW_IDS.put(R.id.filtersFader, 7);
    VIEW_IDS.put(R.id.listView, 8);
  }

  public final LinearLayout rootLayout;

  /**
   * Nonzero means a pass is pending and 0 means clean. The starting -1 is overwritten by
   * invalidateAll in the constructor.
   */
  public long dirtyFlags = -1;

  public MapSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The 9 here and the 9 given to IncludedLayouts must agree, since both describe the same slot
    // array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
  }

  private MapSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments are in base-constructor order, not slot order; for example, filterContainer is
    // slot 3 and listView is slot 8.
    super(bindingComponent, root, 0, (LinearLayout) bindings[3], (View) bindings[7],
        (AppHeaderBindingBase) bindings[1], (TextView) bindings[5], (RecyclerView) bindings[8],
        (Switch) bindings[2], (RecyclerView) bindings[6], (EditText) bindings[4]);
    // Makes the header a child of this binding so that it follows this binding's lifecycle.
    setContainedBinding(this.headerView);
    this.rootLayout = (LinearLayout) bindings[0];
    // Removes the marker tag that mapBindings relied on to find the root.
    this.rootLayout.setTag(null);
    // Attaches this binding to the root view so that it can be looked up from that view.
    setRootTag(root);
    // Placed after every field assignment because it calls into headerView.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The flag is set under the lock so that a concurrent binding pass never sees a half-updated
      // state.
      dirtyFlags = 2;
    }
    // Also invalidates the header, so the next pass rebinds both layouts.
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
    // This binding is clean, so the result now depends only on the header's pending state.
    return headerView.hasPendingBindings();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the header the same lifecycle owner; otherwise it would keep its own or none.
    headerView.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Nothing to bind, so a pass only resets the flags and runs the header's pending bindings.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      // The flag is reset before the header pass, so an invalidation that arrives while the header
      // binds still schedules another pass.
      dirtyFlags = 0;
    }
    executeBindingsOn(headerView);
  }
}
