/*
 * Holds one lookup result as three public, mutable fields that the constructor sets without any
 * checks.
 */
package feed.model;

/**
 * Where a named row or column of a dataset is found; type is "row" or "column".
 */
public class ReferenceEntry {

	public String type;
	public String name;
	public int index;

	public ReferenceEntry(String type, String name, int index) {
		this.type = type;
		this.name = name;
		this.index = index;
	}

}
