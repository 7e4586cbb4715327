/*
 * Logs each error it receives through Timber.e; the argument must be a Throwable, or the cast
 * throws.
 */
package app.suppliers;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class ErrorLoggingConsumer implements Consumer {
    public static final ErrorLoggingConsumer instance = new ErrorLoggingConsumer();

    @Override
    public final void accept(Object object) {
        Timber.e((Throwable) object);
    }
}
