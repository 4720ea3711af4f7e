import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the native library i4admjni: the natives of ADMJFltr.
 */
final class StubADMJFltr {

    private StubADMJFltr() {}

    /** Empties the include filter of a kind: 1 servers, 2 vendors, 3 products, 4 users. */
    static void ClearAll(ADMJFltr self, int filterType) throws ADMJAcoreException {
        for (StubState.Rec r : StubState.where("filter", "type", filterType))
            StubState.remove(r);
        StubState.save();
    }

    /** The names in the include filter of a kind; none means all. */
    static List<String> names(int filterType) {
        List<String> list = new ArrayList<String>();
        for (StubState.Rec r : StubState.where("filter", "type", filterType))
            list.add(r.s("name"));
        return list;
    }

    /**
     * Whether the main window lists the product: its vendor is in the vendor filter, it has a
     * licence on a server in the server filter and of a type the settings show (for a licence of a
     * cluster, on one of its members), and, when only used products are listed, a licence in use,
     * held by a user in the user filter. An empty filter lets everything through.
     */
    static boolean shows(StubState.Rec product) {
        List<String> servers = names(1), vendors = names(2), users = names(4);
        StubState.Rec vendor = null;
        for (StubState.Rec v : StubState.all("vendor"))
            if (v.id == product.l("vendor"))
                vendor = v;
        boolean onServer = servers.isEmpty() && StubState.settings().i("serverstype") == 0, used = false, byUser = users.isEmpty();
        for (StubState.Rec lic : StubADMJView.licences(product)) {
            for (String host : StubADMJSnap.hosts(lic.s("server"))) {
                StubState.Rec svr = StubState.find("server", "name", host);
                onServer |= (servers.isEmpty() || servers.contains(host)) && (svr == null || StubADMJSnap.typeShown(svr));
            }
            for (StubState.Rec u : StubState.where("user", "licence", lic.id)) {
                used = true;
                byUser |= users.contains(u.s("name"));
            }
        }
        return (vendors.isEmpty() || vendor != null && vendors.contains(vendor.s("name"))) && onServer
                && (activeLic == 0 || used && byUser);
    }

    static void Insert(ADMJFltr self, String id, int filterType /*enum ADMCFilter*/) throws ADMJAcoreException {
        if (!names(filterType).contains(id))
            StubState.add("filter").set("type", filterType).set("name", id);
        StubState.save();
    }

    static long QueryAll(ADMJFltr self, int filterType) throws ADMJAcoreException {
        return names(filterType).size();
    }

    /** 1 lists only products with licences in use, 0 all; like the main window's flags, for this run only. */
    private static int activeLic;

    static void SetActiveLic(ADMJFltr self, int licenseType) throws ADMJAcoreException {
        activeLic = licenseType;
    }

    /**
     * Servers: 0 those in the server filter, 1 and 2 all, 8 the network servers that can receive
     * licences of the product main.
     */
    static void InitFltrSvrList(ADMJFltr self, int filterType, long main) throws ADMJAcoreException {
        List<StubState.Rec> list = new ArrayList<StubState.Rec>();
        for (StubState.Rec r : StubState.all("server"))
            if (filterType == 0 ? names(1).contains(r.s("name")) : filterType != 8 || StubADMJSnap.network(r))
                list.add(r);
        StubState.start("filterservers", list);
    }

    static void GetNextFltrSvr(ADMJFltr self, ADMJSvr srvr) throws NoMoreElementsException, ADMJAcoreException {
        StubADMJSnap.fill(srvr, (StubState.Rec) StubState.next("filterservers"));
    }

    /** Users: 0 every user name holding a licence, 1 those in the user filter. */
    static void InitFltrUsrList(ADMJFltr self, int filterType) throws ADMJAcoreException {
        List<String> list = new ArrayList<String>();
        for (StubState.Rec u : StubState.all("user"))
            if (!list.contains(u.s("name")))
                list.add(u.s("name"));
        StubState.start("filterusers", filterType == 1 ? names(4) : list);
    }

    static void GetNextFltrUsr(ADMJFltr self, ADMJUsr usr, int filterType) throws NoMoreElementsException, ADMJAcoreException {
        usr.setPcName((String) StubState.next("filterusers"));
    }

    /** Vendors: 0 all, 1 those in the vendor filter. */
    static void InitFltrVndList(ADMJFltr self, int filterType) throws ADMJAcoreException {
        List<StubState.Rec> list = new ArrayList<StubState.Rec>();
        for (StubState.Rec r : StubState.all("vendor"))
            if (filterType == 0 || names(2).contains(r.s("name")))
                list.add(r);
        StubState.start("filtervendors", list);
    }

    static void GetNextFltrVnd(ADMJFltr self, ADMJVnd vndr, int filterType) throws NoMoreElementsException, ADMJAcoreException {
        StubState.Rec r = (StubState.Rec) StubState.next("filtervendors");
        vndr.setName(r.s("name"));
        vndr.setID(r.s("vid"));
        vndr.setPassword(r.s("password"));
    }

    /** Which servers the main window shows: 0 node-locked and network, 1 network only, 2 node-locked only. */
    static void WriteServersTypeToINI(ADMJFltr self, int type/*enum*/, int flag) throws ADMJAcoreException {
        StubState.settings().set("serverstype", type);
        StubState.save();
    }

}
