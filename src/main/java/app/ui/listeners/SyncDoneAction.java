/*
 * Stateless shared completion action that logs a Timber info message when the statistics sync
 * finishes.
 */
package app.ui.listeners;

public final class SyncDoneAction implements io.reactivex.functions.Action {
    public static final SyncDoneAction INSTANCE = new SyncDoneAction();

    @Override
    public final void run() {
        timber.log.Timber.i("Recipe statistics have been synced.", new Object[0]);
    }
}
