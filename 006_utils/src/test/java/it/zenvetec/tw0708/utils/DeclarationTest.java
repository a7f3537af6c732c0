/*
 * Checks that Declaration rejects a missing name or surname, and how declaresThat words the
 * sentence.
 */
package it.zenvetec.tw0708.utils;

import org.junit.Assert;
import org.junit.Test;

public class DeclarationTest {

	@Test
	public void nameAndSurnameAreRequired() {
		// Null and empty are both rejected, in either position, with the same message.
		String[][] names = { { null, "Rossi" }, { "", "Rossi" }, { "Mario", null }, { "Mario", "" } };
		for (String[] name : names) {
			try {
				new Declaration(name[0], name[1], true);
				Assert.fail("built with " + name[0] + " " + name[1]);
			} catch (Exception e) {
				Assert.assertEquals("Name and surname must be provided!", e.getMessage());
			}
		}
	}

	@Test
	public void declaresThatAddsTheAddressOnlyWhenComplete() throws Exception {
		Declaration declaration = new Declaration("Mario", "Rossi", true);
		Assert.assertEquals("Mario Rossi declares that he is here", declaration.declaresThat("is here"));
		// An empty city leaves the address out; only when all three parts are given is it added.
		declaration.set("viale del tramonto 1", "", "Italia");
		Assert.assertEquals("Mario Rossi declares that he is here", declaration.declaresThat("is here"));
		declaration.set("viale del tramonto 1", "Bologna", "Italia");
		Assert.assertEquals("Mario Rossi, living in viale del tramonto 1, Bologna, Italia, declares that he is here",
				declaration.declaresThat("is here"));
		// A false third argument switches the pronoun from he to she.
		Assert.assertEquals("Anna Bianchi declares that she is here",
				new Declaration("Anna", "Bianchi", false).declaresThat("is here"));
	}
}
