/*
 * Captures what ValentineMain prints for the default names, for given names and for an empty name.
 */
package it.zenvetec.tw0708.client;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Assert;
import org.junit.Test;

public class ValentineMainTest {

	private static String run(String... args) {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true));
		try {
			ValentineMain.main(args);
		} finally {
			System.setOut(out);
		}
		return buffer.toString();
	}

	@Test
	public void printsDefaultNamesScoreAndFortune() {
		// The score 49 is the two leading digits of the hash-code difference 107520 - 107024 = 496
		// for lui and lei. Only the first two arguments are used.
		Assert.assertEquals("He = lui\nShe = lei\nScore = 49\n"
				+ "Fortune = That may work, lui and lei!\n", run());
		Assert.assertEquals("He = Romeo\nShe = Giulietta\nScore = 15\n"
				+ "Fortune = That may work, Romeo and Giulietta!\n", run("Romeo", "Giulietta", "ignored"));
	}

	@Test
	public void anEmptyNameNeedsTwoHearts() {
		// The score line prints the exception itself, class name included, while the fortune line
		// shows only its message.
		Assert.assertEquals("He = \nShe = lei\nScore = java.lang.Exception: Two hearts needed!\n"
				+ "Fortune = Two hearts needed!\n", run("", "lei"));
	}
}
