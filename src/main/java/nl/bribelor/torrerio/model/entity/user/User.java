/*
 * Holds a user's profile, filled from JSON through the Gson keys and referenced by id from
 * Contract rows. Contracts load on demand: getContracts keeps a non-empty list it already holds
 * and otherwise queries the Contract table by _userId. The copy constructor copies every field by
 * reference.
 */
package nl.bribelor.torrerio.model.entity.user;

import com.google.gson.annotations.SerializedName;
import d.e.a.a.f.e.f_2;
import d.e.a.a.f.e.n;
import d.e.a.a.f.e.o;
import d.e.a.a.f.e.p;
import d.e.a.a.f.e.q.a;

import java.util.Date;
import java.util.List;

public class User {

	@SerializedName( "id" )
	public Long _id;

	@SerializedName( "email" )
	@app.serialization.ExposedField( fromDeserialization = false )
	public String _email;

	@SerializedName( "country" )
	public String _country;

	@SerializedName( "project" )
	public String _project;

	@SerializedName( "phoneNumber" )
	public String _phoneNumber;

	@SerializedName( "contracts" )
	@app.serialization.ExposedField( fromDeserialization = false )
	public List<Contract> _contracts;

	@SerializedName( "userType" )
	@UserType
	public String _userType;

	@app.serialization.ExposedField
	public Date _lastUpdated;

	/**
	 * Starts as INTRACO in each new instance; the copy constructor then overwrites it with the
	 * source's value, even a null one.
	 */
	@SerializedName( "concentrateBrand" )
	@ConcentrateBrand
	public String _concentrateBrand = ConcentrateBrand.INTRACO;

	@SerializedName( "name" )
	public String _name;

	@SerializedName( "village" )
	public String _village;

	@SerializedName( "township" )
	public String _township;

	@SerializedName( "gender" )
	public String _gender;

	@SerializedName( "farmersId" )
	public String _farmersId;

	/**
	 * No-arg constructor, also used by Contract_Table to rebuild a user from its id alone.
	 */
	public User() {

	}

	/**
	 * Shallow copy: the contracts list and the lastUpdated Date are shared with user, so a change
	 * to either shows in both objects. A null user throws NullPointerException.
	 */
	public User( User user ) {
		_id = user._id;
		_email = user._email;
		_country = user._country;
		_project = user._project;
		_phoneNumber = user._phoneNumber;
		_contracts = user._contracts;
		_userType = user._userType;
		_lastUpdated = user._lastUpdated;
		_concentrateBrand = user._concentrateBrand;
		_name = user._name;
		_village = user._village;
		_township = user._township;
		_gender = user._gender;
		_farmersId = user._farmersId;
	}

	@ConcentrateBrand
	public String getConcentrateBrand() {
		return _concentrateBrand;
	}

	/**
	 * A null or empty list triggers a query for contracts whose _userId column equals this _id,
	 * and the result replaces the field. An empty result therefore queries again on every call,
	 * and the match uses _userId, not _user__id.
	 */
	public List<Contract> getContracts() {
		if ( _contracts == null || _contracts.isEmpty() ) {
			o select = new o( new a[0] );
			f_2 from = new f_2<>( select, Contract.class );
			n[] conditions = {Contract_Table._userId.b( _id )};
			_contracts = new p( from, conditions ).j();
		}
		return _contracts;
	}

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

	public Long getId() {
		return _id;
	}

	public Date getLastUpdated() {
		return _lastUpdated;
	}

	public String getName() {
		return _name;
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

	@UserType
	public String getUserType() {
		return _userType;
	}

	public String getVillage() {
		return _village;
	}

	public void setConcentrateBrand( @ConcentrateBrand String concentrateBrand ) {
		_concentrateBrand = concentrateBrand;
	}

	/**
	 * Setting null or an empty list makes the next getContracts call query the table.
	 */
	public void setContracts( List<Contract> contracts ) {
		_contracts = contracts;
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

	public void setId( Long id ) {
		_id = id;
	}

	public void setLastUpdated( Date lastUpdated ) {
		_lastUpdated = lastUpdated;
	}

	public void setName( String name ) {
		_name = name;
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

	public void setVillage( String village ) {
		_village = village;
	}
}
