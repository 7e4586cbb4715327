/*
 * Builds the concrete binding for a layout with an included header, a RecyclerView and a create
 * button. The static block records the header include at slot 1 and maps records_list and
 * button_create_record to slots 2 and 3. The public constructor passes both tables and a slot
 * count of 4 to ViewDataBinding.o, and the private constructor casts the slots and tags the root.
 * l(), k(), r() and g() handle this binding's dirtyFlags and also call the header's l(), k(), r()
 * and h().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nl.bribelor.goldenfish.R;

public class RecordsFragmentBinding extends RecordsBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes =
        new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[]{"view_header_activity"},
        new int[]{1}, new int[]{R.layout.view_header_activity});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.records_list, 2);
    sViewsWithIds.put(R.id.button_create_record, 3);
  }

  // views
  public final LinearLayout rootLayout;

  public RecordsFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Four slots: the root at 0, the header at 1, the list at 2 and the button at 3.
    this(bindingComponent, root, ViewDataBinding.o(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private RecordsFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // buttonCreateRecord is the first superclass parameter but comes from slot 3, the last slot.
    super(bindingComponent, root, 1, (ImageView) bindings[3]
        , (AppHeaderBindingBase) bindings[1]
        , (RecyclerView) bindings[2]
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
    // Reached only when this binding's flags are zero, so a true result from either binding makes
    // k() return true.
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
    // Called outside the synchronized block, after the flags are cleared.
    header.h();
  }

}
