/**
 * Stand-in for the native library i4admjni: the natives of ADMJSvr.
 */
final class StubADMJSvr {

    private StubADMJSvr() {}

    /** Stores the trace level and the stress threshold that server carries. */
    static void modifyServer(ADMJSvr self, long pADMC, ADMJSvr server) throws ADMJAcoreException {
        StubState.Rec r = StubState.get("server", pADMC);
        r.set("trace", server.getTrace()).set("threshold", server.getThreshold());
        StubState.save();
        StubState.event("server", r.s("name"), "", "trace " + server.getTrace() + ", stress threshold " + server.getThreshold());
    }

}
