/*
 * Read-only supplier record that Gson fills from JSON, with no setters. Some JSON keys are
 * renamed: town becomes _city, www becomes _url, and the geolocation keys become the two
 * coordinates. equals and hashCode cover every field except _labels, so they stay consistent with
 * each other.
 */
package nl.bribelor.torrerio.model.entity.supplier;

import com.google.android.gms.maps.model.LatLng;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Data class that contains the data for a Supplier.
 */
public final class Supplier {
	@SerializedName("address")
	private String _address;

	/**
	 * The JSON key is town, not city.
	 */
	@SerializedName("town")
	private String _city;

	@SerializedName("description")
	private String _description;

	@SerializedName("id")
	private int _id;

	@SerializedName("image")
	private String _image;

	/**
	 * As primitives, both coordinates stay 0.0 when their keys are missing from the JSON.
	 */
	@SerializedName("geolocationLatitude")
	private double _latitude;

	/**
	 * Left null when the labels key is absent, so callers of getLabels must allow for null.
	 */
	@SerializedName("labels")
	private List<Label> _labels;

	@SerializedName("geolocationLongitude")
	private double _longitude;

	@SerializedName("name")
	private String _name;

	@SerializedName("phone")
	private String _phone;

	@SerializedName("subtitle")
	private String _subtitle;

	@SerializedName("www")
	private String _url;

	/**
	 * Two suppliers that differ only in _labels are equal, because the list is never compared.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		Supplier supplier = (Supplier) o;

		if (_id != supplier._id) return false;
		// Double.compare is used instead of ==, so NaN equals NaN, and 0.0 and -0.0 count as
		// different.
		if (Double.compare(supplier._latitude, _latitude) != 0) return false;
		if (Double.compare(supplier._longitude, _longitude) != 0) return false;
		if (_name != null ? !_name.equals(supplier._name) : supplier._name != null) return false;
		if (_city != null ? !_city.equals(supplier._city) : supplier._city != null) return false;
		if (_subtitle != null ? !_subtitle.equals(supplier._subtitle) : supplier._subtitle != null)
			return false;
		if (_description != null ? !_description.equals(supplier._description) : supplier._description != null)
			return false;
		if (_address != null ? !_address.equals(supplier._address) : supplier._address != null)
			return false;
		if (_phone != null ? !_phone.equals(supplier._phone) : supplier._phone != null) return false;
		if (_url != null ? !_url.equals(supplier._url) : supplier._url != null) return false;
		return _image != null ? _image.equals(supplier._image) : supplier._image == null;
	}

	public String getAddress() {
		return _address;
	}

	public String getCity() {
		return _city;
	}

	public String getDescription() {
		return _description;
	}

	public int getId() {
		return _id;
	}

	public String getImage() {
		return _image;
	}

	public List<Label> getLabels() {
		return _labels;
	}

	public double getLatitude() {
		return _latitude;
	}

	public double getLongitude() {
		return _longitude;
	}

	public String getName() {
		return _name;
	}

	public String getPhone() {
		return _phone;
	}

	public String getSubtitle() {
		return _subtitle;
	}

	public String getUrl() {
		return _url;
	}

	/**
	 * Combines the same fields as equals, leaving out _labels, with the usual multiply-by-31
	 * chain; nulls contribute 0.
	 */
	@Override
	public int hashCode() {
		int result;
		long temp;
		result = _id;
		result = 31 * result + (_name != null ? _name.hashCode() : 0);
		result = 31 * result + (_city != null ? _city.hashCode() : 0);
		result = 31 * result + (_subtitle != null ? _subtitle.hashCode() : 0);
		result = 31 * result + (_description != null ? _description.hashCode() : 0);
		result = 31 * result + (_address != null ? _address.hashCode() : 0);
		// Each double's bits are folded into an int by XOR-ing the high and low halves, which
		// matches equality under Double.compare. For example, 0.0 contributes 0, while -0.0 (bits
		// 0x8000000000000000) contributes 0x80000000.
		temp = Double.doubleToLongBits(_latitude);
		result = 31 * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(_longitude);
		result = 31 * result + (int) (temp ^ (temp >>> 32));
		result = 31 * result + (_phone != null ? _phone.hashCode() : 0);
		result = 31 * result + (_url != null ? _url.hashCode() : 0);
		result = 31 * result + (_image != null ? _image.hashCode() : 0);
		return result;
	}

	/**
	 * Pairs the two coordinates into a LatLng, latitude first, as that constructor expects.
	 */
	private LatLng getLocation() {
		return new LatLng(_latitude, _longitude);
	}
}
