/*
 * Abstract holder for a password recovery dialog: the constructor takes seven arguments and keeps
 * five as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;

public abstract class RecoverPasswordBaseBinding extends ViewDataBinding {
  public final Button backButton;

  public final Button btnRecoverPassword;

  public final EditText emailEditText;

  public final TextView finalText;

  public final ViewAnimator stateAnimator;

  /**
   * dialogTitle and loadingText are accepted but not stored; finalText and loadingText are both
   * TextViews, so their order decides which one is kept.
   */
  public RecoverPasswordBaseBinding(Object _bindingComponent,
      View _root, int _localFieldCount, Button backButton,
      Button btnRecoverPassword, TextView dialogTitle, EditText emailEditText,
      TextView finalText, TextView loadingText, ViewAnimator stateAnimator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.btnRecoverPassword = btnRecoverPassword;
    this.emailEditText = emailEditText;
    this.finalText = finalText;
    this.stateAnimator = stateAnimator;
  }
}
