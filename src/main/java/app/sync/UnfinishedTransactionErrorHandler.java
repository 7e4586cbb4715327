package app.sync;

import f.a.t.c_2;

import nl.bribelor.torrerio.model.service.TransactionService;

public final class UnfinishedTransactionErrorHandler implements c_2 {
    public static final UnfinishedTransactionErrorHandler INSTANCE = new UnfinishedTransactionErrorHandler();

    @Override
    public final void d(Object obj) {
        Throwable th = (Throwable) obj;
        int i = TransactionService.INITIAL_STATE;
        Object[] objArr = new Object[0];
        // A failed sync of the unfinished transaction is logged and swallowed instead of being
        // passed on.
        m.a.a.d_5.l(th, "Unable to sync unfinished transaction.", objArr);
    }
}
