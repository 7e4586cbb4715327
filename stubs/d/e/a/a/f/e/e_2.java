// Stand-in for DBFlow's Delete (com.raizlabs.android.dbflow.sql.language): "DELETE" before a From.
package d.e.a.a.f.e;

public final class e_2 {

    public e_2() {
    }
}
