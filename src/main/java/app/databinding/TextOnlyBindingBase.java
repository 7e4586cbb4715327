/*
 * Base binding for a layout with a single text view, exposed as label.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextOnlyBindingBase extends ViewDataBinding {

    /**
     * It is assigned in a static block instead of its declaration, so it is not a compile-time
     * constant. Other classes read it through class initialization rather than having it copied
     * in.
     */
    public static final int DEFAULT_INDEX;
    static {
        DEFAULT_INDEX = 0;
    }
    // views
    public final TextView label;

    public TextOnlyBindingBase(Object bindingComponent, View root, int localFieldCount
          , TextView label
    ) {
        super(bindingComponent, root, localFieldCount);
        this.label = label;
    }
}
