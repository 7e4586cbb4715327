/*
 * Maps Contract objects to rows of the Contract SQLite table for DBFlow and back, one column per
 * field. Writes take three parallel paths: insert statements, update statements and ContentValues.
 * Each path converts the two dates with the Date converter taken from the holder at construction,
 * and stores only the id of the linked user. Reads rebuild a Contract from a cursor, giving it a
 * User that holds only that id. The column properties are static, but the converter belongs to the
 * adapter, so the date properties reach it through the adapter found for the model class.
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

public final class Contract_Table extends f_2<Contract> {

	/**
	 * Column properties named after Contract's fields; the names match the columns in
	 * getCreationQuery.
	 */
	public static final b<Long> _id = new b<Long>( (Class<?>) Contract.class, "_id" );

	public static final b<Long> _userId = new b<Long>( (Class<?>) Contract.class, "_userId" );

	public static final b<Long> _credits = new b<Long>( (Class<?>) Contract.class, "_credits" );

	/**
	 * The converter is resolved on demand: the cast requires the adapter found for modelClass to
	 * be a Contract_Table, otherwise it throws ClassCastException.
	 */
	public static final c_2<Long, Date> _startDate = new c_2<Long, Date>( Contract.class, "_startDate", true,
			new d.e.a.a.f.e.q.c_2.a() {

				@Override
				public h_2 getTypeConverter( Class<?> modelClass ) {
					Contract_Table adapter = (Contract_Table) FlowManager.d(
							modelClass );
					return adapter.global_typeConverterDateConverter;
				}
			} );

	public static final c_2<Long, Date> _expiryDate = new c_2<Long, Date>( Contract.class, "_expiryDate", true,
			new d.e.a.a.f.e.q.c_2.a() {

				@Override
				public h_2 getTypeConverter( Class<?> modelClass ) {
					Contract_Table adapter = (Contract_Table) FlowManager.d(
							modelClass );
					return adapter.global_typeConverterDateConverter;
				}
			} );

	public static final b<Long> _user__id = new b<Long>( (Class<?>) Contract.class, "_user__id" );

	public static final b<String> _subscription = new b<String>( (Class<?>) Contract.class,
			"_subscription" );

	/**
	 * Same order as the INSERT placeholders; getAllColumnProperties hands out this one array
	 * instance every time.
	 */
	public static final a[] ALL_COLUMN_PROPERTIES = new a[]{_id, _userId, _credits, _startDate,
			_expiryDate, _user__id, _subscription};

	/**
	 * Set once in the constructor and used by every date read and write; loadFromCursor calls it
	 * on every row, even for null dates.
	 */
	private final d.e.a.a.c.f_2 global_typeConverterDateConverter;

	public Contract_Table( d_2 holder, DatabaseDefinition databaseDefinition ) {
		super( databaseDefinition );
		global_typeConverterDateConverter = (d.e.a.a.c.f_2) holder.getTypeConverterForClass( Date.class );
	}

	@Override
	public final void bindToDeleteStatement( g_2 sqLiteStatement,
	                                         Contract model ) {
		( (d.e.a.a.h.k.d_2) sqLiteStatement ).k( 1, model._id );
	}

	/**
	 * Positions start+1 to start+7 follow the column list of getCompiledStatementQuery, so with
	 * start 0 the id goes to 1 and the subscription to 7. A null date is bound as null without
	 * calling the converter.
	 */
	@Override
	public final void bindToInsertStatement( g_2 sqLiteStatement,
	                                         Contract model,
	                                         int start ) {
		d.e.a.a.h.k.d_2 statement = (d.e.a.a.h.k.d_2) sqLiteStatement;
		statement.k( start + 1, model._id );
		statement.k( start + 2, model._userId );
		statement.k( start + 3, model._credits );
		statement.k( start + 4, model._startDate != null ? global_typeConverterDateConverter.a(
				model._startDate ) : null );
		statement.k( start + 5, model._expiryDate != null ? global_typeConverterDateConverter.a(
				model._expiryDate ) : null );
		// Only the user's id is stored; with no user, position start+6 goes through e instead of
		// receiving a value.
		if( model._user != null ) {
			statement.k( start + 6, model._user._id );
		}
		else {
			statement.e( start + 6 );
		}
		statement.l( start + 7, model._subscription );
	}

	/**
	 * Same mapping as the insert statement, keyed by backquoted column name; a missing user
	 * becomes an explicit null for _user__id.
	 */
	@Override
	public final void bindToInsertValues( ContentValues values,
	                                      Contract model ) {
		values.put( "`_id`", model._id );
		values.put( "`_userId`", model._userId );
		values.put( "`_credits`", model._credits );
		values.put( "`_startDate`",
				model._startDate != null ? global_typeConverterDateConverter.a( model._startDate ) : null );
		values.put( "`_expiryDate`",
				model._expiryDate != null ? global_typeConverterDateConverter.a( model._expiryDate ) : null );
		if( model._user != null ) {
			values.put( "`_user__id`", model._user._id );
		}
		else {
			values.putNull( "`_user__id`" );
		}
		values.put( "`_subscription`", model._subscription );
	}

	/**
	 * Eight positions: seven SET values in column order, then the id again for the WHERE clause.
	 * For a contract with _id 5, both 1 and 8 receive 5, so the row keeps its key.
	 */
	@Override
	public final void bindToUpdateStatement( g_2 sqLiteStatement,
	                                         Contract model ) {
		d.e.a.a.h.k.d_2 statement = (d.e.a.a.h.k.d_2) sqLiteStatement;
		statement.k( 1, model._id );
		statement.k( 2, model._userId );
		statement.k( 3, model._credits );
		statement.k( 4, model._startDate != null ? global_typeConverterDateConverter.a(
				model._startDate ) : null );
		statement.k( 5, model._expiryDate != null ? global_typeConverterDateConverter.a(
				model._expiryDate ) : null );
		if( model._user != null ) {
			statement.k( 6, model._user._id );
		}
		else {
			statement.e( 6 );
		}
		statement.l( 7, model._subscription );
		statement.k( 8, model._id );
	}

	/**
	 * Counts rows matching the condition on _id; unlike Tokens_Table, it queries even when _id is
	 * null.
	 */
	@Override
	public final boolean exists( Contract model,
	                             d.e.a.a.h.k.h_2 wrapper ) {
		o select = SQLite.selectCountOf();
		d.e.a.a.f.e.f_2 from = new d.e.a.a.f.e.f_2<>( select, Contract.class );
		n[] conditions = {getPrimaryConditionClause( model )};
		return new p( from, conditions ).c( wrapper );
	}

	@Override
	public final a[] getAllColumnProperties() {
		return ALL_COLUMN_PROPERTIES;
	}

	@Override
	public final String getCompiledStatementQuery() {
		return "INSERT INTO `Contract`(`_id`,`_userId`,`_credits`,`_startDate`,`_expiryDate`,`_user__id`,`_subscription`) VALUES (?,?,?,?,?,?,?)";
	}

	@Override
	public final String getCreationQuery() {
		// _id is a plain INTEGER primary key with no autoincrement, so the id must come from the
		// model. _user__id references the `_id` column of the table obtained for User.class, with
		// no action on update or delete.
		return "CREATE TABLE IF NOT EXISTS `Contract`(`_id` INTEGER, `_userId` INTEGER, `_credits` INTEGER, `_startDate` INTEGER, `_expiryDate` INTEGER, `_user__id` INTEGER, `_subscription` TEXT, PRIMARY KEY(`_id`), FOREIGN KEY(`_user__id`) REFERENCES " + FlowManager.h(
				User.class ) + "(`_id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
	}

	@Override
	public final String getDeleteStatementQuery() {
		return "DELETE FROM `Contract` WHERE `_id`=?";
	}

	@Override
	public final l_2 getPrimaryConditionClause( Contract model ) {
		l_2 clause = new l_2();
		clause.j( _id.b( model._id ) );
		return clause;
	}

	@Override
	public final Class<Contract> getModelClass() {
		return Contract.class;
	}

	/**
	 * The name first passes through c_2.g and must then equal one backquoted name exactly:
	 * "`_credits`" returns _credits, and anything unmatched throws IllegalArgumentException.
	 */
	@Override
	public final b getProperty( String columnName ) {
		columnName = d.e.a.a.f.c_2.g( columnName );
		switch(columnName) {
			case "`_id`": {
				return _id;
			}
			case "`_userId`": {
				return _userId;
			}
			case "`_credits`": {
				return _credits;
			}
			case "`_startDate`": {
				return _startDate;
			}
			case "`_expiryDate`": {
				return _expiryDate;
			}
			case "`_user__id`": {
				return _user__id;
			}
			case "`_subscription`": {
				return _subscription;
			}
			default: {
				throw new IllegalArgumentException( "Invalid column name passed. "
						+ "Ensure you are calling the correct table's column" );
			}
		}
	}

	@Override
	public final String getTableName() {
		return "`Contract`";
	}

	@Override
	public final String getUpdateStatementQuery() {
		return "UPDATE `Contract` SET `_id`=?,`_userId`=?,`_credits`=?,`_startDate`=?,`_expiryDate`=?,`_user__id`=?,`_subscription`=? WHERE `_id`=?";
	}

	@Override
	public final void loadFromCursor( i_2 cursor,
	                                  Contract model ) {
		model._id = cursor.U( "_id", null );
		model._userId = cursor.U( "_userId", null );
		model._credits = cursor.U( "_credits", null );
		// A missing column (index -1) or an SQL NULL still goes through the converter as c(null),
		// so the converter decides the resulting date.
		int index_startDate = cursor.getColumnIndex( "_startDate" );
		model._startDate = index_startDate != -1 && !cursor.isNull( index_startDate ) ? global_typeConverterDateConverter.c(
				cursor.getLong( index_startDate ) ) : global_typeConverterDateConverter.c( null );
		int index_expiryDate = cursor.getColumnIndex( "_expiryDate" );
		model._expiryDate = index_expiryDate != -1 && !cursor.isNull( index_expiryDate ) ? global_typeConverterDateConverter.c(
				cursor.getLong( index_expiryDate ) ) : global_typeConverterDateConverter.c( null );
		// The user is rebuilt from its id alone; its other fields keep their defaults, so its name
		// is null and its _concentrateBrand is INTRACO.
		int index__user__id = cursor.getColumnIndex( "_user__id" );
		if( index__user__id != -1 && !cursor.isNull( index__user__id ) ) {
			model._user = new User();
			model._user._id = cursor.getLong( index__user__id );
		}
		else {
			model._user = null;
		}
		model._subscription = cursor.V( "_subscription" );
	}

	/**
	 * Uses the no-arg constructor, so _user starts null until loadFromCursor sets it.
	 */
	@Override
	public final Contract newInstance() {
		return new Contract();
	}
}
