// Stand-in for DBFlow's Select (com.raizlabs.android.dbflow.sql.language): the columns of a query,
// all of them when none are given, or their count (SQLite.selectCountOf).
package d.e.a.a.f.e;

import d.e.a.a.f.e.q.a;

public final class o {

    private final a[] properties;

    private final boolean count;

    public o(a[] properties) {
        this(properties, false);
    }

    public o(a[] properties, boolean count) {
        this.properties = properties;
        this.count = count;
    }

    /**
     * "SELECT *", "SELECT `a`,`b`", "SELECT COUNT(*)" or "SELECT COUNT(`a`)".
     */
    public String getQuery() {
        StringBuilder columns = new StringBuilder();
        for (a property : properties) {
            if (columns.length() > 0) {
                columns.append(',');
            }
            columns.append(property.f().getQuery());
        }
        String selection = columns.length() > 0 ? columns.toString() : "*";
        return "SELECT " + (count ? "COUNT(" + selection + ")" : selection);
    }
}
