import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.StringTokenizer;

import javax.help.DefaultHelpBroker;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * Modal yes/no/help question for a message of the form "PREFIX-number: text". The answer goes to
 * the HelpInspector with the parsed number. Help opens the topic "msg_" plus that number and
 * leaves the question open.
 */
public class HelpDialog extends JDialog {

    HelpInspector Hi;
    JOptionPane optionPane;
    private String Id;
    private int result;

    public HelpDialog(JFrame parent, HelpInspector Thi, String msg) {
        // modal dialog
        super(parent, true);
        this.setTitle(BltWindow.bltresource.getString("MAIN_WINDOW"));

        Hi = Thi;

        ParseMessage(msg);

        // Create the button choices
        Object[] choices = { BltWindow.bltresource.getString("YES_CHOICE"),
                BltWindow.bltresource.getString("NO_CHOICE"),
                BltWindow.bltresource.getString("HELP_CHOICE") };

        // Create an instance of the JOptionPane
        optionPane = new JOptionPane(msg, JOptionPane.QUESTION_MESSAGE,
                JOptionPane.YES_NO_CANCEL_OPTION, null, choices, choices[0]);

        // Make this dialog display it
        setContentPane(optionPane);
        getAccessibleContext().setAccessibleDescription(msg.toString());
        getAccessibleContext().setAccessibleName(msg.toString());
        // centre the message dialog
        pack();
        Dimension dlgSize = this.getSize();
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Placed 100 pixels below centre. A 1080-high screen and a 200-high dialog give y = 540.
        this.setLocation((int) ((screenSize.getWidth() - dlgSize.getWidth()) / 2),
                (int) ((screenSize.getHeight() - dlgSize.getHeight()) / 2) + 100);
        // Handle window closing correctly.

        DoListener();
    }

    /**
     * Same as the frame constructor, but owned by a dialog.
     */
    public HelpDialog(JDialog parent, HelpInspector Thi, String msg) {
        // modal dialog
        super(parent, true);

        this.setTitle(BltWindow.bltresource.getString("MAIN_WINDOW"));

        Hi = Thi;

        ParseMessage(msg);
        // Create the button choices
        Object[] choices = { BltWindow.bltresource.getString("YES_CHOICE"),
                BltWindow.bltresource.getString("NO_CHOICE"),
                BltWindow.bltresource.getString("HELP_CHOICE") };

        // Create an instance of the JOptionPane
        optionPane = new JOptionPane(msg, JOptionPane.QUESTION_MESSAGE,
                JOptionPane.YES_NO_CANCEL_OPTION, null, choices, choices[0]);

        // Make this dialog display it
        setContentPane(optionPane);
        getAccessibleContext().setAccessibleDescription(msg.toString());
        getAccessibleContext().setAccessibleName(msg.toString());
        // centre the message dialog
        pack();
        Dimension dlgSize = this.getSize();
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        this.setLocation((int) ((screenSize.getWidth() - dlgSize.getWidth()) / 2),
                (int) ((screenSize.getHeight() - dlgSize.getHeight()) / 2) + 100);
        // Handle window closing correctly.

        DoListener();
    }

    public void DoListener() {
        setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter() {

            public void windowClosing(WindowEvent e) {
                System.out.println("windowclosing window!!!");
                optionPane.setValue(new Integer(JOptionPane.CLOSED_OPTION));
            }
        });

        // Register an event handler that reacts to option pane state changes.
        optionPane.addPropertyChangeListener(new PropertyChangeListener() {

            public void propertyChange(PropertyChangeEvent e) {
                String prop = e.getPropertyName();
                System.out.println("prop:" + "!!!!!" + e.getPropertyName());
                // Only VALUE or INPUT_VALUE changes from this pane count, and only while the
                // dialog is visible.
                if (isVisible() && (e.getSource() == optionPane)
                        && (prop.equals(JOptionPane.VALUE_PROPERTY) || prop.equals(JOptionPane.INPUT_VALUE_PROPERTY))) {

                    //If you were going to check something
                    //before closing the window, you'd do
                    //it here.
                    Object value = optionPane.getValue();

                    System.out.println("value:" + "!!!!!" + value.toString());

                    // The reset below fires its own change event, which ends here.
                    if (value == JOptionPane.UNINITIALIZED_VALUE) {
                        //ignore reset
                        return;
                    }

                    //Reset the JOptionPane's value.
                    //If you don't do this, then if the user
                    //presses the same button next time, no
                    //property change event will be fired.
                    optionPane.setValue(JOptionPane.UNINITIALIZED_VALUE);
                    // The pane's value is the chosen element of the choices array, so it is
                    // matched against the same resource strings.
                    if (value
                            .equals(BltWindow.bltresource
                                    .getString("YES_CHOICE"))) {

                        setVisible(false);
                        // result is 0 if the message number could not be parsed.
                        Hi.ParseMessage(result);

                    } else if (value.equals(BltWindow.bltresource
                            .getString("HELP_CHOICE"))) {
                        HelpDialog.this.transferFocus();
                        // Help keeps the question showing while the help viewer opens.
                        setVisible(true);
                        DisplayHelp();
                    } else {
                        // No, or the close box (CLOSED_OPTION).

                        setVisible(false);
                        Hi.ParseNegativeAnswer(result);
                    }
                }
            }
        });
    }

    public void ParseMessage(String error) {
        // "ADM-10921: text" gives result 10921 and Id "msg_10921". The message needs at least one
        // ':', or the second nextToken throws NoSuchElementException out of the constructor. A
        // number that fails to parse leaves result and Id as they were.
        StringTokenizer st = new StringTokenizer(error, ":");

        if (st.hasMoreTokens()) {
            String token = st.nextToken();

            System.out.println(st.nextToken());

            // the message number follows the '-' in the first token
            int index = token.indexOf("-");
            if (index != -1) {
                token = token.substring(index + 1);
                try {
                    result = Integer.parseInt(token);
                    Id = new String("msg_" + (new Integer(result)).toString());
                    System.out.println("Id = " + Id);

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

        }

    }

    /**
     * BltWindow.mainHB2 must be a DefaultHelpBroker, or the cast throws ClassCastException. Making
     * this dialog the activation window lets the help viewer open from within the modal dialog.
     */
    public void DisplayHelp() {

        ((DefaultHelpBroker) BltWindow.mainHB2).setActivationWindow(this);
        BltWindow.mainHB2.setCurrentID(this.Id);
        BltWindow.mainHB2.setDisplayed(true);
    }
}
