/*
 * Scores two names by the difference of their String hash codes, cut to the sign plus at most two
 * leading digits, and maps that score to one of five fortune messages. fortuneTell calls
 * heartMatch and returns the exception's message instead of throwing.
 */
package it.zenvetec.tw0708.utils;

public abstract class Valentine {

	public static int heartMatch(String he, String she) throws Exception {
		if (he == null || she == null || he.equals("") || she.equals("")){
			throw new Exception("Two hearts needed!");
		}
		
		int hc = he.hashCode();
		int sc = she.hashCode();
	
		// Long differences keep the sign and two leading digits, so 12345 gives 12, 496 gives 49
		// and -12345 gives -12; shorter ones stay whole.
		String result = "" + (hc - sc);
		if (result.length() > (result.startsWith("-") ? 3 : 2)){
			if(result.startsWith("-"))
				result = result.substring(0, 3);
			else
				result = result.substring(0, 2);
		}
		// The text now holds at most two digits plus a sign, so parsing gives a value from -99 to
		// 99.
		return Integer.parseInt(result);
	}
	
	public static String fortuneTell(String he, String she){
		int m = 0;
		try {
			m = heartMatch(he, she);
		} catch (Exception e) {
			return e.getMessage();
		}
		// A score of 0, as for equal names, reaches the final branch.
		if (m < -50){
			return "It's not worthy trying, between " + he + " and " + she + "...";
		} else if (m < 0){
			return "Things ain't easy, between " + he + " and " + she + ".";
		} else if (m > 50){
			return "Happy long life together, " + he + " and " + she + "!!!";
		} else if (m > 0){
			return "That may work, " + he + " and " + she + "!";
		} else {
			return "Two too similar persons to get along together...";
		}
	}
}
