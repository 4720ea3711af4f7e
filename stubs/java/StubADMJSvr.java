/**
 * Stand-in for the native library i4admjni: the natives of ADMJSvr.
 */
final class StubADMJSvr {

    private StubADMJSvr() {}

    static void modifyServer(ADMJSvr self, long pADMC, ADMJSvr server) throws ADMJAcoreException {
        throw StubState.error(10999, "ADMJSvr.modifyServer is not served yet.");
    }

}
