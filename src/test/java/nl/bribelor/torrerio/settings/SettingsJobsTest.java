/*
 * Drives the settings screen and the screens next to it under Robolectric, always reaching them
 * the way a user would. A species screen is built, one of its header buttons is clicked, and the
 * intent that click recorded is fed into a fresh activity controller. Each test then checks what
 * the screen shows, or which activity its next tap starts, by reading the started intent back from
 * the shadow. The backend is reset once for the whole class. The language test puts the English
 * locale back when it ends.
 */
package nl.bribelor.torrerio.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Html;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.TextView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.util.AppUtils;
import nl.bribelor.goldenfish.R;
import nl.bribelor.torrerio.TestBackend;
import nl.bribelor.torrerio.TorreRioApplication;
import nl.bribelor.torrerio.model.service.TranslationService;
import nl.bribelor.torrerio.model.service.UserService;
import nl.bribelor.torrerio.species.SelectSpeciesActivity;
import nl.bribelor.torrerio.splash.SplashActivity;
import nl.bribelor.torrerio.upgrade.ValidateDatabaseActivity;
import nl.bribelor.torrerio.user.MyAccountActivity;

/** Jobs 11 (the way to my account), 37 (language) and 38 (disclaimer, manual, FAQ) from the settings. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    /**
     * Runs once before all tests, so the login made by one test goes to the same backend the other
     * tests use.
     */
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.fresh();
    }

    private static SelectSpeciesActivity species() {
        Context app = RuntimeEnvironment.getApplication();
        // setup() drives the activity through create, start and resume, so its binding and views
        // exist when the caller reads them.
        return Robolectric.buildActivity(SelectSpeciesActivity.class,
                new Intent(app, SelectSpeciesActivity.class)).setup().get();
    }

    /** Settings as the species header's settings button opens it. */
    private static SettingsActivity settings() {
        SelectSpeciesActivity species = species();
        // The click only records an intent on the shadow. The next statement builds
        // SettingsActivity from exactly that intent, extras included, so the screen under test is
        // the one the header really starts.
        species.binding.header.settingsButton.performClick();
        return Robolectric.buildActivity(SettingsActivity.class,
                shadowOf(species).getNextStartedActivity()).setup().get();
    }

    private static String started(android.app.Activity activity) {
        // getNextStartedActivity takes the intent off the shadow's queue, so each call sees at
        // most one start. It gives null when nothing started, which lets a test assert that a tap
        // did nothing.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** A finger's tap: a click happens only where the view takes touches. */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        // Real touch events are sent instead of performClick, because performClick fires the
        // listener even on a view that does not take touches; this way a dimmed, inert row
        // produces no click.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        // Idling the main looper runs the click posted on ACTION_UP, and any activity start it
        // causes, before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static float shownAlpha(View view) {
        Transformation transformation = new Transformation();
        // Reads the alpha the attached animation applies at this moment rather than the view's own
        // alpha. If the view has no animation, getAnimation returns null and this throws.
        view.getAnimation().getTransformation(SystemClock.uptimeMillis(), transformation);
        return transformation.getAlpha();
    }

    @Test
    public void withoutUserMyAccountIsDimmedAndInertHiddenRowsStayHidden() {
        SettingsActivity settings = settings();

        // With no user logged in, the account row is drawn at 0.3 alpha and the tap below must
        // start nothing.
        assertEquals(0.3f, shownAlpha(settings.binding.settingsMyAccount), 0.001f);
        tap(settings.binding.settingsMyAccount);
        assertNull(started(settings));
        assertEquals(View.GONE, settings.binding.settingsManual.getVisibility());
        assertEquals(View.GONE, settings.binding.settingsFaq.getVisibility());
        assertEquals(View.GONE, settings.binding.settingsCredits.getVisibility());
        assertEquals(View.VISIBLE, settings.binding.settingsDisclaimer.getVisibility());
        assertEquals("Version 1.7.4 (53)", settings.binding.versionTextView.getText().toString());

        // The upgrade row stays active without a user and opens database validation.
        tap(settings.binding.settingsUpgrade);
        assertEquals(ValidateDatabaseActivity.class.getName(), started(settings));
    }

    @Test
    public void withUserMyAccountOpens() throws Exception {
        UserService users = ((TorreRioApplication) RuntimeEnvironment.getApplication())
                .appComponent.provideUserService();
        // done receives either the result or the error, so the loop ends on either outcome. It
        // waits at most 200 × 25 ms = 5 s and idles the main looper each round so main-thread
        // callbacks arrive. A failed login shows up only as the alpha check failing.
        AtomicReference<Object> done = new AtomicReference<>();
        users.login("farmer@example.com", "pond-farmer-42").subscribe(done::set, done::set);
        for (int i = 0; i < 200 && done.get() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        SettingsActivity settings = settings();

        assertEquals(1f, shownAlpha(settings.binding.settingsMyAccount), 0.001f);
        tap(settings.binding.settingsMyAccount);
        assertEquals(MyAccountActivity.class.getName(), started(settings));
    }

    @Test
    public void newLanguageIsSavedAndAppRestartsThroughSplash() {
        SettingsActivity settings = settings();
        // Idling lets the spinner's selection listener run. It relabels the save button and, as
        // checked below, turns position 1 into FRENCH.
        settings.binding.languageSpinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(settings.getString(R.string.settings_save_and_back_button), settings.binding.saveChangesButton.getText());

        settings.binding.saveChangesButton.performClick();
        ShadowActivity shadow = shadowOf(settings);
        assertEquals("FRENCH", settings.getSharedPreferences("translation_preferences", 0).getString("user_locale", null));
        // Saving stores the locale, hands back result code 1999 with activity_destroy_count -1,
        // finishes, and starts the splash screen.
        assertEquals(1999, shadow.getResultCode());
        assertEquals(-1, shadow.getResultIntent().getIntExtra("activity_destroy_count", 0));
        assertTrue(settings.isFinishing());
        assertEquals(SplashActivity.class.getName(), started(settings));
        // Writes the English locale back so the stored preference does not leave later tests
        // reading French.
        new TranslationService(settings).changeLocale(settings, TranslationService.UserLocale.ENGLISH);
    }

    @Test
    public void disclaimerShowsItsAssetAndFaqOpensOutside() throws Exception {
        SettingsActivity settings = settings();
        // The FAQ row answers a direct performClick even though the first test finds it GONE. It
        // starts an ACTION_VIEW intent that is handled outside the app.
        settings.binding.settingsFaq.performClick();
        Intent faq = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, faq.getAction());
        assertEquals("https://www.vendor-site.example/faq", faq.getDataString());

        tap(settings.binding.settingsDisclaimer);
        DisclaimerActivity disclaimer = Robolectric.buildActivity(DisclaimerActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        String html;
        try (InputStream in = disclaimer.getAssets().open("disclaimer.html")) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        CharSequence shown = ((TextView) disclaimer.findViewById(R.id.disclaimerText)).getText();
        // Both sides are compared as plain strings, so only the text has to match the asset parsed
        // by Html.fromHtml, not the spans.
        assertEquals(Html.fromHtml(html, null, null).toString(), shown.toString());
        ImageSpan[] logo = ((Spanned) shown).getSpans(0, shown.length(), ImageSpan.class);
        // The first image span in the shown text is expected to carry a drawable whose bounds are
        // 184 pixels wide.
        assertEquals(184, logo[0].getDrawable().getBounds().width());
        assertEquals(View.GONE, disclaimer.binding.headerInclude.settingsButton.getVisibility());
    }

    @Test
    public void manualFromSpeciesHeaderShowsItsHtmlStrings() {
        SelectSpeciesActivity species = species();
        species.binding.header.helpButton.performClick();
        ManualActivity manual = Robolectric.buildActivity(ManualActivity.class,
                shadowOf(species).getNextStartedActivity()).setup().get();

        assertEquals(manual.getString(R.string.title_manual), manual.binding.headerBinding.titleTextView.getText());
        // Manual texts go through AppUtils.fromHtml. The footer check below also makes sure an
        // italic tag was parsed rather than shown literally.
        assertEquals(AppUtils.fromHtml(manual.getString(R.string.manual_paragraph_step_1_text)).toString(),
                manual.binding.paragraphStep1View.getText().toString());
        assertEquals(AppUtils.fromHtml(manual.getString(R.string.manual_footer)).toString(),
                manual.binding.footerTextView.getText().toString());
        assertFalse(manual.binding.footerTextView.getText().toString().contains("<i>"));
        // The back button finishes the manual.
        manual.binding.backButton.performClick();
        assertTrue(manual.isFinishing());
    }
}
