/**
 * Has no fields and only native methods. All state lives on the native side.
 */
public class ADMJView {

	static {
		// This is the same library ADMJVPrd loads. Repeated loads are ignored, so either class may
		// initialize first.
		System.loadLibrary("i4admjni");
	}

	/** 
	Create a new viewlist of Products.

	@exception ADMJAcoreException
	*/
	native void InitProductsList() throws ADMJAcoreException;

	/**
	Produce the elements of the view list in view.
	
	@param product which of the elements on the view contain the product
	@exception NoMoreElementsException
	@exception ADMJAcoreException
	*/
	native void GetNextProduct(ADMJVPrd product) throws NoMoreElementsException, ADMJAcoreException;

	/**
	Create a new viewlist of Bundles.
	
	@exception ADMJAcoreException
	*/
	native void InitBundlesList() throws ADMJAcoreException;

	/** 
	Produce the element of the view list of Bundles.
	
	@param Bundle which of the elements on the view contain the bundle
	@exception NoMoreElementsException
	@exception ADMJAcoreException
	*/
	native void GetNextBundle(ADMJBndl Bundle) throws NoMoreElementsException, ADMJAcoreException;

	/* initialisation of pView for insert new products */
	native void addToDB (ADMJVPrd productInfo) throws ADMJAcoreException;
	/**
	 * Returns a product built natively from these values. Name, vendor, version is a different
	 * order from the ADMJVPrd constructor (name, version, vendor).
	 */
	native ADMJVPrd SetProductToAdd (String ProductName, 
			String 	VendorName, 
			String 	ProductVersion,
			String 	ProductID,
			String 	SerialNumber,
			String 	LicenseAnnotation,
			String 	VendorID,
			String 	VendorPassword,
			String 	LicensePassword,
			String AvailableLicenses, int productType, int percentage) 
	throws ADMJAcoreException;
	/**
	 * Parameter order must match the native signature, and rFlags comes first here.
	 */
	native void UpdateProductToAdd (int 	rFlags, 
			String 	ProductName, 
			String 	VendorName, 
			String 	ProductVersion, 
			String 	SerialNumber, 
			String  LicenseAnnotation) 
	throws ADMJAcoreException;
}
