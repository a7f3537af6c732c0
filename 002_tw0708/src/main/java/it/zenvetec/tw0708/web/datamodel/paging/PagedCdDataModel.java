/*
 * Loads one page of an owner's compact discs for a paged table. fetchPage asks the DAO for the
 * requested slice and for the owner's total count, wraps each record in a CdModel, and returns
 * both in a DataPage.
 */
package it.zenvetec.tw0708.web.datamodel.paging;

import it.zenvetec.tw0708.web.dao.CompactDiscDAO;
import it.zenvetec.tw0708.web.dao.CompactDiscTO;
import it.zenvetec.tw0708.web.dao.DAOFactory;
import it.zenvetec.tw0708.web.datamodel.CdModel;

import java.util.ArrayList;
import java.util.List;

public class PagedCdDataModel extends PagedListDataModel {

	private int owner;
	private int db_type;
	
	public PagedCdDataModel(int owner, int pageSize, int db_type) {
		super(pageSize);
		this.owner = owner;
		this.db_type = db_type;
	}

	public DataPage<CdModel> fetchPage(int startRow, int pageSize) {
		// The DAO is looked up again from db_type on every call.
		CompactDiscDAO cdDAO = DAOFactory.getDAOFactory(db_type).getCompactDiscDAO();
		List<CompactDiscTO> _cds = cdDAO.getCompactDiscs(owner, startRow, pageSize);
		int total = cdDAO.getCompactDiscNumber(owner);
		List<CdModel> cdmodels = new ArrayList<CdModel>();
		for (CompactDiscTO cd : _cds) cdmodels.add(new CdModel(cd));
		return new DataPage<CdModel>(total, startRow, cdmodels);    	
	}

}
