/*
 * Retrofit endpoint that posts one transaction as the request body and signals only completion or
 * failure.
 */
package app.network.api;

import retrofit2.http.POST;

import nl.bribelor.torrerio.model.entity.transaction.Transaction;

public interface TransactionApi {

    @POST("api/transactions")
    io.reactivex.Completable createTransaction(@retrofit2.http.Body Transaction transaction);
}
