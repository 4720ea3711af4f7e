/**
 * Stand-in for the native library i4admjni: the natives of ADMJSnap.
 */
final class StubADMJSnap {

    private StubADMJSnap() {}

    /** Fills a server object from its record. */
    static void fill(ADMJSvr svr, StubState.Rec r) {
        svr.setSnapShotServer(r.id);
        svr.setServerName(r.s("name"));
        svr.setServerType(r.i("type"));
        svr.setStress(r.i("stress"));
        svr.setThreshold(r.i("threshold"));
        svr.setTrace((byte) r.i("trace"));
        svr.setServerStatus(r.i("status"));
        svr.setServerID(r.s("serverid"));
        svr.setTargetID(r.s("targetid").isEmpty() ? "0" : r.s("targetid"));
        svr.setTargetTypeString(r.s("targettype"));
        svr.setAnnotation(r.s("annotation"));
    }

    static void InitServersList(ADMJSnap self) throws ADMJAcoreException {
        StubState.start("servers", StubState.all("server"));
    }

    static void GetNextServer(ADMJSnap self, ADMJSvr Server) throws NoMoreElementsException, ADMJAcoreException {
        fill(Server, (StubState.Rec) StubState.next("servers"));
    }

    static int HalCreate(ADMJSnap self, String Name, String NamedServer, int Flags) throws ADMJAcoreException {
        throw StubState.error(10999, "ADMJSnap.HalCreate is not served yet.");
    }

    static void HalJoin(ADMJSnap self, String Cluster, String Domain, String HalSvr, boolean fJoin) throws ADMJAcoreException {
        throw StubState.error(10999, "ADMJSnap.HalJoin is not served yet.");
    }

    static void HalLeave(ADMJSnap self, String server, String domain) throws ADMJAcoreException {
        throw StubState.error(10999, "ADMJSnap.HalLeave is not served yet.");
    }

    static void InitClustersList(ADMJSnap self) throws ADMJAcoreException {
        throw StubState.error(10999, "ADMJSnap.InitClustersList is not served yet.");
    }

    static void GetNextCluster(ADMJSnap self, ADMJClst Cluster) throws NoMoreElementsException, ADMJAcoreException {
        throw StubState.error(10999, "ADMJSnap.GetNextCluster is not served yet.");
    }

    static void InitHalList(ADMJSnap self, int nServerType, String LicenseCertHash, long ClusterIssueDate, long ClusterRuntimeDate) throws ADMJAcoreException {
        throw StubState.error(10999, "ADMJSnap.InitHalList is not served yet.");
    }

    static void GetNextHalMemb(ADMJSnap self, ADMJHost Server) throws NoMoreElementsException, ADMJAcoreException {
        throw StubState.error(10999, "ADMJSnap.GetNextHalMemb is not served yet.");
    }

    static void GetNextHalMemb(ADMJSnap self, ADMJSvr Server) throws NoMoreElementsException, ADMJAcoreException {
        throw StubState.error(10999, "ADMJSnap.GetNextHalMemb is not served yet.");
    }

    static String CRPServerName(ADMJSnap self) throws NoCRPServerException {
        throw new UnsupportedOperationException("ADMJSnap.CRPServerName");
    }

}
