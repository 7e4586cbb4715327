// Stand-in for DBFlow's DatabaseConfig and DatabaseConfig.Builder (com.raizlabs.android.dbflow.config):
// b = the database class; Builder.a = the creator of the database's open helper.
package com.raizlabs.android.dbflow.config;

import d.e.a.a.b.b.b_2;

public final class DatabaseConfig {

    public final Class<?> b;

    private final b_2 openHelperCreator;

    public DatabaseConfig(Builder builder) {
        b = builder.databaseClass;
        openHelperCreator = builder.a;
    }

    public b_2 getOpenHelperCreator() {
        return openHelperCreator;
    }

    public static final class Builder {

        public b_2 a;

        final Class<?> databaseClass;

        public Builder(Class<?> databaseClass) {
            this.databaseClass = databaseClass;
        }
    }
}
