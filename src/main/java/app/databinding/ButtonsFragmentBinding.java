/*
 * Builds the concrete binding for a button bar layout whose header comes from an included layout
 * in slot 1. The static block records that include and maps the three button ids to slots 2 to 4.
 * The public constructor hands both tables and a slot count of 5 to ViewDataBinding.o, and the
 * private constructor casts the slots into the superclass parameters. Unlike the flat bindings,
 * l(), k(), r() and g() here also call the header binding's l(), k(), r() and h().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import nl.bribelor.goldenfish.R;

public class ButtonsFragmentBinding extends ButtonsBarBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes =
        new ViewDataBinding.IncludedLayouts(5);
    // Layout group 0, the root, includes view_header_activity at slot 1, which the private
    // constructor casts to AppHeaderBindingBase.
    sIncludes.setIncludes(0, new String[]{"view_header_activity"},
        new int[]{1}, new int[]{R.layout.view_header_activity});
    sViewsWithIds = new SparseIntArray();
    // Button indices 2 to 4 become buttonCarp, buttonCatfish and buttonTilapia, in that
    // order.
    sViewsWithIds.put(R.id.button_carp, 2);
    sViewsWithIds.put(R.id.button_catfish, 3);
    sViewsWithIds.put(R.id.button_tilapia, 4);
  }

  // views
  public final ConstraintLayout rootLayout;

  public ButtonsFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Five slots: 0 for the root, 1 for the header and 2 to 4 for the buttons.
    this(bindingComponent, root, ViewDataBinding.o(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ButtonsFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (Button) bindings[2]
        , (Button) bindings[3]
        , (Button) bindings[4]
        , (AppHeaderBindingBase) bindings[1]
        );
    if (this.header != null) {
        this.header.m = this;
    }
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    l();
  }

  /**
   * Set to 0x2 by l() below; it stays -1 only until the constructor calls l().
   */
  public long dirtyFlags = -1;
  @Override
  public void l() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    // The header's l() runs after this binding's flag is set and before q().
    header.l();
    q();
  }

  @Override
  public boolean k() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // The header is asked only when this binding's own flags are zero, so k() returns true if
    // either this binding or header.k() reports true.
    if (header.k()) {
        return true;
    }
    return false;
  }

  @Override
  public void r(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The superclass handles the LifecycleOwner first, and then the same owner is passed on to the
    // header binding.
    super.r(lifecycleOwner);
    header.r(lifecycleOwner);
  }
  @Override
  public void g() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
    // header.h() is called after the lock is released, so this object's monitor is not held during
    // that call.
    header.h();
  }

}
