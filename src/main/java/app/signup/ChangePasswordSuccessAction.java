/*
 * On a completed password change, sets the dialog's final text to the success message and shows
 * child 2 of the state animator, the same result child the error consumer uses for non-422
 * failures.
 */
package app.signup;

import app.base.BaseBindingDialog;
import app.databinding.PasswordChangeBaseBinding;
import nl.bribelor.goldenfish.R;

public final class ChangePasswordSuccessAction implements io.reactivex.functions.Action {
    public final ChangePasswordDialog dialog;

    public ChangePasswordSuccessAction(ChangePasswordDialog changePasswordDialog) {
        this.dialog = changePasswordDialog;
    }

    @Override
    public final void run() {
        BaseBindingDialog baseBindingDialog = this.dialog;
        ((PasswordChangeBaseBinding) baseBindingDialog.binding).finalText.setText(R.string.dialog_change_password_success);
        ((PasswordChangeBaseBinding) baseBindingDialog.binding).stateAnimator.setDisplayedChild(2);
    }
}
