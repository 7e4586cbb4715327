/*
 * Error consumer for a failed sync of the current user: it only logs the throwable as a warning
 * and does not rethrow it, so the failure stops here.
 */
package app.sync;

import io.reactivex.functions.Consumer;

public final class CachedUserErrorHandler implements Consumer {
    public static final CachedUserErrorHandler INSTANCE = new CachedUserErrorHandler();

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        timber.log.Timber.w(th, "Cannot sync current user! Luckily we already have a cached version.");
    }
}
