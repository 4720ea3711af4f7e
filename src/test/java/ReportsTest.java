import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.io.File;
import java.nio.file.Files;

import javax.swing.JDialog;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Issue 6: reports, the bundles view, authorizations, the capacity plan and per-seat clients, each
 * reached from the main window as the program joins it.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ReportsTest {

    static BltWindow w;

    @BeforeClass
    public static void start() throws Exception {
        Gui.freshData();
        w = Gui.startMain();
    }

    /** Selects the product rows of these names in the main window. */
    static void select(String... names) throws Exception {
        Gui.onEdt(() -> {
            w.table1.clearSelection();
            for (int i = 0; i < w.productList.size(); i++)
                for (String n : names)
                    if (((ADMJVPrd) w.productList.elementAt(i)).getProductName().equals(n))
                        w.table1.addRowSelectionInterval(i, i);
            return null;
        });
    }

    /** Opens the report window on the selection and sets the date range. */
    static ReportWindow report(String from, String to) throws Exception {
        Gui.click(w.jmb, Gui.res("EVENTS_MENITE"));
        ReportWindow r = Gui.window(ReportWindow.class);
        String[] f = from.split("-"), t = to.split("-");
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

    /** Presses the answer button of the message holding this text. */
    static void answer(String text, String button) throws Exception {
        Gui.click(Gui.windowWith(text), Gui.res(button));
    }

    static void close(Window x) throws Exception {
        Gui.onEdt(() -> { x.dispose(); return null; });
    }

    @Test
    public void m10ReportOfTheSelectedProductsInTheDateRangeIsShownAndSaved() throws Exception {
        select("Northwind Designer", "Acme Editor");
        ReportWindow r = report("2025-1-10", "2025-2-15");
        Gui.click(r, Gui.res("REP_REPOK_PSHBUT"));
        DisplayReportWindow d = Gui.window(DisplayReportWindow.class);
        String text = Gui.onEdt(() -> d.textarea.getText());
        assertTrue(text, text.contains("3 licences distributed to ip:lic-beta"));
        assertTrue(text, text.contains("soft stop enabled"));
        assertFalse(text, text.contains("enrol"));
        assertFalse(text, text.contains("trace set to high"));

        Gui.click(d, Gui.res("DSPREP_DSPFIL_PSHBUT"));
        ChooserDialog c = Gui.window(ChooserDialog.class);
        File out = File.createTempFile("report", ".txt");
        Gui.later(() -> {
            MyFileChooser fc = (MyFileChooser) c.getContentPane().getComponent(0);
            fc.setSelectedFile(out);
            fc.approveSelection();
        });
        Gui.waitFor(() -> c.isShowing() ? null : Boolean.TRUE);
        Thread.sleep(500);
        // one press of the button opens the chooser once
        assertFalse(Gui.onEdt(() -> { for (Window x : Window.getWindows()) if (x instanceof ChooserDialog && x.isShowing()) return true; return false; }));
        assertEquals(text, String.join(System.lineSeparator(), Files.readAllLines(out.toPath())) + System.lineSeparator());

        Gui.click(d, Gui.res("DSPREP_DSPCLO_PSHBUT"));
        Gui.waitFor(() -> d.isShowing() || r.isShowing() ? null : Boolean.TRUE);
    }

    @Test
    public void m10ReportDateRangeMustBeValidAndInOrder() throws Exception {
        select("Acme Editor");
        ReportWindow r = report("2025-3-1", "2025-2-1");
        Gui.click(r, Gui.res("REP_REPOK_PSHBUT"));
        answer("ADM-10052", "AUTO_OK_PSHBUT");
        Gui.onEdt(() -> { r.toMonthEntry.setText("13"); return null; });
        Gui.click(r, Gui.res("REP_REPOK_PSHBUT"));
        answer("ADM-10924", "AUTO_OK_PSHBUT");
        assertTrue(Gui.onEdt(() -> r.isShowing()));
        for (Window x : Window.getWindows())
            assertFalse(x instanceof DisplayReportWindow && x.isShowing());
        Gui.click(r, Gui.res("REP_REPCAN_PSHBUT"));
    }

    @Test
    public void m11BundlesViewExpandCollapseAndRemoveAfterConfirmation() throws Exception {
        Gui.click(w.jmb, Gui.res("BUNDLES_MENITE"));
        Gui.waitFor(() -> w.table1.getRowCount() == 2 ? Boolean.TRUE : null);
        assertEquals("Acme Studio", Gui.onEdt(() -> w.table1.getValueAt(0, 1)));
        assertEquals(Gui.res("MAIN_BUNDLE_COMPLETE"), Gui.onEdt(() -> w.table1.getValueAt(0, 5)));
        assertEquals(Gui.res("MAIN_BUNDLE_INCOMPLETE"), Gui.onEdt(() -> w.table1.getValueAt(1, 5)));

        Gui.onEdt(() -> { w.table1.setRowSelectionInterval(0, 0); return null; });
        Gui.click(w.jmb, Gui.res("EXPAND_BUNDLE_MENITE"));
        Gui.waitFor(() -> w.table1.getRowCount() == 4 ? Boolean.TRUE : null);
        assertEquals("Acme Studio Core", Gui.onEdt(() -> w.table1.getValueAt(1, 1)));
        assertEquals("Acme Studio Tools", Gui.onEdt(() -> w.table1.getValueAt(2, 1)));
        Gui.onEdt(() -> { w.table1.setRowSelectionInterval(0, 0); return null; });
        Gui.click(w.jmb, Gui.res("COLLAPS_BUNDLE_MENITE"));
        Gui.waitFor(() -> w.table1.getRowCount() == 2 ? Boolean.TRUE : null);

        Gui.click(w.jmb, Gui.res("REMOVE_BNDL_MENITE"));
        answer("ADM-10918", "NO_CHOICE");
        assertEquals(2, StubState.all("bundle").size());
        Gui.onEdt(() -> { w.table1.setRowSelectionInterval(0, 0); return null; });
        Gui.click(w.jmb, Gui.res("REMOVE_BNDL_MENITE"));
        answer("ADM-10918", "YES_CHOICE");
        close(Gui.windowWith("ADM-10915"));
        StubState.reload();
        assertEquals("Acme Studio Plus", StubState.all("bundle").get(0).s("name"));
        assertEquals(1, StubState.all("bundle").size());
        assertEquals("Acme Studio Plus", Gui.onEdt(() -> w.table1.getValueAt(0, 1)));
        Gui.click(w.jmb, Gui.res("PRODUCTS_MENITE"));
    }
}
