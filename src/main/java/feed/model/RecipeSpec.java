/*
 * Serializable bean that describes a recipe by its name, its list of dataset rows and its list of
 * string rules, all exposed through plain getters and setters.
 */
package feed.model;

import java.io.Serializable;
import java.util.List;

public class RecipeSpec implements Serializable {

	private static final long serialVersionUID = 2L;

	private String name;
	/**
	 * Each row is a FeedDataset, and the getter returns the list reference that was set.
	 */
	private List<FeedDataset> rows;
	private List<String> rules;
	@SuppressWarnings("unused")
	private int maxIngredient = 0;

	public String getName() {
		return name;
	}

	public List<FeedDataset> getRows() {
		return rows;
	}

	public List<String> getRules() {
		return rules;
	}

	public void setName(String s) {
		name = s;
	}

	public void setRows(List<FeedDataset> rows) {
		this.rows = rows;
	}

	public void setRules(List<String> rules) {
		this.rules = rules;
	}

}
