/*
 * Retrofit endpoints against the same OAuth token URL, both sending form-encoded fields. One
 * exchanges username and password for tokens, and the other trades a refresh token for new ones.
 */
package app.network.api;

import io.reactivex.Single;

import retrofit2.http.POST;

import nl.bribelor.torrerio.model.entity.user.Tokens;

public interface TokenApi {

    @POST("oauth/token")
    @retrofit2.http.FormUrlEncoded
    Single<Tokens> fetchToken(@retrofit2.http.Field("grant_type") String grantType,
                           @retrofit2.http.Field("client_id") String clientId,
                           @retrofit2.http.Field("client_secret") String clientSecret,
                           @retrofit2.http.Field("username") String username,
                           @retrofit2.http.Field("password") String password);

    /**
     * Unlike fetchToken, this returns a plain retrofit Call, which the caller must execute or
     * enqueue itself. The grant type is passed in rather than fixed here.
     */
    @POST("oauth/token")
    @retrofit2.http.FormUrlEncoded
    retrofit2.Call<Tokens> refreshToken(@retrofit2.http.Field("grant_type") String grantType,
                             @retrofit2.http.Field("client_id") String clientId,
                             @retrofit2.http.Field("client_secret") String clientSecret,
                             @retrofit2.http.Field("refresh_token") String refreshToken);
}
