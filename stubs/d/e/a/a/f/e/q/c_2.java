// Stand-in for DBFlow's TypeConvertedProperty (com.raizlabs.android.dbflow.sql.language.property): a
// column whose model type is stored through a type converter; a = TypeConverterGetter.
package d.e.a.a.f.e.q;

import d.e.a.a.c.h_2;

/**
 * No query of the app compares such a column with a value, so the converter getter is not asked;
 * the column works like any other.
 */
public class c_2<V, T> extends b<V> {

    /**
     * Ignores convertToDB and converterGetter, which DBFlow uses to convert compared values.
     */
    public c_2(Class<?> table, String columnName, boolean convertToDB, a converterGetter) {
        super(table, columnName);
    }

    public interface a {

        h_2 getTypeConverter(Class<?> table);
    }
}
