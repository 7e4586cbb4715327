/*
 * Shared completion Action that only logs, at info level, that an unfinished transaction was
 * synced.
 */
package app.sync;

import io.reactivex.functions.Action;

public final class UnfinishedTransactionSyncAction implements Action {
    public static final UnfinishedTransactionSyncAction INSTANCE = new UnfinishedTransactionSyncAction();

    @Override
    public final void run() {
        timber.log.Timber.i("Synced unfinished transaction.");
    }
}
