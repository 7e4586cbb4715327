/*
 * On a completed recovery request, sets the dialog's final text to the success message and shows
 * child 2 of the state animator, the same result child ForgotPasswordErrorConsumer uses.
 */
package app.signup;

import app.base.BaseBindingDialog;
import app.databinding.RecoverPasswordBaseBinding;
import nl.bribelor.goldenfish.R;

public final class ForgotPasswordSuccessAction implements io.reactivex.functions.Action {
    public final ForgotPasswordDialog dialog;

    public ForgotPasswordSuccessAction(ForgotPasswordDialog forgotPasswordDialog) {
        this.dialog = forgotPasswordDialog;
    }

    @Override
    public final void run() {
        BaseBindingDialog baseBindingDialog = this.dialog;
        ((RecoverPasswordBaseBinding) baseBindingDialog.binding).finalText.setText(R.string.dialog_recover_password_success);
        ((RecoverPasswordBaseBinding) baseBindingDialog.binding).stateAnimator.setDisplayedChild(2);
    }
}
