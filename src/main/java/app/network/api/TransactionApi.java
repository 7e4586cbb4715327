package app.network.api;

import annotations.o;

import nl.bribelor.torrerio.model.entity.transaction.Transaction;

public interface TransactionApi {

    /**
     * Takes one transaction per call at the transactions path.
     */
    @o("api/transactions")
    f.a.a createTransaction(@l.k0.a Transaction transaction);
}
