package nl.bribelor.torrerio.model.entity.supplier;

import d.d.c.e0.b;

/**
 * Holds a label's id and name; nothing here sets them.
 */
public class Label {

	@b("id")
	private int _id;

	@b("name")
	private String _name;

	public int getId() {
		return _id;
	}

	public String getName() {
		return _name;
	}
}
