// Stand-in for androidx.databinding.ViewDataBinding (androidx.databinding:databinding-runtime, which is
// not served): the base of the app's binding classes. It maps the views of an inflated layout into the
// binding's slots (by "layout/<name>_0" and "binding_N" tags and by id, binding includes and keeping
// ViewStubs) and runs pending bindings after a rebind request.
// The app's bindings call some members under short names; those are kept here next to the long ones:
// o = mapBindings, d = bind, l = invalidateAll, k = hasPendingBindings, g() = executeBindings,
// h = run this binding's pending bindings (executeBindingsOn), q = requestRebind, r = setLifecycleOwner,
// field g = the root view (getRoot()), field m = the binding that includes this one.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public abstract class ViewDataBinding {
    /** The root view of the bound layout. */
    public final View g;

    /** The binding whose layout includes this one; null for a top-level binding. */
    public ViewDataBinding m;

    final DataBindingComponent mBindingComponent;

    private LifecycleOwner mLifecycleOwner;

    private boolean mPendingRebind;

    private boolean mIsExecutingPendingBindings;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            // The library first waits for the root view to be attached to a window before it runs
            // the bindings; this stub runs them at once, attached or not.
            executePendingBindings();
        }
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = (DataBindingComponent) bindingComponent;
        g = root;
    }

    public View getRoot() {
        return g;
    }

    // A binding class overrides one name of each of these three pairs; the other one reaches it.

    public void invalidateAll() {
        l();
    }

    public void l() {
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        return k();
    }

    public boolean k() {
        return hasPendingBindings();
    }

    protected void executeBindings() {
        g();
    }

    public void g() {
        executeBindings();
    }

    /** No binding here has variables or observed fields, so nothing is set and no change is taken. */
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Asks for the pending bindings to run on the next pass of the main thread. An included binding
     * asks its includer, whose bindings run its own. While a lifecycle owner is set and not started,
     * the bindings wait for its start.
     */
    protected void requestRebind() {
        if (m != null) {
            m.requestRebind();
            return;
        }
        if (mLifecycleOwner != null
                && !mLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // Posts to the root view, where the library posts a Choreographer frame callback so that
        // the bindings run with the next frame.
        g.post(mRebindRunnable);
    }

    protected void q() {
        requestRebind();
    }

    /** Runs the pending bindings now, from the top-level binding down. */
    public void executePendingBindings() {
        if (m != null) {
            m.executePendingBindings();
        } else {
            h();
        }
    }

    /** Runs this binding's own pending bindings now; an includer calls it on its includes. */
    public void h() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            // No OnRebindCallback is told here or can halt the rebind, unlike the library, which
            // lets such callbacks cancel it.
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.h();
    }

    /** Pending bindings are held while the owner is not started, and run when it starts. */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            // Each new owner gets another observer, and none is removed from an earlier owner,
            // which the library does; the source check keeps an earlier owner's start from running
            // bindings.
            lifecycleOwner.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_START && mLifecycleOwner == source) {
                        executePendingBindings();
                    }
                }
            });
        }
    }

    public void r(LifecycleOwner lifecycleOwner) {
        setLifecycleOwner(lifecycleOwner);
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.m = this;
        }
    }

    /** Keeps this binding on its root view, under the id the layouts' roots use for it. */
    protected void setRootTag(View view) {
        view.setTag(nl.bribelor.goldenfish.R.id.dataBinding, this);
    }

    public static ViewDataBinding bind(Object bindingComponent, View root, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, root, layoutId);
    }

    public static ViewDataBinding d(Object bindingComponent, View root, int layoutId) {
        return bind(bindingComponent, root, layoutId);
    }

    /**
     * Walks the views under root and returns the binding's slots: slot N holds the view tagged
     * "binding_N" (the root, tagged "layout/<name>_0", is slot 0), the view whose id viewsWithIds maps
     * to N, or the binding of a layout included directly in a slot view (see IncludedLayouts).
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    protected static Object[] o(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        // The library stops at a view that already carries a binding; this walk maps such a view
        // and its children again.
        Object tag = view.getTag();
        String tagText = tag instanceof String ? (String) tag : null;
        int index = -1;
        if (isRoot && tagText != null && tagText.startsWith("layout/")) {
            index = Integer.parseInt(tagText.substring(tagText.lastIndexOf('_') + 1));
        } else if (tagText != null && tagText.startsWith("binding_")) {
            index = Integer.parseInt(tagText.substring("binding_".length()));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // Here a slot view found only through viewsWithIds can also hold includes; the library
            // looks for includes only under views found by their tag.
            if (index < 0 || includes == null
                    || !bindInclude(bindingComponent, child, bindings, includes, index)) {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /** Binds child if it is the root of a layout included in the slot view parentIndex. */
    private static boolean bindInclude(DataBindingComponent bindingComponent, View child, Object[] bindings,
            IncludedLayouts includes, int parentIndex) {
        String[] layouts = includes.layouts[parentIndex];
        Object tag = child.getTag();
        if (layouts == null || !(tag instanceof String) || !((String) tag).startsWith("layout/")) {
            return false;
        }
        String tagText = (String) tag;
        String layoutName = tagText.substring("layout/".length(), tagText.lastIndexOf('_'));
        for (int j = 0; j < layouts.length; j++) {
            if (layouts[j].equals(layoutName)) {
                int slot = includes.indexes[parentIndex][j];
                if (bindings[slot] == null) {
                    // Only an include with a single root view is bound; the library also binds an
                    // include whose merge root gives several sibling views.
                    bindings[slot] = DataBindingUtil.bind(bindingComponent, child,
                            includes.layoutIds[parentIndex][j]);
                }
                return true;
            }
        }
        return false;
    }

    /** For each slot view, the layouts included directly in it and the slots their bindings take. */
    public static class IncludedLayouts {
        public final String[][] layouts;

        public final int[][] indexes;

        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }

        public void a(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            setIncludes(index, layouts, indexes, layoutIds);
        }
    }
}
