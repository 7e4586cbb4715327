/*
 * Wires the settings rows to their click listeners, lets the user pick a language in a spinner and
 * shows a version line. onCreate gets the translation and user services from the application's
 * component, then selects the spinner entry whose label matches the current locale.
 * getSelectedLocale maps the chosen label back to a locale, and the spinner listener compares it
 * with the stored userLocale to pick the save button's text. onResume dims and disables the
 * account row when there is no current user, and hides the credits row.
 */
package nl.bribelor.torrerio.settings;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import app.databinding.FormBinding;
import app.base.BaseMenuActivity;
import app.base.DateFormats;
import app.di.AppComponent;
import app.settings.listeners.DisclaimerClickListener;
import app.settings.listeners.FaqClickListener;
import app.settings.listeners.LocaleChangeClickListener;
import app.settings.listeners.ManualClickListener;
import app.settings.listeners.MyAccountClickListener;
import app.settings.listeners.CreditsClickListener;
import app.settings.listeners.ValidateDatabaseClickListener;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import nl.bribelor.torrerio.TorreRioApplication;
import nl.bribelor.torrerio.model.service.TranslationService;
import nl.bribelor.torrerio.model.service.UserService;
import nl.bribelor.goldenfish.R;

/*
 * Settings screen.
 * Handles switching between languages, and provides
 * access to next level of activities.
 */
public class SettingsActivity extends BaseMenuActivity<FormBinding> {

    /**
     * Locale active when onCreate ran; the spinner listener compares each new selection against
     * it.
     */
    public TranslationService.UserLocale userLocale;
    public TranslationService translationService;
    /**
     * Set in onCreate and read in onResume, which runs after onCreate.
     */
    public UserService userService;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_settings;
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState){

        super.onCreate(savedInstanceState);


        // This cast assumes the application context is a TorreRioApplication whose appComponent is
        // an AppComponent; otherwise it throws ClassCastException.
        AppComponent appComponent = ((TorreRioApplication) getApplicationContext()).appComponent;

        translationService = appComponent.provideTranslationService();
        userService = appComponent.provideUserService();

        binding.header.helpButton.setVisibility(View.GONE);
        binding.header.titleTextView.setText(R.string.title_settings);
        binding.header.subtitleTextView.setText(R.string.subtitle_settings);
        binding.header.settingsButton.setVisibility(View.GONE);

        binding.settingsMyAccount.setOnClickListener(new MyAccountClickListener(this));
        binding.settingsManual.setOnClickListener(new ManualClickListener(this));
        binding.settingsFaq.setOnClickListener(new FaqClickListener(this));
        binding.settingsDisclaimer.setOnClickListener(new DisclaimerClickListener(this));
        binding.settingsUpgrade.setOnClickListener(new ValidateDatabaseClickListener(this));
        binding.settingsCredits.setOnClickListener(new CreditsClickListener(this));
        binding.saveChangesButton.setOnClickListener(new LocaleChangeClickListener(this));

        //Note: the manual and FAQ rows are hidden whatever the flag says.
        boolean featureEnabled = DateFormats.enabled;
        binding.settingsManual.setVisibility(!featureEnabled ? View.GONE : View.GONE);
        binding.settingsFaq.setVisibility(featureEnabled ? View.GONE : View.GONE);

        // Labels in the same order as the adapter built from the same array, so an index here is a
        // spinner position there.
        List<String> languageList = Arrays.asList(getResources().getStringArray(R.array.languages));
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.languages, R.layout.spinner_language_item);
        // The closed spinner and its drop-down rows use the same item layout.
        adapter.setDropDownViewResource(R.layout.spinner_language_item);
        binding.languageSpinner.setAdapter(adapter);

        //Show the current language in the spinner
        TranslationService.UserLocale userLocale = TranslationService.getCurrentUserLocale();
        // The local shadows the field, so it is copied across for the listener to compare against
        // later.
        this.userLocale = userLocale;
        final int labelRes;

        // Each known locale maps to its label string; any other locale throws, so a new locale
        // needs a branch here and one in getSelectedLocale.
        if (userLocale == TranslationService.UserLocale.ENGLISH) {
            labelRes = R.string.settings_language_english;
        } else if (userLocale == TranslationService.UserLocale.FRENCH) {
            labelRes = R.string.settings_language_french;
        } else if (userLocale == TranslationService.UserLocale.HINDI) {
            labelRes = R.string.settings_language_hindi;
        } else if (userLocale == TranslationService.UserLocale.SWAHILI) {
            labelRes = R.string.settings_language_swahili;
        } else if (userLocale == TranslationService.UserLocale.INDONESIAN) {
            labelRes = R.string.settings_language_indonesian;
        } else if (userLocale == TranslationService.UserLocale.BENGALI) {
            labelRes = R.string.settings_language_bengali;
        } else if (userLocale == TranslationService.UserLocale.BURMESE) {
            labelRes = R.string.settings_language_burmese;
        } else if (userLocale == TranslationService.UserLocale.PORTUGUESE) {
            labelRes = R.string.settings_language_portuguese;
        } else if (userLocale == TranslationService.UserLocale.SPANISH) {
            labelRes = R.string.settings_language_spanish;
        } else if (userLocale == TranslationService.UserLocale.KINYARWANDA) {
            labelRes = R.string.settings_language_kinyarwanda;
        } else {
            throw new RuntimeException("Unknown user locale!");
        }

        // indexOf finds the label by string equality and gives -1 when the array lacks it.
        int languageIndex = languageList.indexOf(getString(labelRes));
        binding.languageSpinner.setSelection(languageIndex);

        binding.languageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Show the save label when the selection differs from the active locale, else the back label.
                boolean activeLocaleEqual = getSelectedLocale() == SettingsActivity.this.userLocale;
                // For example, with French active, picking Spanish shows the save-and-back label,
                // and picking French again goes back to the plain back label.
                binding.saveChangesButton.setText(!activeLocaleEqual ? R.string.settings_save_and_back_button : R.string.settings_back_button);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Locale.US keeps the number formatting the same whatever the user's language is.
        binding.versionTextView.setText(String.format(Locale.US, getString(R.string.activity_settings_version), "1.7.4", 53));

    }

    /**
     * Maps the spinner position back to a locale by comparing the label there with each language
     * string resource in turn.
     */
    public final TranslationService.UserLocale getSelectedLocale() {
        int position = binding.languageSpinner.getSelectedItemPosition();
        String[] languages = getResources().getStringArray(R.array.languages);
        // A position past the end of the array skips the lookup and yields English.
        if (position < languages.length) {
            String language = languages[position];

            // Map the selected label to its locale
            if (language.equals(getString(R.string.settings_language_french))) {
                // English has no branch of its own: it and any label that matches none of these
                // fall through to the final return.
                return TranslationService.UserLocale.FRENCH;
            } else if (language.equals(getString(R.string.settings_language_hindi))) {
                return TranslationService.UserLocale.HINDI;
            } else if (language.equals(getString(R.string.settings_language_swahili))) {
                return TranslationService.UserLocale.SWAHILI;
            } else if (language.equals(getString(R.string.settings_language_indonesian))) {
                return TranslationService.UserLocale.INDONESIAN;
            } else if (language.equals(getString(R.string.settings_language_bengali))) {
                return TranslationService.UserLocale.BENGALI;
            } else if (language.equals(getString(R.string.settings_language_burmese))) {
                return TranslationService.UserLocale.BURMESE;
            } else if (language.equals(getString(R.string.settings_language_portuguese))) {
                return TranslationService.UserLocale.PORTUGUESE;
            } else if (language.equals(getString(R.string.settings_language_spanish))) {
                return TranslationService.UserLocale.SPANISH;
            } else if (language.equals(getString(R.string.settings_language_kinyarwanda))) {
                return TranslationService.UserLocale.KINYARWANDA;
            }
        }

        return TranslationService.UserLocale.ENGLISH;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Full opacity by default; with no current user the row is dimmed to 0.3.
        float alphaValue = 1.0f;

        if (userService.getCurrentUser() == null) {
            alphaValue = 0.3f;
        }

        // Equal start and end values with zero duration and fill-after just hold the row at that
        // alpha once the animation applies.
        AlphaAnimation alpha = new AlphaAnimation(alphaValue, alphaValue);
        alpha.setDuration(0);
        alpha.setFillAfter(true);

        // Clickability follows the alpha, so a dimmed row ignores taps even though onCreate gave
        // it a listener.
        binding.settingsMyAccount.setClickable(alphaValue == 1.0f); //Only clickable if NOT disabled
        binding.settingsMyAccount.startAnimation(alpha);

        // The credits row is hidden on each resume, despite the listener set in onCreate.
        binding.settingsCredits.setVisibility(View.GONE);
    }
}
