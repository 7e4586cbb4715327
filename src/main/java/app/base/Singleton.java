package app.base;

import d.e.a.a.b.b.b_2;

/**
 * Single shared instance, declared as the b_2 type for callers.
 */
public final class Singleton implements b_2 {
  public static final Singleton INSTANCE = new Singleton();
}
