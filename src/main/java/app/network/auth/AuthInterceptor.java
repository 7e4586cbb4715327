package app.network.auth;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

import nl.bribelor.torrerio.model.entity.user.Tokens;
import nl.bribelor.torrerio.model.service.AuthenticationService;

/**
 * Adds the bearer token and a version header to every request. On a 401 it renews the token and
 * sends the request once more.
 */
public class AuthInterceptor implements Interceptor
{
    public final Object lock = new Object();
    public final AuthenticationService authenticationService;

    public AuthInterceptor(AuthenticationService authenticationService)
    {
        super();
        this.authenticationService = authenticationService;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException
    {
        Interceptor.Chain realChain = chain;
        Request origRequest = realChain.request();
        Request.Builder builder = origRequest.newBuilder();

        if (authenticationService.isLoggedIn())
        {
            String accessToken = authenticationService.getAccessToken();
            // If the user is logged in but no access token is stored, the request goes out without
            // an Authorization header.
            if (accessToken != null)
            {
                builder.header("Authorization", String.format("Bearer %s", accessToken));
            }

        }

        builder.header("X-Torrerio-Version", String.valueOf(2));

        Request request = builder.build();
        Response response = realChain.proceed(request);

        // Only one retry is made, so a second 401 goes back to the caller unchanged.
        if (response.code() == 401)
        {
            // OkHttp makes no new request through this chain while the 401 response is still open.
            response.close();
            // There is one lock per interceptor, so concurrent 401s renew one after another.
            synchronized (lock)
            {
                if (!authenticationService.isLoggedIn())
                {
                    // retry in case logged out while in lock
                    request = builder.build();
                    return realChain.proceed(request);
                }

                String refreshToken = authenticationService.getRefreshToken();
                if (refreshToken != null)
                {
                    // A failed renewal throws out of the lock and out of intercept(), so the request is
                    // not retried.
                    renewToken(builder, refreshToken);
                }

            }

            request = builder.build();
            response = realChain.proceed(request);
        }

        return response;
    }

    public final void renewToken(Request.Builder builder, String refreshToken) throws TokenRenewalException
    {
        Tokens token = authenticationService.refreshToken(refreshToken);
        if (token == null)
        {
            authenticationService.logout();
            throw new TokenRenewalException(); // kill the request, user is logged out
        }

        String accessToken = token.getAccessToken();
        if (accessToken == null)
        {
            authenticationService.logout();
            throw new TokenRenewalException();
        }

        builder.header("Authorization", String.format("Bearer %s", accessToken));
    }

    /**
     * It extends IOException so it can leave intercept(), which declares only IOException.
     */
    public static class TokenRenewalException extends IOException
    {
        public TokenRenewalException()
        {
            super("Failed to renew the token, user will be logged out");
        }
    }

}
