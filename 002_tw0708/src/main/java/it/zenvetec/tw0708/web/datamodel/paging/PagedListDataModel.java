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
	 * The size of the whole data set, as the page loaded last tells (the current row's page is
	 * loaded when none is).
	 */
	@Override
	public int getRowCount() {
		if (page == null) {
			page = fetchPage(Math.max(rowIndex, 0), pageSize);
		}
		return page.getDatasetSize();
	}

	@Override
	public boolean isRowAvailable() {
		return rowIndex >= 0 && rowIndex < getRowCount();
	}

	/**
	 * The current row, loading its page when the page held does not have it.
	 */
	@Override
	public Object getRowData() {
		if (!isRowAvailable()) {
			throw new IllegalArgumentException("No row at index " + rowIndex);
		}
		if (rowIndex < page.getStartRow() || rowIndex >= page.getStartRow() + page.getData().size()) {
			page = fetchPage(rowIndex, pageSize);
		}
		return page.getData().get(rowIndex - page.getStartRow());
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
		return page == null ? null : page.getData();
	}

	/**
	 * The rows come from fetchPage alone.
	 */
	@Override
	public void setWrappedData(Object data) {
		throw new UnsupportedOperationException("setWrappedData");
	}
}
