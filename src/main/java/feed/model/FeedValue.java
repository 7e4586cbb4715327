/*
 * Mutable holder for one boxed Double, which stays null until set.
 */
package feed.model;

public class FeedValue {

	public Double value;

}
