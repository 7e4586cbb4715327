/*
 * Maps CreatedRecipe objects to and from the SQLite table `CreatedRecipe` for DBFlow. Static
 * column fields name each column, and getProperty looks them up by name. The bind methods fill the
 * placeholders of the fixed SQL strings in the same column order as those strings. The insert,
 * update, save and delete overrides first act on the recipe row, then repeat the same action on
 * the recipe's ingredient list through the CreatedRecipeIngredient adapter. One Date converter,
 * taken in the constructor, handles `_created` both when writing and when reading.
 */
package nl.bribelor.torrerio.model.entity.user.recipe;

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

public final class CreatedRecipe_Table extends f_2<CreatedRecipe> {
  /**
   * Set once in the constructor; every bind method and loadFromCursor use it to turn `_created`
   * into a long and back.
   */
  private final d.e.a.a.c.f_2 global_typeConverterDateConverter;

  public static final b<Long> _id = new b<Long>(CreatedRecipe.class, "_id");

  /**
   * `_created` is stored as INTEGER but exposed as Date. Its converter is found through the
   * adapter FlowManager.d returns for the given table, cast to this class, so that adapter must
   * already be built.
   */
  public static final c_2<Long, Date> _created = new c_2<Long, Date>(CreatedRecipe.class, "_created", true,
    new c_2.a() {
      @Override
      public h_2 getTypeConverter(
  Class<?> table) {
        return ((CreatedRecipe_Table)FlowManager.d(table)).global_typeConverterDateConverter;
      }
    });

  public static final b<Long> _userId = new b<Long>(CreatedRecipe.class, "_userId");

  public static final b<String> _livestockType = new b<String>(CreatedRecipe.class, "_livestockType");

  public static final b<String> _feedType = new b<String>(CreatedRecipe.class, "_feedType");

  public static final b<Long> _livestockCount = new b<Long>(CreatedRecipe.class, "_livestockCount");

  public static final b<Integer> _feedingWeeks = new b<Integer>(CreatedRecipe.class, "_feedingWeeks");

  public static final b<Integer> _livestockAgeWeeks = new b<Integer>(CreatedRecipe.class, "_livestockAgeWeeks");

  public static final b<Double> _latitude = new b<Double>(CreatedRecipe.class, "_latitude");

  public static final b<Integer> _tryCount = new b<Integer>(CreatedRecipe.class, "_tryCount");

  public static final b<Double> _longitude = new b<Double>(CreatedRecipe.class, "_longitude");

  /**
   * Same order as the columns in getCreationQuery and getCompiledStatementQuery.
   */
  public static final a[] ALL_COLUMN_PROPERTIES = new a[]{_id,_created,_userId,_livestockType,_feedType,_livestockCount,_feedingWeeks,_livestockAgeWeeks,_latitude,_tryCount,_longitude};

  @Override
  public final d.e.a.a.f.h.c_2<CreatedRecipe> createSingleModelSaver() {
    return new d.e.a.a.f.h.a<CreatedRecipe>();
  }

  @Override
  public final Class<CreatedRecipe> getModelClass() {
    return CreatedRecipe.class;
  }

  @Override
  public final void updateAutoIncrement(CreatedRecipe model, Number id) {
    // longValue drops any fractional part of the generated id.
    model._id = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(CreatedRecipe model) {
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
    // The cases below are backtick-quoted, so a name only matches if it is in that form after this
    // call; any other name throws.
    columnName = d.e.a.a.f.c_2.g(columnName);
    switch (columnName) {
      case "`_id`": {
        return _id;
      }
      case "`_created`": {
        return _created;
      }
      case "`_userId`": {
        return _userId;
      }
      case "`_livestockType`": {
        return _livestockType;
      }
      case "`_feedType`": {
        return _feedType;
      }
      case "`_livestockCount`": {
        return _livestockCount;
      }
      case "`_feedingWeeks`": {
        return _feedingWeeks;
      }
      case "`_livestockAgeWeeks`": {
        return _livestockAgeWeeks;
      }
      case "`_latitude`": {
        return _latitude;
      }
      case "`_tryCount`": {
        return _tryCount;
      }
      case "`_longitude`": {
        return _longitude;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  public CreatedRecipe_Table(d_2 databaseHolder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // The holder must have a converter registered for Date, or this cast or later conversions
    // fail.
    global_typeConverterDateConverter = (d.e.a.a.c.f_2)databaseHolder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final void bindToInsertStatement(g_2 statement, CreatedRecipe model, int start) {
    Date created = model._created;
    d.e.a.a.h.k.d_2 databaseStatement = (d.e.a.a.h.k.d_2) statement;
    // A null date is bound as null, not passed to the converter.
    databaseStatement.k(1 + start, created != null ? global_typeConverterDateConverter.a(created) : null);
    databaseStatement.k(2 + start,model._userId);
    databaseStatement.l(3 + start,model._livestockType);
    databaseStatement.l(4 + start,model._feedType);
    databaseStatement.k(5 + start,model._livestockCount);
    databaseStatement.k(6 + start,model._feedingWeeks);
    databaseStatement.k(7 + start,model._livestockAgeWeeks);
    databaseStatement.i(8 + start,model._latitude);
    databaseStatement.c(9 + start,model._tryCount);
    databaseStatement.i(10 + start,model._longitude);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, CreatedRecipe model) {
    Date created = model._created;
    // `_id` is left out here so the database can assign it. bindToContentValues adds it when the
    // full row is wanted.
    values.put("`_created`", created != null ? global_typeConverterDateConverter.a(created) : null);
    values.put("`_userId`", model._userId);
    values.put("`_livestockType`", model._livestockType);
    values.put("`_feedType`", model._feedType);
    values.put("`_livestockCount`", model._livestockCount);
    values.put("`_feedingWeeks`", model._feedingWeeks);
    values.put("`_livestockAgeWeeks`", model._livestockAgeWeeks);
    values.put("`_latitude`", model._latitude);
    values.put("`_tryCount`", model._tryCount);
    values.put("`_longitude`", model._longitude);
  }

  @Override
  public final void bindToContentValues(ContentValues values, CreatedRecipe model) {
    values.put("`_id`", model._id);
    // The id goes in first, then the same ten columns as an insert.
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToStatement(g_2 statement, CreatedRecipe model) {
    // Position 1 holds the id, so the shared binder is called with start 1 and its ten values
    // shift to 2 through 11.
    statement.c(1, model._id);
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * Matches getUpdateStatementQuery: positions 1 to 11 SET every column, including `_id`, and
   * position 12 is the WHERE key. Both use the current id, so the row keeps its id.
   */
  @Override
  public final void bindToUpdateStatement(g_2 statement, CreatedRecipe model) {
    statement.c(1, model._id);
    Date created = model._created;
    d.e.a.a.h.k.d_2 databaseStatement = (d.e.a.a.h.k.d_2) statement;
    databaseStatement.k(2, created != null ? global_typeConverterDateConverter.a(created) : null);
    databaseStatement.k(3, model._userId);
    databaseStatement.l(4, model._livestockType);
    databaseStatement.l(5, model._feedType);
    databaseStatement.k(6, model._livestockCount);
    databaseStatement.k(7, model._feedingWeeks);
    databaseStatement.k(8, model._livestockAgeWeeks);
    databaseStatement.i(9, model._latitude);
    statement.c(10, model._tryCount);
    databaseStatement.i(11, model._longitude);
    // Binds the WHERE `_id`=? placeholder. Without it, no row would match.
    statement.c(12, model._id);
  }

  @Override
  public final void bindToDeleteStatement(g_2 statement, CreatedRecipe model) {
    statement.c(1, model._id);
  }

  @Override
  public final boolean exists(CreatedRecipe model, d.e.a.a.h.k.h_2 wrapper) {
    // An id of zero or less counts as not saved, so no count query runs. Otherwise it counts rows
    // whose `_id` matches, through the given wrapper.
    return model._id > 0 && new p(new d.e.a.a.f.e.f_2<>(SQLite.selectCountOf(), CreatedRecipe.class), new n[]{getPrimaryConditionClause(model)}).c(wrapper);
  }

  @Override
  public final l_2 getPrimaryConditionClause(CreatedRecipe model) {
    l_2 clause = new l_2();
    // The primary key is `_id` alone, so this single condition identifies the row for exists.
    clause.j(_id.b(model._id));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // `_id` is AUTOINCREMENT, so inserts that leave it out get a new, never-reused id from SQLite.
    return "CREATE TABLE IF NOT EXISTS `CreatedRecipe`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `_created` INTEGER, `_userId` INTEGER, `_livestockType` TEXT, `_feedType` TEXT, `_livestockCount` INTEGER, `_feedingWeeks` INTEGER, `_livestockAgeWeeks` INTEGER, `_latitude` REAL, `_tryCount` INTEGER, `_longitude` REAL)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Ten placeholders with no `_id`. Bound by bindToInsertStatement with start 0.
    return "INSERT INTO `CreatedRecipe`(`_created`,`_userId`,`_livestockType`,`_feedType`,`_livestockCount`,`_feedingWeeks`,`_livestockAgeWeeks`,`_latitude`,`_tryCount`,`_longitude`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Eleven placeholders including `_id`. Bound by bindToStatement.
    return "INSERT INTO `CreatedRecipe`(`_id`,`_created`,`_userId`,`_livestockType`,`_feedType`,`_livestockCount`,`_feedingWeeks`,`_livestockAgeWeeks`,`_latitude`,`_tryCount`,`_longitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `CreatedRecipe` SET `_id`=?,`_created`=?,`_userId`=?,`_livestockType`=?,`_feedType`=?,`_livestockCount`=?,`_feedingWeeks`=?,`_livestockAgeWeeks`=?,`_latitude`=?,`_tryCount`=?,`_longitude`=? WHERE `_id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `CreatedRecipe` WHERE `_id`=?";
  }

  @Override
  public final String getTableName() {
    return "`CreatedRecipe`";
  }

  @Override
  public final long insert(CreatedRecipe model) {
    // The recipe row is written first. Ingredients are inserted only when the list is non-null,
    // and the returned id is the recipe's, whatever happens with them.
    long id = super.insert(model);
    if(model.getIngredients() != null){
      FlowManager.e(CreatedRecipeIngredient.class).insertAll(model.getIngredients());
    }
    return id;
  }

  @Override
  public final long insert(CreatedRecipe model, d.e.a.a.h.k.h_2 wrapper) {
    // Same as the insert above, but both writes go through the given wrapper.
    long id = super.insert(model, wrapper);
    if(model.getIngredients() != null){
      FlowManager.e(CreatedRecipeIngredient.class).insertAll(model.getIngredients(), wrapper);
    }
    return id;
  }

  @Override
  public final boolean update(CreatedRecipe model) {
    // The result reports only the recipe row. Ingredient updates run whenever the list is
    // non-null, even if this returned false.
    boolean updated = super.update(model);
    if(model.getIngredients() != null){
      FlowManager.e(CreatedRecipeIngredient.class).updateAll(model.getIngredients());
    }
    return updated;
  }

  @Override
  public final boolean update(CreatedRecipe model, d.e.a.a.h.k.h_2 wrapper) {
    // Same as update(model), with the ingredient updates also run through the given wrapper.
    boolean updated = super.update(model, wrapper);
    if(model.getIngredients() != null){
      FlowManager.e(CreatedRecipeIngredient.class).updateAll(model.getIngredients(), wrapper);
    }
    return updated;
  }

  @Override
  public final boolean delete(CreatedRecipe model) {
    // Ingredients are deleted after the recipe row and only if the list is non-null. The model's
    // list is then cleared in either case.
    boolean deleted = super.delete(model);
    if(model.getIngredients() != null){
      FlowManager.e(CreatedRecipeIngredient.class).deleteAll(model.getIngredients());
    }
    // Dropped even when the delete returned false, so the model no longer holds ingredient objects
    // after this call.
    model._ingredients = null;
    return deleted;
  }

  @Override
  public final boolean delete(CreatedRecipe model, d.e.a.a.h.k.h_2 wrapper) {
    // Same as delete(model), run through the wrapper, and the list is cleared the same way.
    boolean deleted = super.delete(model, wrapper);
    if(model.getIngredients() != null){
      FlowManager.e(CreatedRecipeIngredient.class).deleteAll(model.getIngredients(), wrapper);
    }
    model._ingredients = null;
    return deleted;
  }

  @Override
  public final boolean save(CreatedRecipe model) {
    // The saved flag covers only the recipe. A non-null ingredient list is then saved as a whole.
    boolean saved = super.save(model);
    if(model.getIngredients() != null){
      FlowManager.e(CreatedRecipeIngredient.class).saveAll(model.getIngredients());
    }
    return saved;
  }

  @Override
  public final boolean save(CreatedRecipe model, d.e.a.a.h.k.h_2 wrapper) {
    // Same as save(model), with the ingredient save also going through the wrapper.
    boolean saved = super.save(model, wrapper);
    if(model.getIngredients() != null){
      FlowManager.e(CreatedRecipeIngredient.class).saveAll(model.getIngredients(), wrapper);
    }
    return saved;
  }

  @Override
  public final void loadFromCursor(i_2 cursor, CreatedRecipe model) {
    // Columns are found by name, so the cursor may list them in any order.
    model._id = cursor.T("_id");
    int index_created = cursor.getColumnIndex("_created");
    // If the column is absent (index -1) or SQL NULL, the converter gets null instead of a long.
    model._created = (index_created != -1 && !cursor.isNull(index_created) ) ? global_typeConverterDateConverter.c(cursor.getLong(index_created)) : global_typeConverterDateConverter.c(null);
    // The null argument appears to be the value used for a missing or null column, the same for
    // the other nullable columns below.
    model._userId = cursor.U("_userId", null);
    model._livestockType = cursor.V("_livestockType");
    model._feedType = cursor.V("_feedType");
    model._livestockCount = cursor.U("_livestockCount", null);
    model._feedingWeeks = cursor.S("_feedingWeeks", null);
    model._livestockAgeWeeks = cursor.S("_livestockAgeWeeks", null);
    model._latitude = cursor.i("_latitude", null);
    model._tryCount = cursor.I("_tryCount");
    model._longitude = cursor.i("_longitude", null);
    // Called only for its side effect. The returned list is not used here.
    model.getIngredients();
  }

  @Override
  public final CreatedRecipe newInstance() {
    // Returns an empty model for loadFromCursor to fill in.
    return new CreatedRecipe();
  }
}
