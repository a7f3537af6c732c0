/*
 * Checks that the paged model fetches data only when the current row lies outside the page it
 * holds, by recording the start row of each fetch.
 */
package it.zenvetec.tw0708.web.datamodel.paging;

import java.util.ArrayList;
import java.util.List;

import org.junit.Assert;
import org.junit.Test;

public class PagedListDataModelTest {

	/**
	 * Pages of the numbers 0 to 11, counting the loads.
	 */
	private static class Numbers extends PagedListDataModel {
		final List<Integer> starts = new ArrayList<Integer>();

		Numbers() {
			super(5);
		}

		@Override
		public DataPage<Integer> fetchPage(int startRow, int pageSize) {
			starts.add(startRow);
			List<Integer> data = new ArrayList<Integer>();
			// The bound of 12 trims the last page: a fetch starting at 11 holds only row 11.
			for (int i = startRow; i < Math.min(12, startRow + pageSize); i++) {
				data.add(i);
			}
			return new DataPage<Integer>(12, startRow, data);
		}
	}

	@Test
	public void loadsOnlyThePageOfTheCurrentRow() {
		Numbers model = new Numbers();
		Assert.assertEquals(12, model.getRowCount());
		for (int row = 0; row < 5; row++) {
			model.setRowIndex(row);
			Assert.assertEquals(row, model.getRowData());
		}
		// Rows 0 to 4 all come from the single page fetched at row 0.
		Assert.assertEquals("[0]", model.starts.toString());
		// Row 11 lies outside the page 0 to 4, so a new fetch starts at 11 itself rather than at
		// 10.
		model.setRowIndex(11);
		Assert.assertEquals(11, model.getRowData());
		model.setRowIndex(12);
		Assert.assertFalse(model.isRowAvailable());
		// Rows 12 and -1 are unavailable without any fetch, so the list stays at two starts.
		model.setRowIndex(-1);
		Assert.assertFalse(model.isRowAvailable());
		Assert.assertEquals("[0, 11]", model.starts.toString());
	}
}
