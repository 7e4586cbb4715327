/*
 * Holds a label's numeric id and name, which Gson fills from the JSON keys id and name.
 */
package nl.bribelor.torrerio.model.entity.supplier;

import com.google.gson.annotations.SerializedName;

public class Label {

	@SerializedName("id")
	private int _id;

	@SerializedName("name")
	private String _name;

	public int getId() {
		return _id;
	}

	public String getName() {
		return _name;
	}
}
