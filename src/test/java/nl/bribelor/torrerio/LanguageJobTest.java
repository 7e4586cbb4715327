/*
 * Drives the Settings screen through every entry of the language list with Robolectric. Each round
 * opens Settings, checks which entry is selected and that the title matches it, picks the next
 * entry and saves. It then checks the stored preference, starts the splash from the intent
 * Settings launched and checks the splash's locale. The only state carried between rounds is the
 * index last chosen, which the next Settings must show. The backend starts fresh once for the
 * class, and English is restored after the test.
 */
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
import nl.bribelor.torrerio.model.service.TranslationService;
import nl.bribelor.torrerio.settings.SettingsActivity;
import nl.bribelor.torrerio.splash.SplashActivity;

/**
 * Job 37: each language chosen in Settings is stored, restarts the app through the splash, is
 * applied to the activities' configuration and texts and is shown again in Settings (saving and the restart
 * intent alone: settings/SettingsJobsTest).
 */
@RunWith(RobolectricTestRunner.class)
public class LanguageJobTest {

    /** The language code of each entry of R.array.languages, in its order. */
    private static final String[] CODES = {"en", "fr", "hi", "sw", "in", "bn", "my", "pt", "es", "rw"};
    /**
     * The preference value written for each list entry, parallel to CODES.
     */
    private static final String[] STORED = {"ENGLISH", "FRENCH", "HINDI", "SWAHILI", "INDONESIAN", "BENGALI",
            "BURMESE", "PORTUGUESE", "SPANISH", "KINYARWANDA"};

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

    @Test
    public void everyLanguageOfTheListIsStoredAppliedThroughTheSplashAndShownAgain() {
        Context app = RuntimeEnvironment.getApplication();
        // Guards the parallel arrays: a language added to the resource without a code here fails
        // at once.
        assertEquals(CODES.length, app.getResources().getStringArray(R.array.languages).length);
        int shown = 0;
        for (int step = 1; step <= CODES.length; step++) {
            // Steps 1 to 9 choose entries 1 to 9, and step 10 wraps to 0 (10 % 10). Every language
            // is chosen once, and the run ends back on English.
            int position = step % CODES.length;
            SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                    new Intent(app, SettingsActivity.class)).setup().get();
            // The first round expects entry 0, because the app starts in English.
            assertEquals(shown, settings.binding.languageSpinner.getSelectedItemPosition());
            // the screen's texts are in the language shown (Settings' title: "Paramètres" in French)
            String title = settings.binding.header.titleTextView.getText().toString();
            // Titles are only compared for English and French; for any other language the title
            // must be neither of these two.
            assertEquals(CODES[shown], shown == 0, "Settings".equals(title));
            assertEquals(shown == 1, "Paramètres".equals(title));
            settings.binding.languageSpinner.setSelection(position);
            // Idling lets the spinner's selection callback run before saving.
            shadowOf(Looper.getMainLooper()).idle();
            settings.binding.saveChangesButton.performClick();
            // Saving finishes Settings and records the restart intent that is read below.
            assertTrue(settings.isFinishing());
            assertEquals(STORED[position], app.getSharedPreferences("translation_preferences", Context.MODE_PRIVATE)
                    .getString("user_locale", null));
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                    shadowOf(settings).getNextStartedActivity()).setup().get();
            // The expected language goes through the Locale constructor rather than being the raw
            // code, because Locale may normalise legacy codes such as "in".
            assertEquals(CODES[position], new Locale(CODES[position]).getLanguage(),
                    splash.getResources().getConfiguration().getLocales().get(0).getLanguage());
            // The next round's Settings must show this entry.
            shown = position;
        }
    }
}
