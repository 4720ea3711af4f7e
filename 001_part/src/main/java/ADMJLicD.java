/*
 * Holds the display data for one license of the compound kind. Raw values (derived type code,
 * attribute byte, registered flag, soft-stop flag, high-water mark, available-license text) are
 * stored through package-private setters, and the getters read them back. setCompoundType and
 * setCompoundAvailableType turn those raw values into localized text from BltWindow.bltresource.
 * Call the raw setters before those two methods, because both read fields they do not set
 * themselves. The derived display strings stay null until the formatting methods run.
 */
import javax.swing.ImageIcon;

public class ADMJLicD extends ADMJLic {

	private String inUseLicenses;
	private String compoundType;
	private long   compoundStartDate;
	private long   compoundExpDate;
	private String compoundAnnotation;
	private String compoundTimeStamp;
	private long   compoundDerivedStartDate;
	private long   compoundDerivedExpDate;
	/**
	 * Numeric code that setCompoundType maps to a localized type name; only 0, 1, 2, 15 and 20 are
	 * recognized.
	 */
	private int    compoundDerivedType;
	private String compoundTotalLicenses;
	private String compoundExtractedLicenses;
	/**
	 * Starts as the count in text form; after setCompoundAvailableType it may hold the no-maximum
	 * resource text or "0" instead of a number.
	 */
	private String compoundAvailableLicenses;
	private String compoundAvailableCertificateLicenses;
	private String serverName;
	private ImageIcon compoundIconID;
	private int     type;
	private int     threshold;
	private int     highWaterMark;
	private boolean softStop;
	/**
	 * Bit 2 (value 2) of this byte drives SoftStopString in setCompoundAvailableType; other bits
	 * are not read in this class.
	 */
	private byte attributes;
	private byte ext_attributes;
	private int	 capacity_type;
	private int enrolledLicenses;
	private int extractedLicenses;
	private int availableLicenses;

	private boolean registered;		//Attribute: Registered(true)/Visual(false)
    private boolean distributed;	//Attribute: CRP qualified(true)/Not qualified(false)
	private boolean perClientEnabled;		//Attribute: Enabled(true)/Disabled(false)

	private String SoftStopString;		//Softstop is Enabled or Disabled
	private String SoftStopEnabString;	//Decides if we have to say N/A for the sotstop Enab String
	private String PuclString;			//Visual or CMUL

	/**
	 * Set by setCompoundAvailableType, to the decimal high-water mark for registered licenses or
	 * to the not-applicable text otherwise.
	 */
	private String highWaterMarkString; //contains the number or N/A




	/**
	 * Picks the resource key from compoundDerivedType, for example 15 selects PUL_STRING. Any
	 * other code leaves compoundType unchanged, which is null if it was never set.
	 */
	void setCompoundType(){
		if(compoundDerivedType == 0)
		{
			compoundType = BltWindow.bltresource.getString("CONCURRENT_STRING");
		}
		else if(compoundDerivedType == 1)
		{
			compoundType =BltWindow.bltresource.getString("NODELOCKED_STRING");
		}
		else if(compoundDerivedType == 2)
		{
			compoundType = BltWindow.bltresource.getString("USEONCE_STRING");
		}
		else if(compoundDerivedType == 15)
		{
			compoundType = BltWindow.bltresource.getString("PUL_STRING");
		}
		else if(compoundDerivedType == 20)
		{
			compoundType = BltWindow.bltresource.getString("CONCOFFLINE_STRING");
		}
	}

	/**
	 * Call this once after the raw values are stored. A second call would try to parse the
	 * replacement text, hit NumberFormatException and store "0".
	 */
	void setCompoundAvailableType(){
		// Integer.parseInt throws NumberFormatException for null or non-numeric text as well, so
		// either case ends up as "0".
		try {
		// 65535 means there is no maximum
		if((Integer.parseInt(getCompoundAvailableLicenses())
				== 65535)) {
			setCompoundAvailableLicenses(BltWindow.bltresource.getString(
				"COMPOUND_NOMAX_STRING"));
		}
		else {
			// Writes the parsed-OK text back unchanged, for example "40" stays "40".
			setCompoundAvailableLicenses(getCompoundAvailableLicenses());
		}
		} catch (NumberFormatException e) {
			setCompoundAvailableLicenses ("0");
		}
			// Masks bit 2 of the attribute byte. Sign extension from new Byte(...).intValue() does
			// not affect that bit: 0x03 gives 3 & 2 = 2, so YES; 0x01 gives 0, so NO.
			if (((new Byte(getAttributes()).intValue()) & 2) != 0) { 
                    //softstop is enabled
                    setSoftStopString(BltWindow.bltresource.
                                getString("YES_STRING"));
            } else { //softstop is disabled
                    setSoftStopString(BltWindow.bltresource.
                                getString("NO_STRING"));
            }
		//Add a check for the registered attribute
       		if (getRegistered()) {
                   //we have to display CMUL
			highWaterMarkString = Integer.toString(getHighWaterMark());
                	setPuclString(BltWindow.bltresource.getString("CMUL_STRING"));
				// Compares against the localized NO text just stored above, so this step depends
				// on the attribute check running first. When the soft-stop bit is clear the
				// enablement is N/A; otherwise it follows the softStop flag.
				if (getSoftStopString().equals(BltWindow.bltresource.getString("NO_STRING")))
			          setSoftStopEnabString(BltWindow.bltresource.getString("NOT_APPLICABLE_STRING"));
				else if(getSoftStop())
					setSoftStopEnabString(BltWindow.bltresource.getString("YES_STRING"));
				else
					setSoftStopEnabString(BltWindow.bltresource.getString("NO_STRING"));
			} else {
                   //we have to display Visual
			highWaterMarkString = BltWindow.bltresource.getString("NOT_APPLICABLE_STRING");
                	setPuclString(BltWindow.bltresource.getString("VMUL_STRING"));
			setSoftStopEnabString(BltWindow.bltresource.getString("NOT_APPLICABLE_STRING"));
		}
	}

	//Setter Methods
	
	void setCompoundStartDate (long compoundStartDate) {
             this.compoundStartDate = compoundStartDate;
	}

	void setCompoundExpDate (long compoundExpDate) {
        	 this.compoundExpDate = compoundExpDate;
	}

	void setCompoundAnnotation (String compoundAnnotation) {
             	this.compoundAnnotation = compoundAnnotation;
	}

	void setCompoundDerivedStartDate (long compoundDerivedStartDate) {
		this.compoundDerivedStartDate = compoundDerivedStartDate;
	}

	void setCompoundDerivedExpDate(long compoundDerivedExpDate){
		this.compoundDerivedExpDate = compoundDerivedExpDate;
	}

	void setCompoundDerivedType(int compoundDerivedType){
		this.compoundDerivedType =compoundDerivedType;
	}

	void setCompoundTotalLicenses(String compoundTotalLicenses){
		this.compoundTotalLicenses = compoundTotalLicenses;
	}

	void setCompoundExtractedLicenses(String compoundExtractedLicenses){
		this.compoundExtractedLicenses = compoundExtractedLicenses;
	}
	
	/*
	 * set method for the available certificate licenses.
	 */
	void setCompoundAvailableCertificateLicenses(String compoundAvailableCertificateLicenses){
		this.compoundAvailableCertificateLicenses = compoundAvailableCertificateLicenses ;
	}

	void setCompoundAvailableLicenses (String compoundAvailableLicenses) {
		this.compoundAvailableLicenses = compoundAvailableLicenses;
	}

	
	void setServerName (String serverName){
		this.serverName = serverName;
	}

	void setCompoundTimeStamp (String compoundTimeStamp){
		this.compoundTimeStamp = compoundTimeStamp;
	}

	void setCompoundIconID (ImageIcon compoundIconID){
		this.compoundIconID = compoundIconID;
	}

	void setType (int type){
		this.type = type;
	}
	/**
	 * Writes the pADMCLic field, which is inherited from ADMJLic rather than declared here.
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
	
	void setCapacityType(int capacity_type){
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

	void setHighWaterMarkString(String s) {
		this.highWaterMarkString = s;
	}

	void setInUseLicenses(String inUseLicenses) {
		this.inUseLicenses = inUseLicenses;
	}

	//Getter Methods
	String getCompoundType(){
		return compoundType;
	}
	
	long getCompoundStartDate () {
        	return compoundStartDate;
	}

	long getCompoundExpDate () {
		return compoundExpDate;
	}

	String getCompoundAnnotation () {
		return compoundAnnotation;
	}

	long getCompoundDerivedStartDate(){
		return compoundDerivedStartDate;
	}

	long getCompoundDerivedExpDate(){
		return compoundDerivedExpDate;
	}

	int getCompoundDerivedType(){
		return compoundDerivedType;
	}

	String getCompoundTotalLicenses(){
		return compoundTotalLicenses;
	}

	String getCompoundExtractedLicenses(){
		return compoundExtractedLicenses;
	}

	/*
	 * get method for available licenses.
	 */
	String getCompoundAvailableLicenses (){
		return compoundAvailableLicenses;
	}

	/*
	 * get method for available certificate licenses.
	 */
	String getCompoundAvailableCertificateLicenses (){
		return compoundAvailableCertificateLicenses;
	}

	String getServerName (){
		return serverName ;
	}

	String getCompoundTimeStamp (){
		return compoundTimeStamp;
	}

	ImageIcon getCompoundIconID (){
		return compoundIconID;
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
	byte getAttributes(){
		return attributes;
	}
	byte getExtAttributes(){
		return ext_attributes;
	}

	int getCapacityType(){
		return capacity_type;
	}

	/*
	 * Return String representation of capacity type
	 */
	String CapacityTypeString(){
		// Zero yields an empty string. Otherwise the code walks BltConst.CapacityValues and uses
		// the same index in BltConst.CapacityTypes as the resource key, so the two arrays must
		// stay aligned.
		if (capacity_type != 0){
			for (int i = 0; i < BltConst.CapacityValues.length;i++){
				if (BltConst.CapacityValues[i] == capacity_type){
					return BltWindow.bltresource.getString(BltConst.CapacityTypes[i]);
				}
			}
			// A non-zero code missing from the table is shown as its decimal number, for example
			// 37 becomes "37".
			return (new Integer(capacity_type)).toString();
		}
		else
			return "";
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

	String getSoftStopString() { return SoftStopString;}

	String getSoftStopEnabString() { return SoftStopEnabString;}

	String getPuclString() {return PuclString;}
	String getHighWaterMarkString() {return highWaterMarkString;}

	String getInUseLicenses() {
		return inUseLicenses;
	}

	/**
	 * The body is in native code; it receives the object to fill and a refresh identifier, and
	 * callers must handle ADMJAcoreException.
	 */
	native void RefreshLicense (ADMJLicD lic, long refreshId)
		throws ADMJAcoreException;

}
