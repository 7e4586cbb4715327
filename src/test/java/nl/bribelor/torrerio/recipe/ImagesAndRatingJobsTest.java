/*
 * Drives the shopping list and feeding table activities under Robolectric against the backend that
 * TestBackend resets once for the class. shoppingList logs a user in, stores livestock, feed and
 * ingredient choices, runs the calculator and saves its result before opening the list; the image
 * and prompt tests all start from it. saveImage walks a save button through a refused and then a
 * granted storage request, answered by answerStorageRequest, and checks the media insert and
 * dialogs. The rating tests seed the launch window in shared preferences with storeWindow, move
 * the app to the background with background, and follow the prompt's states through its two
 * buttons.
 */
package nl.bribelor.torrerio.recipe;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import nl.bribelor.goldenfish.R;
import nl.bribelor.torrerio.TestBackend;
import nl.bribelor.torrerio.feed.FeedQuantityOverviewActivity;
import nl.bribelor.torrerio.model.entity.calculate.CalculationResult;
import nl.bribelor.torrerio.model.entity.ingredient.Ingredient;
import nl.bribelor.torrerio.model.entity.user.User;
import nl.bribelor.torrerio.model.service.PreferenceService;
import nl.bribelor.torrerio.model.service.RatingPreferenceService;
import nl.bribelor.torrerio.settings.SettingsActivity;

import static nl.bribelor.torrerio.TestBackend.await;
import static nl.bribelor.torrerio.TestBackend.graph;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 23, 27 and 29 from the shopping list: the recipe and the feeding table saved as images, and
 * the rating prompt with the launch count it rests on.
 */
@RunWith(RobolectricTestRunner.class)
public class ImagesAndRatingJobsTest {

    /**
     * Reset once for the whole class, so whatever the backend holds is shared by all tests here,
     * while Robolectric rebuilds the Android side for each test.
     */
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.fresh();
    }

    /**
     * A logged-in farmer's tilapia grower recipe, calculated and stored as the ingredients screen
     * does, then the shopping list as that screen opens it.
     */
    static ActivityController<ShoppingListActivity> shoppingList() throws InterruptedException {
        // Success and error both land in the same reference, so the wait ends either way and the
        // assertion below prints the error if login failed.
        AtomicReference<Object> user = new AtomicReference<>();
        graph().provideUserService().login("farmer@example.com", "pond-farmer-42").subscribe(user::set, user::set);
        await(() -> user.get() != null);
        assertTrue(String.valueOf(user.get()), user.get() instanceof User);
        PreferenceService preferences = graph().providePreferenceService();
        // These livestock, type, feed type and unit ids must exist in the seeded data for the
        // calculation to run.
        preferences.setLivestockId(5);
        preferences.setLivestockTypeId(52);
        preferences.setFeedTypeId(52);
        preferences.setLivestockQuantity(100);
        preferences.setLivestockUnit(5);
        preferences.storeLivestockPreference();
        // Reads the ingredient list after the livestock preference is stored; every ingredient but
        // id 2 is switched on.
        for (Ingredient ingredient : preferences.getIngredientsForCalculation()) {
            // the general concentrate, not the intraco one, with every other ingredient
            preferences.setIngredient(ingredient, ingredient.getId() != 2);
        }
        Application app = RuntimeEnvironment.getApplication();
        AtomicReference<Object> ratios = new AtomicReference<>();
        // The same success-or-error pattern as the login; the calculation runs for the logged-in
        // user's data.
        graph().provideCalculatorService().calculate(app, (User) user.get()).subscribe(ratios::set, ratios::set);
        await(() -> ratios.get() != null);
        CalculationResult calculation = new CalculationResult();
        // The result is saved as the ingredients screen saves it, so the list opens on the stored
        // result and not on the calculator.
        calculation.setRatioMap((Map) ratios.get());
        preferences.saveCalculationResults(calculation);
        // setup runs create, start and resume and makes the activity visible; the controller is
        // returned so callers can later pause and stop it.
        return Robolectric.buildActivity(ShoppingListActivity.class, new Intent(app, ShoppingListActivity.class)).setup();
    }

    /** The user answers the storage request (code 2000) of the activity; the system hands the answer back. */
    static void answerStorageRequest(Activity activity, boolean granted) {
        // The request the activity made last; the checks fail if it asked for anything other than
        // write storage with code 2000.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(2000, request.requestCode);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        if (granted) {
            // The grant goes to the shadow application, so permission checks made later in the
            // same test also pass.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        // Carries the names and results in matching order, as the platform's permission screen
        // returns them, which the activity receives as its permission result.
        Intent answer = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS",
                        new int[]{granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        // The answer is tied to the intent the request started, so it reaches this request and no
        // other.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, answer);
        // the save runs a second after the progress dialog shows
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /**
     * Refused: nothing is written and the activity's message shows. Granted: one image goes into the
     * device's pictures under the given title and the saved dialog shows.
     */
    static void saveImage(Activity activity, View saveButton, int refusedMessage, int imageTitle, int savedTitle) {
        ByteArrayOutputStream image = new ByteArrayOutputStream();
        // Captures every insert made through the activity's resolver, and the stream registered
        // below receives the bytes written to the new image.
        ShadowContentResolver pictures = shadowOf(activity.getContentResolver());
        // the first insert of this resolver gets id 1
        pictures.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), image);

        // First attempt, refused: the toast shows the activity's own refusal text and no insert
        // reaches the resolver.
        saveButton.performClick();
        answerStorageRequest(activity, false);
        assertEquals(activity.getString(refusedMessage), ShadowToast.getTextOfLatestToast());
        assertTrue(pictures.getInsertStatements().isEmpty());

        // Second attempt, granted: exactly one insert into the external images table, titled with
        // the given string, and bytes arrive in the registered stream.
        saveButton.performClick();
        answerStorageRequest(activity, true);
        assertEquals(1, pictures.getInsertStatements().size());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pictures.getInsertStatements().get(0).getUri());
        ContentValues values = pictures.getInsertStatements().get(0).getContentValues();
        assertEquals(activity.getString(imageTitle), values.getAsString(MediaStore.Images.Media.TITLE));
        assertTrue(image.size() > 0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // Comparing the title tells the saved dialog apart from any earlier dialog.
        assertEquals(activity.getString(savedTitle), shadowOf(dialog).getTitle().toString());
    }

    @Test
    public void recipeImage() throws Exception {
        ShoppingListActivity list = shoppingList().get();
        // The refusal text, image title and saved dialog title passed here are the recipe's
        // strings.
        saveImage(list, list.binding.saveRecipe, R.string.storage_permission_denied_recipe,
                R.string.saved_recipe_title, R.string.recipe_saved_title);
    }

    @Test
    public void feedingTableImage() throws Exception {
        ShoppingListActivity list = shoppingList().get();
        // The button starts the feeding table, and the started intent builds it, so the table gets
        // whatever extras the list sent.
        list.binding.howMuchToFeedButton.performClick();
        FeedQuantityOverviewActivity table = Robolectric.buildActivity(FeedQuantityOverviewActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        saveImage(table, table.binding.saveTable, R.string.storage_permission_denied_table,
                R.string.saved_table_title, R.string.table_saved_title);
    }

    static SharedPreferences ratings() {
        // Mode 0 is private mode; the file name must match the one RatingPreferenceService reads.
        return RuntimeEnvironment.getApplication().getSharedPreferences("preference_ratings_preferences", 0);
    }

    /** The launch window as RatingPreferenceService stores it: a date and three counts. */
    static void storeWindow(int daysBack, int count0, int count1, int count2) {
        // The date moves back daysBack calendar days from now; it is written as yyyy-MM-dd in an
        // English locale so its digits parse the same in any test locale.
        Calendar date = Calendar.getInstance();
        date.add(Calendar.DAY_OF_YEAR, -daysBack);
        ratings().edit().putString("preference_key_rating_check_date", new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date.getTime()))
                .putInt("preference_key_rating_check_count_0", count0)
                .putInt("preference_key_rating_check_count_1", count1)
                .putInt("preference_key_rating_check_count_2", count2).commit();
    }

    /** The app goes to the background: the activity stops and ProcessLifecycleOwner's delay passes. */
    static void background(ActivityController<?> controller) {
        // Pause before stop, as the lifecycle requires; idling a second lets
        // ProcessLifecycleOwner's stop delay pass, so the next activity start counts as a new app
        // start.
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void ratingPrompt() throws Exception {
        RatingPreferenceService ratingService = graph().provideRatingPreferenceService();
        // The first start was two days ago: the window it left (dated three days before it).
        storeWindow(5, -1, -1, 1);
        // The host creates the manifest's providers at process start (Robolectric leaves that out);
        // this one starts ProcessLifecycleOwner, whose ON_START counts a start of the app.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "nl.bribelor.goldenfish.lifecycle-process");
        // Each pass backgrounds the previous settings activity before building a new one, so
        // starts 2 to 10 are nine separate app starts; the first pass has nothing to stop.
        ActivityController<SettingsActivity> settings = null;
        for (int start = 2; start <= 10; start++) {
            if (settings != null) {
                background(settings);
            }
            settings = Robolectric.buildActivity(SettingsActivity.class).setup();
        }
        // The first start's day keeps its count of 1, the day between has 0 and today holds nine
        // starts: 1 + 0 + 9 = 10.
        assertEquals(10, ratingService.getRatingLaunchCount());

        // in the tenth start the farmer comes to the shopping list
        ActivityController<ShoppingListActivity> controller = shoppingList();
        ShoppingListActivity list = controller.get();
        // With the window complete and ten launches, the prompt shows on the list.
        assertEquals(View.VISIBLE, list.binding.ratingsView.getVisibility());
        // Positive in the first state moves to the rating question; positive there opens the store
        // listing, hides the prompt and marks ratings done.
        list.binding.ratingsPositiveButton.performClick();
        assertEquals(list.getString(R.string.ratings_rating_question_title), list.binding.titleTextView.getText().toString());
        list.binding.ratingsPositiveButton.performClick();
        assertEquals(Uri.parse("market://details?id=nl.bribelor.goldenfish"), shadowOf(list).getNextStartedActivity().getData());
        assertEquals(View.GONE, list.binding.ratingsView.getVisibility());
        assertFalse(ratingService.isRatingsNotDone());
        // Both open activities go to the background so the next list is built in a fresh app
        // start.
        background(controller);
        background(settings);

        ActivityController<ShoppingListActivity> again = Robolectric.buildActivity(ShoppingListActivity.class,
                new Intent(list, ShoppingListActivity.class)).setup();
        // In that later start the prompt stays hidden because ratings are done.
        assertEquals(View.GONE, again.get().binding.ratingsView.getVisibility());
        background(again);
    }

    @Test
    public void promptStates() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Dated three days back with counts 0, 0 and 10, the window is complete, so the list shows
        // the prompt at once.
        storeWindow(3, 0, 0, 10);
        ShoppingListActivity list = shoppingList().get();
        assertEquals(View.VISIBLE, list.binding.ratingsView.getVisibility());
        // state 0 -> 1, the feedback question, whose positive button writes an e-mail
        list.binding.ratingsNegativeButton.performClick();
        // The negative button moves to the feedback question, whose positive button reads as its
        // feedback label.
        assertEquals(list.getString(R.string.ratings_feedback_question_title), list.binding.titleTextView.getText().toString());
        assertEquals(list.getString(R.string.ratings_feedback_question_positive_button), list.binding.ratingsPositiveButton.getText().toString());
        list.binding.ratingsPositiveButton.performClick();
        // The activity starts a chooser that wraps the mail intent, so the mail intent is read
        // from the chooser's extra.
        Intent chooser = shadowOf(list).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("contact@vendor.example", mail.getData().getSchemeSpecificPart());
        assertEquals(list.getString(R.string.ratings_email_subject), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(View.GONE, list.binding.ratingsView.getVisibility());
        // Sending feedback also marks the prompt done.
        assertFalse(graph().provideRatingPreferenceService().isRatingsNotDone());

        // state 0 -> 2, the rating question; without a store app the web page opens
        graph().provideRatingPreferenceService().setRatingsDone(false);
        // With done cleared, a new list shows the prompt again from the first state.
        list = Robolectric.buildActivity(ShoppingListActivity.class, new Intent(app, ShoppingListActivity.class)).setup().get();
        // From here only intents that some activity resolves can start; only the web page is given
        // a browser entry, so the store link ends on that page.
        shadowOf(app).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=nl.bribelor.goldenfish"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
        // Two positive clicks: the first moves to the rating question, the second opens the page.
        list.binding.ratingsPositiveButton.performClick();
        list.binding.ratingsPositiveButton.performClick();
        assertEquals(web.getData(), shadowOf(list).getNextStartedActivity().getData());
        assertEquals(View.GONE, list.binding.ratingsView.getVisibility());

        // state 0 -> 2, closed with its negative button: nothing opens, and the prompt is done
        graph().provideRatingPreferenceService().setRatingsDone(false);
        // A new list after clearing done again starts at the first state.
        list = Robolectric.buildActivity(ShoppingListActivity.class, new Intent(app, ShoppingListActivity.class)).setup().get();
        list.binding.ratingsPositiveButton.performClick();
        list.binding.ratingsNegativeButton.performClick();
        // The rating question's negative button opens nothing, yet still marks the prompt done.
        assertNull(shadowOf(list).getNextStartedActivity());
        assertEquals(View.GONE, list.binding.ratingsView.getVisibility());
        assertFalse(graph().provideRatingPreferenceService().isRatingsNotDone());
    }

    @Test
    public void launchCountRule() {
        // Each call counts one app start against the window that storeWindow writes.
        RatingPreferenceService service = graph().provideRatingPreferenceService();
        // ten starts on the first day never complete the window
        ratings().edit().clear().commit();
        // Ten starts on a cleared file all land on today's day, and the earlier days of the window
        // stay unfilled, so it is not complete.
        for (int start = 0; start < 10; start++) {
            service.addRatingLaunchCount();
        }
        assertFalse(service.didCompleteRatingLaunchCount());
        // a start on the next day moves each day's count one day back: the window is still open
        storeWindow(4, -1, -1, 10);
        service.addRatingLaunchCount();
        // Shifting -1, -1, 10 by one day gives -1, 10, 1; a day still at -1 keeps the window open.
        assertFalse(service.didCompleteRatingLaunchCount());
        // a start two days later moves the first day's count two days back, the day between has 0
        storeWindow(5, -1, -1, 10);
        service.addRatingLaunchCount();
        // Shifting by two days gives 10, 0, 1: no day is -1, so the window is complete and the sum
        // is 11.
        assertTrue(service.didCompleteRatingLaunchCount());
        assertEquals(10 + 0 + 1, service.getRatingLaunchCount());
        // later starts that day add up
        for (int start = 1; start < 10; start++) {
            // Starts on the same day only add to the last day, giving 10, 0, 10.
            service.addRatingLaunchCount();
        }
        assertEquals(10 + 0 + 10, service.getRatingLaunchCount());
        // after a gap of days the window starts again
        storeWindow(9, 0, 0, 10);
        service.addRatingLaunchCount();
        // Six days after the first start nothing of the old window is kept, so the count restarts
        // with this one start.
        assertEquals(1, service.getRatingLaunchCount());
    }
}
