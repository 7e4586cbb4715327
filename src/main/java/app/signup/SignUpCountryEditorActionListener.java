/*
 * On the sign-up form, turns the keyboard's Next action into opening the country picker instead of
 * moving focus. Because CountryPickedListener is created with true, the pick then goes on to the
 * user type picker.
 */
package app.signup;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.databinding.SignupFormBindingBase;
import nl.bribelor.torrerio.user.SignUpActivity;

public final class SignUpCountryEditorActionListener implements TextView.OnEditorActionListener {
  public final SignUpActivity activity;

  public SignUpCountryEditorActionListener(SignUpActivity activity) {
    this.activity = activity;
  }

  @Override
  public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
    boolean handled;
    if (actionId == EditorInfo.IME_ACTION_NEXT) {
      ((SignupFormBindingBase)activity.binding).nameField.clearFocus();
      handled = true;
      (new CountryPickerDialog(activity, activity.translationService, new CountryPickedListener(activity, true))).dialog.show();
    } else {
      // Returning false for any other action lets the framework apply its default handling.
      handled = false;
    }

    return handled;
  }
}
