/*
 * Stateless shared error handler for the statistics sync; it logs the failure as a Timber warning
 * and does nothing else.
 */
package app.ui.listeners;

public final class StatsSyncErrorConsumer implements io.reactivex.functions.Consumer {
    public static final StatsSyncErrorConsumer INSTANCE = new StatsSyncErrorConsumer();

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        timber.log.Timber.w(th, "Unable to sync recipe statistics.", new Object[0]);
    }
}
