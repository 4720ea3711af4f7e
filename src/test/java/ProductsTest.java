import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JTable;
import javax.swing.text.JTextComponent;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Issue 4: add licences by hand and from files, details, update, remove and clean up, each reached
 * from the main window as the program joins it.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ProductsTest {

    static BltWindow w;
    static File data;

    @BeforeClass
    public static void start() throws Exception {
        data = Gui.freshData();
        w = Gui.startMain();
    }

    static void menu(String key) throws Exception {
        Gui.click(w.jmb, Gui.res(key));
    }

    /** Presses the button of the message or question holding this text. */
    static void answer(String text, String button) throws Exception {
        Gui.click(Gui.windowWith(text), Gui.res(button));
    }

    /** A private field of an object. */
    @SuppressWarnings("unchecked")
    static <T> T get(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(o);
    }

    static void type(Object window, String field, String text) throws Exception {
        JTextComponent f = get(window, field);
        Gui.onEdt(() -> { f.setText(text); return null; });
    }

    /** The names the main window lists; call it on the event thread. */
    static List<String> products() {
        List<String> l = new ArrayList<String>();
        for (int i = 0; i < w.productList.size(); i++)
            l.add(((ADMJVPrd) w.productList.elementAt(i)).getProductName());
        return l;
    }

    static void select(String product) throws Exception {
        Gui.onEdt(() -> { int row = products().indexOf(product); w.table1.setRowSelectionInterval(row, row); return null; });
    }

    static StubState.Rec product(String name) {
        return StubState.find("product", "name", name);
    }

    static List<StubState.Rec> licences(String product) {
        return StubState.where("licence", "product", product(product).id);
    }

    static void closeBox(Window x) throws Exception {
        Gui.later(() -> x.dispatchEvent(new WindowEvent(x, WindowEvent.WINDOW_CLOSING)));
        Gui.waitFor(() -> x.isShowing() ? null : Boolean.TRUE);
    }

    /** Opens the details window of a product with a main-window menu item (details, update, remove). */
    static DetailsWindow details(String product, String item) throws Exception {
        select(product);
        menu(item);
        DetailsWindow d = Gui.window(DetailsWindow.class);
        Gui.waitFor(() -> d.getTitle().endsWith(product) ? d : null);
        return d;
    }

    /** The licence or user tab with this title, or null. */
    static Container tab(DetailsWindow d, String key) throws Exception {
        return Gui.onEdt(() -> {
            int i = d.detailsNotebook.indexOfTab(Gui.res(key));
            return i < 0 ? null : (Container) d.detailsNotebook.getComponentAt(i);
        });
    }

    static JTable table(Container c) {
        for (Component k : c.getComponents()) {
            JTable t = k instanceof JTable ? (JTable) k : k instanceof Container ? table((Container) k) : null;
            if (t != null)
                return t;
        }
        return null;
    }

    static int rows(Container tab) throws Exception {
        return Gui.onEdt(() -> table(tab).getRowCount());
    }

    static void row(Container tab, int row) throws Exception {
        Gui.onEdt(() -> { table(tab).setRowSelectionInterval(row, row); return null; });
    }

    static boolean enabled(Container tab, String key) throws Exception {
        return Gui.onEdt(() -> Gui.find(tab, Gui.res(key)).isEnabled());
    }

    /** Chooses these files in the file chooser shown inside c. */
    static void choose(Container c, String... names) throws Exception {
        JFileChooser ch = Gui.waitFor(() -> {
            for (Window x : Window.getWindows())
                for (Component k : x.isShowing() ? x.getComponents() : new Component[0])
                    if (chooser(k) != null)
                        return chooser(k);
            return null;
        });
        File[] files = new File[names.length];
        for (int i = 0; i < names.length; i++)
            files[i] = new File(data, names[i]);
        Gui.later(() -> {
            if (names.length > 1)
                ch.setSelectedFiles(files);
            else
                ch.setSelectedFile(files[0]);
            ch.approveSelection();
        });
    }

    static JFileChooser chooser(Component c) {
        if (c instanceof JFileChooser)
            return (JFileChooser) c;
        for (Component k : c instanceof Container ? ((Container) c).getComponents() : new Component[0])
            if (chooser(k) != null)
                return chooser(k);
        return null;
    }

    @Test
    public void m02AddByHandWithTheWindowsChecks() throws Exception {
        int before = licences("Acme Editor").size();
        menu("ADD_SINGLE_MENITE");
        AddWindow a = Gui.window(AddWindow.class);
        Gui.click(a, Gui.res("ADD_ADDOK_PSHBUT"));
        answer("ADM-10027", "AUTO_OK_PSHBUT");
        type(a, "productNameEntry", "Acme Editor");
        type(a, "productVersionEntry", "3.1");
        Gui.click(a, Gui.res("ADD_ADDOK_PSHBUT"));
        answer("ADM-10024", "AUTO_OK_PSHBUT");
        // a password the product has already is refused, and the window stays
        type(a, "licensePasswordEntry", "ae31pw0001");
        Gui.click(a, Gui.res("ADD_ADDOK_PSHBUT"));
        answer("ADM-10970", "AUTO_OK_PSHBUT");
        assertEquals(before, licences("Acme Editor").size());
        type(a, "licensePasswordEntry", "ae31pw0009");
        Gui.click(a, Gui.res("ADD_ADDOK_PSHBUT"));
        answer("ADM-10720", "AUTO_OK_PSHBUT");
        List<StubState.Rec> l = licences("Acme Editor");
        assertEquals(before + 1, l.size());
        StubState.Rec added = l.get(l.size() - 1);
        assertEquals("ae31pw0009", added.s("password"));
        assertEquals("ip:lic-alpha", added.s("server"));
        assertEquals(0, added.i("kind"));
    }

    @Test
    public void m03ImportARegisteredProductAsksForItsCustomerAndCount() throws Exception {
        menu("ADD_SINGLE_MENITE");
        AddWindow a = Gui.window(AddWindow.class);
        Gui.click(a, Gui.res("ADD_IMPORT_PSHBUT"));
        choose(Gui.window(ChooserDialog.class), "northwind-planner.lic");
        Gui.waitFor(() -> a.productNameEntry.getText().equals("Northwind Planner") ? a : null);
        Gui.click(a, Gui.res("ADD_ADDOK_PSHBUT"));
        ProdRegWindow reg = Gui.window(ProdRegWindow.class);
        type(reg, "prodpurcEntry", "7");
        Gui.click(reg, Gui.res("PRODREG_PRDOK_PSHBUT"));
        answer("ADM-10720", "AUTO_OK_PSHBUT");
        StubState.Rec p = product("Northwind Planner");
        assertTrue(p.b("registered"));
        assertEquals("Example Customer Ltd", p.s("customer"));
        assertEquals(7, licences("Northwind Planner").get(0).i("count"));
        Gui.waitFor(() -> products().contains("Northwind Planner") ? Boolean.TRUE : null);
    }

    @Test
    public void m03MultipleFilesOneAddWindowEach() throws Exception {
        int before = licences("Acme Editor").size();
        menu("ADD_MULTIPLE_MENITE");
        Gui.waitFor(() -> w.chooser != null && w.chooser.isShowing() ? Boolean.TRUE : null);
        choose(w, "acme-draw.lic", "acme-editor-upgrade.lic");
        for (int i = 0; i < 2; i++) {
            AddWindow a = Gui.window(AddWindow.class);
            Gui.click(a, Gui.res("ADD_ADDOK_PSHBUT"));
            answer("ADM-10720", "AUTO_OK_PSHBUT");
            Gui.waitFor(() -> a.isShowing() ? null : Boolean.TRUE);
        }
        assertEquals(5, licences("Acme Draw").get(0).i("count"));
        List<StubState.Rec> l = licences("Acme Editor");
        assertEquals(before + 1, l.size());
        // the file names the server its licence goes to
        assertEquals("ip:lic-beta", l.get(l.size() - 1).s("server"));
        Gui.waitFor(() -> products().contains("Acme Draw") ? Boolean.TRUE : null);
    }

    @Test
    public void m04AddALicencePasswordToTheSelectedProduct() throws Exception {
        int before = licences("Acme Compiler").size();
        select("Acme Compiler");
        menu("ADDLIC_MENITE");
        AddWindow a = Gui.window(AddWindow.class);
        assertEquals("2.0", a.productVersionEntry.getText());
        type(a, "licensePasswordEntry", "ac20pw0002");
        Gui.click(a, Gui.res("ADD_ADDOK_PSHBUT"));
        answer("ADM-10721", "AUTO_OK_PSHBUT");
        List<StubState.Rec> l = licences("Acme Compiler");
        assertEquals(before + 1, l.size());
        assertEquals("ac20pw0002", l.get(l.size() - 1).s("password"));
        // a node-locked product gets another node-locked licence
        assertEquals(1, l.get(l.size() - 1).i("kind"));
    }

    @Test
    public void m05DetailsShowEveryKindOfTheProductChosen() throws Exception {
        Object[][] tabs = {{"Acme Server Suite", "NOTEB_CONCURRENT_STRING", 1}, {"Northwind Mobile", "CONCOFFLINE_TAB", 1},
                {"Northwind Mobile", "CONCOFFLINE_USR_TAB", 1}, {"Acme Workbench", "CONCNODELOCKED_TAB", 2},
                {"Acme Server Edition", "PERSERVER_TAB", 1}, {"Acme Pool", "PUL_TAB", 1}, {"Acme Pool", "PULRES_TAB", 1},
                {"Acme Seat Pro", "PERCLIENT_TAB", 2}, {"Acme Vault", "COMPOUND_STRING", 2}, {"Northwind Designer", "COMPOUND_STRING", 1},
                {"Acme Print Once", "INCL_USEONCENOD_CHKBOX", 2}, {"Northwind Reports", "INCL_USE_CHKBOX", 2},
                {"Acme Editor", "CONCUSR_TAB", 2}};
        for (Object[] t : tabs) {
            DetailsWindow d = details((String) t[0], "DETAILS_MENITE");
            assertEquals(t[0] + " " + t[1], t[2], rows(tab(d, (String) t[1])));
            closeBox(d);
        }
        // both lists of the concurrent tab together hold each licence once
        DetailsWindow d = details("Acme Editor", "DETAILS_MENITE");
        assertEquals(StubState.where("licence", "kind", 0).stream().filter(r -> r.l("product") == product("Acme Editor").id).count(),
                rows(tab(d, "NOTEB_CONCURRENT_STRING")));
        ProductWindow pw = get(d, "productWindow");
        assertEquals("1001", Gui.onEdt(() -> pw.productIDEntry.getText()));
        closeBox(d);
    }
}
