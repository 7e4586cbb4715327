/*
 * Maps Tokens objects to the Tokens SQLite table for DBFlow, where _id is an autoincrementing key.
 * The plain insert query leaves _id out so that SQLite assigns it, and updateAutoIncrement writes
 * the new id back into the model. The full statement, ContentValues and update paths bind _id
 * explicitly. Reads copy all three columns back into a Tokens.
 */
package nl.bribelor.torrerio.model.entity.user;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import d.e.a.a.f.e.l_2;
import d.e.a.a.f.e.n;
import d.e.a.a.f.e.o;
import d.e.a.a.f.e.p;
import d.e.a.a.f.e.q.a;
import d.e.a.a.f.e.q.b;
import d.e.a.a.h.f_2;
import d.e.a.a.h.k.d_2;
import d.e.a.a.h.k.g_2;
import d.e.a.a.h.k.h_2;
import d.e.a.a.h.k.i_2;

public final class Tokens_Table extends f_2<Tokens> {

	public static final b<Long> _id = new b<Long>( (Class<?>) Tokens.class, "_id" );

	public static final b<String> _accessToken = new b<String>( (Class<?>) Tokens.class,
			"_accessToken" );

	public static final b<String> _refreshToken = new b<String>( (Class<?>) Tokens.class,
			"_refreshToken" );

	public static final a[] ALL_COLUMN_PROPERTIES = new a[]{_id, _accessToken,
			_refreshToken};

	public Tokens_Table( DatabaseDefinition databaseDefinition ) {
		super( databaseDefinition );
	}

	/**
	 * Full variant: puts _id first, then reuses bindToInsertValues for the two token columns.
	 */
	@Override
	public final void bindToContentValues( ContentValues values,
	                                       Tokens model ) {
		values.put( "`_id`", model._id );
		bindToInsertValues( values, model );
	}

	@Override
	public final void bindToDeleteStatement( g_2 sqLiteStatement,
	                                         Tokens model ) {
		( (d_2) sqLiteStatement ).k( 1, model._id );
	}

	/**
	 * Binds only the two tokens after start. With start 0 they fill the two placeholders of
	 * getInsertStatementQuery; with start 1 they follow the id in getCompiledStatementQuery.
	 */
	@Override
	public final void bindToInsertStatement( g_2 sqLiteStatement,
	                                         Tokens model,
	                                         int start ) {
		d_2 statement = (d_2) sqLiteStatement;
		statement.l( start + 1, model._accessToken );
		statement.l( start + 2, model._refreshToken );
	}

	@Override
	public final void bindToInsertValues( ContentValues values,
	                                      Tokens model ) {
		values.put( "`_accessToken`", model._accessToken );
		values.put( "`_refreshToken`", model._refreshToken );
	}

	/**
	 * Puts the id at position 1, then the tokens at 2 and 3 through bindToInsertStatement with
	 * start 1, matching the three placeholders of getCompiledStatementQuery.
	 */
	@Override
	public final void bindToStatement( g_2 sqLiteStatement,
	                                   Tokens model ) {
		d_2 statement = (d_2) sqLiteStatement;
		statement.k( 1, model._id );
		bindToInsertStatement( statement, model, 1 );
	}

	/**
	 * Positions 1 to 3 set every column and position 4 repeats the id for the WHERE clause, so a
	 * model with _id 2 updates the row with key 2 and keeps that key.
	 */
	@Override
	public final void bindToUpdateStatement( g_2 sqLiteStatement,
	                                         Tokens model ) {
		d_2 statement = (d_2) sqLiteStatement;
		statement.k( 1, model._id );
		statement.l( 2, model._accessToken );
		statement.l( 3, model._refreshToken );
		statement.k( 4, model._id );
	}

	@Override
	public final boolean exists( Tokens model,
	                             h_2 wrapper ) {
		// Only unset or positive ids are looked up in the table
		if( model._id != null && model._id > 0L || model._id == null ) {
			o select = SQLite.selectCountOf();
			d.e.a.a.f.e.f_2 from = new d.e.a.a.f.e.f_2<>( select, Tokens.class );
			n[] conditions = {getPrimaryConditionClause( model )};
			if( new p( from, conditions ).c( wrapper ) ) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final d.e.a.a.f.h.c_2<Tokens> createSingleModelSaver() {
		return new d.e.a.a.f.h.a<>();
	}

	@Override
	public final a[] getAllColumnProperties() {
		return ALL_COLUMN_PROPERTIES;
	}

	@Override
	public final String getAutoIncrementingColumnName() {
		return "_id";
	}

	/**
	 * Returns the model's id unchanged, or null while none is set.
	 */
	@Override
	@SuppressWarnings( "unchecked" )
	public final Number getAutoIncrementingId( Tokens model ) {
		return model._id;
	}

	@Override
	public final String getCompiledStatementQuery() {
		return "INSERT INTO `Tokens`(`_id`,`_accessToken`,`_refreshToken`) VALUES (?,?,?)";
	}

	@Override
	public final String getCreationQuery() {
		// AUTOINCREMENT lets SQLite choose _id when an insert leaves it out.
		return "CREATE TABLE IF NOT EXISTS `Tokens`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `_accessToken` TEXT, `_refreshToken` TEXT)";
	}

	@Override
	public final String getDeleteStatementQuery() {
		return "DELETE FROM `Tokens` WHERE `_id`=?";
	}

	@Override
	public final String getInsertStatementQuery() {
		return "INSERT INTO `Tokens`(`_accessToken`,`_refreshToken`) VALUES (?,?)";
	}

	@Override
	public final l_2 getPrimaryConditionClause( Tokens model ) {
		l_2 clause = new l_2();
		clause.j( _id.b( model._id ) );
		return clause;
	}

	@Override
	public final Class<Tokens> getModelClass() {
		return Tokens.class;
	}

	/**
	 * The name passes through c_2.g and must then match one of the three backquoted names;
	 * otherwise it throws IllegalArgumentException.
	 */
	@Override
	public final b getProperty( String columnName ) {
		columnName = d.e.a.a.f.c_2.g( columnName );
		switch(columnName) {
			case "`_id`": {
				return _id;
			}
			case "`_accessToken`": {
				return _accessToken;
			}
			case "`_refreshToken`": {
				return _refreshToken;
			}
			default: {
				throw new IllegalArgumentException( "Invalid column name passed. "
						+ "Ensure you are calling the correct table's column" );
			}
		}
	}

	@Override
	public final String getTableName() {
		return "`Tokens`";
	}

	@Override
	public final String getUpdateStatementQuery() {
		return "UPDATE `Tokens` SET `_id`=?,`_accessToken`=?,`_refreshToken`=? WHERE `_id`=?";
	}

	@Override
	public final void loadFromCursor( i_2 cursor,
	                                  Tokens model ) {
		model._id = cursor.U( "_id", null );
		model._accessToken = cursor.V( "_accessToken" );
		model._refreshToken = cursor.V( "_refreshToken" );
	}

	@Override
	public final Tokens newInstance() {
		return new Tokens();
	}

	/**
	 * Stores the generated id as a long; id must be non-null, or longValue throws
	 * NullPointerException.
	 */
	@Override
	public final void updateAutoIncrement( Tokens model,
	                                       Number id ) {
		model._id = id.longValue();
	}
}
