package app.network.api;

import f.a.k_2;

import annotations.o;

import nl.bribelor.torrerio.model.entity.user.Tokens;

/**
 * Both calls target the same oauth/token path. The grant type field tells a password login apart
 * from a refresh-token exchange.
 */
public interface TokenApi {

    @o("oauth/token")
    @l.k0.e_2
    k_2<Tokens> fetchToken(@l.k0.c_2("grant_type") String grantType,
                           @l.k0.c_2("client_id") String clientId,
                           @l.k0.c_2("client_secret") String clientSecret,
                           @l.k0.c_2("username") String username,
                           @l.k0.c_2("password") String password);

    @o("oauth/token")
    @l.k0.e_2
    l.b<Tokens> refreshToken(@l.k0.c_2("grant_type") String grantType,
                             @l.k0.c_2("client_id") String clientId,
                             @l.k0.c_2("client_secret") String clientSecret,
                             @l.k0.c_2("refresh_token") String refreshToken);
}
