/*
 * Checks the e-mail field when the recovery button is pressed. If the address is valid, it shows
 * the busy child and asks the user service to send password recovery; the outcome goes to
 * ForgotPasswordSuccessAction or ForgotPasswordErrorConsumer.
 */
package app.signup;

import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

import app.databinding.RecoverPasswordBaseBinding;
import nl.bribelor.goldenfish.R;

public final class ForgotPasswordSubmitClickListener implements View.OnClickListener {
    public final ForgotPasswordDialog dialog;

    public ForgotPasswordSubmitClickListener(ForgotPasswordDialog forgotPasswordDialog) {
        this.dialog = forgotPasswordDialog;
    }

    @Override
    public final void onClick(View view) {
        ForgotPasswordDialog forgotPasswordDialog = this.dialog;
        View currentFocus = forgotPasswordDialog.getCurrentFocus();
        if (currentFocus != null) {
            app.util.AppUtils.hideKeyboard(currentFocus);
        }
        String obj = ((RecoverPasswordBaseBinding) forgotPasswordDialog.binding).emailEditText.getText().toString();
        // Empty text, or text that fails the platform e-mail pattern, sets the field error and
        // returns before any request, so the view stays on its current child.
        if (TextUtils.isEmpty(obj) || !Patterns.EMAIL_ADDRESS.matcher(obj).matches()) {
            ((RecoverPasswordBaseBinding) forgotPasswordDialog.binding).emailEditText.setError(forgotPasswordDialog.getContext().getText(R.string.error_email_address_invalid));
            return;
        }
        ((RecoverPasswordBaseBinding) forgotPasswordDialog.binding).stateAnimator.setDisplayedChild(1);
        forgotPasswordDialog.userService.forgotPassword(obj).subscribe(new ForgotPasswordSuccessAction(forgotPasswordDialog), new ForgotPasswordErrorConsumer(forgotPasswordDialog));
    }
}
