/*
 * Maps CountryIngredientMapping objects to the CountryIngredientMapping table, whose columns are a
 * generated _id, the ingredient's integer key and the country's text key. Writes reduce each
 * reference to its key, with a separate branch when the reference is null. loadFromCursor goes the
 * other way, running one extra query per non-null key to rebuild the Ingredient and the Country.
 * The database assigns _id, updateAutoIncrement writes it back, and exists treats an _id of zero
 * or below as unsaved. The bind methods fill placeholders by position, so their numbering must
 * follow the column order of the matching SQL strings.
 */
package nl.bribelor.torrerio.model.entity.country;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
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

import nl.bribelor.torrerio.model.entity.ingredient.Ingredient;
import nl.bribelor.torrerio.model.entity.ingredient.Ingredient_Helper;
import nl.bribelor.torrerio.model.entity.ingredient.Ingredient_Table;

/**
 * Table adapter that maps {@link CountryIngredientMapping} rows to and from the database.
 */
public final class CountryIngredientMapping_Table extends f_2<CountryIngredientMapping> {


    public static final b<Long> _id = new b<Long>(CountryIngredientMapping.class, "_id");

    public static final b<Long> ingredient__id = new b<Long>(CountryIngredientMapping.class, "ingredient__id");

    public static final b<String> country__id = new b<String>(CountryIngredientMapping.class, "country__id");

    /**
     * Order matches the table's column order: _id, ingredient__id, country__id.
     */
    public static final a[] ALL_COLUMN_PROPERTIES = new a[]{_id, ingredient__id, country__id};

    public CountryIngredientMapping_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final void bindToStatement(g_2 statement, CountryIngredientMapping model) {
        statement.c(1,model._id);
        // _id takes position 1, and start 1 moves the two keys to positions 2 and 3, matching the
        // three placeholders of getCompiledStatementQuery.
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, CountryIngredientMapping model) {
        contentValues.put("`_id`", model._id);
        bindToInsertValues(contentValues, model);
    }

    @Override
    public final void bindToInsertStatement(g_2 statement, CountryIngredientMapping model, int start) {
        // Slots are start+1 and start+2. With start 0 they are the two placeholders of
        // getInsertStatementQuery, which omits _id so the database can assign it.
        if(model.getIngredient() != null) {
            ((d_2) statement).k(1 + start,Ingredient_Helper.get_id(model.getIngredient()));
        } else {
            statement.e(1 + start);
        }
        if(model.getCountry() != null) {
            ((d_2) statement).l(2 + start,model.getCountry()._id);
        } else {
            statement.e(2 + start);
        }
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, CountryIngredientMapping model) {
        if(model.getIngredient() != null) {
            // Only the ingredient's key, obtained through Ingredient_Helper, goes into the column,
            // not the ingredient object.
            contentValues.put("`ingredient__id`", Ingredient_Helper.get_id(model.getIngredient()));
        } else {
            contentValues.putNull("`ingredient__id`");
        }
        if(model.getCountry() != null) {
            // The country's text _id is stored, matching the TEXT type of country__id.
            contentValues.put("`country__id`", model.getCountry()._id);
        } else {
            contentValues.putNull("`country__id`");
        }
    }

    @Override
    public final void bindToUpdateStatement(g_2 statement, CountryIngredientMapping model) {
        // Positions 1 to 3 are the SET values and position 4 is the WHERE key. Both use model._id,
        // so the update targets the row the model's current id names and cannot move a row to a
        // new id.
        statement.c(1,model._id);
        if(model.getIngredient() != null) {
            ((d_2) statement).k(1 + 1,Ingredient_Helper.get_id(model.getIngredient()));
        } else {
            statement.e(1 + 1);
        }
        if(model.getCountry() != null) {
            ((d_2) statement).l(2 + 1,model.getCountry()._id);
        } else {
            statement.e(2 + 1);
        }
        statement.c(4,model._id);
    }

    @Override
    public final void bindToDeleteStatement(g_2 statement, CountryIngredientMapping model) {
        statement.c(1,model._id);
    }

    @Override
    public final boolean exists(CountryIngredientMapping model, h_2 wrapper) {
        // The && short-circuits, so a model with _id 0, such as a newly constructed one, is
        // reported as absent without touching the database. Otherwise it counts rows matching the
        // primary clause.
        return model._id > 0 && new p(new d.e.a.a.f.e.f_2<>(SQLite.selectCountOf(), CountryIngredientMapping.class),
                new n[]{getPrimaryConditionClause(model)})
        .c(wrapper);
    }

    @Override
    public final void updateAutoIncrement(CountryIngredientMapping model, Number id) {
        // Called with the database-assigned id. It stores that id so later update, delete and
        // exists calls address the new row.
        model._id = id.longValue();
    }

    @Override
    public final Number getAutoIncrementingId(CountryIngredientMapping model) {
        return model._id;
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
    public final d.e.a.a.f.h.c_2<CountryIngredientMapping> createSingleModelSaver() {
        return new d.e.a.a.f.h.a<>();
    }

    @Override
    public final Class<CountryIngredientMapping> getModelClass() {
        return CountryIngredientMapping.class;
    }

    @Override
    public final l_2 getPrimaryConditionClause(CountryIngredientMapping model) {
        // The clause holds only the _id condition, so exists and anything else using it match on
        // the generated id alone.
        l_2 clause = new l_2();
        clause.j(_id.b(model._id));
        return clause;
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `CountryIngredientMapping`(`ingredient__id`,`country__id`) VALUES (?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `CountryIngredientMapping`(`_id`,`ingredient__id`,`country__id`) VALUES (?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `CountryIngredientMapping` SET `_id`=?,`ingredient__id`=?,`country__id`=? WHERE `_id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `CountryIngredientMapping` WHERE `_id`=?";
    }

    @Override
    public final String getCreationQuery() {
        // Both references are declared as foreign keys with NO ACTION, so deleting an Ingredient
        // or a Country does not remove or change the mapping rows that point at it.
        return "CREATE TABLE IF NOT EXISTS `CountryIngredientMapping`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `ingredient__id` INTEGER, `country__id` TEXT, FOREIGN KEY(`ingredient__id`) REFERENCES " + FlowManager.h(Ingredient.class) + "(`_id`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`country__id`) REFERENCES " + FlowManager.h(Country.class) + "(`_id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    @Override
    public final String getTableName() {
        return "`CountryIngredientMapping`";
    }

    @Override
    public final b getProperty(String columnName) {
        // The cases are backtick-quoted names. Any other column name throws
        // IllegalArgumentException instead of returning null.
        String column = d.e.a.a.f.c_2.g(columnName);
        switch (column) {
            case "`_id`":{
                return _id;
            }
            case "`ingredient__id`":{
                return ingredient__id;
            }
            case "`country__id`":{
                return country__id;
            }
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final CountryIngredientMapping newInstance() {
        return new CountryIngredientMapping();
    }

    @Override
    public final void loadFromCursor(i_2 cursor, CountryIngredientMapping model) {
        model._id = cursor.T("_id");
        // A column absent from the result gives index -1. Both that case and a SQL NULL leave the
        // reference null.
        int index_ingredient__id = cursor.getColumnIndex("ingredient__id");
        if(index_ingredient__id != -1 && !cursor.isNull(index_ingredient__id)) {
            // Each non-null key costs one extra query, so loading n mappings can issue up to 2n
            // more selects.
            p ingredientQuery = new p(new d.e.a.a.f.e.f_2<>(new o(new a[0]), Ingredient.class), new n[0]);
            ingredientQuery.e.j(Ingredient_Table._id.b(cursor.getLong(index_ingredient__id)));
            model.setIngredient((Ingredient) ingredientQuery.k());
        } else {
            model.setIngredient(null);
        }
        int index_country__id = cursor.getColumnIndex("country__id");
        if(index_country__id != -1 && !cursor.isNull(index_country__id)) {
            p countryQuery = new p(new d.e.a.a.f.e.f_2<>(new o(new a[0]), Country.class), new n[0]);
            // The country key is read as a string because Country's _id column is TEXT.
            countryQuery.e.j(Country_Table._id.b(cursor.getString(index_country__id)));
            model.setCountry((Country) countryQuery.k());
        } else {
            model.setCountry(null);
        }
    }
}
