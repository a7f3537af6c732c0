package it.zenvetec.tw0708.utils;

import java.util.ArrayList;

public class Functions {
	public static Integer sumIntegersInListWithAnotherOne(
			ArrayList list, Integer aValue){
	  // A null or empty list returns aValue unchanged, even null; other item types add nothing.
	  // A null aValue counts as 0 once an item is added.
	  Integer result = aValue;
	  if( list != null ) {		
		for( Object o : list ){
		  if( o instanceof Integer ){
		    System.out.println("item of type Integer");
		    // Overflow wraps silently.
		    result = (result == null ? 0 : result) + (Integer) o;
		  }else if( o instanceof String){
			  System.out.println("item of type String");
			  // strings that do not hold an integer are skipped
			  try{
			  	result = (result == null ? 0 : result) + Integer.parseInt(""+o);
			  }catch(Exception e){
				  e.printStackTrace();
			  }
		  }
		}
	  }
	  return result;
	}
	
}
