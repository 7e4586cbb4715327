// Stand-in for DBFlow's ModelAdapter (com.raizlabs.android.dbflow.structure): the base of the
// generated X_Table classes. They give the SQL and the bind and load methods; this class saves,
// inserts, updates and deletes through them, in the database of its DatabaseDefinition.
package d.e.a.a.h;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;

import java.util.Collection;

import d.e.a.a.f.e.l_2;
import d.e.a.a.f.e.q.a;
import d.e.a.a.f.e.q.b;
import d.e.a.a.h.k.g_2;
import d.e.a.a.h.k.h_2;
import d.e.a.a.h.k.i_2;

public abstract class f_2<T> {

    private final DatabaseDefinition databaseDefinition;

    private d.e.a.a.f.h.c_2<T> modelSaver;

    public f_2(DatabaseDefinition databaseDefinition) {
        this.databaseDefinition = databaseDefinition;
    }

    public abstract boolean exists(T model, h_2 wrapper);

    public abstract l_2 getPrimaryConditionClause(T model);

    public abstract void bindToInsertStatement(g_2 statement, T model, int start);

    public abstract void bindToUpdateStatement(g_2 statement, T model);

    public abstract void bindToDeleteStatement(g_2 statement, T model);

    /**
     * Binds the model to getCompiledStatementQuery, which lists every column.
     */
    public void bindToStatement(g_2 statement, T model) {
        bindToInsertStatement(statement, model, 0);
    }

    public abstract void bindToInsertValues(ContentValues values, T model);

    public void bindToContentValues(ContentValues values, T model) {
        bindToInsertValues(values, model);
    }

    public abstract a[] getAllColumnProperties();

    public abstract String getCompiledStatementQuery();

    /**
     * The INSERT that bindToInsertStatement fills; tables with an assigned key leave that key out.
     */
    public String getInsertStatementQuery() {
        return getCompiledStatementQuery();
    }

    public abstract String getCreationQuery();

    public abstract String getDeleteStatementQuery();

    public abstract String getUpdateStatementQuery();

    public abstract String getTableName();

    public abstract Class<T> getModelClass();

    public abstract b getProperty(String columnName);

    public abstract void loadFromCursor(i_2 cursor, T model);

    public abstract T newInstance();

    /**
     * This and getAutoIncrementingId throw UnsupportedOperationException, where DBFlow throws its
     * InvalidDBConfiguration, so a catch written for one type misses the other.
     */
    public String getAutoIncrementingColumnName() {
        throw new UnsupportedOperationException(getTableName() + " has no auto-incrementing column");
    }

    public Number getAutoIncrementingId(T model) {
        throw new UnsupportedOperationException(getTableName() + " has no auto-incrementing column");
    }

    public void updateAutoIncrement(T model, Number id) {
    }

    public d.e.a.a.f.h.c_2<T> createSingleModelSaver() {
        return new d.e.a.a.f.h.c_2<>();
    }

    private synchronized d.e.a.a.f.h.c_2<T> getModelSaver() {
        if (modelSaver == null) {
            modelSaver = createSingleModelSaver();
            modelSaver.setModelAdapter(this);
        }
        return modelSaver;
    }

    private h_2 getWritableDatabase() {
        return databaseDefinition.h();
    }

    public boolean save(T model) {
        return getModelSaver().save(model, getWritableDatabase());
    }

    public boolean save(T model, h_2 wrapper) {
        return getModelSaver().save(model, wrapper);
    }

    public long insert(T model) {
        return getModelSaver().insert(model, getWritableDatabase());
    }

    public long insert(T model, h_2 wrapper) {
        return getModelSaver().insert(model, wrapper);
    }

    public boolean update(T model) {
        return getModelSaver().update(model, getWritableDatabase());
    }

    public boolean update(T model, h_2 wrapper) {
        return getModelSaver().update(model, wrapper);
    }

    public boolean delete(T model) {
        return getModelSaver().delete(model, getWritableDatabase());
    }

    public boolean delete(T model, h_2 wrapper) {
        return getModelSaver().delete(model, wrapper);
    }

    /**
     * The list methods go through the single-model methods above, so a table that also writes its
     * children there does so for every model of the list.
     */
    public void saveAll(Collection<T> models) {
        // DBFlow's list saver compiles one statement for the whole list; here every model compiles
        // and closes its own.
        for (T model : models) {
            save(model);
        }
    }

    public void saveAll(Collection<T> models, h_2 wrapper) {
        for (T model : models) {
            save(model, wrapper);
        }
    }

    public void insertAll(Collection<T> models) {
        for (T model : models) {
            insert(model);
        }
    }

    public void insertAll(Collection<T> models, h_2 wrapper) {
        for (T model : models) {
            insert(model, wrapper);
        }
    }

    public void updateAll(Collection<T> models) {
        for (T model : models) {
            update(model);
        }
    }

    public void updateAll(Collection<T> models, h_2 wrapper) {
        for (T model : models) {
            update(model, wrapper);
        }
    }

    public void deleteAll(Collection<T> models) {
        for (T model : models) {
            delete(model);
        }
    }

    public void deleteAll(Collection<T> models, h_2 wrapper) {
        for (T model : models) {
            delete(model, wrapper);
        }
    }
}
