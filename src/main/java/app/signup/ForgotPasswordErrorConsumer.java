package app.signup;

import app.base.BaseBindingDialog;
import app.databinding.RecoverPasswordBaseBinding;
import nl.bribelor.goldenfish.R;

public final class ForgotPasswordErrorConsumer implements f.a.t.c_2 {
    public final ForgotPasswordDialog dialog;

    public ForgotPasswordErrorConsumer(ForgotPasswordDialog forgotPasswordDialog) {
        this.dialog = forgotPasswordDialog;
    }

    @Override
    public final void d(Object obj) {
        BaseBindingDialog baseBindingDialog = this.dialog;
        Throwable th = (Throwable) obj;
        // Any failure, whatever its type, ends on child 2 with the generic recovery error. The
        // email field is not marked.
        m.a.a.d_5.d(th, "Error while recovering password.", new Object[0]);
        ((RecoverPasswordBaseBinding) baseBindingDialog.binding).finalTextView.setText(R.string.dialog_recover_password_error_recovering_password);
        ((RecoverPasswordBaseBinding) baseBindingDialog.binding).stateAnimator.setDisplayedChild(2);
    }
}
