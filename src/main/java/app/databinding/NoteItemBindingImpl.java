/*
 * Binds a layout whose root is a single TextView. mapBindings with one slot and no ids returns
 * just the root, which becomes the base's label. One dirty flag under a lock marks pending work,
 * and a pass only clears it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a note below the feed quantity table: the root TextView is slot 0 and the label.
 */
public class NoteItemBindingImpl extends TextOnlyBindingBase {
  /**
   * -1 until invalidateAll sets it to 1 in the constructor; any nonzero value means pending.
   */
  public long dirtyFlags = -1;

  public NoteItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // One slot is enough because the layout holds no other mapped views or includes.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private NoteItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[0]);
    // The label is the root view, so this clears the root's marker tag left for mapBindings.
    this.label.setTag(null);
    setRootTag(root);
    // Schedules the first pass only after the label field is set.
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
