package nl.bribelor.torrerio.model.entity.user;

import d.d.c.e0.b;

/**
 * Pairs the current password with the new one for a single password change.
 */
public class ChangePassword {

	@b( "currentPassword" )
	public String _currentPassword;

	@b( "password" )
	public String _password;

	public ChangePassword( String currentPassword, String password ) {
		_currentPassword = currentPassword;
		_password = password;
	}
}
