// Stand-in for DBFlow's IProperty (com.raizlabs.android.dbflow.sql.language.property): f = getNameAlias.
package d.e.a.a.f.e.q;

import d.e.a.a.f.e.j_2;

public interface a {

    j_2 f();
}
