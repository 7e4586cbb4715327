package app.signup;

import app.databinding.PasswordChangeBaseBinding;
import nl.bribelor.goldenfish.R;

/**
 * Failure handler for the change password request.
 */
public final class ChangePasswordErrorConsumer implements io.reactivex.functions.Consumer {
    public final ChangePasswordDialog dialog;

    public ChangePasswordErrorConsumer(ChangePasswordDialog changePasswordDialog) {
        this.dialog = changePasswordDialog;
    }

    @Override
    public final void accept(Object obj) {
        ChangePasswordDialog changePasswordDialog = this.dialog;
        Throwable th = (Throwable) obj;
        timber.log.Timber.e(th, "Error while changing password.", new Object[0]);
        // A 422 HttpException goes back to child 0 and marks the old password field so the user can
        // retry. Every other failure ends on child 2 with a generic message.
        if ((th instanceof retrofit2.HttpException) && ((retrofit2.HttpException) th).code() == 422) {
            ((PasswordChangeBaseBinding) changePasswordDialog.binding).stateAnimator.setDisplayedChild(0);
            ((PasswordChangeBaseBinding) changePasswordDialog.binding).oldPassword.setError(changePasswordDialog.getContext().getString(R.string.error_incorrect_password));
            return;
        }
        ((PasswordChangeBaseBinding) changePasswordDialog.binding).finalText.setText(R.string.dialog_change_password_error_changing_password);
        ((PasswordChangeBaseBinding) changePasswordDialog.binding).stateAnimator.setDisplayedChild(2);
    }
}
