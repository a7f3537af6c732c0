/*
 * Orders table rows by their CD's artist, descending, for SortableCdDataModel.
 */
package it.zenvetec.tw0708.web.datamodel.sorting.comparators;

import it.zenvetec.tw0708.web.datamodel.CdModel;
import it.zenvetec.tw0708.web.datamodel.sorting.SortableDataModel;

import java.util.Comparator;

public class DownByArtistComparator implements Comparator {
	
	public int compare(Object o1, Object o2) {
		SortableDataModel.Row cd_1 = (SortableDataModel.Row) o1;
		SortableDataModel.Row cd_2 = (SortableDataModel.Row) o2;
		String artist1 = ((CdModel) cd_1.getRowData()).getData().getArtist();
		String artist2 = ((CdModel) cd_2.getRowData()).getData().getArtist();    	
		// Comparing artist2 to artist1 reverses natural String order: given "Abba" and "Queen",
		// Queen sorts first.
		return artist2.compareTo(artist1);
	}
	
}
