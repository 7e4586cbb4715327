// Stand-in for DBFlow's DatabaseDefinition (com.raizlabs.android.dbflow.config): one database, its
// name and version, the adapters of its tables, and its open helper; h() = the writable database.
package com.raizlabs.android.dbflow.config;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import d.e.a.a.b.b.b_2;
import d.e.a.a.b.d_2;
import d.e.a.a.h.k.f_2;
import d.e.a.a.h.k.h_2;

public class DatabaseDefinition {

    private final Class<?> databaseClass;

    private final String databaseName;

    private final int databaseVersion;

    private final f_2 helperListener;

    private final Map<Class<?>, d.e.a.a.h.f_2<?>> modelAdapters = new LinkedHashMap<>();

    private d.e.a.a.g.b openHelper;

    /**
     * The listener, when not null, is told when the database file is first created.
     */
    public DatabaseDefinition(Class<?> databaseClass, String databaseName, int databaseVersion, f_2 helperListener) {
        this.databaseClass = databaseClass;
        this.databaseName = databaseName;
        this.databaseVersion = databaseVersion;
        this.helperListener = helperListener;
    }

    /**
     * Adds a table to this database and tells the holder where the table lives.
     */
    public void addModelAdapter(d.e.a.a.h.f_2<?> adapter, d_2 holder) {
        // No table-name lookup is recorded; DBFlow's addModelAdapter also maps each table name to
        // its model class.
        modelAdapters.put(adapter.getModelClass(), adapter);
        holder.putDatabaseForTable(adapter.getModelClass(), this);
    }

    @SuppressWarnings("unchecked")
    public <T> d.e.a.a.h.f_2<T> getModelAdapterForTable(Class<T> table) {
        return (d.e.a.a.h.f_2<T>) modelAdapters.get(table);
    }

    public Collection<d.e.a.a.h.f_2<?>> getModelAdapters() {
        return modelAdapters.values();
    }

    public String getDatabaseName() {
        return databaseName;
    }

    public int getDatabaseVersion() {
        return databaseVersion;
    }

    /**
     * Opens the database on first use, through the helper that the config of this database class
     * creates; the file and its tables are created then if they don't exist.
     */
    public synchronized h_2 h() {
        if (openHelper == null) {
            DatabaseConfig config = FlowManager.a_4 != null ? FlowManager.a_4.getConfigForDatabase(databaseClass) : null;
            b_2 creator = config != null ? config.getOpenHelperCreator() : null;
            // Without a creator this stub throws; DBFlow instead opens the database with its
            // default SQLite open helper.
            if (creator == null) {
                throw new IllegalStateException("No open helper creator configured for " + databaseClass.getName());
            }
            openHelper = creator.createHelper(this, helperListener);
        }
        return openHelper.getDatabase();
    }
}
