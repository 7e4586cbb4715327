/*
 * Maps LivestockType to the `LivestockType` table with four columns in a fixed order: _id,
 * _referenceName, _active, _livestockId. The query methods return SQL with ? placeholders, the
 * bind methods pass fields with their positions in that order, and loadFromCursor reads them back.
 * _id is a plain INTEGER primary key without AUTOINCREMENT, and both insert binds include it, so
 * the id must be set on the model before saving.
 */
package nl.bribelor.torrerio.model.entity.livestock;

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

public final class LivestockType_Table extends f_2<LivestockType> {
    public static final b<Long> _id = new b<>(LivestockType.class, "_id");
    public static final b<String> _referenceName = new b<>(LivestockType.class, "_referenceName");
    public static final b<Integer> _active = new b<>(LivestockType.class, "_active");
    public static final b<Long> _livestockId = new b<>(LivestockType.class, "_livestockId");

    /**
     * Initialized after the four column fields it lists, since static finals initialize in textual
     * order.
     */
    public static final a[] ALL_COLUMN_PROPERTIES = new a[] { _id, _referenceName, _active, _livestockId };

    @Override
    public final boolean exists(LivestockType model, h_2 wrapper) {
        // The count query is built and run on every call, and only the _id condition from
        // getPrimaryConditionClause limits it.
        o db = SQLite.selectCountOf();
        d.e.a.a.f.e.f_2 from = new d.e.a.a.f.e.f_2<>(db, LivestockType.class);
        n primaryConditionClause = getPrimaryConditionClause(model);
        p selectQuery = new p(from, new n[] { primaryConditionClause });

        return selectQuery.c(wrapper);
    }


    @Override
    public final l_2 getPrimaryConditionClause(LivestockType model) {
        final l_2 i = new l_2();
        // Only _id forms the key condition, matching the WHERE clause of the update and delete
        // queries.
        i.j(LivestockType_Table._id.b(model._id));
        return i;
    }

    public LivestockType_Table(DatabaseDefinition definition) {
        super(definition);
    }

    /**
     * Position 1 is the only ? in getDeleteStatementQuery.
     */
    @Override
    public final void bindToDeleteStatement(final g_2 statement, final LivestockType model) {
        ((d_2) statement).k(1, model._id);
    }

    @Override
    public final void bindToInsertStatement(final g_2 statement, final LivestockType model, int start) {
        final d_2 target = (d_2) statement;
        // The first value goes to start + 1. With start 0, the four fields take positions 1 to 4
        // of getCompiledStatementQuery.
        target.k(++start, model._id);
        target.l(++start, model._referenceName);
        // _active is the Integer flag; LivestockType.isActive reads only a stored 1 as active.
        target.k(++start, model._active);
        target.k(++start, model._livestockId);
    }

    @Override
    public final void bindToInsertValues(final ContentValues values, final LivestockType model) {
        values.put("`_id`", model._id);
        values.put("`_referenceName`", model._referenceName);
        values.put("`_active`", model._active);
        values.put("`_livestockId`", model._livestockId);
    }

    @Override
    public final void bindToUpdateStatement(final g_2 statement, final LivestockType model) {
        final d_2 target = (d_2) statement;
        // Positions 1 to 4 match the SET list, rewriting _id with its own value. Position 5 is the
        // WHERE `_id`=? that selects the row.
        target.k(1, model._id);
        target.l(2, model._referenceName);
        target.k(3, model._active);
        target.k(4, model._livestockId);
        target.k(5, model._id);
    }

    @Override
    public final a[] getAllColumnProperties() {
        return LivestockType_Table.ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `LivestockType`(`_id`,`_referenceName`,`_active`,`_livestockId`) VALUES (?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `LivestockType`(`_id` INTEGER, `_referenceName` TEXT, `_active` INTEGER, `_livestockId` INTEGER, PRIMARY KEY(`_id`))";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `LivestockType` WHERE `_id`=?";
    }

    @Override
    public final Class<LivestockType> getModelClass() {
        return LivestockType.class;
    }

    @Override
    public final b getProperty(String columnName) {
        // Only the four backtick-quoted names match after c_2.g; any other name throws
        // IllegalArgumentException.
        columnName = d.e.a.a.f.c_2.g(columnName);
        switch (columnName) {
            case "`_active`": {
                return LivestockType_Table._active;
            }
            case "`_referenceName`": {
                return LivestockType_Table._referenceName;
            }
            case "`_livestockId`": {
                return LivestockType_Table._livestockId;
            }
            case "`_id`": {
                return LivestockType_Table._id;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final String getTableName() {
        return "`LivestockType`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `LivestockType` SET `_id`=?,`_referenceName`=?,`_active`=?,`_livestockId`=? WHERE `_id`=?";
    }

    @Override
    public final void loadFromCursor(final i_2 cursor, final LivestockType model) {
        // Every field is assigned from its unquoted column label, so each column bound on insert
        // is read back.
        model._id = cursor.U("_id", null);
        model._referenceName = cursor.V("_referenceName");
        model._active = cursor.S("_active", null);
        model._livestockId = cursor.U("_livestockId", null);
    }

    @Override
    public final LivestockType newInstance() {
        return new LivestockType();
    }
}
