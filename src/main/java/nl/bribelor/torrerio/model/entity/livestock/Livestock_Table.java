/*
 * Maps Livestock objects to rows of the `Livestock` SQLite table, with columns _id,
 * _referenceName, _typeName and _active, and _id as the primary key. Each SQL string fixes the
 * placeholder order for its statement, and the bind methods fill those placeholders in the same
 * column order. A column that is added or moved must therefore change the SQL strings, the bind
 * methods, bindToInsertValues, loadFromCursor, getProperty and ALL_COLUMN_PROPERTIES together.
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

public final class Livestock_Table extends f_2<Livestock> {
  public static final b<Long> _id = new b<>(Livestock.class, "_id");

  public static final b<String> _referenceName = new b<>(Livestock.class, "_referenceName");

  public static final b<String> _typeName = new b<>(Livestock.class, "_typeName");

  public static final b<Integer> _active = new b<>(Livestock.class, "_active");

  /**
   * Listed in the same column order as getCreationQuery and getCompiledStatementQuery;
   * getAllColumnProperties hands out this shared static array itself.
   */
  public static final a[] ALL_COLUMN_PROPERTIES = new a[]{_id,_referenceName,_typeName,_active};

  public Livestock_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Livestock> getModelClass() {
    return Livestock.class;
  }

  @Override
  public final String getTableName() {
    return "`Livestock`";
  }

  @Override
  public final a[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Binds only placeholder 1, the `_id`=? of getDeleteStatementQuery, so the deleted row is the
   * one whose key equals the model's _id.
   */
  @Override
  public final void bindToDeleteStatement(g_2 statement, Livestock model) {
    ((d_2) statement).k(1, model._id);
  }

  /**
   * Positions are shifted by start so the four values can follow earlier placeholders; with start
   * 0 they land at 1 to 4, the VALUES order of getCompiledStatementQuery.
   */
  @Override
  public final void bindToInsertStatement(g_2 statement,
      Livestock model, int start) {
    d_2 databaseStatement = (d_2) statement;
    databaseStatement.k(1 + start, model._id);
    databaseStatement.l(2 + start, model._referenceName);
    databaseStatement.l(3 + start, model._typeName);
    databaseStatement.k(4 + start, model._active);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Livestock model) {
    values.put("`_id`", model._id);
    values.put("`_referenceName`", model._referenceName);
    values.put("`_typeName`", model._typeName);
    values.put("`_active`", model._active);
  }

  /**
   * Binds five placeholders: 1 to 4 are the SET columns and 5 is the WHERE key. Both take the
   * model's current _id, so an _id changed on the model makes the update target the row with the
   * new id, not the row it was loaded from.
   */
  @Override
  public final void bindToUpdateStatement(g_2 statement,
      Livestock model) {
    d_2 databaseStatement = (d_2) statement;
    databaseStatement.k(1, model._id);
    databaseStatement.l(2, model._referenceName);
    databaseStatement.l(3, model._typeName);
    databaseStatement.k(4, model._active);
    databaseStatement.k(5, model._id);
  }

  @Override
  public final boolean exists(Livestock model, h_2 wrapper) {
    o databaseDBFlow =SQLite.selectCountOf();
    return new p(new d.e.a.a.f.e.f_2<>(databaseDBFlow, Livestock.class), new n[]{getPrimaryConditionClause(model)}).c(wrapper);
  }

  /**
   * Filters on _id alone because it is the only primary-key column in getCreationQuery; exists
   * builds its count query from this clause.
   */
  @Override
  public final l_2 getPrimaryConditionClause(
      Livestock model) {
    l_2 clause = new l_2();
    clause.j(_id.b(model._id));
    return clause;
  }

  /**
   * The name goes through c_2.g before matching because every case is backtick-quoted; an unknown
   * name throws IllegalArgumentException rather than returning null.
   */
  @Override
  public final b getProperty(String columnName) {
    columnName = d.e.a.a.f.c_2.g(columnName);
    switch (columnName) {
      case "`_id`": {
        return _id;
      }
      case "`_referenceName`": {
        return _referenceName;
      }
      case "`_typeName`": {
        return _typeName;
      }
      case "`_active`": {
        return _active;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `Livestock`(`_id` INTEGER, `_referenceName` TEXT, `_typeName` TEXT, `_active` INTEGER, PRIMARY KEY(`_id`))";
  }

  /**
   * Reads columns by unquoted name, while the write paths use backtick-quoted names in their SQL
   * and ContentValues keys.
   */
  @Override
  public final void loadFromCursor(i_2 cursor, Livestock model) {
    model._id = cursor.U("_id", null);
    model._referenceName = cursor.V("_referenceName");
    model._typeName = cursor.V("_typeName");
    model._active = cursor.S("_active", null);
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `Livestock` SET `_id`=?,`_referenceName`=?,`_typeName`=?,`_active`=? WHERE `_id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Livestock` WHERE `_id`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `Livestock`(`_id`,`_referenceName`,`_typeName`,`_active`) VALUES (?,?,?,?)";
  }

  @Override
  public final Livestock newInstance() {
    return new Livestock();
  }
}
