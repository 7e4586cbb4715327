/*
 * Builds the concrete binding for a layout with an included header and a ListView. The static
 * block records the header include at slot 1 and maps the list id to slot 2. The public
 * constructor passes both tables and a slot count of 3 to ViewDataBinding.o, and the private
 * constructor casts the slots, keeps slot 0 as the root LinearLayout and tags the root view. l(),
 * k(), r() and g() handle this binding's dirtyFlags and also call the header's l(), k(), r() and
 * h().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.databinding.ViewDataBinding;

import nl.bribelor.goldenfish.R;

public class ListFragmentBinding extends ListBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes =
        new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[]{"view_header_activity"},
        new int[]{1}, new int[]{R.layout.view_header_activity});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.list, 2);
  }

  // views
  public final LinearLayout rootLayout;

  public ListFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Three slots: the root at 0, the header at 1 and the list at 2.
    this(bindingComponent, root, ViewDataBinding.o(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ListFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (AppHeaderBindingBase) bindings[1]
        , (ListView) bindings[2]
        );
    if (this.header != null) {
        this.header.m = this;
    }
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    l();
  }

  public long dirtyFlags = -1;
  @Override
  public void l() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    header.l();
    q();
  }

  @Override
  public boolean k() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Asked only when this binding's own flags are zero, so k() is true if either binding reports
    // true.
    if (header.k()) {
        return true;
    }
    return false;
  }

  @Override
  public void r(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.r(lifecycleOwner);
    header.r(lifecycleOwner);
  }
  @Override
  public void g() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
    // Called after the lock is released, so this object's monitor is not held during the header
    // call.
    header.h();
  }

}
