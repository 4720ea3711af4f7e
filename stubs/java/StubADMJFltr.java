/**
 * Stand-in for the native library i4admjni: the natives of ADMJFltr.
 */
final class StubADMJFltr {

    private StubADMJFltr() {}

    static void ClearAll(ADMJFltr self, int filterType) throws ADMJAcoreException {
        throw StubState.error(10999, "ADMJFltr.ClearAll is not served yet.");
    }

    static void Insert(ADMJFltr self, String id, int filterType /*enum ADMCFilter*/) throws ADMJAcoreException {
        throw StubState.error(10999, "ADMJFltr.Insert is not served yet.");
    }

    static long QueryAll(ADMJFltr self, int filterType) throws ADMJAcoreException {
        throw StubState.error(10999, "ADMJFltr.QueryAll is not served yet.");
    }

    static void SetActiveLic(ADMJFltr self, int licenseType) throws ADMJAcoreException {
        throw StubState.error(10999, "ADMJFltr.SetActiveLic is not served yet.");
    }

    static void InitFltrSvrList(ADMJFltr self, int filterType, long main) throws ADMJAcoreException {
        throw StubState.error(10999, "ADMJFltr.InitFltrSvrList is not served yet.");
    }

    static void GetNextFltrSvr(ADMJFltr self, ADMJSvr srvr) throws NoMoreElementsException, ADMJAcoreException {
        throw StubState.error(10999, "ADMJFltr.GetNextFltrSvr is not served yet.");
    }

    static void InitFltrUsrList(ADMJFltr self, int filterType) throws ADMJAcoreException {
        throw StubState.error(10999, "ADMJFltr.InitFltrUsrList is not served yet.");
    }

    static void GetNextFltrUsr(ADMJFltr self, ADMJUsr usr, int filterType) throws NoMoreElementsException, ADMJAcoreException {
        throw StubState.error(10999, "ADMJFltr.GetNextFltrUsr is not served yet.");
    }

    static void InitFltrVndList(ADMJFltr self, int filterType) throws ADMJAcoreException {
        throw StubState.error(10999, "ADMJFltr.InitFltrVndList is not served yet.");
    }

    static void GetNextFltrVnd(ADMJFltr self, ADMJVnd vndr, int filterType) throws NoMoreElementsException, ADMJAcoreException {
        throw StubState.error(10999, "ADMJFltr.GetNextFltrVnd is not served yet.");
    }

    static void WriteServersTypeToINI(ADMJFltr self, int type/*enum*/, int flag) throws ADMJAcoreException {
        throw StubState.error(10999, "ADMJFltr.WriteServersTypeToINI is not served yet.");
    }

}
