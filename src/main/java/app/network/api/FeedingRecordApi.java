/*
 * Retrofit endpoints for feeding records. Listing emits the full list once as a Single, while the
 * write calls return Completable and carry no response body.
 */
package app.network.api;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import nl.bribelor.torrerio.model.entity.Record;

public interface FeedingRecordApi {

    @retrofit2.http.GET("api/feedingrecords")
    Single<List<Record>> listRecords();

    /**
     * The id goes into the URL path, and the record is serialized as the request body.
     */
    @PUT("api/feedingrecord/{recordId}")
    io.reactivex.Completable updateRecord(@Path("recordId") Long recordId, @retrofit2.http.Body Record record);

    @POST("api/feedingrecord")
    io.reactivex.Completable createRecord(@retrofit2.http.Body Record record);

    @retrofit2.http.DELETE("api/feedingrecord/{recordId}")
    io.reactivex.Completable deleteRecord(@Path("recordId") Long recordId);
}
