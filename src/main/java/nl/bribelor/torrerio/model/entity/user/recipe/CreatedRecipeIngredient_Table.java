/*
 * Binds and loads ingredient rows for DBFlow, with `_id` generated by SQLite. There are two insert
 * forms: getInsertStatementQuery and bindToInsertStatement leave `_id` out, while
 * getCompiledStatementQuery and bindToStatement include it by binding `_id` at position 1 and
 * shifting the rest by one. updateAutoIncrement writes the id it is given into the model. The
 * recipe link is written from model._recipe._id, or as NULL, and read back as a bare CreatedRecipe
 * holding only that id. exists, update and delete all find the row by `_id`.
 */
package nl.bribelor.torrerio.model.entity.user.recipe;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import d.e.a.a.f.e.l_2;
import d.e.a.a.f.e.n;
import d.e.a.a.f.e.p;
import d.e.a.a.f.e.q.a;
import d.e.a.a.f.e.q.b;
import d.e.a.a.h.f_2;
import d.e.a.a.h.k.g_2;
import d.e.a.a.h.k.i_2;

/**
 * Maps CreatedRecipeIngredient to the `CreatedRecipeIngredient` table. The recipe is stored as its
 * _id in `_recipe__id`, which CreatedRecipe.getIngredients queries on.
 */
public final class CreatedRecipeIngredient_Table extends f_2<CreatedRecipeIngredient> {

  public static final b<Long> _id = new b<Long>(CreatedRecipeIngredient.class, "_id");

  /**
   * Holds only the recipe's _id; an ingredient whose recipe was never saved gets 0 here, since
   * CreatedRecipe._id starts at 0.
   */
  public static final b<Long> _recipe__id = new b<Long>(CreatedRecipeIngredient.class, "_recipe__id");

  public static final b<String> _ingredientName = new b<String>(CreatedRecipeIngredient.class, "_ingredientName");

  public static final b<Double> _weight = new b<Double>(CreatedRecipeIngredient.class, "_weight");

  public static final b<Double> _pricePerKg = new b<Double>(CreatedRecipeIngredient.class, "_pricePerKg");

  /**
   * This order matches the column order in the creation and compiled insert queries.
   */
  public static final a[] ALL_COLUMN_PROPERTIES = new a[]{_id,_recipe__id,_ingredientName,_weight,_pricePerKg};

  public CreatedRecipeIngredient_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final d.e.a.a.f.h.c_2<CreatedRecipeIngredient> createSingleModelSaver() {
    return new d.e.a.a.f.h.a<CreatedRecipeIngredient>();
  }

  @Override
  public final Class<CreatedRecipeIngredient> getModelClass() {
    return CreatedRecipeIngredient.class;
  }

  /**
   * Writes the given id into model._id, which getAutoIncrementingId, the `_id` placeholders and
   * getPrimaryConditionClause then read.
   */
  @Override
  public final void updateAutoIncrement(CreatedRecipeIngredient model, Number id) {
    model._id = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(CreatedRecipeIngredient model) {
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
  public final b getProperty(String columnName) {
    // Names are compared in their backtick-quoted form, and any name not listed here throws.
    columnName = d.e.a.a.f.c_2.g(columnName);
    switch (columnName) {
      case "`_id`": {
        return _id;
      }
      case "`_recipe__id`": {
        return _recipe__id;
      }
      case "`_ingredientName`": {
        return _ingredientName;
      }
      case "`_weight`": {
        return _weight;
      }
      case "`_pricePerKg`": {
        return _pricePerKg;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void bindToInsertStatement(g_2 statement, CreatedRecipeIngredient model, int start) {
    d.e.a.a.h.k.d_2 databaseStatement = (d.e.a.a.h.k.d_2) statement;
    // The insert query omits _id, so `_recipe__id` is the first placeholder. Without a recipe the
    // column is NULL.
    if (model._recipe != null) {
      databaseStatement.c(1 + start, model._recipe._id);
    } else {
      databaseStatement.e(1 + start);
    }
    databaseStatement.l(2 + start, model._ingredientName);
    databaseStatement.i(3 + start, model._weight);
    databaseStatement.i(4 + start, model._pricePerKg);
  }

  /**
   * Leaves `_id` out, like the insert query; bindToContentValues adds it first.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, CreatedRecipeIngredient model) {
    if (model._recipe != null) {
      values.put("`_recipe__id`", model._recipe._id);
    } else {
      values.putNull("`_recipe__id`");
    }
    values.put("`_ingredientName`", model._ingredientName);
    values.put("`_weight`", model._weight);
    values.put("`_pricePerKg`", model._pricePerKg);
  }

  @Override
  public final void bindToContentValues(ContentValues values, CreatedRecipeIngredient model) {
    values.put("`_id`", model._id);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToStatement(g_2 statement, CreatedRecipeIngredient model) {
    // _id takes placeholder 1, so the insert columns shift by one, matching the five placeholders
    // of the compiled query.
    statement.c(1, model._id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(g_2 statement, CreatedRecipeIngredient model) {
    // Placeholders 1 to 5 are the SET list, and 6 is the WHERE `_id`.
    statement.c(1, model._id);
    if (model._recipe != null) {
      statement.c(2, model._recipe._id);
    } else {
      statement.e(2);
    }
    statement.l(3, model._ingredientName);
    statement.i(4, model._weight);
    statement.i(5, model._pricePerKg);
    statement.c(6, model._id);
  }

  @Override
  public final void bindToDeleteStatement(g_2 statement, CreatedRecipeIngredient model) {
    // One placeholder, the `_id` in the WHERE.
    statement.c(1, model._id);
  }

  @Override
  public final boolean exists(CreatedRecipeIngredient model, d.e.a.a.h.k.h_2 wrapper) {
    // An _id of zero or less counts as absent without running a query.
    return model._id > 0 && new p(new d.e.a.a.f.e.f_2<>(SQLite.selectCountOf(), CreatedRecipeIngredient.class), new n[]{getPrimaryConditionClause(model)}).c(wrapper);
  }

  @Override
  public final l_2 getPrimaryConditionClause(CreatedRecipeIngredient model) {
    // Matches on `_id` alone; exists uses this clause only when _id is above zero.
    l_2 clause = new l_2();
    clause.j(_id.b(model._id));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // The foreign key points at CreatedRecipe's table name with NO ACTION on update and delete, so
    // the database does not remove ingredient rows when their recipe row goes.
    return "CREATE TABLE IF NOT EXISTS `CreatedRecipeIngredient`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `_recipe__id` INTEGER, `_ingredientName` TEXT, `_weight` REAL, `_pricePerKg` REAL, FOREIGN KEY(`_recipe__id`) REFERENCES " + FlowManager.h(CreatedRecipe.class) + "(`_id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  @Override
  public final String getInsertStatementQuery() {
    // `_id` is left out so SQLite assigns it through AUTOINCREMENT.
    return "INSERT INTO `CreatedRecipeIngredient`(`_recipe__id`,`_ingredientName`,`_weight`,`_pricePerKg`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Includes `_id`, giving five placeholders that bindToStatement fills: `_id` at 1 and the
    // other columns at 2 to 5.
    return "INSERT INTO `CreatedRecipeIngredient`(`_id`,`_recipe__id`,`_ingredientName`,`_weight`,`_pricePerKg`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // SET writes `_id` as model._id and WHERE matches the same value, so the key stays unchanged.
    return "UPDATE `CreatedRecipeIngredient` SET `_id`=?,`_recipe__id`=?,`_ingredientName`=?,`_weight`=?,`_pricePerKg`=? WHERE `_id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `CreatedRecipeIngredient` WHERE `_id`=?";
  }

  @Override
  public final String getTableName() {
    return "`CreatedRecipeIngredient`";
  }

  @Override
  public final void loadFromCursor(i_2 cursor, CreatedRecipeIngredient model) {
    model._id = cursor.T("_id");
    int index_recipe__id = cursor.getColumnIndex("_recipe__id");
    // The recipe is not queried: loading a recipe loads its ingredients, so a query here would
    // load the recipe again. A recipe carrying only its _id is set instead.
    if (index_recipe__id != -1 && !cursor.isNull(index_recipe__id)) {
      model._recipe = new CreatedRecipe();
      model._recipe._id = cursor.getLong(index_recipe__id);
    } else {
      // Cleared explicitly, so no recipe from an earlier load stays on the model.
      model._recipe = null;
    }
    model._ingredientName = cursor.V("_ingredientName");
    model._weight = cursor.i("_weight", null);
    model._pricePerKg = cursor.i("_pricePerKg", null);
  }

  @Override
  public final CreatedRecipeIngredient newInstance() {
    return new CreatedRecipeIngredient();
  }
}
