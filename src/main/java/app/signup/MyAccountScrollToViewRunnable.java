/*
 * Scrolls the account screen's scroll view so a given field sits vertically centred, then gives
 * that field focus. It does nothing once the activity is finishing.
 */
package app.signup;

import android.view.View;

import app.databinding.ProfileBaseBinding;
import nl.bribelor.torrerio.user.MyAccountActivity;

public final class MyAccountScrollToViewRunnable implements Runnable {
  public final MyAccountActivity activity;
  public final View view;

  public MyAccountScrollToViewRunnable(MyAccountActivity activity, View view) {
    this.activity = activity;
    this.view = view;
  }

  @Override
  public final void run() {

    if (!activity.isFinishing()) {
      int top = view.getTop();
      int bottom = view.getBottom();
      int height = ((ProfileBaseBinding)activity.binding).scrollView2.getHeight();
      ((ProfileBaseBinding)activity.binding).scrollView2.smoothScrollTo(0, (top + bottom - height) / 2);
      view.requestFocus();
    }
  }
}
