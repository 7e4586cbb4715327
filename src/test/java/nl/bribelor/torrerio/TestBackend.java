package nl.bribelor.torrerio;

import java.io.IOException;

import backend.BackendServer;

/**
 * Starts the backend replacement (stubs/server) on a free loopback port with its seed data and
 * points the app at it through the `torrerio.server.url` setting. Call it from a @BeforeClass (or
 * before the Application is created): the app builds its Retrofit clients in onCreate.
 */
public final class TestBackend {

    private static BackendServer server;

    private TestBackend() {
    }

    /** Restarts the server with fresh seed data and returns its address. */
    public static synchronized String fresh() throws IOException {
        if (server != null) {
            server.stop();
        }
        server = new BackendServer();
        server.start(0);
        System.setProperty("torrerio.server.url", server.url());
        return server.url();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop();
            server = null;
        }
        System.clearProperty("torrerio.server.url");
    }
}
