/*
 * Maps Record objects to and from the `Record` SQLite table: it supplies the CREATE, INSERT,
 * UPDATE and DELETE SQL, binds each field to the numbered parameters of those statements, and
 * reads fields back from a query cursor. The insert and update bindings, ALL_COLUMN_PROPERTIES,
 * the ContentValues keys and loadFromCursor all follow the column order of getCreationQuery. A new
 * column therefore has to be added in the same position to each of them and to getProperty. Both
 * Date fields pass through the Date converter taken in the constructor, and the two boolean fields
 * are stored as integers 1 or 0.
 */
package nl.bribelor.torrerio.model.entity;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import d.e.a.a.b.d_2;
import d.e.a.a.c.h_2;
import d.e.a.a.f.e.l_2;
import d.e.a.a.f.e.p;
import d.e.a.a.f.e.q.a;
import d.e.a.a.f.e.q.b;
import d.e.a.a.f.e.q.c_2;
import d.e.a.a.h.f_2;
import d.e.a.a.h.k.g_2;
import d.e.a.a.h.k.i_2;

import java.util.Date;

public final class Record_Table extends f_2<Record> {
    /**
     * One column descriptor per table column, each built against Record.class with the column name
     * given without backticks.
     */
    public static final b<Long> _id = new b(Record.class, "_id");
    public static final b<Double> _averageFcr = new b(Record.class, "_averageFcr");
    /**
     * The date columns take a callback rather than the converter itself, because these static
     * fields exist before any table instance. The callback casts the object FlowManager returns
     * for the model class to Record_Table and reads its dateConverter.
     */
    public static final c_2<Long, Date> _creationDate = new c_2<>(Record.class, "_creationDate", true, new c_2.a() {
        @Override
        public h_2 getTypeConverter(Class<?> cls) {
            return ((Record_Table) FlowManager.d(cls)).dateConverter;
        }
    });
    public static final c_2<Long, Date> _startCycleDate = new c_2<>(Record.class, "_startCycleDate", true, new c_2.a() {
        @Override
        public h_2 getTypeConverter(Class<?> cls) {
            return ((Record_Table) FlowManager.d(cls)).dateConverter;
        }
    });
    public static final b<String> _livestockName = new b(Record.class, "_livestockName");
    public static final b<String> _title = new b(Record.class, "_title");
    public static final b<Double> _pondSize = new b(Record.class, "_pondSize");
    public static final b<Integer> _stockingCount = new b(Record.class, "_stockingCount");
    public static final b<Float> _stockingSize = new b(Record.class, "_stockingSize");
    public static final b<Float> _stockingWeight = new b(Record.class, "_stockingWeight");
    public static final b<Boolean> _hasFailedToUpdate = new b(Record.class, "_hasFailedToUpdate");
    public static final b<Boolean> _hasDummyId = new b(Record.class, "_hasDummyId");
    /**
     * Listed in the same order as the columns in getCreationQuery and getCompiledStatementQuery.
     */
    public static final a[] ALL_COLUMN_PROPERTIES = {_id, _averageFcr, _creationDate, _startCycleDate, _livestockName, _title, _pondSize, _stockingCount, _stockingSize, _stockingWeight, _hasFailedToUpdate, _hasDummyId};
    /**
     * Turns Date into the Long stored in the INTEGER date columns and back again; it is set once
     * in the constructor and used by each bind and load of the two date fields.
     */
    private final d.e.a.a.c.f_2 dateConverter;

    @Override
    public final boolean exists(Record record, d.e.a.a.h.k.h_2 wrapper) {
        return new p(new d.e.a.a.f.e.f_2<>(SQLite.selectCountOf(), Record.class), getPrimaryConditionClause(record)).c(wrapper);
    }

    @Override
    public final l_2 getPrimaryConditionClause(Record model) {
        // The clause matches on _id alone, which is the only column in the table's PRIMARY KEY.
        l_2 clause = new l_2();
        clause.j(_id.b(model._id));
        return clause;
    }

    @Override
    public final void loadFromCursor(i_2 cursor, Record model) {
        model._id = cursor.T("_id");
        model._averageFcr = cursor.b("_averageFcr");
        // An index of -1 means the cursor has no such column. In that case, and also when the
        // value is SQL NULL, null is handed to the converter instead of reading a Long.
        Integer index_creationDate = Integer.valueOf(cursor.getColumnIndex("_creationDate"));
        if (index_creationDate.intValue() != -1 && !cursor.isNull(index_creationDate.intValue())) {
            model._creationDate = this.dateConverter.c(Long.valueOf(cursor.getLong(index_creationDate.intValue())));
        } else {
            model._creationDate = this.dateConverter.c(null);
        }
        Integer index_startCycleDate = Integer.valueOf(cursor.getColumnIndex("_startCycleDate"));
        if (index_startCycleDate.intValue() != -1 && !cursor.isNull(index_startCycleDate.intValue())) {
            model._startCycleDate = this.dateConverter.c(Long.valueOf(cursor.getLong(index_startCycleDate.intValue())));
        } else {
            model._startCycleDate = this.dateConverter.c(null);
        }
        model._livestockName = cursor.V("_livestockName");
        model._title = cursor.V("_title");
        model._pondSize = cursor.b("_pondSize");
        model._stockingCount = cursor.I("_stockingCount");
        model._stockingSize = cursor.w("_stockingSize");
        model._stockingWeight = cursor.w("_stockingWeight");
        Integer index_hasFailedToUpdate = Integer.valueOf(cursor.getColumnIndex("_hasFailedToUpdate"));
        if (index_hasFailedToUpdate.intValue() != -1 && !cursor.isNull(index_hasFailedToUpdate.intValue())) {
            // Only a stored 1 counts as true; 0, or any other integer such as 2, reads as false.
            model._hasFailedToUpdate = cursor.b.getInt(index_hasFailedToUpdate.intValue()) == 1;
        } else {
            // A missing column or a NULL value falls back to false.
            model._hasFailedToUpdate = false;
        }
        Integer index_hasDummyId = Integer.valueOf(cursor.getColumnIndex("_hasDummyId"));
        if (index_hasDummyId.intValue() != -1 && !cursor.isNull(index_hasDummyId.intValue())) {
            model._hasDummyId = cursor.b.getInt(index_hasDummyId.intValue()) == 1;
        } else {
            model._hasDummyId = false;
        }
    }

    /**
     * The converter registered for Date.class is fetched and cast, so a converter of another type
     * registered there makes this constructor throw ClassCastException.
     */
    public Record_Table(d_2 databaseHolder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        this.dateConverter = (d.e.a.a.c.f_2) databaseHolder.getTypeConverterForClass(Date.class);
    }

    @Override
    public final void bindToDeleteStatement(g_2 statement, Record model) {
        statement.c(1, model._id);
    }

    @Override
    public final void bindToInsertStatement(g_2 statement, Record model, int start) {
        statement.c(start + 1, model._id);
        statement.f(start + 2, model._averageFcr);
        int i = start + 3;
        Date date = model._creationDate;
        d.e.a.a.h.k.d_2 baseStatement = (d.e.a.a.h.k.d_2) statement;
        // A null date is bound as null without calling the converter; a non-null date is bound as
        // the converter's Long.
        baseStatement.k(i, date != null ? this.dateConverter.a(date) : null);
        baseStatement.k(start + 4, model._startCycleDate != null ? this.dateConverter.a(model._startCycleDate) : null);
        baseStatement.l(start + 5, model._livestockName);
        baseStatement.l(start + 6, model._title);
        statement.f(start + 7, model._pondSize);
        statement.c(start + 8, model._stockingCount);
        statement.f(start + 9, model._stockingSize);
        statement.f(start + 10, model._stockingWeight);
        // Booleans are bound as 1 or 0, the form loadFromCursor compares against 1.
        statement.c(start + 11, model._hasFailedToUpdate ? 1 : 0);
        statement.c(start + 12, model._hasDummyId ? 1L : 0L);
    }

    @Override
    public final void bindToInsertValues(ContentValues values, Record model) {
        // Keys carry backticks like the SQL column names, primitive fields are boxed, and a null
        // date is put as null.
        values.put("`_id`", Long.valueOf(model._id));
        values.put("`_averageFcr`", Double.valueOf(model._averageFcr));
        values.put("`_creationDate`", model._creationDate != null ? this.dateConverter.a(model._creationDate) : null);
        values.put("`_startCycleDate`", model._startCycleDate != null ? this.dateConverter.a(model._startCycleDate) : null);
        values.put("`_livestockName`", model._livestockName);
        values.put("`_title`", model._title);
        values.put("`_pondSize`", Double.valueOf(model._pondSize));
        values.put("`_stockingCount`", Integer.valueOf(model._stockingCount));
        values.put("`_stockingSize`", Float.valueOf(model._stockingSize));
        values.put("`_stockingWeight`", Float.valueOf(model._stockingWeight));
        values.put("`_hasFailedToUpdate`", Integer.valueOf(model._hasFailedToUpdate ? 1 : 0));
        values.put("`_hasDummyId`", Integer.valueOf(model._hasDummyId ? 1 : 0));
    }

    @Override
    public final void bindToUpdateStatement(g_2 statement, Record model) {
        // Slots 1 to 12 feed the SET list in column order and slot 13 feeds the WHERE clause, so
        // _id is bound twice. With the same model id in both, the row's key is rewritten with its
        // current value.
        statement.c(1, model._id);
        statement.f(2, model._averageFcr);
        Date date = model._creationDate;
        d.e.a.a.h.k.d_2 baseStatement = (d.e.a.a.h.k.d_2) statement;
        baseStatement.k(3, date != null ? this.dateConverter.a(date) : null);
        baseStatement.k(4, model._startCycleDate != null ? this.dateConverter.a(model._startCycleDate) : null);
        baseStatement.l(5, model._livestockName);
        baseStatement.l(6, model._title);
        statement.f(7, model._pondSize);
        statement.c(8, model._stockingCount);
        statement.f(9, model._stockingSize);
        statement.f(10, model._stockingWeight);
        statement.c(11, model._hasFailedToUpdate ? 1 : 0);
        statement.c(12, model._hasDummyId ? 1L : 0L);
        statement.c(13, model._id);
    }

    @Override
    public final String getTableName() {
        return "`Record`";
    }

    @Override
    public final Record newInstance() {
        return new Record();
    }

    @Override
    public final a[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final Class<Record> getModelClass() {
        return Record.class;
    }

    @Override
    public final b getProperty(String columnName) {
        // The argument goes through a static helper and the result is compared with the
        // backtick-quoted column names. For example, a result of `_title` returns _title; any
        // unlisted result throws IllegalArgumentException.
        String str = d.e.a.a.f.c_2.g(columnName);
        switch (str) {
            case "`_stockingWeight`":
                return _stockingWeight;
            case "`_stockingCount`":
                return _stockingCount;
            case "`_pondSize`":
                return _pondSize;
            case "`_averageFcr`":
                return _averageFcr;
            case "`_creationDate`":
                return _creationDate;
            case "`_id`":
                return _id;
            case "`_startCycleDate`":
                return _startCycleDate;
            case "`_stockingSize`":
                return _stockingSize;
            case "`_hasFailedToUpdate`":
                return _hasFailedToUpdate;
            case "`_title`":
                return _title;
            case "`_hasDummyId`":
                return _hasDummyId;
            case "`_livestockName`":
                return _livestockName;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final String getCreationQuery() {
        // _id is a plain INTEGER primary key without AUTOINCREMENT, and the INSERT lists _id, so
        // each inserted row takes the id held by the model. IF NOT EXISTS leaves an existing table
        // untouched.
        return "CREATE TABLE IF NOT EXISTS `Record`(`_id` INTEGER, `_averageFcr` REAL, `_creationDate` INTEGER, `_startCycleDate` INTEGER, `_livestockName` TEXT, `_title` TEXT, `_pondSize` REAL, `_stockingCount` INTEGER, `_stockingSize` REAL, `_stockingWeight` REAL, `_hasFailedToUpdate` INTEGER, `_hasDummyId` INTEGER, PRIMARY KEY(`_id`))";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `Record`(`_id`,`_averageFcr`,`_creationDate`,`_startCycleDate`,`_livestockName`,`_title`,`_pondSize`,`_stockingCount`,`_stockingSize`,`_stockingWeight`,`_hasFailedToUpdate`,`_hasDummyId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Thirteen parameters: the twelve SET values in column order, plus the id in the WHERE
        // clause, matching bindToUpdateStatement.
        return "UPDATE `Record` SET `_id`=?,`_averageFcr`=?,`_creationDate`=?,`_startCycleDate`=?,`_livestockName`=?,`_title`=?,`_pondSize`=?,`_stockingCount`=?,`_stockingSize`=?,`_stockingWeight`=?,`_hasFailedToUpdate`=?,`_hasDummyId`=? WHERE `_id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `Record` WHERE `_id`=?";
    }
}
