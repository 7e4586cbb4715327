/*
 * Binds one row of the feed quantity table: a FrameLayout root with left and center cells, age,
 * grams and consumption texts, and three divider views. The private constructor passes eight views
 * to FeedQuantityItemBindingBase in that class's parameter order and keeps the root itself. The
 * flags follow the single-layout cycle, with l() setting 1 and g() clearing it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class FeedQuantityItemBinding extends FeedQuantityItemBindingBase  {

    /**
     * Slots 1 to 8 follow layout order, and slot 0 is the root, which is why 9 is passed to o.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(nl.bribelor.goldenfish.R.id.left_cell, 1);
        sViewsWithIds.put(nl.bribelor.goldenfish.R.id.ageText, 2);
        sViewsWithIds.put(nl.bribelor.goldenfish.R.id.left_divider, 3);
        sViewsWithIds.put(nl.bribelor.goldenfish.R.id.center_cell, 4);
        sViewsWithIds.put(nl.bribelor.goldenfish.R.id.grams_and_pellett, 5);
        sViewsWithIds.put(nl.bribelor.goldenfish.R.id.right_divider, 6);
        sViewsWithIds.put(nl.bribelor.goldenfish.R.id.consumptionText, 7);
        sViewsWithIds.put(nl.bribelor.goldenfish.R.id.top_divider, 8);
    }
    // views
    public final FrameLayout root;

    // dirt flags
    public long mDirtyFlags = -1L;
    public FeedQuantityItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.o(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FeedQuantityItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base parameters, not slots: ageText from slot 2, then centerCell 4,
        // consumptionText 7, gramsAndPellett 5, leftCell 1, and the left, right and top dividers
        // from 3, 6 and 8.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (FrameLayout) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (FrameLayout) bindings[1]
                , (View) bindings[3]
                , (View) bindings[6]
                , (View) bindings[8]
        );
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(nl.bribelor.goldenfish.R.id.dataBinding, this);
        // Replaces the initial -1 with 1 once all fields are assigned.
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
        // After this, k() reports false until l() runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
