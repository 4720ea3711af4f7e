/**
 * Stand-in for the native library i4admjni: the natives of ADMJLicP.
 */
final class StubADMJLicP {

    private StubADMJLicP() {}

    static void RefreshLicense(ADMJLicP self, ADMJLicP lic, long refreshId) throws ADMJAcoreException {
        throw StubState.error(10999, "ADMJLicP.RefreshLicense is not served yet.");
    }

}
