/*
 * Password-change request body; Gson serializes the two strings, set by the constructor, under the
 * keys currentPassword and password.
 */
package nl.bribelor.torrerio.model.entity.user;

import com.google.gson.annotations.SerializedName;

public class ChangePassword {

	@SerializedName( "currentPassword" )
	public String _currentPassword;

	@SerializedName( "password" )
	public String _password;

	public ChangePassword( String currentPassword, String password ) {
		_currentPassword = currentPassword;
		_password = password;
	}
}
