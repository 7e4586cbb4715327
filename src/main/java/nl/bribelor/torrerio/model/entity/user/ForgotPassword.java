/*
 * Request body carrying one email address, serialized by Gson under the key email.
 */
package nl.bribelor.torrerio.model.entity.user;

import com.google.gson.annotations.SerializedName;

public class ForgotPassword {

	@SerializedName( "email" )
	public String _email;

	public ForgotPassword( String email ) {
		_email = email;
	}
}
