package app.base;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;

import app.widget.EncodedStringRenderer;
import d.e.a.a.b.b.b_2;
import d.e.a.a.h.k.f_2;

/**
 * Single shared instance, declared as the b_2 type for callers.
 */
public final class Singleton implements b_2 {
  public static final Singleton INSTANCE = new Singleton();

  /**
   * The database is opened through EncodedStringRenderer.
   */
  @Override
  public EncodedStringRenderer createHelper(DatabaseDefinition databaseDefinition, f_2 helperListener) {
    return new EncodedStringRenderer(databaseDefinition, helperListener);
  }
}
