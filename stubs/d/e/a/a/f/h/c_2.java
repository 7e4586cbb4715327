// Stand-in for DBFlow's ModelSaver (com.raizlabs.android.dbflow.sql.saveable): writes one model
// through its adapter's compiled statements and bind methods.
package d.e.a.a.f.h;

import d.e.a.a.h.f_2;
import d.e.a.a.h.k.g_2;
import d.e.a.a.h.k.h_2;

public class c_2<T> {

    protected f_2<T> modelAdapter;

    public void setModelAdapter(f_2<T> modelAdapter) {
        this.modelAdapter = modelAdapter;
    }

    /**
     * Updates the row when the adapter finds it, inserts it otherwise.
     */
    public boolean save(T model, h_2 database) {
        // Unlike DBFlow, no model-changed notification is sent.
        if (modelAdapter.exists(model, database) && update(model, database)) {
            return true;
        }
        return insert(model, database) > -1;
    }

    /**
     * The new row id, or -1.
     */
    public long insert(T model, h_2 database) {
        g_2 statement = database.compileStatement(modelAdapter.getInsertStatementQuery());
        try {
            modelAdapter.bindToInsertStatement(statement, model, 0);
            return statement.executeInsert();
        } finally {
            statement.close();
        }
    }

    public boolean update(T model, h_2 database) {
        g_2 statement = database.compileStatement(modelAdapter.getUpdateStatementQuery());
        try {
            modelAdapter.bindToUpdateStatement(statement, model);
            return statement.executeUpdateDelete() != 0;
        } finally {
            statement.close();
        }
    }

    public boolean delete(T model, h_2 database) {
        g_2 statement = database.compileStatement(modelAdapter.getDeleteStatementQuery());
        try {
            // The model keeps its auto-increment key here; DBFlow's saver resets it to 0 after
            // every delete.
            modelAdapter.bindToDeleteStatement(statement, model);
            return statement.executeUpdateDelete() != 0;
        } finally {
            statement.close();
        }
    }
}
