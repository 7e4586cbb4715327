/*
 * Closes the forgot-password dialog when its back button is pressed; no request is cancelled and
 * no view state changes.
 */
package app.signup;

import android.view.View;

public final class ForgotPasswordDismissClickListener implements View.OnClickListener {
    public final ForgotPasswordDialog dialog;

    public ForgotPasswordDismissClickListener(ForgotPasswordDialog forgotPasswordDialog) {
        this.dialog = forgotPasswordDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
