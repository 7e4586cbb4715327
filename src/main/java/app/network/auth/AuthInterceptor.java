package app.network.auth;

import i.e0;
import i.j0.g.f_2;
import i.t;
import i.z;

import java.io.IOException;

import nl.bribelor.torrerio.model.entity.user.Tokens;
import nl.bribelor.torrerio.model.service.AuthenticationService;

/**
 * Adds the bearer token and a version header to every request. On a 401 it renews the token and
 * sends the request once more.
 */
public class AuthInterceptor implements t
{
    public final Object lock = new Object();
    public final AuthenticationService authenticationService;

    public AuthInterceptor(AuthenticationService authenticationService)
    {
        super();
        this.authenticationService = authenticationService;
    }

    @Override
    public e0 a(t.a chain) throws IOException
    {
        // Any chain that is not an f_2 fails here with a ClassCastException.
        f_2 realChain = (f_2) chain;
        z origRequest = realChain.f;
        z.a builder = new z.a(origRequest);

        if (authenticationService.isLoggedIn())
        {
            String accessToken = authenticationService.getAccessToken();
            // If the user is logged in but no access token is stored, the request goes out without
            // an Authorization header.
            if (accessToken != null)
            {
                builder.b("Authorization", String.format("Bearer %s", accessToken));
            }

        }

        builder.b("X-Torrerio-Version", String.valueOf(2));

        z request = builder.a();
        e0 response = realChain.b(request, realChain.b, realChain.c, realChain.d_5);

        // Only one retry is made, so a second 401 goes back to the caller unchanged.
        if (response.d_5 == 401)
        {
            // There is one lock per interceptor, so concurrent 401s renew one after another.
            synchronized (lock)
            {
                if (!authenticationService.isLoggedIn())
                {
                    // retry in case logged out while in lock
                    request = builder.a();
                    return realChain.b(request, realChain.b, realChain.c, realChain.d_5);
                }

                String refreshToken = authenticationService.getRefreshToken();
                if (refreshToken != null)
                {
                    // A failed renewal throws out of the lock and out of a(), so the request is
                    // not retried.
                    renewToken(builder, refreshToken);
                }

            }

            request = builder.a();
            response = realChain.b(request, realChain.b, realChain.c, realChain.d_5);
        }

        return response;
    }

    public final void renewToken(z.a builder, String refreshToken) throws TokenRenewalException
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

        builder.b("Authorization", String.format("Bearer %s", accessToken));
    }

    /**
     * It extends IOException so it can leave a(), which declares only IOException.
     */
    public static class TokenRenewalException extends IOException
    {
        public TokenRenewalException()
        {
            super("Failed to renew the token, user will be logged out");
        }
    }

}
