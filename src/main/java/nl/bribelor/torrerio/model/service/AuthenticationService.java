/*
 * Keeps the access and refresh tokens in memory and mirrors them in the database through
 * DatabaseService. The constructor loads any saved tokens, so the app stays logged in across
 * restarts. authenticate (password grant) and refreshToken (refresh-token grant) fetch new tokens
 * from TokenApi. Both end in _rememberTokens, which replaces the saved tokens and the fields
 * together. logout clears both copies.
 */
package nl.bribelor.torrerio.model.service;

import io.reactivex.Single;

import app.main.base.FeedCalcConfiguration;
import app.network.api.TokenApi;

import java.io.IOException;

import timber.log.Timber;

import retrofit2.Response;
import retrofit2.Retrofit;

import nl.bribelor.torrerio.model.entity.user.Tokens;

public class AuthenticationService
extends BaseApiService
{
    private static final String GRANT_TYPE_PASSWORD      = "password";
    private static final String GRANT_TYPE_REFRESH_TOKEN = "refresh_token";

    private String           _accessToken;
    private TokenApi         _authenticationApi;
    private DatabaseService  _databaseService;
    private String           _refreshToken;

    public AuthenticationService(Retrofit retrofit, DatabaseService databaseService)
    {
        _authenticationApi = retrofit.create(TokenApi.class);
        _databaseService   = databaseService;

        _load();
    }

    private void _load()
    {
        Tokens tokens = _databaseService.queryTokens();
        if (tokens != null)
        {
            _accessToken  = tokens.getAccessToken();
            _refreshToken = tokens.getRefreshToken();
        }
    }

    private void _rememberTokens(Tokens tokens)
    {
        // Deleting before saving replaces the saved tokens rather than adding to them, so _load
        // later reads the latest set.
        _databaseService.deleteAllTokens();
        _databaseService.saveTokens(tokens);

        _accessToken  = tokens.getAccessToken();
        _refreshToken = tokens.getRefreshToken();
    }

    public Single<Tokens> authenticate(String username, String password)
    {
        return _authenticationApi
                .fetchToken(GRANT_TYPE_PASSWORD,
                            "2",
                            FeedCalcConfiguration.CLIENT_ID,
                            username,
                            password)
                .map(tokens -> storeTokens(tokens));
    }

    public Tokens refreshToken(String refreshToken)
    {
        try
        {
            // execute() blocks the calling thread until the response arrives, so callers must not
            // expect an asynchronous result.
            Response<Tokens> response =
                _authenticationApi
                .refreshToken(GRANT_TYPE_REFRESH_TOKEN,
                              "2",
                              FeedCalcConfiguration.CLIENT_ID,
                              refreshToken)
                .execute();

            if (response.isSuccessful())
            {
                Tokens tokens = response.body();

                _rememberTokens(tokens);

                return tokens;
            }
        }
        catch (IOException e)
        {
            Timber.e(e, "Unable to refresh tokens.");
        }

        // Reached on a rejected response or a network failure; in both cases the fields and the
        // saved tokens keep their old values.
        return null;
    }

    public Tokens storeTokens(Tokens tokens)
    {
        _rememberTokens(tokens);

        return tokens;
    }

    public String getAccessToken()
    {
        return _accessToken;
    }

    public String getRefreshToken()
    {
        return _refreshToken;
    }

    public boolean isLoggedIn()
    {
        // Checks only that an access token is present, not whether the server still accepts it.
        return _accessToken != null;
    }

    public void logout()
    {
        _accessToken  = null;
        _refreshToken = null;

        _databaseService.deleteAllTokens();
    }
}
