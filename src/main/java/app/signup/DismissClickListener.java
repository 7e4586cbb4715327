/*
 * Closes the change-password dialog when its back button is pressed, with no request or state
 * change of its own.
 */
package app.signup;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final ChangePasswordDialog dialog;

    public DismissClickListener(ChangePasswordDialog changePasswordDialog) {
        this.dialog = changePasswordDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
