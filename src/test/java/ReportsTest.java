/*
 * Drives the program's main window through the Gui helpers to exercise reports, the bundles view,
 * authorizations, capacity plans and per-seat clients, checking both the widgets and the records
 * in StubState. Data is reset and the window started once in start(). The tests then share both
 * and run in name-ascending order, so later tests see what earlier ones changed, such as the
 * bundle removed in the m11 test. Widgets are read and set through Gui.onEdt. Every message box a
 * step raises is answered with Gui.answer by its message id and a button before the next step.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.Vector;

import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.text.JTextComponent;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Reports, the bundles view, authorizations, the capacity plan and per-seat clients, each
 * reached from the main window as the program joins it.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ReportsTest {

    /**
     * Holds the window returned by Gui.startMain for the whole class; each test opens its child
     * windows from it and closes them again, and the bundles test switches it back to the products
     * view before it ends.
     */
    static BltWindow w;

    @BeforeClass
    public static void start() throws Exception {
        // Stub data is reset before the window starts, so its first load reads the records the
        // assertions name; nothing is reset between tests, so the fixed name order decides what
        // each test starts from.
        Gui.freshData();
        w = Gui.startMain();
    }

    /** Opens the report window on the selection and sets the date range. */
    static ReportWindow report(String from, String to) throws Exception {
        // Opening the dialog from the main window's menu makes whatever rows are selected there
        // the subject of the report.
        Gui.click(w.jmb, Gui.res("EVENTS_MENITE"));
        ReportWindow r = Gui.window(ReportWindow.class);
        // Each date is year-month-day joined by '-', so splitting gives index 0 the year, 1 the
        // month and 2 the day; the parts go unpadded into the six entries as typed text and are
        // checked only when the dialog's OK is pressed.
        String[] f = from.split("-"), t = to.split("-");
        // The entries are set on the event thread; the lambda returns null only because onEdt
        // takes a value-returning lambda.
        Gui.onEdt(() -> {
            r.fromYearEntry.setText(f[0]);
            r.fromMonthEntry.setText(f[1]);
            r.fromDayEntry.setText(f[2]);
            r.toYearEntry.setText(t[0]);
            r.toMonthEntry.setText(t[1]);
            r.toDayEntry.setText(t[2]);
            return null;
        });
        return r;
    }

    static void close(Window x) throws Exception {
        // Disposes on the event thread instead of pressing a button, for windows whose own close
        // path is not what the test checks.
        Gui.onEdt(() -> { x.dispose(); return null; });
    }

    /** The authorization records of a licence other than its default one, by user or group. */
    static String auths(long licence) throws Exception {
        // Reloads first so the records read are the ones the program has just written.
        StubState.reload();
        StringBuilder b = new StringBuilder();
        for (StubState.Rec a : StubState.where("auth", "licence", licence))
            if (!a.b("default"))
                b.append(a.s("user")).append("/").append(a.s("group")).append(" ");
        return b.toString().trim();
    }

    @Test
    public void m10ReportOfTheSelectedProductsInTheDateRangeIsShownAndSaved() throws Exception {
        Gui.select(w, "Northwind Designer", "Acme Editor");
        ReportWindow r = report("2025-1-10", "2025-2-15");
        Gui.click(r, Gui.res("REP_REPOK_PSHBUT"));
        DisplayReportWindow d = Gui.window(DisplayReportWindow.class);
        String text = Gui.onEdt(() -> d.textarea.getText());
        // Events of the selected products appear; the two negative checks prove that not every
        // stored event is printed.
        assertTrue(text, text.contains("3 licences distributed to ip:lic-beta"));
        assertTrue(text, text.contains("soft stop enabled"));
        assertFalse(text, text.contains("enrol"));
        assertFalse(text, text.contains("trace set to high"));

        Gui.click(d, Gui.res("DSPREP_DSPFIL_PSHBUT"));
        ChooserDialog c = Gui.window(ChooserDialog.class);
        File out = File.createTempFile("report", ".txt");
        // Gui.later hands the chooser steps over without waiting for them, and the wait on the
        // next line ends once the dialog is no longer showing.
        Gui.later(() -> {
            MyFileChooser fc = (MyFileChooser) c.getContentPane().getComponent(0);
            fc.setSelectedFile(out);
            fc.approveSelection();
        });
        Gui.waitFor(() -> c.isShowing() ? null : Boolean.TRUE);
        // The pause gives a second chooser time to appear if the button's action ran twice, so the
        // check below is not made too early.
        Thread.sleep(500);
        // one press of the button opens the chooser once
        assertFalse(Gui.onEdt(() -> { for (Window x : Window.getWindows()) if (x instanceof ChooserDialog && x.isShowing()) return true; return false; }));
        // Files.readAllLines drops line endings, so the lines are rejoined with the platform
        // separator and one more is appended; the saved file must therefore equal the displayed
        // text exactly, including a final line separator.
        assertEquals(text, String.join(System.lineSeparator(), Files.readAllLines(out.toPath())) + System.lineSeparator());

        Gui.click(d, Gui.res("DSPREP_DSPCLO_PSHBUT"));
        // Closing the display window has to close the report window as well; the wait ends only
        // when neither is showing.
        Gui.waitFor(() -> d.isShowing() || r.isShowing() ? null : Boolean.TRUE);
    }

    @Test
    public void m10ReportDateRangeMustBeValidAndInOrder() throws Exception {
        Gui.select(w, "Acme Editor");
        // The end date lies before the start, which the first OK rejects with ADM-10052.
        ReportWindow r = report("2025-3-1", "2025-2-1");
        Gui.click(r, Gui.res("REP_REPOK_PSHBUT"));
        Gui.answer("ADM-10052", "AUTO_OK_PSHBUT");
        // A month of 13 is then refused with a different message, ADM-10924, so the order check
        // and the field check report separately.
        Gui.onEdt(() -> { r.toMonthEntry.setText("13"); return null; });
        Gui.click(r, Gui.res("REP_REPOK_PSHBUT"));
        Gui.answer("ADM-10924", "AUTO_OK_PSHBUT");
        assertTrue(Gui.onEdt(() -> r.isShowing()));
        // Window.getWindows can still list windows that are closed, so isShowing is what limits
        // the check to a visible display window.
        for (Window x : Window.getWindows())
            assertFalse(x instanceof DisplayReportWindow && x.isShowing());
        Gui.click(r, Gui.res("REP_REPCAN_PSHBUT"));
    }

    @Test
    public void m10UsageByUserOfOneServerWithoutDateRange() throws Exception {
        Gui.select(w, "Acme Editor", "Northwind Mobile");
        ReportWindow r = report("2025-1-1", "2025-1-1");
        // The user radio switches to usage by user, and clicking the date-range check turns the
        // range off, so the dates typed by report are not used.
        Gui.onEdt(() -> { r.userRadio.doClick(); r.setDateRangeCheck.doClick(); return null; });
        // Choosing one server limits the listed users to those holding its licences.
        Gui.onEdt(() -> { r.serverNameCombo.setSelectedItem("ip:lic-alpha"); return null; });
        Gui.click(r, Gui.res("REP_REPOK_PSHBUT"));
        DisplayReportWindow d = Gui.window(DisplayReportWindow.class);
        String text = Gui.onEdt(() -> d.textarea.getText());
        assertTrue(text, text.contains("Server: ip:lic-alpha"));
        assertTrue(text, text.contains("alice") && text.contains("bob"));
        // carol holds a licence of ip:lic-beta
        assertFalse(text, text.contains("carol"));
        Gui.click(d, Gui.res("DSPREP_DSPCLO_PSHBUT"));
        Gui.waitFor(() -> d.isShowing() || r.isShowing() ? null : Boolean.TRUE);
    }

    @Test
    public void m11BundlesViewExpandCollapseAndRemoveAfterConfirmation() throws Exception {
        Gui.click(w.jmb, Gui.res("BUNDLES_MENITE"));
        // The table is refilled after the menu change, so the test waits for the row count instead
        // of reading at once.
        Gui.waitFor(() -> w.table1.getRowCount() == 2 ? Boolean.TRUE : null);
        assertEquals("Acme Studio", Gui.onEdt(() -> w.table1.getValueAt(0, 1)));
        // Column 1 holds the bundle name and column 5 its completeness as resource text; the first
        // bundle is complete and the second is not.
        assertEquals(Gui.res("MAIN_BUNDLE_COMPLETE"), Gui.onEdt(() -> w.table1.getValueAt(0, 5)));
        assertEquals(Gui.res("MAIN_BUNDLE_INCOMPLETE"), Gui.onEdt(() -> w.table1.getValueAt(1, 5)));

        Gui.row(w.table1, 0);
        // Expanding the first bundle puts its two component products right below it, taking the
        // count from 2 to 4.
        Gui.click(w.jmb, Gui.res("EXPAND_BUNDLE_MENITE"));
        Gui.waitFor(() -> w.table1.getRowCount() == 4 ? Boolean.TRUE : null);
        assertEquals("Acme Studio Core", Gui.onEdt(() -> w.table1.getValueAt(1, 1)));
        assertEquals("Acme Studio Tools", Gui.onEdt(() -> w.table1.getValueAt(2, 1)));
        // Enter on a component row opens that product's details
        Gui.row(w.table1, 2);
        // The Enter key is posted through Gui.later because its handling opens a window, which the
        // test then looks up itself.
        Gui.later(() -> w.table1.dispatchEvent(new KeyEvent(w.table1, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n')));
        DetailsWindow d = Gui.window(DetailsWindow.class);
        // waitFor hands back the window once its title names the component, which shows that Enter
        // acted on row 2 and not on the bundle row.
        Gui.waitFor(() -> d.getTitle().endsWith("Acme Studio Tools") ? d : null);
        close(d);
        Gui.row(w.table1, 0);
        Gui.click(w.jmb, Gui.res("COLLAPS_BUNDLE_MENITE"));
        Gui.waitFor(() -> w.table1.getRowCount() == 2 ? Boolean.TRUE : null);

        // a bundle's report covers its products
        Gui.row(w.table1, 0);
        // With the bundle row selected, the report dialog is confirmed with its default settings.
        Gui.click(w.jmb, Gui.res("EVENTS_MENITE"));
        Gui.click(Gui.window(ReportWindow.class), Gui.res("REP_REPOK_PSHBUT"));
        DisplayReportWindow r = Gui.window(DisplayReportWindow.class);
        assertTrue(Gui.onEdt(() -> r.textarea.getText()).contains("Products: Acme Studio Core, Acme Studio Tools"));
        Gui.click(r, Gui.res("DSPREP_DSPCLO_PSHBUT"));
        Gui.waitFor(() -> r.isShowing() ? null : Boolean.TRUE);

        Gui.click(w.jmb, Gui.res("REMOVE_BNDL_MENITE"));
        // Answering no must leave both bundle records in the store.
        Gui.answer("ADM-10918", "NO_CHOICE");
        assertEquals(2, StubState.all("bundle").size());
        Gui.row(w.table1, 0);
        Gui.click(w.jmb, Gui.res("REMOVE_BNDL_MENITE"));
        Gui.answer("ADM-10918", "YES_CHOICE");
        // ADM-10915 follows the confirmed removal; it is closed directly so the test can read the
        // store.
        close(Gui.windowWith("ADM-10915"));
        StubState.reload();
        // Only Acme Studio Plus remains, both as the single stored bundle and in row 0 of the
        // table.
        assertEquals("Acme Studio Plus", StubState.all("bundle").get(0).s("name"));
        assertEquals(1, StubState.all("bundle").size());
        assertEquals("Acme Studio Plus", Gui.onEdt(() -> w.table1.getValueAt(0, 1)));
        // Switching back to the products view leaves the main window as the later tests select
        // from it.
        Gui.click(w.jmb, Gui.res("PRODUCTS_MENITE"));
    }

    @Test
    public void m22AuthorizationsAddedModifiedAndDeleted() throws Exception {
        // Gui.details opens the product's details and Gui.tab returns the concurrent licence tab,
        // whose first row is the licence edited here.
        Container t = Gui.tab(Gui.details(w, "Acme Studio Core", "DETAILS_MENITE"), "NOTEB_CONCURRENT_STRING");
        Gui.row(t, 0);
        Gui.click(t, Gui.res("AUTHORIZATIONS_MENITE"));
        AuthorizationWindow a = Gui.window(AuthorizationWindow.class);
        JTable list = Gui.table(a);
        assertEquals(2, (int) Gui.onEdt(() -> list.getRowCount()));

        Gui.click(a, Gui.res("AUTHORIZATION_ADD_PSHBUT"));
        UpdateAuthorizations add = Gui.window(UpdateAuthorizations.class);
        // user, group or node must be given
        Gui.click(add, Gui.res("AUTHORIZATION_OK_PSHBUT"));
        // An empty form is refused with ADM-10946 and the dialog stays open, so the same dialog
        // takes the user next.
        Gui.answer("ADM-10946", "AUTO_OK_PSHBUT");
        Gui.type(add, "userEntry", "henry");
        Gui.click(add, Gui.res("AUTHORIZATION_OK_PSHBUT"));
        // ADM-10929 reports the addition; the stored list then ends with 'henry/', a user without
        // a group.
        close(Gui.windowWith("ADM-10929"));
        assertEquals("alice/dev /contractors henry/", auths(303));
        assertEquals(3, (int) Gui.onEdt(() -> list.getRowCount()));

        // The Vector inside the table model holds the authorizations whose positions the test uses
        // as row numbers; henry is found by user because adding him does not put him at a known
        // row.
        Vector<?> shown = Gui.get(Gui.get(a, "tablemodel"), "authorizationList");
        // The loop has no upper bound and stops at the first entry whose user is henry, so it
        // relies on that entry being listed.
        int henry = Gui.onEdt(() -> { for (int i = 0; ; i++) if (((ADMJAuthoriz) shown.get(i)).getUser().equals("henry")) return i; });
        Gui.row(list, henry);
        Gui.click(a, Gui.res("AUTHORIZATION_MODIFY_PSHBUT"));
        UpdateAuthorizations mod = Gui.window(UpdateAuthorizations.class);
        Gui.type(mod, "groupEntry", "ops");
        Gui.click(mod, Gui.res("AUTHORIZATION_OK_PSHBUT"));
        // A change asks ADM-10945 before it is saved and then reports ADM-10941; afterwards henry
        // has the group ops.
        Gui.answer("ADM-10945", "YES_CHOICE");
        close(Gui.windowWith("ADM-10941"));
        assertEquals("alice/dev /contractors henry/ops", auths(303));

        // The index is looked up again rather than reused from before the change.
        int row = Gui.onEdt(() -> { for (int i = 0; ; i++) if (((ADMJAuthoriz) shown.get(i)).getUser().equals("henry")) return i; });
        Gui.row(list, row);
        Gui.click(a, Gui.res("AUTHORIZATION_DELETE_PSHBUT"));
        // Deleting asks ADM-10944 and reports ADM-10930, after which the store and the table are
        // back to the first two entries.
        Gui.answer("ADM-10944", "YES_CHOICE");
        close(Gui.windowWith("ADM-10930"));
        assertEquals("alice/dev /contractors", auths(303));
        assertEquals(2, (int) Gui.onEdt(() -> list.getRowCount()));
        Gui.click(a, Gui.res("AUTHORIZATION_CLOSE_PSHBUT"));
        close(Gui.window(DetailsWindow.class));
    }

    @Test
    public void m22DefaultModeAndPasswordOfAnOfflineLicence() throws Exception {
        Container t = Gui.tab(Gui.details(w, "Acme Studio Tools", "DETAILS_MENITE"), "CONCOFFLINE_TAB");
        Gui.row(t, 0);
        Gui.click(t, Gui.res("AUTHORIZATIONS_MENITE"));
        AuthorizationWindow a = Gui.window(AuthorizationWindow.class);
        // The auth record of licence 304 is kept so that its id can be read again after each
        // reload.
        StubState.Rec def = StubState.find("auth", "licence", 304);
        assertEquals("offline1", Gui.onEdt(() -> ((JTextComponent) Gui.get(a, "pwdEntry")).getText()));

        Gui.click(a, Gui.res("AUTHORIZATION_PWDMODIFY_PSHBUT"));
        SetPassword p = Gui.window(SetPassword.class);
        // The new password goes through SetPassword and meets the same ADM-10945 question and
        // ADM-10941 notice as an authorization change.
        Gui.type(p, "textfield", "offline2");
        Gui.click(p, Gui.res("LICENSES_LICOK_PSHBUT"));
        Gui.answer("ADM-10945", "YES_CHOICE");
        close(Gui.windowWith("ADM-10941"));
        StubState.reload();
        assertEquals("offline2", StubState.get("auth", def.id).s("password"));

        // declining the question keeps the mode
        JRadioButton disallow = Gui.get(a, "disallowedButton");
        // The click runs through Gui.later because it raises the question; answering no must bring
        // the selection back to the allowed button, which the test waits for.
        Gui.later(disallow::doClick);
        Gui.answer("ADM-10945", "NO_CHOICE");
        assertTrue(Gui.waitFor(() -> ((JRadioButton) Gui.get(a, "allowedButton")).isSelected() ? Boolean.TRUE : null));
        Gui.later(disallow::doClick);
        Gui.answer("ADM-10945", "YES_CHOICE");
        close(Gui.windowWith("ADM-10941"));
        StubState.reload();
        // Only after a yes does the record change: its mode becomes 0 and its password is emptied.
        assertEquals(0, StubState.get("auth", def.id).i("mode"));
        assertEquals("", StubState.get("auth", def.id).s("password"));
        Gui.click(a, Gui.res("AUTHORIZATION_CLOSE_PSHBUT"));
        close(Gui.window(DetailsWindow.class));
    }

    @Test
    public void m23CapacityPlanOfACompoundAndOfAConcurrentLicence() throws Exception {
        Container t = Gui.tab(Gui.details(w, "Northwind Designer", "DETAILS_MENITE"), "COMPOUND_STRING");
        Gui.row(t, 0);
        Gui.click(t, Gui.res("SHOW_ANNOTATION_MENITE"));
        AnnotationWindow a = Gui.window(AnnotationWindow.class);
        JTable plan = Gui.table(a);
        // Cells are compared as displayed strings, so values such as '2.0' and '0.75' must match
        // the table's formatting exactly.
        assertEquals(2, (int) Gui.onEdt(() -> plan.getRowCount()));
        assertEquals(Gui.res("VALUE_UNITS_STRING"), Gui.onEdt(() -> plan.getValueAt(0, 0)));
        assertEquals("2.0", Gui.onEdt(() -> plan.getValueAt(0, 1)));
        assertEquals(Gui.res("LINEAR_TYPE"), Gui.onEdt(() -> plan.getValueAt(0, 2)));
        assertEquals("50", Gui.onEdt(() -> plan.getValueAt(1, 4)));
        close(a);
        close(Gui.window(DetailsWindow.class));

        // The concurrent licence of Acme Studio Core has its own plan, checked in row 1.
        Container c = Gui.tab(Gui.details(w, "Acme Studio Core", "DETAILS_MENITE"), "NOTEB_CONCURRENT_STRING");
        Gui.row(c, 0);
        Gui.click(c, Gui.res("SHOW_ANNOTATION_MENITE"));
        AnnotationWindow b = Gui.window(AnnotationWindow.class);
        assertEquals("0.75", Gui.onEdt(() -> Gui.table(b).getValueAt(1, 1)));
        assertEquals("16", Gui.onEdt(() -> Gui.table(b).getValueAt(1, 4)));
        close(b);
        close(Gui.window(DetailsWindow.class));
    }

    @Test
    public void m24PerSeatServersAndClientsAndDeleteAClient() throws Exception {
        Container t = Gui.tab(Gui.details(w, "Acme Kiosk", "DETAILS_MENITE"), "PERCLNUSR_TAB");
        // The per-seat tab is a scroll pane whose view is the PerSeatUsersWindow; its tables,
        // trees and label are then reached by field name.
        PerSeatUsersWindow p = Gui.onEdt(() -> (PerSeatUsersWindow) ((javax.swing.JScrollPane) t).getViewport().getView());
        JTable servers = Gui.get(p, "tableapplicationservers");
        assertEquals(2, (int) Gui.onEdt(() -> servers.getRowCount()));
        // The status label ends with the client count, 3 before the removal.
        assertTrue(Gui.onEdt(() -> ((javax.swing.JLabel) Gui.get(p, "statusClientsText")).getText()).endsWith("3"));

        Gui.click(p, Gui.res("PERCLNUSR_AC_MENITE"));
        // The clients view puts another model into the same JTable, so the wait compares the
        // table's model with the window's clients model.
        Gui.waitFor(() -> servers.getModel() == Gui.get(p, "tablemodelapplicationclients") ? Boolean.TRUE : null);
        assertEquals(2, (int) Gui.onEdt(() -> servers.getRowCount()));
        JTree clients = Gui.get(p, "treeCnr2");
        Gui.onEdt(() -> {
            DefaultMutableTreeNode root = (DefaultMutableTreeNode) clients.getModel().getRoot();
            // Selects the first client under the tree root, which is the one removed next.
            clients.setSelectionPath(new TreePath(((DefaultMutableTreeNode) root.getChildAt(0)).getPath()));
            return null;
        });
        Gui.click(p, Gui.res("REMOVE_MENITE"));
        // Removal asks ADM-10764 and then reports ADM-10763.
        Gui.answer("ADM-10764", "YES_CHOICE");
        close(Gui.windowWith("ADM-10763"));
        StubState.reload();
        assertTrue(StubState.where("client", "acid", "0A1B2C3D").isEmpty());
        assertEquals(1, StubState.all("client").size());
        assertEquals(1, (int) Gui.onEdt(() -> servers.getRowCount()));
        // Matching ' 1' with its space requires the count to be exactly 1, so a value such as 11
        // would fail.
        assertTrue(Gui.onEdt(() -> ((javax.swing.JLabel) Gui.get(p, "statusClientsText")).getText()).endsWith(" 1"));
        // nor does the server view list it under any of its servers
        JTree byServer = Gui.get(p, "treeCnr");
        assertFalse(Gui.onEdt(() -> java.util.Collections.list(((DefaultMutableTreeNode) byServer.getModel().getRoot()).breadthFirstEnumeration())
                .stream().anyMatch(n -> "0A1B2C3D".equals(((DefaultMutableTreeNode) n).getUserObject()))));
        close(Gui.window(DetailsWindow.class));
    }
}
