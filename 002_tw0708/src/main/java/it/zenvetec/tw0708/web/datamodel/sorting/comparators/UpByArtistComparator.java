/*
 * Orders table rows by their CD's artist, ascending, for SortableCdDataModel.
 */
package it.zenvetec.tw0708.web.datamodel.sorting.comparators;

import it.zenvetec.tw0708.web.datamodel.CdModel;
import it.zenvetec.tw0708.web.datamodel.sorting.SortableDataModel;

import java.util.Comparator;

public class UpByArtistComparator implements Comparator {
	
	public int compare(Object o1, Object o2) {
		SortableDataModel.Row cd_1 = (SortableDataModel.Row) o1;
		SortableDataModel.Row cd_2 = (SortableDataModel.Row) o2;
		String artist1 = ((CdModel) cd_1.getRowData()).getData().getArtist();
		String artist2 = ((CdModel) cd_2.getRowData()).getData().getArtist();    	
		// String.compareTo compares character codes, so uppercase initials sort before lowercase
		// ones: "Zappa" precedes "abba".
		return artist1.compareTo(artist2);
	}
	
}
