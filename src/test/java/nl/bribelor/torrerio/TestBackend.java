/*
 * Manages one static backend server per JVM and offers helpers that drive the app's UserService as
 * its screens do. fresh replaces any running server with a new one on a port the system picks and
 * publishes its URL as a system property. The app reads that property when it builds its clients,
 * so fresh must run before the Application is created. register and login subscribe to the app's
 * calls and block in await, which idles the main looper so results posted there are delivered.
 */
package nl.bribelor.torrerio;

import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import app.di.AppComponent;
import backend.BackendServer;
import nl.bribelor.torrerio.model.entity.user.Registration;
import nl.bribelor.torrerio.model.entity.user.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the backend replacement (stubs/server) on a free loopback port with its seed data and
 * points the app at it through the `torrerio.server.url` setting. Call it from a @BeforeClass (or
 * before the Application is created): the app builds its Retrofit clients in onCreate.
 * Also holds the helpers the Robolectric tests share: the app's graph, a bounded wait, sign-up and log in.
 */
public final class TestBackend {

    /**
     * The current server, or null before fresh and after stop; both methods are synchronized so
     * that a stop and a restart do not interleave.
     */
    private static BackendServer server;

    private TestBackend() {
    }

    /** Restarts the server with fresh seed data and returns its address. */
    public static synchronized String fresh() throws IOException {
        if (server != null) {
            server.stop();
        }
        server = new BackendServer();
        // Port 0 lets the system choose a free port, so runs side by side do not collide.
        server.start(0);
        // Set only after start, so the URL carries the port that was chosen.
        System.setProperty("torrerio.server.url", server.url());
        return server.url();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop();
            server = null;
        }
        // Cleared even when no server was running.
        System.clearProperty("torrerio.server.url");
    }

    /** The app's AppComponent, from the Application Robolectric created. */
    public static AppComponent graph() {
        return ((TorreRioApplication) RuntimeEnvironment.getApplication()).appComponent;
    }

    /** Idles the main looper until the condition holds; fails after 15 s. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // The deadline is wall-clock time, not looper time, because the work runs on real
        // background threads.
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            // The short sleep lets other threads make progress between checks.
            Thread.sleep(20);
        }
        // One more idle after the condition holds delivers anything the finishing work posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Registers an account on the backend through the app's UserService, as sign-up does. */
    public static void register(Registration registration) throws InterruptedException {
        AtomicReference<Object> done = new AtomicReference<>();
        // Completion stores "ok" and an error stores the Throwable, so a failed assertEquals shows
        // the error.
        graph().provideUserService().register(registration).subscribe(() -> done.set("ok"), done::set);
        await(() -> done.get() != null);
        assertEquals("ok", done.get());
    }

    /** Logs in through the app's UserService, as the login screen does, and returns the user. */
    public static User login(String email, String password) throws InterruptedException {
        AtomicReference<Object> result = new AtomicReference<>();
        graph().provideUserService().login(email, password).subscribe(result::set, result::set);
        await(() -> result.get() != null);
        // Success and error both land in result, and the assertion message prints an error's text.
        assertTrue(String.valueOf(result.get()), result.get() instanceof User);
        return (User) result.get();
    }
}
