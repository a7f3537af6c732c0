/*
 * Holds one int, 0 until set, read and replaced through its getter and setter.
 */
package it.zenvetec.tw0708.beans;

public class ABean {
	private int aValue;
	public int getAValue() {  
		return aValue;
	}
	public void setAValue(int value) {  
		 aValue = value;
	}
}
