import java.util.Vector;

import javax.swing.ImageIcon;

/**
 * Product record plus the native calls that act on it. List calls follow an Init.../GetNext...
 * pattern, and the GetNext methods are declared to throw NoMoreElementsException.
 */
public class ADMJVPrd {

	static {
		// Runs when the class is first initialized, before any native method here can be called.
		// If loading fails, the class cannot be used. Repeated loadLibrary calls with this name
		// are ignored, so ADMJView loading it too is harmless.
		System.loadLibrary("i4admjni");
	}

	/** 
	 * Create an empty ADMJVPrd 
	 * */
	public ADMJVPrd() {
	}
	/** 
	 * Create a new ADMJVPrd with all the data produced by the native view.
	 * */
	public ADMJVPrd(ImageIcon IconID, String ProductName, String ProductVersion, String VendorName, String AvailableLicenses, String InUseLicenses) {
		// The icon goes only into productinfo. IconID is not set here, so getIconID returns null
		// for objects built this way until setIcon is called.
		setProductName(ProductName);
		setProductVersion(ProductVersion);
		setVendorName(VendorName);
		setAvailableLicenses(AvailableLicenses);
		setInUseLicenses(InUseLicenses);
		// productinfo copies the name at this moment. A later setProductName does not update it.
		setProductInfo(IconID, ProductName);
	}



	/**
	 * Initialize the list of a selected product
	 * 
	 * @param pADMC contain the *pADMC
	 * @param ifLicense is boolean to precise whether select a product with actives licenses (true) or all products (false)
	 * 
	 * @exception ADMJAcoreException
	 */
	native void InitLicensesList (long pADMC, boolean ifLicense) throws ADMJAcoreException;

	/**
	 * Produce the next available Licence D in the Product D.
	 * 
	 * @param licD the licence D to be filled
	 * 
	 * @exception NoMoreElementsException
	 * @exception ADMJAcoreException
	 */
	native void GetNextLicense (ADMJLicD licD) throws NoMoreElementsException, ADMJAcoreException;
	/**
	 * Produce the next available Licence C in the Product D.
	 * 
	 * @param licC the licence C to be filled
	 * 
	 * @exception NoMoreElementsException
	 * @exception ADMJAcoreException
	 */
	native void GetNextLicense (ADMJLicC licC) throws NoMoreElementsException, ADMJAcoreException;
	/**
	 * Produce the next available Licence P in the Product D.
	 * 
	 * @param licP the licence P to be filled
	 * 
	 * @exception NoMoreElementsException
	 * @exception ADMJAcoreException
	 */
	native void GetNextLicense (ADMJLicP licP) throws NoMoreElementsException, ADMJAcoreException;
	/**
	 * Produce the next available Licence U in the Product D.
	 * 
	 * @param licU the licence U to be filled
	 * 
	 * @exception NoMoreElementsException
	 * @exception ADMJAcoreException
	 */
	native void GetNextLicense (ADMJLicU licU) throws NoMoreElementsException, ADMJAcoreException;

	/** 
	 * Get the number of licenses of a type belonging to a product.
	 * 
	 * @param pADMC	 ADMC struct
	 * @param idview ProductId
	 * @param licType license type
	 * @return number of copy for the read product
	 * @exception ADMJAcoreException
	 */
	native int LicensesOf (long pADMC, int idview, byte licType) throws ADMJAcoreException;
	/** 
	 * Get the number of licenses of a type belonging to a product.
	 * 
	 * @param pADMC	 ADMC struct
	 * @param idview ProductId
	 * @param licType license type
	 * @return number of copy for the read product
	 * @exception ADMJAcoreException
	 */
	native int NumLicensesOf (long pADMC, int idview, byte licType) throws ADMJAcoreException;

	/** 
	 * Get the number of license enrolled of a product.
	 * 
	 * @param pADMC	 ADMC struct
	 * @param idview ProductId
	 * @return number of license enrolled
	 * @exception ADMJAcoreException
	 */
	native int LicensesEnrolledOf (long pADMC, int idview) throws ADMJAcoreException;
	/** 
	 * Get the number of users of a product.
	 * 
	 * @param pADMC	 ADMC struct
	 * @param idview ProductId
	 * @return number of users for the read product
	 * @exception ADMJAcoreException
	 */
	native int UsersOf (long pADMC, int idview) throws ADMJAcoreException;

	/**
	 * Remove a license from the database.
	 * 
	 * @param pADMC user defines
	 * @param licDId product id
	 * @param serialNumber licence serial number
	 * @exception ADMJAcoreException
	 */
	native void removeFromDB (long pADMC, long licDId, int idview, String serialNumber) throws ADMJAcoreException;

	/**
	 * Set the counter for the number of clients having accelerator use to zero.
	 * 
	 * @param pADMC user defines
	 * @exception ADMJAcoreException
	 */
	native void ClearPerClient (long pADMC) throws ADMJAcoreException;

	/**
	 * Each native method's name and parameter types must match the library's exports, or the call
	 * fails with UnsatisfiedLinkError. Here the many adjacent booleans and ints are positional, so
	 * swapping two of them still compiles but passes wrong values.
	 */
	native void UpdateDB (long  pADMC, 
			int 	idview, 
			long 	idServer,
			boolean fdistributable, 
			boolean fregistered,
			boolean fcleanup,
			boolean fupdatable,
			boolean fbundle, 
			boolean fCustomerManaged,
			boolean fCheckF1AcrossKeys,
			int 	rFlags, 
			int 	percentLicsToDistribute, 
			int 	maxOffline,
			long 	idPackage, 
			String 	vendorID, 
			String 	password, 
			String 	annotation, 
			int 	maxActNumber, 
			long 	favoriteServerID, 
			String  CSNumb, 
			int 	cleanupInterval) throws ADMJAcoreException;


	/**
	 * Get the licenses in use on a server.
	 * 
	 * @param pADMC	user defines
	 * @param server id of the server
	 */
	native float LicensesInUseOf (long pADMC, int server) throws ADMJAcoreException;

	/**
	 * Selects one server as the server to use for distributing this product.
	 */
	native void SelectServer (	long  pADMC, 
			ADMJSvr selectedServer)
	throws ADMJAcoreException;


	/**
	 * Soft stop licenses on server.
	 * 
	 * @param pADMC	user defines
	 * @param server id of the server
	 */
	native float LicensesSoftStopInUseOf (long pADMC, int server) throws ADMJAcoreException;

	/**
	 * Get the Reserved number from type of server belong to a product.
	 * 
	 * @param pADMC	 ADMC struct
	 * @param idview ProductId
	 * @return number of copy for the read product
	 * @exception ADMJAcoreException
	 */
	native int LicensesReservedOf (long pADMC, int idview) throws ADMJAcoreException;

	/**
	 * Get the Queued number from type of server belong to a product.
	 * 
	 * @param pADMC	 ADMC struct
	 * @param idview ProductId
	 * @return number of copy for the read product
	 * @exception ADMJAcoreException
	 */
	native int LicensesQueuedOf (long pADMC, int idview) throws ADMJAcoreException;

	/**
	 * Get the Distributable License from type of server belong to a product.
	 * 
	 * @param pADMC	 ADMC struct
	 * @param idview ProductId
	 * @return number of copy for the read product
	 * @exception ADMJAcoreException
	 */
	native int LicensesDistributableOf (long pADMC, int idview) throws ADMJAcoreException;

	/**
	 * Produce the number of clients for this product
	 * 
	 * @param pADMC
	 * @param capType
	 * @exception ADMJAcoreException
	 */
	native int ClientsOf (long pADMC, int idview, long capType) throws ADMJAcoreException;

	/**
	 * Get the next client binded to the product in the product list.
	 * 
	 * @param client
	 * @exception NoMoreElementsException
	 * @exception ADMJAcoreException
	 */
	native void GetNextClient(ADMJUsr client) throws NoMoreElementsException, ADMJAcoreException;

	/**
	 * Query transactional clients.
	 * 
	 * @param pADMC
	 * @param querySpec
	 * @exception ADMJAcoreException
	 */
	native void QueryTransClients (long pADMC, long querySpec) throws ADMJAcoreException;

	/**
	 * Delete transactional client.
	 * 
	 * @param pADMC
	 * @param clientsToDelete
	 * @exception ADMJAcoreException
	 */
	native void DeleteTransClient (long pADMC, long clientsToDelete) throws ADMJAcoreException;

	/**
	 * Returns a product object created on the native side, not this instance.
	 */
	native ADMJVPrd Distribute ( long  pADMC, 
			long 	icDist, 
			long 	webDist, 
			int 	rFlags, 
			int 	percentLicsToDistribute,
			int 	maxOffline, 
			String 	productCode) throws ADMJAcoreException;

	/**
	 * Starts the user list that GetNextUser walks.
	 */
	native void InitUsersList(long pADMC, int idview, long idUser) throws ADMJAcoreException;

	/**
	 * Fills the given object in place. The end of the list is signalled by
	 * NoMoreElementsException, not by a return value.
	 */
	native void GetNextUser(ADMJUsr user) throws NoMoreElementsException, ADMJAcoreException;

	native boolean RegisteredProduct(long pADMC) throws ADMJAcoreException;

	native boolean IsNodelockedWithoutCapacity (long pADMC) throws ADMJAcoreException;

	native int SimpleLicensesOnServer (long pADMC, long idserver) throws ADMJAcoreException;

	/**
	 * The Vector is passed by reference, so the native side can read or change it.
	 */
	native boolean CheckCustomerManagedValues (long pADMC, int ikeys, int pLookupTable, Vector vDuplicateEntriesInDatabase) throws ADMJAcoreException;

	native void CleanupStaleLicenses(long pADMC) throws ADMJAcoreException;

	/**
	 * Receives the product to update explicitly, in addition to the native address.
	 */
	native void Refresh(ADMJVPrd product, long pADMC) throws NoMoreElementsException, ADMJAcoreException;



	/** Attribute for the icon of a product */
	private ImageIcon 	IconID;
	/** Attribute for the name of a product */
	private String 	ProductName;
	/** Attribute for the version of the product */
	private String 	ProductVersion;
	/** Attribute for the vendor name of a product of this vendor */
	private String 	VendorName;
	/** Attribute for the number of licenses available */
	private String 	AvailableLicenses;
	/** Attribute for the number of licences in use */
	private String 	InUseLicenses;
	/** Attribute for the id of a product */
	private String 	ProductID;
	/** Attribute for the icon and name of a product */
	private Vector 	productinfo;
	/** Attribute for the type of the product */
	private int   	productType;
	/** Attribute for the percentage of spread licences */
	private int   	percentage;


	/** Attribute for the the ADM */
	private long	pADMCVPrd;

	/** Attribute for the vendor id of the product*/ 
	private String 	VendorID;
	/** Attribute for the license password of the product*/ 
	private String 	LicensePassword;
	/** Attribute for the license annotation of the product*/ 
	private String 	LicenseAnnotation;
	/** Attribute for the serial number of the product*/ 
	private String 	SerialNumber;
	/** Attribute for the vendor password of the product*/ 
	private String 	VendorPassword;
	/** Attribute for the maximum offline period of the product*/ 
	private int     maxOffPeriod;

	// Product flags
	boolean IsDistributable;
	/**
	 * These flags are package-private, so same-package code can write them directly as well as
	 * through the setIs... methods. All default to false.
	 */
	boolean IsRegistered;
	boolean IsCleanUpable;
	boolean IsUpdatable;
	boolean IsBundled;




	/** 
	 * get icon of product
	 * @return ImageIcon
	 */
	ImageIcon getIconID() {
		return IconID;
	}
	/** 
	 * get name of product
	 * @return String
	 */
	String getProductName() {
		return ProductName;
	}
	/** 
	 * get version of product
	 * @return String
	 */
	String getProductVersion() {
		return ProductVersion;
	}
	/** 
	 * get vendor name
	 * @return String
	 */
	String getVendorName() {
		return VendorName;
	}
	/** 
	 * get available licenses of product
	 * @return String
	 */
	String getAvailableLicenses() {
		return AvailableLicenses;
	}
	/** 
	 * get in use licenses of product
	 * @return String
	 */
	String getInUseLicenses() {
		return InUseLicenses;
	}
	/** 
	 * get product info (icon and name)
	 * @return Vector
	 */
	Vector getProductInfo() {
		// Returns the stored Vector itself. It is null for instances built with the empty
		// constructor until setProductInfo is called.
		return productinfo;
	}
	/** 
	 * get type of the product
	 * @return int
	 */
	int getProductType() {
		return productType;
	}
	/** 
	 * get percentage of the spread product to the server
	 * @return int
	 */
	int getPercentage() {
		return percentage;
	}


	/** 
	 * get vendor id
	 * @return String
	 */
	String getVendorID() {
		return VendorID;
	}
	/** 
	 * get license password
	 * @return String
	 */
	String getLicensePassword() {
		return LicensePassword;
	}
	/** 
	 * get license annotation
	 * @return String
	 */
	String getLicenseAnnotation() {
		return LicenseAnnotation;
	}
	/** 
	 * get serial number
	 * @return String
	 */
	String getSerialNumber() {
		return SerialNumber;
	}
	/** 
	 * get vendor password
	 * @return String
	 */
	String getVendorPassword() {
		return VendorPassword;
	}
	/** 
	 * get ID of product
	 * @return String
	 */
	String getProductID() {
		return ProductID;
	}
	/** 
	 * get Is Distributable  of product
	 * @return boolean 
	 */
	boolean getIsDistributable() {
		return IsDistributable;
	}
	/** 
	 * get isregistered of product
	 * @return boolean 
	 */
	boolean getIsRegistered() {
		return IsRegistered;
	}
	/** 
	 * get is cleanable of product
	 * @return boolean 
	 */
	boolean getIsCleanUpable() {
		return IsCleanUpable;
	}
	/** 
	 * get is updatable of product
	 * @return boolean 
	 */
	boolean  getIsUpdatable() {
		return IsUpdatable;
	}	
	/** 
	 * get is bundle of product
	 * @return boolean 
	 */
	boolean  getIsBundled() {
		return IsBundled;
	}
	/** 
	 * get offline duration of product
	 * @return int 
	 */
	int  getMaxOffPeriod () {
		return maxOffPeriod;
	}

	/** 
	 * change icon of product
	 * 
	 */
	void setIcon(ImageIcon IconID) {
		this.IconID = IconID;
	}
	/** 
	 * change name of product
	 * 
	 */
	void setProductName(String ProductName) {
		this.ProductName = ProductName;
	}
	/** 
	 * change version of product
	 * 
	 */
	void setProductVersion(String ProductVersion) {
		this.ProductVersion = ProductVersion;
	}
	/** 
	 * change vendor name
	 * 
	 */
	void setVendorName(String VendorName) {
		this.VendorName = VendorName;
	}
	/** 
	 * change available licenses of product
	 * 
	 */
	void setAvailableLicenses(String AvailableLicenses) {
		this.AvailableLicenses = AvailableLicenses;
	}
	/** 
	 * change in use licenses of product
	 * 
	 */
	void setInUseLicenses(String InUseLicenses) {
		this.InUseLicenses = InUseLicenses;
	}
	/** 
	 * change type of the product (into ProductType)
	 * 
	 */
	void setProductType(int productType) {
		this.productType = productType;
	}
	/** 
	 * change percentage of the spread product to the server
	 * 
	 */
	void setPercentage(int percentage) {
		this.percentage = percentage;
	}
	/** 
	 * change info (icon and name) of product
	 * 
	 */
	void setProductInfo(ImageIcon IconID, String ProductName) {
		// A new Vector on each call: index 0 is the icon, index 1 the name.
		productinfo = new Vector();
		productinfo.addElement(IconID);
		productinfo.addElement(ProductName);
	}
	/** 
	 * set vendor id
	 * 
	 */
	void setVendorID(String VendorID) {
		this.VendorID = VendorID;
	}
	/** 
	 * set license password of product
	 * 
	 */
	void setLicensePassword(String LicensePassword) {
		this.LicensePassword = LicensePassword;
	}
	/** 
	 * set license annotation
	 * 
	 */
	void setLicenseAnnotation(String LicenseAnnotation) {
		this.LicenseAnnotation = LicenseAnnotation;
	}
	/** 
	 * set serial number
	 * 
	 */
	void setSerialNumber(String SerialNumber) {
		this.SerialNumber = SerialNumber;
	}
	/** 
	 * set vendor password
	 * 
	 */
	void setVendorPassword(String VendorPassword) {
		this.VendorPassword = VendorPassword;
	}
	/** 
	 * set productID
	 * 
	 */
	void setProductID(String ProductID) {
		this.ProductID = ProductID;
	}

	/**
	 * This method sets the boolean member variable IsDistributable equal
	 * to <code>Distributable</code>.
	 * 
	 * @param Distributable true if distributable, false if not.
	 */
	void setIsDistributable(boolean Distributable) {
		this.IsDistributable = Distributable;
	}
	/** 
	 * set is registered the product
	 * 
	 */
	void setIsRegistered(boolean registered) {
		this.IsRegistered = registered;
	}
	/** 
	 * set if product can cleanup
	 * 
	 */
	void setIsCleanUpable(boolean cleanup) {
		this.IsCleanUpable = cleanup;
	}
	/** 
	 * set if product can updatable
	 * 
	 */
	void setIsUpdatable(boolean updatable) {
		this.IsUpdatable = updatable;
	}
	/** 
	 * set if product can bundle
	 * 
	 */
	void setIsBundled(boolean bundle) {
		this.IsBundled = bundle;
	}
	/** 
	 * set the Offline duration of product
	 * 
	 */
	void setMaxOffPeriod(int maxOffPeriod) {
		this.maxOffPeriod = maxOffPeriod;
	}


	/**
	 * get structure product
	 * @return long 
	 */
	long ViewProduct() {
		// Returns the native product address, or 0 until setViewProduct is called.
		return pADMCVPrd;
	}
	/**
	 * set structure product
	 * 
	 */
	void setViewProduct(long pView) {
		this.pADMCVPrd = pView;
	}
}
