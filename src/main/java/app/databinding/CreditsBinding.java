/*
 * Binds the credits screen. The static VIEW_IDS table maps layout view ids to slots in the array
 * that mapBindings fills, and the private constructor casts each slot and hands it to
 * CreditsBindingBase. No variables or observed fields exist, so the binding tracks only a dirty
 * mark: invalidateAll sets it and schedules a rebind, hasPendingBindings tests it and
 * executeBindings clears it without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nl.bribelor.goldenfish.R;

public class CreditsBinding extends CreditsBindingBase {
  @Nullable
  public static final SparseIntArray VIEW_IDS;

  static {
    // Slot 0 is left for the root layout and the twelve ids take slots 1 to 12, which is why
    // mapBindings is asked for 13 slots.
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.pageTitle, 1);
    VIEW_IDS.put(R.id.scroll, 2);
    VIEW_IDS.put(R.id.credits_credit_balance, 3);
    VIEW_IDS.put(R.id.credits_valid_till, 4);
    VIEW_IDS.put(R.id.creditpack_sku_list, 5);
    VIEW_IDS.put(R.id.loading_container, 6);
    VIEW_IDS.put(R.id.error_container, 7);
    VIEW_IDS.put(R.id.loading_error, 8);
    VIEW_IDS.put(R.id.credits_reload_credit_packs, 9);
    VIEW_IDS.put(R.id.voucherCode, 10);
    VIEW_IDS.put(R.id.activate, 11);
    VIEW_IDS.put(R.id.dealer_link, 12);
  }

  /**
   * Starts at -1, every bit set, so the binding reads as pending from construction; each method
   * shown reads or writes it under this object's lock.
   */
  public long dirtyFlags = -1;

  public CreditsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, VIEW_IDS));
  }

  private CreditsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Example: R.id.activate sits in slot 11 and is cast to Button as activateButton. The argument
    // order follows CreditsBindingBase's parameters, not the slot order.
    super(bindingComponent, root, 0, (Button) bindings[11], (RecyclerView) bindings[5], (TextView) bindings[3], (Button) bindings[9], (TextView) bindings[4], (TextView) bindings[12], (LinearLayout) bindings[7], (LinearLayout) bindings[6], (TextView) bindings[8], (TextView) bindings[1], (RelativeLayout) bindings[0], (ScrollView) bindings[2], (EditText) bindings[10]);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
