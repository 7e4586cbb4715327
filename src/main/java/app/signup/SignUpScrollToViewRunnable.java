/*
 * Scrolls the sign-up form's scroll view so a given field sits vertically centred, then gives that
 * field focus. It is skipped once the activity is finishing.
 */
package app.signup;

import android.view.View;

import app.databinding.SignupFormBindingBase;
import nl.bribelor.torrerio.user.SignUpActivity;

public final class SignUpScrollToViewRunnable implements Runnable {
  public final SignUpActivity activity;
  public final View view;

  public SignUpScrollToViewRunnable(SignUpActivity activity, View view) {
    this.activity = activity;
    this.view = view;
  }

  @Override
  public final void run() {
    if(!activity.isFinishing()) {
      int top = view.getTop();
      int bottom = view.getBottom();
      int height = ((SignupFormBindingBase)activity.binding).scrollView.getHeight();
      ((SignupFormBindingBase)activity.binding).scrollView.smoothScrollTo(0, (top+bottom-height)/2);
      view.requestFocus();
    }
  }
}
