package nl.bribelor.torrerio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.util.Locale;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import nl.bribelor.goldenfish.R;
import nl.bribelor.torrerio.dashboard.DashboardActivity;
import nl.bribelor.torrerio.model.service.TranslationService;
import nl.bribelor.torrerio.settings.SettingsActivity;
import nl.bribelor.torrerio.splash.SplashActivity;

/** Job 37: the language chosen in Settings is stored, restarts the app and is applied. */
@RunWith(RobolectricTestRunner.class)
public class LanguageJobTest {

    /** The language code of each entry of R.array.languages, in its order. */
    private static final String[] CODES = {"en", "fr", "hi", "sw", "in", "bn", "my", "pt", "es", "rw"};

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.fresh();
    }

    @After
    public void backToEnglish() {
        // The chosen locale is a static of TranslationService: later tests in this process start in English.
        TranslationService.UserLocale english = TranslationService.UserLocale.ENGLISH;
        new TranslationService(RuntimeEnvironment.getApplication()).changeLocale(RuntimeEnvironment.getApplication(), english);
    }

    /** Chooses the spinner entry and submits; returns the activity the settings screen started. */
    private static Intent choose(SettingsActivity settings, int position) {
        settings.binding.ingredients.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
        settings.binding.submitButton.performClick();
        assertTrue(settings.isFinishing());
        return shadowOf(settings).getNextStartedActivity();
    }

    private static String language(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }

    @Test
    public void choosingAnotherLanguageStoresItAndRestartsThroughTheSplashInThatLanguage() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        dashboard.binding.settingsButton.performClick();
        Intent toSettings = shadowOf(dashboard).getNextStartedActivity();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, toSettings).setup().get();
        assertEquals(0, settings.binding.ingredients.getSelectedItemPosition());

        Intent restart = choose(settings, 1);
        assertEquals("FRENCH", RuntimeEnvironment.getApplication()
                .getSharedPreferences("translation_preferences", Context.MODE_PRIVATE).getString("user_locale", null));
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        // The settings' result closes the screens below it, the splash starts the app anew.
        shadowOf(dashboard).receiveResult(toSettings, shadowOf(settings).getResultCode(), shadowOf(settings).getResultIntent());
        assertTrue(dashboard.isFinishing());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, restart).setup().get();
        assertEquals("fr", language(splash));
    }

    @Test
    public void everyLanguageOfTheListRoundTripsThroughStorageSplashAndSettings() {
        Context app = RuntimeEnvironment.getApplication();
        assertEquals(CODES.length, app.getResources().getStringArray(R.array.languages).length);
        int shown = 0;
        for (int step = 1; step <= CODES.length; step++) {
            int position = step % CODES.length;
            SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                    new Intent(app, SettingsActivity.class)).setup().get();
            assertEquals(shown, settings.binding.ingredients.getSelectedItemPosition());
            Intent restart = choose(settings, position);
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, restart).setup().get();
            assertEquals(CODES[position], new Locale(CODES[position]).getLanguage(), language(splash));
            shown = position;
        }
    }
}
