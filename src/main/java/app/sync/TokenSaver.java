/*
 * Map step for a token stream: it stores each Tokens value through the authentication service and
 * returns that same object, so later steps receive it unchanged.
 */
package app.sync;

import io.reactivex.functions.Function;

import nl.bribelor.torrerio.model.entity.user.Tokens;
import nl.bribelor.torrerio.model.service.AuthenticationService;

public final class TokenSaver implements Function {
    public final AuthenticationService authService;

    public TokenSaver(AuthenticationService authenticationService) {
        this.authService = authenticationService;
    }

    @Override
    public final Object apply(Object obj) {
        Tokens tokens = (Tokens) obj;
        authService.storeTokens(tokens);
        return tokens;
    }
}
