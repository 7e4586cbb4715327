/*
 * Marker interface with no members; AppComponent implements it.
 */
package app.di;

public interface AppGraph
{
}
