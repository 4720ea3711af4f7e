import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

/**
 * Stand-in for the native library i4admjni: the natives of BltWindow.
 */
final class StubBltWindow {

    private StubBltWindow() {}

    /** The products named by InsertFltrPrd for the next report, the current report and its file. */
    private static final List<Long> reportProducts = new ArrayList<Long>();
    private static List<String> report;
    private static String reportFile;
    static final int PAGE_LINES = 50;

    /**
     * Builds the current report: x report type (0 standard, 1 product usage, 2 user usage, 4
     * audit, 11 requested use by product, 12 by user), y server name or null for all, z event
     * filter bits (1 all, 2 licence-related, 4 errors, 8 server, 0x40 modifications), c and d the
     * period in epoch seconds. No product named means every product.
     */
    static void CreateReport(BltWindow self, int x, String y, int z, long c, long d) throws ADMJAcoreException {
        List<StubState.Rec> prods = new ArrayList<StubState.Rec>();
        List<String> names = new ArrayList<String>();
        for (StubState.Rec p : StubState.all("product"))
            if (reportProducts.isEmpty() || reportProducts.contains(p.id)) {
                prods.add(p);
                names.add(p.s("name"));
            }
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        List<String> lines = new ArrayList<String>();
        lines.add(x == 0 ? "Standard report" : x == 1 ? "Product usage report" : x == 2 ? "User usage report"
                : x == 4 ? "Distribution audit report" : x == 11 ? "Requested use by product" : "Requested use by user");
        lines.add("Period: " + day.format(new Date(c * 1000L)) + " - " + day.format(new Date(d * 1000L)));
        lines.add("Server: " + (y == null ? "all servers" : y));
        lines.add("Products: " + (reportProducts.isEmpty() ? "all products" : String.join(", ", names)));
        lines.add("");
        int head = lines.size();
        if (x == 0 || x == 4)
            for (String[] e : events())
                if (Long.parseLong(e[1]) >= c && Long.parseLong(e[1]) <= d && (y == null || y.equals(e[3]))
                        && (reportProducts.isEmpty() || names.contains(e[4]))
                        && (x == 4 ? e[2].equals("distribute") : (z & (1 | category(e[2], e[4]))) != 0))
                    lines.add(e[0] + "  " + e[2] + "  " + e[3] + "  " + e[4] + "  " + e[5]);
        if (x == 4)
            for (StubState.Rec p : prods)
                for (StubState.Rec lic : StubADMJView.licences(p))
                    if (y == null || y.equals(lic.s("server")))
                        lines.add(p.s("name") + " " + p.s("version") + "  " + lic.s("server") + "  " + lic.i("count")
                                + " licences enrolled  serial " + lic.s("serial"));
        if (x != 0 && x != 4) {
            Map<String, List<String>> groups = new TreeMap<String, List<String>>();
            for (StubState.Rec p : prods)
                for (StubState.Rec lic : StubADMJView.licences(p))
                    for (StubState.Rec u : StubState.where("user", "licence", lic.id))
                        if ((y == null || y.equals(lic.s("server"))) && u.l("start") <= d && (u.l("end") == 0 || u.l("end") >= c)) {
                            String key = x == 1 || x == 11 ? p.s("name") + " " + p.s("version") : u.s("name");
                            if (!groups.containsKey(key))
                                groups.put(key, new ArrayList<String>());
                            groups.get(key).add("  " + (x == 1 || x == 11 ? u.s("name") : p.s("name")) + "  " + u.s("group")
                                    + "  " + u.s("node") + "  " + lic.s("server") + "  " + day.format(new Date(u.l("start") * 1000L))
                                    + "  " + Math.max(1, u.i("count")));
                        }
            for (Map.Entry<String, List<String>> g : groups.entrySet()) {
                lines.add(g.getKey());
                if (x == 1 || x == 2)
                    lines.addAll(g.getValue());
                else
                    lines.add("  " + g.getValue().size() + " uses");
            }
        }
        if (lines.size() == head)
            lines.add("No entries.");
        report = lines;
        reportProducts.clear();
    }

    /** The event-filter bit of a logged event: 4 errors, 0x40 modifications, 2 licence-related, 8 server. */
    static int category(String type, String product) {
        return type.equals("error") ? 4 : type.equals("update") ? 0x40 : product.isEmpty() ? 8 : 2;
    }

    /** The lines of events.log, split into date, seconds, type, server, product and text. */
    static List<String[]> events() throws ADMJAcoreException {
        List<String[]> list = new ArrayList<String[]>();
        File f = new File(StubState.dir(), "events.log");
        try {
            if (f.exists())
                for (String line : Files.readAllLines(f.toPath(), StandardCharsets.UTF_8))
                    if (line.split("\t", -1).length == 6)
                        list.add(line.split("\t", -1));
        } catch (IOException e) {
            throw StubState.error(10961, "The event log cannot be read: " + e.getMessage());
        }
        return list;
    }

    static void DeleteReport(BltWindow self) throws ADMJAcoreException {
        report = null;
        reportFile = null;
    }

    static void SetReportOutputFile(BltWindow self, String s) throws ADMJAcoreException {
        reportFile = s;
    }

    static void WriteReportToFile(BltWindow self) throws ADMJAcoreException {
        try {
            Files.write(new File(reportFile).toPath(), current(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw StubState.error(10961, "The report cannot be written to " + reportFile + ": " + e.getMessage());
        }
    }

    /** The current report, or the error that none has been created. */
    static List<String> current() throws ADMJAcoreException {
        if (report == null)
            throw StubState.error(10960, "No report has been created.");
        return report;
    }

    /** Adds the lines of page x (1 to ReportPages) to v1; page 0 adds none. */
    static void ReportPage(BltWindow self, Vector v1, int x) throws ADMJAcoreException {
        List<String> r = current();
        if (x > 0)
            v1.addAll(r.subList(Math.min(r.size(), (x - 1) * PAGE_LINES), Math.min(r.size(), x * PAGE_LINES)));
    }

    static int ReportPages(BltWindow self) throws ADMJAcoreException {
        return Math.max(1, (current().size() + PAGE_LINES - 1) / PAGE_LINES);
    }

    static String GetNodeName(BltWindow self) throws ADMJAcoreException {
        String node = StubState.settings().s("node");
        if (!node.isEmpty())
            return node;
        try {
            return java.net.InetAddress.getLocalHost().getHostName();
        } catch (java.net.UnknownHostException e) {
            throw StubState.error(10991, "The local node name is not known: " + e.getMessage());
        }
    }

    static boolean IsMainUser(BltWindow self) throws ADMJAcoreException {
        return !"0".equals(StubState.settings().s("mainuser"));
    }

    static String GetCustomerInformation(BltWindow self) throws ADMJAcoreException {
        return StubState.settings().s("customer");
    }

    static int ServersType(BltWindow self) {
        return StubState.settings().i("serverstype");
    }

    static String GetConfigurationPath() throws ADMJAcoreException {
        return StubState.dir().getPath() + java.io.File.separator;
    }

    /** Names a product for the next report (b: audit report; the caller inserts registered products only). */
    static void InsertFltrPrd(BltWindow self, long l, boolean b) {
        reportProducts.add(l);
    }

    static int Threshold(BltWindow self) throws ADMJAcoreException {
        return StubState.settings().i("threshold");
    }

    static boolean ThresholdLog(BltWindow self) throws ADMJAcoreException {
        return StubState.settings().b("thresholdlog");
    }

    static void setThreshold(BltWindow self, int i) throws ADMJAcoreException {
        StubState.settings().set("threshold", i);
        StubState.save();
    }

    static void setThresholdLog(BltWindow self, boolean b) throws ADMJAcoreException {
        StubState.settings().set("thresholdlog", b);
        StubState.save();
    }

    static int RefreshFrequency(BltWindow self) throws ADMJAcoreException {
        return Math.max(1, StubState.settings().i("frequency"));
    }

    static boolean RefreshAuto(BltWindow self) throws ADMJAcoreException {
        return StubState.settings().b("autorefresh");
    }

    static void SetRefreshFrequency(BltWindow self, int i) throws ADMJAcoreException {
        StubState.settings().set("frequency", i);
        StubState.save();
    }

    static void SetRefreshAuto(BltWindow self, boolean b) throws ADMJAcoreException {
        StubState.settings().set("autorefresh", b);
        StubState.save();
    }

    static void SavePosition(BltWindow self, int i, int j, int k, int l) throws ADMJAcoreException {
        StubState.settings().set("frame", i + " " + j + " " + k + " " + l);
        StubState.save();
    }

    static boolean RestoreFramePosition(BltWindow self, FramePoint m) throws ADMJAcoreException {
        String[] b = StubState.settings().s("frame").trim().split("\\s+");
        if (b.length != 4)
            return false;
        m.SetBounds(Integer.parseInt(b[0]), Integer.parseInt(b[1]), Integer.parseInt(b[2]), Integer.parseInt(b[3]));
        return true;
    }

    static void RefreshProducts(BltWindow self) throws ADMJAcoreException {
        StubState.reload();
    }

}
