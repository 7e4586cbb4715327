/*
 * Persists FeedTypeIngredientMapping rows in a three-column table with an auto-incremented _id,
 * storing each Ingredient and FeedType reference only as that row's id. Writes turn references
 * into ids and treat an absent reference apart from a present one. Reads turn ids back into
 * objects with one extra query per non-null id. Two INSERT forms exist: getInsertStatementQuery
 * leaves _id out for SQLite to choose, and updateAutoIncrement can store a chosen id into the
 * model; getCompiledStatementQuery includes _id and is filled by bindToStatement.
 */
package nl.bribelor.torrerio.model.entity.feed;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import d.e.a.a.f.e.k_2;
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

public final class FeedTypeIngredientMapping_Table extends f_2<FeedTypeIngredientMapping> {
  public static final b<Long> _id = new b<>(FeedTypeIngredientMapping.class, "_id");

  public static final b<Long> ingredient__id = new b<>(FeedTypeIngredientMapping.class, "ingredient__id");

  public static final b<Long> feedType__id = new b<>(FeedTypeIngredientMapping.class, "feedType__id");

  /**
   * Column order here matches the CREATE and compiled INSERT strings.
   */
  public static final a[] ALL_COLUMN_PROPERTIES = {_id,ingredient__id,feedType__id};

  public FeedTypeIngredientMapping_Table(DatabaseDefinition holderDefinition) {
    super(holderDefinition);
  }

  @Override
  public final b getProperty(String columnName) {
    columnName = d.e.a.a.f.c_2.g(columnName);
    switch (columnName) {
      case "`_id`": {
        return _id;
      }
      case "`ingredient__id`": {
        return ingredient__id;
      }
      case "`feedType__id`": {
        return feedType__id;
      }
      default:
      {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(FeedTypeIngredientMapping model, Number id) {
    // Stores the id into the model's primitive _id, so a null id throws NullPointerException.
    model._id = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(FeedTypeIngredientMapping model) {
    return model._id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // Names the AUTOINCREMENT column of the CREATE string.
    return "_id";
  }

  @Override
  public final a[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final d.e.a.a.f.h.c_2<FeedTypeIngredientMapping> createSingleModelSaver() {
    return new d.e.a.a.f.h.a<FeedTypeIngredientMapping>();
  }

  @Override
  public final void bindToContentValues(ContentValues values, FeedTypeIngredientMapping model) {
    // _id goes in first, then bindToInsertValues adds the two reference columns, giving all three
    // columns.
    values.put("`_id`", model._id);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(g_2 statement, FeedTypeIngredientMapping model, int start) {
    // Ingredient's id is read through Ingredient_Helper and FeedType's straight from its public
    // _id; an absent reference makes a separate call on the same slot instead of binding a value.
    if (model.ingredient != null) {
      Long refIngredientId = Ingredient_Helper.get_id(model.ingredient);
      ((d_2) statement).k(start + 1, refIngredientId);
    } else {
      statement.e(start + 1);
    }

    if (model.feedType != null) {
      Long refFeedTypeId = model.feedType._id;
      ((d_2) statement).k(start + 2, refFeedTypeId);
    } else {
      statement.e(start + 2);
    }
  }

  @Override
  public final void bindToInsertValues(ContentValues values, FeedTypeIngredientMapping model) {
    if (model.ingredient != null) {
      Long refIngredientId = Ingredient_Helper.get_id(model.ingredient);
      values.put("`ingredient__id`", refIngredientId);
    } else {
      values.putNull("`ingredient__id`");
    }

    if (model.feedType != null) {
      Long refFeedTypeId = model.feedType._id;
      values.put("`feedType__id`", refFeedTypeId);
    } else {
      values.putNull("`feedType__id`");
    }
  }

  @Override
  public final void bindToStatement(g_2 statement, FeedTypeIngredientMapping model) {
    // _id takes slot 1, and the insert binding with start 1 fills slots 2 and 3, matching the
    // three placeholders of getCompiledStatementQuery.
    statement.c(1, model._id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(g_2 statement, FeedTypeIngredientMapping model) {
    // Four placeholders: _id, ingredient id and feed type id for the SET list, then _id again at
    // slot 4 for the WHERE clause.
    statement.c(1, model._id);
    if (model.ingredient != null) {
      Long refIngredientId = Ingredient_Helper.get_id(model.ingredient);
      ((d_2) statement).k(2, refIngredientId);
    } else {
      statement.e(2);
    }

    if (model.feedType != null) {
      Long refFeedTypeId = model.feedType._id;
      ((d_2) statement).k(3, refFeedTypeId);
    } else {
      statement.e(3);
    }

    statement.c(4, model._id);
  }

  @Override
  public final void bindToDeleteStatement(g_2 statement, FeedTypeIngredientMapping model) {
    statement.c(1, model._id);
  }

  @Override
  public final boolean exists(FeedTypeIngredientMapping model, h_2 wrapper) {
    // Rows that were never saved have no positive id yet
    if (model._id > 0L) {
      // Only a positive id reaches this count query on the primary key clause, so a new row with
      // _id 0 is reported absent without touching the database.
      o select = SQLite.selectCountOf();
      d.e.a.a.f.e.f_2 from = new d.e.a.a.f.e.f_2<>(select, FeedTypeIngredientMapping.class);
      n[] conditions = {getPrimaryConditionClause(model)};
      if (new p(from, conditions).c(wrapper)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final Class<FeedTypeIngredientMapping> getModelClass() {
    return FeedTypeIngredientMapping.class;
  }

  @Override
  public final l_2 getPrimaryConditionClause(FeedTypeIngredientMapping model) {
    l_2 clause = new l_2();
    clause.j(_id.b(model._id));
    return clause;
  }

  @Override
  public final String getTableName() {
    return "`FeedTypeIngredientMapping`";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Leaves _id out so SQLite chooses it; with AUTOINCREMENT it never reuses the id of a deleted
    // row.
    return "INSERT INTO `FeedTypeIngredientMapping`(`ingredient__id`,`feedType__id`) VALUES (?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // Both foreign keys target the referenced tables' `_id` with NO ACTION on update and delete,
    // so no change cascades into this table.
    return "CREATE TABLE IF NOT EXISTS `FeedTypeIngredientMapping`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `ingredient__id` INTEGER, `feedType__id` INTEGER, FOREIGN KEY(`ingredient__id`) REFERENCES " + FlowManager.h(Ingredient.class) + "(`_id`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`feedType__id`) REFERENCES " + FlowManager.h(FeedType.class) + "(`_id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `FeedTypeIngredientMapping` SET `_id`=?,`ingredient__id`=?,`feedType__id`=? WHERE `_id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `FeedTypeIngredientMapping` WHERE `_id`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Unlike getInsertStatementQuery, this form includes _id and pairs with bindToStatement.
    return "INSERT INTO `FeedTypeIngredientMapping`(`_id`,`ingredient__id`,`feedType__id`) VALUES (?,?,?)";
  }

  @Override
  public final void loadFromCursor(i_2 cursor, FeedTypeIngredientMapping model) {
    model._id = cursor.T("_id");
    // getColumnIndex gives -1 for an unselected column. When the id is present and not NULL, the
    // Ingredient is loaded by a second select on its _id, so each row with both references costs
    // two extra queries, twenty for a ten-row result.
    int index_ingredient__id = cursor.getColumnIndex("ingredient__id");
    if (index_ingredient__id != -1 && !cursor.isNull(index_ingredient__id)) {
      o select = new o(new a[0]);
      d.e.a.a.f.e.f_2 from = new d.e.a.a.f.e.f_2<>(select, Ingredient.class);
      p where = new p(from, new n[0]);
      k_2 idCondition = Ingredient_Table._id.b(cursor.getLong(index_ingredient__id));
      where.e.j(idCondition);
      model.ingredient = (Ingredient) where.k();
    } else {
      // A missing or NULL id leaves the reference null rather than an empty Ingredient.
      model.ingredient = null;
    }

    int index_feedType__id = cursor.getColumnIndex("feedType__id");
    // Same lookup for the FeedType, by FeedType_Table's _id column.
    if (index_feedType__id != -1 && !cursor.isNull(index_feedType__id)) {
      o select = new o(new a[0]);
      d.e.a.a.f.e.f_2 from = new d.e.a.a.f.e.f_2<>(select, FeedType.class);
      p where = new p(from, new n[0]);
      k_2 idCondition = FeedType_Table._id.b(cursor.getLong(index_feedType__id));
      where.e.j(idCondition);
      model.feedType = (FeedType) where.k();
    } else {
      model.feedType = null;
    }
  }

  @Override
  public final FeedTypeIngredientMapping newInstance() {
    // Both references start null and _id starts at 0 until loaded or set.
    return new FeedTypeIngredientMapping();
  }
}
