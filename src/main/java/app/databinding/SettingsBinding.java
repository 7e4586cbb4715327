/*
 * Binds the settings screen, which includes the shared header layout. INCLUDES sends the root's
 * view_header_activity include into slot 1 of a 12-slot array, and VIEW_IDS places the remaining
 * tagged views in slots 2 to 11. The private constructor casts the slots for FormBinding and then
 * registers the header as a contained binding. Invalidation, pending checks, the lifecycle owner
 * and execution are each passed on to the header as well as handled here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import nl.bribelor.goldenfish.R;

public class SettingsBinding extends FormBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  @Nullable
  public static final SparseIntArray VIEW_IDS;

  static {
    INCLUDES = new ViewDataBinding.IncludedLayouts(12);
    INCLUDES.setIncludes(0, 
        new String[] {"view_header_activity"},
        new int[] {1},
        new int[] {R.layout.view_header_activity});
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.settings_my_account, 2);
    VIEW_IDS.put(R.id.settings_credits, 3);
    VIEW_IDS.put(R.id.languageSpinner, 4);
    VIEW_IDS.put(R.id.settings_manual, 5);
    VIEW_IDS.put(R.id.settings_faq, 6);
    VIEW_IDS.put(R.id.settings_disclaimer, 7);
    VIEW_IDS.put(R.id.settings_upgrade, 8);
    VIEW_IDS.put(R.id.navBar, 9);
    VIEW_IDS.put(R.id.saveChangesButton, 10);
    VIEW_IDS.put(R.id.versionTextView, 11);
  }

  @NonNull
  public final RelativeLayout rootLayout;

  public long dirtyFlags = -1;

  public SettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, VIEW_IDS));
  }

  private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the layout ids alphabetically, header (slot 1) first and
    // versionTextView (slot 11) last. A swap among the six LinearLayout slots would still compile.
    super(bindingComponent, root, 1, (AppHeaderBindingBase) bindings[1], (Spinner) bindings[4], (FrameLayout) bindings[9], (Button) bindings[10], (LinearLayout) bindings[3], (LinearLayout) bindings[7], (LinearLayout) bindings[6], (LinearLayout) bindings[5], (LinearLayout) bindings[2], (LinearLayout) bindings[8], (TextView) bindings[11]);
    // Links the header binding to this one as its child; skipped when the header is null.
    if (this.header != null) {
      setContainedBinding(this.header);
    }
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 2;
    }
    header.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending if either this binding's own mark or the header's bindings are pending.
    if (header.hasPendingBindings()) {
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
    // The header gets the same owner, so anything it observes follows the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    header.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
    executeBindingsOn(header);
  }
}
