/*
 * Binds the feed quantity screen: a RelativeLayout root with an included view_header_activity at
 * slot 1 and fifteen id'd views in slots 2 to 16. These include a quantity input, day and week
 * toggles, a scrollable table and a save button. The private constructor hands all sixteen to
 * FeedQuantityBindingBase, assigns this binding to the header's m, then calls l(). Each step of
 * the flag cycle (l(), k(), r() and g()) also visits the header binding, so a dirty header makes
 * the whole screen report dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class FeedQuantityActivityBinding extends FeedQuantityBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots: 0 for the root, 1 for the header include and 2 through 16 for the ids
        // below. The same 17 is passed to o.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(
            0, new String[] {"view_header_activity"},
            new int[] {1},
            new int[] {nl.bribelor.goldenfish.R.layout.view_header_activity});
        sViewsWithIds = new SparseIntArray();
        // Fifteen ids fill slots 2 to 16 with no gaps; a new view needs the next free slot and a
        // higher count in both places.
        sViewsWithIds.put(nl.bribelor.goldenfish.R.id.feedQuantityHeader, 2);
        sViewsWithIds.put(nl.bribelor.goldenfish.R.id.feedTypeIcon, 3);
        sViewsWithIds.put(nl.bribelor.goldenfish.R.id.livestockText, 4);
        sViewsWithIds.put(nl.bribelor.goldenfish.R.id.quantityEditText, 5);
        sViewsWithIds.put(nl.bribelor.goldenfish.R.id.feedName, 6);
        sViewsWithIds.put(nl.bribelor.goldenfish.R.id.headerAgeText, 7);
        sViewsWithIds.put(nl.bribelor.goldenfish.R.id.tableCenterCellHeader, 8);
        sViewsWithIds.put(nl.bribelor.goldenfish.R.id.weightTextView, 9);
        sViewsWithIds.put(nl.bribelor.goldenfish.R.id.toggleHeader, 10);
        sViewsWithIds.put(nl.bribelor.goldenfish.R.id.dayButton, 11);
        sViewsWithIds.put(nl.bribelor.goldenfish.R.id.weekButton, 12);
        sViewsWithIds.put(nl.bribelor.goldenfish.R.id.scrollView, 13);
        sViewsWithIds.put(nl.bribelor.goldenfish.R.id.feedQuantityTable, 14);
        sViewsWithIds.put(nl.bribelor.goldenfish.R.id.saveTable, 15);
        sViewsWithIds.put(nl.bribelor.goldenfish.R.id.feed_quantity_disclaimer, 16);
    }
    // views
    public final RelativeLayout root;

    // dirt flags
    public long mDirtyFlags = -1L;
    public FeedQuantityActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.o(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FeedQuantityActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, which is alphabetical by field
        // name, not slot order. For example, dayButton comes from slot 11 and weightTextView from
        // slot 9, so a new view must be added at matching positions in both places.
        super(bindingComponent, root, 1
                , (TextView) bindings[11]
                , (TextView) bindings[6]
                , (TextView) bindings[16]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[14]
                , (ImageView) bindings[3]
                , (AppHeaderBindingBase) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (EditText) bindings[5]
                , (Button) bindings[15]
                , (ScrollView) bindings[13]
                , (FrameLayout) bindings[8]
                , (LinearLayout) bindings[10]
                , (TextView) bindings[12]
                , (TextView) bindings[9]
        );
        if (this.header != null) {
            this.header.m = this;
        }
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(nl.bribelor.goldenfish.R.id.dataBinding, this);
        l();
    }
    @Override
    public void l() {
        synchronized(this) {
            // Set before the header's own l() runs, so both are marked by the time q() is reached.
            mDirtyFlags = 2;
        }
        this.header.l();
        q();
    }

    @Override
    public boolean k() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only when this binding's own flags are 0.
        if (this.header.k()) {
            return true;
        }
        return false;
    }

    @Override
    public void r(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.r(lifecycleOwner);
        // The superclass step runs first, then the header receives the same lifecycle owner.
        this.header.r(lifecycleOwner);
    }

    @Override
    public void g() {
        synchronized(this) {
            // Only resets the flags, then calls h() on the header.
            mDirtyFlags = 0;
        }
        this.header.h();
    }

}
