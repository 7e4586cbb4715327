/*
 * Maps FeedTypeInputPreference objects to a three-column SQLite table keyed by _feedTypeId. It
 * supplies the SQL text for create, insert, update and delete, the code that fills each
 * statement's placeholders from a model, and the code that refills a model from a cursor row. The
 * column order _feedTypeId, _ageInWeeks, _count is shared by the INSERT and UPDATE strings,
 * ALL_COLUMN_PROPERTIES and the bind methods, so adding or reordering a column means changing all
 * of them together.
 */
package nl.bribelor.torrerio.model.entity.feed;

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

public final class FeedTypeInputPreference_Table extends f_2<FeedTypeInputPreference> {
    public static final b<Long> _feedTypeId = new b<Long>((Class<?>) FeedTypeInputPreference.class, "_feedTypeId");

    public static final b<Long> _ageInWeeks = new b<Long>((Class<?>) FeedTypeInputPreference.class, "_ageInWeeks");

    public static final b<Long> _count = new b<Long>((Class<?>) FeedTypeInputPreference.class, "_count");

    /**
     * Listed in the same order as the columns in getCreationQuery; getAllColumnProperties hands
     * out this one shared array rather than a new one.
     */
    public static final a[] ALL_COLUMN_PROPERTIES = new a[]{_feedTypeId,_ageInWeeks,_count};

    public FeedTypeInputPreference_Table(DatabaseDefinition definition) {
        super(definition);
    }

    @Override
    public final void bindToInsertStatement(g_2 sqLiteStatement, FeedTypeInputPreference model, int start) {
        Long l = model._feedTypeId;
        ((d_2)sqLiteStatement).k(start + 1, l);
        l = model._ageInWeeks;
        ((d_2)sqLiteStatement).k(start + 2, l);
        l = model._count;
        ((d_2)sqLiteStatement).k(start + 3, l);
    }

    @Override
    public final void bindToUpdateStatement(g_2 sqLiteStatement, FeedTypeInputPreference model) {
        Long l = model._feedTypeId;
        ((d_2)sqLiteStatement).k(1, l);
        l = model._ageInWeeks;
        ((d_2)sqLiteStatement).k(2, l);
        l = model._count;
        ((d_2)sqLiteStatement).k(3, l);
        l = model._feedTypeId;
        ((d_2)sqLiteStatement).k(4, l);
    }

    @Override
    public final void bindToDeleteStatement(g_2 sqLiteStatement, FeedTypeInputPreference model) {
        Long l = model._feedTypeId;
        ((d_2)sqLiteStatement).k(1, l);
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `FeedTypeInputPreference`(`_feedTypeId`,`_ageInWeeks`,`_count`) VALUES (?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `FeedTypeInputPreference` SET `_feedTypeId`=?,`_ageInWeeks`=?,`_count`=? WHERE `_feedTypeId`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `FeedTypeInputPreference` WHERE `_feedTypeId`=?";
    }

    @Override
    public final String getCreationQuery() {
        // With _feedTypeId as the primary key the table holds at most one row per feed type id,
        // and IF NOT EXISTS makes repeated creation a no-op.
        return "CREATE TABLE IF NOT EXISTS `FeedTypeInputPreference`(`_feedTypeId` INTEGER, `_ageInWeeks` INTEGER, `_count` INTEGER, PRIMARY KEY(`_feedTypeId`))";
    }

    @Override
    public final void bindToInsertValues(ContentValues values, FeedTypeInputPreference model) {
        values.put("`_feedTypeId`", model._feedTypeId);
        values.put("`_ageInWeeks`", model._ageInWeeks);
        values.put("`_count`", model._count);
    }

    @Override
    public final void loadFromCursor(i_2 cursor, FeedTypeInputPreference model) {
        // Every field is reassigned, so a load replaces the model's earlier values rather than
        // merging with them; column names here are unquoted, unlike in bindToInsertValues.
        model._feedTypeId = cursor.U("_feedTypeId", (Long)null);
        model._ageInWeeks = cursor.U("_ageInWeeks", (Long)null);
        model._count = cursor.U("_count", (Long)null);
    }

    @Override
    public final boolean exists(FeedTypeInputPreference model, h_2 wrapper) {
        // Counts FeedTypeInputPreference rows that match the key condition from
        // getPrimaryConditionClause, and returns what c gives for the supplied wrapper.
        o database = SQLite.selectCountOf();
        d.e.a.a.f.e.f_2 qOp = (d.e.a.a.f.e.f_2)new d.e.a.a.f.e.f_2(database, FeedTypeInputPreference.class);
        n[] nArr = new n[]{this.getPrimaryConditionClause(model)};
        return new p(qOp, nArr).c(wrapper);
    }

    @Override
    public final FeedTypeInputPreference newInstance() {
        return new FeedTypeInputPreference();
    }

    @Override
    public final l_2 getPrimaryConditionClause(FeedTypeInputPreference model) {
        // The condition holds one term, built from the _feedTypeId property and the model's key,
        // so exists matches rows by key alone.
        l_2 conditionClause = new l_2();
        conditionClause.j(_feedTypeId.b(model._feedTypeId));
        return conditionClause;
    }

    @Override
    public final a[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final b getProperty(String str) {
        String nameAlias = d.e.a.a.f.c_2.g(str);
        // The cases are backtick-quoted, so str goes through the helper before it is compared; any
        // name other than these three throws IllegalArgumentException.
        switch (nameAlias) {
            case "`_ageInWeeks`": {
                return _ageInWeeks;
            }
            case "`_count`": {
                return _count;
            }
            case "`_feedTypeId`": {
                return _feedTypeId;
            }
        }
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }

    @Override
    public final String getTableName() {
        return "`FeedTypeInputPreference`";
    }

    @Override
    public final Class<FeedTypeInputPreference> getModelClass() {
        return FeedTypeInputPreference.class;
    }
}
