import javax.swing.ImageIcon;

/**
 * This is an auxiliary class that contains the objects 
 * of type bundle that are displayed on the BLT.
 */

public class ADMJBndl {

	ImageIcon icon;
	String Name;
	String ID;
	String Version;
	int State;
	int number;

	public ADMJBndl() { }

	/**
	 * Only states 0 and 1 set ID and StateString; any other state leaves both null. number takes
	 * num in every case.
	 */
	public ADMJBndl(String nm, 
			String id, 
			String ver, 
			int state,
			int num){
		
		Name = nm;
		switch(state) {

		case 0: // not complete
			StateString = BltWindow.bltresource.getString("MAIN_BUNDLE_INCOMPLETE");
			ID = id;
			break;	
		case 1: // complete
			StateString = BltWindow.bltresource.getString("MAIN_BUNDLE_COMPLETE");
			ID 	    = id;
			break;	
		}
		number	    = num;
	}
	
	/**
	 * Initializes an iteration of the list of components of a bundle.
	 * @param pADMCVPrdList The pointer to ADMCVPrdList object.  Here in bundle's case gets filled with component VPRD that is contained in the bundle
	 */
	native void InitComponentsList(long pADMCVPrdList) throws ADMJAcoreException;
	
	/**
	 * Retrieves the next component of a bundle using the list returned from InitComponentList
	 * @param componentVPRD object of type ADMJVPrd
	 */
	native void GetNextComponent(ADMJVPrd componentVPRD) throws NoMoreElementsException, ADMJAcoreException ;
	
	/**
	 * Deletes a bundle from storage. 
	 * @param pADMCSvrKey Pointer to the ADMCSvrKey object of the given server host. 
         * @param bundleID UUID name of the bundle 
	 *    
	 */
	native void Delete(long pADMCSvrKey, String bundleID) throws ADMJAcoreException;
	
	
	
	String  	getName() 		{ return Name; }
	String  	getVersion() 		{ return Version; }
	String  	getID()   		{ return ID; }
	String  	getStateString()   	{ return StateString; }
	int  		getState()   		{ return State; }
	int  		getNumber()   		{ return number; }
	int  		getActualNumber() 	{ return ActualNumber; }
	long  		getADMCBundle() 	{ return pADMCBndl; }
	ImageIcon 	getIcon()   		{ return icon; }
	
	void 		setName(String nm) 	{ Name = nm; }
	void 		setVersion(String ver) 	{ Version = ver; }
	void 		setID(String id)   	{ ID = id; }

	/**
	 * Reads the State field, so call setState first. A value other than 0 or 1 keeps the previous
	 * StateString.
	 */
	void 		setStateString() {

		switch(State) {

			case 0: // not complete
				StateString = BltWindow.bltresource.getString("MAIN_BUNDLE_INCOMPLETE");
				break;	
			case 1: // complete
				StateString = BltWindow.bltresource.getString("MAIN_BUNDLE_COMPLETE");
				break;	
		}
	}
	
	void 		setState(int state) { State = state; }
	
	public boolean IsExpanded() { return Expanded; }

	public void setExpanded(boolean expd)  { Expanded = expd; }
	
	void setNumber(int num)  	  { number = num; }
	void SetActualNumber(int anum)    { ActualNumber = anum; }
	/**
	 * Raises ActualNumber, not number. number changes only through the constructor or setNumber.
	 */
	void IncrementNumber() 		  { ++ActualNumber; } 

	void setADMCBndl(long pBndl)  { pADMCBndl = pBndl; }	
	void setIcon( ImageIcon id ) { icon = id; }

	/**
	 * IsExpanded returns false until setExpanded(true) is called.
	 */
	boolean Expanded  = false;
	/**
	 * Zero until setADMCBndl is called; getADMCBundle returns it.
	 */
	long pADMCBndl;		// pointer to an ADminCommon bundle object
	int ActualNumber = 0;

	String StateString;
}
