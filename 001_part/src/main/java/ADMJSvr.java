import java.util.Vector;

import javax.swing.ImageIcon;

/**
 * Java-side record for one server. Fields are filled through package-private setters, and pADMCSvr
 * holds a native structure address as a long.
 */
public class ADMJSvr {


	/**
	 * Leaves every field at its Java default, except stress, stressThreshold and trace, which
	 * start at -1 (not used).
	 */
	public ADMJSvr() {
	}


	/**
	 * Construct a new ADMJSvr object with all the data produced by the native view.
	 */
	public ADMJSvr(ImageIcon iconID, String serverName, String licenses, String oldLicenses) {
		// Only these four fields are set here. serverinfo stays null until setServerInfo is
		// called, and the other fields keep their defaults.
		setIcon(iconID);
		setServerName(serverName);
		setLicenses(licenses);
		setOldLicenses(oldLicenses);
	}


	/**
	 * Change the information of a server.
	 * 
	 * @param pADMC 	used to precise the view
	 * @param server 	Server selected in the panel LicD for modify
	 * 
	 * @exception ADMJAcoreException
	 */
	native void modifyServer (long pADMC, ADMJSvr server) throws ADMJAcoreException ;



	/** Attribute for the name of a server of ADMJSvr  */
	private String	serverName;
	/** Attribute for the server duration of a server of ADMJSvr  */
	private String	duration;
	/** Attribute for the annotation of a server of ADMJSvr */
	private String	annotation;
	/** Attribute for the string target Id of a server of ADMJSvr */
	private String	targetIDString;
	/** Attribute for the string target type of a server of ADMJSvr */
	private String	targetTypeString;
	/** Attribute for the licenses on a server of ADMJSvr  */
	private String	licenses;
	/** Attribute for the old licenses on a server of ADMJSvr  */
	private String	oldLicenses;


	/** Attribute for the status of a server of ADMJSvr  */
	private String	ServerStatus;
	/** Attribute for the has be shared or not of a server of ADMJSvr  */
	private String	Share;
	/** Attribute for the server license share of a server of ADMJSvr  */
	private String	ShareLic;
	/** Attribute for the used share licenses and total share licenses */
	private String	ShareLicInUse;


	/** Attribute for the target id of a server of ADMJSvr  */
	private String	targetID;
	/** Attribute for the type of a server of ADMJSvr */
	private char cTargetType;
	/** Attribute for the icon of a server of ADMJSvr */
	private ImageIcon icon;
	/** Attribute for the id of a server of ADMJSvr */
	private String	serverID;

	/**
	 * There is no initializer, so this stays 0 until setServerType is called.
	 */
	private int	serverType;


	/** Attribute for the the struct server  */
	long 	pADMCSvr;


	/** Attribute for the icon and name of a server */
	private Vector 	serverinfo;


	/** Attribute for the target id of the stress (-1 equal not use)*/
	private int 	stress = -1;
	/** Attribute for the target id of the stress threshold  (-1 equal not use)*/
	private int 	stressThreshold = -1;
	/** Attribute for the trace (-1 equal not use)*/
	private byte  	trace = -1;


	/**
	 * get server name
	 * @return String
	 */
	String getServerName() {
		return serverName;
	}
	/**
	 * get server annotation
	 * @return String
	 */
	String getAnnotation() {
		return annotation;
	}
	/**
	 * get target id string
	 * @return String
	 */
	String getTargetIDString() {
		return targetIDString;
	}
	/**
	 * get target type string
	 * @return String
	 */
	String getTargetTypeString() {
		return targetTypeString;
	}
	/**
	 * get server id
	 * @return String
	 */
	String getServerID() {
		return serverID;
	}
	/**
	 * get licenses
	 * @return String
	 */
	String getLicenses() {
		return licenses;
	}
	/**
	 * get old licenses
	 * @return String
	 */
	String getOldLicenses() {
		return oldLicenses;
	}
	/**
	 * get target id
	 * @return String
	 */
	String getTargetID() {
		return targetID;
	}
	/**
	 * get icon
	 * @return ImageIcon
	 */
	ImageIcon getIcon() {
		return icon;
	}
	/**
	 * get target type
	 * @return char
	 */
	char getCTargetType() {
		return cTargetType;
	}
	/**
	 * get duration
	 * @return String
	 */
	String getDuration() {
		return duration;
	}
	/**
	 * get server info (icon and name)
	 * @return Vector
	 */
	Vector getServerInfo() {
		// Returns the stored Vector itself, not a copy. It is null until setServerInfo runs, and
		// index 0 holds the icon, index 1 the text.
		return serverinfo;
	}
	/**
	 * get structure server
	 * @return long
	 */
	long getSnapShotServer() {
		// Returns the native structure address kept in pADMCSvr. It is 0 until setSnapShotServer
		// is called.
		return pADMCSvr;
	}
	/**
	 * get type of a server
	 * 
	 */
	int getServerType() {
		return serverType;
	}
	/**
	 * get status of a server
	 * 
	 */
	String getServerStatus() {
		return ServerStatus;
	}
	/**
	 * get information about the server is share or not
	 * 
	 */
	String getShare() {
		return Share;
	}
	/**
	 * get information about how much shareable licenses at the server
	 * 
	 */
	String getShareLic() {
		return ShareLic;
	}
	/**
	 * get information about how much shareable licenses are in use at this server
	 * 
	 */
	String getShareLicInUse() {
		return ShareLicInUse;
	}
	
	/**
	 * get stress used at this server
	 * 
	 */
	int getStress() {
		// Returns -1 when no stress value has been set.
		return stress;
	}
	
	/**
	 * get stress Threshold used at this server
	 * 
	 */
	int getThreshold() {
		// Returns -1 when no threshold has been set.
		return stressThreshold;
	}
	
	/**
	 * get Traceused at this server
	 * 
	 */
	byte getTrace() {
		// Returns -1 when no trace value has been set.
		return trace;
	}

	/**
	 * change name of a server
	 * @param serverName
	 */
	void setServerName(String serverName) {
		this.serverName = serverName;
	}
	/**
	 * change target id of a server
	 * @param targetID
	 */
	void setTargetID(String targetID) {
		this.targetID = targetID;
	}
	/**
	 * change target type of a server
	 */
	void setCTargetType(char cTargetType) {
		this.cTargetType = cTargetType;
	}
	/**
	 * change ID of a server
	 */
	void setServerID(String serverID) {
		this.serverID = serverID;
	}
	/**
	 * change licenses of a server
	 */
	void setLicenses(String licenses) {
		this.licenses = licenses;
	}
	/**
	 * change old licenses of a server
	 */
	void setOldLicenses(String oldLicenses) {
		this.oldLicenses = oldLicenses;
	}



	/**
	 * change structure server
	 */
	void setSnapShotServer(long pADMCSvr) {
		// Stores a native address. Nothing in this class reads or frees what it points to.
		this.pADMCSvr = pADMCSvr;
	}
	/**
	 * change duration of a server
	 */
	void setDuration(String duration) {
		this.duration = duration;
	}
	/**
	 * change annotation of a server
	 */
	void setAnnotation(String annotation) {
		this.annotation = annotation;
	}
	/**
	 * change string target id of a server
	 */
	void setTargetIDString(String targetIDString) {
		this.targetIDString = targetIDString;
	}
	/**
	 * change string target type of a server
	 */
	void setTargetTypeString(String targetTypeString) {
		this.targetTypeString = targetTypeString;
	}
	/**
	 * change icon of a server
	 */
	void setIcon(ImageIcon iconID) {
		this.icon = iconID;
	}
	/**
	 * change info of a server
	 */
	void setServerInfo(ImageIcon iconID, String infoID) {
		// A fresh Vector is built on every call, so a Vector obtained earlier from getServerInfo
		// is not changed. Element order is icon, then text.
		serverinfo = new Vector();
		serverinfo.addElement(iconID);
		serverinfo.addElement(infoID);
	}
	/**
	 * set server type to a server
	 */
	void setServerType(int serverType) {
		this.serverType = serverType;
	}
	/**
	 * set stress to a server
	 */
	void setStress(int stress) {
		this.stress = stress;
	}
	/**
	 * set stress threshold to a server
	 */
	void setThreshold(int stressThreshold) {
		this.stressThreshold = stressThreshold;
	}
	/**
	 * set trace to a server
	 */
	void setTrace(byte trace) {
		this.trace = trace;
	}
	
	/**
	 * set server's status to a server
	 * (0 unavailable, 1 waiting, 2 reserve, 3 serving, 4 not activated)
	 */
	void setServerStatus(int state) {
		// The numeric state is stored as localized display text, so getServerStatus never returns
		// the code. A state outside 0 to 4 leaves ServerStatus unchanged, and it is null if it was
		// never set.
		switch (state)
		{
		case 0:
			ServerStatus = BltWindow.bltresource.getString("ACTIVE_UNAVAILABLE_TEXT");
			break;
		case 1:
			ServerStatus = BltWindow.bltresource.getString("ACTIVE_WAITING_TEXT");
			break;
		case 2:
			ServerStatus = BltWindow.bltresource.getString("ACTIVE_RESERVE_TEXT");
			break;
		case 3:
			ServerStatus = BltWindow.bltresource.getString("ACTIVE_SERVING_TEXT");
			break;
		case 4:
			ServerStatus = BltWindow.bltresource.getString("ACTIVE_NOTACTIVATED_TEXT");
			break;
		}

	}
	/**
	 * set share information to a server
	 */
	void setShare(String Share) {
		this.Share = Share;
	}
	/**
	 * set share licenses information to a server
	 */
	void setShareLic(String ShareLic) {
		this.ShareLic = ShareLic;
	}
	/**
	 * set share licenses in use information to a server
	 */
	void setShareLicInUse(String ShareLicInUse) {
		this.ShareLicInUse = ShareLicInUse;
	}
}
