/*
 * Retrofit endpoints for registration, password reset and the signed-in account. The account calls
 * address the fixed path @me, so no user id is passed for them, and they return Completable except
 * the user fetch, which emits one User.
 */
package app.network.api;

import io.reactivex.Single;

import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import nl.bribelor.torrerio.model.entity.user.ChangePassword;
import nl.bribelor.torrerio.model.entity.user.ForgotPassword;
import nl.bribelor.torrerio.model.entity.user.Registration;
import nl.bribelor.torrerio.model.entity.user.User;
import nl.bribelor.torrerio.model.entity.user.recipe.CreatedRecipe;

public interface UserApi {

    @POST("api/users/registrations")
    io.reactivex.Completable register(@retrofit2.http.Body Registration body);

    @POST("api/users/passwordresets")
    io.reactivex.Completable requestPasswordReset(@retrofit2.http.Body ForgotPassword body);

    @retrofit2.http.DELETE("api/users/@me")
    io.reactivex.Completable deleteUser();

    @PUT("api/users/@me")
    io.reactivex.Completable changePassword(@retrofit2.http.Body ChangePassword body);

    @retrofit2.http.GET("api/users/@me")
    Single<User> getCurrentUser();

    @PUT("api/users/@me")
    io.reactivex.Completable updateUser(@retrofit2.http.Body User user);

    @POST("api/users/{userId}/recipe")
    io.reactivex.Completable createRecipe(@Path("userId") Long userId, @retrofit2.http.Body CreatedRecipe body);
}
