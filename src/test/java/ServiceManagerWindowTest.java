import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;

import javax.swing.AbstractButton;
import javax.swing.JColorChooser;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

/** Jobs S1-S5: the service manager started through its main, driven through its menus. */
public class ServiceManagerWindowTest {

    static File data;

    @BeforeClass
    public static void fresh() throws Exception {
        data = new File(Files.createTempDirectory("smw").toFile(), "data");
        System.setProperty("i4admjni.data", data.getPath());
    }

    static String res(String key) {
        return ServiceManagerWindow.serviceresource.getString(key);
    }

    /** Starts the program again, as `java … ServiceManagerWindow` does, and returns its window. */
    static ServiceManagerWindow start() {
        for (Frame f : Frame.getFrames())
            f.dispose();
        ServiceManagerWindow.main(new String[0]);
        for (Frame f : Frame.getFrames())
            if (f instanceof ServiceManagerWindow && f.isShowing())
                return (ServiceManagerWindow) f;
        throw new AssertionError("no service manager window");
    }

    /** Clicks later on the event thread, since the button may open a modal dialog. */
    static void click(AbstractButton b) {
        SwingUtilities.invokeLater(b::doClick);
    }

    static JDialog dialog(String title) throws Exception {
        for (int i = 0; i < 100; i++, Thread.sleep(100))
            for (Window w : Window.getWindows())
                if (w instanceof JDialog && w.isShowing() && title.equals(((JDialog) w).getTitle()))
                    return (JDialog) w;
        throw new AssertionError("no dialog " + title);
    }

    static <T> T find(Container c, Class<T> type, String text) {
        for (Component k : c.getComponents()) {
            if (type.isInstance(k) && (text == null || text.equals(k instanceof JLabel ? ((JLabel) k).getText() : ((AbstractButton) k).getText())))
                return type.cast(k);
            if (k instanceof Container && find((Container) k, type, text) != null)
                return find((Container) k, type, text);
        }
        return null;
    }

    /** Presses a dialog button and waits until the dialog has closed. */
    static void close(JDialog d, String button) throws Exception {
        click(find(d, AbstractButton.class, res(button)));
        for (int i = 0; i < 100 && d.isShowing(); i++)
            Thread.sleep(100);
        assertFalse(d.isShowing());
    }

    /** Presses a dialog button and then OK on the CFG-20998 message that follows. */
    static void confirm(JDialog d, String button) throws Exception {
        click(find(d, AbstractButton.class, res(button)));
        click(find(dialog(res("MAIN_WINDOW_TITLE")), AbstractButton.class, "OK"));
        for (int i = 0; i < 100 && d.isShowing(); i++)
            Thread.sleep(100);
    }

    @Test
    public void s1StartShowsTheWindow() {
        ServiceManagerWindow w = start();
        assertEquals(res("MAIN_WINDOW_TITLE"), w.getTitle());
        assertEquals(3, w.getJMenuBar().getMenuCount());
    }

    @Test
    public void s2LogShowsTheLinesOfTheEventLog() throws Exception {
        ServiceManagerWindow w = start();
        new File(data, "events.log").delete();
        click(w.logItem);
        JDialog d = dialog(res("LOG_MENITE"));
        assertEquals("", find(d, javax.swing.JTextArea.class, null).getText());
        close(d, "DSPLOG_OK_PSHBUT");
        String line = "2024-05-01 10:00:00\t1714557600\tENROL\tsrv1\tprod\tadded";
        Files.write(new File(data, "events.log").toPath(), (line + "\n").getBytes());
        click(w.logItem);
        d = dialog(res("LOG_MENITE"));
        assertEquals(line + System.lineSeparator(), find(d, javax.swing.JTextArea.class, null).getText());
        close(d, "DSPLOG_CANCEL_PSHBUT");
    }

    @Test
    public void s3TraceShowsTheLinesOfTheTrace() throws Exception {
        ServiceManagerWindow w = start();
        String line = "2024-05-01 10:00:00\tsrv1\tGetNextServer";
        Files.write(new File(data, "trace.log").toPath(), (line + "\n").getBytes());
        click(w.traceItem);
        JDialog d = dialog(res("TRACE_MENITE"));
        assertEquals(line + System.lineSeparator(), find(d, javax.swing.JTextArea.class, null).getText());
        close(d, "DSPLOG_OK_PSHBUT");
    }

    @Test
    public void s4ColourAndFontAreAppliedAtTheNextStart() throws Exception {
        ServiceManagerWindow w = start();
        click(w.colorItem);
        JDialog d = dialog(res("COLORSEL_WINDOW"));
        SwingUtilities.invokeAndWait(() -> find(d, JColorChooser.class, null).setColor(Color.red));
        click(find(d, AbstractButton.class, res("COLOR_CHOOSE_BACK")));
        confirm(d, "COLOR_OK_PSHBUT");
        click(w.fontItem);
        ServiceFontSelection f = (ServiceFontSelection) dialog(res("FONTSEL_WINDOW"));
        SwingUtilities.invokeAndWait(() -> { f.styles.setSelectedIndex(Font.BOLD); f.sizes.setSelectedItem("14"); });
        String family = (String) f.fonts.getSelectedItem();
        confirm(f, "FONT_OK_PSHBUT");

        w = start();
        assertEquals(Color.red, w.getContentPane().getBackground());
        // OK on the font dialog as it opens keeps the font of this start.
        click(w.fontItem);
        confirm(dialog(res("FONTSEL_WINDOW")), "FONT_OK_PSHBUT");
        w = start();
        assertEquals(new Font(family, Font.BOLD, 14), w.GetChosenFont());
        assertEquals(w.GetChosenFont(), w.getJMenuBar().getMenu(0).getFont());
    }

    @Test
    public void s5ProductInformation() throws Exception {
        ServiceManagerWindow w = start();
        click(w.infoItem);
        JDialog d = dialog(res("INFO_WINDOW"));
        assertTrue(find(d, JLabel.class, res("INFO_COPYRI1_STATXT")) != null);
        close(d, "INFO_LOGOOK_PSHBUT");
        // Enter closes it too, though it goes to the OK button, which has the focus
        click(w.infoItem);
        JDialog again = dialog(res("INFO_WINDOW"));
        AbstractButton ok = find(again, AbstractButton.class, res("INFO_LOGOOK_PSHBUT"));
        SwingUtilities.invokeAndWait(() -> ok.dispatchEvent(new java.awt.event.KeyEvent(ok, java.awt.event.KeyEvent.KEY_PRESSED, 0, 0, java.awt.event.KeyEvent.VK_ENTER, '\n')));
        assertFalse(again.isShowing());
    }
}
