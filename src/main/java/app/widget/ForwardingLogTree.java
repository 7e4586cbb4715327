package app.widget;

/**
 * Forwards log messages, with any exception appended, to the given sink.
 */
public class ForwardingLogTree extends m.a.a.b {
    public final d.d.b.h.d_2 logger;

    public ForwardingLogTree(d.d.b.h.d_2 logger) {
        this.logger = logger;
    }

    @Override
    public void h(int priority, String tag, String message, Throwable t) {
        if (t != null) {
            logger.a(message + ", exception: " + t.toString());
        } else {
            logger.a(message);
        }
    }
}
