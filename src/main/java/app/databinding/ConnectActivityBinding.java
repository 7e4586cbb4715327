/*
 * Binding for the connect screen, which embeds an included header binding. The private constructor
 * reads indexes 0 to 9: 0 is the root, 1 the header binding, 2 to 9 the ids in viewsWithIds. Each
 * of l(), k(), r() and g() first handles this binding's own dirtyFlags or super call and then
 * passes the call on to headerBinding, so the header's state counts as part of this binding's
 * state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import nl.bribelor.goldenfish.R;

public class ConnectActivityBinding extends ConnectBaseBinding {
  /**
   * Declares one include: the view at index 0, the root, holds the view_header_activity layout,
   * whose binding is placed at index 1.
   */
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  public static final SparseIntArray viewsWithIds;

  // views
  public final RelativeLayout rootLayout;

  // dirty flag
  public long dirtyFlags = -1;

  public ConnectActivityBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.o(bindingComponent, root, 10, includedLayouts, viewsWithIds));
  }
  private ConnectActivityBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (Button) bindings[3]
        , (Button) bindings[8]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[4]
        , (AppHeaderBindingBase) bindings[1]
        , (TextView) bindings[9]
        , (LinearLayout) bindings[5]
        , (EditText) bindings[7]
        , (EditText) bindings[6]
        );
    // Only this assignment is guarded; l(), k(), g() and r() use headerBinding without a null
    // check, and l() runs at the end of this constructor.
    if (this.headerBinding != null) {
      this.headerBinding.m = this;
    }
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    l();
  }

  @Override
  public void l() {
    synchronized(this) {
        // 0x2 goes with the local field count 1 passed to super; the bindings that pass 0 use 0x1.
        dirtyFlags = 0x2L;
    }
    headerBinding.l();
    q();
  }

  @Override
  public boolean k() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Own flags are checked first, under the lock; the header is asked only when they are clear,
    // and outside the lock.
    if (headerBinding.k()) {
        return true;
    }
    return false;
  }

  @Override
  public void r(LifecycleOwner lifecycleOwner) {
    super.r(lifecycleOwner);
    headerBinding.r(lifecycleOwner);
  }

  @Override
  public void g() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    // Clears its own flags, then calls h() on the header rather than g().
    headerBinding.h();
  }
  static {
    includedLayouts = new ViewDataBinding.IncludedLayouts(10);
    includedLayouts.setIncludes(
        0, new String[] {"view_header_activity"},
        new int[] {1},
        new int[] {R.layout.view_header_activity});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.connectStep, 2);
    viewsWithIds.put(R.id.btnConnect, 3);
    viewsWithIds.put(R.id.connectionStatus, 4);
    viewsWithIds.put(R.id.selectionStep, 5);
    viewsWithIds.put(R.id.upgrade_select_preset, 6);
    viewsWithIds.put(R.id.upgrade_select_feed_type, 7);
    viewsWithIds.put(R.id.btn_continue, 8);
    viewsWithIds.put(R.id.log_lines, 9);
  }
}
