import java.util.ArrayList;
import java.util.List;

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

    /** The servers of the types the settings show. */
    static void InitServersList(ADMJSnap self) throws ADMJAcoreException {
        List<StubState.Rec> list = new ArrayList<StubState.Rec>();
        for (StubState.Rec r : StubState.all("server"))
            if (typeShown(r))
                list.add(r);
        StubState.start("servers", list);
    }

    /** Whether the setting serverstype shows the server: 0 all, 1 network, 2 node-locked. */
    static boolean typeShown(StubState.Rec server) {
        int shown = StubState.settings().i("serverstype");
        return shown == 0 || (shown == 1 ? "1346" : "0356").contains(server.s("type"));
    }

    /** Whether the server serves network licences (types 1, 3, 4, 6). */
    static boolean network(StubState.Rec server) {
        return "1346".contains(server.s("type"));
    }

    /** The servers a licence is on: the members of the cluster its server field names, else that server. */
    static List<String> hosts(String server) {
        List<String> list = new ArrayList<String>();
        StubState.Rec c = StubState.find("cluster", "name", server);
        for (StubState.Rec m : c == null ? new ArrayList<StubState.Rec>() : StubState.where("member", "cluster", c.id))
            list.add(m.s("name"));
        if (c == null)
            list.add(server);
        return list;
    }

    static void GetNextServer(ADMJSnap self, ADMJSvr Server) throws NoMoreElementsException, ADMJAcoreException {
        fill(Server, (StubState.Rec) StubState.next("servers"));
    }

    /**
     * Creates the cluster Name of the servers listed in NamedServer (separated by spaces), all
     * serving; Flags is the number of members asked for, and a majority of it must serve for the
     * cluster to be active.
     */
    static int HalCreate(ADMJSnap self, String Name, String NamedServer, int Flags) throws ADMJAcoreException {
        String[] hosts = NamedServer.trim().split("\\s+");
        if (StubState.find("cluster", "name", Name) != null)
            throw StubState.error(10982, "A cluster named " + Name + " exists already.");
        for (String host : hosts)
            free(host);
        StubState.Rec c = StubState.add("cluster").set("name", Name).set("nmin", Flags / 2 + 1).set("nmax", 10);
        c.set("id", String.format("%08x.%02x.%02x", StubState.now(), c.id % 256, Flags));
        for (String host : hosts)
            join(c, host);
        return 0;
    }

    /** Refuses a server that is unknown or in a cluster already. */
    private static void free(String host) throws ADMJAcoreException {
        if (StubState.find("server", "name", host) == null || StubState.find("member", "name", host) != null)
            throw StubState.error(10982, "The server " + host + " is unknown or in a cluster already.");
    }

    /** Adds a free server to a cluster that is not full, as a serving member. */
    private static void join(StubState.Rec c, String host) throws ADMJAcoreException {
        free(host);
        if (StubState.where("member", "cluster", c.id).size() >= c.i("nmax"))
            throw StubState.error(10982, "The cluster " + c.s("name") + " has " + c.i("nmax") + " members already.");
        StubState.add("member").set("cluster", c.id).set("name", host).set("status", 3).set("share", 1);
        StubState.save();
        StubState.event("cluster", host, "", "joined the cluster " + c.s("name"));
    }

    /** With fJoin, adds the server Domain to the cluster whose ID is Cluster; else activates that member. */
    static void HalJoin(ADMJSnap self, String Cluster, String Domain, String HalSvr, boolean fJoin) throws ADMJAcoreException {
        if (fJoin)
            join(cluster(Cluster), Domain);
        else
            status(Cluster, Domain, 3, "activated");
    }

    /** Deactivates the member domain of the cluster whose ID is server; it stays listed. */
    static void HalLeave(ADMJSnap self, String server, String domain) throws ADMJAcoreException {
        status(server, domain, 4, "deactivated");
    }

    private static StubState.Rec cluster(String id) throws ADMJAcoreException {
        StubState.Rec c = StubState.find("cluster", "id", id);
        if (c == null)
            throw StubState.error(10982, "No cluster has the ID " + id + ".");
        return c;
    }

    private static void status(String id, String host, int status, String what) throws ADMJAcoreException {
        StubState.Rec c = cluster(id);
        for (StubState.Rec m : StubState.where("member", "cluster", c.id))
            if (m.s("name").equals(host)) {
                m.set("status", status);
                StubState.save();
                StubState.event("cluster", host, "", what + " in the cluster " + c.s("name"));
                return;
            }
        throw StubState.error(10982, "The server " + host + " is no member of the cluster " + c.s("name") + ".");
    }

    static void InitClustersList(ADMJSnap self) throws ADMJAcoreException {
        StubState.start("clusters", StubState.all("cluster"));
    }

    /**
     * State: 0 incomplete (fewer members than nmin), 2 active (at least nmin serving), else 1
     * inactive.
     */
    static void GetNextCluster(ADMJSnap self, ADMJClst Cluster) throws NoMoreElementsException, ADMJAcoreException {
        StubState.Rec c = (StubState.Rec) StubState.next("clusters");
        List<StubState.Rec> members = StubState.where("member", "cluster", c.id);
        int serving = 0;
        for (StubState.Rec m : members)
            serving += m.i("status") == 3 ? 1 : 0;
        Cluster.setName(c.s("name"));
        Cluster.setID(c.s("id"));
        Cluster.setState(members.size() < c.i("nmin") ? 0 : serving >= c.i("nmin") ? 2 : 1);
        Cluster.setNumber(members.size());
        Cluster.setNMin(c.i("nmin"));
        Cluster.setNMax(c.i("nmax"));
        Cluster.setCluster(c.id);
    }

    /** The licence whose shares the members list shows, or 0. */
    private static long halLicence;

    /**
     * nServerType 0: the members of the cluster named LicenseCertHash, with their shares of the
     * licence ClusterRuntimeDate when not 0; 1: the network servers in no cluster.
     */
    static void InitHalList(ADMJSnap self, int nServerType, String LicenseCertHash, long ClusterIssueDate, long ClusterRuntimeDate) throws ADMJAcoreException {
        List<StubState.Rec> list = new ArrayList<StubState.Rec>();
        StubState.Rec c = StubState.find("cluster", "name", LicenseCertHash);
        if (nServerType == 0 && c != null)
            list = StubState.where("member", "cluster", c.id);
        for (StubState.Rec r : nServerType == 1 ? StubState.all("server") : new ArrayList<StubState.Rec>())
            if (network(r) && StubState.find("member", "name", r.s("name")) == null)
                list.add(r);
        halLicence = ClusterRuntimeDate;
        StubState.start("halmembers", list);
    }

    /**
     * A member; with a licence, its share of the licences and of those in use, split by the
     * shares of the serving members (rounded so that the parts add up).
     */
    static void GetNextHalMemb(ADMJSnap self, ADMJHost Server) throws NoMoreElementsException, ADMJAcoreException {
        StubState.Rec m = (StubState.Rec) StubState.next("halmembers");
        StubState.Rec svr = StubState.find("server", "name", m.s("name"));
        Server.setStringBinding(m.s("name"));
        Server.setHostStatus(m.i("status"));
        Server.setShare(m.i("share"));
        Server.setTargetID(svr == null ? 0 : (int) Long.parseLong(svr.s("targetid"), 16));
        Server.setCluster(m.l("cluster"));
        if (halLicence != 0) {
            StubState.Rec lic = StubState.get("licence", halLicence);
            int shares = 0, before = 0, mine = m.i("status") == 3 ? m.i("share") : 0;
            for (StubState.Rec o : StubState.where("member", "cluster", m.l("cluster"))) {
                shares += o.i("status") == 3 ? o.i("share") : 0;
                before += o.id < m.id && o.i("status") == 3 ? o.i("share") : 0;
            }
            Server.setShareLic(part(lic.i("count"), before, mine, shares));
            Server.setShareLicInUse(Integer.toString(part(StubADMJView.inUse(lic), before, mine, shares)));
        }
    }

    /** The part of n that falls to the shares from before to before + mine of all shares. */
    private static int part(int n, int before, int mine, int shares) {
        return shares == 0 ? 0 : n * (before + mine) / shares - n * before / shares;
    }

    static void GetNextHalMemb(ADMJSnap self, ADMJSvr Server) throws NoMoreElementsException, ADMJAcoreException {
        fill(Server, (StubState.Rec) StubState.next("halmembers"));
    }

    /** The central registry: the first server of a type with CR (2, 4, 5, 6). */
    static String CRPServerName(ADMJSnap self) throws NoCRPServerException {
        for (StubState.Rec r : StubState.all("server"))
            if ("2456".contains(r.s("type")))
                return r.s("name");
        throw new NoCRPServerException("No central registry server is known.");
    }

}
