package feed.model;

import java.util.List;

/**
 * All row and column indexes are boxed Integers, so any of them may be null when unset.
 */
public class FeedRequirements {

	public List<Integer> ingredientIds;
	public List<Integer> nutrientColumns;
	public Integer priceColumn;
	public Integer nameColumn;
	public Integer referenceColumn;
	public Integer nameRow;
	public Integer referenceRow;
	public Integer availabilityColumn;

	//CHECKSTYLE:OFF parameter number
	public FeedRequirements(List<Integer> ingredients, List<Integer> nutrientColumns, Integer priceColumn, Integer nameColumn, Integer referenceColumn,
							Integer nameRow, Integer referenceRow, Integer availabilityColumn) {
		this.ingredientIds = ingredients;
		this.nutrientColumns = nutrientColumns;
		this.priceColumn = priceColumn;
		this.nameColumn = nameColumn;
		this.referenceColumn = referenceColumn;
		this.nameRow = nameRow;
		this.referenceRow = referenceRow;
		this.availabilityColumn = availabilityColumn;
	}
	//CHECKSTYLE:ON

	public Integer getSize() {
		// Counts ingredientIds only, not nutrientColumns; a null list throws NullPointerException here.
		return ingredientIds.size();
	}
}
