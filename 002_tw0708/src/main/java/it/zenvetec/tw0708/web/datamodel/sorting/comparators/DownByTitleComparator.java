/*
 * Orders table rows by their CD's title, descending, for SortableCdDataModel.
 */
package it.zenvetec.tw0708.web.datamodel.sorting.comparators;

import it.zenvetec.tw0708.web.datamodel.CdModel;
import it.zenvetec.tw0708.web.datamodel.sorting.SortableDataModel;

import java.util.Comparator;

public class DownByTitleComparator implements Comparator {
	
	public int compare(Object o1, Object o2) {
		SortableDataModel.Row cd_1 = (SortableDataModel.Row) o1;
		SortableDataModel.Row cd_2 = (SortableDataModel.Row) o2;
		String title1 = ((CdModel) cd_1.getRowData()).getData().getTitle();
		String title2 = ((CdModel) cd_2.getRowData()).getData().getTitle();    	
		// Comparing title2 to title1 reverses natural String order: given "Abbey Road" and "Help",
		// Help sorts first.
		return title2.compareTo(title1);
	}
	
}
