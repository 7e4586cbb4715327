// Stand-in for DBFlow's Operator and Operator.In (com.raizlabs.android.dbflow.sql.language): a
// column compared with a bound value or with another column; b = the IN list.
package d.e.a.a.f.e;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class k_2<T> implements n {

    private final j_2 column;

    private final String operation;

    private final Object value;

    private final boolean valueIsColumn;

    /**
     * With a null operation this is only the column, for building other operators on it.
     */
    public k_2(j_2 column, String operation, Object value, boolean valueIsColumn) {
        this.column = column;
        this.operation = operation;
        this.value = value;
        this.valueIsColumn = valueIsColumn;
    }

    @Override
    public void appendConditionToQuery(StringBuilder query, List<Object> arguments) {
        query.append(column.getQuery()).append(operation);
        if (valueIsColumn) {
            query.append(((j_2) value).getQuery());
        } else {
            // Each value is bound as a ? argument here; DBFlow writes values, escaped, into the
            // SQL text.
            query.append('?');
            arguments.add(value);
        }
    }

    /**
     * The column IN (or NOT IN) a list of values, each bound. The last argument is not used.
     */
    public static class b<T> implements n {

        private final j_2 column;

        private final List<T> values;

        private final boolean isIn;

        public b(k_2<T> operator, Collection<T> values, boolean isIn, Object unused) {
            this.column = operator.column;
            this.values = new ArrayList<>(values);
            this.isIn = isIn;
        }

        @Override
        public void appendConditionToQuery(StringBuilder query, List<Object> arguments) {
            query.append(column.getQuery()).append(isIn ? " IN (" : " NOT IN (");
            for (int index = 0; index < values.size(); index++) {
                query.append(index == 0 ? "?" : ",?");
                arguments.add(values.get(index));
            }
            query.append(')');
        }
    }
}
