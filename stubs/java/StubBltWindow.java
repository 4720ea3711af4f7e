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
        throw StubState.error(10999, "BltWindow.GetNodeName is not served yet.");
    }

    static boolean IsMainUser(BltWindow self) throws ADMJAcoreException {
        throw StubState.error(10999, "BltWindow.IsMainUser is not served yet.");
    }

    static String GetCustomerInformation(BltWindow self) throws ADMJAcoreException {
        throw StubState.error(10999, "BltWindow.GetCustomerInformation is not served yet.");
    }

    static int ServersType(BltWindow self) {
        throw new UnsupportedOperationException("BltWindow.ServersType");
    }

    static String GetConfigurationPath() throws ADMJAcoreException {
        throw StubState.error(10999, "BltWindow.GetConfigurationPath is not served yet.");
    }

    static void InsertFltrPrd(BltWindow self, long l, boolean b) {
        throw new UnsupportedOperationException("BltWindow.InsertFltrPrd");
    }

    static int Threshold(BltWindow self) throws ADMJAcoreException {
        throw StubState.error(10999, "BltWindow.Threshold is not served yet.");
    }

    static boolean ThresholdLog(BltWindow self) throws ADMJAcoreException {
        throw StubState.error(10999, "BltWindow.ThresholdLog is not served yet.");
    }

    static void setThreshold(BltWindow self, int i) throws ADMJAcoreException {
        throw StubState.error(10999, "BltWindow.setThreshold is not served yet.");
    }

    static void setThresholdLog(BltWindow self, boolean b) throws ADMJAcoreException {
        throw StubState.error(10999, "BltWindow.setThresholdLog is not served yet.");
    }

    static int RefreshFrequency(BltWindow self) throws ADMJAcoreException {
        throw StubState.error(10999, "BltWindow.RefreshFrequency is not served yet.");
    }

    static boolean RefreshAuto(BltWindow self) throws ADMJAcoreException {
        throw StubState.error(10999, "BltWindow.RefreshAuto is not served yet.");
    }

    static void SetRefreshFrequency(BltWindow self, int i) throws ADMJAcoreException {
        throw StubState.error(10999, "BltWindow.SetRefreshFrequency is not served yet.");
    }

    static void SetRefreshAuto(BltWindow self, boolean b) throws ADMJAcoreException {
        throw StubState.error(10999, "BltWindow.SetRefreshAuto is not served yet.");
    }

    static void SavePosition(BltWindow self, int i, int j, int k, int l) throws ADMJAcoreException {
        throw StubState.error(10999, "BltWindow.SavePosition is not served yet.");
    }

    static boolean RestoreFramePosition(BltWindow self, FramePoint m) throws ADMJAcoreException {
        throw StubState.error(10999, "BltWindow.RestoreFramePosition is not served yet.");
    }

    static void RefreshProducts(BltWindow self) throws ADMJAcoreException {
        throw StubState.error(10999, "BltWindow.RefreshProducts is not served yet.");
    }

}
