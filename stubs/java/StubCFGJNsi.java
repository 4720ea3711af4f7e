import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.Random;

/**
 * Stand-in for the native library i4admjni: the natives of CFGJNsi, the name service of this
 * machine. The cells a scan finds are the records of kind cell; the site file is glb_site.txt in
 * the data folder, one GLB server name a line. The settings fields useglbsite and ncscell keep
 * the answer about the site file and the cell configured last.
 */
final class StubCFGJNsi {

    private static final Random random = new Random();

    private StubCFGJNsi() {}

    private static File site() {
        return new File(StubState.dir(), "glb_site.txt");
    }

    /** A scan finds the cells as the data folder holds them now. */
    static void InitNCSCells(CFGJNsi self) throws CFGJCommonException {
        try {
            StubState.reload();
        } catch (ADMJAcoreException e) {
            throw new CFGJCommonException(e.getMessage());
        }
    }

    /** While the site file is used (useglbsite 1), only the cells of the servers it names. */
    static void InitNCSCellsList(CFGJNsi self) throws CFGJCommonException {
        List<StubState.Rec> cells = StubState.all("cell");
        if (UseGlb_siteTxtFile(self) == 1 && site().exists()) {
            try {
                List<String> names = Files.readAllLines(site().toPath());
                cells.removeIf(r -> !names.contains(r.s("name")));
            } catch (IOException e) {
                throw new CFGJCommonException("CFG-20902: The site file cannot be read: " + e.getMessage());
            }
        }
        StubState.start("ncscell", cells);
    }

    static void GetNextNCSCell(CFGJNsi self, CFGJCell cell) throws NoMoreElementsException {
        StubState.Rec r = (StubState.Rec) StubState.next("ncscell");
        cell.setName(r.s("name") + (r.b("default") ? " (default)" : ""));
        cell.setUUID(r.s("uuid"));
        cell.setDefault(r.b("default"));
    }

    static boolean HasGlb_siteTxtFile(CFGJNsi self) {
        return site().exists();
    }

    static int UseGlb_siteTxtFile(CFGJNsi self) {
        return StubState.settings().i("useglbsite");
    }

    static void SetUseGlb_siteTxtFile(CFGJNsi self, int use) {
        StubState.settings().set("useglbsite", use);
        StubState.save();
    }

    static void DeleteGlb_siteTxtFile(CFGJNsi self) {
        site().delete();
        StubState.event("nameservice", "", "", "site file deleted");
    }

    static String Glb_SiteTxtFile(CFGJNsi self) {
        return site().getPath();
    }

    static String GenerateUUID(CFGJNsi self) {
        return String.format("%012x.0d.00.00.%02x.%02x.00.00.00", System.currentTimeMillis() & 0xffffffffffffL,
                random.nextInt(256), random.nextInt(256));
    }

    static void Configure(CFGJNsi self, String uuid) {
        StubState.settings().set("ncscell", uuid);
        StubState.save();
        StubState.event("nameservice", "", "", "cell " + uuid + " configured");
    }
}
