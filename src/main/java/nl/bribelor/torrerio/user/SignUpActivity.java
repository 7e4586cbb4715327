/*
 * Runs the sign-up form: it sets which fields show, restores or defaults the country, user type
 * and gender choices, and wires fields and the submit button to listeners that receive this
 * activity. The three selections live in public fields that the pickers write. onSaveInstanceState
 * saves them under the same keys onCreate reads back, so a rotation keeps them. showGenderPicker
 * and showUserTypePicker open list dialogs whose listeners are told whether to move to the next
 * field, and showError turns a failed request into one of three toasts.
 */
package nl.bribelor.torrerio.user;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Toast;

import app.databinding.SignupFormBindingBase;
import app.base.BaseMenuActivity;
import app.base.DateFormats;
import app.di.AppComponent;
import app.signup.CountryPickerDialog;
import app.signup.SignUpChoiceDialogListener;
import app.signup.SignUpCountryClickListener;
import app.signup.SignUpCountryEditorActionListener;
import app.signup.SignUpEditorActionListener;
import app.signup.SignUpGenderSelectListener;
import app.signup.SignUpGenderClickListener;
import app.signup.SignUpUserTypeClickListener;
import app.signup.SignUpSubmitListener;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Locale;

import retrofit2.HttpException;

import nl.bribelor.torrerio.TorreRioApplication;
import nl.bribelor.torrerio.model.entity.user.Gender;
import nl.bribelor.torrerio.model.entity.user.UserType;
import nl.bribelor.torrerio.model.service.TranslationService;
import nl.bribelor.torrerio.model.service.UserService;
import nl.bribelor.goldenfish.R;

public class SignUpActivity extends BaseMenuActivity<SignupFormBindingBase> {
    public UserService userService;
    public TranslationService translationService;

    /**
     * Each selection is null until chosen or defaulted. onSaveInstanceState saves only non-null
     * selections, so a missing key on restore leaves the field null.
     */
    public CountryPickerDialog.Country selectedCountry;
    @UserType
    public String selectedUserType;
    @Gender
    public String selectedGender;

    public final void showError(Throwable throwable) {
        // Unknown host, socket and timeout failures all get the network toast; any other
        // throwable, including a non-HTTP one, falls through to the HTTP checks.
        if (throwable instanceof UnknownHostException || throwable instanceof SocketException || throwable instanceof SocketTimeoutException) {
            Toast.makeText(this, R.string.error_sign_up_network_error, Toast.LENGTH_LONG).show();
        } else {
            try {
                Toast toast;
                // The conditions short-circuit, so the error body is read only for an HTTP 422;
                // any other code, or a 422 whose body lacks the marker, gets the unknown-error
                // toast. An OkHttp response body can be read only once, so the body is spent after
                // this check.
                if (throwable instanceof HttpException
                        && ((HttpException) throwable).code() == 422
                        && ((HttpException) throwable).response().errorBody().string().contains("validation.user_not_exists")) {
                    toast = Toast.makeText(this, R.string.error_sign_up_user_exists, Toast.LENGTH_LONG);
                } else {
                    toast = Toast.makeText(this, R.string.error_sign_up_unknown_error, Toast.LENGTH_LONG);
                }
                toast.show();
            } catch (IOException e) {
                timber.log.Timber.e(e, "Could not display error!", new Object[0]);
                Toast.makeText(this, R.string.error_sign_up_unknown_error, Toast.LENGTH_LONG).show();
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.header.titleTextView.setText(R.string.title_sign_up);
        binding.header.subtitleTextView.setText(R.string.subtitle_sign_up);
        binding.header.helpButton.setVisibility(View.GONE);
        binding.header.settingsButton.setVisibility(View.GONE);

        TorreRioApplication application = (TorreRioApplication) getApplicationContext();
        AppComponent component = application.appComponent;
        userService = component.provideUserService();
        translationService = component.provideTranslationService();

        // This bundle is non-null only when the activity is recreated. Each value is restored only
        // if its key was saved, using the same keys as onSaveInstanceState.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("key_selected_country")) {
                selectedCountry = savedInstanceState.getParcelable("key_selected_country");
            }
            if (savedInstanceState.containsKey("key_selected_user_type")) {
                selectedUserType = savedInstanceState.getString("key_selected_user_type");
            }
            if (savedInstanceState.containsKey("key_selected_gender")) {
                selectedGender = savedInstanceState.getString("key_selected_gender");
            }
        } else {
            // Default to Myanmar, named in the current language
            Locale current = new Locale(translationService.getCurrentLocaleLanguageCode());
            // A fresh form starts with the country code MM, named in the current language. That
            // name is stored both in selectedCountry and in the visible field.
            Locale region = new Locale(translationService.getCurrentLocaleLanguageCode(), "MM");
            String displayCountry = region.getDisplayCountry(current);
            selectedCountry = new CountryPickerDialog.Country("MM", displayCountry);
            binding.countryField.setText(displayCountry);
        }

        binding.nameField.setOnEditorActionListener(new SignUpCountryEditorActionListener(this));
        binding.farmersIdField.setOnEditorActionListener(new SignUpEditorActionListener(this));
        binding.countryField.setOnClickListener(new SignUpCountryClickListener(this));

        binding.signupButton.setOnClickListener(new SignUpSubmitListener(this));


        binding.userTypeField.setOnClickListener(new SignUpUserTypeClickListener(this));
        binding.genderField.setOnClickListener(new SignUpGenderClickListener(this));


        binding.phoneNumberLabel.setVisibility(View.GONE);
        binding.phoneNumberField.setVisibility(View.GONE);

        binding.emailOptionalLabel.setVisibility(View.VISIBLE);
        binding.emailOptionalField.setVisibility(View.VISIBLE);

        binding.villageLabel.setVisibility(View.VISIBLE);
        binding.villageField.setVisibility(View.VISIBLE);

        binding.townshipLabel.setVisibility(View.VISIBLE);
        binding.townshipField.setVisibility(View.VISIBLE);

        binding.farmersIdLabel.setVisibility(View.VISIBLE);
        binding.farmersIdField.setVisibility(View.VISIBLE);

        binding.genderLabel.setVisibility(View.VISIBLE);
        binding.genderField.setVisibility(View.VISIBLE);

        // The field named emailField takes the phone number: it gets a phone keyboard and is
        // prefilled with a prefix resource. Select-all-on-focus is off so focusing it does not
        // select the prefix for typing to replace.
        binding.emailField.setInputType(InputType.TYPE_CLASS_PHONE);
        binding.emailField.setText(R.string.sign_up_worldfish_phone_numer_prefix);
        binding.emailField.setSelectAllOnFocus(false);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_sign_up;
    }

    /**
     * Labels are built in male, female order, and the listener receives that same array together
     * with nextField.
     */
    public final void showGenderPicker(boolean nextField) {
        String[] genderLabels = new String[]{getString(R.string.gender_male), getString(R.string.gender_female)};
        new AlertDialog.Builder(this)
                .setTitle(R.string.sign_up_gender)
                .setItems(genderLabels, new SignUpGenderSelectListener(this, genderLabels, nextField))
                .show();
    }

    public final void showUserTypePicker(boolean nextField) {
        // Gather user type options
        String[] userTypes;
        if (DateFormats.IS_EMAIL_VARIANT) {
            // The email variant offers four codes and the other variant ten; the codes are what
            // gets stored, and the labels are only shown.
            userTypes = new String[]{"farmer", "feed_miller", "advisor", "other"};
        } else {
            userTypes = new String[]{
                    "farmer",
                    "feed_miller",
                    "nurserer",
                    "hatchery",
                    "processor",
                    "retailer_trader",
                    "world_fish_staff",
                    "partner_staff",
                    "aquaculture_promotor",
                    "other"
            };
        }
        // These are parallel arrays: label i is the translation of code i, and the listener is
        // given both. In the email variant, tapping the third row corresponds to "advisor".
        String[] userTypeLabels = new String[userTypes.length];
        for (int i = 0; i < userTypes.length; i++) {
            userTypeLabels[i] = translationService.getUserType(this, userTypes[i]);
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.sign_up_user_type_picker)
                .setItems(userTypeLabels, new SignUpChoiceDialogListener(this, userTypeLabels, userTypes, nextField))
                .show();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // These Bundle keys must stay identical to those read in onCreate, or restored selections
        // come back null.
        if (selectedUserType != null) {
            outState.putString("key_selected_user_type", selectedUserType);
        }

        if (selectedCountry != null) {
            outState.putParcelable("key_selected_country", selectedCountry);
        }

        if (selectedGender != null) {
            outState.putString("key_selected_gender", selectedGender);
        }
    }
}
