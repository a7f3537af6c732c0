/*
 * Wraps one compact disc record with two view flags, editable and toDelete, both starting false,
 * so a table row carries its edit and delete state beside its data.
 */
package it.zenvetec.tw0708.web.datamodel;

import it.zenvetec.tw0708.web.dao.CompactDiscTO;

public class CdModel {

	private boolean editable = false;
	public boolean isEditable() { return editable; }
	public void setEditable(boolean editable) { this.editable = editable; }
	
	private boolean toDelete = false;
	public boolean isToDelete() { return toDelete; }
	public void setToDelete(boolean toDelete) { this.toDelete = toDelete; }
	
	private CompactDiscTO data = null;
	public CompactDiscTO getData() { return data; }
	public void setData(CompactDiscTO data) { this.data = data; }
	
	public CdModel(CompactDiscTO data) {
		this.data = data;
	}

}
