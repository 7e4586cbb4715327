/*
 * Holds one contract of a user: ids, a credit count, start and expiry dates and a subscription
 * string. Gson fills it from the JSON keys, and Contract_Table fills it from SQLite rows.
 * getSubscription is marked with the Subscription constants.
 */
package nl.bribelor.torrerio.model.entity.user;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Date;

public class Contract {

	/**
	 * SOURCE retention drops this marker from compiled classes; its constants stay plain
	 * compile-time strings.
	 */
	@Retention( RetentionPolicy.SOURCE )
	public @interface Subscription {
		String PRO = "pro";
		String FREE = "free";
	}

	@Retention( RetentionPolicy.SOURCE )
	public @interface FeedType {
		String BROILER = "broiler";
		String LAYER = "layer";
		String PIG = "pig";
		String ALL = "all";
	}

	@SerializedName( "id" )
	public Long _id;

	@SerializedName( "userId" )
	public Long _userId;

	@SerializedName( "credits" )
	public Long _credits;

	@SerializedName( "startDate" )
	public Date _startDate;

	@SerializedName( "expiryDate" )
	public Date _expiryDate;

	public User _user;

	@SerializedName( "subscription" )
	public String _subscription;

	// No-arg constructor used for SQLite
	public Contract() {

	}

	/**
	 * Links the contract to a user object without setting _userId.
	 */
	public Contract( User user ) {
		_user = user;
	}

	public Long getCredits() {
		return _credits;
	}

	public Date getExpiryDate() {
		return _expiryDate;
	}

	public Long getId() {
		return _id;
	}

	public Date getStartDate() {
		return _startDate;
	}

	@Subscription
	public String getSubscription() {
		return _subscription;
	}

	public Long getUserId() {
		return _userId;
	}

	public void setCredits( Long credits ) {
		_credits = credits;
	}

	public void setExpiryDate( Date expiryDate ) {
		_expiryDate = expiryDate;
	}

	public void setId( Long id ) {
		_id = id;
	}

	public void setStartDate( Date startDate ) {
		_startDate = startDate;
	}

	public void setUserId( Long userId ) {
		_userId = userId;
	}
}
