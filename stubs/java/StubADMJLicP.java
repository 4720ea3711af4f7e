/**
 * Stand-in for the native library i4admjni: the natives of ADMJLicP.
 */
final class StubADMJLicP {

    private StubADMJLicP() {}

    static void RefreshLicense(ADMJLicP self, ADMJLicP lic, long refreshId) throws ADMJAcoreException {
        StubADMJVPrd.fill(lic, StubState.get("licence", refreshId));
    }

}
