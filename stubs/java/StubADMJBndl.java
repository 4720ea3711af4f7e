/**
 * Stand-in for the native library i4admjni: the natives of ADMJBndl.
 */
final class StubADMJBndl {

    private StubADMJBndl() {}

    static void InitComponentsList(ADMJBndl self, long pADMCVPrdList) throws ADMJAcoreException {
        throw StubState.error(10999, "ADMJBndl.InitComponentsList is not served yet.");
    }

    static void GetNextComponent(ADMJBndl self, ADMJVPrd componentVPRD) throws NoMoreElementsException, ADMJAcoreException {
        throw StubState.error(10999, "ADMJBndl.GetNextComponent is not served yet.");
    }

    static void Delete(ADMJBndl self, long pADMCSvrKey, String bundleID) throws ADMJAcoreException {
        throw StubState.error(10999, "ADMJBndl.Delete is not served yet.");
    }

}
