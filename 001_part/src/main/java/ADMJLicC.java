/*
 * Stores a concurrent license's attributes for display; setters and native calls fill them in.
 * setIconID then derives the view from those fields: cluster server name, an icon picked by type
 * code and by whether the current time falls inside the start/expiry window, a multi-use rules
 * text built from bit flags, and soft-stop, high-water-mark and PUCL strings. Because it reads the
 * type, dates, attributes, multi-use byte, registered flag, soft stop and high-water mark, those
 * setters must run before it. The native methods work on the handle pADMCLic inherited from
 * ADMJLic.
 */
import java.awt.Image;
import java.awt.Toolkit;
import java.util.Date;
import java.util.Vector;

import javax.swing.ImageIcon;

/**
 * ADMJLicC contains properties and methods for concurrent licenses. Concurrent
 * licenses have capacities in terms of number of concurrent users. It also has
 * attributes like server Id and queued concurrent licenses etc. ADMJLic class
 * is extended in order to implement this class.
 */

public class ADMJLicC extends ADMJLic {

    static {
        // The superclass loads the same library too; System.loadLibrary ignores repeated calls for
        // a name already loaded by the same class loader.
        System.loadLibrary("i4admjni");
    }

    private String concurrAnnotation;

    private String serialNumber;

    /**
     * Compared in setIconID with the current time in whole seconds since the epoch, so it must be
     * stored in that unit; the same holds for concurrExpDate.
     */
    private long concurrStartDate;

    private long concurrExpDate;

    private int maxOfflinePeriod;

    private String concurrTimeStamp;

    /**
     * Bit flags turned into text by setIconID: 4 same node, 2 same group, 1 same user, 8 same job,
     * 0x10 the CONCURR_SAMEACID_STRING rule.
     */
    private byte multiUseByte;

    /**
     * Overwritten by setIconID whenever multiUseByte is non-zero, so a value set through the
     * setter survives only when that byte is 0.
     */
    private String concurrMultiUseRules;

    private String concurrConcurrLicenses;

    private String concurrInUseConcurrLicenses;

    private String reservableLicenses;

    private String reservedLicenses;

    private String pulResUserId;

    private String pulResGroupId;

    private String pulResNodeId;

    private String concurrQueuedConcurrLicenses;

    private String serverName;

    private ImageIcon concurrIconID;

    private Image image;

    /**
     * setIconID picks an icon only for codes 1, 9, 14, 15, 16 and 20; any other code leaves
     * concurrIconID and image as they were.
     */
    private int type;

    private int threshold;

    private int highWaterMark;

    private boolean softStop;

    /**
     * Bits read by setIconID: 0x01 selects the try-and-buy icon for type 1, 0x02 sets the
     * soft-stop text, and 0x10 triggers the cluster lookup.
     */
    private byte attributes;

    /**
     * Only bit 0x10 is read here, by UniquenessChecked.
     */
    private byte ext_attributes;

    private int capacity_type;

    private int enrolledLicenses;

    private int extractedLicenses;

    private int availableLicenses;

    private boolean registered;

    private boolean distributed;

    private boolean perClientEnabled;

    /**
     * This field and the three below are derived by setIconID; the setters exist, but a later
     * setIconID call replaces their values.
     */
    private String SoftStopString;

    private String SoftStopEnabString;

    private String PuclString;

    private String highWaterMarkString;

    void setLic(long lic) {
        // Writes the protected handle inherited from ADMJLic, which Lic() returns and setIconID
        // passes to GetCluster.
        pADMCLic = lic;
    }

    void setConcurrAnnotation(String annot) {
        concurrAnnotation = annot;
    }

    void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    void setMaxOfflinePeriod(int maxOffPeriod) {
        maxOfflinePeriod = maxOffPeriod;
    }

    void setConcurrStartDate(long strtDate) {
        concurrStartDate = strtDate;
    }

    void setConcurrExpDate(long concurrExpDate) {
        this.concurrExpDate = concurrExpDate;
    }

    void setConcurrTimeStamp(String timeStamp) {
        concurrTimeStamp = timeStamp;
    }

    void setMultiUseByte(byte MultipleUsage) {
        multiUseByte = MultipleUsage;
    }

    void setConcurrMultiUseRules(String s) {
        concurrMultiUseRules = s;
    }

    void setConcurrConcurrLicenses(String s) {
        concurrConcurrLicenses = s;
    }

    void setConcurrInUseConcurrLicenses(String s) {
        concurrInUseConcurrLicenses = s;
    }

    void setReservableLicenses(String s) {
        reservableLicenses = s;
    }

    void setReservedLicenses(String s) {
        reservedLicenses = s;
    }

    void setPulResUserId(String s) {
        pulResUserId = s;
    }

    void setPulResGroupId(String s) {
        pulResGroupId = s;
    }

    void setPulResNodeId(String s) {
        pulResNodeId = s;
    }

    void setConcurrQueuedConcurrLicenses(String s) {
        concurrQueuedConcurrLicenses = s;
    }

    void setServerName(String s) {
        serverName = s;
    }

    void setType(int type) {
        this.type = type;
    }

    void setIconID(ImageIcon id) {
        concurrIconID = id;
    }

    void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    void setHighWaterMark(int hwm) {
        highWaterMark = hwm;
    }

    void setSoftStop(boolean sft) {
        softStop = sft;
    }

    void setAttributes(byte a) {
        attributes = a;
    }

    void setExtAttributes(byte ext_a) {
        ext_attributes = ext_a;
    }

    void setCapacityType(int type) {
        capacity_type = type;
    }

    void setEnrolledLicenses(int enrolledLicenses) {
        this.enrolledLicenses = enrolledLicenses;
    }

    void setExtractedLicenses(int extractedLicenses) {
        this.extractedLicenses = extractedLicenses;
    }

    void setAvailableLicenses(int availableLicenses) {
        this.availableLicenses = availableLicenses;
    }

    void setRegistered(boolean reg) {
        registered = reg;
    }

    void setDistributed(boolean dist) {
        distributed = dist;
    }

    void setPerClientEnabled(boolean pCE) {
        perClientEnabled = pCE;
    }

    void setSoftStopString(String s) {
        SoftStopString = s;
    }

    void setSoftStopEnabString(String s) {
        SoftStopEnabString = s;
    }

    void setPuclString(String s) {
        PuclString = s;
    }

    void setHighWaterMarkString(String s) {
        highWaterMarkString = s;
    }

    /**
     * Despite its name, this method also recomputes serverName, concurrMultiUseRules,
     * SoftStopString, SoftStopEnabString, PuclString and highWaterMarkString from the current
     * fields, so call it again whenever those inputs change.
     */
    void setIconID() {

        // Get the cluster info
        if ((new Byte(getAttributes()).intValue() & 0x10) != 0) {
            // Reached only when attribute bit 0x10 is set: attributes 0x12 gives 0x12 & 0x10 =
            // 0x10, so the lookup runs, while 0x02 skips it.
            try {
                // GetCluster is a native call made twice, once for the null test and once for the
                // name. A null result leaves serverName unchanged.
                if (GetCluster(Lic()) != null)
                    setServerName(GetCluster(Lic()).getName());
            } catch (NoMoreElementsException nme) {
                // On either exception serverName is set to its own value, so it stays as before
                // and the failure is not passed to the caller.
                setServerName(getServerName());
            } catch (ADMJAcoreException e) {
                setServerName(getServerName());
            }
        }

        // Calculate the current date
        java.util.Date dt = new java.util.Date();
        // Integer division turns milliseconds into whole seconds and truncates, e.g. 5999 ms
        // becomes 5, matching the unit of the start and expiry fields.
        long currentDate = dt.getTime() / 1000;

        if (getType() == 16) { // PUL reservation

            // This type counts the start second as inside the window (>=), while types 15, 14, 9
            // and 20 use a strict >. So when currentDate equals the start, only this type gets its
            // *1_ICON. Expiry is exclusive for every type.
            if (currentDate >= getConcurrStartDate()
                    && currentDate < getConcurrExpDate()) {
                // Each branch stores the loaded image in the image field and wraps it in a new
                // ImageIcon via setIconID(ImageIcon); the same pattern repeats for every type.
                this.image = Toolkit.getDefaultToolkit().getImage(
                        getClass().getResource(BltIcon.PULRES1_ICON));
                this.setIconID(new ImageIcon(this.image));
            } else {
                this.image = Toolkit.getDefaultToolkit().getImage(
                        getClass().getResource(BltIcon.PULRES4_ICON));
                this.setIconID(new ImageIcon(this.image));
            }
        } else if (getType() == 15) { // PUL

            // Start is exclusive here: with start 100 and expiry 200, currentDate 100 gives
            // PUL4_ICON, 150 gives PUL1_ICON and 200 gives PUL4_ICON.
            if (currentDate > getConcurrStartDate()
                    && currentDate < getConcurrExpDate()) {
                this.image = Toolkit.getDefaultToolkit().getImage(
                        getClass().getResource(BltIcon.PUL1_ICON));
                this.setIconID(new ImageIcon(this.image));
            } else {
                this.image = Toolkit.getDefaultToolkit().getImage(
                        getClass().getResource(BltIcon.PUL4_ICON));
                this.setIconID(new ImageIcon(this.image));
            }
        } else if (getType() == 1) { // nodelocked

            // try-and-buy attribute
            if ((new Byte(getAttributes()).intValue() & 1) != 0) {
                // Nodelocked licenses ignore the dates; only attribute bit 0x01 chooses between
                // the try-and-buy and the plain icon.
                this.image = Toolkit.getDefaultToolkit().getImage(
                        getClass().getResource(BltIcon.NDTRYBUY_ICON));
                this.setIconID(new ImageIcon(this.image));
            } else {
                this.image = Toolkit.getDefaultToolkit().getImage(
                        getClass().getResource(BltIcon.NOD_ICON));
                this.setIconID(new ImageIcon(this.image));
            }
        } else if (getType() == 14) { // pickup station

            if (currentDate > getConcurrStartDate()
                    && currentDate < getConcurrExpDate()) {
                this.image = Toolkit.getDefaultToolkit().getImage(
                        getClass().getResource(BltIcon.PS1_ICON));
                this.setIconID(new ImageIcon(this.image));
            } else {
                this.image = Toolkit.getDefaultToolkit().getImage(
                        getClass().getResource(BltIcon.PS4_ICON));
                this.setIconID(new ImageIcon(this.image));
            }
        } else if (getType() == 9) { // concurrent

            if (currentDate > getConcurrStartDate()
                    && currentDate < getConcurrExpDate()) {
                this.image = Toolkit.getDefaultToolkit().getImage(
                        getClass().getResource(BltIcon.CON1_ICON));
                this.setIconID(new ImageIcon(this.image));
            } else {
                this.image = Toolkit.getDefaultToolkit().getImage(
                        getClass().getResource(BltIcon.CON4_ICON));
                this.setIconID(new ImageIcon(this.image));
            }
        } else if (getType() == 20) { // license offload

            if (currentDate > getConcurrStartDate()
                    && currentDate < getConcurrExpDate()) {
                this.image = Toolkit.getDefaultToolkit().getImage(
                        getClass().getResource(BltIcon.LICOFF1_ICON));
                this.setIconID(new ImageIcon(this.image));
            } else {
                this.image = Toolkit.getDefaultToolkit().getImage(
                        getClass().getResource(BltIcon.LICOFF4_ICON));
                this.setIconID(new ImageIcon(this.image));
            }
        }

        // A zero byte skips this block, so concurrMultiUseRules keeps whatever was set before. For
        // byte 0x05, bits 4 and 1 append the same-node then the same-user text, each followed by a
        // space.
        if (getMultiUseByte() != 0) {

            // Resetting to "" first keeps repeated setIconID calls from accumulating text.
            concurrMultiUseRules = "";

            if ((new Byte(getMultiUseByte()).intValue() & 4) != 0)
                concurrMultiUseRules = concurrMultiUseRules.concat(BltWindow.bltresource
                        .getString("CONCURR_SAMENODE_STRING")
                        + " ");
            if ((new Byte(getMultiUseByte()).intValue() & 2) != 0)
                concurrMultiUseRules = concurrMultiUseRules.concat(BltWindow.bltresource
                        .getString("CONCURR_SAMEGROUP_STRING")
                        + " ");
            if ((new Byte(getMultiUseByte()).intValue() & 1) != 0)
                concurrMultiUseRules = concurrMultiUseRules.concat(BltWindow.bltresource
                        .getString("CONCURR_SAMEUSER_STRING")
                        + " ");
            // The byte is widened to int before the &, so this test gives the same result as the
            // Byte.intValue() form above.
            if ((getMultiUseByte() & 8) != 0)
                concurrMultiUseRules = concurrMultiUseRules.concat(BltWindow.bltresource
                        .getString("CONCURR_SAMEJOB_STRING")
                        + " ");
            // The last possible entry gets no trailing space, unlike the four before it.
            if ((getMultiUseByte() & 0x10) != 0)
                concurrMultiUseRules = concurrMultiUseRules.concat(BltWindow.bltresource
                        .getString("CONCURR_SAMEACID_STRING"));
        }

        // soft stop attribute
        if ((new Byte(getAttributes()).intValue() & 2) != 0)
            setSoftStopString(BltWindow.bltresource
                    .getString("YES_STRING"));

        else
            setSoftStopString(BltWindow.bltresource
                    .getString("NO_STRING"));

        // If this license is registered
        if (getRegistered()) {
            // Only registered licenses show a numeric high-water mark and the CMUL text;
            // unregistered ones get NOT_APPLICABLE and the VMUL text.
            highWaterMarkString = Integer.toString(getHighWaterMark());
            setPuclString(BltWindow.bltresource.getString("CMUL_STRING"));

            // Tests the localized text just computed rather than the attribute bit, so the
            // soft-stop block above must run first. If soft stop is off, the enabled text is
            // NOT_APPLICABLE; otherwise softStop chooses YES or NO.
            if (getSoftStopString().equals(
                    BltWindow.bltresource.getString("NO_STRING")))
                setSoftStopEnabString(BltWindow.bltresource
                        .getString("NOT_APPLICABLE_STRING"));
            else if (getSoftStop())
                setSoftStopEnabString(BltWindow.bltresource
                        .getString("YES_STRING"));
            else
                setSoftStopEnabString(BltWindow.bltresource
                        .getString("NO_STRING"));
        } else { // If this license is unregistered
            highWaterMarkString = BltWindow.bltresource
                    .getString("NOT_APPLICABLE_STRING");
            setPuclString(BltWindow.bltresource.getString("VMUL_STRING"));
            setSoftStopEnabString(BltWindow.bltresource
                    .getString("NOT_APPLICABLE_STRING"));
        }
    }

    /**
     * True only when ext_attributes bit 0x10 is set: 0x30 gives true, 0x20 gives false.
     */
    boolean UniquenessChecked() {
        return ((new Byte(getExtAttributes()).intValue() & 0x10) != 0);
    }

    String getConcurrAnnotation() {
        return concurrAnnotation;
    }

    String getSerialNumber() {
        return serialNumber;
    }

    int getMaxOfflinePeriod() {
        return maxOfflinePeriod;
    }

    long getConcurrStartDate() {
        return concurrStartDate;
    }

    long getConcurrExpDate() {
        return concurrExpDate;
    }

    String getConcurrTimeStamp() {
        return concurrTimeStamp;
    }

    byte getMultiUseByte() {
        return multiUseByte;
    }

    String getConcurrMultiUseRules() {
        return concurrMultiUseRules;
    }

    String getConcurrConcurrLicenses() {
        return concurrConcurrLicenses;
    }

    String getConcurrInUseConcurrLicenses() {
        return concurrInUseConcurrLicenses;
    }

    String getReservableLicenses() {
        return reservableLicenses;
    }

    String getReservedLicenses() {
        return reservedLicenses;
    }

    String getPulResUserId() {
        return pulResUserId;
    }

    String getPulResGroupId() {
        return pulResGroupId;
    }

    String getPulResNodeId() {
        return pulResNodeId;
    }

    String getConcurrQueuedConcurrLicenses() {
        return concurrQueuedConcurrLicenses;
    }

    String getServerName() {
        return serverName;
    }

    int getType() {
        return type;
    }

    ImageIcon getConcurrIconID() {
        return concurrIconID;
    }

    int getThreshold() {
        return threshold;
    }

    int getHighWaterMark() {
        return highWaterMark;
    }

    boolean getSoftStop() {
        return softStop;
    }

    /**
     * The byte is signed, so bit 0x80 makes the value negative, but the masks in setIconID still
     * test single bits correctly.
     */
    byte getAttributes() {
        return attributes;
    }

    byte getExtAttributes() {
        return ext_attributes;
    }

    int getCapacityType() {
        return capacity_type;
    }

    String CapacityTypeString() {
        // 0 yields "". Otherwise the first index in BltConst.CapacityValues holding capacity_type
        // selects the localized text of BltConst.CapacityTypes at that index, so the two arrays
        // must be kept parallel.
        String cptype = "";
        if (capacity_type != 0){
            for(int i=0;i<BltConst.CapacityValues.length;i++){
                if(BltConst.CapacityValues[i]==this.capacity_type)
                    return BltWindow.bltresource.getString(BltConst.CapacityTypes[i]);
            }
            // Reached for a non-zero code missing from the table: capacity_type 7 with no match
            // returns "7".
            Integer cap = new Integer(capacity_type);
            cptype = cap.toString();
        }
        return cptype;
    }

    int getEnrolledLicenses() {
        return enrolledLicenses;
    }

    int getExtractedLicenses() {
        return extractedLicenses;
    }

    int getAvailableLicenses() {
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

    String getSoftStopString() {
        return SoftStopString;
    }

    String getSoftStopEnabString() {
        return SoftStopEnabString;
    }

    String getPuclString() {
        return PuclString;
    }

    String getHighWaterMarkString() {
        return highWaterMarkString;
    }

    /**
     * Obtain the list of Authorizations of this concurrent license
     * 
     * @param pADMCLic
     *            pointer to the ADMCLic object of this server
     * @param AuthList
     *            list of authorization objects
     */
    native void getAuthorizationsList(long pADMCLic, Vector AuthList)
            throws ADMJAcoreException;

    native void addAuth(long pADMCLic, ADMJAuthoriz adminAuth)
            throws ADMJAcoreException;

    native void deleteAuth(long pADMCLic, long pAuthArray)
            throws ADMJAcoreException;

    /**
     * Can return null, which setIconID checks for, and can also throw NoMoreElementsException.
     */
    native ADMJClst GetCluster(long ADMCLic) throws NoMoreElementsException,
            ADMJAcoreException;

    native void RefreshLicense(ADMJLicC newLicense, long pLic)
            throws ADMJAcoreException;

}
