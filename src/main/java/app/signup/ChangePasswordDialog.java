package app.signup;

import android.content.Context;

import app.base.BaseBindingDialog;
import app.databinding.PasswordChangeBaseBinding;
import nl.bribelor.torrerio.TorreRioApplication;
import nl.bribelor.torrerio.model.service.UserService;
import nl.bribelor.goldenfish.R;

/**
 * Dialog for changing the password. The context's application must be a TorreRioApplication, or
 * the cast that fetches the user service throws.
 */
public class ChangePasswordDialog extends BaseBindingDialog<PasswordChangeBaseBinding> {
    public UserService userService;

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_change_password;
    }

    public ChangePasswordDialog(Context context) {
        super(context);
        this.userService = ((TorreRioApplication) context.getApplicationContext()).appComponent.provideUserService();
        // Size fractions are 0.9 and 0.6; ForgotPasswordDialog uses 0.9 and 0.5.
        setSizeFraction(0.9f, 0.6f);
        ((PasswordChangeBaseBinding) this.binding).change.setOnClickListener(new ChangePasswordSubmitClickListener(this));
        ((PasswordChangeBaseBinding) this.binding).backButton.setOnClickListener(new DismissClickListener(this));
    }
}
