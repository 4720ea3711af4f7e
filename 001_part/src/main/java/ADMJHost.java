 /**  
  * Generic host class containing methods and data members that are valid for both report and auxiliary host. 
  *
  */
 public class ADMJHost {

 	/**
 	 * Raw status code read through HostStatus. Nothing in this class interprets its values, and
 	 * every field stays 0 or null until its setter runs.
 	 */
 	int iStatus_;
 	int iShare_ ;
 	int iShareLic_ ;
 	String iShareLicInUse_ ;
 	int Port;
   
 	String ServerID;
 	String StringBinding;
 	int TargetID;
 	long Cluster;
	/**
	 * No method in this class reads or writes pADMCHost; because it is package-private, only code
	 * in the same package can reach it.
	 */
	long  pADMCHost;

 	int HostStatus(){ return iStatus_; }
 	int Share(){ return iShare_; }
 	int ShareLic(){ return iShareLic_; }
 	String ShareLicInUse(){ return iShareLicInUse_; }
 	/**
 	 * Several accessors share their field's name, such as Port() and Port, which Java allows
 	 * because methods and fields have separate namespaces.
 	 */
 	int Port(){ return Port; }
 	String ServerID(){ return ServerID; }
 	String StringBinding(){ return StringBinding; }
 	int TargetID(){ return TargetID; }
 	long Cluster(){ return Cluster; }

 	void setShare( int share ) { iShare_ = share; }
 	void setHostStatus(	int status ) {iStatus_ = status;}
	void setShareLic(int ShareLic){iShareLic_ = ShareLic;}
	void setShareLicInUse(String ShareLicInUse){iShareLicInUse_ = ShareLicInUse;}
 	void setStringBinding( String StringBind ) { StringBinding = StringBind; }
 	void setServerID( String SERVER_ID ) { ServerID = SERVER_ID; }
 	void setTargetID( int targetID )      { TargetID = targetID; }
 	void setPort( int port )  { Port = port; }
 	void setCluster( long cluster )  { Cluster  = cluster; }
	 
 }
