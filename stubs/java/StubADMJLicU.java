/**
 * Stand-in for the native library i4admjni: the natives of ADMJLicU.
 */
final class StubADMJLicU {

    private StubADMJLicU() {}

    static void RefreshLicense(ADMJLicU self, ADMJLicU lic, long refreshId) throws ADMJAcoreException {
        StubADMJVPrd.fill(lic, StubState.get("licence", refreshId));
    }

}
