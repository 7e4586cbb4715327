/*
 * Binding for the overview screen with two included layouts, a header and a shopping list. The
 * private constructor reads indexes 0 to 8: the root at 0, the two include containers at 1 and 2,
 * the include bindings at 3 and 4, and the ids of viewsWithIds at 5 to 8. l(), k(), r() and g()
 * each handle this binding's own state first, then the header, then the shopping list.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import nl.bribelor.goldenfish.R;

public class OverviewActivityBinding extends OverviewBaseBinding {
  /**
   * Index 1 (headerContainer) holds view_header_activity, bound at index 3; index 2
   * (shoppingListContainer) holds view_shopping_list_overview, bound at index 4.
   */
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  public static final SparseIntArray viewsWithIds;

  // views
  public final ConstraintLayout rootLayout;

  // dirty flag
  public long dirtyFlags = -1;

  public OverviewActivityBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.o(bindingComponent, root, 9, includedLayouts, viewsWithIds));
  }
  private OverviewActivityBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 2 here, where the single-include bindings pass 1 and those without
    // includes pass 0.
    super(bindingComponent, root, 2
        , (AppHeaderBindingBase) bindings[3]
        , (RelativeLayout) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[8]
        , (RecyclerView) bindings[7]
        , (RelativeLayout) bindings[2]
        , (View) bindings[6]
        , (ShoppingListOverviewBindingBase) bindings[4]
        );
    if (this.headerBinding != null) {
      this.headerBinding.m = this;
    }
    // Both container views come from indexes with no entry in viewsWithIds, and their tags are
    // cleared like the root layout's.
    this.headerContainer.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.shoppingListContainer.setTag(null);
    if (this.shoppingListView != null) {
      this.shoppingListView.m = this;
    }
    root.setTag(R.id.dataBinding, this);
    l();
  }

  @Override
  public void l() {
    synchronized(this) {
        // 0x4 goes with local field count 2; the counts 0 and 1 elsewhere go with 0x1 and 0x2.
        dirtyFlags = 0x4L;
    }
    headerBinding.l();
    shoppingListView.l();
    q();
  }

  @Override
  public boolean k() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (headerBinding.k()) {
        return true;
    }
    // Reached only when neither this binding's flags nor the header report a change.
    if (shoppingListView.k()) {
        return true;
    }
    return false;
  }

  @Override
  public void r(LifecycleOwner lifecycleOwner) {
    super.r(lifecycleOwner);
    headerBinding.r(lifecycleOwner);
    shoppingListView.r(lifecycleOwner);
  }

  @Override
  public void g() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    headerBinding.h();
    shoppingListView.h();
  }
  static {
    includedLayouts = new ViewDataBinding.IncludedLayouts(9);
    includedLayouts.setIncludes(
        1, new String[] {"view_header_activity"},
        new int[] {3},
        new int[] {R.layout.view_header_activity});
    includedLayouts.setIncludes(
        2, new String[] {"view_shopping_list_overview"},
        new int[] {4},
        new int[] {R.layout.view_shopping_list_overview});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.headerTextView, 5);
    viewsWithIds.put(R.id.separator, 6);
    viewsWithIds.put(R.id.nutritionList, 7);
    viewsWithIds.put(R.id.noteTextView, 8);
  }
}
