import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Stand-in for the native library i4admjni: the natives of CFGJApp, the configuration notebook.
 */
final class StubCFGJApp {

    private StubCFGJApp() {}

    /**
     * 0: the configuration file i4ls.ini in the data folder. 1: "ifor_true" when the settings field
     * iforstart is 1 (the system starts the licence server), else "ifor_false".
     */
    static String GetIniFilePath(int which) {
        if (which == 1)
            return StubState.settings().b("iforstart") ? "ifor_true" : "ifor_false";
        return new File(StubState.dir(), "i4ls.ini").getPath();
    }

    /** The groups of this machine (/etc/group); the local group is the one of this process. */
    static void GetGroupNameList(CFGJApp self, GroupName g) throws CFGJCommonException {
        try {
            String gid = String.valueOf(new com.sun.security.auth.module.UnixSystem().getGid());
            String local = "";
            int n = 0;
            for (String line : Files.readAllLines(Paths.get("/etc/group"))) {
                String[] f = line.split(":");
                if (f.length > 2 && n < GroupName.IFOR_MAX_GROUPS) {
                    g.getgroupNameList()[n++] = f[0];
                    if (f[2].equals(gid))
                        local = f[0];
                }
            }
            set(g, "count", n);
            set(g, "groupNameLocal", local);
        } catch (Exception e) {
            throw new CFGJCommonException("CFG-20901: The groups of this machine cannot be read: " + e);
        }
    }

    /** GroupName's fields have no setters, since native code fills them. */
    private static void set(GroupName g, String field, Object value) throws ReflectiveOperationException {
        Field f = GroupName.class.getDeclaredField(field);
        f.setAccessible(true);
        f.set(g, value);
    }
}
