package app.ui.listeners;

/**
 * Holds no state, so one shared INSTANCE is reused. Completion is only logged.
 */
public final class SyncDoneAction implements f.a.t.a {
    public static final SyncDoneAction INSTANCE = new SyncDoneAction();

    @Override
    public final void run() {
        m.a.a.d_5.f("Recipe statistics have been synced.", new Object[0]);
    }
}
