/*
 * Concrete binding for the available-items layout, with no included layouts. The public
 * constructor passes ViewDataBinding.o the root, the count 6 and viewsWithIds, and the private
 * constructor reads the returned array at indexes 0 to 5, casting each to the type the base
 * constructor expects. dirtyFlags records pending work: l() sets it, k() reports it and g() clears
 * it, each under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import nl.bribelor.goldenfish.R;

public class AvailableItemsBinding extends AvailableItemsBaseBinding {
  /**
   * Maps layout ids to indexes in the bindings array; index 0 is the root layout, which has no
   * entry.
   */
  public static final SparseIntArray viewsWithIds;

  // views
  public final ConstraintLayout rootLayout;

  // dirty flag
  public long dirtyFlags = -1;

  public AvailableItemsBinding(DataBindingComponent bindingComponent, View root) {
    // 6 is one more than the highest index, 5, in viewsWithIds.
    this(bindingComponent, root, ViewDataBinding.o(bindingComponent, root, 6, null, viewsWithIds));
  }
  private AvailableItemsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[4] is the view with id separator. It must be a
    // TextView or this cast throws ClassCastException. toggleButton (slot 2) is taken only as a
    // View.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (View) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view under the R.id.dataBinding key before l() runs.
    root.setTag(R.id.dataBinding, this);
    l();
  }

  @Override
  public void l() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    q();
  }

  @Override
  public boolean k() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void g() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.availableTitleTextView, 1);
    viewsWithIds.put(R.id.toggleButton, 2);
    viewsWithIds.put(R.id.sortAlphabetButton, 3);
    viewsWithIds.put(R.id.separator, 4);
    viewsWithIds.put(R.id.sortSelectedButton, 5);
  }
}
