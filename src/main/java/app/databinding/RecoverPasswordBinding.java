/*
 * Binding for the password recovery dialog, with no includes. The private constructor reads
 * indexes 0 to 7 of the array built with viewsWithIds and casts each into the base constructor;
 * dirtyFlags is then set by l(), and k() reports it as nonzero until g() clears it, each under the
 * object's lock.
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

public class RecoverPasswordBinding extends RecoverPasswordBaseBinding {
  public static final SparseIntArray viewsWithIds;

  // views
  public final LinearLayout rootLayout;

  // dirty flag
  public long dirtyFlags = -1;

  public RecoverPasswordBinding(DataBindingComponent bindingComponent, View root) {
    // 8 covers index 0, the root, and indexes 1 to 7 from viewsWithIds.
    this(bindingComponent, root, ViewDataBinding.o(bindingComponent, root, 8, null, viewsWithIds));
  }
  private RecoverPasswordBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The two Buttons come from index 7 (backButton) and index 4 (btnRecoverPassword); their
    // shared type means a swap would not fail a cast.
    super(bindingComponent, root, 0
        , (Button) bindings[7]
        , (Button) bindings[4]
        , (TextView) bindings[1]
        , (EditText) bindings[3]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (ViewAnimator) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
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
    // Only this binding's flags count, as it has no included bindings to ask.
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
    viewsWithIds.put(R.id.emailEditText, 3);
    viewsWithIds.put(R.id.btnRecoverPassword, 4);
    viewsWithIds.put(R.id.loadingText, 5);
    viewsWithIds.put(R.id.finalText, 6);
    viewsWithIds.put(R.id.backButton, 7);
  }
}
