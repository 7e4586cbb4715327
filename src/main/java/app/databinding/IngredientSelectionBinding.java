/*
 * Builds a concrete ItemDetailBinding. The static table maps ten view ids to slots 1 to 10, and
 * the public constructor passes it with a slot count of 11 to ViewDataBinding.o. The private
 * constructor casts the slots into ItemDetailBinding's alphabetical parameters, keeps slot 0 as
 * the root ConstraintLayout and tags the root view with this binding. l() then sets dirtyFlags to
 * 1; k() and g() test and clear it under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import nl.bribelor.goldenfish.R;

public class IngredientSelectionBinding extends ItemDetailBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.divider, 1);
    sViewsWithIds.put(R.id.selection_button, 2);
    sViewsWithIds.put(R.id.credit_background, 3);
    sViewsWithIds.put(R.id.credit_count, 4);
    sViewsWithIds.put(R.id.credits_text, 5);
    sViewsWithIds.put(R.id.primaryIcon, 6);
    sViewsWithIds.put(R.id.description, 7);
    sViewsWithIds.put(R.id.annotation, 8);
    sViewsWithIds.put(R.id.separator, 9);
    sViewsWithIds.put(R.id.parameters, 10);
  }

  // views
  public final ConstraintLayout rootLayout;

  public IngredientSelectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Eleven slots: the root at 0 plus the ten ids listed above.
    this(bindingComponent, root, ViewDataBinding.o(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private IngredientSelectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // creditBackground comes from slot 3 as an AppCompatImageView and primaryIcon from slot 6 as
    // an ImageView. divider, selectionButton and separator, in slots 1, 2 and 9, are passed as
    // plain Views.
    super(bindingComponent, root, 0, (TextView) bindings[8]
        , (AppCompatImageView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[7]
        , (View) bindings[1]
        , (TextView) bindings[10]
        , (ImageView) bindings[6]
        , (View) bindings[2]
        , (View) bindings[9]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Runs after the root tag is set, so dirtyFlags holds 1 when construction ends.
    l();
  }

  public long dirtyFlags = -1;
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
        dirtyFlags = 0L;
    }
  }

}
