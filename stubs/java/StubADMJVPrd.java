import java.util.Vector;

/**
 * Stand-in for the native library i4admjni: the natives of ADMJVPrd.
 */
final class StubADMJVPrd {

    private StubADMJVPrd() {}

    static void InitLicensesList(ADMJVPrd self, long pADMC, boolean ifLicense) throws ADMJAcoreException {
        throw StubState.error(10999, "ADMJVPrd.InitLicensesList is not served yet.");
    }

    static void GetNextLicense(ADMJVPrd self, ADMJLicD licD) throws NoMoreElementsException, ADMJAcoreException {
        throw StubState.error(10999, "ADMJVPrd.GetNextLicense is not served yet.");
    }

    static void GetNextLicense(ADMJVPrd self, ADMJLicC licC) throws NoMoreElementsException, ADMJAcoreException {
        throw StubState.error(10999, "ADMJVPrd.GetNextLicense is not served yet.");
    }

    static void GetNextLicense(ADMJVPrd self, ADMJLicP licP) throws NoMoreElementsException, ADMJAcoreException {
        throw StubState.error(10999, "ADMJVPrd.GetNextLicense is not served yet.");
    }

    static void GetNextLicense(ADMJVPrd self, ADMJLicU licU) throws NoMoreElementsException, ADMJAcoreException {
        throw StubState.error(10999, "ADMJVPrd.GetNextLicense is not served yet.");
    }

    static int LicensesOf(ADMJVPrd self, long pADMC, int idview, byte licType) throws ADMJAcoreException {
        throw StubState.error(10999, "ADMJVPrd.LicensesOf is not served yet.");
    }

    static int NumLicensesOf(ADMJVPrd self, long pADMC, int idview, byte licType) throws ADMJAcoreException {
        throw StubState.error(10999, "ADMJVPrd.NumLicensesOf is not served yet.");
    }

    static int LicensesEnrolledOf(ADMJVPrd self, long pADMC, int idview) throws ADMJAcoreException {
        throw StubState.error(10999, "ADMJVPrd.LicensesEnrolledOf is not served yet.");
    }

    static int UsersOf(ADMJVPrd self, long pADMC, int idview) throws ADMJAcoreException {
        throw StubState.error(10999, "ADMJVPrd.UsersOf is not served yet.");
    }

    static void removeFromDB(ADMJVPrd self, long pADMC, long licDId, int idview, String serialNumber) throws ADMJAcoreException {
        throw StubState.error(10999, "ADMJVPrd.removeFromDB is not served yet.");
    }

    /** Called when the details window closes; the stand-in keeps no per-client cache to clear. */
    static void ClearPerClient(ADMJVPrd self, long pADMC) throws ADMJAcoreException {
    }

    static void UpdateDB(ADMJVPrd self, long pADMC, int idview, long idServer, boolean fdistributable, boolean fregistered, boolean fcleanup, boolean fupdatable, boolean fbundle, boolean fCustomerManaged, boolean fCheckF1AcrossKeys, int rFlags, int percentLicsToDistribute, int maxOffline, long idPackage, String vendorID, String password, String annotation, int maxActNumber, long favoriteServerID, String CSNumb, int cleanupInterval) throws ADMJAcoreException {
        throw StubState.error(10999, "ADMJVPrd.UpdateDB is not served yet.");
    }

    static float LicensesInUseOf(ADMJVPrd self, long pADMC, int server) throws ADMJAcoreException {
        throw StubState.error(10999, "ADMJVPrd.LicensesInUseOf is not served yet.");
    }

    static void SelectServer(ADMJVPrd self, long pADMC, ADMJSvr selectedServer) throws ADMJAcoreException {
        throw StubState.error(10999, "ADMJVPrd.SelectServer is not served yet.");
    }

    static float LicensesSoftStopInUseOf(ADMJVPrd self, long pADMC, int server) throws ADMJAcoreException {
        throw StubState.error(10999, "ADMJVPrd.LicensesSoftStopInUseOf is not served yet.");
    }

    static int LicensesReservedOf(ADMJVPrd self, long pADMC, int idview) throws ADMJAcoreException {
        throw StubState.error(10999, "ADMJVPrd.LicensesReservedOf is not served yet.");
    }

    static int LicensesQueuedOf(ADMJVPrd self, long pADMC, int idview) throws ADMJAcoreException {
        throw StubState.error(10999, "ADMJVPrd.LicensesQueuedOf is not served yet.");
    }

    /** Licences of the kind idview not expired and not distributed yet (count less extracted). */
    static int LicensesDistributableOf(ADMJVPrd self, long pADMC, int idview) throws ADMJAcoreException {
        int n = 0;
        for (StubState.Rec lic : pools(StubState.get("product", pADMC), idview))
            n += lic.i("count") - lic.i("extracted");
        return n;
    }

    /** The licences of a kind of a product that have not expired. */
    static java.util.List<StubState.Rec> pools(StubState.Rec product, int kind) {
        java.util.List<StubState.Rec> list = new java.util.ArrayList<StubState.Rec>();
        for (StubState.Rec lic : StubADMJView.licences(product))
            if (lic.i("kind") == kind && !StubADMJView.expired(lic))
                list.add(lic);
        return list;
    }

    /** The number of clients of a per-seat server user (capType: the user's handle). */
    static int ClientsOf(ADMJVPrd self, long pADMC, int idview, long capType) throws ADMJAcoreException {
        return StubState.where("client", "user", capType).size();
    }

    static void GetNextClient(ADMJVPrd self, ADMJUsr client) throws NoMoreElementsException, ADMJAcoreException {
        StubState.Rec c = (StubState.Rec) StubState.next("clients");
        client.setpADMCUsrC(c.id);
        client.setPcACID(c.s("acid"));
        client.setPcName(c.s("name"));
        client.setPcGroup(c.s("group"));
        client.setPcNodeid(c.s("node"));
        client.setPcLicenses(Integer.toString(Math.max(1, c.i("count"))));
        client.setPcStartDate(c.l("start"));
        client.setPcLastDate(c.l("last"));
    }

    /** Starts the list of the clients of a per-seat server user (querySpec: the user's handle). */
    static void QueryTransClients(ADMJVPrd self, long pADMC, long querySpec) throws ADMJAcoreException {
        StubState.start("clients", StubState.where("client", "user", querySpec));
    }

    /** Removes a client (its ACID) from every per-seat server user of the product. */
    static void DeleteTransClient(ADMJVPrd self, long pADMC, long clientsToDelete) throws ADMJAcoreException {
        StubState.Rec c = StubState.get("client", clientsToDelete);
        StubState.Rec lic = StubState.get("licence", StubState.get("user", c.l("user")).l("licence"));
        for (StubState.Rec o : StubState.where("client", "acid", c.s("acid")))
            if (StubState.get("licence", StubState.get("user", o.l("user")).l("licence")).l("product") == pADMC)
                StubState.remove(o);
        StubState.save();
        StubState.event("remove", lic.s("server"), StubState.get("product", pADMC).s("name"), "per-seat client " + c.s("acid") + " deleted");
    }

    /**
     * Moves rFlags licences of the product's compound licences (kind 3) to the server icDist: each
     * compound licence counts them as extracted, and they become a concurrent licence (kind 0) of
     * the same serial number on that server.
     */
    static ADMJVPrd Distribute(ADMJVPrd self, long pADMC, long icDist, long webDist, int rFlags, int percentLicsToDistribute, int maxOffline, String productCode) throws ADMJAcoreException {
        StubState.Rec product = StubState.get("product", pADMC), server = StubState.get("server", icDist);
        int left = LicensesDistributableOf(self, pADMC, 3), todo = rFlags;
        if (rFlags > left)
            throw StubState.error(10981, "Only " + left + " licences of " + product.s("name") + " are left to distribute.");
        for (StubState.Rec pool : pools(product, 3)) {
            int n = Math.min(todo, pool.i("count") - pool.i("extracted"));
            if (n <= 0)
                continue;
            StubState.Rec lic = null;
            for (StubState.Rec l : pools(product, 0))
                if (l.s("server").equals(server.s("name")) && l.s("serial").equals(pool.s("serial")))
                    lic = l;
            if (lic == null) {
                lic = StubState.add("licence");
                lic.f.putAll(pool.f);
                lic.f.remove("extracted");
                lic.set("server", server.s("name")).set("kind", 0).set("count", 0).set("timestamp", StubState.now())
                        .set("annotation", "").set("capacity", 0);
            }
            lic.set("count", lic.i("count") + n);
            pool.set("extracted", pool.i("extracted") + n);
            todo -= n;
        }
        StubState.save();
        StubState.event("distribute", server.s("name"), product.s("name"), rFlags + " licences distributed");
        return self;
    }

    static void InitUsersList(ADMJVPrd self, long pADMC, int idview, long idUser) throws ADMJAcoreException {
        throw StubState.error(10999, "ADMJVPrd.InitUsersList is not served yet.");
    }

    static void GetNextUser(ADMJVPrd self, ADMJUsr user) throws NoMoreElementsException, ADMJAcoreException {
        throw StubState.error(10999, "ADMJVPrd.GetNextUser is not served yet.");
    }

    static boolean RegisteredProduct(ADMJVPrd self, long pADMC) throws ADMJAcoreException {
        throw StubState.error(10999, "ADMJVPrd.RegisteredProduct is not served yet.");
    }

    static boolean IsNodelockedWithoutCapacity(ADMJVPrd self, long pADMC) throws ADMJAcoreException {
        throw StubState.error(10999, "ADMJVPrd.IsNodelockedWithoutCapacity is not served yet.");
    }

    /** The concurrent licences (kind 0, not expired) of the product on the server idserver. */
    static int SimpleLicensesOnServer(ADMJVPrd self, long pADMC, long idserver) throws ADMJAcoreException {
        String server = StubState.get("server", idserver).s("name");
        int n = 0;
        for (StubState.Rec lic : pools(StubState.get("product", pADMC), 0))
            n += lic.s("server").equals(server) ? lic.i("count") : 0;
        StubState.trace(server, "SimpleLicensesOnServer " + StubState.get("product", pADMC).s("name") + ": " + n);
        return n;
    }

    static boolean CheckCustomerManagedValues(ADMJVPrd self, long pADMC, int ikeys, int pLookupTable, Vector vDuplicateEntriesInDatabase) throws ADMJAcoreException {
        throw StubState.error(10999, "ADMJVPrd.CheckCustomerManagedValues is not served yet.");
    }

    static void CleanupStaleLicenses(ADMJVPrd self, long pADMC) throws ADMJAcoreException {
        throw StubState.error(10999, "ADMJVPrd.CleanupStaleLicenses is not served yet.");
    }

    static void Refresh(ADMJVPrd self, ADMJVPrd product, long pADMC) throws NoMoreElementsException, ADMJAcoreException {
        StubState.Rec r;
        try {
            r = StubState.get("product", pADMC);
        } catch (ADMJAcoreException e) {
            throw new NoMoreElementsException(e.getMessage());
        }
        StubADMJView.fill(product, r);
    }

}
