/*
 * Builds the binding for a set of pound cycle values on top of FormFieldsBaseBinding, mapping a
 * separator and five value views to slots 1 to 6. The private constructor casts those slots into
 * the base constructor's arguments and then follows the same dirty-flag cycle as the other
 * bindings: l() sets dirtyFlags to 0x1, k() reports any set bit and g() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import nl.bribelor.goldenfish.R;

public class PoundCycleValuesBinding extends FormFieldsBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.separator, 1);
        sViewsWithIds.put(R.id.value_pound_cycle_date, 2);
        sViewsWithIds.put(R.id.value_pound_cycle_homemade, 3);
        sViewsWithIds.put(R.id.value_pound_cycle_commercial, 4);
        sViewsWithIds.put(R.id.value_pound_cycle_biomass, 5);
        sViewsWithIds.put(R.id.value_pound_cycle_fcr, 6);
    }
    // views
    public final RelativeLayout rootLayout;

    // Maps the layout's views first so they can be handed to the base binding.
    public PoundCycleValuesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.o(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private PoundCycleValuesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 1, 5, 4, 2, 6, 3; the date (2) and FCR (6) views are cast
        // to TextView, while homemade (3), commercial (4) and biomass (5) are cast to EditText.
        super(bindingComponent, root, 0, (View) bindings[1], (EditText) bindings[5], (EditText) bindings[4],
                (TextView) bindings[2], (TextView) bindings[6], (EditText) bindings[3]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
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
