/*
 * Serializable bean that holds a named dataset with an index and a list of string values; each
 * setter stores the reference it is given, and each getter returns the stored reference.
 */
package feed.model;

import java.io.Serializable;
import java.util.List;

public class FeedDataset implements Serializable {

	private static final long serialVersionUID = 1L;

	private String datasetName;
	private Long id;
	private Integer index;
	private List<String> values;

	public String getDatasetName() {
		return datasetName;
	}

	public Integer getIndex() {
		return index;
	}

	public List<String> getValues() {
		return values;
	}

	public void setDatasetName(String s) {
		datasetName = s;
	}

	public void setIndex(Integer i) {
		index = i;
	}

	public void setValues(List<String> v) {
		values = v;
	}

}
