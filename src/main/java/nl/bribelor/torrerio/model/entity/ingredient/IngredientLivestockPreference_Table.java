/*
 * Maps IngredientLivestockPreference rows to and from SQLite for DBFlow. It holds the column
 * properties and the SQL strings for each operation. Its binders copy the three id fields to
 * statements or ContentValues, and the loader reads them back from a cursor. Every field is a
 * nullable Long, so binders and loader deal with null rather than a primitive default. Placeholder
 * positions in the binders follow the column order of the SQL strings, so changing one means
 * changing the other.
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

public final class IngredientLivestockPreference_Table extends f_2<IngredientLivestockPreference> {

    public static final b<Long> _id;
    public static final b<Long> _ingredientId;
    public static final b<Long> _livestockId;
    public static final a[] ALL_COLUMN_PROPERTIES;
    static {
        _id = new b<Long>(IngredientLivestockPreference.class,
                "_id");
        _ingredientId = new b<Long>(IngredientLivestockPreference.class,
                "_ingredientId");
        _livestockId = new b<Long>(IngredientLivestockPreference.class,
                "_livestockId");
        // Order matches the column list of getCreationQuery.
        ALL_COLUMN_PROPERTIES = new a[]{_id, _ingredientId, _livestockId};
    }



    public IngredientLivestockPreference_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);

    }

    @Override
    public final Class<IngredientLivestockPreference> getModelClass() {
        return IngredientLivestockPreference.class;
    }

    @Override
    public final String getTableName() {
        return "`IngredientLivestockPreference`";
    }

    @Override
    public final IngredientLivestockPreference newInstance() {
        return new IngredientLivestockPreference();
    }






    @Override
    public final b getProperty(String columnName) {
        // Only backtick-quoted names match the cases; any other name throws, so a column from
        // another table fails here.
        columnName = d.e.a.a.f.c_2.g(columnName);
        switch (columnName) {
            case "`_ingredientId`": {
                return _ingredientId;
            }
            case "`_livestockId`": {
                return _livestockId;
            }
            case "`_id`": {
                return _id;
            }
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "_id";
    }

    @Override
    public final a[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertStatement(g_2 statement, IngredientLivestockPreference model, int start) {
        d_2 baseStatement = (d_2) statement;
        baseStatement.k(1 + start, model._ingredientId);
        baseStatement.k(2 + start, model._livestockId);
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, IngredientLivestockPreference model) {
        // _id is boxed here, so an unsaved model writes an explicit NULL instead of 0.
        if (model._id != null) {
            contentValues.put("`_id`", model._id);
        } else {
            contentValues.putNull("`_id`");
        }


        bindToInsertValues(contentValues, model);
    }

    @Override
    public final void bindToInsertValues(ContentValues values, IngredientLivestockPreference model) {

        if (model._ingredientId != null) {
            values.put("`_ingredientId`", model._ingredientId);
        } else {
            values.putNull("`_ingredientId`");
        }

        if (model._livestockId != null) {
            values.put("`_livestockId`", model._livestockId);
        } else {
            values.putNull("`_livestockId`");
        }

    }

    @Override
    public final void bindToStatement(g_2 statement, IngredientLivestockPreference model) {
        d_2 baseStatement = (d_2) statement;
        baseStatement.k(1, model._id);

        bindToInsertStatement(baseStatement, model, 1);
    }

    @Override
    public final void bindToDeleteStatement(g_2 statement, IngredientLivestockPreference model) {
        ((d_2) statement).k(1, model._id);
    }
    @Override
    public final void bindToUpdateStatement(g_2 statement, IngredientLivestockPreference model)
    {
        d_2 baseStatement = (d_2) statement;
        // Positions 1 to 3 fill the SET list and 4 fills the WHERE clause of
        // getUpdateStatementQuery, so _id appears twice.
        baseStatement.k(1, model._id);
        baseStatement.k(2, model._ingredientId);
        baseStatement.k(3, model._livestockId);
        baseStatement.k(4, model._id);
    }
    @Override
    public final boolean exists(IngredientLivestockPreference model, h_2 wrapper) {
        // The test is false only for a non-null _id of 0 or below. A null _id passes, and the
        // count query then runs with a primary-key clause built from null.
        return ((model._id != null && model._id > 0) || model._id == null) &&
                new p(new d.e.a.a.f.e.f_2<>(SQLite.selectCountOf(), IngredientLivestockPreference.class),
                        new n[]{getPrimaryConditionClause(model)})
                        .c(wrapper);
    }

    @Override
    public final l_2 getPrimaryConditionClause(IngredientLivestockPreference model) {
        l_2 clause = new l_2();
        clause.j(_id.b(model._id));
        return clause;
    }
    @Override

    public final d.e.a.a.f.h.c_2<IngredientLivestockPreference> createSingleModelSaver() {
        return new d.e.a.a.f.h.a<>();
    }

    @Override
    public final String getCreationQuery() {
        // _id is AUTOINCREMENT, which is why the plain insert query leaves it out.
        return "CREATE TABLE IF NOT EXISTS `IngredientLivestockPreference`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `_ingredientId` INTEGER, `_livestockId` INTEGER)";
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `IngredientLivestockPreference`(`_ingredientId`,`_livestockId`) VALUES (?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `IngredientLivestockPreference` SET `_id`=?,`_ingredientId`=?,`_livestockId`=? WHERE `_id`=?";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `IngredientLivestockPreference`(`_id`,`_ingredientId`,`_livestockId`) VALUES (?,?,?)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `IngredientLivestockPreference` WHERE `_id`=?";
    }

    @Override
    public final void loadFromCursor(i_2 cursor, IngredientLivestockPreference model) {
        // Each read passes null as the fallback argument, matching the nullable Long fields.
        model._id = cursor.U("_id", null);
        model._ingredientId = cursor.U("_ingredientId", null);
        model._livestockId = cursor.U("_livestockId", null);
    }


    @Override
    public final void updateAutoIncrement(IngredientLivestockPreference model, Number id) {
        // Boxes the generated id into the Long field; before any insert getAutoIncrementingId may
        // return null.
        model._id = id.longValue();
    }

    @Override
    public final Number getAutoIncrementingId(IngredientLivestockPreference model) {
        return model._id;
    }
}
