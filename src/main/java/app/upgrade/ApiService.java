/*
 * Retrofit interface for the dataset server. Its methods return RxJava types that the upgrade
 * click listeners subscribe to on an IO thread and observe on the main thread. A Completable only
 * signals success or failure, and each Single emits one list.
 */
package app.upgrade;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import nl.bribelor.torrerio.model.entity.feed.FeedType;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Calls of the admin dataset server. Login answers with a session cookie, which the client's cookie
 * jar sends along with the other calls.
 */
public interface ApiService {

    /**
     * Sent form-encoded, so the user name and password go as body fields, not query parameters.
     */
    @POST("admin/login")
    @FormUrlEncoded
    Completable login(@Field("username") String username,
                      @Field("password") String password);

    /**
     * Gives all feed types in one list, which the feed-type picker turns into dialog entries.
     */
    @GET("admin/feedtypes")
    Single<List<FeedType>> listFeedTypes();

    /**
     * Answers the preset address of each dataset; a null feed type lists them all.
     */
    @GET("admin/datasets")
    Single<List<String>> listDatasets(@Query("feedType") Long feedTypeId);

    /**
     * Downloads the preset at a dataset's address. It comes as its validation messages for the
     * feed type.
     */
    @GET
    Single<List<String>> downloadPreset(@Url String databaseUrl,
                                        @Query("feedType") Long feedTypeId);
}
