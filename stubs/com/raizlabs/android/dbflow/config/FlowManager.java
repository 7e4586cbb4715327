// Stand-in for DBFlow's FlowManager (com.raizlabs.android.dbflow.config), under the member names the
// app calls: a_4 = the config, e = the default holder's class name, b = the global holder (and the
// "module not found" exception), j = load a holder, d/e = a table's adapter, h = its table name,
// i = the database that holds the table.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import d.e.a.a.b.d_2;
import d.e.a.a.h.k.h_2;

/**
 * Entry point of the database layer. The Application stores the config in a_4 and loads the
 * holders; from then on every table is looked up here by its model class.
 */
public final class FlowManager {

    public static FlowConfig a_4;

    /**
     * Class name of the holder that registers the app's database and tables.
     */
    public static final String e = "com.raizlabs.android.dbflow.config.GeneratedDatabaseHolder";

    /**
     * Every loaded holder is merged into this one.
     */
    public static final d_2 b = new d_2();

    /**
     * Thrown when a holder class cannot be instantiated.
     */
    public static class b extends RuntimeException {
        public b(String message, Throwable cause) {
            super(message, cause);
        }
    }

    private FlowManager() {
    }

    public static void j(Class<? extends d_2> holderClass) {
        d_2 holder;
        try {
            // Loads and merges the holder again on every call; DBFlow skips a holder class it has
            // already loaded.
            holder = holderClass.newInstance();
        } catch (ReflectiveOperationException exception) {
            // Only reflection failures are wrapped here; DBFlow wraps any Throwable from loading.
            throw new b("Cannot load the database holder " + holderClass.getName(), exception);
        }
        b.add(holder);
    }

    /**
     * The adapter instance of a table; the generated tables cast it to their own class.
     */
    public static d.e.a.a.h.f_2 d(Class<?> table) {
        return e(table);
    }

    public static <T> d.e.a.a.h.f_2<T> e(Class<T> table) {
        return getDatabaseForTable(table).getModelAdapterForTable(table);
    }

    /**
     * The quoted table name, e.g. "`Ingredient`".
     */
    public static String h(Class<?> table) {
        return e(table).getTableName();
    }

    public static h_2 i(Class<?> table) {
        return getDatabaseForTable(table).h();
    }

    public static Context getContext() {
        if (a_4 == null) {
            throw new IllegalStateException("FlowManager has no config: set FlowManager.a_4 first");
        }
        return a_4.getContext();
    }

    static DatabaseDefinition getDatabaseForTable(Class<?> table) {
        DatabaseDefinition definition = b.getDatabaseForTable(table);
        if (definition == null) {
            // DBFlow throws its InvalidDBConfiguration here; this stub throws
            // IllegalArgumentException.
            throw new IllegalArgumentException("No database holds the table " + table.getName()
                    + ": is the database holder loaded?");
        }
        return definition;
    }
}
