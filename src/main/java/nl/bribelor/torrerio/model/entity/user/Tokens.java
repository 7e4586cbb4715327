package nl.bribelor.torrerio.model.entity.user;

import d.d.c.e0.b;

public class Tokens {

	@b( "access_token" )
	public String _accessToken;

	@b( "refresh_token" )
	public String _refreshToken;

	/**
	 * Local row id only; Tokens_Table assigns it by auto-increment.
	 */
	public Long _id;

	public String getAccessToken() {
		return _accessToken;
	}

	public String getRefreshToken() {
		return _refreshToken;
	}
}
