// Stand-in for dbflow-sqlcipher's SQLCipherOpenHelper: here it opens a plain SQLite database, with no
// cipher, named after its DatabaseDefinition, and creates every table of it from the tables'
// creation queries when the file is new.
package d.e.a.a.g;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;

import d.e.a.a.h.k.f_2;
import d.e.a.a.h.k.g_2;
import d.e.a.a.h.k.h_2;
import d.e.a.a.h.k.i_2;

public class b extends SQLiteOpenHelper {

    private final DatabaseDefinition databaseDefinition;

    private final f_2 helperListener;

    public b(DatabaseDefinition databaseDefinition, f_2 helperListener) {
        super(FlowManager.getContext(), databaseDefinition.getDatabaseName() + ".db", null,
                databaseDefinition.getDatabaseVersion());
        this.databaseDefinition = databaseDefinition;
        this.helperListener = helperListener;
    }

    /**
     * Only tables are created; DBFlow's helper also runs migrations and view creations here and
     * turns on foreign keys when the definition asks for them.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        h_2 database = new Database(db);
        for (d.e.a.a.h.f_2<?> adapter : databaseDefinition.getModelAdapters()) {
            database.execSQL(adapter.getCreationQuery());
        }
        if (helperListener != null) {
            helperListener.onCreate(database);
        }
    }

    /**
     * There is one version of the database so far, so nothing to migrate.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public h_2 getDatabase() {
        return new Database(getWritableDatabase());
    }

    private static final class Database implements h_2 {

        private final SQLiteDatabase db;

        Database(SQLiteDatabase db) {
            this.db = db;
        }

        @Override
        public void execSQL(String query) {
            db.execSQL(query);
        }

        @Override
        public void execSQL(String query, Object[] arguments) {
            db.execSQL(query, arguments);
        }

        @Override
        public g_2 compileStatement(String query) {
            return new d.e.a.a.h.k.d_2(db.compileStatement(query));
        }

        /**
         * Each argument is bound with its own type (integer, real, text or NULL).
         */
        @Override
        public i_2 rawQuery(String query, final Object[] arguments) {
            // DBFlow's DatabaseWrapper takes String[] arguments and binds each as text.
            Cursor cursor = db.rawQueryWithFactory((database, driver, editTable, program) -> {
                for (int index = 0; index < arguments.length; index++) {
                    DatabaseUtils.bindObjectToProgram(program, index + 1, arguments[index]);
                }
                return new SQLiteCursor(driver, editTable, program);
            }, query, null, null);
            return new i_2(cursor);
        }
    }
}
