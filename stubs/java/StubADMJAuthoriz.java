/**
 * Stand-in for the native library i4admjni: the natives of ADMJAuthoriz.
 */
final class StubADMJAuthoriz {

    private StubADMJAuthoriz() {}

    static void modifyAuth(ADMJAuthoriz self, long authPointer, ADMJAuthoriz changedAuth) throws ADMJAcoreException {
        StubState.Rec a = StubState.get("auth", authPointer);
        store(a, changedAuth);
        changed(StubState.get("licence", a.l("licence")), "modified", a);
    }

    /** Copies the values of an authorization into its record. */
    static void store(StubState.Rec a, ADMJAuthoriz auth) {
        a.set("user", auth.getUser()).set("group", auth.getGroup()).set("node", auth.getNode())
                .set("password", auth.getPassword()).set("mode", auth.getMode());
    }

    /** Saves the state and logs the change of an authorization of a licence. */
    static void changed(StubState.Rec lic, String what, StubState.Rec a) throws ADMJAcoreException {
        StubState.save();
        StubState.event("authorization", lic.s("server"), StubState.get("product", lic.l("product")).s("name"),
                (a.b("default") ? "default authorization " : "authorization ") + what + ": user " + a.s("user")
                        + ", group " + a.s("group") + ", node " + a.s("node") + ", mode " + a.s("mode"));
    }

}
