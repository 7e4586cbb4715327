// Stand-in for DBFlow's QueryBuilder (com.raizlabs.android.dbflow.sql): g = quoteIfNeeded.
package d.e.a.a.f;

public final class c_2 {

    private c_2() {
    }

    /**
     * Puts a name in backticks unless it already is: "_id" and "`_id`" both give "`_id`".
     */
    public static String g(String name) {
        if (name == null || (name.length() > 1 && name.startsWith("`") && name.endsWith("`"))) {
            return name;
        }
        return "`" + name + "`";
    }
}
