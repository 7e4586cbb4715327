// Stand-in for DBFlow's BaseDatabaseStatement (com.raizlabs.android.dbflow.structure.database), here
// over Android's SQLiteStatement; the "OrNull" binds bind NULL for a null value.
package d.e.a.a.h.k;

import android.database.sqlite.SQLiteStatement;

public class d_2 implements g_2 {

    private final SQLiteStatement statement;

    public d_2(SQLiteStatement statement) {
        this.statement = statement;
    }

    @Override
    public void c(int index, long value) {
        statement.bindLong(index, value);
    }

    @Override
    public void e(int index) {
        statement.bindNull(index);
    }

    @Override
    public void f(int index, double value) {
        statement.bindDouble(index, value);
    }

    @Override
    public void i(int index, Double value) {
        if (value != null) {
            statement.bindDouble(index, value);
        } else {
            statement.bindNull(index);
        }
    }

    @Override
    public void j(int index, Float value) {
        if (value != null) {
            statement.bindDouble(index, value);
        } else {
            statement.bindNull(index);
        }
    }

    /**
     * Whole numbers are bound as integers, others as reals.
     */
    @Override
    public void k(int index, Number value) {
        // DBFlow's bindNumberOrNull binds every Number through longValue, so 2.5 is stored as 2
        // there but as 2.5 here.
        if (value == null) {
            statement.bindNull(index);
        } else if (value instanceof Double || value instanceof Float) {
            statement.bindDouble(index, value.doubleValue());
        } else {
            statement.bindLong(index, value.longValue());
        }
    }

    @Override
    public void l(int index, String value) {
        if (value != null) {
            statement.bindString(index, value);
        } else {
            statement.bindNull(index);
        }
    }

    @Override
    public long executeInsert() {
        return statement.executeInsert();
    }

    @Override
    public long executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

    @Override
    public void close() {
        statement.close();
    }
}
