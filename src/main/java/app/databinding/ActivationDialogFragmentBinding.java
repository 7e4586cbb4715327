/*
 * Builds the concrete binding for the activation dialog layout. A static table pairs each view id
 * with a slot number. The public constructor passes that table and a slot count of 12 to
 * ViewDataBinding.o, and the private constructor casts the returned array's slots into the
 * superclass's positional parameters. The constructor then tags the root with this binding and
 * calls l(), which sets dirtyFlags to 1; k() tests the flags for nonzero and g() clears them, each
 * under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;

import nl.bribelor.goldenfish.R;

public class ActivationDialogFragmentBinding extends ActivationDialogBinding {
  /**
   * Slot 0 is not listed here; the private constructor reads it as the root LinearLayout, and
   * slots 1 to 11 hold the other eleven views.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.dialog_title, 1);
    sViewsWithIds.put(R.id.stateAnimator, 2);
    sViewsWithIds.put(R.id.loadingText, 3);
    sViewsWithIds.put(R.id.voucherInfo, 4);
    sViewsWithIds.put(R.id.activate, 5);
    sViewsWithIds.put(R.id.cancelActivate, 6);
    sViewsWithIds.put(R.id.contractInfo, 7);
    sViewsWithIds.put(R.id.goToVouchers, 8);
    sViewsWithIds.put(R.id.ok, 9);
    sViewsWithIds.put(R.id.errorText, 10);
    sViewsWithIds.put(R.id.backButton, 11);
  }

  // views
  public final LinearLayout rootLayout;

  public ActivationDialogFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 12 is one more than the highest slot used, 11, because slot 0 holds the root.
    this(bindingComponent, root, ViewDataBinding.o(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private ActivationDialogFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the superclass parameter order, not slot order: activate comes from slot 5,
    // backButton from slot 11 and goToVouchers from slot 8.
    super(bindingComponent, root, 0, (Button) bindings[5]
        , (Button) bindings[11]
        , (Button) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[1]
        , (TextView) bindings[10]
        , (TextView) bindings[8]
        , (TextView) bindings[3]
        , (Button) bindings[9]
        , (ViewAnimator) bindings[2]
        , (TextView) bindings[4]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // View.setTag with the R.id.dataBinding key stores this binding on the root view under that
    // key.
    root.setTag(R.id.dataBinding, this);
    l();
  }

  /**
   * Java runs this initializer right after the superclass constructor returns, so the value is -1
   * (all bits set) until the constructor's call to l() replaces it with 1.
   */
  public long dirtyFlags = -1;
  @Override
  public void l() {
    // The write happens under the same monitor that k() and g() use to read and clear the field.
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
        // Once cleared, k() returns false until l() runs again.
        dirtyFlags = 0L;
    }
  }

}
