/*
 * Holds a review's numeric id and image string, which Gson fills from the JSON keys id and image.
 */
package nl.bribelor.torrerio.model.entity.review;

import com.google.gson.annotations.SerializedName;

public final class Review {

	@SerializedName("id")
	private int _id;

	@SerializedName("image")
	private String _image;

	public int getId() {
		return _id;
	}

	public String getImage() {
		return _image;
	}
}
