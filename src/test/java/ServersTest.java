/*
 * Drives the program's main window through the Gui helpers to exercise licence distribution,
 * include filters, active servers, clusters and the automatic settings, checking the widgets and
 * the StubState records. Data is reset and the window started once in start(). The tests then
 * share that state in name order: the three m08 tests come first, and m16a runs before m16b
 * deactivates a cluster member. The static helpers wrap the common steps. These are waiting for
 * the product list, copying and picking list entries, finding table rows by value, entering
 * numbers and opening the distribute and include dialogs. Each message box is answered with
 * Gui.answer by message id and button before the next step.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.ListModel;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Distribution, include filters, active servers, clusters and the automatic settings,
 * each reached from the main window as the program joins it.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ServersTest {

    /**
     * Holds the window returned by Gui.startMain; each test opens its dialogs from it and closes
     * them again.
     */
    static BltWindow w;

    @BeforeClass
    public static void start() throws Exception {
        Gui.freshData();
        w = Gui.startMain();
    }

    /** Waits until the main window lists these names and none of those with a leading '-'. */
    static void lists(String... names) throws Exception {
        // A name is wrong when its presence equals its leading '-': 'Acme Editor' absent gives
        // false == false, and '-Acme Editor' present gives true == true. Either way the lambda
        // returns null and the wait goes on until every name is right.
        Gui.waitFor(() -> {
            for (String n : names)
                if (Gui.products(w).contains(n.replaceFirst("^-", "")) == n.startsWith("-"))
                    return null;
            return Boolean.TRUE;
        });
    }

    static List<String> items(JList list) throws Exception {
        // Copies the model's entries on the event thread into a plain list, so callers can search
        // and print them outside Swing.
        return Gui.onEdt(() -> {
            List<String> l = new ArrayList<String>();
            ListModel m = list.getModel();
            for (int i = 0; i < m.getSize(); i++)
                l.add((String) m.getElementAt(i));
            return l;
        });
    }

    static boolean has(JList list, String name) {
        // Reads the model directly without onEdt, and is used inside waitFor conditions.
        for (int i = 0; i < list.getModel().getSize(); i++)
            if (list.getModel().getElementAt(i).equals(name))
                return true;
        return false;
    }

    static void pick(JList list, String name) throws Exception {
        // indexOf gives -1 when the name is not listed, and that value is passed on as the index
        // to select.
        int i = items(list).indexOf(name);
        Gui.onEdt(() -> { list.setSelectedIndex(i); return null; });
    }

    static Object cell(JTable t, int row, int col) throws Exception {
        return Gui.onEdt(() -> t.getValueAt(row, col));
    }

    /** Types a number into SetNumber and presses OK. */
    static void setNumber(String text) throws Exception {
        // The caller must already have opened SetNumber; whether the number is refused or accepted
        // is checked by the caller.
        SetNumber n = Gui.window(SetNumber.class);
        Gui.onEdt(() -> { n.textfield.setText(text); return null; });
        Gui.click(n, Gui.res("LICENSES_LICOK_PSHBUT"));
    }

    static String licences(long product) {
        // Builds one line per licence record of the product, a snapshot compared before and after
        // a change that is dropped.
        String s = "";
        for (StubState.Rec r : StubState.where("licence", "product", product))
            s += r.f + "\n";
        return s;
    }

    static DistributeWindow distribute(String product) throws Exception {
        // Selects the single product first, since the distribute menu acts on the main window's
        // selection.
        Gui.select(w, product);
        Gui.menu(w, "DISTRIBUTE_MENITE");
        return Gui.window(DistributeWindow.class);
    }

    @Test
    public void m08DistributedCountsShowOnTheNextLookAndInTheTotals() throws Exception {
        DistributeWindow d = distribute("Northwind Designer");
        JTable t = Gui.get(d, "table");
        // The last row of the distribute table is the server that receives licences in this test.
        int last = Gui.onEdt(() -> t.getRowCount() - 1);
        assertEquals("ip:lic-theta", cell(t, last, 1));
        Gui.click(d, Gui.res("UPDLIC_MENITE"));
        // Setting 3 on that row leaves 5 to distribute, 8 purchased minus 3, which the window text
        // must show before Distribute is pressed.
        setNumber("3");
        Gui.windowWith("Licences to distribute: 5");
        Gui.click(d, Gui.res("DISTR_MENITE"));
        Gui.answer("ADM-10723", "AUTO_OK_PSHBUT");
        // Distributing asks ADM-10723 and closes the window; the licence stored for ip:lic-theta
        // then has count 3 and kind 0.
        Gui.gone(d);
        StubState.Rec lic = StubState.find("licence", "server", "ip:lic-theta");
        assertEquals(3, lic.i("count"));
        assertEquals(0, lic.i("kind"));
        // A second look must read the stored count back into the same row.
        d = distribute("Northwind Designer");
        JTable t2 = Gui.get(d, "table");
        assertEquals("3", cell(t2, last, 3));
        Gui.windowWith("Licences purchased: 8");
        Gui.windowWith("Licences to distribute: 5");
        Gui.windowWith("Active licences: 3");
        Gui.close(d);
        // the main window's totals count the moved licences once
        int row = Gui.onEdt(() -> Gui.products(w)).indexOf("Northwind Designer");
        assertEquals("8", Gui.onEdt(() -> w.table1.getValueAt(row, 3)));
    }

    @Test
    public void m08SetNumberBoundsAndPendingChangesAskBeforeClosing() throws Exception {
        // The snapshot is taken after the previous test's distribution, as the tests share data.
        String before = licences(23);
        DistributeWindow d = distribute("Northwind Designer");
        Gui.click(d, Gui.res("UPDLIC_MENITE"));
        // 0 is refused with ADM-10726, 70000 with a message containing 65535 and text that is not
        // a number with ADM-10727; the same SetNumber dialog takes each next value, and 2 is
        // accepted as a pending change.
        setNumber("0");
        Gui.answer("ADM-10726", "AUTO_OK_PSHBUT");
        setNumber("70000");
        Gui.answer("65535", "AUTO_OK_PSHBUT");
        setNumber("many");
        Gui.answer("ADM-10727", "AUTO_OK_PSHBUT");
        setNumber("2");
        // a later Cancel keeps the pending change
        Gui.click(d, Gui.res("UPDLIC_MENITE"));
        Gui.click(Gui.window(SetNumber.class), Gui.res("LICENSES_LICCAN_PSHBUT"));
        // Gui.closeBox acts through the window's close box, which with a pending change raises a
        // QueryDialog instead of closing.
        Gui.closeBox(d);
        // the query's close box answers Cancel: the window stays
        QueryDialog q = Gui.window(QueryDialog.class);
        Gui.close(q);
        assertEquals(2, q.GetResult());
        assertTrue(Gui.onEdt(() -> d.isShowing()));
        Gui.closeBox(d);
        // Answering no to ADM-10702 closes the window without saving, so the licence records still
        // equal the snapshot.
        Gui.answer("ADM-10702", "NO_CHOICE");
        Gui.gone(d);
        assertEquals(before, licences(23));
    }

    @Test
    public void m08OneSetOfACompoundNodeLockedLicenceGoesToTheServerChosen() throws Exception {
        DistributeWindow d = distribute("Acme Lab Pack");
        Gui.windowWith("Licences purchased: 4");
        Gui.windowWith("Licences to distribute: 4");
        JTable t = Gui.get(d, "table");
        // The row is found by server name in column 1, so the table's row order does not matter.
        Gui.row(t, row(t, 1, "ip:lic-alpha"));
        Gui.click(d, Gui.res("DISTR_MENITE"));
        Gui.answer("ADM-10723", "AUTO_OK_PSHBUT");
        Gui.gone(d);
        // one licence of the derived kind (node-locked) on the server chosen
        StubState.Rec lic = StubState.where("licence", "product", 120).stream().filter(r -> r.s("server").equals("ip:lic-alpha")).findFirst().get();
        assertEquals(1, lic.i("kind"));
        assertEquals(1, lic.i("count"));
        // The record with id 121 gets its extracted field set to 1 by the move.
        assertEquals(1, StubState.get("licence", 121).i("extracted"));
    }

    /** Opens Include, chooses the radio and, with a select button, this name in SelectWindow. */
    static void include(String radio, String select, String name) throws Exception {
        // Both SelectWindow and the include dialog are waited on until gone, so the next filter
        // starts with no dialog open; a null select skips the choice for the radios that need
        // none.
        Gui.menu(w, "INCLUDE_MENITE");
        IncludeWindow inc = Gui.window(IncludeWindow.class);
        Gui.click(inc, Gui.res(radio));
        if (select != null) {
            Gui.click(inc, Gui.res(select));
            SelectWindow s = Gui.window(SelectWindow.class);
            JList available = Gui.get(s, "availableList");
            pick(available, name);
            Gui.click(s, Gui.res("SEL_SELADD_PSHBUT"));
            Gui.click(s, Gui.res("SEL_SELOK_PSHBUT"));
            Gui.gone(s);
        }
        Gui.click(inc, Gui.res("INCL_INCOK_PSHBUT"));
        Gui.gone(inc);
    }

    @Test
    public void m13FiltersNarrowTheMainWindowAndAllLiftsThem() throws Exception {
        // Only servers are filtered: with ip:node-delta chosen, Acme Compiler stays and the other
        // two go.
        include("INCL_SELSVR_RDBBUT", "INCL_SELSVR_PSHBUT", "ip:node-delta");
        lists("Acme Compiler", "-Acme Editor", "-Northwind Designer");
        include("INCL_ALLSVR_RDBBUT", null, null);
        lists("Acme Compiler", "Acme Editor", "Northwind Designer");
        // a licence served by a cluster is on its members
        include("INCL_SELSVR_RDBBUT", "INCL_SELSVR_PSHBUT", "ip:lic-epsilon");
        lists("Acme Server Suite", "-Acme Editor");
        include("INCL_ALLSVR_RDBBUT", null, null);
        // The vendor filter keeps only the two Northwind products checked here.
        include("INCL_SELVND_RDBBUT", "INCL_SELVND_PSHBUT", "Northwind Tools");
        lists("Northwind Designer", "Northwind Mobile", "-Acme Editor", "-Acme Compiler");
        // products in use, of the chosen users only
        include("INCL_USDPRD_RDBBUT", null, null);
        lists("Northwind Mobile", "-Northwind Designer", "-Acme Editor");
        include("INCL_ALLVND_RDBBUT", null, null);
        // With all vendors again, the used-products filter still holds, so products in use stay
        // and Acme Compiler and Northwind Reports stay out.
        lists("Northwind Mobile", "Acme Editor", "Acme Server Suite", "-Acme Compiler", "-Northwind Reports");
        include("INCL_SELUSR_RDBBUT", "INCL_SELUSR_PSHBUT", "dave");
        // Choosing the user dave keeps only Acme Server Suite of the products checked.
        lists("Acme Server Suite", "-Acme Editor", "-Northwind Mobile");
        include("INCL_ALLPRD_RDBBUT", null, null);
        // The size must pass 3 before it is read, so a list still narrowed by the last filter is
        // not taken; it must then equal the number of product records.
        assertEquals(StubState.all("product").size(), Gui.waitFor(() -> Gui.products(w).size() > 3 ? Gui.products(w).size() : null).intValue());
    }

    @Test
    public void m13SelectWindowKeepsTheChosenEntryAndIncludeCancelShowsTheStoredFilter() throws Exception {
        Gui.menu(w, "INCLUDE_MENITE");
        IncludeWindow inc = Gui.window(IncludeWindow.class);
        Gui.click(inc, Gui.res("INCL_SELSVR_RDBBUT"));
        Gui.click(inc, Gui.res("INCL_SELSVR_PSHBUT"));
        SelectWindow s = Gui.window(SelectWindow.class);
        JList available = Gui.get(s, "availableList"), selected = Gui.get(s, "selectedList");
        // Each list keeps its own selection, so after Add moves ip:lic-alpha the selected list
        // still has ip:lic-beta picked, and Remove takes out ip:lic-beta.
        pick(available, "ip:lic-beta");
        Gui.click(s, Gui.res("SEL_SELADD_PSHBUT"));
        pick(selected, "ip:lic-beta");
        pick(available, "ip:lic-alpha");
        Gui.click(s, Gui.res("SEL_SELADD_PSHBUT"));
        Gui.waitFor(() -> selected.getModel().getSize() == 2 ? Boolean.TRUE : null);
        Gui.click(s, Gui.res("SEL_SELREM_PSHBUT"));
        Gui.waitFor(() -> selected.getModel().getSize() == 1 ? Boolean.TRUE : null);
        assertEquals("[ip:lic-alpha]", items(selected).toString());
        // and the other way round
        pick(available, "ip:lic-gamma");
        pick(selected, "ip:lic-alpha");
        // Remove empties the selected list, and the Add that follows still moves ip:lic-gamma,
        // picked before the removal.
        Gui.click(s, Gui.res("SEL_SELREM_PSHBUT"));
        Gui.waitFor(() -> selected.getModel().getSize() == 0 ? Boolean.TRUE : null);
        Gui.click(s, Gui.res("SEL_SELADD_PSHBUT"));
        Gui.waitFor(() -> selected.getModel().getSize() == 1 ? Boolean.TRUE : null);
        assertEquals("[ip:lic-gamma]", items(selected).toString());
        Gui.click(s, Gui.res("SEL_SELOK_PSHBUT"));
        Gui.gone(s);
        // the filter is stored: Cancel in Include still shows it
        Gui.click(inc, Gui.res("INCL_INCCAN_PSHBUT"));
        Gui.gone(inc);
        // The stored filter is ip:lic-gamma alone, under which Northwind Designer shows and the
        // two Acme products do not.
        lists("Northwind Designer", "-Acme Editor", "-Acme Compiler");
        // All servers is restored so later tests see every product.
        include("INCL_ALLSVR_RDBBUT", null, null);
        lists("Acme Editor", "Acme Compiler");
    }

    static int row(JTable t, int col, String value) throws Exception {
        // Waits until a row holds the value in the given column and returns its index;
        // String.valueOf turns a null cell into 'null' and numbers into their text.
        return Gui.waitFor(() -> {
            for (int i = 0; i < t.getRowCount(); i++)
                if (value.equals(String.valueOf(t.getValueAt(i, col))))
                    return i;
            return null;
        });
    }

    @Test
    public void m16cStressThresholdAndTracingOfAServer() throws Exception {
        Gui.menu(w, "ACTIVE_SERVER_MENITE");
        ActiveServersWindow a = Gui.window(ActiveServersWindow.class);
        JTable t = Gui.get(a, "table");
        // The first row of the active servers table is ip:lic-alpha, the server the menu actions
        // below change.
        assertEquals("ip:lic-alpha", Gui.onEdt(() -> ((ADMJSvr) ((TableModelServer) t.getModel()).ElementAt(0)).getServerName()));
        Gui.click(a, Gui.res("SERVER_STRESSTHRESHOLD_MENITE"));
        // 101 and 0 both give ADM-10952; 75 is accepted, stored as the threshold and reported with
        // ADM-10234.
        setNumber("101");
        Gui.answer("ADM-10952", "AUTO_OK_PSHBUT");
        setNumber("0");
        Gui.answer("ADM-10952", "AUTO_OK_PSHBUT");
        setNumber("75");
        Gui.answer("ADM-10234", "AUTO_OK_PSHBUT");
        assertEquals(75, StubState.find("server", "name", "ip:lic-alpha").i("threshold"));
        Gui.click(a, Gui.res("SERVER_HIGHTRACE_MENITE"));
        // High trace is reported with ADM-10233 and stored as trace 1.
        Gui.answer("ADM-10233", "AUTO_OK_PSHBUT");
        assertEquals(1, StubState.find("server", "name", "ip:lic-alpha").i("trace"));
        Gui.close(a);
        // a traced server's calls go to the trace file
        DistributeWindow d = distribute("Northwind Designer");
        Gui.close(d);
        // The trace file in the stub data directory must hold the server name followed by a tab
        // and 'server', and the SimpleLicensesOnServer call for the product.
        String trace = new String(Files.readAllBytes(new File(StubState.dir(), "trace.log").toPath()));
        assertTrue(trace.contains("ip:lic-alpha\tserver") && trace.contains("SimpleLicensesOnServer Northwind Designer"));
    }

    /** Opens the details of a cluster from the cluster window. */
    static ActiveServersWindow details(ClusterWindow c, String cluster) throws Exception {
        // Finds the cluster's row by name in column 1, selects it and opens its details.
        JTable t = Gui.get(c, "table");
        Gui.row(t, row(t, 1, cluster));
        Gui.click(c, Gui.res("CLUSTER_DETAILS_MENITE"));
        return Gui.window(ActiveServersWindow.class);
    }

    @Test
    public void m16bDeactivateAndActivateAClusterMember() throws Exception {
        Gui.menu(w, "CLUSTER_MENITE");
        ClusterWindow c = Gui.window(ClusterWindow.class);
        JTable clusters = Gui.get(c, "table");
        // Main HAL's row index is found once and reused, and column 3 is compared with the
        // resource status texts.
        int main = row(clusters, 1, "Main HAL");
        assertEquals(Gui.res("CLUSTER_ACTIVE_TEXT"), cell(clusters, main, 3));
        ActiveServersWindow a = details(c, "Main HAL");
        JTable t = Gui.get(a, "table");
        Gui.row(t, row(t, 1, "ip:lic-zeta"));
        // Deactivating asks ADM-10803, after which column 2 of the member's row shows the
        // not-activated text.
        Gui.click(a, Gui.res("SERVER_DEACTIVATE_MENITE"));
        Gui.answer("ADM-10803", "AUTO_OK_PSHBUT");
        assertEquals(Gui.res("ACTIVE_NOTACTIVATED_TEXT"), cell(t, row(t, 1, "ip:lic-zeta"), 2));
        Gui.close(a);
        // the cluster list follows: one member serving is fewer than its minimum
        Gui.waitFor(() -> Gui.res("CLUSTER_INACTIVE_TEXT").equals(clusters.getValueAt(main, 3)) ? Boolean.TRUE : null);
        a = details(c, "Main HAL");
        JTable t2 = Gui.get(a, "table");
        Gui.row(t2, row(t2, 1, "ip:lic-eta"));
        // Activating ip:lic-eta brings the cluster back to its minimum, so column 3 turns active
        // again and the member record stores status 3.
        Gui.click(a, Gui.res("SERVER_ACTIVATE_MENITE"));
        Gui.answer("ADM-10802", "AUTO_OK_PSHBUT");
        Gui.close(a);
        Gui.waitFor(() -> Gui.res("CLUSTER_ACTIVE_TEXT").equals(clusters.getValueAt(main, 3)) ? Boolean.TRUE : null);
        assertEquals(3, StubState.find("member", "name", "ip:lic-eta").i("status"));
        Gui.close(c);
    }

    @Test
    public void m16aLicenceViewSharesTheLicenceAmongServingMembers() throws Exception {
        Gui.select(w, "Acme Server Suite");
        Gui.menu(w, "DETAILS_MENITE");
        DetailsWindow dw = Gui.window(DetailsWindow.class);
        // The tab may appear only after the window shows, so its index is looked up inside a wait,
        // and indexOfTab gives -1 while it is missing.
        Container tab = Gui.waitFor(() -> {
            int i = dw.detailsNotebook.indexOfTab(Gui.res("NOTEB_CONCURRENT_STRING"));
            return i < 0 ? null : (Container) dw.detailsNotebook.getComponentAt(i);
        });
        JTable lic = Gui.onEdt(() -> Gui.table(tab));
        // The tab is brought to the front before its first row is selected and the servers menu
        // used.
        Gui.onEdt(() -> { dw.detailsNotebook.setSelectedComponent(tab); return null; });
        Gui.row(lic, 0);
        Gui.click(dw, Gui.res("SHOW_SERVERS_MENITE"));
        ActiveServersWindow a = Gui.window(ActiveServersWindow.class);
        JTable t = Gui.get(a, "table");
        // 12 licences, 3 in use, shared 2:1 between the serving members
        assertEquals("8", cell(t, row(t, 1, "ip:lic-epsilon"), 5));
        assertEquals("2", cell(t, row(t, 1, "ip:lic-epsilon"), 6));
        assertEquals("4", cell(t, row(t, 1, "ip:lic-zeta"), 5));
        Gui.close(a);
        Gui.close(dw);
    }

    @Test
    public void m17CreateAClusterAndAddAMember() throws Exception {
        Gui.menu(w, "CLUSTER_MENITE");
        ClusterWindow c = Gui.window(ClusterWindow.class);
        JTable clusters = Gui.get(c, "table");
        // a member of Main HAL taken out and two hosts put in: OK stays off, as one joins at a time
        Gui.row(clusters, row(clusters, 1, "Main HAL"));
        Gui.click(c, Gui.res("ADDREM_MENITE"));
        SelectWindow m = Gui.window(SelectWindow.class);
        JList members = Gui.get(m, "selectedList"), hosts = Gui.get(m, "availableList");
        pick(members, "ip:lic-zeta");
        Gui.click(m, Gui.res("SEL_SELREM_PSHBUT"));
        for (String server : new String[] {"ip:lic-alpha", "ip:lic-beta"}) {
            pick(hosts, server);
            Gui.click(m, Gui.res("SEL_SELADD_PSHBUT"));
        }
        // Members are polled until the second host shows, so OK is checked only after both
        // additions.
        Gui.waitFor(() -> has(members, "ip:lic-beta") ? Boolean.TRUE : null);
        assertFalse(Gui.onEdt(() -> ((JButton) Gui.get(m, "oKPush")).isEnabled()));
        // Cancel drops the membership change made to Main HAL.
        Gui.click(m, Gui.res("SEL_SELCAN_PSHBUT"));
        Gui.gone(m);
        Gui.click(c, Gui.res("CREATE_MENITE"));
        ClusterCreateWindow cc = Gui.window(ClusterCreateWindow.class);
        SpinButton count = Gui.get(cc, "iniNumSpin");
        // A count of 2 is refused with ADM-10807 and a blank name with ADM-10808; with 3 and a
        // name, ADM-10800 asks to go on and member selection opens.
        Gui.onEdt(() -> { count.edit_area.setText("2"); cc.nameEntry.setText("Lab HAL"); return null; });
        Gui.click(cc, Gui.res("CLUSTER_OK_PSHBUT"));
        Gui.answer("ADM-10807", "AUTO_OK_PSHBUT");
        Gui.onEdt(() -> { count.edit_area.setText("3"); cc.nameEntry.setText(" "); return null; });
        Gui.click(cc, Gui.res("CLUSTER_OK_PSHBUT"));
        Gui.answer("ADM-10808", "AUTO_OK_PSHBUT");
        Gui.onEdt(() -> { cc.nameEntry.setText("Lab HAL"); return null; });
        Gui.click(cc, Gui.res("CLUSTER_OK_PSHBUT"));
        Gui.answer("ADM-10800", "YES_CHOICE");
        SelectWindow s = Gui.window(SelectWindow.class);
        JList available = Gui.get(s, "availableList");
        // ip:lic-epsilon is not offered as a host for the new cluster.
        assertFalse(items(available).contains("ip:lic-epsilon"));
        JButton ok = Gui.get(s, "oKPush");
        for (String server : new String[] {"ip:lic-alpha", "ip:lic-beta", "ip:lic-theta"}) {
            // OK waits for the member count asked for
            assertFalse(Gui.onEdt(() -> ok.isEnabled()));
            pick(available, server);
            Gui.click(s, Gui.res("SEL_SELADD_PSHBUT"));
            // Each addition is waited on until the server leaves the available list, so the OK
            // check of the next round sees the member added.
            Gui.waitFor(() -> has(available, server) ? null : Boolean.TRUE);
        }
        Gui.waitFor(() -> ok.isEnabled() ? Boolean.TRUE : null);
        Gui.click(s, Gui.res("SEL_SELOK_PSHBUT"));
        // OK asks ADM-10801 and reports ADM-10805, and the create dialog then closes.
        Gui.answer("ADM-10801", "YES_CHOICE");
        Gui.answer("ADM-10805", "AUTO_OK_PSHBUT");
        Gui.gone(cc);
        int lab = row(clusters, 1, "Lab HAL");
        // Column 4 holds the member count, 3, and column 3 the active text.
        assertEquals("3", cell(clusters, lab, 4));
        assertEquals(Gui.res("CLUSTER_ACTIVE_TEXT"), cell(clusters, lab, 3));
        // add a member to the new cluster
        Gui.row(clusters, lab);
        Gui.click(c, Gui.res("ADDREM_MENITE"));
        SelectWindow s2 = Gui.window(SelectWindow.class);
        pick(Gui.get(s2, "availableList"), "ip:lic-gamma");
        Gui.click(s2, Gui.res("SEL_SELADD_PSHBUT"));
        Gui.click(s2, Gui.res("SEL_SELOK_PSHBUT"));
        // Adding ip:lic-gamma asks ADM-10801 and reports ADM-10804, after which column 4 reads 4.
        Gui.answer("ADM-10801", "YES_CHOICE");
        Gui.answer("ADM-10804", "AUTO_OK_PSHBUT");
        Gui.gone(s2);
        Gui.waitFor(() -> "4".equals(clusters.getValueAt(lab, 4)) ? Boolean.TRUE : null);
        // the rows act on the clusters they show
        ActiveServersWindow a = details(c, "Lab HAL");
        // The details list four members, which shows that the row opened the new cluster.
        assertEquals(4, Gui.onEdt(() -> ((JTable) Gui.get(a, "table")).getRowCount()).intValue());
        Gui.close(a);
        Gui.close(c);
    }

    @Test
    public void m18AutomaticSettingsDriveTheTimerAndTheServerTypes() throws Exception {
        Gui.menu(w, "AUTOMATIC_MENITE");
        AutomaticWindow a = Gui.window(AutomaticWindow.class);
        // The spin buttons are set through the text of their edit_area.
        SpinButton level = Gui.get(a, "levelSpin"), freq = Gui.get(a, "frequencySpin");
        JCheckBox threshold = Gui.get(a, "thresholdCheck"), nod = Gui.get(a, "nodCheck");
        Gui.onEdt(() -> { threshold.setSelected(true); a.automaticCheck.setSelected(true); return null; });
        // A level of 101 is refused with ADM-10746, then a frequency of 0 with ADM-10747; with 10
        // and 2 and nodCheck cleared, OK saves and closes.
        Gui.onEdt(() -> { level.edit_area.setText("101"); freq.edit_area.setText("2"); return null; });
        Gui.click(a, Gui.res("AUTO_OK_PSHBUT"));
        Gui.answer("ADM-10746", "AUTO_OK_PSHBUT");
        Gui.onEdt(() -> { level.edit_area.setText("10"); freq.edit_area.setText("0"); return null; });
        Gui.click(a, Gui.res("AUTO_OK_PSHBUT"));
        Gui.answer("ADM-10747", "AUTO_OK_PSHBUT");
        Gui.onEdt(() -> { freq.edit_area.setText("2"); nod.setSelected(false); return null; });
        Gui.click(a, Gui.res("AUTO_OK_PSHBUT"));
        Gui.gone(a);
        StubState.Rec st = StubState.settings();
        // The stored fields threshold, thresholdlog, frequency, autorefresh and serverstype are
        // joined with spaces and must read 10, 1, 2, 1 and 1.
        assertEquals("10 1 2 1 1", st.s("threshold") + " " + st.s("thresholdlog") + " " + st.s("frequency") + " "
                + st.s("autorefresh") + " " + st.s("serverstype"));
        // The timer delay follows the frequency in minutes: 2 × 60 000 ms = 120 000.
        assertEquals(120000, Gui.onEdt(() -> w.timer.getDelay()).intValue());
        // network servers only: the product of the node-locked server goes at the next refresh
        Gui.menu(w, "REFNOW_MENITE");
        lists("Acme Editor", "-Acme Compiler");
        // 2 of 15 in use reach the checked threshold of 10%
        assertEquals(1, percentage("Acme Editor"));
        Gui.menu(w, "AUTOMATIC_MENITE");
        AutomaticWindow b = Gui.window(AutomaticWindow.class);
        assertFalse(Gui.onEdt(() -> ((JCheckBox) Gui.get(b, "nodCheck")).isSelected()));
        Gui.onEdt(() -> {
            ((JCheckBox) Gui.get(b, "nodCheck")).setSelected(true);
            ((JCheckBox) Gui.get(b, "thresholdCheck")).setSelected(false);
            b.automaticCheck.setSelected(false);
            return null;
        });
        // Turning automatic refresh off removes the timer, so w.timer becomes null.
        Gui.click(b, Gui.res("AUTO_OK_PSHBUT"));
        Gui.gone(b);
        assertTrue(Gui.onEdt(() -> w.timer == null));
        Gui.menu(w, "REFNOW_MENITE");
        // Acme Compiler returns once node-locked servers are included again, and with the
        // threshold check off the flag is 0.
        lists("Acme Editor", "Acme Compiler");
        assertEquals(0, percentage("Acme Editor"));
    }

    static int percentage(String product) throws Exception {
        // The product's index in Gui.products(w) is used as its index in w.productList, so both
        // must list products in the same order.
        return Gui.onEdt(() -> ((ADMJVPrd) w.productList.elementAt(Gui.products(w).indexOf(product))).getPercentage());
    }
}
