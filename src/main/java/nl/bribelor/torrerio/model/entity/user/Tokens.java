/*
 * Access and refresh token pair taken from the JSON keys access_token and refresh_token; _id is
 * the row key in Tokens_Table.
 */
package nl.bribelor.torrerio.model.entity.user;

import com.google.gson.annotations.SerializedName;

public class Tokens {

	@SerializedName( "access_token" )
	public String _accessToken;

	@SerializedName( "refresh_token" )
	public String _refreshToken;

	public Long _id;

	public String getAccessToken() {
		return _accessToken;
	}

	public String getRefreshToken() {
		return _refreshToken;
	}
}
