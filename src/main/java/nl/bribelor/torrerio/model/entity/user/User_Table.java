/*
 * Maps User objects to the `User` SQLite table through the DBFlow library and keeps each user's
 * Contract rows in step with it. The bind methods fill statement placeholders or ContentValues
 * from the model's fields, all in the column order shared by ALL_COLUMN_PROPERTIES and the SQL
 * strings. loadFromCursor reads the fields back, turning `_lastUpdated` into a Date through the
 * converter taken from the holder at construction. insert, update, delete and save each run the
 * base operation on the user row first and then the matching bulk operation on the contracts,
 * passing along the wrapper when one is given. `_id` has no AUTOINCREMENT, so the model must carry
 * its own key.
 */
package nl.bribelor.torrerio.model.entity.user;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import d.e.a.a.b.d_2;
import d.e.a.a.c.h_2;
import d.e.a.a.f.e.l_2;
import d.e.a.a.f.e.n;
import d.e.a.a.f.e.o;
import d.e.a.a.f.e.p;
import d.e.a.a.f.e.q.a;
import d.e.a.a.f.e.q.b;
import d.e.a.a.f.e.q.c_2;
import d.e.a.a.h.f_2;
import d.e.a.a.h.k.g_2;
import d.e.a.a.h.k.i_2;

import java.util.Date;

/**
 * Row mapping for User. The contracts are not a column: they are Contract rows, written and
 * deleted here together with the user whenever getContracts gives a list. Every bind method uses
 * the column order of the SQL strings here.
 */
public final class User_Table extends f_2<User> {

	/**
	 * The only key column; the creation query gives it no AUTOINCREMENT, so every insert binds the
	 * model's own _id, and exists, update and delete all match on it.
	 */
	public static final b<Long> _id = new b<Long>( (Class<?>) User.class, "_id" );

	public static final b<String> _email = new b<String>( (Class<?>) User.class, "_email" );

	public static final b<String> _country = new b<String>( (Class<?>) User.class, "_country" );

	public static final b<String> _project = new b<String>( (Class<?>) User.class, "_project" );

	public static final b<String> _phoneNumber = new b<String>( (Class<?>) User.class, "_phoneNumber" );

	public static final b<String> _userType = new b<String>( (Class<?>) User.class, "_userType" );

	/**
	 * A static field cannot read the instance converter, so the result is cast to User_Table to
	 * reach it on each call.
	 */
	public static final c_2<Long, Date> _lastUpdated = new c_2<Long, Date>( User.class, "_lastUpdated", true,
			new d.e.a.a.f.e.q.c_2.a() {

				@Override
				public h_2 getTypeConverter( Class<?> modelClass ) {
					User_Table adapter = (User_Table) FlowManager.d(
							modelClass );
					return adapter.global_typeConverterDateConverter;
				}
			} );

	public static final b<String> _concentrateBrand = new b<String>( (Class<?>) User.class, "_concentrateBrand" );

	public static final b<String> _name = new b<String>( (Class<?>) User.class, "_name" );

	public static final b<String> _village = new b<String>( (Class<?>) User.class, "_village" );

	public static final b<String> _township = new b<String>( (Class<?>) User.class, "_township" );

	public static final b<String> _gender = new b<String>( (Class<?>) User.class, "_gender" );

	public static final b<String> _farmersId = new b<String>( (Class<?>) User.class, "_farmersId" );

	/**
	 * Must keep the same order as the insert and creation queries.
	 */
	public static final a[] ALL_COLUMN_PROPERTIES = new a[]{_id, _email, _country, _project, _phoneNumber, _userType, _lastUpdated, _concentrateBrand, _name, _village, _township, _gender, _farmersId};

	/**
	 * Set once in the constructor and shared by every bind method and loadFromCursor; the static
	 * _lastUpdated property reaches it through an adapter instance.
	 */
	private final d.e.a.a.c.f_2 global_typeConverterDateConverter;

	/**
	 * The Date converter is fetched from holder only here, and loadFromCursor calls it on every
	 * row, even for a NULL date, so it is needed before the first load.
	 */
	public User_Table( d_2 holder, DatabaseDefinition databaseDefinition ) {
		super( databaseDefinition );
		global_typeConverterDateConverter = (d.e.a.a.c.f_2) holder.getTypeConverterForClass( Date.class );
	}

	/**
	 * The delete query has one placeholder, the `_id` in its WHERE, so only position 1 is bound.
	 */
	@Override
	public final void bindToDeleteStatement( g_2 sqLiteStatement,
	                                         User model ) {
		( (d.e.a.a.h.k.d_2) sqLiteStatement ).k( 1, model._id );
	}

	/**
	 * start shifts every position, so the 13 values land at start+1 to start+13.
	 */
	@Override
	public final void bindToInsertStatement( g_2 sqLiteStatement,
	                                         User model,
	                                         int start ) {
		d.e.a.a.h.k.d_2 statement = (d.e.a.a.h.k.d_2) sqLiteStatement;
		statement.k( start + 1, model._id );
		statement.l( start + 2, model._email );
		statement.l( start + 3, model._country );
		statement.l( start + 4, model._project );
		statement.l( start + 5, model._phoneNumber );
		statement.l( start + 6, model._userType );
		// A null date is bound as null and never passed to the converter.
		statement.k( start + 7, model._lastUpdated != null ? global_typeConverterDateConverter.a(
				model._lastUpdated ) : null );
		statement.l( start + 8, model._concentrateBrand );
		statement.l( start + 9, model._name );
		statement.l( start + 10, model._village );
		statement.l( start + 11, model._township );
		statement.l( start + 12, model._gender );
		statement.l( start + 13, model._farmersId );
	}

	/**
	 * Same columns and null-date rule as bindToInsertStatement, keyed by the backtick-quoted
	 * names; `_id` is included because the table generates no key.
	 */
	@Override
	public final void bindToInsertValues( ContentValues values,
	                                      User model ) {
		values.put( "`_id`", model._id );
		values.put( "`_email`", model._email );
		values.put( "`_country`", model._country );
		values.put( "`_project`", model._project );
		values.put( "`_phoneNumber`", model._phoneNumber );
		values.put( "`_userType`", model._userType );
		values.put( "`_lastUpdated`",
				model._lastUpdated != null ? global_typeConverterDateConverter.a( model._lastUpdated ) : null );
		values.put( "`_concentrateBrand`", model._concentrateBrand );
		values.put( "`_name`", model._name );
		values.put( "`_village`", model._village );
		values.put( "`_township`", model._township );
		values.put( "`_gender`", model._gender );
		values.put( "`_farmersId`", model._farmersId );
	}

	/**
	 * Positions 1 to 13 set the columns and position 14 is the WHERE _id; both take model._id.
	 */
	@Override
	public final void bindToUpdateStatement( g_2 sqLiteStatement,
	                                         User model ) {
		d.e.a.a.h.k.d_2 statement = (d.e.a.a.h.k.d_2) sqLiteStatement;
		statement.k( 1, model._id );
		statement.l( 2, model._email );
		statement.l( 3, model._country );
		statement.l( 4, model._project );
		statement.l( 5, model._phoneNumber );
		statement.l( 6, model._userType );
		statement.k( 7, model._lastUpdated != null ? global_typeConverterDateConverter.a(
				model._lastUpdated ) : null );
		statement.l( 8, model._concentrateBrand );
		statement.l( 9, model._name );
		statement.l( 10, model._village );
		statement.l( 11, model._township );
		statement.l( 12, model._gender );
		statement.l( 13, model._farmersId );
		statement.k( 14, model._id );
	}

	/**
	 * Runs a count query on `User` limited by getPrimaryConditionClause; unlike the ingredient
	 * table, there is no shortcut for a small _id, so the query always runs.
	 */
	@Override
	public final boolean exists( User model,
	                             d.e.a.a.h.k.h_2 wrapper ) {
		o select = SQLite.selectCountOf();
		d.e.a.a.f.e.f_2 from = new d.e.a.a.f.e.f_2<>( select, User.class );
		n[] conditions = {getPrimaryConditionClause( model )};
		return new p( from, conditions ).c( wrapper );
	}

	@Override
	public final a[] getAllColumnProperties() {
		return ALL_COLUMN_PROPERTIES;
	}

	/**
	 * Thirteen placeholders in ALL_COLUMN_PROPERTIES order; bindToInsertStatement with start 0
	 * fills them as positions 1 to 13.
	 */
	@Override
	public final String getCompiledStatementQuery() {
		return "INSERT INTO `User`(`_id`,`_email`,`_country`,`_project`,`_phoneNumber`,`_userType`,`_lastUpdated`,`_concentrateBrand`,`_name`,`_village`,`_township`,`_gender`,`_farmersId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
	}

	/**
	 * `_lastUpdated` is an INTEGER column that holds the converter's output rather than the Date
	 * itself.
	 */
	@Override
	public final String getCreationQuery() {
		return "CREATE TABLE IF NOT EXISTS `User`(`_id` INTEGER, `_email` TEXT, `_country` TEXT, `_project` TEXT, `_phoneNumber` TEXT, `_userType` TEXT, `_lastUpdated` INTEGER, `_concentrateBrand` TEXT, `_name` TEXT, `_village` TEXT, `_township` TEXT, `_gender` TEXT, `_farmersId` TEXT, PRIMARY KEY(`_id`))";
	}

	@Override
	public final String getDeleteStatementQuery() {
		return "DELETE FROM `User` WHERE `_id`=?";
	}

	/**
	 * The only condition is on `_id`, so two User objects with the same _id address the same row.
	 */
	@Override
	public final l_2 getPrimaryConditionClause( User model ) {
		l_2 clause = new l_2();
		clause.j( _id.b( model._id ) );
		return clause;
	}

	@Override
	public final Class<User> getModelClass() {
		return User.class;
	}

	/**
	 * Unknown names throw instead of returning null; the cases include backticks.
	 */
	@Override
	public final b getProperty( String columnName ) {
		columnName = d.e.a.a.f.c_2.g( columnName );
		switch(columnName) {
			case "`_id`": {
				return _id;
			}
			case "`_email`": {
				return _email;
			}
			case "`_country`": {
				return _country;
			}
			case "`_project`": {
				return _project;
			}
			case "`_phoneNumber`": {
				return _phoneNumber;
			}
			case "`_userType`": {
				return _userType;
			}
			case "`_lastUpdated`": {
				return _lastUpdated;
			}
			case "`_concentrateBrand`": {
				return _concentrateBrand;
			}
			case "`_name`": {
				return _name;
			}
			case "`_village`": {
				return _village;
			}
			case "`_township`": {
				return _township;
			}
			case "`_gender`": {
				return _gender;
			}
			case "`_farmersId`": {
				return _farmersId;
			}
			default: {
				throw new IllegalArgumentException( "Invalid column name passed. "
						+ "Ensure you are calling the correct table's column" );
			}
		}
	}

	@Override
	public final String getTableName() {
		return "`User`";
	}

	@Override
	public final String getUpdateStatementQuery() {
		return "UPDATE `User` SET `_id`=?,`_email`=?,`_country`=?,`_project`=?,`_phoneNumber`=?,`_userType`=?,`_lastUpdated`=?,`_concentrateBrand`=?,`_name`=?,`_village`=?,`_township`=?,`_gender`=?,`_farmersId`=? WHERE `_id`=?";
	}

	@Override
	public final void loadFromCursor( i_2 cursor,
	                                  User model ) {
		model._id = cursor.U( "_id", null );
		model._email = cursor.V( "_email" );
		model._country = cursor.V( "_country" );
		model._project = cursor.V( "_project" );
		model._phoneNumber = cursor.V( "_phoneNumber" );
		model._userType = cursor.V( "_userType" );
		// getColumnIndex gives -1 when the cursor lacks the column; then, as with a NULL value,
		// the converter is still called with null, and its result becomes the date.
		int index_lastUpdated = cursor.getColumnIndex( "_lastUpdated" );
		model._lastUpdated = index_lastUpdated != -1 && !cursor.isNull( index_lastUpdated ) ? global_typeConverterDateConverter.c(
				cursor.getLong( index_lastUpdated ) ) : global_typeConverterDateConverter.c( null );
		model._concentrateBrand = cursor.V( "_concentrateBrand" );
		model._name = cursor.V( "_name" );
		model._village = cursor.V( "_village" );
		model._township = cursor.V( "_township" );
		model._gender = cursor.V( "_gender" );
		model._farmersId = cursor.V( "_farmersId" );
		// This is called only for its effect: it loads the user's contracts.
		model.getContracts();
	}

	@Override
	public final User newInstance() {
		return new User();
	}

	@Override
	public final long insert( User model ) {
		// The user row is written before its contracts, and the id returned is the user's whatever
		// the contract insert does; getContracts is called twice, once for the null test and once
		// for the list.
		long id = super.insert( model );
		if( model.getContracts() != null ) {
			FlowManager.e( Contract.class ).insertAll( model.getContracts() );
		}
		return id;
	}

	@Override
	public final long insert( User model, d.e.a.a.h.k.h_2 wrapper ) {
		long id = super.insert( model, wrapper );
		if( model.getContracts() != null ) {
			FlowManager.e( Contract.class ).insertAll( model.getContracts(), wrapper );
		}
		return id;
	}

	@Override
	public final boolean update( User model ) {
		// The contracts are updated even when the user update returns false; only the user row's
		// result is returned.
		boolean updated = super.update( model );
		if( model.getContracts() != null ) {
			FlowManager.e( Contract.class ).updateAll( model.getContracts() );
		}
		return updated;
	}

	@Override
	public final boolean update( User model, d.e.a.a.h.k.h_2 wrapper ) {
		// Same as update(User), with wrapper passed to both steps.
		boolean updated = super.update( model, wrapper );
		if( model.getContracts() != null ) {
			FlowManager.e( Contract.class ).updateAll( model.getContracts(), wrapper );
		}
		return updated;
	}

	@Override
	public final boolean delete( User model ) {
		// The user row is removed first and then the listed contracts; neither step depends on the
		// other's result, and only the user's result is returned.
		boolean deleted = super.delete( model );
		if( model.getContracts() != null ) {
			FlowManager.e( Contract.class ).deleteAll( model.getContracts() );
		}
		return deleted;
	}

	@Override
	public final boolean delete( User model, d.e.a.a.h.k.h_2 wrapper ) {
		// Same as delete(User), with wrapper passed to both steps.
		boolean deleted = super.delete( model, wrapper );
		if( model.getContracts() != null ) {
			FlowManager.e( Contract.class ).deleteAll( model.getContracts(), wrapper );
		}
		return deleted;
	}

	@Override
	public final boolean save( User model ) {
		// The contracts are saved even when saving the user returns false; the result reflects the
		// user row alone.
		boolean saved = super.save( model );
		if( model.getContracts() != null ) {
			FlowManager.e( Contract.class ).saveAll( model.getContracts() );
		}
		return saved;
	}

	@Override
	public final boolean save( User model, d.e.a.a.h.k.h_2 wrapper ) {
		// Same as save(User), with wrapper passed to both steps.
		boolean saved = super.save( model, wrapper );
		if( model.getContracts() != null ) {
			FlowManager.e( Contract.class ).saveAll( model.getContracts(), wrapper );
		}
		return saved;
	}
}
