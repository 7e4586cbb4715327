// Stand-in for DBFlow's OrderBy (com.raizlabs.android.dbflow.sql.language): a column and ASC or DESC.
package d.e.a.a.f.e;

public final class m_2 {

    private final j_2 column;

    private final boolean ascending;

    public m_2(j_2 column, boolean ascending) {
        this.column = column;
        this.ascending = ascending;
    }

    public String getQuery() {
        return column.getQuery() + (ascending ? " ASC" : " DESC");
    }
}
