/*
 * Error consumer that runs its callback before logging the throwable at error level; the error is
 * not rethrown, so it goes no further than this consumer.
 */
package app.sync;

import io.reactivex.functions.Consumer;

public final class RecordSyncErrorHandler implements Consumer {
    public final Runnable callback;

    public RecordSyncErrorHandler(Runnable runnable) {
        this.callback = runnable;
    }

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        callback.run();
        timber.log.Timber.e(th);
    }
}
