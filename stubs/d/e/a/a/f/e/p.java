// Stand-in for DBFlow's Where (com.raizlabs.android.dbflow.sql.language): a From with conditions
// (e, joined by AND) and an order (g). a = execute, c = hasData, d = count, j = queryList,
// k = querySingle, m = orderBy; b_3 = the table. Every value is bound, none is written into the SQL.
package d.e.a.a.f.e;

import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.ArrayList;
import java.util.List;

import d.e.a.a.f.e.q.a;
import d.e.a.a.h.k.h_2;
import d.e.a.a.h.k.i_2;

public final class p<T> {

    private final f_2<T> from;

    public final l_2 e = new l_2();

    public final List<m_2> g = new ArrayList<>();

    public final Class<T> b_3;

    public p(f_2<T> from, n... conditions) {
        this.from = from;
        this.b_3 = from.table;
        for (n condition : conditions) {
            e.j(condition);
        }
    }

    public p<T> m(a property, boolean ascending) {
        g.add(new m_2(property.f(), ascending));
        return this;
    }

    /**
     * Runs the query for its effect, e.g. a Delete.
     */
    public void a() {
        List<Object> arguments = new ArrayList<>();
        FlowManager.i(b_3).execSQL(getQuery(arguments), arguments.toArray());
    }

    /**
     * True when the query's first value is above 0: the query is a count.
     */
    public boolean c(h_2 database) {
        return d(database) > 0;
    }

    /**
     * The first column of the first row as a number, 0 without rows: the count of a count query.
     */
    public long d(h_2 database) {
        List<Object> arguments = new ArrayList<>();
        i_2 cursor = database.rawQuery(getQuery(arguments), arguments.toArray());
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        } finally {
            cursor.close();
        }
    }

    public List<T> j() {
        List<Object> arguments = new ArrayList<>();
        i_2 cursor = FlowManager.i(b_3).rawQuery(getQuery(arguments), arguments.toArray());
        try {
            d.e.a.a.h.f_2<T> adapter = FlowManager.e(b_3);
            List<T> models = new ArrayList<>();
            while (cursor.moveToNext()) {
                T model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                models.add(model);
            }
            return models;
        } finally {
            cursor.close();
        }
    }

    /**
     * The first row, or null.
     */
    public T k() {
        List<Object> arguments = new ArrayList<>();
        i_2 cursor = FlowManager.i(b_3).rawQuery(getQuery(arguments) + " LIMIT 1", arguments.toArray());
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            d.e.a.a.h.f_2<T> adapter = FlowManager.e(b_3);
            T model = adapter.newInstance();
            adapter.loadFromCursor(cursor, model);
            return model;
        } finally {
            cursor.close();
        }
    }

    private String getQuery(List<Object> arguments) {
        StringBuilder query = new StringBuilder();
        from.appendToQuery(query, arguments);
        if (!e.isEmpty()) {
            query.append(" WHERE ");
            e.appendConditionToQuery(query, arguments);
        }
        for (int index = 0; index < g.size(); index++) {
            query.append(index == 0 ? " ORDER BY " : ",").append(g.get(index).getQuery());
        }
        return query.toString();
    }
}
