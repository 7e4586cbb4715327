/*
 * Maps Transaction objects to rows of the `Transaction` SQLite table, keyed by _purchaseToken.
 * Eight columns are stored as they are. The Date in _lastCheck passes through a Date type
 * converter that the constructor takes from holder, and it is stored as a Long in an INTEGER
 * column. The static _lastCheck property reaches that same converter through the table instance
 * registered for the class. Each bind method fills the placeholders of its SQL string in the
 * column order of getCompiledStatementQuery, and _purchaseToken is the key for exists, update and
 * delete.
 */
package nl.bribelor.torrerio.model.entity.transaction;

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

public final class Transaction_Table extends f_2<Transaction> {
  public static final b<String> _orderId = new b<>(Transaction.class, "_orderId");

  public static final b<String> _packageName = new b<>(Transaction.class, "_packageName");

  public static final b<String> _productId = new b<>(Transaction.class, "_productId");

  public static final b<String> _purchaseTime = new b<>(Transaction.class, "_purchaseTime");

  public static final b<String> _purchaseState = new b<>(Transaction.class, "_purchaseState");

  public static final b<String> _developerPayload = new b<>(Transaction.class, "_developerPayload");

  public static final b<String> _purchaseToken = new b<>(Transaction.class, "_purchaseToken");

  /**
   * The getter casts the result of FlowManager.d(table) to Transaction_Table and returns its
   * converter field, so the table registered for the class must be this type or a
   * ClassCastException follows.
   */
  public static final c_2<Long, Date> _lastCheck = new c_2<Long, Date>(Transaction.class, "_lastCheck", true,
      new c_2.a() {
        @Override
        public h_2 getTypeConverter(
              Class<?> table) {
          return ((Transaction_Table) FlowManager.d(table)).global_typeConverterDateConverter;
        }
      });

  public static final b<Integer> _tryCount = new b<>(Transaction.class, "_tryCount");

  /**
   * Same order as the columns in getCreationQuery and the placeholders in
   * getCompiledStatementQuery.
   */
  public static final a[] ALL_COLUMN_PROPERTIES = new a[]{_orderId,_packageName,_productId,_purchaseTime,_purchaseState,_developerPayload,_purchaseToken,_lastCheck,_tryCount};

  /**
   * Set once in the constructor and shared by every bind and load method, as well as the static
   * _lastCheck property.
   */
  private final d.e.a.a.c.f_2 global_typeConverterDateConverter;

  public Transaction_Table(d_2 holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // holder must have a converter registered for Date.class that is a d.e.a.a.c.f_2; any other
    // type makes this cast throw.
    global_typeConverterDateConverter = (d.e.a.a.c.f_2)holder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final Class<Transaction> getModelClass() {
    return Transaction.class;
  }

  @Override
  public final String getTableName() {
    return "`Transaction`";
  }

  @Override
  public final a[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Binds only placeholder 1, the `_purchaseToken`=? of getDeleteStatementQuery.
   */
  @Override
  public final void bindToDeleteStatement(g_2 statement, Transaction model) {
    ((d.e.a.a.h.k.d_2) statement).l(1, model._purchaseToken);
  }

  /**
   * Nine placeholders shifted by start; with start 0, _orderId goes to 1 and _tryCount to 9.
   */
  @Override
  public final void bindToInsertStatement(g_2 statement,
      Transaction model, int start) {
    d.e.a.a.h.k.d_2 databaseStatement = (d.e.a.a.h.k.d_2) statement;
    databaseStatement.l(1 + start, model._orderId);
    databaseStatement.l(2 + start, model._packageName);
    databaseStatement.l(3 + start, model._productId);
    databaseStatement.l(4 + start, model._purchaseTime);
    databaseStatement.l(5 + start, model._purchaseState);
    databaseStatement.l(6 + start, model._developerPayload);
    databaseStatement.l(7 + start, model._purchaseToken);
    // A null Date skips the converter and binds null; otherwise the converter's a call produces
    // the Long for the INTEGER column.
    Long refModel_lastCheck = model._lastCheck != null ? global_typeConverterDateConverter.a(model._lastCheck) : null;
    databaseStatement.k(8 + start, refModel_lastCheck);
    // _tryCount is a primitive int, so it always binds a number, which is 0 for a new Transaction.
    databaseStatement.c(9 + start, model._tryCount);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Transaction model) {
    values.put("`_orderId`", model._orderId);
    values.put("`_packageName`", model._packageName);
    values.put("`_productId`", model._productId);
    values.put("`_purchaseTime`", model._purchaseTime);
    values.put("`_purchaseState`", model._purchaseState);
    values.put("`_developerPayload`", model._developerPayload);
    values.put("`_purchaseToken`", model._purchaseToken);
    // Converted the same way as in bindToInsertStatement, so a value written through ContentValues
    // matches one written through the prepared statement.
    Long refModel_lastCheck = model._lastCheck != null ? global_typeConverterDateConverter.a(model._lastCheck) : null;
    values.put("`_lastCheck`", refModel_lastCheck);
    values.put("`_tryCount`", model._tryCount);
  }

  /**
   * Binds ten placeholders: 1 to 9 are the SET columns and 10 is the WHERE key. Both come from the
   * model's current _purchaseToken, so a token changed on the model targets the row with the new
   * token.
   */
  @Override
  public final void bindToUpdateStatement(g_2 statement,
      Transaction model) {
    d.e.a.a.h.k.d_2 databaseStatement = (d.e.a.a.h.k.d_2) statement;
    databaseStatement.l(1, model._orderId);
    databaseStatement.l(2, model._packageName);
    databaseStatement.l(3, model._productId);
    databaseStatement.l(4, model._purchaseTime);
    databaseStatement.l(5, model._purchaseState);
    databaseStatement.l(6, model._developerPayload);
    databaseStatement.l(7, model._purchaseToken);
    Long refModel_lastCheck = model._lastCheck != null ? global_typeConverterDateConverter.a(model._lastCheck) : null;
    databaseStatement.k(8, refModel_lastCheck);
    databaseStatement.c(9, model._tryCount);
    databaseStatement.l(10, model._purchaseToken);
  }

  /**
   * Builds a count query over Transaction filtered by getPrimaryConditionClause, meaning a match
   * on _purchaseToken only.
   */
  @Override
  public final boolean exists(Transaction model, d.e.a.a.h.k.h_2 wrapper) {
    o databaseDBFlow =SQLite.selectCountOf();
    return new p(new d.e.a.a.f.e.f_2<>(databaseDBFlow, Transaction.class), new n[]{getPrimaryConditionClause(model)}).c(wrapper);
  }

  @Override
  public final l_2 getPrimaryConditionClause(
      Transaction model) {
    l_2 clause = new l_2();
    clause.j(_purchaseToken.b(model._purchaseToken));
    return clause;
  }

  /**
   * Matches backtick-quoted names after c_2.g; an unknown column throws IllegalArgumentException.
   */
  @Override
  public final b getProperty(String columnName) {
    columnName = d.e.a.a.f.c_2.g(columnName);
    switch (columnName) {
      case "`_orderId`": {
        return _orderId;
      }
      case "`_packageName`": {
        return _packageName;
      }
      case "`_productId`": {
        return _productId;
      }
      case "`_purchaseTime`": {
        return _purchaseTime;
      }
      case "`_purchaseState`": {
        return _purchaseState;
      }
      case "`_developerPayload`": {
        return _developerPayload;
      }
      case "`_purchaseToken`": {
        return _purchaseToken;
      }
      case "`_lastCheck`": {
        return _lastCheck;
      }
      case "`_tryCount`": {
        return _tryCount;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final String getCreationQuery() {
    // _purchaseToken is both PRIMARY KEY and UNIQUE ON CONFLICT FAIL, so inserting a duplicate
    // token makes the statement fail instead of replacing the row. The table name is quoted
    // because TRANSACTION is an SQL keyword.
    return "CREATE TABLE IF NOT EXISTS `Transaction`(`_orderId` TEXT, `_packageName` TEXT, `_productId` TEXT, `_purchaseTime` TEXT, `_purchaseState` TEXT, `_developerPayload` TEXT, `_purchaseToken` TEXT UNIQUE ON CONFLICT FAIL, `_lastCheck` INTEGER, `_tryCount` INTEGER, PRIMARY KEY(`_purchaseToken`))";
  }

  @Override
  public final void loadFromCursor(i_2 cursor, Transaction model) {
    model._orderId = cursor.V("_orderId");
    model._packageName = cursor.V("_packageName");
    model._productId = cursor.V("_productId");
    model._purchaseTime = cursor.V("_purchaseTime");
    model._purchaseState = cursor.V("_purchaseState");
    model._developerPayload = cursor.V("_developerPayload");
    model._purchaseToken = cursor.V("_purchaseToken");
    // The converter is used only when the column exists (index not -1) and holds a non-NULL value.
    int index_lastCheck = cursor.getColumnIndex("_lastCheck");
    if (index_lastCheck != -1 && !cursor.isNull(index_lastCheck)) {
      model._lastCheck = global_typeConverterDateConverter.c((Long) cursor.getLong(index_lastCheck));
    } else {
      // A missing or NULL column still goes through the converter with null, so the model's value
      // always comes from the converter.
      model._lastCheck = global_typeConverterDateConverter.c(null);
    }
    model._tryCount = cursor.I("_tryCount");
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Placeholder order must stay in step with bindToUpdateStatement, with the key repeated as the
    // tenth.
    return "UPDATE `Transaction` SET `_orderId`=?,`_packageName`=?,`_productId`=?,`_purchaseTime`=?,`_purchaseState`=?,`_developerPayload`=?,`_purchaseToken`=?,`_lastCheck`=?,`_tryCount`=? WHERE `_purchaseToken`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Transaction` WHERE `_purchaseToken`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `Transaction`(`_orderId`,`_packageName`,`_productId`,`_purchaseTime`,`_purchaseState`,`_developerPayload`,`_purchaseToken`,`_lastCheck`,`_tryCount`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final Transaction newInstance() {
    // Returns an empty model, with null strings, null _lastCheck and _tryCount 0, for
    // loadFromCursor to fill.
    return new Transaction();
  }
}
