package app.sync;

import f.a.t.a;

import nl.bribelor.torrerio.model.service.TransactionService;

public final class UnfinishedTransactionSyncAction implements a {
    public static final UnfinishedTransactionSyncAction INSTANCE = new UnfinishedTransactionSyncAction();

    @Override
    public final void run() {
        int i = TransactionService.INITIAL_STATE;
        Object[] objArr = new Object[0];
        // Runs on successful completion and only logs; nothing else follows from it.
        m.a.a.d_5.f("Synced unfinished transaction.", objArr);
    }
}
