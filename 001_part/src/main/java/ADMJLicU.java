/*
 * Holds the display data for one use-once license. The seven-argument constructor fills the core
 * fields in one step, and the remaining fields are set one by one. Its icon can either be passed
 * in or chosen from the type code by the no-argument setUseOnceIconID, which loads a classpath
 * image. getPuclString computes its text on every call instead of caching it, so it always
 * reflects the current registered flag.
 */
import java.awt.Image;
import java.awt.Toolkit;

import javax.swing.ImageIcon;

public class ADMJLicU extends ADMJLic {



	private String useOnceAnnotation;
	private long useOnceStartDate;
	private long useOnceExpDate;
	private String useOnceTimeStamp;
	private String useOnceLicenses;
	private String serverName;
	private ImageIcon useOnceIconID;
	/**
	 * Keeps the last image loaded by setUseOnceIconID(); only the ImageIcon built from it is
	 * returned.
	 */
	private Image image;
    	private int        type;
    	private int        threshold;

	private byte ext_attributes;
	private int      capacity_type;
	private byte attributes;
	private int enrolledLicenses;

	private boolean registered;		//Attribute: Registered(true)/Visual(false)
    	private boolean distributed;		//Attribute: CRP qualified(true)/Not qualified(false)
        private boolean perClientEnabled;	//Attribute: Enabled(true)/Disabled(false)

	public ADMJLicU() {}

	/**
	 * Fields not passed here (type, threshold, attributes, flags) keep Java defaults: 0 or false.
	 */
	public ADMJLicU(
		ImageIcon useOnceIconID,
		String useOnceLicenses,
		String serverName,
		long useOnceStartDate,
		long useOnceExpDate,
		String useOnceAnnotation,
		String useOnceTimeStamp
	) {
		setUseOnceIconID(useOnceIconID);
		setUseOnceLicenses(useOnceLicenses);
		setServerName(serverName);
		setUseOnceStartDate(useOnceStartDate);
		setUseOnceExpDate(useOnceExpDate);
		setUseOnceAnnotation(useOnceAnnotation);
		setUseOnceTimeStamp(useOnceTimeStamp);
	}


	//Setter Methods
	
	void setUseOnceAnnotation(String useOnceAnnotation) {
		this.useOnceAnnotation = useOnceAnnotation;
	}

	void setUseOnceStartDate(long useOnceStartDate) {
		this.useOnceStartDate = useOnceStartDate;
	}

	void setUseOnceExpDate(long useOnceExpDate) {
		this.useOnceExpDate = useOnceExpDate;
	}

	void setUseOnceTimeStamp(String useOnceTimeStamp) {
		this.useOnceTimeStamp = useOnceTimeStamp;
	}

	void setUseOnceLicenses(String useOnceLicenses) {
		this.useOnceLicenses = useOnceLicenses;
	}

	void setServerName(String serverName) {
		this.serverName = serverName;
	}

	void setUseOnceIconID(ImageIcon useOnceIconID) {
		this.useOnceIconID = useOnceIconID;
	}

	void setType (int type) {
		this.type = type;
	}
	
	void setLic(long pADMCLic) {
		this.pADMCLic = pADMCLic;
	}

	void setThreshold (int threshold) {
		this.threshold = threshold;
	}
	void setAttributes (byte attributes){
		this.attributes = attributes;
	}

	void setExtAttributes (byte ext_attributes){
		this.ext_attributes = ext_attributes;
	}


	void setCapacityType(int capacity_type){
		this.capacity_type = capacity_type;
	}

	void setEnrolledLicenses(int enrolledLicenses) {
		this.enrolledLicenses = enrolledLicenses;
	}

	void setRegistered (boolean registered){
		this.registered = registered;
	}
	void setDistributed (boolean distributed){
		this.distributed = distributed;
	}

	void setPerClientEnabled (boolean perClientEnabled){
		this.perClientEnabled = perClientEnabled;
	}

	/**
	 * Read the type before calling, because the icon is picked from it: 7 loads
	 * BltIcon.ONCE1NOD_ICON and any other value, including the default 0, loads
	 * BltIcon.LICONCE1_ICON. Both icons are found with getClass().getResource.
	 */
	void setUseOnceIconID() {
		// type 7 gets the nodelocked use-once icon
		if (getType() == 7) {
			image = Toolkit.getDefaultToolkit().getImage(getClass().getResource(BltIcon.ONCE1NOD_ICON));
			setUseOnceIconID (new ImageIcon(image));
		}
		else {
			image = Toolkit.getDefaultToolkit().getImage(getClass().getResource(BltIcon.LICONCE1_ICON));
			setUseOnceIconID (new ImageIcon(image));
		}
	}

	//Getter Methods

	String getUseOnceAnnotation() {
		return useOnceAnnotation;
	}

	long getUseOnceStartDate() {
		return useOnceStartDate;
	}

	long getUseOnceExpDate() {
		return useOnceExpDate;
	}

	String getUseOnceTimeStamp() {
		return useOnceTimeStamp;
	}

	String getUseOnceLicenses() {
		return useOnceLicenses;
	}

	String getServerName() {
		return serverName ;
	}

	ImageIcon getUseOnceIconID() {
		return useOnceIconID;
	}

	int getType () {
		return type;
	}
	int getThreshold () {
		return threshold;
	}
	byte getExtAttributes () {
		return ext_attributes;
	}
		
	int getCapacityType () {
		return capacity_type;
	}
	byte getAttributes() {
		return attributes;
	}

	int getEnrolledLicenses(){
		return enrolledLicenses;
	}
	boolean getRegistered() {
		return registered;
	}

	boolean getDistributed() {
		return distributed;
	}

	boolean getPerClientEnabled() {
		return perClientEnabled;
	}

	/**
	 * Builds the text from the registered flag on each call: true gives CMUL_STRING, false gives
	 * VMUL_STRING.
	 */
	String getPuclString() {
		if (getRegistered()) {
                        return BltWindow.bltresource.getString("CMUL_STRING");
		} else {
                        return BltWindow.bltresource.getString("VMUL_STRING");
		}
	}

	/**
	 * Implemented natively; it refreshes the passed object for the given identifier and may throw
	 * ADMJAcoreException.
	 */
	native void RefreshLicense (ADMJLicU lic, long refreshId)
		throws ADMJAcoreException;

}
