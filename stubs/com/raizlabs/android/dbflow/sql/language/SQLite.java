// Stand-in for DBFlow's SQLite (com.raizlabs.android.dbflow.sql.language): selectCountOf.
package com.raizlabs.android.dbflow.sql.language;

import d.e.a.a.f.e.o;
import d.e.a.a.f.e.q.a;

public final class SQLite {

    private SQLite() {
    }

    /**
     * "SELECT COUNT(*)", or the count of the given columns.
     */
    public static o selectCountOf(a... properties) {
        return new o(properties, true);
    }
}
