// Stand-in for DBFlow's AutoIncrementModelSaver (com.raizlabs.android.dbflow.sql.saveable): for tables
// whose key the database assigns; the new key is written back to the model.
package d.e.a.a.f.h;

import d.e.a.a.h.k.g_2;
import d.e.a.a.h.k.h_2;

public class a<T> extends c_2<T> {

    public a() {
    }

    /**
     * A model without a key (null or 0) is inserted without it and gets the assigned one; a model
     * with a key is inserted with that key.
     */
    @Override
    public long insert(T model, h_2 database) {
        Number id = modelAdapter.getAutoIncrementingId(model);
        boolean hasId = id != null && id.longValue() > 0;
        g_2 statement = database.compileStatement(hasId ? modelAdapter.getCompiledStatementQuery()
                : modelAdapter.getInsertStatementQuery());
        // No foreign keys are saved and no change is notified here, which DBFlow's saver does
        // around this insert.
        try {
            if (hasId) {
                modelAdapter.bindToStatement(statement, model);
            } else {
                modelAdapter.bindToInsertStatement(statement, model, 0);
            }
            long rowId = statement.executeInsert();
            if (rowId > -1) {
                modelAdapter.updateAutoIncrement(model, rowId);
            }
            return rowId;
        } finally {
            statement.close();
        }
    }
}
