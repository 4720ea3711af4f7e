import javax.swing.JTextArea;

/**
 * The text area that shows a report's page in DisplayReportWindow.
 */
public class TextArea1 extends JTextArea {
    public TextArea1() {super();}
}
