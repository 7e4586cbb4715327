/*
 * Binding for the password change dialog, with no includes. The private constructor reads indexes
 * 0 to 9 of the array built with viewsWithIds and casts each to the type the base constructor
 * needs. dirtyFlags tracks pending work: l() sets it to 0x1, k() reports whether it is nonzero and
 * g() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import nl.bribelor.goldenfish.R;

public class PasswordChangeBinding extends PasswordChangeBaseBinding {
  public static final SparseIntArray viewsWithIds;

  // views
  public final LinearLayout rootLayout;

  // dirty flag
  public long dirtyFlags = -1;

  public PasswordChangeBinding(DataBindingComponent bindingComponent, View root) {
    // 10 covers index 0, the root, and indexes 1 to 9 from viewsWithIds; null means no included
    // layouts.
    this(bindingComponent, root, ViewDataBinding.o(bindingComponent, root, 10, null, viewsWithIds));
  }
  private PasswordChangeBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Index 4 goes to newPassword, 5 to newPasswordAgain and 3 to oldPassword; all being
    // EditTexts, a swap here would not fail a cast.
    super(bindingComponent, root, 0
        , (Button) bindings[9]
        , (Button) bindings[6]
        , (TextView) bindings[1]
        , (TextView) bindings[8]
        , (TextView) bindings[7]
        , (EditText) bindings[4]
        , (EditText) bindings[5]
        , (EditText) bindings[3]
        , (ViewAnimator) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Runs last, so the dirty bit is set only after every final field and the root tag are in
    // place.
    l();
  }

  @Override
  public void l() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    q();
  }

  @Override
  public boolean k() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void g() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.dialog_title, 1);
    viewsWithIds.put(R.id.stateAnimator, 2);
    viewsWithIds.put(R.id.oldPassword, 3);
    viewsWithIds.put(R.id.newPassword, 4);
    viewsWithIds.put(R.id.newPasswordAgain, 5);
    viewsWithIds.put(R.id.change, 6);
    viewsWithIds.put(R.id.loadingText, 7);
    viewsWithIds.put(R.id.finalText, 8);
    viewsWithIds.put(R.id.backButton, 9);
  }
}
