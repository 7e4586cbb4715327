// Stand-in for DBFlow's Join (com.raizlabs.android.dbflow.sql.language): an inner join of a table
// onto a From; a = on.
package d.e.a.a.f.e;

import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.List;

public final class h_2 {

    private final f_2<?> from;

    private final Class<?> table;

    private final l_2 on = new l_2();

    h_2(f_2<?> from, Class<?> table) {
        this.from = from;
        this.table = table;
    }

    public f_2 a(n... conditions) {
        for (n condition : conditions) {
            on.j(condition);
        }
        return from;
    }

    void appendToQuery(StringBuilder query, List<Object> arguments) {
        query.append(" JOIN ").append(FlowManager.h(table));
        if (!on.isEmpty()) {
            query.append(" ON ");
            on.appendConditionToQuery(query, arguments);
        }
    }
}
