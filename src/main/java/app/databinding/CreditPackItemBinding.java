/*
 * Binds a credit pack list item: a RelativeLayout holding title, description and price text views
 * and a buy button. Those four views go to ButtonsBindingBase. The root is kept in creditPackRoot
 * rather than a field named root. The flags follow the usual cycle: l() sets 1, k() reports any
 * nonzero value and g() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public class CreditPackItemBinding extends ButtonsBindingBase  {

    /**
     * The ids take slots 1 to 4 in layout order (title, description, price, buy button), which
     * with root slot 0 gives the count of 5 passed to o.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(nl.bribelor.goldenfish.R.id.credit_pack_title, 1);
        sViewsWithIds.put(nl.bribelor.goldenfish.R.id.credit_pack_description, 2);
        sViewsWithIds.put(nl.bribelor.goldenfish.R.id.credit_pack_price, 3);
        sViewsWithIds.put(nl.bribelor.goldenfish.R.id.credit_pack_buy_button, 4);
    }
    // views
    public final RelativeLayout creditPackRoot;

    // dirt flags
    public long mDirtyFlags = -1L;
    public CreditPackItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.o(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CreditPackItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor's parameter order sets this sequence, not the slot numbers: the
        // button from slot 4 comes first, then the text views from slots 2, 3 and 1.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        this.creditPackRoot = (RelativeLayout) bindings[0];
        this.creditPackRoot.setTag(null);
        root.setTag(nl.bribelor.goldenfish.R.id.dataBinding, this);
        // Overwrites the initial -1 with 1 after every view field has been assigned.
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
            mDirtyFlags = 0;
        }
    }

}
