/*
 * Checks the main licence window through one BltWindow started once for the class. The tests run
 * in name order (m01, m12, and so on) because they share that window and the StubState data: later
 * tests see the product m14 adds, and m20 and m25 replace the window with a fresh start. Menus are
 * pressed by resource label through Gui, and results are read from the table or from StubState on
 * the event thread, polling where the program answers asynchronously.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Font;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.UIManager;
import javax.swing.plaf.basic.BasicToolBarUI;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The main window's own jobs: start, sort, refresh, selection, toolbar, font, help, exit.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MainWindowTest {

    /**
     * Shared by every test; reassigned when a test disposes the window and starts the program
     * again.
     */
    static BltWindow w;

    @BeforeClass
    public static void start() throws Exception {
        Gui.freshData();
        w = Gui.startMain();
    }

    static String productAt(int row) throws Exception {
        // Column 0 holds a Vector whose element 1 is the product name shown in that row.
        return Gui.onEdt(() -> (String) ((Vector) w.table1.getValueAt(row, 0)).elementAt(1));
    }

    static int rows() throws Exception {
        return Gui.onEdt(() -> w.table1.getRowCount());
    }

    @Test
    public void m01StartListsProductsOfTheData() throws Exception {
        // One row per product record in the data folder, listed in product order at start.
        assertEquals(StubState.all("product").size(), rows());
        assertEquals("Acme Compiler", productAt(0));
        // counts come from the licences not expired and their users
        int row = -1;
        for (int i = 0; i < rows(); i++)
            if (productAt(i).equals("Acme Editor"))
                row = i;
        final int r = row;
        // Columns 3 and 4 hold counts as strings, computed from the product's licences that have
        // not expired and their users.
        assertEquals("15", Gui.onEdt(() -> w.table1.getValueAt(r, 3)));
        assertEquals("2", Gui.onEdt(() -> w.table1.getValueAt(r, 4)));
    }

    @Test
    public void m12SortByVendorThenProduct() throws Exception {
        Gui.menu(w, "VENDOR_MENITE");
        // The menu click is posted to the event thread later, so a short sleep lets the sort
        // finish before the table is read.
        Thread.sleep(300);
        assertEquals("Acme Software", Gui.onEdt(() -> w.table1.getValueAt(0, 2)));
        int last = rows() - 1;
        assertEquals("Northwind Tools", Gui.onEdt(() -> w.table1.getValueAt(last, 2)));
        Gui.menu(w, "PRODUCT_MENITE");
        Thread.sleep(300);
        assertEquals("Acme Compiler", productAt(0));
        assertEquals("Northwind Reports", productAt(rows() - 1));
    }

    @Test
    public void m14RefreshShowsChangesAndWarnsOfOverload() throws Exception {
        // A new product with one licence and an overloaded server go into the data and are saved,
        // so the refresh both adds a row and warns.
        StubState.Rec p = StubState.add("product").set("name", "Beta Tool").set("version", "1").set("vendor", 10)
                .set("pid", "9").set("type", 11);
        StubState.add("licence").set("product", p.id).set("server", "ip:lic-alpha").set("kind", 0).set("count", 2);
        StubState.get("server", 3).set("stress", 95);
        StubState.save();
        int before = rows();
        // F5 pressed on the table triggers the refresh; it is posted later because the warning it
        // opens is modal.
        Gui.later(() -> w.table1.dispatchEvent(new KeyEvent(w.table1, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_F5, KeyEvent.CHAR_UNDEFINED)));
        JDialog warning = (JDialog) Gui.windowWith("lic-beta");
        assertTrue(Gui.onEdt(() -> ((JOptionPane) warning.getContentPane().getComponent(0)).getMessageType())
                == JOptionPane.WARNING_MESSAGE);
        Gui.onEdt(() -> { warning.dispose(); return null; });
        // The poll returns before + 1 rather than true so its value can be compared; the row
        // appears once the warning is dismissed.
        assertEquals(before + 1, Gui.waitFor(() -> w.table1.getRowCount() == before + 1 ? before + 1 : null).intValue());
        // The server's load is set back and saved so later refreshes do not warn again.
        StubState.get("server", 3).set("stress", 35);
        StubState.save();
    }

    @Test
    public void m15SelectAllAndDeselectAll() throws Exception {
        Gui.menu(w, "SELALL_MENITE");
        int all = rows();
        // Selection follows the menu asynchronously, so the count is polled; 0 is returned as a
        // boxed Integer, which is non-null and ends the wait.
        assertEquals(all, Gui.waitFor(() -> w.table1.getSelectedRowCount() == all ? all : null).intValue());
        Gui.menu(w, "DESELALL_MENITE");
        assertEquals(0, Gui.waitFor(() -> w.table1.getSelectedRowCount() == 0 ? 0 : null).intValue());
    }

    @Test
    public void m19ToolbarHiddenAndDocked() throws Exception {
        // floated, then dragged back into the window: Hidden hides the toolbar alone
        Gui.menu(w, "TBAR2_MENITE");
        // Docking through the toolbar UI does what dragging the floating toolbar back into the
        // window would do.
        Gui.onEdt(() -> { ((BasicToolBarUI) w.bltToolBar.getUI()).setFloating(false, null); return null; });
        Gui.menu(w, "TBAR3_MENITE");
        // The poll returns FALSE once the toolbar is hidden, a non-null value, so assertFalse
        // checks it; the window itself must stay displayable.
        assertFalse(Gui.waitFor(() -> w.bltToolBar.isVisible() ? null : Boolean.FALSE));
        assertTrue(Gui.onEdt(() -> w.isDisplayable()));
        Gui.menu(w, "TBAR1_MENITE");
        // Showing the toolbar again must put it back inside this window, not in a floating frame.
        assertTrue(Gui.waitFor(() -> w.bltToolBar.isVisible() && w.bltToolBar.getTopLevelAncestor() == w ? Boolean.TRUE : null));
    }

    @Test
    public void m20FontChosenIsSavedForTheNextStart() throws Exception {
        Gui.menu(w, "ACCESS1_MENITE");
        FontSelection fs = Gui.window(FontSelection.class);
        String family = Gui.onEdt(() -> (String) fs.fonts.getItemAt(1));
        // The checks after the restart expect size 18 and expect style index 1 to be bold.
        Gui.onEdt(() -> { fs.fonts.setSelectedIndex(1); fs.sizes.setSelectedItem("18"); fs.styles.setSelectedIndex(1); return null; });
        Gui.click(fs, Gui.res("FONT_OK_PSHBUT"));
        JDialog note = (JDialog) Gui.windowWith("ADM-10921");
        Gui.onEdt(() -> { note.dispose(); return null; });
        // The chosen font is written as a serialized Font to I4Font under the configuration path.
        File font = new File(BltWindow.GetConfigurationPath() + "I4Font");
        assertTrue(font.exists());
        // the next start reads it before building its windows
        Gui.onEdt(() -> { w.dispose(); return null; });
        // The new start must read that file before building its windows, so the table font default
        // already has the saved size and style.
        w = Gui.startMain();
        Font f = UIManager.getFont("Table.font");
        assertEquals(18, f.getSize());
        assertEquals(Font.BOLD, f.getStyle());
        // the dialog shows the saved font, so OK without a change saves it again
        Gui.menu(w, "ACCESS1_MENITE");
        FontSelection again = Gui.window(FontSelection.class);
        Gui.click(again, Gui.res("FONT_OK_PSHBUT"));
        JDialog note2 = (JDialog) Gui.windowWith("ADM-10921");
        Gui.onEdt(() -> { note2.dispose(); return null; });
        // OK without a change must rewrite the same family, style and size.
        assertEquals(new Font(family, Font.BOLD, 18), new java.io.ObjectInputStream(new java.io.FileInputStream(font)).readObject());
    }

    @Test
    public void m21HelpAndProductInformation() throws Exception {
        Gui.click(w.jmb, Gui.res("SC_HELPKEYS"));
        Window help = Gui.windowWith("Licence administration help");
        Gui.onEdt(() -> { help.dispose(); return null; });
        Gui.menu(w, "PRODINFO_MENITE");
        // The product information window is matched by its class name, since that class is not
        // referenced here.
        Window splash = Gui.waitFor(() -> {
            for (Window x : Window.getWindows())
                if (x.isShowing() && x.getClass().getName().equals("SplashWindow"))
                    return x;
            return null;
        });
        Gui.onEdt(() -> { splash.setVisible(false); return null; });
    }

    @Test
    public void m25CloseBoxSavesThePositionForTheNextStart() throws Exception {
        Gui.onEdt(() -> { w.setBounds(40, 50, 700, 500); return null; });
        // Cleared first so the assertion sees only the status of this close.
        Gui.exitStatus = null;
        Gui.onEdt(() -> {
            try {
                // blockExit, set up by startMain, turns the program's System.exit into a
                // SecurityException, which is caught here; the exit status is recorded in
                // Gui.exitStatus.
                w.dispatchEvent(new WindowEvent(w, WindowEvent.WINDOW_CLOSING));
            } catch (SecurityException blocked) {
            }
            return null;
        });
        assertEquals(Integer.valueOf(0), Gui.exitStatus);
        // The bounds are saved as x, y, width and height separated by spaces.
        assertEquals("40 50 700 500", StubState.settings().s("frame"));
        Gui.onEdt(() -> { w.dispose(); return null; });
        w = Gui.startMain();
        // Under X11 a new frame's location arrives once the server has placed it.
        Rectangle want = new Rectangle(40, 50, 700, 500);
        // Polled because the window system may move a new frame after it first shows.
        Gui.waitFor(() -> want.equals(w.getBounds()) ? want : null);
    }
}
