/*
 * Backs the JSF compact-disc pages for the logged-in user, whose owner id is found by looking up
 * the "user" managed bean's name. Discs are cached as CdModel wrappers in cds, and the sorted and
 * paged views are built lazily. The list getters call verifyOwner first, which clears all three
 * caches through reset when the owner changes. Insert and update write through the DAO and then
 * reset, so the next read reloads from the database.
 */
package it.zenvetec.tw0708.web.beans;

import it.zenvetec.tw0708.web.dao.CompactDiscDAO;
import it.zenvetec.tw0708.web.dao.CompactDiscTO;
import it.zenvetec.tw0708.web.dao.DAOFactory;
import it.zenvetec.tw0708.web.datamodel.CdModel;
import it.zenvetec.tw0708.web.datamodel.paging.PagedCdDataModel;
import it.zenvetec.tw0708.web.datamodel.sorting.SortableCdDataModel;
import it.zenvetec.tw0708.web.utils.Logger;
import it.zenvetec.tw0708.web.utils.Utilities;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.faces.model.DataModel;
import javax.faces.model.ListDataModel;
import javax.faces.model.SelectItem;

public class CdManager {
	private int owner;

	/**
	 * Looks the user up again on every call and relies on the "user" bean holding a name that
	 * findUser resolves.
	 */
	private int getOwnerId() {
		String name = ((User) Utilities.getManagedBean("user")).getName();
		return DAOFactory.getDAOFactory(DAOFactory.HSQLDB).getUserDAO()
				.findUser(name).getId();
	}

	private List<CdModel> cds = null;

	private void refreshCompactDiscs() {
		int owner = getOwnerId();
		Collection<CompactDiscTO> cdTOs = DAOFactory.getDAOFactory(
				1).getCompactDiscDAO().getCompactDiscs(owner);
		cds = new ArrayList<CdModel>();
		String log = "";
		for (CompactDiscTO cdTO : cdTOs) {
			cds.add(new CdModel(cdTO));
			log += cdTO.toString() + "\n";
		}
		Logger.out(getClass(), "refreshCompactDiscs", "cds owned by user #"
				+ owner + "\n" + log);
	}

	public String updateCompactDiscs() {
		if (cds == null)
			return null;
		CompactDiscDAO cd_dao = DAOFactory.getDAOFactory(DAOFactory.HSQLDB)
				.getCompactDiscDAO();
		// A row marked for deletion is deleted even if it is also editable, and only unmarked
		// editable rows are updated.
		for (CdModel cd : cds)
			if (cd.isToDelete())
				cd_dao.deleteCompactDisc(cd.getData());
			else if (cd.isEditable())
				cd_dao.updateCompactDisc(cd.getData());
		reset();
		return null;
	}

	/**
	 * Initialised at construction, so creating this bean already needs a resolvable logged-in
	 * user.
	 */
	CompactDiscTO newCd = new CompactDiscTO(getOwnerId());

	public CompactDiscTO getNewCd() {
		return newCd;
	}

	public void setNewCd(CompactDiscTO cd) {
		newCd = cd;
	}

	public String insertCompactDisc() {
		int id = DAOFactory.getDAOFactory(DAOFactory.HSQLDB)
				.getCompactDiscDAO().insertCompactDisc(newCd);
		// The DAO's returned id is copied onto newCd before logging, and a fresh TO then replaces
		// it for the next form.
		newCd.setId(id);
		Logger.out(getClass(), "addCompactDisc", "Inserted " + newCd.toString());
		newCd = new CompactDiscTO(getOwnerId());
		reset();
		return null;
	}

	public DataModel getCompactDiscs() {
		// verifyOwner must run before verifyModel so that a change of user clears cds before they
		// are reused.
		verifyOwner();
		verifyModel();
		return new ListDataModel(cds);
	}

	private SortableCdDataModel sorted_cds = null;

	public SortableCdDataModel getSortableCompactDiscs() {
		verifyOwner();
		verifyModel();
		if (sorted_cds == null)
			sorted_cds = new SortableCdDataModel(cds);
		return sorted_cds;
	}

	private int pageSize = 5;

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	private PagedCdDataModel paged_cds;

	public PagedCdDataModel getPagedCompactDiscs() {
		verifyOwner();
		if (paged_cds == null) {
			// The paged model captures owner and pageSize as they are now, so a later setPageSize
			// takes effect only after reset.
			paged_cds = new PagedCdDataModel(owner, pageSize, DAOFactory.HSQLDB);
		}
		return paged_cds;
	}

	private void verifyOwner() {
		int current_owner = getOwnerId();
		if (current_owner != owner) {
			owner = current_owner;
			reset();
		}
	}

	private void verifyModel() {
		if (cds == null) {
			refreshCompactDiscs();
		}
	}

	public String reset() {
		cds = null;
		sorted_cds = null;
		paged_cds = null;
		return null;
	}

	public SelectItem[] getYears() {
		// Sixty entries counting down, from 2008 at index 0 to 1949 at index 59.
		SelectItem[] items = new SelectItem[60];
		int year = 2008;
		for (int i = 0; i < items.length; i++) {
			items[i] = new SelectItem(year, year + "");
			year--;
		}
		return items;
	}

	public SelectItem[] getTracks() {
		SelectItem[] items = new SelectItem[30];
		int track = 1;
		for (int i = 0; i < items.length; i++) {
			items[i] = new SelectItem(track, track + "");
			track++;
		}
		return items;
	}

}
