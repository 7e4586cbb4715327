/*
 * Binds a disclaimer screen: a RelativeLayout root that holds an included view_header_activity
 * layout and a disclaimerText view. The included header gets its own binding object in slot 1, and
 * every flag step here also reaches it. l() marks both this binding and the header, k() reports
 * dirty if either is, and r() passes the lifecycle owner down. g() clears the local flags and then
 * calls h() on the header.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class DisclaimerBinding extends HeaderBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 for the root, 1 for the included header and 2 for disclaimerText. The
        // include is declared on the view in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(
            0, new String[] {"view_header_activity"},
            new int[] {1},
            new int[] {nl.bribelor.goldenfish.R.layout.view_header_activity});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(nl.bribelor.goldenfish.R.id.disclaimerText, 2);
    }
    // views
    public final RelativeLayout root;

    // dirt flags
    public long mDirtyFlags = -1L;
    public DisclaimerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.o(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DisclaimerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (TextView) bindings[2]
                , (AppHeaderBindingBase) bindings[1]
        );
        if (this.headerInclude != null) {
            this.headerInclude.m = this;
        }
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(nl.bribelor.goldenfish.R.id.dataBinding, this);
        l();
    }
    @Override
    public void l() {
        synchronized(this) {
            // Uses 2 rather than 1; any nonzero value still makes k() true.
            mDirtyFlags = 2;
        }
        this.headerInclude.l();
        q();
    }

    @Override
    public boolean k() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first, so the header is asked only when they are 0.
        if (this.headerInclude.k()) {
            return true;
        }
        return false;
    }

    @Override
    public void r(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Runs the superclass step first, then hands the same owner to the included header.
        super.r(lifecycleOwner);
        this.headerInclude.r(lifecycleOwner);
    }

    @Override
    public void g() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        this.headerInclude.h();
    }

}
