/*
 * Maps LivestockPreference to the `LivestockPreference` table, whose _id is an AUTOINCREMENT key.
 * There are two insert forms: getInsertStatementQuery leaves _id out for the database to assign,
 * and getCompiledStatementQuery includes it. bindToInsertStatement and bindToInsertValues cover
 * only the seven non-key columns, while bindToStatement and bindToContentValues put _id first and
 * then delegate to them. After an insert, updateAutoIncrement stores the new key in model._id,
 * which exists and the update and delete binds then use.
 */
package nl.bribelor.torrerio.model.entity.livestock;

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

public final class LivestockPreference_Table extends f_2<LivestockPreference> {

  public static final b<Long> _id = new b<>(LivestockPreference.class, "_id");

  public static final b<Long> _livestockId = new b<>(LivestockPreference.class, "_livestockId");

  public static final b<Long> _livestockTypeId = new b<>(LivestockPreference.class, "_livestockTypeId");

  public static final b<Long> _feedTypeId = new b<>(LivestockPreference.class, "_feedTypeId");

  public static final b<Long> _sachetId = new b<>(LivestockPreference.class, "_sachetId");

  public static final b<Integer> _livestockQuantity = new b<>(LivestockPreference.class, "_livestockQuantity");

  public static final b<Integer> _livestockAge = new b<>(LivestockPreference.class, "_livestockAge");

  public static final b<Integer> _feedingUnit = new b<>(LivestockPreference.class, "_feedingUnit");

  /**
   * Must stay after the eight field declarations, because static finals initialize in textual
   * order. The array lists the columns in table order.
   */
  public static final a[] ALL_COLUMN_PROPERTIES = new a[]{_id,_livestockId,_livestockTypeId,_feedTypeId,_sachetId,_livestockQuantity,_livestockAge,_feedingUnit};

  public LivestockPreference_Table(DatabaseDefinition definition) {
    super(definition);
  }

  @Override
  public final void bindToInsertStatement(g_2 statement, LivestockPreference model, int start) {
    final d_2 target = (d_2) statement;
    // With start 0, the seven fields land on positions 1 to 7 of getInsertStatementQuery. With
    // start 1, as bindToStatement passes, they land on positions 2 to 8, behind _id.
    target.k(++start, model._livestockId);
    target.k(++start, model._livestockTypeId);
    target.k(++start, model._feedTypeId);
    target.k(++start, model._sachetId);
    target.k(++start, model._livestockQuantity);
    target.k(++start, model._livestockAge);
    target.k(++start, model._feedingUnit);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, LivestockPreference model) {
    values.put("`_livestockId`", model._livestockId);
    values.put("`_livestockTypeId`", model._livestockTypeId);
    values.put("`_feedTypeId`", model._feedTypeId);
    values.put("`_sachetId`", model._sachetId);
    values.put("`_livestockQuantity`", model._livestockQuantity);
    values.put("`_livestockAge`", model._livestockAge);
    values.put("`_feedingUnit`", model._feedingUnit);
  }

  @Override
  public final void bindToContentValues(ContentValues values, LivestockPreference model) {
    // _id goes in first, then the seven shared columns, which gives all eight keys of the full
    // insert.
    values.put("`_id`", model._id);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToStatement(g_2 statement, LivestockPreference model) {
    // Position 1 is the `_id` ? of getCompiledStatementQuery. Passing start 1 shifts the remaining
    // seven values to positions 2 to 8.
    statement.c(1, model._id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(g_2 statement, LivestockPreference model) {
    // Nine values fill the nine ? of getUpdateStatementQuery: 1 is `_id` in the SET list, 2 to 8
    // are the other columns in table order, and 9 is the WHERE `_id`=? that selects the row.
    statement.c(1, model._id);
    final d_2 target = (d_2) statement;
    target.k(2, model._livestockId);
    target.k(3, model._livestockTypeId);
    target.k(4, model._feedTypeId);
    target.k(5, model._sachetId);
    target.k(6, model._livestockQuantity);
    target.k(7, model._livestockAge);
    target.k(8, model._feedingUnit);
    statement.c(9, model._id);
  }

  @Override
  public final void bindToDeleteStatement(g_2 statement, LivestockPreference model) {
    // Fills the single ? of WHERE `_id`=? in getDeleteStatementQuery.
    statement.c(1, model._id);
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `LivestockPreference`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `_livestockId` INTEGER, `_livestockTypeId` INTEGER, `_feedTypeId` INTEGER, `_sachetId` INTEGER, `_livestockQuantity` INTEGER, `_livestockAge` INTEGER, `_feedingUnit` INTEGER)";
  }

  @Override
  public final Class<LivestockPreference> getModelClass() {
    return LivestockPreference.class;
  }

  @Override
  public final l_2 getPrimaryConditionClause(LivestockPreference model) {
    final l_2 clause = new l_2();
    clause.j(_id.b(model._id));
    return clause;
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `LivestockPreference`(`_livestockId`,`_livestockTypeId`,`_feedTypeId`,`_sachetId`,`_livestockQuantity`,`_livestockAge`,`_feedingUnit`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Paired with bindToStatement, which supplies _id as well, so the eight columns and
    // placeholders follow table order.
    return "INSERT INTO `LivestockPreference`(`_id`,`_livestockId`,`_livestockTypeId`,`_feedTypeId`,`_sachetId`,`_livestockQuantity`,`_livestockAge`,`_feedingUnit`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `LivestockPreference` SET `_id`=?,`_livestockId`=?,`_livestockTypeId`=?,`_feedTypeId`=?,`_sachetId`=?,`_livestockQuantity`=?,`_livestockAge`=?,`_feedingUnit`=? WHERE `_id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `LivestockPreference` WHERE `_id`=?";
  }

  @Override
  public final String getTableName() {
    return "`LivestockPreference`";
  }

  @Override
  public final d.e.a.a.f.h.c_2<LivestockPreference> createSingleModelSaver() {
    return new d.e.a.a.f.h.a<LivestockPreference>();
  }

  @Override
  public final void updateAutoIncrement(LivestockPreference model, Number number) {
    // Receives the key produced on insert; longValue() converts whatever Number form arrives into
    // the long the field holds.
    model._id = number.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(LivestockPreference model) {
    return model._id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // Unquoted, unlike the backtick-quoted names used in the SQL strings and in getProperty.
    return "_id";
  }

  @Override
  public final a[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void loadFromCursor(i_2 cursor, LivestockPreference model) {
    // _id is read with T because the field is a primitive long that cannot hold null. The nullable
    // Long and Integer fields below use U and S, with null passed as the second argument.
    model._id = cursor.T("_id");
    model._livestockId = cursor.U("_livestockId", null);
    model._livestockTypeId = cursor.U("_livestockTypeId", null);
    model._feedTypeId = cursor.U("_feedTypeId", null);
    model._sachetId = cursor.U("_sachetId", null);
    model._livestockQuantity = cursor.S("_livestockQuantity", null);
    model._livestockAge = cursor.S("_livestockAge", null);
    model._feedingUnit = cursor.S("_feedingUnit", null);
  }

  @Override
  public final boolean exists(LivestockPreference model, h_2 wrapper) {
    // The && short-circuits. A model whose _id is 0 (the default of a new object) or negative
    // returns false without running the SELECT COUNT; otherwise the count filtered by the _id
    // clause decides.
    return model._id > 0 && new p(new d.e.a.a.f.e.f_2<>(SQLite.selectCountOf(), LivestockPreference.class), new n[]{getPrimaryConditionClause(model)}).c(wrapper);
  }

  @Override
  public final b getProperty(String columnName) {
    // After c_2.g, only the eight backtick-quoted column names match; anything else throws
    // IllegalArgumentException.
    columnName = d.e.a.a.f.c_2.g(columnName);
    switch (columnName) {
      case "`_id`": {
        return _id;
      }
      case "`_livestockId`": {
        return _livestockId;
      }
      case "`_livestockTypeId`": {
        return _livestockTypeId;
      }
      case "`_feedTypeId`": {
        return _feedTypeId;
      }
      case "`_sachetId`": {
        return _sachetId;
      }
      case "`_livestockQuantity`": {
        return _livestockQuantity;
      }
      case "`_livestockAge`": {
        return _livestockAge;
      }
      case "`_feedingUnit`": {
        return _feedingUnit;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final LivestockPreference newInstance() {
    return new LivestockPreference();
  }
}
