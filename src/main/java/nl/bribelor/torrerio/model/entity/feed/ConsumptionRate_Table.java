/*
 * Maps ConsumptionRate objects to a seven-column ConsumptionRate table keyed on _id. The SQL
 * strings and the static column properties describe the table. The bind methods copy model fields
 * into statement slots or ContentValues in the fixed column order of those strings, and
 * loadFromCursor copies a result row back into a model. The Boolean ignore flag lives in an
 * INTEGER column and passes through one converter, fetched in the constructor, both when written
 * and when read. The class overrides no auto-increment methods, so _id is written as the model
 * holds it.
 */
package nl.bribelor.torrerio.model.entity.feed;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import d.e.a.a.b.d_2;
import d.e.a.a.c.h_2;
import d.e.a.a.f.e.l_2;
import d.e.a.a.f.e.n;
import d.e.a.a.f.e.o;
import d.e.a.a.f.e.p;
import d.e.a.a.f.e.q.a;
import d.e.a.a.f.e.q.b;
import d.e.a.a.f.e.q.c_2;
import d.e.a.a.h.f_2;
import d.e.a.a.h.k.g_2;
import d.e.a.a.h.k.i_2;

public final class ConsumptionRate_Table extends f_2<ConsumptionRate> {
  /**
   * One static property per column, named exactly as the column; getProperty and
   * ALL_COLUMN_PROPERTIES return these same instances.
   */
  public static final b<Long> _id = new b<>(ConsumptionRate.class, "_id");

  public static final b<Long> _feedTypeId = new b<>(ConsumptionRate.class, "_feedTypeId");

  public static final b<Integer> _startAge = new b<>(ConsumptionRate.class, "_startAge");

  public static final b<Float> _grams = new b<>(ConsumptionRate.class, "_grams");

  public static final b<String> _extraNotes = new b<>(ConsumptionRate.class, "_extraNotes");

  public static final b<String> _groupName = new b<>(ConsumptionRate.class, "_groupName");

  /**
   * The ignore flag is declared with Integer and Boolean types; its callback casts the table
   * object it is given to ConsumptionRate_Table and returns that instance's Boolean converter, so
   * the column and the bindings share one converter.
   */
  public static final c_2<Integer, Boolean> _ignoreInTotal = new c_2<Integer, Boolean>(ConsumptionRate.class, "_ignoreInTotal", true, new c_2.a() {
    @Override
    public h_2 getTypeConverter(Class<?> table) {
      return ((ConsumptionRate_Table)FlowManager.d(table)).global_typeConverterBooleanConverter;
    }
  });

  /**
   * Same seven columns in the same order as the CREATE, INSERT and UPDATE strings below.
   */
  public static final a[] ALL_COLUMN_PROPERTIES = {_id,_feedTypeId,_startAge,_grams,_extraNotes,_groupName,_ignoreInTotal};

  private final d.e.a.a.c.c_2 global_typeConverterBooleanConverter;

  public ConsumptionRate_Table(d_2 databaseDefinition, DatabaseDefinition holderDefinition) {
    super(holderDefinition);
    // The cast fails with ClassCastException at construction if the converter registered for
    // Boolean is of another class.
    global_typeConverterBooleanConverter = (d.e.a.a.c.c_2)databaseDefinition.getTypeConverterForClass(Boolean.class);
  }

  @Override
  public final b getProperty(String columnName) {
    columnName = d.e.a.a.f.c_2.g(columnName);
    // Cases are backtick-quoted, so only the name as returned by the call above matches; a name
    // from another table falls to the default and throws.
    switch (columnName) {
      case "`_id`": {
        return _id;
      }
      case "`_feedTypeId`": {
        return _feedTypeId;
      }
      case "`_startAge`": {
        return _startAge;
      }
      case "`_grams`": {
        return _grams;
      }
      case "`_extraNotes`": {
        return _extraNotes;
      }
      case "`_groupName`": {
        return _groupName;
      }
      case "`_ignoreInTotal`": {
        return _ignoreInTotal;
      }
      default:
      {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final a[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertStatement(g_2 statement, ConsumptionRate model, int start) {
    // Values go to slots start+1 through start+7 in the column order of getCompiledStatementQuery;
    // with start 0 that fills its seven placeholders.
    d.e.a.a.h.k.d_2 databaseStatement = (d.e.a.a.h.k.d_2) statement;
    Long rate_id = model._id;
    databaseStatement.k(start + 1, rate_id);
    Long rate_feedTypeId = model._feedTypeId;
    databaseStatement.k(start + 2, rate_feedTypeId);
    // _startAge is a primitive int, so this boxing never yields null.
    Integer rate_startAge = model._startAge;
    databaseStatement.c(start + 3, rate_startAge);
    databaseStatement.j(start + 4, model._grams);
    databaseStatement.l(start + 5, model._extraNotes);
    databaseStatement.l(start + 6, model._groupName);
    final Boolean refValue = model._ignoreInTotal;
    // A null flag is bound as null directly rather than passed to the converter.
    databaseStatement.k(start + 7, refValue != null ? global_typeConverterBooleanConverter.a(refValue) : null);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, ConsumptionRate model) {
    values.put("`_id`", model._id);
    values.put("`_feedTypeId`", model._feedTypeId);
    values.put("`_startAge`", model._startAge);
    values.put("`_grams`", model._grams);
    values.put("`_extraNotes`", model._extraNotes);
    values.put("`_groupName`", model._groupName);
    final Boolean refValue = model._ignoreInTotal;
    values.put("`_ignoreInTotal`", refValue != null ? global_typeConverterBooleanConverter.a(refValue) : null);
  }

  @Override
  public final void bindToUpdateStatement(g_2 statement, ConsumptionRate model) {
    d.e.a.a.h.k.d_2 databaseStatement = (d.e.a.a.h.k.d_2) statement;
    // The UPDATE string has eight placeholders: the seven SET values, then _id again for the WHERE
    // clause, so the row's key is rewritten with its own value.
    Long rate_id = model._id;
    databaseStatement.k(1, rate_id);
    Long rate_feedTypeId = model._feedTypeId;
    databaseStatement.k(2, rate_feedTypeId);
    Integer rate_startAge = model._startAge;
    databaseStatement.c(3, rate_startAge);
    databaseStatement.j(4, model._grams);
    databaseStatement.l(5, model._extraNotes);
    databaseStatement.l(6, model._groupName);
    final Boolean refValue = model._ignoreInTotal;
    databaseStatement.k(7, refValue != null ? global_typeConverterBooleanConverter.a(refValue) : null);
    Long rate_id2 = model._id;
    databaseStatement.k(8, rate_id2);
  }

  @Override
  public final void bindToDeleteStatement(g_2 statement, ConsumptionRate model) {
    // Only the key is needed, matching the single placeholder of the DELETE string.
    Long rate_id = model._id;
    ((d.e.a.a.h.k.d_2) statement).k(1, rate_id);
  }

  @Override
  public final boolean exists(ConsumptionRate model, d.e.a.a.h.k.h_2 wrapper) {
    // Counts rows matching getPrimaryConditionClause, which tests _id alone.
    o select = SQLite.selectCountOf();
    d.e.a.a.f.e.f_2 from = new d.e.a.a.f.e.f_2<>(select, ConsumptionRate.class);
    n[] conditions = {getPrimaryConditionClause(model)};
    return new p(from, conditions).c(wrapper);
  }

  @Override
  public final Class<ConsumptionRate> getModelClass() {
    return ConsumptionRate.class;
  }

  @Override
  public final l_2 getPrimaryConditionClause(ConsumptionRate model) {
    l_2 clause = new l_2();
    clause.j(_id.b(model._id));
    return clause;
  }

  @Override
  public final String getTableName() {
    return "`ConsumptionRate`";
  }

  @Override
  public final String getCreationQuery() {
    // _id is INTEGER PRIMARY KEY without AUTOINCREMENT, which in SQLite makes it an alias of the
    // rowid; the Boolean flag is stored as INTEGER.
    return "CREATE TABLE IF NOT EXISTS `ConsumptionRate`(`_id` INTEGER, `_feedTypeId` INTEGER, `_startAge` INTEGER, `_grams` REAL, `_extraNotes` TEXT, `_groupName` TEXT, `_ignoreInTotal` INTEGER, PRIMARY KEY(`_id`))";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `ConsumptionRate` SET `_id`=?,`_feedTypeId`=?,`_startAge`=?,`_grams`=?,`_extraNotes`=?,`_groupName`=?,`_ignoreInTotal`=? WHERE `_id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `ConsumptionRate` WHERE `_id`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `ConsumptionRate`(`_id`,`_feedTypeId`,`_startAge`,`_grams`,`_extraNotes`,`_groupName`,`_ignoreInTotal`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final void loadFromCursor(i_2 cursor, ConsumptionRate model) {
    model._id = cursor.U("_id", null);
    model._feedTypeId = cursor.U("_feedTypeId", null);
    model._startAge = cursor.I("_startAge");
    model._grams = cursor.B("_grams", null);
    model._extraNotes = cursor.V("_extraNotes");
    model._groupName = cursor.V("_groupName");
    // getColumnIndex returns -1 when the query did not select the column; both that case and a
    // NULL value hand null to the converter, so the converter alone decides what a missing flag
    // becomes.
    int index__ignoreInTotal = cursor.getColumnIndex("_ignoreInTotal");
    if (index__ignoreInTotal != -1 && !cursor.isNull(index__ignoreInTotal)) {
      model._ignoreInTotal = global_typeConverterBooleanConverter.c(cursor.getInt(index__ignoreInTotal));
    } else {
     model._ignoreInTotal = global_typeConverterBooleanConverter.c(null);
    }
  }

  @Override
  public final ConsumptionRate newInstance() {
    // Fields hold Java defaults until loadFromCursor fills them.
    return new ConsumptionRate();
  }
}
