/*
 * Checks the dashboard after a real login against the backend started for the class. It covers the
 * review carousel filled from the server and advanced by a timer, the three buttons and the
 * intents they start, and the switch to the login screen once the user has logged out.
 * Asynchronous answers are awaited with short sleeps that also run the main looper, bounded at 200
 * rounds of 25 ms (about 5 seconds). After that bound the assertions report whatever state was
 * reached.
 */
package nl.bribelor.torrerio.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import nl.bribelor.torrerio.TestBackend;
import nl.bribelor.torrerio.TorreRioApplication;
import nl.bribelor.torrerio.browser.BrowserActivity;
import nl.bribelor.torrerio.model.service.UserService;
import nl.bribelor.torrerio.settings.SettingsActivity;
import nl.bribelor.torrerio.user.LoginActivity;

/** Job 35 (dashboard and its review carousel) and the dashboard's links of job 36. */
@RunWith(RobolectricTestRunner.class)
public class DashboardJobsTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.fresh();
    }

    /** Logs the seed farmer in through UserService and waits (bounded) for the answer. */
    static UserService logIn() throws InterruptedException {
        // The user service comes from the application's component, the one the activities use, so
        // they see the same logged-in state.
        TorreRioApplication app = (TorreRioApplication) RuntimeEnvironment.getApplication();
        UserService users = app.appComponent.provideUserService();
        AtomicReference<Object> done = new AtomicReference<>();
        // Value and error are both stored in done, so either answer ends the wait, and a failure
        // shows in the assertion message.
        users.login("farmer@example.com", "pond-farmer-42").subscribe(done::set, done::set);
        // At most 200 rounds of 25 ms; each round idles the main looper so that callbacks posted
        // there run.
        for (int i = 0; i < 200 && done.get() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("logged in: " + done.get(), users.isLoggedIn());
        return users;
    }

    private static DashboardActivity waitForReviews(DashboardActivity dashboard) throws InterruptedException {
        // Stops as soon as the adapter holds any review, or after the same 5-second bound; the
        // caller then asserts the count.
        for (int i = 0; i < 200 && dashboard.reviewAdapter.reviews.isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return dashboard;
    }

    @Test
    public void carouselShowsReviewImagesAndAdvancesEveryFiveSeconds() throws Exception {
        logIn();
        DashboardActivity dashboard = waitForReviews(Robolectric.buildActivity(DashboardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class)).setup().get());

        assertEquals(3, dashboard.reviewAdapter.reviews.size());
        // Only the end of the image address is checked, since its start comes from the backend.
        assertTrue(dashboard.reviewAdapter.reviews.get(0).getImage().endsWith("images/review-1.png"));
        assertTrue(dashboard.binding.reviewsPager.getChildCount() > 0);
        assertEquals(0, dashboard.binding.reviewsPager.getCurrentItem());
        // Looper time is virtual. 5000 ms moves the pager from 0 to 1; the next 6000 ms brings the
        // total to 11000, passing the tick at 10000 but not the one at 15000, so it ends on 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertEquals(1, dashboard.binding.reviewsPager.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6000));
        assertEquals(2, dashboard.binding.reviewsPager.getCurrentItem());
    }

    @Test
    public void buttonsOpenBrowserOutsideLinkAndSettings() throws Exception {
        logIn();
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class)).setup().get();

        dashboard.binding.knowledgeDatabaseButton.performClick();
        Intent browser = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        // The browser gets its address and title as the extras url and title.
        assertEquals("https://www.partner-app.example/knowledge-database", browser.getStringExtra("url"));
        assertEquals(dashboard.binding.knowledgeDatabaseButton.getText().toString(), browser.getStringExtra("title"));

        dashboard.binding.websiteButton.performClick();
        Intent website = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, website.getAction());
        assertEquals("https://www.partner-center.example/", website.getDataString());

        dashboard.binding.settingsButton.performClick();
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void returningLoggedOutOpensLogin() throws Exception {
        UserService users = logIn();
        ActivityController<DashboardActivity> controller = Robolectric.buildActivity(DashboardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class)).setup();
        assertNotNull(controller.get());
        assertTrue(!controller.get().isFinishing());

        // Logout happens while the dashboard is still open; the stop-to-resume sequence after it
        // is what makes the dashboard check the login again.
        users.logout();
        controller.pause().stop().restart().start().resume();
        // Resuming while logged out finishes the dashboard and starts LoginActivity.
        assertTrue(controller.get().isFinishing());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
