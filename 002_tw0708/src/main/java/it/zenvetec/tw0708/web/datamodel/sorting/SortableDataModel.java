package it.zenvetec.tw0708.web.datamodel.sorting;

import javax.faces.model.DataModel;

/**
 * Wraps a DataModel and serves its rows in the order of {@link #rows}, which subclasses sort in
 * place; the wrapped model keeps its own order.
 */
public class SortableDataModel extends DataModel {

	/**
	 * One row of the wrapped model, by its index there.
	 */
	public class Row {
		private int index;

		public Row(int index) {
			this.index = index;
		}

		/**
		 * @return the data of the wrapped model's row
		 */
		public Object getRowData() {
			model.setRowIndex(index);
			return model.getRowData();
		}
	}

	private DataModel model;

	/**
	 * The wrapped rows in the order they are served.
	 */
	protected Row[] rows;

	private int rowIndex = -1;

	public SortableDataModel(DataModel model) {
		setWrappedData(model);
	}

	@Override
	public int getRowCount() {
		return rows.length;
	}

	@Override
	public boolean isRowAvailable() {
		return rowIndex >= 0 && rowIndex < rows.length;
	}

	@Override
	public Object getRowData() {
		if (!isRowAvailable()) {
			throw new IllegalArgumentException("No row at index " + rowIndex);
		}
		return rows[rowIndex].getRowData();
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
		return model;
	}

	/**
	 * Wraps the given DataModel, its rows in their own order.
	 */
	@Override
	public void setWrappedData(Object data) {
		model = (DataModel) data;
		rows = new Row[model.getRowCount()];
		for (int i = 0; i < rows.length; i++) {
			rows[i] = new Row(i);
		}
	}
}
