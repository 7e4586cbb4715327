/*
 * Validates the change-password form when its submit button is pressed and, if every check passes,
 * shows the dialog's busy child and calls the user service. Completion goes to
 * ChangePasswordSuccessAction and failure to ChangePasswordErrorConsumer, and each of them moves
 * the dialog's state animator off the busy child.
 */
package app.signup;

import android.view.View;

import app.base.DateFormats;
import app.databinding.PasswordChangeBaseBinding;
import nl.bribelor.goldenfish.R;

public final class ChangePasswordSubmitClickListener implements View.OnClickListener {
    public final ChangePasswordDialog dialog;

    public ChangePasswordSubmitClickListener(ChangePasswordDialog changePasswordDialog) {
        this.dialog = changePasswordDialog;
    }

    @Override
    public final void onClick(View view) {
        ChangePasswordDialog changePasswordDialog = this.dialog;
        // Hides the soft keyboard through whichever view has focus; with no focused view there is
        // nothing to hide.
        View currentFocus = changePasswordDialog.getCurrentFocus();
        if (currentFocus != null) {
            app.util.AppUtils.hideKeyboard(currentFocus);
        }
        // z gathers the result of every check, and all fields are checked before the decision, so
        // each bad field shows its own error on the same press.
        boolean z = true;
        if (((PasswordChangeBaseBinding) changePasswordDialog.binding).oldPassword.getText().toString().length() == 0) {
            z = false;
            ((PasswordChangeBaseBinding) changePasswordDialog.binding).oldPassword.setError(changePasswordDialog.getContext().getString(R.string.dialog_change_password_field_empty));
        }
        // For the new password an empty field takes precedence over the length rule, so a blank
        // entry reports the empty-field error and not the minimum length.
        if (((PasswordChangeBaseBinding) changePasswordDialog.binding).newPassword.getText().toString().length() == 0) {
            z = false;
            ((PasswordChangeBaseBinding) changePasswordDialog.binding).newPassword.setError(changePasswordDialog.getContext().getString(R.string.dialog_change_password_field_empty));
        } else if (((PasswordChangeBaseBinding) changePasswordDialog.binding).newPassword.getText().toString().length() < app.AppConfig.minPasswordLength) {
            z = false;
            ((PasswordChangeBaseBinding) changePasswordDialog.binding).newPassword.setError(changePasswordDialog.getContext().getString(R.string.error_password_length, app.AppConfig.minPasswordLength));
        }
        // The repeat field is compared only when it is non-empty, and a mismatch puts its error on
        // the new password field rather than on the repeat field.
        if (((PasswordChangeBaseBinding) changePasswordDialog.binding).newPasswordAgain.getText().toString().length() == 0) {
            z = false;
            ((PasswordChangeBaseBinding) changePasswordDialog.binding).newPasswordAgain.setError(changePasswordDialog.getContext().getString(R.string.dialog_change_password_field_empty));
        } else if (!((PasswordChangeBaseBinding) changePasswordDialog.binding).newPassword.getText().toString().equals(((PasswordChangeBaseBinding) changePasswordDialog.binding).newPasswordAgain.getText().toString())) {
            z = false;
            ((PasswordChangeBaseBinding) changePasswordDialog.binding).newPassword.setError(changePasswordDialog.getContext().getString(R.string.dialog_change_password_no_match));
        }
        if (z) {
            ((PasswordChangeBaseBinding) changePasswordDialog.binding).stateAnimator.setDisplayedChild(1);
            // The old and new passwords are sent exactly as typed, with no trimming; child 1 stays
            // shown until one of the two handlers switches the view.
            changePasswordDialog.userService.changePassword(((PasswordChangeBaseBinding) changePasswordDialog.binding).oldPassword.getText().toString(), ((PasswordChangeBaseBinding) changePasswordDialog.binding).newPassword.getText().toString()).subscribe(new ChangePasswordSuccessAction(changePasswordDialog), new ChangePasswordErrorConsumer(changePasswordDialog));
        }
    }
}
