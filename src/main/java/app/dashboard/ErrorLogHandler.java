package app.dashboard;

public final class ErrorLogHandler implements f.a.t.c_2 {
    /**
     * Holds no state, so one shared instance serves every subscription.
     */
    public static final ErrorLogHandler INSTANCE = new ErrorLogHandler();

    @Override
    public void d(Object o) {
        Throwable e = (Throwable) o;
        m.a.a.d_5.c(e);
    }
}
