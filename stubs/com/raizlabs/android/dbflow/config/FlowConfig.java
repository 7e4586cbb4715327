// Stand-in for DBFlow's FlowConfig and FlowConfig.Builder (com.raizlabs.android.dbflow.config):
// a = the extra holder classes to load, d = open the databases at start-up; Builder.c = the
// config of each database class, Builder.d = open the databases at start-up.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class FlowConfig {

    /**
     * Holder classes to load besides the default one; the app names none.
     */
    public final Set<Class<?>> a = Collections.emptySet();

    public final boolean d;

    private final Context context;

    private final Map<Class<?>, DatabaseConfig> databaseConfigMap;

    public FlowConfig(Builder builder) {
        context = builder.context;
        databaseConfigMap = builder.c;
        d = builder.d;
    }

    public Context getContext() {
        return context;
    }

    public DatabaseConfig getConfigForDatabase(Class<?> databaseClass) {
        return databaseConfigMap.get(databaseClass);
    }

    public static final class Builder {

        public final Map<Class<?>, DatabaseConfig> c = new HashMap<>();

        public boolean d;

        final Context context;

        public Builder(Context context) {
            this.context = context;
        }
    }
}
