/*
 * Sign-up data sent as JSON. Each field carries its own Gson key, and the getters and setters only
 * read and write the fields, without checks.
 */
package nl.bribelor.torrerio.model.entity.user;

import com.google.gson.annotations.SerializedName;

public class Registration {

	/**
	 * Marked with the UserType constants; setUserType carries the same marker, yet stores whatever
	 * string it receives.
	 */
	@SerializedName( "userType" )
	@UserType
	public String _userType;

	@SerializedName( "email" )
	public String _email;

	@SerializedName( "password" )
	public String _password;

	@SerializedName( "name" )
	public String _name;

	@SerializedName( "phoneNumber" )
	public String _phoneNumber;

	@SerializedName( "country" )
	public String _country;

	/**
	 * The field name differs from its JSON key: _villageName is sent as village, the key User
	 * reads into _village.
	 */
	@SerializedName( "village" )
	public String _villageName;

	@SerializedName( "township" )
	public String _township;

	@SerializedName( "project" )
	public String _project;

	/**
	 * Marked with the Gender constants, as are its getter and setter.
	 */
	@SerializedName( "gender" )
	@Gender
	public String _gender;

	/**
	 * Sent as farmersId, the same key User reads into _farmersId.
	 */
	@SerializedName( "farmersId" )
	public String _farmersId;

	/**
	 * Getters return the fields as set, or null when a field was never set.
	 */
	public String getCountry() {
		return _country;
	}

	public String getEmail() {
		return _email;
	}

	public String getFarmersId() {
		return _farmersId;
	}

	@Gender
	public String getGender() {
		return _gender;
	}

	public String getName() {
		return _name;
	}

	public String getPassword() {
		return _password;
	}

	public String getPhoneNumber() {
		return _phoneNumber;
	}

	public String getProject() {
		return _project;
	}

	public String getTownship() {
		return _township;
	}

	public String getUserType() {
		return _userType;
	}

	public String getVillageName() {
		return _villageName;
	}

	public void setCountry( String country ) {
		_country = country;
	}

	public void setEmail( String email ) {
		_email = email;
	}

	public void setFarmersId( String farmersId ) {
		_farmersId = farmersId;
	}

	public void setGender( @Gender String gender ) {
		_gender = gender;
	}

	public void setName( String name ) {
		_name = name;
	}

	public void setPassword( String password ) {
		_password = password;
	}

	public void setPhoneNumber( String phoneNumber ) {
		_phoneNumber = phoneNumber;
	}

	public void setProject( String project ) {
		_project = project;
	}

	public void setTownship( String township ) {
		_township = township;
	}

	public void setUserType( @UserType String userType ) {
		_userType = userType;
	}

	public void setVillageName( String villageName ) {
		_villageName = villageName;
	}
}
