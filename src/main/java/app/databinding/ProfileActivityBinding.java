/*
 * Binding for the profile screen, with a header include and twenty-one ids. The private
 * constructor reads indexes 0 to 22: the root at 0, the header binding at 1 and views at 2 to 22,
 * which it casts and passes in the base constructor's parameter order. As in the other
 * header-bearing bindings, l(), k(), r() and g() act on dirtyFlags or super first and then on
 * headerBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import nl.bribelor.goldenfish.R;

public class ProfileActivityBinding extends ProfileBaseBinding {
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  public static final SparseIntArray viewsWithIds;

  // views
  public final ConstraintLayout rootLayout;

  // dirty flag
  public long dirtyFlags = -1;

  public ProfileActivityBinding(DataBindingComponent bindingComponent, View root) {
    // 23 is one past the last index, 22, used by removeAccountButton.
    this(bindingComponent, root, ViewDataBinding.o(bindingComponent, root, 23, includedLayouts, viewsWithIds));
  }
  private ProfileActivityBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base parameters, not index order: index 5 (changePassword) comes first
    // and index 8 (country) second. Ten EditText arguments share a type, so a misplaced index
    // would fill the wrong field without any cast error.
    super(bindingComponent, root, 1
        , (Button) bindings[5]
        , (EditText) bindings[8]
        , (EditText) bindings[4]
        , (TextView) bindings[3]
        , (EditText) bindings[17]
        , (TextView) bindings[16]
        , (EditText) bindings[19]
        , (TextView) bindings[18]
        , (AppHeaderBindingBase) bindings[1]
        , (Button) bindings[6]
        , (EditText) bindings[7]
        , (EditText) bindings[11]
        , (TextView) bindings[10]
        , (EditText) bindings[9]
        , (Button) bindings[22]
        , (Button) bindings[21]
        , (ScrollView) bindings[2]
        , (EditText) bindings[15]
        , (TextView) bindings[14]
        , (EditText) bindings[20]
        , (EditText) bindings[13]
        , (TextView) bindings[12]
        );
    // Only this line checks headerBinding for null; l() at the end of the constructor calls it
    // unguarded.
    if (this.headerBinding != null) {
      this.headerBinding.m = this;
    }
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    l();
  }

  @Override
  public void l() {
    synchronized(this) {
        // 0x2 matches the local field count 1 passed to super.
        dirtyFlags = 0x2L;
    }
    headerBinding.l();
    q();
  }

  @Override
  public boolean k() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Consulted only when this binding's own flags are clear.
    if (headerBinding.k()) {
        return true;
    }
    return false;
  }

  @Override
  public void r(LifecycleOwner lifecycleOwner) {
    super.r(lifecycleOwner);
    // The same owner goes to the header after super.r has run.
    headerBinding.r(lifecycleOwner);
  }

  @Override
  public void g() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    // The header gets h(), not g(), after this binding's flags are cleared.
    headerBinding.h();
  }
  static {
    includedLayouts = new ViewDataBinding.IncludedLayouts(23);
    includedLayouts.setIncludes(
        0, new String[] {"view_header_activity"},
        new int[] {1},
        new int[] {R.layout.view_header_activity});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.scrollView2, 2);
    viewsWithIds.put(R.id.emailLabel, 3);
    viewsWithIds.put(R.id.email, 4);
    viewsWithIds.put(R.id.changePassword, 5);
    viewsWithIds.put(R.id.logout, 6);
    viewsWithIds.put(R.id.name, 7);
    viewsWithIds.put(R.id.country, 8);
    viewsWithIds.put(R.id.project, 9);
    viewsWithIds.put(R.id.phoneNumberLabel, 10);
    viewsWithIds.put(R.id.phoneNumber, 11);
    viewsWithIds.put(R.id.village_label, 12);
    viewsWithIds.put(R.id.village, 13);
    viewsWithIds.put(R.id.township_label, 14);
    viewsWithIds.put(R.id.township, 15);
    viewsWithIds.put(R.id.farmers_id_label, 16);
    viewsWithIds.put(R.id.farmers_id, 17);
    viewsWithIds.put(R.id.gender_label, 18);
    viewsWithIds.put(R.id.gender, 19);
    viewsWithIds.put(R.id.userType, 20);
    viewsWithIds.put(R.id.saveChangesButton, 21);
    viewsWithIds.put(R.id.removeAccountButton, 22);
  }
}
