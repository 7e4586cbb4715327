/*
 * Maps Country objects to the Country table, which is keyed by the country's own text _id rather
 * than a generated one. The write methods bind the three fields by position in the order _id,
 * _currencyCode, _factor, and loadFromCursor reads them back by column name. Because the key comes
 * from the model, exists always queries the table, and inserting a duplicate _id fails under the
 * table's ON CONFLICT FAIL rule.
 */
package nl.bribelor.torrerio.model.entity.country;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import d.e.a.a.f.e.l_2;
import d.e.a.a.f.e.n;
import d.e.a.a.f.e.p;
import d.e.a.a.f.e.q.a;
import d.e.a.a.f.e.q.b;
import d.e.a.a.h.f_2;
import d.e.a.a.h.k.d_2;
import d.e.a.a.h.k.g_2;
import d.e.a.a.h.k.h_2;
import d.e.a.a.h.k.i_2;

/**
 * Table adapter that maps {@link Country} rows to and from the database.
 */
public final class Country_Table extends f_2<Country> {


    public static final b<String> _id = new b<String>(Country.class, "_id");

    public static final b<String> _currencyCode = new b<String>(Country.class, "_currencyCode");

    public static final b<Double> _factor = new b<Double>(Country.class, "_factor");

    public static final a[] ALL_COLUMN_PROPERTIES = new a[]{_id, _currencyCode, _factor};

    public Country_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    /**
     * Positions start+1 to start+3 follow the column order of getCompiledStatementQuery. With
     * start 0 they fill its three placeholders.
     */
    @Override
    public final void bindToInsertStatement(g_2 statement, Country model, int start) {
        ((d_2) statement).l(1 + start,model._id);
        ((d_2) statement).l(2 + start,model._currencyCode);
        ((d_2) statement).f(3 + start,model._factor);
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, Country model) {
        contentValues.put("`_id`", model._id);
        contentValues.put("`_currencyCode`", model._currencyCode);
        contentValues.put("`_factor`", model._factor);
    }

    @Override
    public final void bindToUpdateStatement(g_2 statement, Country model) {
        ((d_2) statement).l(1,model._id);
        ((d_2) statement).l(2,model._currencyCode);
        ((d_2) statement).f(3,model._factor);
        ((d_2) statement).l(4,model._id);
    }

    @Override
    public final void bindToDeleteStatement(g_2 statement, Country model) {
        ((d_2) statement).l(1,model._id);
    }

    @Override
    public final boolean exists(Country model, h_2 wrapper) {
        // No guard on the id here, unlike the mapping table, since a text key has no unsaved value
        // to test for.
        return new p(new d.e.a.a.f.e.f_2<>(SQLite.selectCountOf(), Country.class),
                new n[]{getPrimaryConditionClause(model)})
        .c(wrapper);
    }

    @Override
    public final a[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final Class<Country> getModelClass() {
        return Country.class;
    }

    @Override
    public final l_2 getPrimaryConditionClause(Country model) {
        l_2 clause = new l_2();
        clause.j(_id.b(model._id));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `Country`(`_id`,`_currencyCode`,`_factor`) VALUES (?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `Country` SET `_id`=?,`_currencyCode`=?,`_factor`=? WHERE `_id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `Country` WHERE `_id`=?";
    }

    @Override
    public final String getCreationQuery() {
        // _id is both UNIQUE ON CONFLICT FAIL and the primary key, so a second country with the
        // same id makes the insert fail instead of replacing the row.
        return "CREATE TABLE IF NOT EXISTS `Country`(`_id` TEXT UNIQUE ON CONFLICT FAIL, `_currencyCode` TEXT, `_factor` REAL, PRIMARY KEY(`_id`))";
    }

    @Override
    public final String getTableName() {
        return "`Country`";
    }

    @Override
    public final b getProperty(String columnName) {
        // The cases are backtick-quoted names, and any unknown column throws
        // IllegalArgumentException.
        String column = d.e.a.a.f.c_2.g(columnName);
        switch (column) {
            case "`_id`":{
                return _id;
            }
            case "`_currencyCode`":{
                return _currencyCode;
            }
            case "`_factor`":{
                return _factor;
            }
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final Country newInstance() {
        return new Country();
    }

    @Override
    public final void loadFromCursor(i_2 cursor, Country model) {
        // Values are looked up by column name, so this works whatever order the query returns the
        // columns in.
        model._id = cursor.V("_id");
        model._currencyCode = cursor.V("_currencyCode");
        model._factor = cursor.b("_factor");
    }
}
