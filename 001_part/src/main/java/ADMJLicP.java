/*
 * Holds the display data for one per-seat license. Raw values come in through package-private
 * setters; setSSAttributes then turns the per-client flag, the attribute byte, the soft-stop flag
 * and the registered flag into localized yes/no/N/A and CMUL/VMUL text from BltWindow.bltresource.
 * Call the raw setters before setSSAttributes, since it only reads them; the four derived strings
 * stay null until it runs. perSeatInUse is a separate flag with its own accessor pair and defaults
 * to false.
 */
import javax.swing.ImageIcon;

public class ADMJLicP extends ADMJLic{

	private String perSeatannotation;
	private String perSeatenrLicenses;
	private String perSeatinUseLicenses;
	private long	perSeatstartDate;
	private long	perSeatexpDate;
	private String perSeattimeStamp;
	private String serverName;
	private ImageIcon perSeatIconID;
   	private int     type;
    	private int     threshold;
	private int     highWaterMark;
	private boolean softStop;
	/**
	 * Only bit 2 (value 2) of this byte is read here, in setSSAttributes, to decide the soft-stop
	 * text.
	 */
	private byte attributes;
	private byte ext_attributes;
	private int      capacity_type;
	private int enrolledLicenses;
	private int extractedLicenses;
	private int availableLicenses;

	private boolean registered;		//Attribute: Registered(true)/Visual(false)
    	private boolean distributed;		//Attribute: CRP qualified(true)/Not qualified(false)
        private boolean perClientEnabled;	//Attribute: Enabled(true)/Disabled(false)

	private String SoftStopString;		//Softstop is Enabled or Disabled
	private String SoftStopEnabString;	//Decides if we have to say N/A for the softstop Enab String
	private String PuclString;		//Visual or CMUL
	/**
	 * Yes/no text derived from perClientEnabled by setSSAttributes.
	 */
	private String PerClientEnabString;

 
	void setPerSeatAnnotation(String perSeatannotation){
		this.perSeatannotation = perSeatannotation;
	}

	void setPerSeatEnrLicenses(String perSeatenrLicenses){
		this.perSeatenrLicenses = perSeatenrLicenses;
	}
	
	void setPerSeatInUseLicenses(String perSeatinUseLicenses){
		this.perSeatinUseLicenses = perSeatinUseLicenses;
	}
 	
	void setPerSeatStartDate(long perSeatstartDate){
		this.perSeatstartDate = perSeatstartDate;
	}

	void setPerSeatExpDate(long perSeatexpDate){
		this.perSeatexpDate =  perSeatexpDate;
	}

	void setPerSeatTimeStamp(String perSeattimeStamp){
		this.perSeattimeStamp = perSeattimeStamp;
	}

	void setServerName (String serverName){
		this.serverName = serverName;
	}

	void setPerSeatIconID(ImageIcon perSeatIconID){
		this.perSeatIconID = perSeatIconID;
	}

	void setType (int type){
		this.type = type;
	}
	
	/**
	 * Stores into pADMCLic, a field inherited from ADMJLic.
	 */
	void setLic(long pADMCLic) {
		this.pADMCLic = pADMCLic;
	}

	void setThreshold (int threshold){
		this.threshold = threshold;
	}
	void setHighWaterMark (int highWaterMark){
		this.highWaterMark = highWaterMark;
	}
	void setSoftStop (boolean softStop){
		this.softStop = softStop;
	}
	void setAttributes (byte attributes){
		this.attributes = attributes;
	}
	
	void setExtAttributes (byte ext_attributes){
		this.ext_attributes = ext_attributes;
	}

	void setCapacityType (int capacity_type){
		this.capacity_type = capacity_type;
	}
	void setEnrolledLicenses(int enrolledLicenses){
		this.enrolledLicenses = enrolledLicenses;
	}
	void setExtractedLicenses(int extractedLicenses){
		this.extractedLicenses = extractedLicenses;
	}
	void setAvailableLicenses(int availableLicenses){
		this.availableLicenses = availableLicenses;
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

	void setSoftStopString ( String val) {
		this.SoftStopString = val;
	}
	void setSoftStopEnabString (String val) {
		this.SoftStopEnabString = val;
	}
	void setPuclString(String val) {
		this.PuclString = val;
	}
	void setPerClientEnabString(String val) {
		this.PerClientEnabString = val;
	}

	/**
	 * Each of its four derived strings depends only on fields set earlier, except the soft-stop
	 * enablement, which reads the SoftStopString stored a few steps before it. Unlike the compound
	 * version, soft-stop enablement is worked out for both registered and unregistered licenses.
	 */
	void setSSAttributes() {
		
		if (getPerClientEnabled()) 
			setPerClientEnabString ( BltWindow.bltresource.getString(
				"YES_STRING"));
		else
			setPerClientEnabString ( BltWindow.bltresource.getString(
				"NO_STRING"));

		// Bit test on value 2: an attribute byte of 0x02 or 0x06 gives YES, 0x04 gives NO.
		if (((new Byte(getAttributes()).intValue()) & 
			2) != 0) { 
                    //softstop is enabled
                    setSoftStopString(BltWindow.bltresource.
                                getString("YES_STRING"));
            } else { //softstop is disabled
                    setSoftStopString(BltWindow.bltresource.
                                getString("NO_STRING"));
            }
			// With the soft-stop bit clear, enablement is N/A; with it set, enablement mirrors the
			// softStop flag.
			if (getSoftStopString().equals(BltWindow.bltresource.
				getString("NO_STRING")))
				setSoftStopEnabString(BltWindow.bltresource.
					getString("NOT_APPLICABLE_STRING"));
			else if(getSoftStop())
				setSoftStopEnabString(BltWindow.bltresource.
					getString("YES_STRING"));
			else
				setSoftStopEnabString(BltWindow.bltresource.
					getString("NO_STRING"));
		//Add a check for the registered attribute

       		if (getRegistered()) {
                   //we have to display CMUL
                	setPuclString(BltWindow.bltresource.getString("CMUL_STRING"));
			} else {
                   //we have to display Visual
                	setPuclString(BltWindow.bltresource.getString("VMUL_STRING"));
		}
	}

	//Getter Methods

	String getPerSeatAnnotation(){
		return perSeatannotation;
	}

	String getPerSeatEnrLicenses(){
		return perSeatenrLicenses;
	}
	
	String getPerSeatInUseLicenses(){
		return perSeatinUseLicenses;
	}
 	
	long getPerSeatStartDate(){
		return perSeatstartDate;
	}

	long getPerSeatExpDate(){
		return perSeatexpDate;
	}

	String getPerSeatTimeStamp(){
		return perSeattimeStamp;
	}

	String getServerName(){
		return serverName;
	}

	ImageIcon getPerSeatIconID(){
		return perSeatIconID;
	}

	 int  getType(){
		return type;
	}

	int getThreshold(){
		return threshold;
	}

	int getHighWaterMark(){
		return highWaterMark;
	}
	boolean getSoftStop () {
		return softStop;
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
	int getExtractedLicenses(){
		return extractedLicenses;
	}
	int getAvailableLicenses(){
		return availableLicenses;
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

	String getPerClientEnabString() {
		return PerClientEnabString;
	}

	String getSoftStopString() { return SoftStopString;}

	String getSoftStopEnabString() { return SoftStopEnabString;}

	String getPuclString() {return PuclString;}


	
	/**
	 * Defaults to false and is changed only through setPerSeatInUse.
	 */
	private boolean perSeatInUse = false;

	boolean getPerSeatInUse() {
		return perSeatInUse;
	}

	void setPerSeatInUse(boolean bPointToAnLsf) {
		perSeatInUse = bPointToAnLsf;
	}

	/**
	 * Native body; it fills the passed license object for the given refresh identifier and may
	 * throw ADMJAcoreException.
	 */
	native void RefreshLicense (ADMJLicP lic, long refreshId)
		throws ADMJAcoreException;

}
