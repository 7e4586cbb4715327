/*
 * Binds the feed entry screen, which includes the shared header layout and holds two view stubs.
 * INCLUDES and VIEW_IDS tell mapBindings where the header binding and each tagged view go in an
 * 11-slot array. The private constructor casts the slots, wraps the stubs in ViewStubProxy and
 * links the header and the stubs to this binding. Invalidation, pending checks, the lifecycle
 * owner and execution are also forwarded to the header, and execution reaches any stub that has
 * been inflated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;

import nl.bribelor.goldenfish.R;

public class FeedEntryBinding extends FeedEntryBindingBase {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  @Nullable
  public static final SparseIntArray VIEW_IDS;

  static {
    // In slot 0, the root, the include tagged view_header_activity is bound into slot 1 with the
    // header layout, so VIEW_IDS starts at slot 2.
    INCLUDES = new ViewDataBinding.IncludedLayouts(11);
    INCLUDES.setIncludes(0, 
        new String[] {"view_header_activity"},
        new int[] {1},
        new int[] {R.layout.view_header_activity});
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.quantityContainer, 2);
    VIEW_IDS.put(R.id.layout_stub_feed_type_inline, 3);
    VIEW_IDS.put(R.id.layout_stub_feed_type_expanded, 4);
    VIEW_IDS.put(R.id.calendarIcon, 5);
    VIEW_IDS.put(R.id.ageInputLabel, 6);
    VIEW_IDS.put(R.id.ageEditText, 7);
    VIEW_IDS.put(R.id.feedDescription, 8);
    VIEW_IDS.put(R.id.navBar, 9);
    VIEW_IDS.put(R.id.continueButton, 10);
  }

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Any non-zero value means pending; -1 keeps it pending until the constructor's invalidateAll
   * sets 2.
   */
  public long dirtyFlags = -1;

  public FeedEntryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_IDS));
  }

  private FeedEntryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Example: R.id.layout_stub_feed_type_expanded maps to slot 4, whose ViewStub becomes
    // expandedStub. The proxies keep the reference, because a ViewStub takes itself out of the
    // hierarchy once it is inflated.
    super(bindingComponent, root, 1, (EditText) bindings[7], (TextView) bindings[6], (ImageView) bindings[5], (Button) bindings[10], (TextView) bindings[8], new ViewStubProxy((ViewStub) bindings[4]), new ViewStubProxy((ViewStub) bindings[3]), (FrameLayout) bindings[9], (AppHeaderBindingBase) bindings[1], (LinearLayout) bindings[2]);
    // Lets each proxy attach the binding of its inflated layout to this parent.
    this.expandedStub.setContainingBinding(this);
    this.inlineStub.setContainingBinding(this);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    if (this.headerInclude != null) {
      setContainedBinding(this.headerInclude);
    }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only zero against non-zero is tested in this class, so the value 2 here, unlike 1 in the
      // bindings without includes, changes nothing shown.
      dirtyFlags = 2;
    }
    headerInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (headerInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    headerInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
    executeBindingsOn(headerInclude);
    // A stub's binding stays null until the stub is inflated, so stubs that have not been inflated
    // are skipped.
    if (expandedStub.getBinding() != null) {
      executeBindingsOn(expandedStub.getBinding());
    }
    if (inlineStub.getBinding() != null) {
      executeBindingsOn(inlineStub.getBinding());
    }
  }
}
