import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the native library i4admjni: the state that its Stub* classes work on.
 *
 * The state lives in a data folder named by the system property i4admjni.data (default
 * target/i4data). When the folder does not exist yet it is created as a copy of the seed folder
 * named by i4admjni.seed (default stubs/data). The file state.txt there is loaded at the first call
 * and written back after each change; stubs/README.md documents its format. Each change appends a
 * line to events.log, and each call that concerns a server whose trace is on appends a line to
 * trace.log.
 */
final class StubState {

    /** One record of state.txt: a kind, a handle unique over all records, and its fields. */
    static final class Rec {
        final String kind;
        final long id;
        final LinkedHashMap<String, String> f = new LinkedHashMap<String, String>();

        Rec(String kind, long id) {
            this.kind = kind;
            this.id = id;
        }

        String s(String key) {
            String v = f.get(key);
            return v == null ? "" : v;
        }

        int i(String key) {
            String v = f.get(key);
            return v == null || v.isEmpty() ? 0 : Integer.parseInt(v.trim());
        }

        long l(String key) {
            String v = f.get(key);
            return v == null || v.isEmpty() ? 0L : Long.parseLong(v.trim());
        }

        boolean b(String key) {
            return "1".equals(f.get(key)) || "true".equals(f.get(key));
        }

        Rec set(String key, Object value) {
            if (value instanceof Boolean)
                value = ((Boolean) value).booleanValue() ? "1" : "0";
            f.put(key, value == null ? "" : value.toString());
            return this;
        }
    }

    private static File dir;
    private static final List<Rec> recs = new ArrayList<Rec>();
    private static long nextId = 1;
    private static final Map<String, Iterator<?>> cursors = new HashMap<String, Iterator<?>>();

    private StubState() {}

    /**
     * The data folder, created from the seed folder on first use; the state is loaded once, and
     * while it can't be read every call fails, so nothing is written over it.
     */
    static synchronized File dir() {
        if (dir == null) {
            File d = new File(System.getProperty("i4admjni.data", "target/i4data")).getAbsoluteFile();
            try {
                if (!d.exists())
                    copy(new File(System.getProperty("i4admjni.seed", "stubs/data")).getAbsoluteFile(), d);
                load(new File(d, "state.txt"));
                dir = d;
            } catch (IOException e) {
                throw new IllegalStateException("stand-in data folder " + d + ": " + e.getMessage(), e);
            }
        }
        return dir;
    }

    private static void copy(File from, File to) throws IOException {
        to.mkdirs();
        File[] files = from.listFiles();
        if (files == null)
            throw new IOException("no seed folder " + from);
        for (File f : files) {
            if (f.isDirectory())
                copy(f, new File(to, f.getName()));
            else
                Files.copy(f.toPath(), new File(to, f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** Reads records in the format of state.txt from a file (also used for licence files). */
    static List<Rec> read(File file) throws IOException {
        List<Rec> list = new ArrayList<Rec>();
        BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8));
        try {
            Rec cur = null;
            String line;
            while ((line = in.readLine()) != null) {
                String t = line.trim();
                if (t.isEmpty() || t.startsWith("#"))
                    continue;
                if (t.startsWith("[") && t.endsWith("]")) {
                    String[] head = t.substring(1, t.length() - 1).trim().split("\\s+");
                    cur = new Rec(head[0], head.length > 1 ? Long.parseLong(head[1]) : 0L);
                    list.add(cur);
                } else if (cur != null && t.indexOf('=') > 0) {
                    int eq = t.indexOf('=');
                    cur.f.put(t.substring(0, eq).trim(), t.substring(eq + 1).trim().replace("\\n", "\n"));
                } else {
                    throw new IOException(file.getName() + ": line not understood: " + line);
                }
            }
        } finally {
            in.close();
        }
        return list;
    }

    /** Reads the state; it replaces the one held only when the whole file was read. */
    private static void load(File file) throws IOException {
        List<Rec> read = read(file);
        recs.clear();
        for (Rec r : read) {
            recs.add(r);
            nextId = Math.max(nextId, r.id + 1);
        }
    }

    /** Reads state.txt again, so changes made by another program show; on failure the state held stays. */
    static synchronized void reload() throws ADMJAcoreException {
        try {
            load(new File(dir(), "state.txt"));
        } catch (IOException | RuntimeException e) {
            throw error(10992, "The state cannot be read: " + e.getMessage());
        }
    }

    /** Writes the whole state back to state.txt. */
    static synchronized void save() {
        File file = new File(dir(), "state.txt");
        try {
            PrintWriter out = new PrintWriter(new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8));
            out.println("# State of the stand-in for the native library i4admjni; format: stubs/README.md");
            for (Rec r : recs) {
                out.println();
                out.println("[" + r.kind + " " + r.id + "]");
                for (Map.Entry<String, String> e : r.f.entrySet())
                    out.println(e.getKey() + " = " + e.getValue().replace("\n", "\\n"));
            }
            out.close();
        } catch (IOException e) {
            throw new IllegalStateException("cannot write " + file + ": " + e.getMessage(), e);
        }
    }

    /** Every record of a kind, in file order. */
    static synchronized List<Rec> all(String kind) {
        dir();
        List<Rec> list = new ArrayList<Rec>();
        for (Rec r : recs)
            if (r.kind.equals(kind))
                list.add(r);
        return list;
    }

    /** Records of a kind whose field key holds value. */
    static List<Rec> where(String kind, String key, Object value) {
        List<Rec> list = new ArrayList<Rec>();
        for (Rec r : all(kind))
            if (r.s(key).equals(String.valueOf(value)))
                list.add(r);
        return list;
    }

    /** The first record of a kind whose field key holds value, or null. */
    static Rec find(String kind, String key, Object value) {
        List<Rec> list = where(kind, key, value);
        return list.isEmpty() ? null : list.get(0);
    }

    /** The record with this handle, of this kind, or the ADM error that it no longer exists. */
    static synchronized Rec get(String kind, long id) throws ADMJAcoreException {
        dir();
        for (Rec r : recs)
            if (r.id == id && r.kind.equals(kind))
                return r;
        throw error(10990, "The " + kind + " " + id + " no longer exists.");
    }

    /** The single settings record, made on first use. */
    static Rec settings() {
        Rec r = find("settings", "name", "settings");
        return r != null ? r : add("settings").set("name", "settings");
    }

    static synchronized Rec add(String kind) {
        dir();
        Rec r = new Rec(kind, nextId++);
        recs.add(r);
        return r;
    }

    static synchronized void remove(Rec r) {
        recs.remove(r);
    }

    /** The error the callers show: "ADM-NNNNN: text". */
    static ADMJAcoreException error(int number, String text) {
        return new ADMJAcoreException("ADM-" + number + ": " + text);
    }

    /** Starts the list of a kind; next(kind) then hands out its items. */
    static synchronized void start(String list, List<?> items) {
        cursors.put(list, new ArrayList<Object>(items).iterator());
    }

    static synchronized Object next(String list) throws NoMoreElementsException {
        Iterator<?> it = cursors.get(list);
        if (it == null || !it.hasNext()) {
            cursors.remove(list);
            throw new NoMoreElementsException("no more " + list);
        }
        return it.next();
    }

    static long now() {
        return System.currentTimeMillis() / 1000L;
    }

    /**
     * Appends a change to events.log: date, epoch seconds, event type, server, product and text,
     * separated by tabs. Reports are built from these lines.
     */
    static synchronized void event(String type, String server, String product, String text) {
        long t = now();
        append("events.log", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(t * 1000L)) + "\t" + t
                + "\t" + type + "\t" + server + "\t" + product + "\t" + text);
        trace(server, type + " " + product + ": " + text);
    }

    /** Appends a call to trace.log when the server's trace is on. */
    static synchronized void trace(String server, String call) {
        Rec s = find("server", "name", server);
        if (s != null && s.i("trace") > 0)
            append("trace.log", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) + "\t" + server + "\t" + call);
    }

    private static void append(String name, String line) {
        try {
            FileWriter w = new FileWriter(new File(dir(), name), true);
            w.write(line + System.lineSeparator());
            w.close();
        } catch (IOException e) {
            throw new IllegalStateException("cannot write " + name + ": " + e.getMessage(), e);
        }
    }
}
