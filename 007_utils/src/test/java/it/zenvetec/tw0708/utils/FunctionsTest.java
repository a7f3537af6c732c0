/*
 * Checks that sumIntegersInListWithAnotherOne adds integers and numeric strings to the value, and
 * what it returns for a null list or a null value.
 */
package it.zenvetec.tw0708.utils;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Assert;
import org.junit.Test;

public class FunctionsTest {

	@Test
	public void addsIntegersAndNumericStringsOnly() {
		// Only 1, "2" and 3 are added to 10, giving 16; the text, the double and the null are
		// skipped.
		ArrayList<Object> list = new ArrayList<Object>(Arrays.asList(1, "2", "three", 4.5, null, 3));
		Assert.assertEquals(Integer.valueOf(16), Functions.sumIntegersInListWithAnotherOne(list, 10));
	}

	@Test
	public void noListGivesTheValueBack() {
		Assert.assertEquals(Integer.valueOf(10), Functions.sumIntegersInListWithAnotherOne(null, 10));
		// A null value yields null, even with an empty list.
		Assert.assertNull(Functions.sumIntegersInListWithAnotherOne(new ArrayList<Object>(), null));
	}
}
