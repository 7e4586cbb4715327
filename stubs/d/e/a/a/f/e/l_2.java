// Stand-in for DBFlow's OperatorGroup (com.raizlabs.android.dbflow.sql.language): conditions joined
// by AND; j = and.
package d.e.a.a.f.e;

import java.util.ArrayList;
import java.util.List;

public final class l_2 implements n {

    private final List<n> conditions = new ArrayList<>();

    public l_2() {
    }

    public l_2 j(n condition) {
        conditions.add(condition);
        return this;
    }

    public boolean isEmpty() {
        return conditions.isEmpty();
    }

    /**
     * Writes "a AND b"; a group inside another group is put in parentheses.
     */
    @Override
    public void appendConditionToQuery(StringBuilder query, List<Object> arguments) {
        for (int index = 0; index < conditions.size(); index++) {
            if (index > 0) {
                query.append(" AND ");
            }
            n condition = conditions.get(index);
            if (condition instanceof l_2) {
                query.append('(');
                condition.appendConditionToQuery(query, arguments);
                query.append(')');
            } else {
                condition.appendConditionToQuery(query, arguments);
            }
        }
    }
}
