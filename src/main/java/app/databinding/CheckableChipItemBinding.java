/*
 * Binds an item layout that holds a checkbox and a chip under a ConstraintLayout root, and passes
 * both views to CheckableChipBindingBase. The flags follow the same cycle as the other
 * single-layout bindings: l() sets mDirtyFlags to 1, k() reports any nonzero value and g() sets it
 * back to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

public class CheckableChipItemBinding extends CheckableChipBindingBase  {

    /**
     * Slot 0 belongs to the root, so the checkbox and chip take slots 1 and 2. That is why the
     * count passed to o is 3.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(nl.bribelor.goldenfish.R.id.checkbox, 1);
        sViewsWithIds.put(nl.bribelor.goldenfish.R.id.chip, 2);
    }
    // views
    public final ConstraintLayout root;

    // dirt flags
    public long mDirtyFlags = -1L;
    public CheckableChipItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.o(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CheckableChipItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatCheckBox) bindings[1]
                , (Chip) bindings[2]
        );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(nl.bribelor.goldenfish.R.id.dataBinding, this);
        // The field initializer's -1 runs after super() returns. This call replaces it with 1
        // before the constructor finishes.
        l();
    }
    @Override
    public void l() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        q();
    }

    @Override
    public boolean k() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void g() {
        synchronized(this) {
            // Once this runs, k() returns false until l() is called again.
            mDirtyFlags = 0;
        }
    }

}
