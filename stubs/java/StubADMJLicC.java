import java.util.Vector;

/**
 * Stand-in for the native library i4admjni: the natives of ADMJLicC.
 */
final class StubADMJLicC {

    private StubADMJLicC() {}

    static void getAuthorizationsList(ADMJLicC self, long pADMCLic, Vector AuthList) throws ADMJAcoreException {
        throw StubState.error(10999, "ADMJLicC.getAuthorizationsList is not served yet.");
    }

    static void addAuth(ADMJLicC self, long pADMCLic, ADMJAuthoriz adminAuth) throws ADMJAcoreException {
        throw StubState.error(10999, "ADMJLicC.addAuth is not served yet.");
    }

    static void deleteAuth(ADMJLicC self, long pADMCLic, long pAuthArray) throws ADMJAcoreException {
        throw StubState.error(10999, "ADMJLicC.deleteAuth is not served yet.");
    }

    static ADMJClst GetCluster(ADMJLicC self, long ADMCLic) throws NoMoreElementsException,
            ADMJAcoreException {
        throw StubState.error(10999, "ADMJLicC.GetCluster is not served yet.");
    }

    static void RefreshLicense(ADMJLicC self, ADMJLicC newLicense, long pLic) throws ADMJAcoreException {
        throw StubState.error(10999, "ADMJLicC.RefreshLicense is not served yet.");
    }

}
