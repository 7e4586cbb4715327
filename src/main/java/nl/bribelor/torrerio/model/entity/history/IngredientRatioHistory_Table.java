/*
 * Maps IngredientRatioHistory rows to and from SQLite for DBFlow. It holds the column properties
 * for queries and the SQL text for create, insert, update and delete. Its methods bind a model's
 * fields to statements or ContentValues and read them back from a cursor. The creation date passes
 * through a Date type converter, taken from the holder in the constructor, both when binding and
 * when loading. Binding methods fill placeholders in the column order of the SQL strings, so the
 * two must change together. _id is the auto-increment key and is written back through
 * updateAutoIncrement.
 */
package nl.bribelor.torrerio.model.entity.history;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import d.e.a.a.b.d_2;
import d.e.a.a.c.h_2;
import d.e.a.a.f.e.l_2;
import d.e.a.a.f.e.n;
import d.e.a.a.f.e.p;
import d.e.a.a.f.e.q.a;
import d.e.a.a.f.e.q.b;
import d.e.a.a.f.e.q.c_2;
import d.e.a.a.h.f_2;
import d.e.a.a.h.k.g_2;
import d.e.a.a.h.k.i_2;

import java.util.Date;

public final class IngredientRatioHistory_Table extends f_2<IngredientRatioHistory> {



    public static final b<Long> _id;
    public static final b<Long> _feedTypeId;
    public static final c_2<Long, Date> _creationDate;
    public static final b<Long> _ingredientId;
    public static final b<Double> _ratio;
    public static final b<Double> _price;
    public static final a[] ALL_COLUMN_PROPERTIES;
    private final d.e.a.a.c.f_2 dateConverter;
    static {
        _id = new b<Long>(IngredientRatioHistory.class,
                "_id");
        _feedTypeId = new b<Long>(IngredientRatioHistory.class,
                "_feedTypeId");
        // The callback casts what FlowManager.d returns for the given class to this table type and
        // hands back its dateConverter, so this property converts through the same converter the
        // binders use.
        _creationDate = new c_2<Long, Date>(IngredientRatioHistory.class,
                "_creationDate", true,

                new c_2.a() {
                    @Override
                    public h_2 getTypeConverter(Class<?> databaseDefinition) {
                        return ((IngredientRatioHistory_Table) FlowManager.d(databaseDefinition)).dateConverter;
                    }
                });
        _ingredientId = new b<Long>(IngredientRatioHistory.class,
                "_ingredientId");

        _ratio = new b<Double>(IngredientRatioHistory.class,
                "_ratio");

        _price = new b<Double>(IngredientRatioHistory.class,
                "_price");

        // Same order as the columns in getCreationQuery and getCompiledStatementQuery.
        ALL_COLUMN_PROPERTIES = new a[]{_id, _feedTypeId, _creationDate, _ingredientId, _ratio, _price};
    }



    public IngredientRatioHistory_Table(d_2 holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        // Set per instance from the holder; every Date conversion below in binding and loading
        // goes through this field.
        dateConverter = (d.e.a.a.c.f_2) holder.getTypeConverterForClass(Date.class);
    }

    @Override
    public final Class<IngredientRatioHistory> getModelClass() {
        return IngredientRatioHistory.class;
    }

    @Override
    public final String getTableName() {
        return "`IngredientRatioHistory`";
    }

    @Override
    public final IngredientRatioHistory newInstance() {
        return new IngredientRatioHistory();
    }


    @Override
    public final b getProperty(String columnName) {
        // The cases are backtick-quoted column names, so the value returned here must carry
        // backticks to match; any other name falls through to the exception.
        columnName = d.e.a.a.f.c_2.g(columnName);
        switch (columnName) {
            case "`_ingredientId`": {
                return _ingredientId;
            }
            case "`_creationDate`": {
                return _creationDate;
            }
            case "`_id`": {
                return _id;
            }
            case "`_feedTypeId`": {
                return _feedTypeId;
            }
            case "`_price`": {
                return _price;
            }
            case "`_ratio`": {
                return _ratio;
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
    public final void bindToInsertStatement(g_2 statement, IngredientRatioHistory model, int start) {
        // With start 0 the five values fill placeholders 1 to 5 of getInsertStatementQuery.
        // bindToStatement passes 1, which shifts them to 2 to 6 after _id. _id is left out here
        // because that insert query lets SQLite assign it.
        d.e.a.a.h.k.d_2 baseStatement = (d.e.a.a.h.k.d_2) statement;
        baseStatement.k(1 + start, model._feedTypeId);
        // A null date binds null instead of calling the converter.
        baseStatement.k(2 + start, model._creationDate != null ? dateConverter.a(model._creationDate) : null);
        baseStatement.k(3 + start, model._ingredientId);
        baseStatement.i(4 + start, model._ratio);
        baseStatement.i(5 + start, model._price);
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, IngredientRatioHistory model) {
        // _id is a primitive long, so it is always put, including 0 for an unsaved model; the
        // other columns come from bindToInsertValues.
        contentValues.put("`_id`", model._id);

        bindToInsertValues(contentValues, model);
    }

    @Override
    public final void bindToInsertValues(ContentValues values, IngredientRatioHistory model) {

        // Each absent field is written as an explicit NULL, so every insert column is present in
        // the values.
        if (model._feedTypeId != null) {
            values.put("`_feedTypeId`", model._feedTypeId);
        } else {
            values.putNull("`_feedTypeId`");
        }

        if (model._creationDate != null) {
            values.put("`_creationDate`", dateConverter.a(model._creationDate));
        } else {
            values.putNull("`_creationDate`");
        }

        if (model._ingredientId != null) {
            values.put("`_ingredientId`", model._ingredientId);
        } else {
            values.putNull("`_ingredientId`");
        }

        if (model._ratio != null) {
            values.put("`_ratio`", model._ratio);
        } else {
            values.putNull("`_ratio`");
        }

        if (model._price != null) {
            values.put("`_price`", model._price);
        } else {
            values.putNull("`_price`");
        }

    }

    @Override
    public final void bindToStatement(g_2 statement, IngredientRatioHistory model) {
        // Position 1 is _id, the first column of getCompiledStatementQuery; the remaining five go
        // to 2 to 6.
        statement.c(1, model._id);
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToDeleteStatement(g_2 statement, IngredientRatioHistory model) {
        statement.c(1, model._id);
    }
    @Override
    public final void bindToUpdateStatement(g_2 statement, IngredientRatioHistory model)
    {
        // Positions 1 to 6 are the SET list of getUpdateStatementQuery and position 7 is its WHERE
        // `_id`=?, so _id is bound twice, before and after the other columns.
        statement.c(1, model._id);
        d.e.a.a.h.k.d_2 baseStatement = (d.e.a.a.h.k.d_2) statement;
        baseStatement.k(2, model._feedTypeId);
        baseStatement.k(3, model._creationDate != null ? dateConverter.a(model._creationDate) : null);
        baseStatement.k(4, model._ingredientId);
        baseStatement.i(5, model._ratio);
        baseStatement.i(6, model._price);
        statement.c(7, model._id);
    }
    @Override
    public final boolean exists(IngredientRatioHistory model, d.e.a.a.h.k.h_2 wrapper) {
        // A model whose _id is 0 or negative, such as a new unsaved one, gives false without any
        // query. Otherwise a selectCountOf query is built, restricted by
        // getPrimaryConditionClause.
        return model._id > 0 &&
                new p(new d.e.a.a.f.e.f_2<>(SQLite.selectCountOf(), IngredientRatioHistory.class),
                        new n[]{getPrimaryConditionClause(model)})
                        .c(wrapper);
    }

    @Override
    public final l_2 getPrimaryConditionClause(IngredientRatioHistory model) {
        l_2 clause = new l_2();
        clause.j(_id.b(model._id));return clause;

    }
    @Override

    public final d.e.a.a.f.h.c_2<IngredientRatioHistory> createSingleModelSaver() {
        return new d.e.a.a.f.h.a<>();
    }

    @Override
    public final String getCreationQuery() {
        // _creationDate is INTEGER because its property stores dates as Long; ratio and price are
        // REAL.
        return "CREATE TABLE IF NOT EXISTS `IngredientRatioHistory`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `_feedTypeId` INTEGER, `_creationDate` INTEGER, `_ingredientId` INTEGER, `_ratio` REAL, `_price` REAL)";
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `IngredientRatioHistory`(`_feedTypeId`,`_creationDate`,`_ingredientId`,`_ratio`,`_price`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `IngredientRatioHistory` SET `_id`=?,`_feedTypeId`=?,`_creationDate`=?,`_ingredientId`=?,`_ratio`=?,`_price`=? WHERE `_id`=?";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `IngredientRatioHistory`(`_id`,`_feedTypeId`,`_creationDate`,`_ingredientId`,`_ratio`,`_price`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `IngredientRatioHistory` WHERE `_id`=?";
    }

    @Override
    public final void loadFromCursor(i_2 cursor, IngredientRatioHistory model) {

        // Read without the null fallback argument that the other columns pass, since _id is a
        // primitive.
        model._id = cursor.T("_id");

        model._feedTypeId = cursor.U("_feedTypeId", null);

        // A missing column (index -1) or a NULL value still goes through the converter, with null
        // as its input.
        int indexCreationDate = cursor.getColumnIndex("_creationDate");
        model._creationDate = indexCreationDate != -1 && !cursor.isNull(indexCreationDate)
                ? dateConverter.c(cursor.getLong(indexCreationDate))
                : dateConverter.c(null);

        model._ingredientId = cursor.U("_ingredientId", null);

        model._ratio = cursor.i("_ratio", null);

        model._price = cursor.i("_price", null);

    }


    @Override
    public final void updateAutoIncrement(IngredientRatioHistory model, Number id) {
        // Stores the given id as a long; longValue drops any fractional part of the Number.
        model._id = id.longValue();
    }

    @Override
    public final Number getAutoIncrementingId(IngredientRatioHistory model) {
        return model._id;
    }
}
