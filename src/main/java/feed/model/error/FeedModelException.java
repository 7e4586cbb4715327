/*
 * Checked exception that carries only a message string and no cause.
 */
package feed.model.error;

public class FeedModelException extends Exception {

	public FeedModelException(String msg) {
		super(msg);
	}
}
