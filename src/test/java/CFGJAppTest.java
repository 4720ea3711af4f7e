/*
 * Drives the configuration notebook end to end. Each test starts the program through CFGJApp.main
 * on a separate thread and waits for the CFGJApp window. It then changes controls on its pages on
 * the Swing event thread, presses the save button and reads the written value back from i4ls.ini
 * through CFGJIniFile. One data folder serves the class. start disposes every earlier window and
 * resets the ini file to the seed copy, so tests do not see one another's saved ini settings or
 * stale windows. Tests that set StubState settings or write site files undo them in finally
 * blocks.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Font;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import javax.swing.JList;

import org.junit.BeforeClass;
import org.junit.Test;

/** Jobs C1-C9: the configuration notebook started through its main, driven through its pages. */
public class CFGJAppTest {

    /**
     * The per-class data folder that freshData points the program at; the site file, state.txt and
     * the colour and font files the tests write or check are resolved against it.
     */
    static File data;
    /**
     * The configuration file inside that folder; save writes it and saved reads it back.
     */
    static File ini;

    @BeforeClass
    public static void fresh() throws Exception {
        // Runs once for the whole class, so all tests share one folder and whatever colour and
        // font files earlier tests leave in it.
        data = Gui.freshData();
        ini = new File(data, "i4ls.ini");
    }

    /**
     * Starts the program as `java … CFGJApp` does, with the seed configuration file, and returns
     * its notebook once the constructor is done. The splash closes by itself or is closed here.
     */
    static CFGJApp start(boolean waitSplash) throws Exception {
        // Every window left from an earlier start is disposed first, because Gui.window returns
        // the first showing window of a class and would otherwise find an old notebook or splash.
        Gui.onEdt(() -> {
            for (Window w : Window.getWindows())
                w.dispose();
            return null;
        });
        // An earlier start has already left this file, possibly with saved changes, so it is reset
        // to the seed copy; on the first start of the class the file does not exist yet and is
        // left alone.
        if (ini.exists())
            Files.copy(new File("stubs/data/i4ls.ini").toPath(), ini.toPath(), StandardCopyOption.REPLACE_EXISTING);
        // main runs on its own thread so the test thread stays free to find and close the splash
        // while the program is still starting.
        Thread main = new Thread(() -> {
            try {
                CFGJApp.main(new String[0]);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        main.start();
        // Found while main is still running; with waitSplash the test waits until the splash hides
        // itself, otherwise the splash is disposed on the event thread to skip the wait.
        SplashDialog splash = Gui.window(SplashDialog.class);
        if (waitSplash)
            Gui.waitFor(() -> splash.isShowing() ? null : Boolean.TRUE);
        else
            Gui.onEdt(() -> { splash.dispose(); return null; });
        // Waits at most 20 seconds for main to return; the notebook is then looked up as the
        // showing CFGJApp window.
        main.join(20000);
        return Gui.window(CFGJApp.class);
    }

    static void save(CFGJApp app) throws Exception {
        // The save button is found by its resource label and pressed synchronously on the event
        // thread, so the file is written before saved reads it.
        Gui.onEdt(() -> { Gui.find(app, res("SAVE_PSHBUT")).doClick(); return null; });
    }

    static String saved(String key) throws Exception {
        // Parses the file anew on each call, so it sees what the last save wrote.
        return new CFGJIniFile(ini.getPath()).get(key);
    }

    static String res(String key) {
        return CFGJApp.configresource.getString(key);
    }

    /** Ticks the name-service box; the cell scan runs on its own thread. */
    static void tickNameService(CFGJApp app) {
        // Posted with later rather than onEdt: ticking the box can open a modal question, and a
        // synchronous click would block the test thread until that question closed.
        Gui.later(app.page7.nbsupportbox::doClick);
    }

    @Test
    public void c1StartShowsSplashThenPagesFromTheFile() throws Exception {
        CFGJApp app = start(true);
        // The values come from the seed configuration file; the autostart and network server boxes
        // start ticked, which the toggle tests below rely on.
        assertEquals(7, app.tabbedPane.getTabCount());
        assertEquals(1515, app.page6.tcpipserverportspin.getValue());
        assertTrue(((PageTwo) app.Scroll2.getViewport().getView()).starser.isSelected());
        assertTrue(app.panel1.netlicserver.isSelected());
    }

    @Test
    public void c2ServerTogglesAreSaved() throws Exception {
        CFGJApp app = start(false);
        // Each click flips its box: the network server box starts ticked and is saved as 0, and
        // the central registry box starts unticked and is saved as 1.
        Gui.onEdt(() -> { app.panel1.netlicserver.doClick(); app.panel1.centregls.doClick(); return null; });
        save(app);
        assertEquals("0", saved("NetworkServer"));
        assertEquals("1", saved("CentralRegistry"));
    }

    @Test
    public void c3AutostartIsSaved() throws Exception {
        CFGJApp app = start(false);
        Gui.onEdt(() -> { ((PageTwo) app.Scroll2.getViewport().getView()).starser.doClick(); return null; });
        save(app);
        assertEquals("0", saved("AutoStart"));
    }

    @Test
    public void c3AutostartIsLockedOffWhenTheSystemStartsTheServer() throws Exception {
        // With the system set to start the server, the page must disable the autostart box and
        // clear it; the setting is reset in finally so later starts see the default.
        StubState.settings().set("iforstart", 1);
        try {
            CFGJApp app = start(false);
            PageTwo page = (PageTwo) app.Scroll2.getViewport().getView();
            assertFalse(page.starser.isEnabled());
            assertFalse(page.starser.isSelected());
            save(app);
            assertEquals("0", saved("AutoStart"));
        } finally {
            StubState.settings().set("iforstart", 0);
        }
    }

    @Test
    public void c4TransportsPageShowsItsTransports() throws Exception {
        CFGJApp app = start(false);
        // Each transport label is looked up as a button with its resource text; a null result
        // means the page does not show it.
        for (String key : new String[] {"TRANSPORT_TCPIP_STATXT", "TRANSPORT_NB_STATXT", "TRANSPORT_IPX_STATXT"})
            assertNotNull(key, Gui.onEdt(() -> Gui.find(app, res(key))));
    }

    @Test
    public void c5ChangedPortIsSaved() throws Exception {
        CFGJApp app = start(false);
        // The server port is typed as text and the admin port set as a number; both are saved as
        // decimal strings.
        Gui.onEdt(() -> { app.page6.tcpipserverportspin.setText("2000"); app.page6.tcpipadmportspin.setValue(1516); return null; });
        save(app);
        assertEquals("2000", saved("IpLSPort"));
        assertEquals("1516", saved("IpCRPort"));
    }

    @Test
    public void c6NameServiceListsTheCellsAndSavesTheChosenOne() throws Exception {
        CFGJApp app = start(false);
        tickNameService(app);
        // The cell scan runs off the event thread, so the test polls NCSInitilaized before reading
        // the combo box.
        Gui.waitFor(() -> app.NCSInitilaized ? Boolean.TRUE : null);
        PageSeven page = app.page7;
        assertEquals(3, page.glbsrvcombo.getItemCount());
        // The first entry carries a default marker after the cell name, while the selection below
        // uses a bare name.
        assertEquals("lic-alpha (default)", page.glbsrvcombo.getItemAt(0));
        Gui.onEdt(() -> { page.glbsrvcombo.setSelectedItem("lic-gamma"); return null; });
        save(app);
        assertEquals("1", saved("NameSpaceSupport"));
        // The chosen entry is saved not as the name shown but as the cell's identifier string, and
        // the same value is written to state.txt in the data folder.
        assertEquals("5a61c2e80000.0d.00.00.4f.1b.00.00.00", saved("NcsCell"));
        assertTrue(new String(Files.readAllBytes(new File(data, "state.txt").toPath()))
                .contains("ncscell = 5a61c2e80000.0d.00.00.4f.1b.00.00.00"));
    }

    @Test
    public void c6DetailsListTheCellsServersAndGiveTheNotebookBack() throws Exception {
        CFGJApp app = start(false);
        tickNameService(app);
        Gui.waitFor(() -> app.NCSInitilaized ? Boolean.TRUE : null);
        // Opening the details window disables the notebook until the window is closed with OK.
        Gui.onEdt(() -> { app.page7.glbsrvbutton.doClick(); return null; });
        GLBsWindow details = Gui.window(GLBsWindow.class);
        assertFalse(app.isEnabled());
        JList list = Gui.first(details, JList.class);
        assertEquals(2, list.getModel().getSize());
        Gui.click(details, res("OK_CHOICE"));
        // The notebook is enabled again only after the posted click is processed, so this is
        // polled rather than asserted at once.
        Gui.waitFor(() -> app.isEnabled() ? Boolean.TRUE : null);
    }

    @Test
    public void c6SiteFileRefusedIsDeletedAndAllCellsAreScanned() throws Exception {
        // A site file naming one server makes ticking the box ask whether to use that file.
        File site = new File(data, "glb_site.txt");
        Files.write(site.toPath(), "lic-gamma\n".getBytes());
        CFGJApp app = start(false);
        // the box has the focus, as after a click on it, when the question takes the focus
        Gui.onEdt(() -> { app.tabbedPane.setSelectedComponent(app.Scroll7); return app.page7.nbsupportbox.requestFocusInWindow(); });
        Gui.waitFor(() -> app.page7.nbsupportbox.isFocusOwner() ? Boolean.TRUE : null);
        tickNameService(app);
        NewHelpDialog q = Gui.window(NewHelpDialog.class);
        Gui.waitFor(() -> q.isFocused() ? q : null);
        // Answering No deletes the site file and scans every cell, leaving the notebook enabled
        // with the three cells listed.
        Gui.click(q, res("NO_CHOICE"));
        Gui.waitFor(() -> app.NCSInitilaized ? Boolean.TRUE : null);
        assertFalse(site.exists());
        assertTrue(app.isEnabled());
        assertEquals(3, app.page7.glbsrvcombo.getItemCount());
        // the box keeps the tick the user gave it
        save(app);
        assertEquals("1", saved("NameSpaceSupport"));
    }

    @Test
    public void c6SiteFileUsedWithNoCellKeepsDetailsOff() throws Exception {
        File site = new File(data, "glb_site.txt");
        // This time the site file names a server that matches no cell.
        Files.write(site.toPath(), "no-such-server\n".getBytes());
        try {
            CFGJApp app = start(false);
            // Turned on before the tick; the checks below show that the empty result still leaves
            // the details button disabled and button3 selected.
            app.cfgfile.setStartGLBD(true);
            tickNameService(app);
            // Yes uses the site file; because it leads to no cell, a notice follows and the combo
            // box shows a CFG message instead of cell names.
            Gui.click(Gui.window(NewHelpDialog.class), res("YES_CHOICE"));
            HelpDialog2 notice = Gui.window(HelpDialog2.class);
            Gui.click(notice, res("OK_CHOICE"));
            Gui.gone(notice);
            PageSeven page = app.page7;
            assertTrue(Gui.onEdt(() -> page.button3.isSelected() && !page.glbsrvbutton.isEnabled() && app.isEnabled()));
            assertTrue(((String) page.glbsrvcombo.getItemAt(0)).startsWith("CFG-20038"));
        } finally {
            // The site file is removed in every case, so later starts do not ask the question.
            site.delete();
        }
    }

    @Test
    public void c7ChosenGroupIsSaved() throws Exception {
        CFGJApp app = start(false);
        PageEight page = app.page8;
        // Picks the first group that differs from the current groupChoice, so the saved value
        // proves a change; with B current among A, B and C it selects A.
        String other = Gui.onEdt(() -> {
            for (int i = 0; i < page.groupName.getItemCount(); i++)
                if (!page.groupName.getItemAt(i).equals(page.groupChoice)) {
                    page.groupName.setSelectedIndex(i);
                    return (String) page.groupName.getItemAt(i);
                }
            return null;
        });
        save(app);
        assertEquals(other, saved("GroupName"));
    }

    @Test
    public void c8ColourIsSaved() throws Exception {
        CFGJApp app = start(false);
        Gui.click(app, res("SETTINGS_CHANGECOL_PSHBUT"));
        CFGColorDialog colours = Gui.window(CFGColorDialog.class);
        // The foreground chooser is pressed synchronously; OK is clicked later because it opens a
        // confirmation holding CFG-20998.
        Gui.onEdt(() -> { Gui.find(colours, res("CFGCOLOR_CHOOSE_FORE")).doClick(); return null; });
        Gui.click(colours, res("CFGCOLOR_OK_PSHBUT"));
        Gui.click(Gui.windowWith("CFG-20998"), "OK");
        // The colour is stored as a serialized object in its own file in the data folder and read
        // back with CFGJApp.read.
        assertTrue(CFGJApp.read(new File(data, "CfgForegColor").getPath()) instanceof Color);
    }

    @Test
    public void c8FontShownIsSavedAndUsedAtTheNextStart() throws Exception {
        CFGJApp app = start(false);
        Gui.click(app, res("SETTINGS_CHANGEFNT_PSHBUT"));
        CFGFontSelection fonts = Gui.window(CFGFontSelection.class);
        // OK is pressed without touching the list, so the font saved must be the one the dialog
        // showed.
        String shown = Gui.onEdt(() -> (String) fonts.fonts.getSelectedItem());
        Gui.click(fonts, res("CFGFONT_OK_PSHBUT"));
        Gui.click(Gui.windowWith("CFG-20998"), "OK");
        assertEquals(shown, ((Font) CFGJApp.read(new File(data, "CfgFont").getPath())).getName());
        // A second start in the same class reads the saved font file and uses that font for the
        // tab strip as well.
        CFGJApp again = start(false);
        assertEquals(shown, again.GetChosenFont().getName());
        // the notebook's tab strip too
        assertEquals(again.GetChosenFont(), again.tabbedPane.getFont());
    }

    @Test
    public void c9HelpButtonOfAPageOpensItsHelp() throws Exception {
        CFGJApp app = start(false);
        // The help button is searched only within page six's scroll pane, so the help that opens
        // belongs to that page.
        Gui.click(app.Scroll6, res("SNCSD_SELHLP_PSHBUT"));
        Gui.windowWith("Licence server configuration help");
    }
}
