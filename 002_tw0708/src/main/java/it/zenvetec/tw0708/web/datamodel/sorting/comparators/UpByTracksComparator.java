/*
 * Orders table rows by their CD's track count, fewest first, for SortableCdDataModel.
 */
package it.zenvetec.tw0708.web.datamodel.sorting.comparators;

import it.zenvetec.tw0708.web.datamodel.CdModel;
import it.zenvetec.tw0708.web.datamodel.sorting.SortableDataModel;

import java.util.Comparator;

public class UpByTracksComparator implements Comparator {
	
	public int compare(Object o1, Object o2) {
		SortableDataModel.Row cd_1 = (SortableDataModel.Row) o1;
		SortableDataModel.Row cd_2 = (SortableDataModel.Row) o2;
		int tracks1 = ((CdModel) cd_1.getRowData()).getData().getTracks();
		int tracks2 = ((CdModel) cd_2.getRowData()).getData().getTracks();    	
		// A negative difference places the first row earlier: 10 and 12 give -2, so the 10-track
		// CD sorts first.
		return tracks1 - tracks2;
	}
	
}
