package it.zenvetec.tw0708.utils;

public abstract class Valentine {
	
	/**
	 * Null or empty names throw; equal names always give 0.
	 */
	public static int heartMatch(String name1, String name2) throws Exception{
		if(name1==null || name2==null || name1.equals("") || name2.equals("")) throw new Exception("Two hearts needed!");
		int hash1=name1.hashCode();
		int hash2=name2.hashCode();
		String lifetime= "" + (hash1 - hash2);
		// keep only the two leading digits of the hash difference, plus the sign if negative
		if(lifetime.length()>(lifetime.startsWith("-") ? 3 : 2))
			if(lifetime.startsWith("-")) lifetime=lifetime.substring(0,3);
			else lifetime=lifetime.substring(0,2);
		// For example, 12345 gives 12, 496 gives 49 and -9876 gives -98, while shorter ones stay
		// whole, so scores run from -99 to 99.
		return Integer.parseInt(lifetime);
	}
	
	public static String fortuneTell(String name1, String name2){
		int heartMatch=0;
		
		try{
			heartMatch=heartMatch(name1, name2);
		}catch(Exception e){
			// Invalid names return the error text instead of throwing.
			return e.getMessage();
		}
		
		if(heartMatch<-50) return "It's not worthy trying, between " + name1 + " and " + name2 + "...";
		else if(heartMatch<0) return "Things ain't easy, between " + name1 + " and " + name2 + ".";
		else if(heartMatch>50) return "Happy long life together, " + name1 + " and " + name2 + "!!!";
		else if(heartMatch>0) return "That may work, " + name1 + " and " + name2 + "!";
		else return "Two too similar persons to get along together...";
	}

}
