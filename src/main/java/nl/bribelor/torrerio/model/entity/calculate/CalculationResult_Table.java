/*
 * Maps CalculationResult objects to the `CalculationResult` table. Its _id is an AUTOINCREMENT
 * key, and its ratio map is a single TEXT column written and read through RatioMapCodec.
 * getInsertStatementQuery and bindToInsertValues carry only the ratio map, leaving the id to the
 * database, and updateAutoIncrement writes an id back into the model's _id. bindToStatement,
 * bindToContentValues and the update binding add _id in front of the ratio map.
 */
package nl.bribelor.torrerio.model.entity.calculate;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import app.calc.codec.RatioMapCodec;
import d.e.a.a.b.d_2;
import d.e.a.a.c.h_2;
import d.e.a.a.f.e.l_2;
import d.e.a.a.f.e.p;
import d.e.a.a.f.e.q.a;
import d.e.a.a.f.e.q.b;
import d.e.a.a.f.e.q.c_2;
import d.e.a.a.h.f_2;
import d.e.a.a.h.k.g_2;
import d.e.a.a.h.k.i_2;

public final class CalculationResult_Table extends f_2<CalculationResult> {
    public static final b<Long> _id = new b<>(CalculationResult.class, "_id");
    /**
     * Typed from String to RatioMap. The callback reaches the codec through the
     * CalculationResult_Table instance for the model class, since this static field exists before
     * any instance.
     */
    public static final c_2<String, CalculationResult.RatioMap> _ratioMap = new c_2<>(CalculationResult.class, "_ratioMap", true,
            new c_2.a() {
                @Override
                public h_2 getTypeConverter(Class<?> modelClass) {
                    return ((CalculationResult_Table) FlowManager.d(modelClass)).ratioMapConverter;
                }
            });
    public static final a[] ALL_COLUMN_PROPERTIES = new a[]{_id, _ratioMap};
    /**
     * Set once from the converter registered for RatioMap; the cast in the constructor throws
     * ClassCastException if a converter of another type is registered there.
     */
    private final RatioMapCodec ratioMapConverter;

    // Rows that were never saved have no positive id yet.
    @Override
    public boolean exists(CalculationResult model, d.e.a.a.h.k.h_2 wrapper) {
        return model._id > 0 && new p(new d.e.a.a.f.e.f_2<>(SQLite.selectCountOf(), CalculationResult.class), getPrimaryConditionClause(model)).c(wrapper);
    }

    @Override
    public l_2 getPrimaryConditionClause(CalculationResult model) {
        l_2 clause = new l_2();
        clause.j(_id.b(model._id));
        return clause;
    }

    @Override
    public void loadFromCursor(i_2 cursor, CalculationResult model) {
        model._id = cursor.T("_id");
        int index_ratioMap = cursor.getColumnIndex("_ratioMap");
        // A missing column (index -1) and a NULL value both pass null to the codec; otherwise the
        // stored text is decoded.
        if (index_ratioMap == -1 || cursor.isNull(index_ratioMap)) {
            model._ratioMap = this.ratioMapConverter.c(null);
        } else {
            model._ratioMap = this.ratioMapConverter.c(cursor.getString(index_ratioMap));
        }
    }

    public CalculationResult_Table(d_2 databaseHolder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        this.ratioMapConverter = (RatioMapCodec) databaseHolder.getTypeConverterForClass(CalculationResult.RatioMap.class);
    }

    @Override
    public void bindToDeleteStatement(g_2 statement, CalculationResult model) {
        statement.c(1, model._id);
    }

    /**
     * Binds only the encoded map, at slot start+1. With start 0 this is the single parameter of
     * getInsertStatementQuery; with start 1 it is slot 2 of getCompiledStatementQuery. A null map
     * is bound as null without calling the codec.
     */
    @Override
    public void bindToInsertStatement(g_2 statement, CalculationResult model, int start) {
        ((d.e.a.a.h.k.d_2) statement).l(start + 1, model._ratioMap != null ? this.ratioMapConverter.a(model._ratioMap) : null);
    }

    @Override
    public void bindToStatement(g_2 statement, CalculationResult model) {
        // The id goes first into slot 1, so the shared insert binding, called with start 1, puts
        // the map text in slot 2.
        statement.c(1, model._id);
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public void bindToUpdateStatement(g_2 statement, CalculationResult model) {
        // Slot 1 sets _id, slot 2 the encoded map, and slot 3 the id in the WHERE clause.
        statement.c(1, model._id);
        ((d.e.a.a.h.k.d_2) statement).l(2, model._ratioMap != null ? this.ratioMapConverter.a(model._ratioMap) : null);
        statement.c(3, model._id);
    }

    @Override
    public void bindToInsertValues(ContentValues values, CalculationResult model) {
        // No _id here, so these values fit an insert that lets the database assign the id;
        // bindToContentValues puts _id first for a full row.
        values.put("`_ratioMap`", model._ratioMap != null ? this.ratioMapConverter.a(model._ratioMap) : null);
    }

    @Override
    public void bindToContentValues(ContentValues values, CalculationResult model) {
        values.put("`_id`", Long.valueOf(model._id));
        bindToInsertValues(values, model);
    }

    @Override
    public String getTableName() {
        return "`CalculationResult`";
    }

    @Override
    public String getAutoIncrementingColumnName() {
        return "_id";
    }

    @Override
    public Number getAutoIncrementingId(CalculationResult model) {
        return Long.valueOf(model._id);
    }

    @Override
    public String getInsertStatementQuery() {
        // Leaves out _id so that SQLite's AUTOINCREMENT chooses it.
        return "INSERT INTO `CalculationResult`(`_ratioMap`) VALUES (?)";
    }

    @Override
    public d.e.a.a.f.h.c_2<CalculationResult> createSingleModelSaver() {
        return new d.e.a.a.f.h.a<>();
    }

    @Override
    public void updateAutoIncrement(CalculationResult model, Number id) {
        // Stores the given id as a long, so later update, delete and exists calls on this model
        // address that row.
        model._id = id.longValue();
    }

    @Override
    public a[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public CalculationResult newInstance() {
        return new CalculationResult();
    }

    @Override
    public String getCompiledStatementQuery() {
        return "INSERT INTO `CalculationResult`(`_id`,`_ratioMap`) VALUES (?,?)";
    }

    @Override
    public Class<CalculationResult> getModelClass() {
        return CalculationResult.class;
    }

    @Override
    public String getCreationQuery() {
        // AUTOINCREMENT keeps SQLite from reusing the ids of deleted rows.
        return "CREATE TABLE IF NOT EXISTS `CalculationResult`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `_ratioMap` TEXT)";
    }

    @Override
    public String getUpdateStatementQuery() {
        return "UPDATE `CalculationResult` SET `_id`=?,`_ratioMap`=? WHERE `_id`=?";
    }

    @Override
    public String getDeleteStatementQuery() {
        return "DELETE FROM `CalculationResult` WHERE `_id`=?";
    }

    @Override
    public b getProperty(String columnName) {
        // Only the two backtick-quoted names match; anything else throws IllegalArgumentException.
        String str = d.e.a.a.f.c_2.g(columnName);
        switch (str) {
            case "`_ratioMap`":
                return _ratioMap;
            case "`_id`":
                return _id;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }
}
