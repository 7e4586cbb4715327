package feed.model;

import java.util.List;

/**
 * All bounds are boxed Integers, so any of them may be null when unset.
 */
public class FeedRequirements {

	public List<Integer> ingredientIds;
	public List<Integer> ingredientAmounts;
	public Integer minAge;
	public Integer maxAge;
	public Integer minWeight;
	public Integer maxWeight;
	public Integer minQuantity;
	public Integer unit;

	//CHECKSTYLE:OFF parameter number
	public FeedRequirements(List<Integer> ingredients, List<Integer> amounts, Integer minAge, Integer maxAge, Integer minWeight,
							Integer maxWeight, Integer minQuantity, Integer unit) {
		this.ingredientIds = ingredients;
		this.ingredientAmounts = amounts;
		this.minAge = minAge;
		this.maxAge = maxAge;
		this.minWeight = minWeight;
		this.maxWeight = maxWeight;
		this.minQuantity = minQuantity;
		this.unit = unit;
	}
	//CHECKSTYLE:ON

	public Integer getSize() {
		// Counts ingredientIds only, not amounts; a null list throws NullPointerException here.
		return ingredientIds.size();
	}
}
