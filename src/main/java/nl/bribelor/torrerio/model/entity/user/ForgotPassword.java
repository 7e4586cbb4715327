package nl.bribelor.torrerio.model.entity.user;

import d.d.c.e0.b;

/**
 * Holds just the email address for a forgot-password request.
 */
public class ForgotPassword {

	@b( "email" )
	public String _email;

	public ForgotPassword( String email ) {
		_email = email;
	}
}
