/*
 * Runs the method-injection main with the root log captured and expects exactly one line reporting
 * a doubled collection of 4 elements that agrees with its stated correct value.
 */
package it.zenvetec.tw0708.spring.main;

import org.junit.Assert;
import org.junit.Test;

public class MethodInjectionLoaderMainClassTest {

	@Test
	public void replacedMethodDoublesTheCollectionSize() throws Exception {
		CapturedLog log = new CapturedLog();
		try {
			MethodInjectionLoaderMainClass.main(new String[0]);
		} finally {
			log.close();
		}
		Assert.assertEquals(1, log.count("double-sized CD collection of 4 elements (correct is: 4)"));
	}
}
