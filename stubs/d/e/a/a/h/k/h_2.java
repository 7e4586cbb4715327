// Stand-in for DBFlow's DatabaseWrapper (com.raizlabs.android.dbflow.structure.database): the open
// database, with its values always bound, never written into the SQL.
package d.e.a.a.h.k;

/**
 * No transaction methods, unlike DBFlow's DatabaseWrapper.
 */
public interface h_2 {

    void execSQL(String query);

    void execSQL(String query, Object[] arguments);

    g_2 compileStatement(String query);

    i_2 rawQuery(String query, Object[] arguments);
}
