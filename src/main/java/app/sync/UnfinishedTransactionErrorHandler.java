/*
 * Error consumer that logs a warning when an unfinished transaction cannot be synced; the error is
 * swallowed and not rethrown.
 */
package app.sync;

import io.reactivex.functions.Consumer;

public final class UnfinishedTransactionErrorHandler implements Consumer {
    public static final UnfinishedTransactionErrorHandler INSTANCE = new UnfinishedTransactionErrorHandler();

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        timber.log.Timber.w(th, "Unable to sync unfinished transaction.");
    }
}
