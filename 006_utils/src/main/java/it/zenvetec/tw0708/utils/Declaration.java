/*
 * Builds a declaration sentence about a person, whose name and surname the constructor requires to
 * be non-empty, with an address added by set and shown only once all three of its parts are
 * filled.
 */
package it.zenvetec.tw0708.utils;

public class Declaration {
	
	private String name, surname;
	private boolean male;
	private String address, city, country;

	public Declaration(String name, String surname, boolean male) throws Exception {
		if(name!=null && !name.equals("") && surname!=null && !surname.equals("")) {
			this.name=name;
			this.surname=surname;
			this.male=male;
		}else throw new Exception("Name and surname must be provided!");
	}

	public void set(String address, String city, String country) {
		this.address=address;
		this.city=city;
		this.country=country;
	}

	public String declaresThat(String statement){
		String sentence="" + name + " " + surname;
		// With any address part null or empty the clause is dropped, so "Ann", "Lee", female gives
		// "Ann Lee declares that she ...".
		if(address!=null && city!=null && country!=null && !address.equals("") && !city.equals("") && !country.equals(""))
			sentence += ", living in " + address + ", " + city + ", " + country + ",";
		sentence+=" declares that ";
		if(male) sentence+="he ";
		else sentence+="she ";
		return sentence+statement;
	}
	
}
