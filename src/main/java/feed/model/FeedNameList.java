package feed.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts with an empty mutable list, so names is not null initially.
 */
public class FeedNameList {

	public List<String> names = new ArrayList<>();

}
