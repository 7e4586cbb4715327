/*
 * Handles a tap on the sign-up button. It hides the keyboard, then validates each form field read
 * from the activity's binding, plus the activity's selected gender, country and user type, and
 * puts an error message on every field that fails. The first failing field is scrolled to by a
 * runnable posted on the scroll view. When every check passes, it disables the button, shows an
 * indeterminate progress dialog, copies the form into a Registration and subscribes to the user
 * service's register call. The dialog goes to both the success and the error callback, and the
 * subscription is kept in the activity's disposables.
 */
package app.signup;

import android.app.ProgressDialog;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;

import app.AppConfig;
import app.databinding.SignupFormBindingBase;
import nl.bribelor.torrerio.model.entity.user.Registration;
import nl.bribelor.torrerio.user.SignUpActivity;
import nl.bribelor.goldenfish.R;
import app.util.AppUtils;

public final class SignUpSubmitListener implements View.OnClickListener {
    public final SignUpActivity activity;

    public SignUpSubmitListener(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // getCurrentFocus returns null when no view has focus, and in that case the
        // keyboard-hiding call is skipped.
        View currentFocus = activity.getCurrentFocus();
        if (currentFocus != null) {
            AppUtils.hideKeyboard(currentFocus);
        }

        // emailValid starts true, so when AppConfig.mandatoryEmail is off the email field is never
        // checked and never blocks submission.
        boolean emailValid = true;
        EditText firstInvalidView = null;
        if (AppConfig.mandatoryEmail) {
            final boolean mandatoryEmail = AppConfig.mandatoryEmail;
            final String emailString = ((SignupFormBindingBase) activity.binding).emailField.getText().toString();
            // Empty text fails before the pattern is tried; otherwise the whole string must match
            // Android's EMAIL_ADDRESS pattern.
            emailValid = !TextUtils.isEmpty(emailString) && android.util.Patterns.EMAIL_ADDRESS.matcher(emailString).matches();

            if (!emailValid) {
                if (mandatoryEmail) {
                    ((SignupFormBindingBase) activity.binding).emailField.setError(activity.getString(R.string.error_email_invalid));
                    firstInvalidView = ((SignupFormBindingBase) activity.binding).emailField;
                }
            }
        }

        // Optional email
        boolean optionalEmailValid = true;
        // The optional email passes when empty and is checked against the address pattern only
        // when something was typed.
        final String optionalEmailString = ((SignupFormBindingBase) activity.binding).emailOptionalField.getText().toString();
        if (!TextUtils.isEmpty(optionalEmailString)) {
            optionalEmailValid = android.util.Patterns.EMAIL_ADDRESS.matcher(optionalEmailString).matches();
        }

        if (!optionalEmailValid) {
            ((SignupFormBindingBase) activity.binding).emailOptionalField.setError(activity.getString(R.string.error_email_invalid));
            // This assignment has no null check, so an invalid optional email becomes the scroll
            // target even when the mandatory email was already chosen. Every later check fills
            // firstInvalidView only while it is still null.
            firstInvalidView = ((SignupFormBindingBase) activity.binding).emailOptionalField;
        }

        // Check for village name
        boolean villageValid = !TextUtils.isEmpty(((SignupFormBindingBase) activity.binding).villageField.getText());
        if (!villageValid) {
            ((SignupFormBindingBase) activity.binding).villageField.setError(activity.getString(R.string.sign_up_error_mandatory_field));
            // Only the first failing field, in the order these checks run, is kept as the scroll
            // target; later failures still get their error text.
            if (firstInvalidView == null) {
                firstInvalidView = ((SignupFormBindingBase) activity.binding).villageField;
            }
        }

        // Check for township name
        boolean townshipValid = !TextUtils.isEmpty(((SignupFormBindingBase) activity.binding).townshipField.getText());
        if (!townshipValid) {
            ((SignupFormBindingBase) activity.binding).townshipField.setError(activity.getString(R.string.sign_up_error_mandatory_field));
            if (firstInvalidView == null) {
                firstInvalidView = ((SignupFormBindingBase) activity.binding).townshipField;
            }
        }

        // Check gender.
        boolean genderSelected = activity.selectedGender != null;
        if (!genderSelected) {
            ((SignupFormBindingBase) activity.binding).genderField.setError(activity.getString(R.string.error_no_gender_selected));
            if (firstInvalidView == null) {
                firstInvalidView = ((SignupFormBindingBase) activity.binding).genderField;
            }
        }

        final String password = ((SignupFormBindingBase) activity.binding).passwordField.getText().toString();
        final String passwordAgain = ((SignupFormBindingBase) activity.binding).passwordAgainField.getText().toString();
        final int minPasswordLength = AppConfig.minPasswordLength;

        // With minPasswordLength 6, "abc12" (5 characters) fails and "abc123" passes; the minimum
        // is passed into the error string's format arguments.
        final boolean passwordLongEnough = password.length() >= minPasswordLength;
        if (!passwordLongEnough) {
            ((SignupFormBindingBase) activity.binding).passwordField.setError(activity.getString(R.string.error_password_length, minPasswordLength));
            if (firstInvalidView == null) {
                firstInvalidView = ((SignupFormBindingBase) activity.binding).passwordField;
            }
        }

        // The comparison is exact and case-sensitive; two empty fields count as identical, so an
        // empty password is rejected only by the length check.
        final boolean passwordsIdentical = password.equals(passwordAgain);
        if (!passwordsIdentical) {
            ((SignupFormBindingBase) activity.binding).passwordAgainField.setError(activity.getString(R.string.error_password_again));
            if (firstInvalidView == null) {
                firstInvalidView = ((SignupFormBindingBase) activity.binding).passwordAgainField;
            }
        }

        boolean nameValid = !TextUtils.isEmpty(((SignupFormBindingBase) activity.binding).nameField.getText());
        if (!nameValid) {
            ((SignupFormBindingBase) activity.binding).nameField.setError(activity.getString(R.string.sign_up_error_mandatory_field));
            if (firstInvalidView == null) {
                firstInvalidView = ((SignupFormBindingBase) activity.binding).nameField;
            }
        }

        // Country, user type and gender come from the activity's selection fields rather than from
        // text, and null means nothing was chosen.
        boolean countryValid = activity.selectedCountry != null;
        if (!countryValid) {
            ((SignupFormBindingBase) activity.binding).countryField.setError(activity.getString(R.string.error_no_country_selected));
            if (firstInvalidView == null) {
                firstInvalidView = ((SignupFormBindingBase) activity.binding).countryField;
            }
        }

        boolean userTypeValid = activity.selectedUserType != null;
        if (!userTypeValid) {
            ((SignupFormBindingBase) activity.binding).userTypeField.setError(activity.getString(R.string.error_no_user_type_selected));
            if (firstInvalidView == null) {
                firstInvalidView = ((SignupFormBindingBase) activity.binding).userTypeField;
            }
        }

        boolean phoneValid = true;
        final String phoneString = ((SignupFormBindingBase) activity.binding).phoneNumberField.getText().toString();
        // An empty phone number is accepted; a non-empty one must begin with "+", so "+12345"
        // passes and "012345" fails.
        if (!phoneString.isEmpty()) {
            phoneValid = phoneString.startsWith("+");
        }
        if (!phoneValid) {
            ((SignupFormBindingBase) activity.binding).phoneNumberField.setError(activity.getString(R.string.error_phone_number_should_start_with_plus));
            if (firstInvalidView == null) {
                firstInvalidView = ((SignupFormBindingBase) activity.binding).phoneNumberField;
            }
        }

        // Posting to the scroll view defers the scroll until after this click handler returns.
        if (firstInvalidView != null) {
            ((SignupFormBindingBase) activity.binding).scrollView.post(new SignUpScrollToViewRunnable(activity, firstInvalidView));
        }

        // Every check runs before this combination, so all invalid fields show their errors in one
        // pass instead of stopping at the first.
        boolean allValid = emailValid && passwordLongEnough && passwordsIdentical
                && nameValid && countryValid && userTypeValid && phoneValid && optionalEmailValid
                && villageValid && townshipValid && genderSelected;

        if (!allValid) {
            // On failure, only a debug log line is written; the field errors already set are what
            // the user sees.
            timber.log.Timber.d("Validation failed.", new Object[0]);
        } else {
            ((SignupFormBindingBase) activity.binding).signupButton.setEnabled(false);
            ProgressDialog progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage(activity.getString(R.string.sign_up_loading));
            progressDialog.setIndeterminate(true);
            progressDialog.show();

            Registration registration = new Registration();
            // The Registration email comes from the optional field and is set only when that field
            // is non-empty; otherwise it stays unset.
            String eMail = ((SignupFormBindingBase) activity.binding).emailOptionalField.getText().toString();
            if (!TextUtils.isEmpty(eMail)) {
                registration.setEmail(eMail);
            }
            registration.setPhoneNumber(((SignupFormBindingBase) activity.binding).emailField.getText().toString());
            registration.setVillageName(((SignupFormBindingBase) activity.binding).villageField.getText().toString());
            registration.setTownship(((SignupFormBindingBase) activity.binding).townshipField.getText().toString());
            registration.setFarmersId(((SignupFormBindingBase) activity.binding).farmersIdField.getText().toString());
            registration.setGender(activity.selectedGender);
            registration.setPassword(((SignupFormBindingBase) activity.binding).passwordField.getText().toString());
            // selectedCountry is non-null here because countryValid is part of allValid; only its
            // country code is sent.
            registration.setCountry(activity.selectedCountry.countryCode);
            registration.setUserType(activity.selectedUserType);
            registration.setName(((SignupFormBindingBase) activity.binding).nameField.getText().toString());
            registration.setProject(((SignupFormBindingBase) activity.binding).projectField.getText().toString());

            // The register result is subscribed with SignUpLoginTask for success and
            // SignUpErrorCallback for errors, both given the progress dialog. Adding the
            // subscription to activity.disposables lets the activity dispose of it.
            activity.disposables.add(activity.userService.register(registration)
                    .subscribe(new SignUpLoginTask(activity, progressDialog, registration),
                            new SignUpErrorCallback(activity, progressDialog)));
        }
    }
}
