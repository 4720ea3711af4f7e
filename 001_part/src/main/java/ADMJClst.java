/*
 * Carries one cluster's display data: name, id, counts, a native cluster handle kept as a long, an
 * icon and localized state text from BltWindow.bltresource. The constructor turns a state code
 * from 0 to 4 into that text. setStateString reads the State field instead, which only setState
 * assigns, so setState must run first for the text to match the state.
 */
import javax.swing.ImageIcon;

/**
 * ADMJClst class contains cluster related information should be accessible. The cluster information contains
 * the members of UUID, license string, state string etc. 
 */

public class ADMJClst {
   
    	ImageIcon icon;
   	String Name;
 	String ID;
    	int State;
        int Number;
   	int NMin;
        int NMax;
        int Maj;
        /**
         * Native cluster handle, set by setCluster and returned by getCluster; it is 0 until set.
         */
        long pADMCClst;
        String StateString;

	public ADMJClst() { }

	public ADMJClst(String nm, 
		        String id,
			int state,
			int num,
		        int nmin,
			int nmax,
			int maj) {

		Name 	= nm;
		// Only state 2 keeps the given id, and every other listed state stores "". For example,
		// state 3 with id "X" gives ID "". A state outside 0..4 matches no case, so StateString
		// and ID stay null.
		switch(state) {
		case 0: // incomplete
			StateString = BltWindow.bltresource.getString("CLUSTER_INCOMPLETE_TEXT");
			ID 	 = "";
			break;	
		case 1: // inactive
			StateString = BltWindow.bltresource.getString("CLUSTER_INACTIVE_TEXT");
			ID 	 = "";
			break;	
		case 2: // active
			StateString = BltWindow.bltresource.getString("CLUSTER_ACTIVE_TEXT");
			ID 	 = id;
			break;	
		case 3: // change pending
			StateString = BltWindow.bltresource.getString("CLUSTER_CHANGEPENDING_TEXT");
			ID 	 = "";
			break;	
		case 4: // active without reserve
			StateString = BltWindow.bltresource.getString("CLUSTER_ACTIVENORESERVE_TEXT");
			ID 	 = "";
			break;	
		}
		Number 	= num;
		NMin 	= nmin;
		NMax 	= nmax;
		Maj 	= maj;
	}
 
 	String getName() { return Name; }
	String getID()   { return ID; }
	String getStateString()   { return StateString; }
	int getState()   { return State; }
	int getNumber()  { return Number; }
	int getNMin()    { return NMin; }
	int getNMax()    { return NMax; }
 	int getMaj()     { return Maj; }
	long getCluster(){ return pADMCClst; }
	ImageIcon getIcon()   { return icon; }

	void setName(String nm)    { Name = nm; }
	void setID(String id)   { ID = id; }

	void setStateString() {

		// A State outside 0..4 matches no case and leaves the previous StateString in place.
		switch(State) {

			case 0: // incomplete
				StateString = BltWindow.bltresource.getString("CLUSTER_INCOMPLETE_TEXT");
				break;	
			case 1: // inactive
				StateString = BltWindow.bltresource.getString("CLUSTER_INACTIVE_TEXT");
				break;	
			case 2: // active
				StateString = BltWindow.bltresource.getString("CLUSTER_ACTIVE_TEXT");
				break;	
			case 3: // change pending
				StateString = BltWindow.bltresource.getString("CLUSTER_CHANGEPENDING_TEXT");
				break;	
			case 4: // active without reserve
				StateString = BltWindow.bltresource.getString("CLUSTER_ACTIVENORESERVE_TEXT");
				break;	
		}
	}

	void setState(int st) { State = st; }
	void setNumber(int nm) { Number = nm; }
	void setNMin(int nmn)   { NMin = nmn; }
	void setNMax(int nmx)   { NMax = nmx; }
 	void setMaj(int maj)   { Maj = maj; }
	void setCluster(long pClst) { pADMCClst = pClst; }
	void setIcon( ImageIcon id ) { icon = id; }
}
