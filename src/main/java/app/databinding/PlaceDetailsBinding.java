/*
 * Binds the place details layout. VIEW_IDS maps twelve view ids to slots 1 to 12, mapBindings
 * returns a 13-slot array with the ConstraintLayout root in slot 0, and the private constructor
 * casts each slot for PlaceDetailsBindingBase. No variables exist, so the only state is a dirty
 * mark that invalidateAll sets, hasPendingBindings tests and executeBindings clears without
 * updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

import nl.bribelor.goldenfish.R;

public class PlaceDetailsBinding extends PlaceDetailsBindingBase {
  @Nullable
  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.name, 1);
    VIEW_IDS.put(R.id.distance, 2);
    VIEW_IDS.put(R.id.subtitle, 3);
    VIEW_IDS.put(R.id.details, 4);
    VIEW_IDS.put(R.id.description, 5);
    VIEW_IDS.put(R.id.divider, 6);
    VIEW_IDS.put(R.id.image, 7);
    VIEW_IDS.put(R.id.address, 8);
    VIEW_IDS.put(R.id.phone, 9);
    VIEW_IDS.put(R.id.www, 10);
    VIEW_IDS.put(R.id.labels, 11);
    VIEW_IDS.put(R.id.toggle, 12);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1;

  public PlaceDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, VIEW_IDS));
  }

  private PlaceDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments run in alphabetical order of the base parameter names: address is slot 8,
    // description slot 5, and so on to www in slot 10. divider is passed as a plain View and
    // toggle as an ImageView.
    super(bindingComponent, root, 0, (TextView) bindings[8], (TextView) bindings[5], (Group) bindings[4], (TextView) bindings[2], (View) bindings[6], (ImageView) bindings[7], (ChipGroup) bindings[11], (TextView) bindings[1], (TextView) bindings[9], (TextView) bindings[3], (ImageView) bindings[12], (TextView) bindings[10]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tag that mapBindings read on the root, and setRootTag then records this binding
    // on the root view so it can be looked up from that view.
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

  /**
   * Returns true for any id and value and stores nothing.
   */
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
