/*
 * Abstract holder for a password change dialog: nine constructor arguments, seven kept as public
 * final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;

public abstract class PasswordChangeBaseBinding extends ViewDataBinding {
  public final Button backButton;

  public final Button change;

  public final TextView finalText;

  public final EditText newPassword;

  public final EditText newPasswordAgain;

  public final EditText oldPassword;

  /**
   * Typed as ViewAnimator rather than View, so callers can use its child-switching methods without
   * a cast.
   */
  public final ViewAnimator stateAnimator;

  /**
   * dialogTitle and loadingText are not stored. The three EditText arguments share a type, so
   * their order alone decides which becomes oldPassword, newPassword or newPasswordAgain.
   */
  public PasswordChangeBaseBinding(Object _bindingComponent,
      View _root, int _localFieldCount, Button backButton, Button change,
      TextView dialogTitle, TextView finalText, TextView loadingText,
      EditText newPassword, EditText newPasswordAgain, EditText oldPassword,
      ViewAnimator stateAnimator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.change = change;
    this.finalText = finalText;
    this.newPassword = newPassword;
    this.newPasswordAgain = newPasswordAgain;
    this.oldPassword = oldPassword;
    this.stateAnimator = stateAnimator;
  }
}
