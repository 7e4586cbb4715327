/*
 * Binds RecordPoundCycle objects to SQLite for DBFlow, using static constants named after each
 * column, a date converter held by each instance, and SQL text that creates the table and inserts,
 * updates and deletes rows by _id. The bind methods fill statement parameters in the same column
 * order as those SQL strings, and loadFromCursor reads the columns back into the model's public
 * fields. The creation date is the only column that goes through a converter; it is written as a
 * Long and read back as a Date.
 */
package nl.bribelor.torrerio.model.entity;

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

import java.util.Date;

/**
 * Maps {@link RecordPoundCycle} to the `RecordPoundCycle` table.
 */
public final class RecordPoundCycle_Table extends f_2<RecordPoundCycle> {


  public static final b<Long> _id = new b<>(RecordPoundCycle.class,
      "_id");

  public static final b<Long> _recordId = new b<>(RecordPoundCycle.class,
      "_recordId");

  /**
   * Fetched once in the constructor as the database's converter for Date, then used for every
   * write and read of _creationDate.
   */
  private final d.e.a.a.c.f_2 global_typeConverterDateConverter;

  public static final c_2<Long, Date> _creationDate = new c_2<>(RecordPoundCycle.class,
      "_creationDate", true,
      new c_2.a() {
        @Override
        public h_2 getTypeConverter(
            Class<?> modelClass) {
          // The static column reaches the converter through the RecordPoundCycle_Table instance
          // returned for the model class, so it shares the converter the constructor fetched.
          RecordPoundCycle_Table adapter = (RecordPoundCycle_Table)
              FlowManager.d(modelClass);
          return adapter.global_typeConverterDateConverter;
        }
      });

  public static final b<Integer> _totalBiomassWeight = new b<>(RecordPoundCycle.class,
      "_totalBiomassWeight");

  public static final b<Integer> _totalCommercialFeedWeight = new b<>(RecordPoundCycle.class,
      "_totalCommercialFeedWeight");

  public static final b<Integer> _totalHomeMadeFeedWeight = new b<>(RecordPoundCycle.class,
      "_totalHomeMadeFeedWeight");

  public static final b<Double> _fcr = new b<>(RecordPoundCycle.class,
      "_fcr");

  /**
   * Lists the seven columns in the same order as the CREATE and INSERT statements.
   */
  public static final a[] ALL_COLUMN_PROPERTIES = new a[]{_id, _recordId, _creationDate, _totalBiomassWeight, _totalCommercialFeedWeight, _totalHomeMadeFeedWeight, _fcr};

  public RecordPoundCycle_Table(d_2 database, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    global_typeConverterDateConverter = (d.e.a.a.c.f_2) database.getTypeConverterForClass(Date.class);
  }

  @Override
  public final Class<RecordPoundCycle> getModelClass() { return RecordPoundCycle.class; }

  @Override
  public final String getTableName() { return "`RecordPoundCycle`"; }

  @Override
  public final RecordPoundCycle newInstance() { return new RecordPoundCycle(); }

  @Override
  public final boolean exists(RecordPoundCycle model, d.e.a.a.h.k.h_2 wrapper) {
    // Existence is settled by a count selection limited by getPrimaryConditionClause, so _id is
    // the only column compared.
    o select = SQLite.selectCountOf();
    d.e.a.a.f.e.f_2 from = new d.e.a.a.f.e.f_2<>(select, RecordPoundCycle.class);
    n[] conditions = {getPrimaryConditionClause(model)};
    return new p(from, conditions).c(wrapper);
  }

  @Override
  public final b getProperty(String columnName) {
    // The case labels are in backquotes, so only names that this call returns in that form can
    // match, and any other name throws IllegalArgumentException.
    columnName = d.e.a.a.f.c_2.g(columnName);
    switch (columnName) {
      case "`_id`": {
        return _id;
      }
      case "`_recordId`": {
        return _recordId;
      }
      case "`_creationDate`": {
        return _creationDate;
      }
      case "`_totalBiomassWeight`": {
        return _totalBiomassWeight;
      }
      case "`_totalCommercialFeedWeight`": {
        return _totalCommercialFeedWeight;
      }
      case "`_totalHomeMadeFeedWeight`": {
        return _totalHomeMadeFeedWeight;
      }
      case "`_fcr`": {
        return _fcr;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void bindToInsertStatement(g_2 statement, RecordPoundCycle model, int start) {
    // Positions count from 1 and shift by start, following the column order of
    // getCompiledStatementQuery. With start 0, _id binds to the first ? and _fcr to the seventh,
    // and with start 2 they move to 3 and 9. _id is bound as it stands, so a model still at -1 is
    // stored under key -1.
    statement.c(1 + start, model._id);
    statement.c(2 + start, model._recordId);
    // A null date never reaches the converter, and the bound value stays null.
    Long v_creationDate = null;
    if (model._creationDate != null) {
      v_creationDate = global_typeConverterDateConverter.a(model._creationDate);
    }
    ((d.e.a.a.h.k.d_2)statement).k(3 + start, v_creationDate);
    statement.c(4 + start, model._totalBiomassWeight);
    statement.c(5 + start, model._totalCommercialFeedWeight);
    statement.c(6 + start, model._totalHomeMadeFeedWeight);
    statement.f(7 + start, model._fcr);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, RecordPoundCycle model) {
    values.put("`_id`", model._id);
    values.put("`_recordId`", model._recordId);
    if (model._creationDate != null) {
      values.put("`_creationDate`", global_typeConverterDateConverter.a(model._creationDate));
    } else {
      // A missing date is put in as an explicit NULL rather than leaving the key out.
      values.putNull("`_creationDate`");
    }
    values.put("`_totalBiomassWeight`", model._totalBiomassWeight);
    values.put("`_totalCommercialFeedWeight`", model._totalCommercialFeedWeight);
    values.put("`_totalHomeMadeFeedWeight`", model._totalHomeMadeFeedWeight);
    values.put("`_fcr`", model._fcr);
  }

  @Override
  public final void bindToUpdateStatement(g_2 statement, RecordPoundCycle model) {
    // Positions 1 to 7 fill the SET list and position 8 fills the WHERE clause, and both take
    // model._id. A model with _id 5 rewrites the row whose _id is 5, and changing _id on a model
    // makes the update look for the new id, not the old row.
    statement.c(1, model._id);
    statement.c(2, model._recordId);
    Long v_creationDate = null;
    if (model._creationDate != null) {
      v_creationDate = global_typeConverterDateConverter.a(model._creationDate);
    }
    ((d.e.a.a.h.k.d_2)statement).k(3, v_creationDate);
    statement.c(4, model._totalBiomassWeight);
    statement.c(5, model._totalCommercialFeedWeight);
    statement.c(6, model._totalHomeMadeFeedWeight);
    statement.f(7, model._fcr);
    statement.c(8, model._id);
  }

  @Override
  public final void bindToDeleteStatement(g_2 statement, RecordPoundCycle model) {
    // The single parameter is the _id in the DELETE's WHERE clause.
    statement.c(1, model._id);
  }

  @Override
  public final void loadFromCursor(i_2 cursor, RecordPoundCycle model) {
    model._id = cursor.T("_id");
    model._recordId = cursor.T("_recordId");
    // getColumnIndex gives -1 when the cursor lacks the column. That case and a SQL NULL both pass
    // null to the converter, so the field is reassigned either way rather than left as it was.
    int index_creationDate = cursor.getColumnIndex("_creationDate");
    if (index_creationDate != -1 && !cursor.isNull(index_creationDate)) {
      model._creationDate = global_typeConverterDateConverter.c(cursor.getLong(index_creationDate));
    } else {
      model._creationDate = global_typeConverterDateConverter.c(null);
    }
    model._totalBiomassWeight = cursor.I("_totalBiomassWeight");
    model._totalCommercialFeedWeight = cursor.I("_totalCommercialFeedWeight");
    model._totalHomeMadeFeedWeight = cursor.I("_totalHomeMadeFeedWeight");
    model._fcr = cursor.b("_fcr");
  }

  @Override
  public final l_2 getPrimaryConditionClause(
      RecordPoundCycle model) {
    l_2 clause = new l_2();
    // The only condition in the clause is built from the _id column and model._id, the same key
    // that exists, update and delete all match on.
    clause.j(_id.b(model._id));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // Dates sit in an INTEGER column because they are stored as Longs. IF NOT EXISTS makes this do
    // nothing on an existing table, so changing the columns here does not alter a table that is
    // already there.
    return "CREATE TABLE IF NOT EXISTS `RecordPoundCycle`(`_id` INTEGER, `_recordId` INTEGER, `_creationDate` INTEGER, `_totalBiomassWeight` INTEGER, `_totalCommercialFeedWeight` INTEGER, `_totalHomeMadeFeedWeight` INTEGER, `_fcr` REAL, PRIMARY KEY(`_id`))";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `RecordPoundCycle`(`_id`,`_recordId`,`_creationDate`,`_totalBiomassWeight`,`_totalCommercialFeedWeight`,`_totalHomeMadeFeedWeight`,`_fcr`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `RecordPoundCycle` SET `_id`=?,`_recordId`=?,`_creationDate`=?,`_totalBiomassWeight`=?,`_totalCommercialFeedWeight`=?,`_totalHomeMadeFeedWeight`=?,`_fcr`=? WHERE `_id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `RecordPoundCycle` WHERE `_id`=?";
  }

  @Override
  public final a[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }
}
