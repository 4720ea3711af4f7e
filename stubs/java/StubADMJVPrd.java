import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Stand-in for the native library i4admjni: the natives of ADMJVPrd.
 */
final class StubADMJVPrd {

    private StubADMJVPrd() {}

    /**
     * Starts the list of a product's licences: true those served by a cluster (attributes 0x10),
     * false the others.
     */
    static void InitLicensesList(ADMJVPrd self, long pADMC, boolean ifLicense) throws ADMJAcoreException {
        List<StubState.Rec> list = new ArrayList<StubState.Rec>();
        for (StubState.Rec r : StubADMJView.licences(StubState.get("product", pADMC)))
            if (((r.i("attributes") & 0x10) != 0) == ifLicense)
                list.add(r);
        StubState.start("licences", list);
    }

    /** Compound licences (kinds 3 and 10). */
    static void GetNextLicense(ADMJVPrd self, ADMJLicD licD) throws NoMoreElementsException, ADMJAcoreException {
        fill(licD, next(3, 10));
    }

    /** The next licence of the list that is of one of these kinds. */
    static StubState.Rec next(int... kinds) throws NoMoreElementsException {
        while (true) {
            StubState.Rec r = (StubState.Rec) StubState.next("licences");
            for (int k : kinds)
                if (r.i("kind") == k)
                    return r;
        }
    }

    /** The expiry date; a licence that never expires (0) shows the last date a 32-bit time holds. */
    static long exp(StubState.Rec licence) {
        return licence.l("exp") == 0 ? 0x7fffffffL : licence.l("exp");
    }

    /** Whether the licence's product is registered; its licences then count as purchased. */
    static boolean registered(StubState.Rec licence) throws ADMJAcoreException {
        return StubState.get("product", licence.l("product")).b("registered");
    }

    /** Whether the licence's product has per-client enabled (product types 14 and 15). */
    static boolean perClient(StubState.Rec licence) throws ADMJAcoreException {
        int type = StubState.get("product", licence.l("product")).i("type");
        return type == 14 || type == 15;
    }

    static void fill(ADMJLicD d, StubState.Rec r) throws ADMJAcoreException {
        int used = StubADMJView.inUse(r);
        d.setLic(r.id);
        d.setType(r.i("kind"));
        d.setCompoundDerivedType(r.i("derivedkind"));
        d.setCompoundTotalLicenses(Integer.toString(r.i("count")));
        d.setCompoundAvailableLicenses(Integer.toString(r.i("count") == 65535 ? 65535 : r.i("count") - r.i("extracted") - used));
        d.setInUseLicenses(Integer.toString(used));
        d.setCompoundExtractedLicenses(Integer.toString(r.i("extracted")));
        d.setCompoundStartDate(r.l("start"));
        d.setCompoundExpDate(exp(r));
        d.setCompoundDerivedStartDate(r.l("start"));
        d.setCompoundDerivedExpDate(exp(r));
        d.setCompoundAnnotation(r.s("annotation"));
        d.setCompoundTimeStamp(r.s("timestamp"));
        d.setServerName(r.s("server"));
        d.setAttributes((byte) r.i("attributes"));
        d.setExtAttributes((byte) r.i("extattributes"));
        d.setCapacityType(r.i("capacity"));
        d.setRegistered(registered(r));
        d.setSoftStop(r.b("softstop"));
        d.setHighWaterMark(r.i("hwm"));
        d.setThreshold(r.i("threshold"));
        d.setEnrolledLicenses(r.i("count"));
        d.setExtractedLicenses(r.i("extracted"));
    }

    /** Licences of the concurrent kinds (0, 1, 9, 14, 15, 16, 20). */
    static void GetNextLicense(ADMJVPrd self, ADMJLicC licC) throws NoMoreElementsException, ADMJAcoreException {
        fill(licC, next(0, 1, 9, 14, 15, 16, 20));
    }

    static void fill(ADMJLicC c, StubState.Rec r) throws ADMJAcoreException {
        int reserved = reserved(r);
        c.setLic(r.id);
        c.setType(r.i("kind"));
        c.setConcurrConcurrLicenses(Integer.toString(r.i("count")));
        c.setConcurrInUseConcurrLicenses(Integer.toString(StubADMJView.inUse(r)));
        c.setConcurrQueuedConcurrLicenses(Integer.toString(queued(r)));
        c.setReservedLicenses(Integer.toString(reserved));
        c.setReservableLicenses(Integer.toString(r.i("count") - reserved));
        c.setPulResUserId(r.s("resuser"));
        c.setPulResGroupId(r.s("resgroup"));
        c.setPulResNodeId(r.s("resnode"));
        c.setServerName(r.s("server"));
        c.setConcurrStartDate(r.l("start"));
        c.setConcurrExpDate(exp(r));
        c.setSerialNumber(r.s("serial"));
        c.setConcurrAnnotation(r.s("annotation"));
        c.setConcurrTimeStamp(r.s("timestamp"));
        c.setCapacityType(r.i("capacity"));
        c.setAttributes((byte) r.i("attributes"));
        c.setExtAttributes((byte) r.i("extattributes"));
        c.setMultiUseByte((byte) r.i("multiuse"));
        c.setRegistered(registered(r));
        c.setSoftStop(r.b("softstop"));
        c.setHighWaterMark(r.i("hwm"));
        c.setThreshold(r.i("threshold"));
        c.setMaxOfflinePeriod(r.i("maxoff"));
        c.setEnrolledLicenses(r.i("count"));
        c.setPerClientEnabled(perClient(r));
    }

    /** Licences reserved from a reservable licence: the counts of its reservations (kind 16). */
    static int reserved(StubState.Rec licence) {
        int n = 0;
        for (StubState.Rec r : StubState.where("licence", "parent", licence.id))
            n += r.i("count");
        return n;
    }

    /** Per-seat licences (kind 13). */
    static void GetNextLicense(ADMJVPrd self, ADMJLicP licP) throws NoMoreElementsException, ADMJAcoreException {
        fill(licP, next(13));
    }

    static void fill(ADMJLicP p, StubState.Rec r) throws ADMJAcoreException {
        p.setLic(r.id);
        p.setType(r.i("kind"));
        p.setPerSeatEnrLicenses(Integer.toString(r.i("count")));
        p.setPerSeatInUseLicenses(Integer.toString(StubADMJView.inUse(r)));
        p.setPerSeatStartDate(r.l("start"));
        p.setPerSeatExpDate(exp(r));
        p.setPerSeatTimeStamp(r.s("timestamp"));
        p.setPerSeatAnnotation(r.s("annotation"));
        p.setServerName(r.s("server"));
        p.setAttributes((byte) r.i("attributes"));
        p.setExtAttributes((byte) r.i("extattributes"));
        p.setCapacityType(r.i("capacity"));
        p.setRegistered(registered(r));
        p.setSoftStop(r.b("softstop"));
        p.setHighWaterMark(r.i("hwm"));
        p.setThreshold(r.i("threshold"));
        p.setEnrolledLicenses(r.i("count"));
        p.setPerClientEnabled(perClient(r));
    }

    /** Use-once licences (kinds 2 and 7). */
    static void GetNextLicense(ADMJVPrd self, ADMJLicU licU) throws NoMoreElementsException, ADMJAcoreException {
        fill(licU, next(2, 7));
    }

    static void fill(ADMJLicU u, StubState.Rec r) throws ADMJAcoreException {
        u.setLic(r.id);
        u.setType(r.i("kind"));
        u.setUseOnceLicenses(Integer.toString(r.i("count")));
        u.setUseOnceStartDate(r.l("start"));
        u.setUseOnceExpDate(exp(r));
        u.setUseOnceTimeStamp(r.s("timestamp"));
        u.setUseOnceAnnotation(r.s("annotation"));
        u.setServerName(r.s("server"));
        u.setAttributes((byte) r.i("attributes"));
        u.setExtAttributes((byte) r.i("extattributes"));
        u.setCapacityType(r.i("capacity"));
        u.setRegistered(registered(r));
        u.setThreshold(r.i("threshold"));
        u.setEnrolledLicenses(r.i("count"));
    }

    /** The number of a product's licences of a kind whose cluster attribute (0x10) is licType. */
    static int LicensesOf(ADMJVPrd self, long pADMC, int idview, byte licType) throws ADMJAcoreException {
        return of(pADMC, idview, licType).size();
    }

    /**
     * A product's licences of a kind whose cluster attribute (0x10) is attr; any when attr is -1.
     * None once the product has gone with its last licence, as the windows still count it then.
     */
    static List<StubState.Rec> of(long product, int kind, int attr) throws ADMJAcoreException {
        List<StubState.Rec> list = new ArrayList<StubState.Rec>();
        for (StubState.Rec r : StubState.where("licence", "product", product))
            if (r.i("kind") == kind && (attr < 0 || (r.i("attributes") & 0x10) == attr))
                list.add(r);
        return list;
    }

    /** Those of them that have not expired, as the main list counts them. */
    static List<StubState.Rec> current(long product, int kind, int attr) throws ADMJAcoreException {
        List<StubState.Rec> list = of(product, kind, attr);
        list.removeIf(StubADMJView::expired);
        return list;
    }

    /** The licences enrolled in those not expired: the sum of their counts. */
    static int NumLicensesOf(ADMJVPrd self, long pADMC, int idview, byte licType) throws ADMJAcoreException {
        int n = 0;
        for (StubState.Rec r : current(pADMC, idview, licType))
            n += r.i("count");
        return n;
    }

    /** The licences enrolled in the pools of a kind (compound: kinds 3 and 10). */
    static int LicensesEnrolledOf(ADMJVPrd self, long pADMC, int idview) throws ADMJAcoreException {
        int n = 0;
        for (StubState.Rec lic : pools(StubState.get("product", pADMC), idview))
            n += lic.i("count");
        return n;
    }

    /** The users holding a product's licences of a kind. */
    static int UsersOf(ADMJVPrd self, long pADMC, int idview) throws ADMJAcoreException {
        int n = 0;
        for (StubState.Rec r : of(pADMC, idview, -1))
            n += StubState.where("user", "licence", r.id).size();
        return n;
    }

    /**
     * Removes a licence of a product (licDId); a use-once or compound licence (2, 7, 3, 10) not
     * expired of a product not registered can't be removed.
     */
    static void removeFromDB(ADMJVPrd self, long pADMC, long licDId, int idview, String serialNumber) throws ADMJAcoreException {
        StubState.Rec p = StubState.get("product", pADMC), lic = StubState.get("licence", licDId);
        if (java.util.Arrays.asList(2, 7, 3, 10).contains(lic.i("kind")) && !StubADMJView.expired(lic) && !p.b("registered"))
            throw StubState.error(10974, "The licence " + lic.s("serial") + " of " + p.s("name") + " has not expired and is not registered: it cannot be removed.");
        drop(p, lic);
        StubState.save();
        StubState.event("remove", lic.s("server"), p.s("name"), "licence " + lic.s("serial") + " removed");
    }

    /** Removes a licence with its users and reservations, and its product when no licence is left. */
    static void drop(StubState.Rec product, StubState.Rec licence) {
        for (StubState.Rec r : StubState.where("licence", "parent", licence.id))
            drop(product, r);
        for (StubState.Rec u : StubState.where("user", "licence", licence.id))
            StubState.remove(u);
        StubState.remove(licence);
        if (StubADMJView.licences(product).isEmpty())
            StubState.remove(product);
    }

    /** Called when the details window closes; the stand-in keeps no per-client cache to clear. */
    static void ClearPerClient(ADMJVPrd self, long pADMC) throws ADMJAcoreException {
    }

    /**
     * Changes licences of a product; idview is the operation. 0 reserves maxActNumber licences of
     * the reservable licence idPackage for the user, group and node in vendorID, password and
     * annotation until favoriteServerID; 2 changes the reservation idPackage the same way; 1
     * releases it. 3 updates the licence with timestamp idServer on server CSNumb: per client
     * enabled when fdistributable, soft stop fCheckF1AcrossKeys, high-water mark rFlags,
     * threshold percentLicsToDistribute, licences purchased maxOffline (registered products). 4
     * sets the maximum offline period of the offline licences to cleanupInterval.
     */
    static void UpdateDB(ADMJVPrd self, long pADMC, int idview, long idServer, boolean fdistributable, boolean fregistered, boolean fcleanup, boolean fupdatable, boolean fbundle, boolean fCustomerManaged, boolean fCheckF1AcrossKeys, int rFlags, int percentLicsToDistribute, int maxOffline, long idPackage, String vendorID, String password, String annotation, int maxActNumber, long favoriteServerID, String CSNumb, int cleanupInterval) throws ADMJAcoreException {
        StubState.Rec p = StubState.get("product", pADMC), lic = idview < 3 ? StubState.get("licence", idPackage) : null;
        if (idview == 0 || idview == 2) {
            StubState.Rec pul = idview == 0 ? lic : StubState.get("licence", lic.l("parent"));
            int free = pul.i("count") - reserved(pul) + (idview == 2 ? lic.i("count") : 0);
            if (maxActNumber > free)
                throw StubState.error(10972, "Only " + free + " licences of " + p.s("name") + " can be reserved.");
            if (idview == 0)
                lic = newLicence(p, pul.s("server"), 16).set("parent", pul.id).set("start", StubState.now()).set("serial", pul.s("serial"));
            lic.set("count", maxActNumber).set("exp", favoriteServerID).set("resuser", vendorID).set("resgroup", password).set("resnode", annotation);
        } else if (idview == 1) {
            drop(p, lic);
        } else if (idview == 3) {
            for (StubState.Rec r : StubADMJView.licences(p))
                if (r.l("timestamp") == idServer && r.s("server").equals(CSNumb))
                    lic = r;
            if (lic == null)
                throw StubState.error(10973, p.s("name") + " has no licence with timestamp " + idServer + " on " + CSNumb + ".");
            if (fdistributable && (p.i("type") == 16 || p.i("type") == 18))
                p.set("type", p.i("type") == 16 ? 14 : 15);
            lic.set("softstop", fCheckF1AcrossKeys).set("hwm", rFlags).set("threshold", percentLicsToDistribute);
            if (p.b("registered"))
                lic.set("count", maxOffline);
        } else {
            for (StubState.Rec r : of(pADMC, 20, -1))
                (lic = r).set("maxoff", cleanupInterval);
        }
        StubState.save();
        StubState.event("update", lic == null ? "" : lic.s("server"), p.s("name"), new String[] {"licences reserved", "reservation released",
                "reservation changed", "licence settings changed", "maximum offline period set to " + cleanupInterval}[idview]);
    }

    /** A new licence of a product, with a timestamp no other licence of the product has. */
    static StubState.Rec newLicence(StubState.Rec product, String server, int kind) {
        long t = StubState.now();
        for (StubState.Rec r : StubADMJView.licences(product))
            t = Math.max(t, r.l("timestamp") + 1);
        return StubState.add("licence").set("product", product.id).set("server", server).set("kind", kind).set("timestamp", t);
    }

    /** Licences in use of a product's licences of a kind (server) not expired, up to their counts. */
    static float LicensesInUseOf(ADMJVPrd self, long pADMC, int server) throws ADMJAcoreException {
        int n = 0;
        for (StubState.Rec r : current(pADMC, server, -1))
            n += Math.min(StubADMJView.inUse(r), r.i("count"));
        return n;
    }

    /** The server the licence file of the product being added names, if any. */
    static void SelectServer(ADMJVPrd self, long pADMC, ADMJSvr selectedServer) throws ADMJAcoreException {
        if (!StubADMJView.product(pADMC).s("server").isEmpty())
            selectedServer.setServerName(StubADMJView.product(pADMC).s("server"));
    }

    /** Licences in use beyond their counts (soft stop) of a product's licences of a kind (server) not expired. */
    static float LicensesSoftStopInUseOf(ADMJVPrd self, long pADMC, int server) throws ADMJAcoreException {
        int n = 0;
        for (StubState.Rec r : current(pADMC, server, -1))
            n += Math.max(0, StubADMJView.inUse(r) - r.i("count"));
        return n;
    }

    /** Licences reserved from a product's licences of a kind not expired. */
    static int LicensesReservedOf(ADMJVPrd self, long pADMC, int idview) throws ADMJAcoreException {
        int n = 0;
        for (StubState.Rec r : current(pADMC, idview, -1))
            n += reserved(r);
        return n;
    }

    /** Requests queued for a product's licences of a kind not expired. */
    static int LicensesQueuedOf(ADMJVPrd self, long pADMC, int idview) throws ADMJAcoreException {
        int n = 0;
        for (StubState.Rec r : current(pADMC, idview, -1))
            n += queued(r);
        return n;
    }

    /** Users waiting in the queue of a licence (queued 1). */
    static int queued(StubState.Rec licence) {
        int n = 0;
        for (StubState.Rec u : StubState.where("user", "licence", licence.id))
            n += u.b("queued") ? 1 : 0;
        return n;
    }

    /** Licences of the kind idview not expired and not distributed yet (count less extracted). */
    static int LicensesDistributableOf(ADMJVPrd self, long pADMC, int idview) throws ADMJAcoreException {
        int n = 0;
        for (StubState.Rec lic : pools(StubState.get("product", pADMC), idview))
            n += lic.i("count") - lic.i("extracted");
        return n;
    }

    /** The licences of a kind of a product that have not expired; compound (3) counts kind 10 too. */
    static java.util.List<StubState.Rec> pools(StubState.Rec product, int kind) {
        java.util.List<StubState.Rec> list = new java.util.ArrayList<StubState.Rec>();
        for (StubState.Rec lic : StubADMJView.licences(product))
            if ((lic.i("kind") == kind || kind == 3 && lic.i("kind") == 10) && !StubADMJView.expired(lic))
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
        client.setPcName(c.f.get("name"));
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
     * Moves rFlags licences of the product's compound licences (kinds 3 and 10) to the server
     * icDist: each compound licence counts them as extracted, and they become a licence of its
     * derived kind of the same serial number on that server.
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
            for (StubState.Rec l : pools(product, pool.i("derivedkind")))
                if (l.s("server").equals(server.s("name")) && l.s("serial").equals(pool.s("serial")))
                    lic = l;
            if (lic == null) {
                lic = StubState.add("licence");
                lic.f.putAll(pool.f);
                lic.f.remove("extracted");
                lic.set("server", server.s("name")).set("kind", pool.i("derivedkind")).set("count", 0).set("timestamp", StubState.now())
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

    /**
     * Starts the list of the users of a product's licences of a kind; a per-seat client idUser
     * keeps those it uses.
     */
    static void InitUsersList(ADMJVPrd self, long pADMC, int idview, long idUser) throws ADMJAcoreException {
        List<StubState.Rec> list = new ArrayList<StubState.Rec>();
        List<String> used = new ArrayList<String>();
        if (idUser != 0)
            for (StubState.Rec c : StubState.where("client", "acid", StubState.get("client", idUser).s("acid")))
                used.add(c.s("user"));
        for (StubState.Rec r : of(pADMC, idview, -1))
            for (StubState.Rec u : StubState.where("user", "licence", r.id))
                if ((idUser == 0 || used.contains(Long.toString(u.id))) && !u.b("queued"))
                    list.add(u);
        StubState.start("users", list);
    }

    static void GetNextUser(ADMJVPrd self, ADMJUsr user) throws NoMoreElementsException, ADMJAcoreException {
        StubState.Rec u = (StubState.Rec) StubState.next("users");
        user.setpADMCUsr(u.id);
        user.setPcName(u.s("name"));
        user.setPcGroup(u.s("group"));
        user.setPcNodeid(u.s("node"));
        user.setPcServerName(StubState.get("licence", u.l("licence")).s("server"));
        user.setPcStartDate(u.l("start"));
        user.setPcEndReservation(u.l("end"));
        user.setPcLastDate(u.l("end"));
        user.setPcLicenses(Integer.toString(Math.max(1, u.i("count"))));
        user.setPcACID(u.s("acid"));
    }

    static boolean RegisteredProduct(ADMJVPrd self, long pADMC) throws ADMJAcoreException {
        return StubADMJView.product(pADMC).b("registered");
    }

    /** Whether the product has compound node-locked licences (kind 10) without capacity. */
    static boolean IsNodelockedWithoutCapacity(ADMJVPrd self, long pADMC) throws ADMJAcoreException {
        for (StubState.Rec r : of(pADMC, 10, -1))
            if (r.i("capacity") == 0)
                return true;
        return false;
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

    /**
     * Whether a number of licences is out of the product's limits, which are added to the vector:
     * for distributing (ikeys 1) at most the licences left to distribute, for licences purchased
     * (ikeys 3) at least those in use or distributed and at most 65535.
     */
    static boolean CheckCustomerManagedValues(ADMJVPrd self, long pADMC, int ikeys, int pLookupTable, Vector vDuplicateEntriesInDatabase) throws ADMJAcoreException {
        int used = 0;
        for (StubState.Rec r : StubADMJView.licences(StubState.get("product", pADMC)))
            used += StubADMJView.inUse(r) + r.i("extracted");
        int min = ikeys == 1 ? 0 : Math.max(1, used), max = ikeys == 1 ? LicensesDistributableOf(self, pADMC, 3) : 65535;
        vDuplicateEntriesInDatabase.add(Integer.valueOf(min));
        vDuplicateEntriesInDatabase.add(Integer.valueOf(max));
        return pLookupTable < min || pLookupTable > max;
    }

    /** Removes a product's expired licences. */
    static void CleanupStaleLicenses(ADMJVPrd self, long pADMC) throws ADMJAcoreException {
        StubState.Rec p = StubState.get("product", pADMC);
        for (StubState.Rec r : StubADMJView.licences(p))
            if (StubADMJView.expired(r)) {
                drop(p, r);
                StubState.event("cleanup", r.s("server"), p.s("name"), "expired licence " + r.s("serial") + " removed");
            }
        StubState.save();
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
