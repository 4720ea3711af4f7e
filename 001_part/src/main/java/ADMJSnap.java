/**
 *	Native ADMC API bridge class
 */
class ADMJSnap
{
	static {
		// Runs once when the class is initialized, before any native method here can run; if the
		// library cannot be found, initialization fails with UnsatisfiedLinkError.
		System.loadLibrary("i4admjni");
	}

	native void InitServersList()
		throws ADMJAcoreException;
	/**
	 * Fills the ADMJSvr passed in; besides core errors it can throw NoMoreElementsException.
	 */
	native void GetNextServer(ADMJSvr Server)
		throws NoMoreElementsException, ADMJAcoreException;
	native int HalCreate(String Name, String NamedServer, int Flags)
		throws ADMJAcoreException;
	native void HalJoin(String Cluster, String Domain, String HalSvr,
		boolean fJoin)
		throws ADMJAcoreException;
	native void HalLeave(String server, String domain)
		throws ADMJAcoreException;
	native void HalQuery(String Cluster)
		throws ADMJAcoreException;
	native void InitClustersList()
		throws ADMJAcoreException;
	native void GetNextCluster(ADMJClst Cluster)
		throws NoMoreElementsException, ADMJAcoreException;
	/**
	 * Two GetNextHalMemb overloads follow; Java picks one at compile time by the argument type,
	 * ADMJHost or ADMJSvr.
	 */
	native void InitHalList(int nServerType, String LicenseCertHash,
	                        long ClusterIssueDate, long ClusterRuntimeDate)
		throws ADMJAcoreException;
	native void GetNextHalMemb(ADMJHost Server)
		throws NoMoreElementsException, ADMJAcoreException;
	native void GetNextHalMemb(ADMJSvr Server)
		throws NoMoreElementsException, ADMJAcoreException;
    /**
     * The only method here that returns a value as a String; it declares NoCRPServerException
     * instead of ADMJAcoreException.
     */
    native String CRPServerName()
		throws NoCRPServerException;

}
