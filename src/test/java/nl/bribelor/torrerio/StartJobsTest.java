/*
 * Robolectric tests of app start-up against the local backend, which is started once per class.
 * They cover the Application's own set-up, where the splash routes logged-out and logged-in users,
 * how push messages become notifications and topic subscriptions, the retry job for recipes saved
 * while offline, and the location service used when sending recipe statistics. All tests share one
 * Application, database and login state, so each test logs in itself where it needs a user. One
 * test stops the backend and starts another on the same port, kept in a static so it can be
 * stopped after the class.
 */
package nl.bribelor.torrerio;

import static nl.bribelor.torrerio.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowLooper;

import com.google.firebase.messaging.FirebaseMessaging;

import io.reactivex.observers.TestObserver;

import app.widget.ForwardingLogTree;
import backend.BackendServer;
import nl.bribelor.goldenfish.R;
import nl.bribelor.torrerio.browser.BrowserActivity;
import nl.bribelor.torrerio.dashboard.DashboardActivity;
import nl.bribelor.torrerio.messaging.TorrerioMessagingService;
import nl.bribelor.torrerio.model.entity.user.recipe.CreatedRecipe;
import nl.bribelor.torrerio.model.service.BackgroundJobService;
import nl.bribelor.torrerio.model.service.DatabaseService;
import nl.bribelor.torrerio.model.service.LocationService;
import nl.bribelor.torrerio.splash.SplashActivity;
import nl.bribelor.torrerio.user.LoginActivity;
import timber.log.Timber;

/**
 * Jobs 1-5: process start, splash routing, push messages and topics, background retry; and the
 * location service that the recipe upload asks, through the Play services stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    /**
     * The server the recipe job test starts on the first server's port; null until then.
     */
    private static BackendServer restarted;

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.fresh();
    }

    @AfterClass
    public static void stopRestarted() {
        // Null when that test did not run or failed before starting the server.
        if (restarted != null) {
            restarted.stop();
        }
    }

    private static TorreRioApplication app() {
        return (TorreRioApplication) RuntimeEnvironment.getApplication();
    }

    private static void login() throws InterruptedException {
        // Waits for the answer itself: after a backend restart the old user is still logged in.
        TestBackend.login("farmer@example.com", "pond-farmer-42");
    }

    /** The launcher's intent with the extras a tapped push message hands it. */
    private static Intent pushLaunch() {
        // The same launcher intent the system builds, so the splash receives what it would on a
        // tapped message.
        return app().getPackageManager().getLaunchIntentForPackage(app().getPackageName())
                .putExtra("url", "https://example.org/news").putExtra("title", "News");
    }

    /** Runs the splash for its 3.5 s and returns the intent it navigated with. */
    private static Intent splashRoute(Intent launch) {
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Advances the looper 3.5 s so the splash's delayed navigation fires; the splash must be
        // finishing by then.
        ShadowLooper.idleMainLooper(3500, TimeUnit.MILLISECONDS);
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    private static int foregroundStartsToday() {
        // The count kept by the rating check in its own preferences file; 0 before any start.
        return app().getSharedPreferences("preference_ratings_preferences", Context.MODE_PRIVATE)
                .getInt("preference_key_rating_check_count_2", 0);
    }

    @Test
    public void processStartOpensTheDatabaseSubscribesTheGeneralTopicAndCountsEachForegroundStart() {
        TorreRioApplication app = app();
        // The Application planted the forwarding tree during its onCreate.
        assertTrue(Timber.forest().stream().anyMatch(tree -> tree instanceof ForwardingLogTree));
        // A non-null livestock 4 shows that the database is open and seeded; the recipe test uses
        // the same id.
        assertNotNull(app.appComponent.provideDatabaseService().queryLivestock(4));
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().contains("general"));

        // The host's part: Android creates the manifest's providers as the process starts,
        // Robolectric does not, so lifecycle-process's provider is created here.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, app.getPackageName() + ".lifecycle-process");
        ActivityController<SplashActivity> first = Robolectric.buildActivity(SplashActivity.class).setup();
        // With the lifecycle provider in place, the first foreground start raises the count from 0
        // to 1.
        assertEquals(1, foregroundStartsToday());
        first.pause().stop().destroy();
        // Destroying the activity and idling a second, longer than the process lifecycle's delay
        // before it reports the app stopped, lets the next activity count as a new start.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Robolectric.buildActivity(SplashActivity.class).setup().pause().stop();
        // Stopping the second activity without destroying it is enough to show the count of 2.
        assertEquals(2, foregroundStartsToday());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void splashWhenLoggedOutFindsNoUpdateAndOpensLoginWithoutTheExtras() {
        Intent next = splashRoute(pushLaunch());
        // No dialog means no update prompt was shown.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The push extras are not passed on to login.
        assertNull(next.getExtras());
    }

    @Test
    public void pushLaunchWithUrlWhenLoggedInOpensTheDashboardThenTheBrowser() throws Exception {
        login();
        Intent next = splashRoute(pushLaunch());
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        // Logged in, the splash forwards the push extras to the dashboard, bundled under
        // notification_payload.
        assertEquals("https://example.org/news", next.getBundleExtra("notification_payload").getString("url"));

        Activity dashboard = Robolectric.buildActivity(DashboardActivity.class, next).setup().get();
        // Setting up the dashboard with that payload starts the browser straight away, carrying
        // the push's url and title.
        Intent browser = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals("https://example.org/news", browser.getStringExtra("url"));
        assertEquals("News", browser.getStringExtra("title"));
    }

    @Test
    public void messageWithANotificationPartIsShownAndOneWithoutIsIgnored() {
        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        Intent dataOnly = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("url", "https://example.org/news");
        // A data-only message: handling it must post nothing.
        Robolectric.buildService(TorrerioMessagingService.class, dataOnly).create().startCommand(0, 1);
        assertEquals(0, shadowOf(manager).size());

        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("gcm.notification.title", "Feed prices").putExtra("gcm.notification.body", "Maize is cheaper.");
        Robolectric.buildService(TorrerioMessagingService.class, message).create().startCommand(0, 2);
        // Index 0 is this message's notification, because the data-only message posted none.
        Notification shown = shadowOf(manager).getNotification(0);
        assertEquals(app().getString(R.string.notification_channel_default), shown.getChannelId());
        // The channel must also exist, not only be named on the notification.
        assertNotNull(manager.getNotificationChannel(shown.getChannelId()));
        assertEquals("Feed prices", shadowOf(shown).getContentTitle());
        assertEquals("Maize is cheaper.", shadowOf(shown).getContentText());
    }

    @Test
    public void topicsFollowTheUsersCountryAndTypeOnLoginAndAreDroppedOnLogout() throws Exception {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app());
        login();
        Set<String> topics = FirebaseMessaging.getInstance().getSubscribedTopics();
        // Login subscribes to topics built from the user's country and user type.
        assertTrue(topics.contains("country_MM") && topics.contains("user_type_farmer"));
        // The subscriptions are also kept in the default preferences, so logout knows which ones
        // to drop.
        assertEquals(Set.of("country_MM", "user_type_farmer"), preferences.getStringSet("topic_subscriptions", null));

        app().userService.logout();
        // Idling runs the unsubscribe work that logout posted.
        shadowOf(Looper.getMainLooper()).idle();
        topics = FirebaseMessaging.getInstance().getSubscribedTopics();
        assertFalse(topics.contains("country_MM") || topics.contains("user_type_farmer"));
        // The general topic, subscribed at process start, survives logout.
        assertTrue(topics.contains("general"));
        assertTrue(preferences.getStringSet("topic_subscriptions", null).isEmpty());
    }

    @Test
    public void unsentRecipesScheduleTheJobWhichSendsThemToTheBackendAndClearsThem() throws Exception {
        login();
        DatabaseService database = app().appComponent.provideDatabaseService();
        // One created recipe, for livestock 4 and feed type 52, waits to be sent.
        database.saveCreatedRecipe(new CreatedRecipe(app().userService.getCurrentUser().getId(),
                database.queryLivestock(4).getReferenceName(), database.queryFeedType(52).getReferenceName(),
                200L, 4, 8, 1.0, 2.0, 0));

        // Offline: the splash's warm-up sync fails and leaves the job scheduled.
        URI backend = URI.create(System.getProperty("torrerio.server.url"));
        HttpURLConnection shutdown = (HttpURLConnection) new URL(backend + "shutdown").openConnection();
        shutdown.setRequestMethod("POST");
        // Reading the response code sends the POST and waits for the backend to answer it.
        shutdown.getResponseCode();
        JobScheduler scheduler = (JobScheduler) app().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The job appears only after the failed network call, so its id 0 is polled through await.
        await(() -> scheduler.getPendingJob(0) != null);
        JobInfo job = scheduler.getPendingJob(0);
        assertEquals(BackgroundJobService.class.getName(), job.getService().getClassName());
        // The job asks for any network, so the scheduler runs it only once a connection exists.
        assertEquals(JobInfo.NETWORK_TYPE_ANY, job.getNetworkType());
        // The recipe stays in the database until it has been sent.
        assertEquals(1, database.queryAllCreatedRecipes().size());

        // Online again (a fresh backend on the same address, so a new login): the scheduler runs the job.
        restarted = new BackendServer();
        // Using the same port keeps the URL in the system property valid, and the new server holds
        // only seed data, hence the new login.
        restarted.start(backend.getPort());
        login();
        BackgroundJobService service = Robolectric.buildService(BackgroundJobService.class).create().get();
        // Called directly, as the scheduler would call it; true means the work goes on in the
        // background.
        assertTrue(service.onStartJob(null));
        await(() -> shadowOf(service).getIsJobFinished());
        assertTrue(database.queryAllCreatedRecipes().isEmpty());
        // The credits left after the send, as the restarted backend reports them.
        assertEquals(9, app().userService.getCreditsLeft());
    }

    /** The location service asked as UserService.sendRecipeStatistics asks it, with this Android's fix set before or after. */
    private static void locationServiceHandsOnTheFix(boolean fixBeforeAsking) throws Exception {
        // The permission is granted before the service is asked.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(16.8);
        fix.setLongitude(96.15);
        // The fix carries the current time, as a live fix would.
        fix.setTime(System.currentTimeMillis());
        ShadowLocationManager device = shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE));
        if (fixBeforeAsking) {
            // Set before asking, the fix becomes the last known location the service can answer
            // with.
            device.simulateLocation(fix);
        }

        LocationService service = app().appComponent.provideLocationService();
        // onStart runs on subscribe, so connecting begins only once the observer listens.
        TestObserver<Location> location = service.getLocation().doOnSubscribe(ignored -> service.onStart()).test();
        // connected and, without a last location, the settings checked and one update asked for
        shadowOf(Looper.getMainLooper()).idle();
        if (!fixBeforeAsking) {
            // Only now, after the update was requested, does the fix arrive as a new update.
            device.simulateLocation(fix);
        }
        // The wait ends once one location has been handed on.
        await(() -> location.valueCount() == 1);
        // Coordinates are compared with a tolerance, because they pass through doubles.
        assertEquals(16.8, location.values().get(0).getLatitude(), 1e-9);
        assertEquals(96.15, location.values().get(0).getLongitude(), 1e-9);
    }

    @Test
    public void locationServiceHandsOnTheLastLocationSetOnThisAndroid() throws Exception {
        locationServiceHandsOnTheFix(true);
    }

    @Test
    public void locationServiceWithoutALastLocationHandsOnTheNextFix() throws Exception {
        locationServiceHandsOnTheFix(false);
    }
}
