/*
 * Declares ten view fields for an activation dialog layout, each final and assigned exactly once
 * in the constructor after the ViewDataBinding superclass has been built from the binding
 * component, root and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;

public abstract class ActivationDialogBinding extends ViewDataBinding {
  public final Button activate;

  public final Button backButton;

  public final TextView contractInfo;

  public final Button ok;

  public final Button cancelActivate;

  public final TextView dialogTitle;

  public final TextView errorText;

  public final TextView loadingText;

  public final ViewAnimator stateAnimator;

  public final TextView voucherInfo;

  /**
   * Views arrive by position, in alphabetical order of parameter name, so a subclass must cast its
   * slots in exactly this order. Swapping two parameters of the same type, such as two Buttons,
   * still compiles and runs but binds the wrong view.
   */
  public ActivationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button activate, Button backButton, Button cancelActivate, TextView contractInfo,
      TextView dialogTitle, TextView errorText, TextView goToVouchers, TextView loadingText,
      Button ok, ViewAnimator stateAnimator, TextView voucherInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activate = activate;
    this.backButton = backButton;
    this.cancelActivate = cancelActivate;
    this.contractInfo = contractInfo;
    this.dialogTitle = dialogTitle;
    this.errorText = errorText;
    this.loadingText = loadingText;
    this.ok = ok;
    this.stateAnimator = stateAnimator;
    this.voucherInfo = voucherInfo;
  }
}
