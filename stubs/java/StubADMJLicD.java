/**
 * Stand-in for the native library i4admjni: the natives of ADMJLicD.
 */
final class StubADMJLicD {

    private StubADMJLicD() {}

    static void RefreshLicense(ADMJLicD self, ADMJLicD lic, long refreshId) throws ADMJAcoreException {
        throw StubState.error(10999, "ADMJLicD.RefreshLicense is not served yet.");
    }

}
