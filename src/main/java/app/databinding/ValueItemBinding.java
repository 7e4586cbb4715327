/*
 * Binding for a single value item with three text views and no includes; the private constructor
 * reads indexes 0 to 3 of the array built with viewsWithIds, and dirtyFlags is set by l(),
 * reported by k() and cleared by g().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import nl.bribelor.goldenfish.R;

public class ValueItemBinding extends ValueItemBaseBinding {
  public static final SparseIntArray viewsWithIds;

  // views
  public final LinearLayout rootLayout;

  // dirty flag
  public long dirtyFlags = -1;

  public ValueItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.o(bindingComponent, root, 4, null, viewsWithIds));
  }
  private ValueItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // kindTextView comes first, from index 3, then title and value from indexes 1 and 2; all three
    // are TextViews, so the order here alone decides which view lands in which field.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Called last, after the binding is stored on the root under R.id.dataBinding.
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
    viewsWithIds.put(R.id.titleTextView, 1);
    viewsWithIds.put(R.id.valueTextView, 2);
    viewsWithIds.put(R.id.kindTextView, 3);
  }
}
