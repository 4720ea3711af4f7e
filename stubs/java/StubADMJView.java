/**
 * Stand-in for the native library i4admjni: the natives of ADMJView.
 */
final class StubADMJView {

    private StubADMJView() {}

    static void InitProductsList(ADMJView self) throws ADMJAcoreException {
        throw StubState.error(10999, "ADMJView.InitProductsList is not served yet.");
    }

    static void GetNextProduct(ADMJView self, ADMJVPrd product) throws NoMoreElementsException, ADMJAcoreException {
        throw StubState.error(10999, "ADMJView.GetNextProduct is not served yet.");
    }

    static void InitBundlesList(ADMJView self) throws ADMJAcoreException {
        throw StubState.error(10999, "ADMJView.InitBundlesList is not served yet.");
    }

    static void GetNextBundle(ADMJView self, ADMJBndl Bundle) throws NoMoreElementsException, ADMJAcoreException {
        throw StubState.error(10999, "ADMJView.GetNextBundle is not served yet.");
    }

    static void addToDB(ADMJView self, ADMJVPrd productInfo) throws ADMJAcoreException {
        throw StubState.error(10999, "ADMJView.addToDB is not served yet.");
    }

    static ADMJVPrd SetProductToAdd(ADMJView self, String ProductName, String VendorName, String ProductVersion, String ProductID, String SerialNumber, String LicenseAnnotation, String VendorID, String VendorPassword, String LicensePassword, String AvailableLicenses, int productType, int percentage) throws ADMJAcoreException {
        throw StubState.error(10999, "ADMJView.SetProductToAdd is not served yet.");
    }

    static void UpdateProductToAdd(ADMJView self, int rFlags, String ProductName, String VendorName, String ProductVersion, String SerialNumber, String LicenseAnnotation) throws ADMJAcoreException {
        throw StubState.error(10999, "ADMJView.UpdateProductToAdd is not served yet.");
    }

}
