/**
 * Plain vendor record with no constructor and no native calls. Strings are null and ints 0 until
 * their setters run.
 */
public class ADMJVnd {

	

	/** Attribute for the name of the vendor */
	private String 	Name;
	/** Attribute for the ID of the vendor */
    private String 	ID;
	/** Attribute for the password of the vendor */
    private String 	Password;
	/** Attribute for the Number of products for the vendor */
    private int  	Number;
	/** Attribute for the key for the vendor */
    private int  	Key;


	/** 
	get the name of vendor for the product
	* @return String
	*/
	String getName() {
		return Name;
	}
	/** 
	get the ID of vendor for the product
	* @return String
	*/
	String getID() {
		return ID;
	}
	/** 
	get the password of vendor for the product
	* @return String
	*/
	String getPassword() {
		return Password;
	}
	/** 
	get the number of product managed by the vendor
	* @return int
	*/
	int getNumber() {
		// Holds whatever setNumber stored, with no range check.
		return Number;
	}
	/** 
	get the key of vendor for the product
	* @return int
	*/
	int getKey() {
		// Holds whatever setKey stored, with no range check.
		return Key;
	}

	/** 
	store the name of the vendor for the product
	
	*/
	void setName(String Name) {
		this.Name = Name;
	}
	/** 
	store the ID of the vendor for the product
	
	*/
	void setID(String ID) {
		this.ID = ID;
	}
	/** 
	store the vendor password of the vendor for the product
	
	*/
	void setPassword(String Password) {
		this.Password = Password;
	}
	/** 
	store the number of the the vendor for the product
	
	*/
	void setNumber(int Number) {
		this.Number = Number;
	}
	/** 
	store the key of the vendor for the product
	
	*/
	void setKey(int Key) {
		this.Key = Key;
	}
}
