import java.util.Vector;

/**
 * Stand-in for the native library i4admjni: the natives of ADMJVPrd.
 */
final class StubADMJVPrd {

    private StubADMJVPrd() {}

    static void InitLicensesList(ADMJVPrd self, long pADMC, boolean ifLicense) throws ADMJAcoreException {
        throw StubState.error(10999, "ADMJVPrd.InitLicensesList is not served yet.");
    }

    static void GetNextLicense(ADMJVPrd self, ADMJLicD licD) throws NoMoreElementsException, ADMJAcoreException {
        throw StubState.error(10999, "ADMJVPrd.GetNextLicense is not served yet.");
    }

    static void GetNextLicense(ADMJVPrd self, ADMJLicC licC) throws NoMoreElementsException, ADMJAcoreException {
        throw StubState.error(10999, "ADMJVPrd.GetNextLicense is not served yet.");
    }

    static void GetNextLicense(ADMJVPrd self, ADMJLicP licP) throws NoMoreElementsException, ADMJAcoreException {
        throw StubState.error(10999, "ADMJVPrd.GetNextLicense is not served yet.");
    }

    static void GetNextLicense(ADMJVPrd self, ADMJLicU licU) throws NoMoreElementsException, ADMJAcoreException {
        throw StubState.error(10999, "ADMJVPrd.GetNextLicense is not served yet.");
    }

    static int LicensesOf(ADMJVPrd self, long pADMC, int idview, byte licType) throws ADMJAcoreException {
        throw StubState.error(10999, "ADMJVPrd.LicensesOf is not served yet.");
    }

    static int NumLicensesOf(ADMJVPrd self, long pADMC, int idview, byte licType) throws ADMJAcoreException {
        throw StubState.error(10999, "ADMJVPrd.NumLicensesOf is not served yet.");
    }

    static int LicensesEnrolledOf(ADMJVPrd self, long pADMC, int idview) throws ADMJAcoreException {
        throw StubState.error(10999, "ADMJVPrd.LicensesEnrolledOf is not served yet.");
    }

    static int UsersOf(ADMJVPrd self, long pADMC, int idview) throws ADMJAcoreException {
        throw StubState.error(10999, "ADMJVPrd.UsersOf is not served yet.");
    }

    static void removeFromDB(ADMJVPrd self, long pADMC, long licDId, int idview, String serialNumber) throws ADMJAcoreException {
        throw StubState.error(10999, "ADMJVPrd.removeFromDB is not served yet.");
    }

    static void ClearPerClient(ADMJVPrd self, long pADMC) throws ADMJAcoreException {
        throw StubState.error(10999, "ADMJVPrd.ClearPerClient is not served yet.");
    }

    static void UpdateDB(ADMJVPrd self, long pADMC, int idview, long idServer, boolean fdistributable, boolean fregistered, boolean fcleanup, boolean fupdatable, boolean fbundle, boolean fCustomerManaged, boolean fCheckF1AcrossKeys, int rFlags, int percentLicsToDistribute, int maxOffline, long idPackage, String vendorID, String password, String annotation, int maxActNumber, long favoriteServerID, String CSNumb, int cleanupInterval) throws ADMJAcoreException {
        throw StubState.error(10999, "ADMJVPrd.UpdateDB is not served yet.");
    }

    static float LicensesInUseOf(ADMJVPrd self, long pADMC, int server) throws ADMJAcoreException {
        throw StubState.error(10999, "ADMJVPrd.LicensesInUseOf is not served yet.");
    }

    static void SelectServer(ADMJVPrd self, long pADMC, ADMJSvr selectedServer) throws ADMJAcoreException {
        throw StubState.error(10999, "ADMJVPrd.SelectServer is not served yet.");
    }

    static float LicensesSoftStopInUseOf(ADMJVPrd self, long pADMC, int server) throws ADMJAcoreException {
        throw StubState.error(10999, "ADMJVPrd.LicensesSoftStopInUseOf is not served yet.");
    }

    static int LicensesReservedOf(ADMJVPrd self, long pADMC, int idview) throws ADMJAcoreException {
        throw StubState.error(10999, "ADMJVPrd.LicensesReservedOf is not served yet.");
    }

    static int LicensesQueuedOf(ADMJVPrd self, long pADMC, int idview) throws ADMJAcoreException {
        throw StubState.error(10999, "ADMJVPrd.LicensesQueuedOf is not served yet.");
    }

    static int LicensesDistributableOf(ADMJVPrd self, long pADMC, int idview) throws ADMJAcoreException {
        throw StubState.error(10999, "ADMJVPrd.LicensesDistributableOf is not served yet.");
    }

    static int ClientsOf(ADMJVPrd self, long pADMC, int idview, long capType) throws ADMJAcoreException {
        throw StubState.error(10999, "ADMJVPrd.ClientsOf is not served yet.");
    }

    static void GetNextClient(ADMJVPrd self, ADMJUsr client) throws NoMoreElementsException, ADMJAcoreException {
        throw StubState.error(10999, "ADMJVPrd.GetNextClient is not served yet.");
    }

    static void QueryTransClients(ADMJVPrd self, long pADMC, long querySpec) throws ADMJAcoreException {
        throw StubState.error(10999, "ADMJVPrd.QueryTransClients is not served yet.");
    }

    static void DeleteTransClient(ADMJVPrd self, long pADMC, long clientsToDelete) throws ADMJAcoreException {
        throw StubState.error(10999, "ADMJVPrd.DeleteTransClient is not served yet.");
    }

    static ADMJVPrd Distribute(ADMJVPrd self, long pADMC, long icDist, long webDist, int rFlags, int percentLicsToDistribute, int maxOffline, String productCode) throws ADMJAcoreException {
        throw StubState.error(10999, "ADMJVPrd.Distribute is not served yet.");
    }

    static void InitUsersList(ADMJVPrd self, long pADMC, int idview, long idUser) throws ADMJAcoreException {
        throw StubState.error(10999, "ADMJVPrd.InitUsersList is not served yet.");
    }

    static void GetNextUser(ADMJVPrd self, ADMJUsr user) throws NoMoreElementsException, ADMJAcoreException {
        throw StubState.error(10999, "ADMJVPrd.GetNextUser is not served yet.");
    }

    static boolean RegisteredProduct(ADMJVPrd self, long pADMC) throws ADMJAcoreException {
        throw StubState.error(10999, "ADMJVPrd.RegisteredProduct is not served yet.");
    }

    static boolean IsNodelockedWithoutCapacity(ADMJVPrd self, long pADMC) throws ADMJAcoreException {
        throw StubState.error(10999, "ADMJVPrd.IsNodelockedWithoutCapacity is not served yet.");
    }

    static int SimpleLicensesOnServer(ADMJVPrd self, long pADMC, long idserver) throws ADMJAcoreException {
        throw StubState.error(10999, "ADMJVPrd.SimpleLicensesOnServer is not served yet.");
    }

    static boolean CheckCustomerManagedValues(ADMJVPrd self, long pADMC, int ikeys, int pLookupTable, Vector vDuplicateEntriesInDatabase) throws ADMJAcoreException {
        throw StubState.error(10999, "ADMJVPrd.CheckCustomerManagedValues is not served yet.");
    }

    static void CleanupStaleLicenses(ADMJVPrd self, long pADMC) throws ADMJAcoreException {
        throw StubState.error(10999, "ADMJVPrd.CleanupStaleLicenses is not served yet.");
    }

    static void Refresh(ADMJVPrd self, ADMJVPrd product, long pADMC) throws NoMoreElementsException, ADMJAcoreException {
        StubState.Rec r;
        try {
            r = StubState.get("product", pADMC);
        } catch (ADMJAcoreException e) {
            throw new NoMoreElementsException(e.getMessage());
        }
        StubADMJView.fill(product, r);
    }

}
