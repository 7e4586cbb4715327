/*
 * Wraps an inflated header layout with a ConstraintLayout root. The public constructor gets a
 * seven-slot array from ViewDataBinding.o and passes it to the private constructor. The private
 * constructor picks views out by slot index and hands six of them to AppHeaderBindingBase. One
 * long, mDirtyFlags, is read and written only inside synchronized(this): l() sets it, k() tests it
 * and g() sets it back to 0 and does nothing else.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class AppHeaderBinding extends AppHeaderBindingBase  {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 goes to the root, so the six ids
     * take slots 1 through 6.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(nl.bribelor.goldenfish.R.id.background, 1);
        sViewsWithIds.put(nl.bribelor.goldenfish.R.id.helpButton, 2);
        sViewsWithIds.put(nl.bribelor.goldenfish.R.id.titleTextView, 3);
        sViewsWithIds.put(nl.bribelor.goldenfish.R.id.subtitleTextView, 4);
        sViewsWithIds.put(nl.bribelor.goldenfish.R.id.settingsButton, 5);
        sViewsWithIds.put(nl.bribelor.goldenfish.R.id.headerSeparator, 6);
    }
    // views
    public final ConstraintLayout root;

    // dirt flags
    public long mDirtyFlags = -1L;
    public AppHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 7 is the highest slot the private constructor reads, bindings[6], plus one.
        this(bindingComponent, root, ViewDataBinding.o(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private AppHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (View) bindings[6]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // Here the unqualified root is the constructor parameter, which hides the field. It stores
        // this binding under the dataBinding key, so code holding the root view can get the
        // binding back with getTag on that key.
        root.setTag(nl.bribelor.goldenfish.R.id.dataBinding, this);
        l();
    }
    @Override
    public void l() {
        synchronized(this) {
            // Any nonzero value makes k() return true until g() sets it back to 0.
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
            mDirtyFlags = 0;
        }
    }

}
