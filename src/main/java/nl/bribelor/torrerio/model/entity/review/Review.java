package nl.bribelor.torrerio.model.entity.review;

import d.d.c.e0.b;

/**
 * Holds a review's id and image; nothing here sets them.
 */
public final class Review {

	@b("id")
	private int _id;

	@b("image")
	private String _image;

	public int getId() {
		return _id;
	}

	public String getImage() {
		return _image;
	}
}
