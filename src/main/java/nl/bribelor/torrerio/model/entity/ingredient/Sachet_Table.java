/*
 * Maps Sachet objects to rows of the `Sachet` SQLite table. The query methods return SQL text with
 * ? placeholders, and the bind methods pass the model's fields together with the 1-based ?
 * position each takes in that text, so both must list the columns in one order: _id,
 * referenceName, groupNameReference, price, mixRatio, weight. loadFromCursor reads the same six
 * columns back into a model, and getProperty and ALL_COLUMN_PROPERTIES expose the static column
 * fields. Here _id is a plain INTEGER primary key that both insert and update write, so the model
 * must carry its id before it is saved.
 */
package nl.bribelor.torrerio.model.entity.ingredient;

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

public final class Sachet_Table extends f_2<Sachet>{
    public static final b<Long> _id = new b<>(Sachet.class, "_id");
    public static final b<String> referenceName = new b<>(Sachet.class, "referenceName");
    public static final b<String> groupNameReference = new b<>(Sachet.class, "groupNameReference");
    public static final b<Double> price = new b<>(Sachet.class, "price");
    public static final b<Double> mixRatio = new b<>(Sachet.class, "mixRatio");
    public static final b<Double> weight = new b<>(Sachet.class, "weight");

    /**
     * Filled in the static block at the end, after all six column fields exist, and listed in the
     * table's column order.
     */
    public static final a[] ALL_COLUMN_PROPERTIES;

    @Override
    public final boolean exists(Sachet model, h_2 wrapper) {
        // Runs a SELECT COUNT over `Sachet` limited by the clause from getPrimaryConditionClause,
        // so existence depends on _id alone and the other fields play no part.
        return new p(new d.e.a.a.f.e.f_2<>(SQLite.selectCountOf(), Sachet.class), new n[] { this.getPrimaryConditionClause(model) }).c(wrapper);
    }

    @Override
    public final l_2 getPrimaryConditionClause(Sachet model) {
        final l_2 i = new l_2();
        // The key condition is built from model._id only, matching the WHERE `_id`=? of the update
        // and delete queries.
        i.j(Sachet_Table._id.b(model._id));
        return i;
    }

    public Sachet_Table(DatabaseDefinition definition) {
        super(definition);
    }

    /**
     * Position 1 is the single ? in getDeleteStatementQuery's WHERE `_id`=?.
     */
    @Override
    public final void bindToDeleteStatement(final g_2 statement, final Sachet model) {
        ((d_2) statement).k(1, model._id);
    }

    @Override
    public final void bindToInsertStatement(final g_2 statement, final Sachet model, int start) {
        final d_2 target = (d_2) statement;
        // Pre-increment sends the first value to start + 1. With start 0, the six fields take
        // positions 1 to 6, which matches the six ? of getCompiledStatementQuery in order.
        target.k(++start, model._id);
        target.l(++start, model.referenceName);
        target.l(++start, model.groupNameReference);
        target.f(++start, model.price);
        target.f(++start, model.mixRatio);
        target.f(++start, model.weight);
    }

    @Override
    public final void bindToInsertValues(final ContentValues values, final Sachet model) {
        // Keys are backtick-quoted to match the column names written in getCreationQuery.
        values.put("`_id`", model._id);
        values.put("`referenceName`", model.referenceName);
        values.put("`groupNameReference`", model.groupNameReference);
        values.put("`price`", model.price);
        values.put("`mixRatio`", model.mixRatio);
        values.put("`weight`", model.weight);
    }

    @Override
    public final void bindToUpdateStatement(final g_2 statement, final Sachet model) {
        final d_2 target = (d_2) statement;
        // Positions 1 to 6 fill the SET list, so _id is rewritten with its own value. Position 7
        // is the WHERE `_id`=? that picks the row, giving seven values for the seven ? in
        // getUpdateStatementQuery.
        target.k(1, model._id);
        target.l(2, model.referenceName);
        target.l(3, model.groupNameReference);
        target.f(4, model.price);
        target.f(5, model.mixRatio);
        target.f(6, model.weight);
        target.k(7, model._id);
    }

    @Override
    public final a[] getAllColumnProperties() {
        return Sachet_Table.ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `Sachet`(`_id`,`referenceName`,`groupNameReference`,`price`,`mixRatio`,`weight`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // The primary key carries no AUTOINCREMENT, unlike LivestockPreference's, so ids come from
        // the model being inserted.
        return "CREATE TABLE IF NOT EXISTS `Sachet`(`_id` INTEGER, `referenceName` TEXT, `groupNameReference` TEXT, `price` REAL, `mixRatio` REAL, `weight` REAL, PRIMARY KEY(`_id`))";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `Sachet` WHERE `_id`=?";
    }

    @Override
    public final Class<Sachet> getModelClass() {
        return Sachet.class;
    }

    @Override
    public final b getProperty(String columnName) {
        // The name passes through c_2.g before matching, and every case is a backtick-quoted name.
        // Any name that does not come out in one of these six forms throws
        // IllegalArgumentException rather than returning null.
        columnName = d.e.a.a.f.c_2.g(columnName);
        switch (columnName) {
            case "`groupNameReference`": {
                return Sachet_Table.groupNameReference;
            }
            case "`referenceName`": {
                return Sachet_Table.referenceName;
            }
            case "`price`": {
                return Sachet_Table.price;
            }
            case "`mixRatio`": {
                return Sachet_Table.mixRatio;
            }
            case "`_id`": {
                return Sachet_Table._id;
            }
            case "`weight`": {
                return Sachet_Table.weight;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final String getTableName() {
        return "`Sachet`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `Sachet` SET `_id`=?,`referenceName`=?,`groupNameReference`=?,`price`=?,`mixRatio`=?,`weight`=? WHERE `_id`=?";
    }

    @Override
    public final void loadFromCursor(final i_2 cursor, final Sachet model) {
        // Column labels here are unquoted, unlike the quoted keys in bindToInsertValues. Each of
        // the six columns written by the bind methods is assigned here.
        model._id = cursor.U("_id", null);
        model.referenceName = cursor.V("referenceName");
        model.groupNameReference = cursor.V("groupNameReference");
        model.price = cursor.b("price");
        model.mixRatio = cursor.b("mixRatio");
        model.weight = cursor.b("weight");
    }

    @Override
    public final Sachet newInstance() {
        return new Sachet();
    }

    static {
        // Uses the same order as the table columns. getAllColumnProperties hands out this shared
        // array itself, not a copy.
        ALL_COLUMN_PROPERTIES = new a[] { Sachet_Table._id, Sachet_Table.referenceName, Sachet_Table.groupNameReference, Sachet_Table.price, Sachet_Table.mixRatio, Sachet_Table.weight };
    }
}
