/*
 * Exercises adding, importing, inspecting, updating, removing and cleaning up licences through the
 * main window, its AddWindow, its DetailsWindow tabs and the dialogs they open. Each test checks
 * both what the GUI shows and the records StubState holds. One window and one fresh data folder
 * serve the whole class, and the tests run in name order because each one changes records that
 * later ones count: the import tests add products, and the removals come after the updates.
 * Messages are recognised by the code their text holds and answered by a resource label, and
 * licences are read back as records keyed by product id.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JFileChooser;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Adding licences by hand and from files, details, update, remove and clean up, each reached
 * from the main window as the program joins it.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ProductsTest {

    /**
     * Shared main window, started once for the class.
     */
    static BltWindow w;
    /**
     * Fresh data folder; the licence files chosen in the import tests are resolved against it.
     */
    static File data;

    @BeforeClass
    public static void start() throws Exception {
        data = Gui.freshData();
        w = Gui.startMain();
    }

    static StubState.Rec product(String name) {
        // Returns the product record with this name, or null once the product has been removed,
        // which the removal tests assert.
        return StubState.find("product", "name", name);
    }

    static List<StubState.Rec> licences(String product) {
        // Looks the product up first, so it must only be called while the product still exists.
        return StubState.where("licence", "product", product(product).id);
    }

    static int rows(Container tab) throws Exception {
        // Counts the rows of the first table inside the tab.
        return Gui.onEdt(() -> Gui.table(tab).getRowCount());
    }

    static boolean enabled(Container tab, String key) throws Exception {
        // Whether the tab's button with this resource label is enabled; the button must exist.
        return Gui.onEdt(() -> Gui.find(tab, Gui.res(key)).isEnabled());
    }

    /** Chooses these files in the file chooser shown inside c. */
    static void choose(Container c, String... names) throws Exception {
        // Takes any showing window that holds a JFileChooser, whether the chooser sits in a
        // ChooserDialog or in the main window.
        JFileChooser ch = Gui.waitFor(() -> {
            for (Window x : Window.getWindows())
                if (x.isShowing() && Gui.first(x, JFileChooser.class) != null)
                    return Gui.first(x, JFileChooser.class);
            return null;
        });
        File[] files = new File[names.length];
        for (int i = 0; i < names.length; i++)
            files[i] = new File(data, names[i]);
        // Selection and approval run later on the event thread, because approving lets the program
        // go on into the add flow, which opens further windows.
        Gui.later(() -> {
            if (names.length > 1)
                ch.setSelectedFiles(files);
            else
                ch.setSelectedFile(files[0]);
            ch.approveSelection();
        });
    }

    @Test
    public void m02AddByHandWithTheWindowsChecks() throws Exception {
        // The count taken before shows that a refused password adds nothing and an accepted one
        // adds exactly one licence.
        int before = licences("Acme Editor").size();
        Gui.menu(w, "ADD_SINGLE_MENITE");
        AddWindow a = Gui.window(AddWindow.class);
        // OK with empty entries is refused with ADM-10027; once name and version are filled,
        // ADM-10024 follows while the password is still missing.
        Gui.click(a, Gui.res("ADD_ADDOK_PSHBUT"));
        Gui.answer("ADM-10027", "AUTO_OK_PSHBUT");
        Gui.type(a, "productNameEntry", "Acme Editor");
        Gui.type(a, "productVersionEntry", "3.1");
        Gui.click(a, Gui.res("ADD_ADDOK_PSHBUT"));
        Gui.answer("ADM-10024", "AUTO_OK_PSHBUT");
        // a password the product has already is refused, and the window stays
        Gui.type(a, "licensePasswordEntry", "ae31pw0001");
        // This password already belongs to the product, so ADM-10970 is shown and the window stays
        // open for another try.
        Gui.click(a, Gui.res("ADD_ADDOK_PSHBUT"));
        Gui.answer("ADM-10970", "AUTO_OK_PSHBUT");
        assertEquals(before, licences("Acme Editor").size());
        Gui.type(a, "licensePasswordEntry", "ae31pw0009");
        Gui.click(a, Gui.res("ADD_ADDOK_PSHBUT"));
        Gui.answer("ADM-10720", "AUTO_OK_PSHBUT");
        List<StubState.Rec> l = licences("Acme Editor");
        assertEquals(before + 1, l.size());
        // The newest record is last in the list and is expected on the first server with kind 0.
        StubState.Rec added = l.get(l.size() - 1);
        assertEquals("ae31pw0009", added.s("password"));
        assertEquals("ip:lic-alpha", added.s("server"));
        assertEquals(0, added.i("kind"));
    }

    @Test
    public void m03ImportARegisteredProductAsksForItsCustomerAndCount() throws Exception {
        Gui.menu(w, "ADD_SINGLE_MENITE");
        AddWindow a = Gui.window(AddWindow.class);
        Gui.click(a, Gui.res("ADD_IMPORT_PSHBUT"));
        // The chooser opens in a ChooserDialog; choosing the file fills the entries, so the name
        // entry is polled before OK is pressed.
        choose(Gui.window(ChooserDialog.class), "northwind-planner.lic");
        Gui.waitFor(() -> a.productNameEntry.getText().equals("Northwind Planner") ? a : null);
        Gui.click(a, Gui.res("ADD_ADDOK_PSHBUT"));
        // A registered product makes OK ask for registration details; only the purchased count is
        // typed, and the customer comes from the file.
        ProdRegWindow reg = Gui.window(ProdRegWindow.class);
        Gui.type(reg, "prodpurcEntry", "7");
        Gui.click(reg, Gui.res("PRODREG_PRDOK_PSHBUT"));
        Gui.answer("ADM-10720", "AUTO_OK_PSHBUT");
        StubState.Rec p = product("Northwind Planner");
        assertTrue(p.b("registered"));
        assertEquals("Example Customer Ltd", p.s("customer"));
        assertEquals(7, licences("Northwind Planner").get(0).i("count"));
        Gui.waitFor(() -> Gui.products(w).contains("Northwind Planner") ? Boolean.TRUE : null);
    }

    @Test
    public void m03MultipleFilesOneAddWindowEach() throws Exception {
        int before = licences("Acme Editor").size();
        Gui.menu(w, "ADD_MULTIPLE_MENITE");
        // The main window's own chooser is used for several files and must be showing before they
        // are chosen.
        Gui.waitFor(() -> w.chooser != null && w.chooser.isShowing() ? Boolean.TRUE : null);
        choose(w, "acme-draw.lic", "acme-editor-upgrade.lic");
        // Each file opens its own AddWindow in turn; waiting until one has gone keeps Gui.window
        // from returning it again as the next one.
        for (int i = 0; i < 2; i++) {
            AddWindow a = Gui.window(AddWindow.class);
            Gui.click(a, Gui.res("ADD_ADDOK_PSHBUT"));
            Gui.answer("ADM-10720", "AUTO_OK_PSHBUT");
            Gui.waitFor(() -> a.isShowing() ? null : Boolean.TRUE);
        }
        // The count 5 comes from the file; the second file adds one licence to a product that
        // already exists.
        assertEquals(5, licences("Acme Draw").get(0).i("count"));
        List<StubState.Rec> l = licences("Acme Editor");
        assertEquals(before + 1, l.size());
        // the file names the server its licence goes to
        assertEquals("ip:lic-beta", l.get(l.size() - 1).s("server"));
        Gui.waitFor(() -> Gui.products(w).contains("Acme Draw") ? Boolean.TRUE : null);
    }

    @Test
    public void m04AddALicencePasswordToTheSelectedProduct() throws Exception {
        int before = licences("Acme Compiler").size();
        // With a product selected, the add window is prefilled from it, including its version.
        Gui.select(w, "Acme Compiler");
        Gui.menu(w, "ADDLIC_MENITE");
        AddWindow a = Gui.window(AddWindow.class);
        assertEquals("2.0", a.productVersionEntry.getText());
        Gui.type(a, "licensePasswordEntry", "ac20pw0002");
        Gui.click(a, Gui.res("ADD_ADDOK_PSHBUT"));
        // This path reports ADM-10721 instead of the ADM-10720 shown when adding by hand.
        Gui.answer("ADM-10721", "AUTO_OK_PSHBUT");
        List<StubState.Rec> l = licences("Acme Compiler");
        assertEquals(before + 1, l.size());
        assertEquals("ac20pw0002", l.get(l.size() - 1).s("password"));
        // a node-locked product gets another node-locked licence
        assertEquals(1, l.get(l.size() - 1).i("kind"));
    }

    @Test
    public void m05DetailsShowEveryKindOfTheProductChosen() throws Exception {
        // Each entry names a product, a tab's resource key and the row count that tab must show;
        // the last count is taken from the data because earlier tests add licences to that
        // product.
        Object[][] tabs = {{"Acme Server Suite", "NOTEB_CONCURRENT_STRING", 1}, {"Northwind Mobile", "CONCOFFLINE_TAB", 1},
                {"Northwind Mobile", "CONCOFFLINE_USR_TAB", 1}, {"Acme Workbench", "CONCNODELOCKED_TAB", 2},
                {"Acme Server Edition", "PERSERVER_TAB", 1}, {"Acme Pool", "PUL_TAB", 1}, {"Acme Pool", "PULRES_TAB", 1},
                {"Acme Seat Pro", "PERCLIENT_TAB", 2}, {"Acme Vault", "COMPOUND_STRING", 2}, {"Northwind Designer", "COMPOUND_STRING", 1},
                {"Acme Print Once", "INCL_USEONCENOD_CHKBOX", 2}, {"Northwind Reports", "INCL_USE_CHKBOX", 2},
                {"Acme Editor", "CONCUSR_TAB", 2}, {"Acme Compiler", "NODELOCK_TAB", licences("Acme Compiler").size()}};
        for (Object[] t : tabs) {
            // Each details window is closed before the next opens, so Gui.details finds the new
            // one.
            DetailsWindow d = Gui.details(w, (String) t[0], "DETAILS_MENITE");
            assertEquals(t[0] + " " + t[1], t[2], rows(Gui.tab(d, (String) t[1])));
            Gui.close(d);
        }
        // both lists of the concurrent tab together hold each licence once
        DetailsWindow d = Gui.details(w, "Acme Editor", "DETAILS_MENITE");
        // The expected count is computed from the records: those of kind 0 whose product field
        // equals this product's id.
        assertEquals(StubState.where("licence", "kind", 0).stream().filter(r -> r.l("product") == product("Acme Editor").id).count(),
                rows(Gui.tab(d, "NOTEB_CONCURRENT_STRING")));
        // The product panel is a private field of the details window, read by reflection.
        ProductWindow pw = Gui.get(d, "productWindow");
        assertEquals("1001", Gui.onEdt(() -> pw.productIDEntry.getText()));
        // the status lines count the licences not expired, as the main list does; erin waits in
        // the queue and holds none
        Container c = Gui.tab(d, "NOTEB_CONCURRENT_STRING");
        int row = Gui.onEdt(() -> Gui.products(w).indexOf("Acme Editor"));
        // The total in the main list's column 3 is the base for the status lines; for a total of
        // 15, the available line must read 13.
        int total = Integer.parseInt(Gui.onEdt(() -> (String) w.table1.getValueAt(row, 3)));
        assertEquals(Gui.res("CONCURR_STATUS_CURRENT") + total, label(c, "statusTotal"));
        assertEquals(Gui.res("CONCURR_STATUS_AVAILA") + (total - 2), label(c, "statusAvailable"));
        assertEquals(Gui.res("CONCURR_STATUS_LICQUEUED") + "1", label(c, "statusQueued"));
        Gui.close(d);
        d = Gui.details(w, "Northwind Reports", "DETAILS_MENITE");
        assertEquals(Gui.res("USEONCE_STATUS_CURRENT") + "10", label(Gui.tab(d, "INCL_USE_CHKBOX"), "statusTotal"));
        Gui.close(d);
    }

    static String label(Container tab, String field) throws Exception {
        // Reads a private label field of a tab by reflection, and its text on the event thread.
        javax.swing.JLabel l = Gui.get(tab, field);
        return Gui.onEdt(() -> l.getText());
    }

    /** The licence object behind a row of a licence tab. */
    static Object licence(Container tab, String model, int row) throws Exception {
        // The tab's table model is a private field, and its private licenseList vector holds the
        // licence objects in row order.
        Object m = Gui.get(tab, model);
        return Gui.onEdt(() -> ((java.util.Vector) Gui.get(m, "licenseList")).elementAt(row));
    }

    @Test
    public void m06UpdateLicenceSettingsShowOnTheNextLook() throws Exception {
        // Opened through the update menu item; row 0 of the tab is selected before the tab's own
        // update button is pressed.
        DetailsWindow d = Gui.details(w, "Acme Workbench", "UPDATE_MENITE");
        Container t = Gui.tab(d, "CONCNODELOCKED_TAB");
        Gui.row(t, 0);
        Gui.click(t, Gui.res("UPDATE_MENITE"));
        UpdateLicense u = Gui.window(UpdateLicense.class);
        Gui.type(u, "thresholdEntry", "60");
        Gui.type(u, "purchasedEntry", "12");
        JCheckBox off = Gui.get(u, "disableSoftStop");
        Gui.onEdt(() -> { off.setSelected(true); return null; });
        // OK asks ADM-10760 and then reports ADM-10761; both are answered in that order.
        Gui.click(u, Gui.res("UPDATE_OK_PSHBUT"));
        Gui.answer("ADM-10760", "AUTO_OK_PSHBUT");
        Gui.answer("ADM-10761", "AUTO_OK_PSHBUT");
        // gone first: closing the details would show it again
        Gui.gone(u);
        // Record 101 is the licence behind row 0; soft stop is stored as false because the box
        // that disables it was ticked.
        StubState.Rec lic = StubState.get("licence", 101);
        assertEquals(60, lic.i("threshold"));
        assertFalse(lic.b("softstop"));
        assertEquals(12, lic.i("count"));
        // The object behind row 0 is checked too, so the table shows the new values without being
        // reopened.
        ADMJLicC shown = (ADMJLicC) licence(t, "tablemodelconcnodelocked", 0);
        assertEquals(60, shown.getThreshold());
        assertEquals(Gui.res("NO_STRING"), shown.getSoftStopEnabString());
        Gui.close(d);
        // After the details close, the main list's entry for the product gives its available count
        // as a string.
        assertEquals("14", Gui.onEdt(() -> ((ADMJVPrd) w.productList.elementAt(Gui.products(w).indexOf("Acme Workbench"))).getAvailableLicenses()));
    }

    @Test
    public void m06EnablePerClient() throws Exception {
        DetailsWindow d = Gui.details(w, "Acme Seat Pro", "UPDATE_MENITE");
        Container t = Gui.tab(d, "PERCLIENT_TAB");
        // Enabling per client on row 1 changes the product's type in the data, not only the
        // licence.
        Gui.row(t, 1);
        Gui.click(t, Gui.res("UPDATE_MENITE"));
        UpdateLicense u = Gui.window(UpdateLicense.class);
        JCheckBox pc = Gui.get(u, "enablePerClientCheck");
        Gui.onEdt(() -> { pc.setSelected(true); return null; });
        Gui.click(u, Gui.res("UPDATE_OK_PSHBUT"));
        Gui.answer("ADM-10760", "AUTO_OK_PSHBUT");
        Gui.answer("ADM-10761", "AUTO_OK_PSHBUT");
        Gui.gone(u);
        assertEquals(14, product("Acme Seat Pro").i("type"));
        assertEquals(Gui.res("YES_STRING"), ((ADMJLicP) licence(t, "tablemodelperseat", 1)).getPerClientEnabString());
        Gui.close(d);
    }

    @Test
    public void m06MaximumOfflinePeriodWithinTheProductsMaximum() throws Exception {
        DetailsWindow d = Gui.details(w, "Northwind Mobile", "DETAILS_MENITE");
        Container t = Gui.tab(d, "CONCOFFLINE_TAB");
        Gui.row(t, 0);
        Gui.click(t, Gui.res("SETMAXOFF_MENITE"));
        UpdateOffLic u = Gui.window(UpdateOffLic.class);
        // 31 exceeds the product's maximum and is refused with ADM-10932; the window stays open so
        // that 10 can be typed.
        Gui.type(u, "offPeriodEntry", "31");
        Gui.click(u, Gui.res("UPDATE_OK_PSHBUT"));
        Gui.answer("ADM-10932", "AUTO_OK_PSHBUT");
        Gui.type(u, "offPeriodEntry", "10");
        Gui.click(u, Gui.res("UPDATE_OK_PSHBUT"));
        Gui.answer("ADM-10760", "AUTO_OK_PSHBUT");
        Gui.answer("ADM-10761", "AUTO_OK_PSHBUT");
        Gui.gone(u);
        // Record 38 is the licence behind row 0 of the offline tab.
        assertEquals(10, StubState.get("licence", 38).i("maxoff"));
        assertEquals(10, ((ADMJLicC) licence(t, "tablemodeloffline", 0)).getMaxOfflinePeriod());
        Gui.close(d);
    }

    /** Fills PulSettingsWindow (count null for a change) and presses OK. */
    static void reservation(String count, String user) throws Exception {
        PulSettingsWindow p = Gui.window(PulSettingsWindow.class);
        // A null count leaves the licences entry as it is, as when an existing reservation is
        // changed.
        if (count != null)
            Gui.type(p, "licensesEntry", count);
        Gui.type(p, "nameEntry", user);
        // The year is a JSpinButton, so it is set through its value rather than typed.
        JSpinButton year = Gui.get(p, "yearEntry");
        Gui.onEdt(() -> { year.setValue(2045); return null; });
        Gui.click(p, Gui.res("PULSET_OK_PSHBUT"));
    }

    @Test
    public void m06ReserveChangeAndReleaseReservableLicences() throws Exception {
        DetailsWindow d = Gui.details(w, "Acme Pool", "DETAILS_MENITE");
        Container pul = Gui.tab(d, "PUL_TAB");
        Gui.row(pul, 0);
        Gui.click(pul, Gui.res("PUL_RESERVE_MENITE"));
        // 4 licences, 1 reserved already
        reservation("4", "judy");
        // With one licence reserved already, reserving four more exceeds the four reservable ones,
        // so ADM-10972 refuses it; reserving two then succeeds.
        Gui.answer("ADM-10972", "AUTO_OK_PSHBUT");
        reservation("2", "judy");
        Gui.answer("ADM-10761", "AUTO_OK_PSHBUT");
        StubState.Rec r = StubState.find("licence", "resuser", "judy");
        assertEquals(2, r.i("count"));
        // The pool row now shows 3 reserved: the 1 reserved before plus these 2.
        assertEquals("3", ((ADMJLicC) licence(pul, "tablemodelpul", 0)).getReservedLicenses());
        Container res = Gui.tab(d, "PULRES_TAB");
        // The reservation tab lists the old and the new reservation, and row 1 is the new one.
        assertEquals(2, rows(res));
        Gui.row(res, 1);
        Gui.click(res, Gui.res("UPDATE_MENITE"));
        // A change keeps the count and only renames the user.
        reservation(null, "kim");
        Gui.answer("ADM-10761", "AUTO_OK_PSHBUT");
        assertEquals("kim", StubState.get("licence", r.id).s("resuser"));
        Gui.row(res, 1);
        Gui.click(res, Gui.res("REMOVE_MENITE"));
        // Removal asks ADM-10776 and reports ADM-10777; afterwards no record holds the renamed
        // user.
        Gui.answer("ADM-10776", "YES_CHOICE");
        Gui.answer("ADM-10777", "AUTO_OK_PSHBUT");
        assertEquals(null, StubState.find("licence", "resuser", "kim"));
        Gui.close(d);
        // the reservation left is part of the 4 reservable licences
        assertEquals("4", Gui.onEdt(() -> ((ADMJVPrd) w.productList.elementAt(Gui.products(w).indexOf("Acme Pool"))).getAvailableLicenses()));
    }

    @Test
    public void m07RemoveOneLicence() throws Exception {
        DetailsWindow d = Gui.details(w, "Acme Seat Pro", "REMOVE_MENITE");
        Container t = Gui.tab(d, "PERCLIENT_TAB");
        Gui.row(t, 0);
        Gui.click(t, Gui.res("REMOVE_MENITE"));
        Gui.answer("ADM-10035", "YES_CHOICE");
        Gui.answer("ADM-10707", "AUTO_OK_PSHBUT");
        // the licence of the row chosen goes, not another, and the table shrinks to the rows left
        assertEquals("[107]", licences("Acme Seat Pro").stream().map(l -> l.id).collect(java.util.stream.Collectors.toList()).toString());
        fits(t);
        Gui.close(d);
        // the last licence of a product, an offline one: the product goes and the table empties
        d = Gui.details(w, "Acme Studio Tools", "REMOVE_MENITE");
        Container o = Gui.tab(d, "CONCOFFLINE_TAB");
        Gui.row(o, 0);
        Gui.click(o, Gui.res("REMOVE_MENITE"));
        Gui.answer("ADM-10035", "YES_CHOICE");
        Gui.answer("ADM-10707", "AUTO_OK_PSHBUT");
        assertEquals(null, product("Acme Studio Tools"));
        fits(o);
        Gui.close(d);
    }

    /** Waits until the table's height is that of the rows its model holds. */
    static void fits(Container tab) throws Exception {
        // Compares rows times row height with the table's height, so 2 rows of 16 pixels must give
        // 32; the check returns true or null so waitFor keeps polling until the layout matches.
        Gui.waitFor(() -> Gui.table(tab).getHeight() == Gui.table(tab).getRowCount() * Gui.table(tab).getRowHeight() ? true : null);
    }

    @Test
    public void m07RemoveAllOfAKindRemovesTheProductWithItsLastLicence() throws Exception {
        DetailsWindow d = Gui.details(w, "Acme Print Once", "REMOVE_MENITE");
        Container t = Gui.tab(d, "INCL_USEONCENOD_CHKBOX");
        Gui.row(t, 0);
        // Remove all takes every licence of this tab; as they are the product's last, the product
        // leaves both the data and the main list.
        Gui.click(t, Gui.res("REMALL_MENITE"));
        Gui.answer("ADM-10035", "YES_CHOICE");
        Gui.answer("ADM-10707", "AUTO_OK_PSHBUT");
        assertEquals(null, product("Acme Print Once"));
        Gui.close(d);
        assertFalse(Gui.onEdt(() -> Gui.products(w).contains("Acme Print Once")));
    }

    @Test
    public void m07RulesThatKeepLicences() throws Exception {
        // an unregistered use-once licence that has not expired cannot be removed, alone or with all
        DetailsWindow d = Gui.details(w, "Northwind Reports", "REMOVE_MENITE");
        Container t = Gui.tab(d, "INCL_USE_CHKBOX");
        Gui.row(t, 1);
        // Row 1 is the use-once licence that must stay, so both remove buttons are disabled while
        // it is selected.
        assertFalse(enabled(t, "REMOVE_MENITE"));
        assertFalse(enabled(t, "REMALL_MENITE"));
        // remove all stops at it with the stand-in's refusal, and both licences stay
        Gui.onEdt(() -> { Gui.table(t).clearSelection(); return null; });
        // With no row selected, remove all is pressed; it asks ADM-10035 and then stops with
        // ADM-10974, keeping both licences.
        Gui.click(t, Gui.res("REMALL_MENITE"));
        Gui.answer("ADM-10035", "YES_CHOICE");
        Gui.answer("ADM-10974", "AUTO_OK_PSHBUT");
        assertEquals(2, licences("Northwind Reports").size());
        Gui.row(t, 0);
        assertTrue(enabled(t, "REMOVE_MENITE"));
        Gui.close(d);
        // the licence's attributes forbid its removal
        d = Gui.details(w, "Acme Workbench", "REMOVE_MENITE");
        Container n = Gui.tab(d, "CONCNODELOCKED_TAB");
        // Row 1 of this tab carries attributes that forbid removal, and row 0 does not.
        Gui.row(n, 1);
        assertFalse(enabled(n, "REMOVE_MENITE"));
        Gui.row(n, 0);
        assertTrue(enabled(n, "REMOVE_MENITE"));
        Gui.close(d);
        // licences in use that have not expired stay
        d = Gui.details(w, "Acme Editor", "REMOVE_MENITE");
        Container c = Gui.tab(d, "NOTEB_CONCURRENT_STRING");
        Gui.row(c, 0);
        Gui.click(c, Gui.res("REMOVE_MENITE"));
        Gui.answer("ADM-10035", "YES_CHOICE");
        // The licence in use is refused with ADM-10912, and record 30 still exists afterwards.
        Gui.answer("ADM-10912", "AUTO_OK_PSHBUT");
        assertEquals(30, StubState.get("licence", 30).id);
        Gui.close(d);
    }

    @Test
    public void m09CleanUpStaleLicences() throws Exception {
        Gui.select(w, "Acme Vault");
        // Clean up acts on the selected product and reports ADM-10719.
        Gui.menu(w, "CLEANUP_MENITE");
        Gui.answer("ADM-10719", "AUTO_OK_PSHBUT");
        // Only record 109 is left, and the product no longer offers clean up.
        assertEquals("[109]", licences("Acme Vault").stream().map(l -> l.id).collect(java.util.stream.Collectors.toList()).toString());
        assertFalse(Gui.onEdt(() -> ((ADMJVPrd) w.productList.elementAt(Gui.products(w).indexOf("Acme Vault"))).getIsCleanUpable()));
    }
}
