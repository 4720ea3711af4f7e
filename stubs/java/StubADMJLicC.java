import java.util.Vector;

/**
 * Stand-in for the native library i4admjni: the natives of ADMJLicC.
 */
final class StubADMJLicC {

    private StubADMJLicC() {}

    /**
     * Adds the authorizations of a licence to AuthList; the default one (mode 2, allowed, for
     * everybody) is made when the licence has none yet.
     */
    static void getAuthorizationsList(ADMJLicC self, long pADMCLic, Vector AuthList) throws ADMJAcoreException {
        StubState.get("licence", pADMCLic);
        if (StubState.find("auth", "licence", pADMCLic) == null) {
            StubState.add("auth").set("licence", pADMCLic).set("user", "").set("group", "").set("node", "")
                    .set("password", "").set("mode", 2).set("default", true);
            StubState.save();
        }
        for (StubState.Rec a : StubState.where("auth", "licence", pADMCLic)) {
            ADMJAuthoriz auth = new ADMJAuthoriz(a.s("user"), a.s("group"), a.s("node"), a.s("password"), (byte) a.i("mode"));
            auth.setDefault(a.b("default"));
            auth.setADMCAuth(a.id);
            auth.setADMCLic(pADMCLic);
            AuthList.add(auth);
        }
    }

    static void addAuth(ADMJLicC self, long pADMCLic, ADMJAuthoriz adminAuth) throws ADMJAcoreException {
        StubState.Rec lic = StubState.get("licence", pADMCLic);
        StubState.Rec a = StubState.add("auth").set("licence", pADMCLic).set("default", false);
        StubADMJAuthoriz.store(a, adminAuth);
        adminAuth.setADMCAuth(a.id);
        adminAuth.setADMCLic(pADMCLic);
        StubADMJAuthoriz.changed(lic, "added", a);
    }

    static void deleteAuth(ADMJLicC self, long pADMCLic, long pAuthArray) throws ADMJAcoreException {
        StubState.Rec a = StubState.get("auth", pAuthArray);
        StubState.remove(a);
        StubADMJAuthoriz.changed(StubState.get("licence", pADMCLic), "deleted", a);
    }

    /** The cluster a cluster licence (attributes 0x10) is served by: the cluster named by its server field. */
    static ADMJClst GetCluster(ADMJLicC self, long ADMCLic) throws NoMoreElementsException,
            ADMJAcoreException {
        StubState.Rec c = StubState.find("cluster", "name", StubState.get("licence", ADMCLic).s("server"));
        if (c == null)
            throw new NoMoreElementsException("The licence " + ADMCLic + " is served by no cluster.");
        ADMJClst cluster = new ADMJClst();
        cluster.setName(c.s("name"));
        cluster.setID(c.s("id"));
        cluster.setCluster(c.id);
        return cluster;
    }

    static void RefreshLicense(ADMJLicC self, ADMJLicC newLicense, long pLic) throws ADMJAcoreException {
        StubADMJVPrd.fill(newLicense, StubState.get("licence", pLic));
    }

}
