/*
 * Binds the main menu layout, whose root is a ConstraintLayout, and passes its views to the
 * DashboardBinding constructor. VIEW_IDS gives each of the sixteen tagged views a slot from 1 to
 * 16, mapBindings fills a 17-slot array with slot 0 for the root, and the private constructor
 * casts every slot to its widget type. No variables or observed fields exist, so the binding keeps
 * only a dirty mark that invalidateAll sets, hasPendingBindings reads and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.bribelor.torrerio.review.ReviewViewPager;
import nl.bribelor.goldenfish.R;

public class MainMenuBinding extends DashboardBinding {
  @Nullable
  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.header, 1);
    VIEW_IDS.put(R.id.flag, 2);
    VIEW_IDS.put(R.id.app_desc, 3);
    VIEW_IDS.put(R.id.app_name, 4);
    VIEW_IDS.put(R.id.headerSeparator, 5);
    VIEW_IDS.put(R.id.carp, 6);
    VIEW_IDS.put(R.id.guideline_header, 7);
    VIEW_IDS.put(R.id.button_knowledge_database, 8);
    VIEW_IDS.put(R.id.button_record_keeping, 9);
    VIEW_IDS.put(R.id.button_suppliers, 10);
    VIEW_IDS.put(R.id.button_make_fish_recipes, 11);
    VIEW_IDS.put(R.id.pager, 12);
    VIEW_IDS.put(R.id.bottom_bar, 13);
    VIEW_IDS.put(R.id.button_helpdesk, 14);
    VIEW_IDS.put(R.id.button_worldfish, 15);
    VIEW_IDS.put(R.id.button_settings, 16);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * -1 keeps the binding pending until the constructor's invalidateAll sets it to 1.
   */
  public long dirtyFlags = -1;

  public MainMenuBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, VIEW_IDS));
  }

  private MainMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the alphabetical order of the layout ids, not the slot order: app_desc
    // (slot 3) comes first and pager (slot 12) last. The bottom bar is cast to Flow and
    // button_worldfish to AppCompatTextView, so changing either widget type in the layout makes
    // that cast throw.
    super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[4], (Flow) bindings[13], (Button) bindings[14], (Button) bindings[8], (Button) bindings[11], (Button) bindings[9], (Button) bindings[16], (Button) bindings[10], (AppCompatTextView) bindings[15], (AppCompatImageView) bindings[6], (ImageView) bindings[2], (Guideline) bindings[7], (ConstraintLayout) bindings[1], (View) bindings[5], (ReviewViewPager) bindings[12]);
    // Slot 0 appears in no VIEW_IDS entry; mapBindings places the root view there.
    this.rootLayout = (ConstraintLayout) bindings[0];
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
