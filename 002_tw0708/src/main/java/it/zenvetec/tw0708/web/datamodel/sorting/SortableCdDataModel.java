/*
 * Sorts a list of CdModel rows in place by artist, title, track count or year, each ascending or
 * descending. The list is wrapped in a ListDataModel and passed to SortableDataModel. Each sort
 * method reorders that parent's rows array with the matching comparator.
 */
package it.zenvetec.tw0708.web.datamodel.sorting;

import it.zenvetec.tw0708.web.datamodel.CdModel;
import it.zenvetec.tw0708.web.datamodel.sorting.comparators.DownByArtistComparator;
import it.zenvetec.tw0708.web.datamodel.sorting.comparators.DownByTitleComparator;
import it.zenvetec.tw0708.web.datamodel.sorting.comparators.DownByTracksComparator;
import it.zenvetec.tw0708.web.datamodel.sorting.comparators.DownByYearComparator;
import it.zenvetec.tw0708.web.datamodel.sorting.comparators.UpByArtistComparator;
import it.zenvetec.tw0708.web.datamodel.sorting.comparators.UpByTitleComparator;
import it.zenvetec.tw0708.web.datamodel.sorting.comparators.UpByTracksComparator;
import it.zenvetec.tw0708.web.datamodel.sorting.comparators.UpByYearComparator;

import java.util.Arrays;
import java.util.List;

import javax.faces.model.ListDataModel;

public class SortableCdDataModel extends SortableDataModel {

	public SortableCdDataModel(List<CdModel> cds) {
		// The comparators cast each element of rows to SortableDataModel.Row and its row data to
		// CdModel, so the list must hold only CdModel objects.
		super(new ListDataModel(cds));
	}

	public String sortUpByArtist() {
		Arrays.sort(rows, new UpByArtistComparator());
		// A null action outcome keeps JSF on the same view, which then renders the reordered rows.
		return null;
	}
	
	public String sortDownByArtist() {
		Arrays.sort(rows, new DownByArtistComparator());
		return null;
	}
	
	public String sortUpByTitle() {
		Arrays.sort(rows, new UpByTitleComparator());
		return null;
	}
	
	public String sortDownByTitle() {
		Arrays.sort(rows, new DownByTitleComparator());
		return null;
	}
	
	public String sortUpByTracks() {
		Arrays.sort(rows, new UpByTracksComparator());
		return null;
	}
	
	public String sortDownByTracks() {
		Arrays.sort(rows, new DownByTracksComparator());
		return null;
	}
	
	public String sortUpByYear() {
		Arrays.sort(rows, new UpByYearComparator());
		return null;
	}
	
	public String sortDownByYear() {
		Arrays.sort(rows, new DownByYearComparator());
		return null;
	}

}
