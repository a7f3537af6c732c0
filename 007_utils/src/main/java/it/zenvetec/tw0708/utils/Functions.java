package it.zenvetec.tw0708.utils;

import java.util.ArrayList;

public class Functions {
	
	@SuppressWarnings("unchecked")
	public static Integer sumIntegersInListWithAnotherOne(ArrayList list, Integer aValue){
		Integer result = aValue;
		// A null list returns aValue unchanged; a null aValue counts as 0 once an item is added.
		if(list != null){
			for (Object o : list){
				if( o instanceof Integer){
					System.out.println("item of type Integer");
					result = (result == null ? 0 : result)+(Integer)o;
				}
				else if (o instanceof String){
					System.out.println("item of type String");
					try{
						// Unparsable strings are skipped and the running sum is kept; int overflow
						// wraps silently.
						result = (result == null ? 0 : result) + Integer.parseInt(""+o);
					}
					catch (Exception e){
						e.printStackTrace();
					}
				}
			}
		}
		
		return result;
	}
}
