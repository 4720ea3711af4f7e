/*
 * Tests the service manager end to end. Each test restarts the program through its main with
 * start, which disposes every open frame and returns the window that is showing afterwards.
 * Dialogs are opened by clicking menu items through Gui.later and then driven through the Gui
 * helpers. All tests share one data directory, prepared once, so log files written there and
 * settings saved by dialogs carry over to later starts. S4 relies on this and checks colour and
 * font only after starting again.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.io.File;
import java.nio.file.Files;

import javax.swing.AbstractButton;
import javax.swing.JColorChooser;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

/** Jobs S1-S5: the service manager started through its main, driven through its menus. */
public class ServiceManagerWindowTest {

    static File data;

    @BeforeClass
    public static void fresh() throws Exception {
        // Runs once for the whole class and is not repeated between tests, so settings saved by
        // one test remain for the tests after it.
        data = Gui.freshData();
    }

    static String res(String key) {
        return ServiceManagerWindow.serviceresource.getString(key);
    }

    /** Starts the program again, as `java … ServiceManagerWindow` does, and returns its window. */
    static ServiceManagerWindow start() {
        // Disposed frames no longer show, so the isShowing check below can only match the window
        // that this call of main opened.
        for (Frame f : Frame.getFrames())
            f.dispose();
        ServiceManagerWindow.main(new String[0]);
        for (Frame f : Frame.getFrames())
            if (f instanceof ServiceManagerWindow && f.isShowing())
                return (ServiceManagerWindow) f;
        // Reached when main returned without any service manager window showing.
        throw new AssertionError("no service manager window");
    }

    /** Presses a dialog button and waits until the dialog has closed. */
    static void close(JDialog d, String button) throws Exception {
        Gui.click(d, res(button));
        Gui.gone(d);
    }

    /** Presses a dialog button and then OK on the CFG-20998 message that follows. */
    static void confirm(JDialog d, String button) throws Exception {
        Gui.click(d, res(button));
        // Saving a colour or a font first brings up a message window containing CFG-20998; the
        // dialog closes only after that message's OK is pressed, so gone is checked last.
        Gui.click(Gui.windowWith("CFG-20998"), "OK");
        Gui.gone(d);
    }

    @Test
    public void s1StartShowsTheWindow() {
        ServiceManagerWindow w = start();
        assertEquals(res("MAIN_WINDOW_TITLE"), w.getTitle());
        // The menu bar holds three menus.
        assertEquals(3, w.getJMenuBar().getMenuCount());
    }

    @Test
    public void s2LogShowsTheLinesOfTheEventLog() throws Exception {
        ServiceManagerWindow w = start();
        // Deleting the log first checks that a missing events.log shows as an empty text area.
        new File(data, "events.log").delete();
        Gui.later(w.logItem::doClick);
        JDialog d = Gui.window(DisplayLogWindow.class);
        assertEquals("", Gui.first(d, javax.swing.JTextArea.class).getText());
        close(d, "DSPLOG_OK_PSHBUT");
        String line = "2024-05-01 10:00:00\t1714557600\tENROL\tsrv1\tprod\tadded";
        Files.write(new File(data, "events.log").toPath(), (line + "\n").getBytes());
        Gui.later(w.logItem::doClick);
        d = Gui.window(DisplayLogWindow.class);
        // The dialog ends each line with the platform separator, so the line written with "\n"
        // reads back ending in System.lineSeparator().
        assertEquals(line + System.lineSeparator(), Gui.first(d, javax.swing.JTextArea.class).getText());
        close(d, "DSPLOG_CANCEL_PSHBUT");
    }

    @Test
    public void s3TraceShowsTheLinesOfTheTrace() throws Exception {
        ServiceManagerWindow w = start();
        String line = "2024-05-01 10:00:00\tsrv1\tGetNextServer";
        Files.write(new File(data, "trace.log").toPath(), (line + "\n").getBytes());
        Gui.later(w.traceItem::doClick);
        JDialog d = Gui.window(DisplayLogWindow.class);
        assertEquals(line + System.lineSeparator(), Gui.first(d, javax.swing.JTextArea.class).getText());
        close(d, "DSPLOG_OK_PSHBUT");
    }

    @Test
    public void s4ColourAndFontAreAppliedAtTheNextStart() throws Exception {
        ServiceManagerWindow w = start();
        Gui.later(w.colorItem::doClick);
        JDialog d = Gui.window(ServiceColorDialog.class);
        SwingUtilities.invokeAndWait(() -> Gui.first(d, JColorChooser.class).setColor(Color.red));
        Gui.click(d, res("COLOR_CHOOSE_BACK"));
        confirm(d, "COLOR_OK_PSHBUT");
        Gui.later(w.fontItem::doClick);
        ServiceFontSelection f = Gui.window(ServiceFontSelection.class);
        // Font.BOLD is 1, used here as an index into the style list; the font check after the
        // restarts expects this entry to give a bold style.
        SwingUtilities.invokeAndWait(() -> { f.styles.setSelectedIndex(Font.BOLD); f.sizes.setSelectedItem("14"); });
        String family = (String) f.fonts.getSelectedItem();
        confirm(f, "FONT_OK_PSHBUT");

        w = start();
        assertEquals(Color.red, w.getContentPane().getBackground());
        // OK on the font dialog as it opens keeps the font of this start.
        Gui.later(w.fontItem::doClick);
        confirm(Gui.window(ServiceFontSelection.class), "FONT_OK_PSHBUT");
        w = start();
        assertEquals(new Font(family, Font.BOLD, 14), w.GetChosenFont());
        // The chosen font is also applied to the menus, checked here on the first one.
        assertEquals(w.GetChosenFont(), w.getJMenuBar().getMenu(0).getFont());
    }

    @Test
    public void s5ProductInformation() throws Exception {
        ServiceManagerWindow w = start();
        Gui.later(w.infoItem::doClick);
        JDialog d = Gui.window(ServiceInformationDialog.class);
        assertTrue(Gui.hasText(d, res("INFO_COPYRI1_STATXT")));
        close(d, "INFO_LOGOOK_PSHBUT");
        // Enter closes it too, though it goes to the OK button, which has the focus
        Gui.later(w.infoItem::doClick);
        JDialog again = Gui.window(ServiceInformationDialog.class);
        AbstractButton ok = Gui.find(again, res("INFO_LOGOOK_PSHBUT"));
        // dispatchEvent delivers the Enter press straight to the OK button on the event thread,
        // and invokeAndWait returns only after it is handled, so the assertion can follow without
        // waiting.
        SwingUtilities.invokeAndWait(() -> ok.dispatchEvent(new java.awt.event.KeyEvent(ok, java.awt.event.KeyEvent.KEY_PRESSED, 0, 0, java.awt.event.KeyEvent.VK_ENTER, '\n')));
        assertFalse(again.isShowing());
    }
}
