// Stand-in for DBFlow's SQLOperator (com.raizlabs.android.dbflow.sql.language): a condition that
// writes itself into a query, its values as "?" placeholders and into the argument list.
package d.e.a.a.f.e;

import java.util.List;

public interface n {

    void appendConditionToQuery(StringBuilder query, List<Object> arguments);
}
