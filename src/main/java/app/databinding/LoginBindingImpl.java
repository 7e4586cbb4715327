/*
 * Builds the login binding from an inflated view tree. The public constructor has mapBindings fill
 * an 8-slot array in one walk, and the private one casts the slots into the base fields. A single
 * dirty flag tracks whether a rebind is pending, and every invalidate, pending check, lifecycle
 * owner and binding pass is passed on to the header's own binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import nl.bribelor.goldenfish.R;

/**
 * Binding for the login screen: the root in slot 0, the header include in slot 1 and six views
 * found by id.
 */
public class LoginBindingImpl extends LoginBinding {
  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  public static final SparseIntArray VIEW_IDS;

  static {
    // The header include sits inside the root, slot 0; its binding goes to slot 1.
    INCLUDES = new ViewDataBinding.IncludedLayouts(8);
    INCLUDES.setIncludes(0,
        new String[] {"view_header_activity"},
        new int[] {1},
        new int[] {R.layout.view_header_activity});
    // Each id maps to the slot index the private constructor casts from. Slots 2 to 7 fit the
    // 8-slot array, so a new id needs a larger size in both places.
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.scrollView, 2);
    VIEW_IDS.put(R.id.passwordEditText, 3);
    VIEW_IDS.put(R.id.emailEditText, 4);
    VIEW_IDS.put(R.id.cancelButton, 5);
    VIEW_IDS.put(R.id.nameEditText, 6);
    VIEW_IDS.put(R.id.loginButton, 7);
  }

  public final LinearLayout rootLayout;

  /**
   * Any nonzero value means a pass is pending; only 0 means clean. The initial -1 is replaced by
   * invalidateAll before the constructor returns.
   */
  public long dirtyFlags = -1;

  public LoginBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The size 8 must equal the IncludedLayouts size and cover every slot used below: the root,
    // the header and six views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
  }

  private LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the base constructor's order, not slot order; for example, cancelButton
    // comes from slot 5.
    super(bindingComponent, root, 0, (Button) bindings[5], (EditText) bindings[4],
        (AppHeaderBindingBase) bindings[1], (Button) bindings[7], (TextView) bindings[6],
        (EditText) bindings[3], (ScrollView) bindings[2]);
    // Registers the header as a child binding, so it takes part in this binding's lifecycle.
    setContainedBinding(this.headerView);
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tag that marked the root for mapBindings, once the root has been found.
    this.rootLayout.setTag(null);
    // Stores this binding on the root view, where the library finds it again for that view.
    setRootTag(root);
    // Called last, after every field is set, because it touches headerView and schedules the first
    // pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The flag is written under the lock because invalidation and the binding pass may run on
      // different threads.
      dirtyFlags = 2;
    }
    // The header is invalidated as well, so a full rebind of this screen also refreshes the
    // header.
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
    // Checked outside the lock, since the header guards its own state.
    return headerView.hasPendingBindings();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Without this forwarding, the included header would not observe the same lifecycle as the
    // screen.
    headerView.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Nothing to bind, so a pass only resets the flags and runs the header's pending bindings.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      // The flag is cleared before the header pass runs, so an invalidation that arrives during
      // the pass sets it again and is not lost.
      dirtyFlags = 0;
    }
    executeBindingsOn(headerView);
  }
}
