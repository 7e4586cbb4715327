/*
 * Builds the concrete binding for the ingredient editing layout. A static table maps ten view ids
 * to slots 1 to 10, and the public constructor passes it with a slot count of 11 to
 * ViewDataBinding.o. The private constructor casts the slots into the superclass's positional
 * parameters, keeps slot 0 as the root ConstraintLayout and tags the root view with this binding.
 * Under the instance lock, l() sets dirtyFlags to 1, k() tests it and g() zeroes it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import nl.bribelor.goldenfish.R;

public class IngredientEditFragmentBinding extends IngredientEditBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.titleTextView, 1);
    sViewsWithIds.put(R.id.ingredientImageView, 2);
    sViewsWithIds.put(R.id.topSeparator, 3);
    sViewsWithIds.put(R.id.topTitle, 4);
    sViewsWithIds.put(R.id.bottomTitle, 5);
    sViewsWithIds.put(R.id.bottomSeparator, 6);
    sViewsWithIds.put(R.id.percentageEditText, 7);
    sViewsWithIds.put(R.id.percentage, 8);
    sViewsWithIds.put(R.id.descriptionTextView, 9);
    sViewsWithIds.put(R.id.saveChangesButton, 10);
  }

  // views
  public final ConstraintLayout rootLayout;

  public IngredientEditFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Eleven slots: the root at 0 plus the ten mapped views at 1 to 10.
    this(bindingComponent, root, ViewDataBinding.o(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private IngredientEditFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the parameter order, so bottomSeparator comes from slot 6 and topTitle from
    // slot 4. Each index here must agree with the number given to that id in sViewsWithIds.
    super(bindingComponent, root, 0, (View) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[9]
        , (ImageView) bindings[2]
        , (TextView) bindings[8]
        , (EditText) bindings[7]
        , (Button) bindings[10]
        , (TextView) bindings[1]
        , (View) bindings[3]
        , (TextView) bindings[4]
        );
    // Slot 0 has no entry in sViewsWithIds; it is read here as the root layout.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Because l() is called last, dirtyFlags is 1 once the fields and the tag are in place.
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
    // After this, k() returns false until l() runs again.
    synchronized(this) {
        dirtyFlags = 0L;
    }
  }

}
