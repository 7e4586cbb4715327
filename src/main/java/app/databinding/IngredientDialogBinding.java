/*
 * Builds the ingredient dialog binding from a root view. A static table gives each view id a slot
 * number, the public constructor gets a slot array from ViewDataBinding.o and delegates, and the
 * private constructor casts those slots into the base fields. l() then sets the shared dirtyFlags,
 * which k() tests and g() clears, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import nl.bribelor.goldenfish.R;

public class IngredientDialogBinding extends IngredientDialogBaseBinding  {

    /**
     * Keys are view ids and values are slot indexes, with slot 0 kept for the root
     * ConstraintLayout; R.id.closeButton maps to 5, so bindings[5] becomes closeButton.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleTextView, 1);
        sViewsWithIds.put(R.id.ingredientImageView, 2);
        sViewsWithIds.put(R.id.topSeparator, 3);
        sViewsWithIds.put(R.id.descriptionTextView, 4);
        sViewsWithIds.put(R.id.closeButton, 5);
    }
    // views
    public final ConstraintLayout rootLayout;

    // Maps the layout's views first so they can be handed to the base binding.
    public IngredientDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.o(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private IngredientDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The dirtyFlags initializer ran right after super(...) returned and set every bit; l()
        // narrows that to 0x1, so a new binding still reports k() as true.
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
