import javax.swing.ImageIcon;

/**
 * Record for one client or user, filled one field at a time through setters. pADMCUsr and
 * pADMCUsrC hold native structure addresses as longs.
 */
public class ADMJUsr {




	/** Attribute for the name of a user client */
	private String	pcName;
	/** Attribute for the group of a user */
	private String	pcGroup;
	/** Attribute for the id of a node */
	private String	pcNodeid;
	/** Attribute for the start date of a reservation */
	private long	pcStartDate;
	/** Attribute for the end date of a reservation */
	private long	pcEndReservation;
	/** Attribute for the last date */
	private long	pcLastDate;


	/** Attribute for the server's name  */
	private String	pcServerName;
	/** Attribute for the licenses */
	private String	pcLicenses;
	/** Attribute for the capacity in use */
	private int	pcCapinuse = 0;
	/** Attribute for the serial number in use */
	private String	pcSerNumbInUse;


	/** Attribute for the activation code */
	private String	pcACID;

	/** Attribute for the target Id of a user */
	private int 	pcTargetID;


	/** Attribute for the the ADM */
	private long 	pADMCUsr;
	/**
	 * A second native address, kept apart from pADMCUsr and written only by setpADMCUsrC.
	 */
	private long 	pADMCUsrC;

	/** Attribute for the icon of a user of ADMJUsr */
	private ImageIcon 	userIconID;

	/**
	 * Store the ADMJUsr name attribute value.
	 * @param name String	The ADMJUsr name attribute value.		
	 */
	void setPcName(String name) {
		pcName = name;
	}
	/**
	 * Store the ADMJUsr Group attribute value.
	 * @param pcGroup 		String	The ADMJUsr Group attribute value.
	 */
	void setPcGroup(String pcGroup) {
		this.pcGroup = pcGroup;
	}
	/**
	 * Store the ADMJUsr pcNodeid attribute value.
	 * @param pcNodeid String	The ADMJUsr pcNodeid attribute value.		
	 */
	void setPcNodeid(String pcNodeid) {
		this.pcNodeid = pcNodeid;
	}
	/**
	 * Store the ADMJUsr Start Date attribute value.
	 * @param pcStartDate 		long	The ADMJUsr Start Date attribute value.
	 */
	void setPcStartDate(long pcStartDate) {
		this.pcStartDate = pcStartDate;
	}
	/**
	 * Store the ADMJSvr EndReservation attribute value.
	 * @param pcEndReservation	long	The ADMJSvr EndReservation attribute value.
	 */
	void setPcEndReservation(long pcEndReservation) {
		this.pcEndReservation = pcEndReservation;
	}
	/**
	 * Store the ADMJUsr last date attribute value.
	 * @param pcLastDate 		long	The ADMJUsr last date attribute value.
	 */
	void setPcLastDate(long pcLastDate) {
		this.pcLastDate = pcLastDate;
	}

	/**
	 * Store the ADMJSvr Name attribute value.
	 * @param pcServerName String	The ADMJSvr Name attribute value.		
	 */
	void setPcServerName(String pcServerName) {
		this.pcServerName = pcServerName;
	}
	/**
	 * Store the ADMJSvr Licenses attribute value.
	 * @param pcLicenses 		String	The ADMJSvr Licenses attribute value.		
	 */
	void setPcLicenses(String pcLicenses) {
		this.pcLicenses = pcLicenses;
	}
	/**
	 * Store the ADMJSvr Capacity in use attribute value.
	 * @param pcCapinuse 		int	The ADMJSvr Capacity in use attribute value.		
	 */
	void setCapacityInUse(int pcCapinuse) {
		// Zero means no capacity: CapacityTypeString then returns an empty string.
		this.pcCapinuse = pcCapinuse;
	}
	/**
	 * Store the ADMJSvr Ser numb in use attribute value.
	 * @param pcSerNumbInUse String	The ADMJSvr Ser numb in use attribute value.		
	 */
	void setSerNumbInUse(String pcSerNumbInUse) {
		this.pcSerNumbInUse = pcSerNumbInUse;
	}


	/**
	 * Store the ADMJUsr pcACID attribute value.
	 * @param pcACID String	The ADMJUsr pcACID attribute value.		
	 */
	void setPcACID(String pcACID) {
		this.pcACID = pcACID;
	}



	/**
	 * Store the ADMJUsr target id attribute value.
	 * @param pcTargetID 		int	The ADMJUsr target id attribute value.		
	 */
	void setPcTargetID(int pcTargetID) {
		this.pcTargetID = pcTargetID;
	}




	/**
	 * Store the ADMJUsr *pADMCUsr info
	 * @param pADMCUsr 		long	The ADMJUsr native structure.		
	 */
	void setpADMCUsr(long pADMCUsr) {
		this.pADMCUsr = pADMCUsr;
	}
	/**
	 * Store the ADMJUsr *pADMCUsrC info
	 * @param pADMCUsrC 		long	The ADMJUsr native structure.		
	 */
	void setpADMCUsrC(long pADMCUsrC) {
		this.pADMCUsrC = pADMCUsrC;
	}
	/**
	 * Store the ADMJUsr IconID info
	 * @param userIconID 		ImageIcon	The ADMJUsr icon.		
	 */
	void setUserIconID(ImageIcon userIconID) {
		this.userIconID = userIconID;
	}

	/**
	 * Get the ADMJUsr pcName attribute value.
	 * @return String The ADMJUsr name attribute value.
	 */
	String getPcName() {
		return pcName;
	}
	/**
	 * Get the ADMJUsr pcGroup attribute value.
	 * @return String The ADMJUsr pcGroup attribute value.
	 */
	String getPcGroup() {
		return pcGroup;
	}
	/**
	 * Get the ADMJUsr pcNodeid attribute value.
	 * @return String The ADMJUsr pcNodeid attribute value.
	 */
	String getPcNodeid() {
		return pcNodeid;
	}
	/**
	 * Get the ADMJUsr start date attribute value.
	 * @return long The ADMJUsr start date attribute value.
	 */
	long getPcStartDate() {
		return pcStartDate;
	}
	/**
	 * Get the ADMJUsr get last date attribute value.
	 * @return long The ADMJUsr last date attribute value.
	 */
	long getPcLastDate() {
		return pcLastDate;
	}
	/**
	 * Get the ADMJUsr get end reservation attribute value.
	 * @return long The ADMJUsr get end reservation attribute value.
	 */
	long getPcEndReservation() {
		return pcEndReservation;
	}

	/**
	 * Get the ADMJSvr name attribute value.
	 * @return String The ADMJSvr name attribute value.
	 */
	String getPcServerName() {
		return pcServerName;
	}
	/**
	 * Get the ADMJSvr Licenses attribute value.
	 * @return String The ADMJSvr Licenses attribute value.
	 */	
	String getPcLicenses() {
		return pcLicenses;
	}
	/**
	 * Get the ADMJSvr Capacity in use attribute value.
	 * @return int The ADMJSvr Capacity in use attribute value.
	 */	
	int getPcCapacityInUse() {
		return pcCapinuse;
	}
	/**
	 * Get the ADMJSvr serial number in use attribute value.
	 * @return String The ADMJSvr serial number in use attribute value.
	 */	
	String getPcSerNumbInUse() {
		return pcSerNumbInUse;
	}



	/**
	 * Get the ADMJUsr pcACID attribute value.
	 * @return String The ADMJUsr activation code attribute value.
	 */
	String getPcACID() {
		return pcACID;
	}


	/**
	 * Get the ADMJUsr target id attribute value.
	 * @return int The ADMJUsr target id attribute value.
	 */
	int getPcTargetID() {
		return pcTargetID;
	}




	/**
	 * Returns the stored native address, or 0 if setpADMCUsr was never called.
	 */
	long getpADMCUsr() {
		return pADMCUsr;
	}
	/**
	 * Returns the stored native address, or 0 if setpADMCUsrC was never called.
	 */
	long getpADMCUsrC() {
		return pADMCUsrC;
	}
	/**
	 * Returns null until setUserIconID is called.
	 */
	ImageIcon getUserIconID() {
		return userIconID;
	}


	/**
	 * get type of capacity in human language
	 * 
	 */
	public String CapacityTypeString()
	{
		// The result depends on the capacity value. Zero gives "". A value found in
		// BltConst.CapacityValues gives the localized text for the CapacityTypes key at the same
		// index. Any other value gives its decimal digits, so an unlisted 7 gives "7".
		// CapacityTypes must be at least as long as CapacityValues.
		String typeStr = "";
		if (pcCapinuse != 0)
		{
			int i=0;
			while (i < BltConst.CapacityValues.length)
			{
				// The first matching index wins if a value appears more than once.
				if (BltConst.CapacityValues[i] == pcCapinuse)
				{
					typeStr = BltConst.CapacityTypes[i];
					typeStr = BltWindow.bltresource.getString(typeStr);
					break;
				}
				i++;
			}
			// i reaches the array length only when the loop ended without a match.
			if (BltConst.CapacityValues.length == i)
			{
				typeStr = Integer.toString(pcCapinuse);
			}
		}
		else
			typeStr = "";
		return (typeStr);
	}



}
