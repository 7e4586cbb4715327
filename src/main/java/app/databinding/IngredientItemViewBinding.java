/*
 * Builds the concrete binding for an ingredient list row. The static table maps seven view ids to
 * slots 1 to 7, and the public constructor passes it with a slot count of 8 to ViewDataBinding.o.
 * The private constructor casts each slot into the superclass parameter for that view, keeps slot
 * 0 as the root ConstraintLayout and tags the root. l(), k() and g() set, test and clear
 * dirtyFlags under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import nl.bribelor.goldenfish.R;

public class IngredientItemViewBinding extends IngredientItemBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ingredientImageView, 1);
    sViewsWithIds.put(R.id.ingredientName, 2);
    sViewsWithIds.put(R.id.ingredientSubtitle, 3);
    sViewsWithIds.put(R.id.ingredientWeight, 4);
    sViewsWithIds.put(R.id.ingredientWeightLabel, 5);
    sViewsWithIds.put(R.id.ingredientPrice, 6);
    sViewsWithIds.put(R.id.ingredientPriceLabel, 7);
  }

  // views
  public final ConstraintLayout rootLayout;

  public IngredientItemViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Eight slots: the root at 0 plus the seven mapped views.
    this(bindingComponent, root, ViewDataBinding.o(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private IngredientItemViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Parameter order differs from slot order: price comes from slot 6, priceLabel from 7,
    // subtitle from 3, weight from 4 and weightLabel from 5. All of these are TextViews, so a
    // wrong index still passes the cast.
    super(bindingComponent, root, 0, (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Called last, after the root tag is set, leaving dirtyFlags at 1.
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
