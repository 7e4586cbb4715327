/*
 * Stateless dialog button handler that cancels whatever dialog it is attached to, whichever button
 * index is passed.
 */
package app.signup;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnClickListener {
  /**
   * One shared instance is enough because the listener keeps no state.
   */
  public static final DialogCancelListener INSTANCE = new DialogCancelListener();

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    dialog.cancel();
  }
}
