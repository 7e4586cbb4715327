package app.sync;

import f.a.t.c_2;

import nl.bribelor.torrerio.model.service.RecordService;

public final class RecordRetryErrorHandler implements c_2 {
    public final Runnable callback;

    public RecordRetryErrorHandler(Runnable runnable) {
        this.callback = runnable;
    }

    @Override
    public final void d(Object obj) {
        Runnable runnable = this.callback;
        Throwable th = (Throwable) obj;
        int i = RecordService.DEFAULT_VALUE;
        // The callback runs before the error is logged, so it runs on every failure.
        runnable.run();
        m.a.a.d_5.c(th);
    }
}
