/**
 * Stand-in for the native library i4admjni: the natives of ADMJLicD.
 */
final class StubADMJLicD {

    private StubADMJLicD() {}

    static void RefreshLicense(ADMJLicD self, ADMJLicD lic, long refreshId) throws ADMJAcoreException {
        StubADMJVPrd.fill(lic, StubState.get("licence", refreshId));
    }

}
