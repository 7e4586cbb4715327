/*
 * On the sign-up form, turns the keyboard's Next action on the farmers id field into a call to
 * showGenderPicker(true), after clearing that field's focus. Any other action is left to the
 * framework.
 */
package app.signup;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.databinding.SignupFormBindingBase;
import nl.bribelor.torrerio.user.SignUpActivity;

public final class SignUpEditorActionListener implements TextView.OnEditorActionListener {
  public final SignUpActivity activity;

  public SignUpEditorActionListener(SignUpActivity activity) {
    this.activity = activity;
  }

  @Override
  public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
    boolean handled;
    if (actionId == EditorInfo.IME_ACTION_NEXT) {
      ((SignupFormBindingBase)activity.binding).farmersIdField.clearFocus();
      handled = true;
      activity.showGenderPicker(true);
    } else {
      // Returning false leaves actions other than Next to the framework's default handling.
      handled = false;
    }

    return handled;
  }
}
