package app.ui.listeners;

/**
 * Holds no state, so one shared INSTANCE serves every subscription.
 */
public final class StatsSyncErrorConsumer implements f.a.t.c_2 {
    public static final StatsSyncErrorConsumer INSTANCE = new StatsSyncErrorConsumer();

    @Override
    public final void d(Object obj) {
        Throwable th = (Throwable) obj;
        // A failed statistics sync is only logged and does not stop the user.
        m.a.a.d_5.d(th, "Unable to sync recipe statistics.", new Object[0]);
    }
}
