/*
 * Builds the pound cycle summary binding: three view ids get slots 1 to 3, the public constructor
 * obtains the slot array and delegates, and the private constructor casts the slots into the base
 * fields before marking itself dirty through l().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import nl.bribelor.goldenfish.R;

public class PoundCycleSummaryBinding extends PoundCycleSummaryBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.fcr_average, 2);
        sViewsWithIds.put(R.id.creation_date, 3);
    }
    // views
    public final RelativeLayout rootLayout;

    // Maps the layout's views first so they can be handed to the base binding.
    public PoundCycleSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Passing 4 covers slots 0 to 3: the root RelativeLayout plus the three mapped views.
        this(bindingComponent, root, ViewDataBinding.o(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PoundCycleSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes creationDate, fcrAverage, title in that order, so the slots
        // go in reverse: 3, 2, 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the R.id.dataBinding key, so code holding
        // only the view can get it back with getTag(R.id.dataBinding).
        root.setTag(R.id.dataBinding, this);
        l();
    }

    @Override
    public void g() {
        synchronized(this) {
                dirtyFlags = 0;
        }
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
    public void l() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        q();
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
