/*
 * Declares an empty class with no fields or methods.
 */
package feed.model;

public class FeedPlaceholder {

}
