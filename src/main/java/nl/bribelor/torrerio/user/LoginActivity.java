/*
 * Shows the sign-in form, and skips straight to the dashboard when the user service already
 * reports a login. Otherwise attemptLogin checks the identifier and the password length, with the
 * identifier checked as an email or a phone number depending on DateFormats.IS_EMAIL_VARIANT. It
 * shows every field error at once, then hides the keyboard, shows a blocking progress dialog and
 * subscribes to userService.login. Success and failure go to the two consumers, which receive the
 * dialog; the subscription is kept in the inherited disposables.
 */
package nl.bribelor.torrerio.user;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

import app.databinding.LoginBinding;
import app.base.BaseMenuActivity;
import app.base.DateFormats;
import app.signup.ContactSupportClickListener;
import app.signup.KeyboardVisibilityListener;
import app.signup.LoginErrorConsumer;
import app.signup.LoginRefreshClickListener;
import app.signup.LoginReloadClickListener;
import app.signup.LoginSignUpClickListener;
import app.signup.LoginSuccessConsumer;
import app.util.AppUtils;

import io.reactivex.disposables.Disposable;

import nl.bribelor.torrerio.TorreRioApplication;
import nl.bribelor.torrerio.dashboard.DashboardActivity;
import nl.bribelor.torrerio.model.service.UserService;
import nl.bribelor.goldenfish.R;

public class LoginActivity extends BaseMenuActivity<LoginBinding> {
    public UserService userService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.headerView.titleTextView.setText(R.string.title_welcome);
        binding.headerView.subtitleTextView.setText(null);
        binding.loginButton.setOnClickListener(new LoginSignUpClickListener(this));
        binding.cancelButton.setOnClickListener(new LoginRefreshClickListener(this));

        TorreRioApplication application = (TorreRioApplication) getApplicationContext();
        userService = application.appComponent.provideUserService();
        // finish() only marks the activity to close, so startActivity still runs; the return skips
        // the rest of setup for a screen that will not be shown.
        if (userService.isLoggedIn()) {
            finish();
            startActivity(new Intent(this, DashboardActivity.class));
            return;
        }

        binding.passwordEditText.setInputType(InputType.TYPE_CLASS_PHONE);
        // A view holds one click listener, so this replaces the LoginRefreshClickListener set
        // above for every user who reaches this point.
        binding.cancelButton.setOnClickListener(new LoginReloadClickListener(this));
        binding.nameEditText.setOnClickListener(new ContactSupportClickListener(this));

        View root = getWindow().getDecorView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardVisibilityListener(this, root));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_login;
    }

    public final void attemptLogin() {
        boolean fieldsValid = true;

        // Validate email address or phone number
        String identifier = binding.passwordEditText.getText().toString();
        boolean isEmailVariant = DateFormats.IS_EMAIL_VARIANT;
        // Empty text fails both variants. In the phone variant "abc" fails Patterns.PHONE and
        // marks the field; in the email variant the same text fails Patterns.EMAIL_ADDRESS.
        if ((isEmailVariant && (TextUtils.isEmpty(identifier) || !Patterns.EMAIL_ADDRESS.matcher(identifier).matches()))
                || !isEmailVariant && (TextUtils.isEmpty(identifier) || !Patterns.PHONE.matcher(identifier).matches())) {
            binding.passwordEditText.setError(getText(R.string.error_email_address_invalid));
            fieldsValid = false;
        }

        // Validate password
        String password = binding.emailEditText.getText().toString();
        // A password one character shorter than app.AppConfig.minPasswordLength is rejected; one
        // of exactly that length passes.
        if (password.length() < app.AppConfig.minPasswordLength) {
            binding.emailEditText.setError(getText(R.string.error_password_invalid));
            fieldsValid = false;
        }

        // Abort login
        if (!fieldsValid) {
            return;
        }

        // Close keyboard
        View view = getCurrentFocus();
        // getCurrentFocus returns null when no view holds focus.
        if (view != null) {
            AppUtils.hideKeyboard(view);
        }

        // Perform login
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.login_loading));
        progressDialog.setIndeterminate(true);
        progressDialog.show();
        final Disposable disposable = userService.login(identifier, password)
                .subscribe(
                        new LoginSuccessConsumer(this, progressDialog),
                        new LoginErrorConsumer(this, progressDialog));
        disposables.add(disposable);
    }
}
