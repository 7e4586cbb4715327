// Stand-in for DBFlow's NameAlias (com.raizlabs.android.dbflow.sql.language): a column name, quoted
// unless built raw, with an optional table in front. g = rawBuilder, Builder.a = build.
package d.e.a.a.f.e;

public final class j_2 {

    private final String name;

    private final String tableName;

    private final boolean raw;

    /**
     * A column name, quoted in SQL.
     */
    public j_2(String name) {
        this(name, null, false);
    }

    private j_2(String name, String tableName, boolean raw) {
        this.name = name;
        this.tableName = tableName;
        this.raw = raw;
    }

    /**
     * A name that is used as it is, e.g. "*".
     */
    public static Builder g(String name) {
        return new Builder(name);
    }

    /**
     * The same name, preceded by the given table.
     */
    public j_2 withTable(String table) {
        return new j_2(name, table, raw);
    }

    /**
     * The name as it goes into SQL: "`_id`", "`Ingredient`.`_id`" or "`FeedType`.*".
     */
    public String getQuery() {
        String column = raw ? name : d.e.a.a.f.c_2.g(name);
        return tableName != null ? d.e.a.a.f.c_2.g(tableName) + "." + column : column;
    }

    public static final class Builder {

        private final String name;

        Builder(String name) {
            this.name = name;
        }

        public j_2 a() {
            return new j_2(name, null, true);
        }
    }
}
