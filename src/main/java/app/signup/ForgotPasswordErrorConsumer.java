/*
 * Handles every failure of the password recovery request the same way: it logs the error, sets the
 * generic recovery error text and shows child 2 of the dialog's state animator. Unlike the
 * change-password path, no status code is checked.
 */
package app.signup;

import app.base.BaseBindingDialog;
import app.databinding.RecoverPasswordBaseBinding;
import nl.bribelor.goldenfish.R;

public final class ForgotPasswordErrorConsumer implements io.reactivex.functions.Consumer {
    public final ForgotPasswordDialog dialog;

    public ForgotPasswordErrorConsumer(ForgotPasswordDialog forgotPasswordDialog) {
        this.dialog = forgotPasswordDialog;
    }

    @Override
    public final void accept(Object obj) {
        BaseBindingDialog baseBindingDialog = this.dialog;
        Throwable th = (Throwable) obj;
        timber.log.Timber.e(th, "Error while recovering password.", new Object[0]);
        ((RecoverPasswordBaseBinding) baseBindingDialog.binding).finalText.setText(R.string.dialog_recover_password_error_recovering_password);
        ((RecoverPasswordBaseBinding) baseBindingDialog.binding).stateAnimator.setDisplayedChild(2);
    }
}
