/**
  * Filtration of servers, users and vendors.
  */
 
public class ADMJFltr {

	static {
		// Runs once, when the class is first initialized, so the library is bound before any
		// native method below is called. If it cannot be found, initialization fails with
		// UnsatisfiedLinkError and every use of the class fails after that.
		System.loadLibrary("i4admjni");
	}

	/**Clears the current filter list**/
	native void ClearAll(int filterType) throws ADMJAcoreException;

	/**
	 * Add an entry to the filter.
	 * @param id User/Group id that has to be added to the filter
	 * @param filterType User/Vendor/Application etc
	 */
	native void Insert(String id, int filterType /*enum ADMCFilter*/) throws ADMJAcoreException;

	/** Queries the current filter 
	  * @throws ADMJAcoreException
	  */
	native long QueryAll(int filterType) throws ADMJAcoreException;
	/** Sets the license 
	  * @throws ADMJAcoreException
	  */
	native void SetActiveLic(int licenseType) throws ADMJAcoreException;
	
	/**
	 * Method to build the list of server filters for given filter type (white, black etc.)
	 */
	native void InitFltrSvrList(int filterType, long main) throws ADMJAcoreException;
	
	/**
	 * To get the next server filter from the list created by InitFltrSvrList
	 * @param srvr Server to be returned
	 */
	native void GetNextFltrSvr( ADMJSvr srvr) throws NoMoreElementsException, ADMJAcoreException;
	
	
	/**
	 * Method to build the list of user filters for given filter type (white, black etc.)
	 */
	native void InitFltrUsrList(int filterType) throws ADMJAcoreException;
	
	/**
	 * To get the next user filter from the list created by InitFltrUsrList
	 */
	native void GetNextFltrUsr( ADMJUsr usr, int filterType) throws NoMoreElementsException, ADMJAcoreException;
	
	/**
	 * Method to build the list of vendor filters for given filter type (white, black etc.)
	 */
	native void InitFltrVndList(int filterType) throws ADMJAcoreException;
	
	/**
	 * To get the next vendor filter from the list created by InitFltrVndList
	 * @param vndr Vendor to be returned 
	 */
	native void GetNextFltrVnd( ADMJVnd vndr, int filterType) throws NoMoreElementsException, ADMJAcoreException;
	
	
	/**
	 * Writes to .ini file whether it is a white list,black list or no filter for servers */
	native void WriteServersTypeToINI(int type/*enum*/, int flag) throws ADMJAcoreException;
}
