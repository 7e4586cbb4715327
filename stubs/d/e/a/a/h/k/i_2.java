// Stand-in for DBFlow's FlowCursor (com.raizlabs.android.dbflow.structure.database): a cursor with
// getters by column name that give a default when the column is missing or NULL. T/U = long,
// V = String, S/I = int, b/i = double, B/w = float.
package d.e.a.a.h.k;

import android.database.Cursor;
import android.database.CursorWrapper;

public class i_2 extends CursorWrapper {

    /**
     * The wrapped cursor.
     */
    public final Cursor b;

    public i_2(Cursor cursor) {
        super(cursor);
        b = cursor;
    }

    private int index(String columnName) {
        int index = getColumnIndex(columnName);
        return index != -1 && !isNull(index) ? index : -1;
    }

    public long T(String columnName) {
        int index = index(columnName);
        return index != -1 ? getLong(index) : 0;
    }

    public Long U(String columnName, Long defaultValue) {
        int index = index(columnName);
        return index != -1 ? Long.valueOf(getLong(index)) : defaultValue;
    }

    public String V(String columnName) {
        int index = index(columnName);
        return index != -1 ? getString(index) : null;
    }

    public Integer S(String columnName, Integer defaultValue) {
        int index = index(columnName);
        return index != -1 ? Integer.valueOf(getInt(index)) : defaultValue;
    }

    public int I(String columnName) {
        int index = index(columnName);
        return index != -1 ? getInt(index) : 0;
    }

    public double b(String columnName) {
        int index = index(columnName);
        return index != -1 ? getDouble(index) : 0;
    }

    public Double i(String columnName, Double defaultValue) {
        int index = index(columnName);
        return index != -1 ? Double.valueOf(getDouble(index)) : defaultValue;
    }

    public Float B(String columnName, Float defaultValue) {
        int index = index(columnName);
        return index != -1 ? Float.valueOf(getFloat(index)) : defaultValue;
    }

    public float w(String columnName) {
        int index = index(columnName);
        return index != -1 ? getFloat(index) : 0;
    }
}
