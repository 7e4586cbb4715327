/*
 * Binding for the group header layout, which has no variables. The root sits in slot 0, VIEW_IDS
 * assigns the divider, description and name to slots 1 to 3, and the constructor passes those
 * slots to the base in the same order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.bribelor.goldenfish.R;

/**
 * Binding for a livestock type group header: the root in slot 0 and three views found by id.
 */
public class GroupItemBindingImpl extends GroupItemBinding {
  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.divider, 1);
    VIEW_IDS.put(R.id.groupDescriptionView, 2);
    VIEW_IDS.put(R.id.groupNameView, 3);
  }

  /**
   * The root from slot 0, kept here because the base class has no field for it.
   */
  public final LinearLayout rootLayout;

  public long dirtyFlags = -1;

  public GroupItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
  }

  private GroupItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (View) bindings[1], (TextView) bindings[2],
        (TextView) bindings[3]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and asks for a rebind, so one executeBindings pass that does nothing
    // follows construction.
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
