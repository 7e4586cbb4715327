/*
 * Shared singleton Runnable; calling run has no effect at all.
 */
package app.sync;

public final class NoSyncRequiredAction implements Runnable {
    public static final NoSyncRequiredAction INSTANCE = new NoSyncRequiredAction();

    @Override
    public final void run() {
    }
}
