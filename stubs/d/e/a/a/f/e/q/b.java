// Stand-in for DBFlow's Property (com.raizlabs.android.dbflow.sql.language.property): a column of a
// table. b and d = eq(value), a = eq(other column), c = the column as an operator, g = withTable.
package d.e.a.a.f.e.q;

import com.raizlabs.android.dbflow.config.FlowManager;

import d.e.a.a.f.e.j_2;
import d.e.a.a.f.e.k_2;

public class b<T> implements a {

    private final Class<?> table;

    private final j_2 nameAlias;

    public b(Class<?> table, String columnName) {
        this(table, new j_2(columnName));
    }

    public b(Class<?> table, j_2 nameAlias) {
        this.table = table;
        this.nameAlias = nameAlias;
    }

    @Override
    public j_2 f() {
        return nameAlias;
    }

    public k_2<T> b(T value) {
        return new k_2<>(nameAlias, "=", value, false);
    }

    public k_2<T> d(T value) {
        return new k_2<>(nameAlias, "=", value, false);
    }

    public k_2<T> a(a property) {
        return new k_2<>(nameAlias, "=", property.f(), true);
    }

    public k_2<T> c() {
        return new k_2<>(nameAlias, null, null, false);
    }

    /**
     * The same column named with its table, e.g. `Ingredient`.`_id`, for queries over joins.
     */
    public b<T> g() {
        return new b<>(table, nameAlias.withTable(FlowManager.h(table)));
    }
}
