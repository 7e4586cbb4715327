/*
 * Shared stateless error consumer that logs any Throwable through Timber at error level; reuse
 * INSTANCE.
 */
package app.dashboard;

public final class ErrorLogHandler implements io.reactivex.functions.Consumer {
    public static final ErrorLogHandler INSTANCE = new ErrorLogHandler();

    @Override
    public void accept(Object o) {
        Throwable e = (Throwable) o;
        timber.log.Timber.e(e);
    }
}
