import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.File;
import java.security.Permission;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Test helper: a fresh data folder for the native library's stand-in, the main window started as
 * its main method does, and ways to find windows and press their buttons.
 */
public final class Gui {

    /** The status of the last System.exit call that was blocked, or null. */
    public static volatile Integer exitStatus;

    private Gui() {}

    /** Points the stand-in at a data folder that does not exist yet, so it is copied fresh. */
    public static File freshData() throws Exception {
        File dir = new File(File.createTempFile("i4data", "").getPath() + ".d");
        System.setProperty("i4admjni.data", dir.getPath());
        return dir;
    }

    /** Turns the program's System.exit into a SecurityException and records its status. */
    @SuppressWarnings("removal")
    public static void blockExit() {
        System.setSecurityManager(new SecurityManager() {
            public void checkPermission(Permission perm) {
            }

            public void checkExit(int status) {
                for (StackTraceElement e : new Throwable().getStackTrace())
                    if (e.getClassName().startsWith("org.apache.maven.surefire"))
                        return;
                exitStatus = status;
                throw new SecurityException("exit " + status);
            }
        });
    }

    /** Runs BltWindow.main and waits until the main window shows and the splash has gone. */
    public static BltWindow startMain() throws Exception {
        blockExit();
        // BltWindow.main casts every UIDefaults key to String; a start before it in this JVM
        // left cache entries under other keys.
        for (Object k : java.util.Collections.list(javax.swing.UIManager.getDefaults().keys()))
            if (!(k instanceof String))
                javax.swing.UIManager.getDefaults().remove(k);
        Thread t = new Thread(() -> BltWindow.main(new String[0]));
        t.start();
        t.join(60000);
        BltWindow w = (BltWindow) waitFor(() -> {
            for (Window f : Window.getWindows())
                if (f instanceof BltWindow && f.isShowing())
                    return f;
            return null;
        });
        waitFor(() -> {
            for (Window f : Window.getWindows())
                if (f instanceof JDialog && f.isShowing() && f.getClass().getName().equals("SplashWindow"))
                    return null;
            return Boolean.TRUE;
        });
        return w;
    }

    /** Polls until the call gives a non-null value, for at most 20 seconds. */
    public static <T> T waitFor(Callable<T> c) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            T v = onEdt(c);
            if (v != null)
                return v;
            Thread.sleep(100);
        }
        throw new AssertionError("timed out waiting");
    }

    /** Runs the call on the event thread and returns its result. */
    public static <T> T onEdt(Callable<T> c) throws Exception {
        AtomicReference<T> r = new AtomicReference<T>();
        AtomicReference<Exception> e = new AtomicReference<Exception>();
        SwingUtilities.invokeAndWait(() -> {
            try {
                r.set(c.call());
            } catch (Exception ex) {
                e.set(ex);
            }
        });
        if (e.get() != null)
            throw e.get();
        return r.get();
    }

    /** Runs the action later on the event thread, so a modal dialog it opens does not block. */
    public static void later(Runnable r) {
        SwingUtilities.invokeLater(r);
    }

    /** Waits for a showing window of this class (a dialog opened by the action under test). */
    public static <W extends Window> W window(Class<W> type) throws Exception {
        return waitFor(() -> {
            for (Window w : Window.getWindows())
                if (type.isInstance(w) && w.isShowing())
                    return type.cast(w);
            return null;
        });
    }

    /** Waits for a showing dialog or frame whose title or content holds this text. */
    public static Window windowWith(String text) throws Exception {
        return waitFor(() -> {
            for (Window w : Window.getWindows())
                if (w.isShowing() && (title(w).contains(text) || find(w, text) != null || hasText(w, text)))
                    return w;
            return null;
        });
    }

    private static String title(Window w) {
        String t = w instanceof JDialog ? ((JDialog) w).getTitle() : w instanceof JFrame ? ((JFrame) w).getTitle() : null;
        return t == null ? "" : t;
    }

    /** Whether a label or text field inside the container holds this text. */
    public static boolean hasText(Container c, String text) {
        for (Component k : c.getComponents()) {
            if (k instanceof javax.swing.JLabel && String.valueOf(((javax.swing.JLabel) k).getText()).contains(text))
                return true;
            if (k instanceof javax.swing.text.JTextComponent && String.valueOf(((javax.swing.text.JTextComponent) k).getText()).contains(text))
                return true;
            if (k instanceof Container && hasText((Container) k, text))
                return true;
        }
        return false;
    }

    /** The first button (or menu item, in menus at any depth) in the container whose text is exactly this. */
    public static AbstractButton find(Container c, String text) {
        for (Component k : c.getComponents()) {
            AbstractButton b = k instanceof javax.swing.JMenu ? item((javax.swing.JMenu) k, text)
                    : k instanceof AbstractButton && text.equals(((AbstractButton) k).getText()) ? (AbstractButton) k
                    : k instanceof Container ? find((Container) k, text) : null;
            if (b != null)
                return b;
        }
        return null;
    }

    private static AbstractButton item(javax.swing.JMenu m, String text) {
        if (text.equals(m.getText()))
            return m;
        for (int i = 0; i < m.getItemCount(); i++) {
            AbstractButton b = m.getItem(i) instanceof javax.swing.JMenu ? item((javax.swing.JMenu) m.getItem(i), text)
                    : m.getItem(i) != null && text.equals(m.getItem(i).getText()) ? m.getItem(i) : null;
            if (b != null)
                return b;
        }
        return null;
    }

    /** Presses the button with this text in the window, later on the event thread. */
    public static void click(Container c, String text) throws Exception {
        AbstractButton b = onEdt(() -> find(c, text));
        if (b == null)
            throw new AssertionError("no button " + text);
        later(b::doClick);
    }

    /** A label of BltResource, as the windows show it. */
    public static String res(String key) {
        return BltWindow.bltresource.getString(key);
    }

    /** Presses a menu item of the main window, by its resource key. */
    public static void menu(BltWindow w, String key) throws Exception {
        click(w.jmb, res(key));
    }

    /** Presses the button of the message or question holding this text. */
    public static void answer(String text, String button) throws Exception {
        click(windowWith(text), res(button));
    }

    /** A private field of an object. */
    @SuppressWarnings("unchecked")
    public static <T> T get(Object o, String name) throws Exception {
        java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(o);
    }

    /** Types text into a window's text field, named by its field name. */
    public static void type(Object window, String field, String text) throws Exception {
        javax.swing.text.JTextComponent f = get(window, field);
        onEdt(() -> { f.setText(text); return null; });
    }

    /** The first component of this type inside the container, or the container itself. */
    public static <T> T first(Container c, Class<T> type) {
        if (type.isInstance(c))
            return type.cast(c);
        for (Component k : c.getComponents()) {
            T t = k instanceof Container ? first((Container) k, type) : null;
            if (t != null)
                return t;
        }
        return null;
    }

    /** The first table inside the container. */
    public static javax.swing.JTable table(Container c) {
        return first(c, javax.swing.JTable.class);
    }

    /** Selects a row of the first table inside the container. */
    public static void row(Container c, int row) throws Exception {
        onEdt(() -> { table(c).setRowSelectionInterval(row, row); return null; });
    }

    /** Presses the window's close box, later on the event thread. */
    public static void closeBox(Window x) {
        later(() -> x.dispatchEvent(new WindowEvent(x, WindowEvent.WINDOW_CLOSING)));
    }

    /** Waits until the window has gone. */
    public static void gone(Window x) throws Exception {
        waitFor(() -> x.isShowing() ? null : Boolean.TRUE);
    }

    /** Closes the window by its close box and waits until it has gone. */
    public static void close(Window x) throws Exception {
        closeBox(x);
        gone(x);
    }

    /** The names of the products the main window lists, in its order; call it on the event thread. */
    public static List<String> products(BltWindow w) {
        List<String> l = new ArrayList<String>();
        for (int i = 0; i < w.productList.size(); i++)
            l.add(((ADMJVPrd) w.productList.elementAt(i)).getProductName());
        return l;
    }

    /** Selects the rows of these products in the main window. */
    public static void select(BltWindow w, String... names) throws Exception {
        onEdt(() -> {
            w.table1.clearSelection();
            for (String n : names)
                w.table1.addRowSelectionInterval(products(w).indexOf(n), products(w).indexOf(n));
            return null;
        });
    }

    /** Opens the details window of a product with a main-window menu item (details, update, remove). */
    public static DetailsWindow details(BltWindow w, String product, String item) throws Exception {
        select(w, product);
        menu(w, item);
        DetailsWindow d = window(DetailsWindow.class);
        waitFor(() -> d.getTitle().endsWith(product) ? d : null);
        return d;
    }

    /** The licence or user tab of the details window with this title, or null. */
    public static Container tab(DetailsWindow d, String key) throws Exception {
        return onEdt(() -> {
            int i = d.detailsNotebook.indexOfTab(res(key));
            return i < 0 ? null : (Container) d.detailsNotebook.getComponentAt(i);
        });
    }
}
