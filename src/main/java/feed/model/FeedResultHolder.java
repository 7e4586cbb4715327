/*
 * Mutable holder that pairs a completion flag with a list of feed values.
 */
package feed.model;

import java.util.List;

public class FeedResultHolder {

	public boolean complete;
	public List<FeedValue> entries;

}
