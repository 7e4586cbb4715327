/*
 * Empty class; FieldNameComparator's constructor takes one and ignores it.
 */
package app.pricing.solver;

public class Placeholder {

}
