/*
 * Factory, held as one shared INSTANCE, that the DBFlow database setup uses to get a database
 * helper. Each createHelper call builds a new helper from the definition and listener it is given,
 * and the factory keeps no state of its own.
 */
package app.base;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;

import app.widget.CipherDatabaseHelper;
import d.e.a.a.b.b.b_2;
import d.e.a.a.h.k.f_2;

/**
 * Single shared instance, declared as the b_2 type for callers.
 */
public final class DatabaseHelperCreator implements b_2 {
  public static final DatabaseHelperCreator INSTANCE = new DatabaseHelperCreator();

  /**
   * The database is opened through CipherDatabaseHelper.
   */
  @Override
  public CipherDatabaseHelper createHelper(DatabaseDefinition databaseDefinition, f_2 helperListener) {
    return new CipherDatabaseHelper(databaseDefinition, helperListener);
  }
}
