package it.zenvetec.tw0708.web.datamodel.paging;

import java.util.List;

/**
 * One page of a larger data set: its rows, the index of its first row in the whole set, and the
 * size of the whole set.
 */
public class DataPage<T> {
	private int datasetSize;
	private int startRow;
	private List<T> data;

	public DataPage(int datasetSize, int startRow, List<T> data) {
		this.datasetSize = datasetSize;
		this.startRow = startRow;
		this.data = data;
	}

	public int getDatasetSize() { return datasetSize; }

	public int getStartRow() { return startRow; }

	public List<T> getData() { return data; }
}
