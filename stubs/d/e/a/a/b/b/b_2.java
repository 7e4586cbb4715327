// Stand-in for DBFlow's DatabaseConfig.OpenHelperCreator: makes the open helper of a database.
package d.e.a.a.b.b;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;

import d.e.a.a.h.k.f_2;

public interface b_2 {

    d.e.a.a.g.b createHelper(DatabaseDefinition databaseDefinition, f_2 helperListener);
}
