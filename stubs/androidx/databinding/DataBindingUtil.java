// Stand-in for androidx.databinding.DataBindingUtil (androidx.databinding:databinding-runtime, which is
// not served): binds inflated layouts through the app's mapper, nl.bribelor.DataBinderMapperImpl, and the
// mappers it depends on.
package androidx.databinding;

import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    /**
     * Public in this stub, while the library's DataBindingUtil keeps sMapper private.
     */
    public static final DataBinderMapper sMapper =
            new MergedDataBinderMapper(new nl.bribelor.DataBinderMapperImpl());

    private DataBindingUtil() {
    }

    /** Binds a view inflated from layoutId; the root must carry the layout's tag. */
    public static ViewDataBinding bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        return sMapper.getDataBinder(bindingComponent, root, layoutId);
    }

    /** Binds the views of layoutId that were added to parent after its first startChildren children. */
    public static ViewDataBinding bindToAddedViews(DataBindingComponent bindingComponent, ViewGroup parent,
            int startChildren, int layoutId) {
        int endChildren = parent.getChildCount();
        int childrenAdded = endChildren - startChildren;
        if (childrenAdded == 1) {
            return bind(bindingComponent, parent.getChildAt(endChildren - 1), layoutId);
        }
        View[] children = new View[childrenAdded];
        for (int i = 0; i < childrenAdded; i++) {
            children[i] = parent.getChildAt(startChildren + i);
        }
        return sMapper.getDataBinder(bindingComponent, children, layoutId);
    }
}
