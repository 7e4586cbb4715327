package app.suppliers;

import logging.a;

public final class ErrorLoggingConsumer implements f.a.t.c_2 {
    public static final ErrorLoggingConsumer instance = new ErrorLoggingConsumer();

    @Override
    public final void d(Object object) {
        // The item must be a Throwable, or the cast throws.
        a.d_5.c((Throwable) object);
    }
}
