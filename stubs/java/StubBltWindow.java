import java.util.Vector;

/**
 * Stand-in for the native library i4admjni: the natives of BltWindow.
 */
final class StubBltWindow {

    private StubBltWindow() {}

    static void CreateReport(BltWindow self, int x, String y, int z, long c, long d) throws ADMJAcoreException {
        throw StubState.error(10999, "BltWindow.CreateReport is not served yet.");
    }

    static void DeleteReport(BltWindow self) throws ADMJAcoreException {
        throw StubState.error(10999, "BltWindow.DeleteReport is not served yet.");
    }

    static void SetReportOutputFile(BltWindow self, String s) throws ADMJAcoreException {
        throw StubState.error(10999, "BltWindow.SetReportOutputFile is not served yet.");
    }

    static void WriteReportToFile(BltWindow self) throws ADMJAcoreException {
        throw StubState.error(10999, "BltWindow.WriteReportToFile is not served yet.");
    }

    static void ReportPage(BltWindow self, Vector v1, int x) throws ADMJAcoreException {
        throw StubState.error(10999, "BltWindow.ReportPage is not served yet.");
    }

    static int ReportPages(BltWindow self) throws ADMJAcoreException {
        throw StubState.error(10999, "BltWindow.ReportPages is not served yet.");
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

    static void InsertFltrPrd(BltWindow self, long l, boolean b) {
        throw new UnsupportedOperationException("BltWindow.InsertFltrPrd");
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
