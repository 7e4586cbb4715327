package app.signup;

import android.content.Context;

import app.base.BaseBindingDialog;
import app.databinding.RecoverPasswordBaseBinding;
import nl.bribelor.torrerio.TorreRioApplication;
import nl.bribelor.torrerio.model.service.UserService;
import nl.bribelor.goldenfish.R;

public class ForgotPasswordDialog extends BaseBindingDialog<RecoverPasswordBaseBinding> {
    public UserService userService;

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_forgot_password;
    }

    /**
     * The context's application must be a TorreRioApplication. this.binding is used right after
     * super(context), so the base constructor must already have created it.
     */
    public ForgotPasswordDialog(Context context) {
        super(context);
        this.userService = ((TorreRioApplication) context.getApplicationContext()).appComponent.provideUserService();
        ((RecoverPasswordBaseBinding) this.binding).btnRecoverPassword.setOnClickListener(new ForgotPasswordSubmitClickListener(this));
        ((RecoverPasswordBaseBinding) this.binding).backButton.setOnClickListener(new ForgotPasswordDismissClickListener(this));
        // Size fractions are 0.9 and 0.5; the change password dialog uses 0.6 for the second.
        setSizeFraction(0.9f, 0.5f);
    }
}
