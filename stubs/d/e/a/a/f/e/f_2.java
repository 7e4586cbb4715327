// Stand-in for DBFlow's From (com.raizlabs.android.dbflow.sql.language): the table a Select or a
// Delete works on, with its joins. a = execute, j = queryList, k = querySingle, m = join.
package d.e.a.a.f.e;

import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.ArrayList;
import java.util.List;

public final class f_2<T> {

    private final o select;

    final Class<T> table;

    private final List<h_2> joins = new ArrayList<>();

    public f_2(o select, Class<T> table) {
        this.select = select;
        this.table = table;
    }

    public f_2(e_2 delete, Class<T> table) {
        this.select = null;
        this.table = table;
    }

    public h_2 m(Class<?> joinTable) {
        h_2 join = new h_2(this, joinTable);
        joins.add(join);
        return join;
    }

    public void a() {
        new p<T>(this).a();
    }

    public List<T> j() {
        return new p<T>(this).j();
    }

    public T k() {
        return new p<T>(this).k();
    }

    /**
     * "SELECT ... FROM `T` JOIN ..." or "DELETE FROM `T`".
     */
    void appendToQuery(StringBuilder query, List<Object> arguments) {
        query.append(select != null ? select.getQuery() + " FROM " : "DELETE FROM ");
        query.append(FlowManager.h(table));
        for (h_2 join : joins) {
            join.appendToQuery(query, arguments);
        }
    }
}
