package it.zenvetec.tw0708.web.datamodel.paging;

import javax.faces.model.DataModel;

/**
 * A DataModel that holds only the page of the current row, loading a new page through
 * {@link #fetchPage(int, int)} when the row falls outside it. The row count is the size of the
 * whole data set, as the page tells.
 */
public abstract class PagedListDataModel extends DataModel {

	private int pageSize;
	private int rowIndex = -1;
	private DataPage<?> page;

	public PagedListDataModel(int pageSize) {
		this.pageSize = pageSize;
	}

	/**
	 * Loads pageSize rows from startRow, with the size of the whole data set.
	 */
	public abstract DataPage<?> fetchPage(int startRow, int pageSize);

	/**
	 * The page holding the current row (the first page before any row is chosen).
	 */
	private DataPage<?> getPage() {
		int row = rowIndex < 0 ? 0 : rowIndex;
		if (page == null || row < page.getStartRow()
				|| row >= page.getStartRow() + page.getData().size()) {
			page = fetchPage(row, pageSize);
		}
		return page;
	}

	@Override
	public int getRowCount() {
		return getPage().getDatasetSize();
	}

	@Override
	public boolean isRowAvailable() {
		return rowIndex >= 0 && rowIndex < getRowCount()
				&& rowIndex - getPage().getStartRow() < getPage().getData().size();
	}

	@Override
	public Object getRowData() {
		if (!isRowAvailable()) {
			throw new IllegalArgumentException("No row at index " + rowIndex);
		}
		return getPage().getData().get(rowIndex - getPage().getStartRow());
	}

	@Override
	public int getRowIndex() {
		return rowIndex;
	}

	@Override
	public void setRowIndex(int rowIndex) {
		this.rowIndex = rowIndex;
	}

	@Override
	public Object getWrappedData() {
		return getPage().getData();
	}

	/**
	 * The rows come from fetchPage alone.
	 */
	@Override
	public void setWrappedData(Object data) {
		throw new UnsupportedOperationException("setWrappedData");
	}
}
