/*
 * Maps Rule objects to the `Rule` table, binding and reading its three columns in the order id,
 * rule, feed type id. It uses no type converters, so its constructor takes only the database
 * definition. Both ids are boxed Longs that are bound through the base statement type and put into
 * ContentValues unchanged, so a null id reaches the statements and values as null.
 */
package nl.bribelor.torrerio.model.entity.calculate;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import d.e.a.a.f.e.l_2;
import d.e.a.a.f.e.p;
import d.e.a.a.f.e.q.a;
import d.e.a.a.f.e.q.b;
import d.e.a.a.h.f_2;
import d.e.a.a.h.k.d_2;
import d.e.a.a.h.k.g_2;
import d.e.a.a.h.k.h_2;
import d.e.a.a.h.k.i_2;

public final class Rule_Table extends f_2<Rule> {
    public static final b<Long> _id = new b(Rule.class, "_id");
    public static final b<String> _rule = new b(Rule.class, "_rule");
    public static final b<Long> _feedTypeId = new b(Rule.class, "_feedTypeId");
    public static final a[] ALL_COLUMN_PROPERTIES = {_id, _rule, _feedTypeId};

    @Override
    public boolean exists(Rule rule, h_2 wrapper) {
        // Runs a count limited by the id clause without first checking the id, unlike
        // CalculationResult_Table.
        return new p(new d.e.a.a.f.e.f_2<>(SQLite.selectCountOf(), Rule.class), getPrimaryConditionClause(rule)).c(wrapper);
    }

    @Override
    public l_2 getPrimaryConditionClause(Rule model) {
        l_2 clause = new l_2();
        clause.j(_id.b(model._id));
        return clause;
    }

    public Rule_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public void loadFromCursor(i_2 cursor, Rule model) {
        model._id = cursor.U("_id", null);
        model._rule = cursor.V("_rule");
        model._feedTypeId = cursor.U("_feedTypeId", null);
    }

    @Override
    public void bindToDeleteStatement(g_2 statement, Rule model) {
        // Casts to the base statement type to bind the boxed Long, which may be null.
        d_2 baseStatement = (d_2) statement;
        baseStatement.k(1, model._id);
    }

    /**
     * Fills slots start+1 to start+3 for getCompiledStatementQuery. Since _id is not
     * AUTOINCREMENT, the model's id is written as given.
     */
    @Override
    public void bindToInsertStatement(g_2 statement, Rule model, int start) {
        d_2 baseStatement = (d_2) statement;
        baseStatement.k(start + 1, model._id);
        baseStatement.l(start + 2, model._rule);
        baseStatement.k(start + 3, model._feedTypeId);
    }

    @Override
    public void bindToUpdateStatement(g_2 statement, Rule model) {
        d_2 baseStatement = (d_2) statement;
        // Four slots: the three SET values in column order, then the id for the WHERE clause in
        // slot 4.
        baseStatement.k(1, model._id);
        baseStatement.l(2, model._rule);
        baseStatement.k(3, model._feedTypeId);
        baseStatement.k(4, model._id);
    }

    @Override
    public void bindToInsertValues(ContentValues values, Rule model) {
        // Boxed values are put directly, so a null field is stored as a null value.
        values.put("`_id`", model._id);
        values.put("`_rule`", model._rule);
        values.put("`_feedTypeId`", model._feedTypeId);
    }

    @Override
    public String getTableName() {
        return "`Rule`";
    }

    @Override
    public Rule newInstance() {
        return new Rule();
    }

    @Override
    public a[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public Class<Rule> getModelClass() {
        return Rule.class;
    }

    @Override
    public b getProperty(String columnName) {
        // Only the three backtick-quoted names match; anything else throws
        // IllegalArgumentException.
        String str = d.e.a.a.f.c_2.g(columnName);
        switch (str) {
            case "`_id`":
                return _id;
            case "`_feedTypeId`":
                return _feedTypeId;
            case "`_rule`":
                return _rule;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public String getCreationQuery() {
        // _id is a plain INTEGER primary key, and IF NOT EXISTS leaves an existing table
        // untouched.
        return "CREATE TABLE IF NOT EXISTS `Rule`(`_id` INTEGER, `_rule` TEXT, `_feedTypeId` INTEGER, PRIMARY KEY(`_id`))";
    }

    @Override
    public String getCompiledStatementQuery() {
        return "INSERT INTO `Rule`(`_id`,`_rule`,`_feedTypeId`) VALUES (?,?,?)";
    }

    @Override
    public String getUpdateStatementQuery() {
        return "UPDATE `Rule` SET `_id`=?,`_rule`=?,`_feedTypeId`=? WHERE `_id`=?";
    }

    @Override
    public String getDeleteStatementQuery() {
        return "DELETE FROM `Rule` WHERE `_id`=?";
    }
}
