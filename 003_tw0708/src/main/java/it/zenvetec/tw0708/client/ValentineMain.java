/*
 * Reads up to two names from the command-line arguments, keeping built-in defaults for any that
 * are missing, then prints both names, their match score and their fortune.
 */
package it.zenvetec.tw0708.client;

import it.zenvetec.tw0708.utils.Valentine;

public class ValentineMain {

	public static void main(String[] args) {
		String he = "lui";
		String she = "lei";
		if (args != null) {
			if (args.length > 0)
				he = args[0];
			if (args.length > 1)
				she = args[1];
		}
		
		System.out.println("He = " + he);
		System.out.println("She = " + she);
		
		// An empty name makes heartMatch throw, so its message is printed in place of a score;
		// fortuneTell handles that case itself.
		try {
			System.out.println("Score = " + Valentine.heartMatch(he, she));
		} catch (Exception e) {
			System.out.println("Score = " + e.toString());
		}
		
		System.out.println("Fortune = " + Valentine.fortuneTell(he, she));

	}

}
