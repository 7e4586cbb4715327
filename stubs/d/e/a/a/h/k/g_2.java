// Stand-in for DBFlow's DatabaseStatement (com.raizlabs.android.dbflow.structure.database): a
// compiled statement. c = bindLong, e = bindNull, f = bindDouble, i = bindDoubleOrNull,
// j = bindFloatOrNull, k = bindNumberOrNull, l = bindStringOrNull.
package d.e.a.a.h.k;

/**
 * No blob binds, execute or simpleQueryFor methods, unlike DBFlow's statement.
 */
public interface g_2 {

    void c(int index, long value);

    void e(int index);

    void f(int index, double value);

    void i(int index, Double value);

    void j(int index, Float value);

    void k(int index, Number value);

    void l(int index, String value);

    long executeInsert();

    long executeUpdateDelete();

    void close();
}
