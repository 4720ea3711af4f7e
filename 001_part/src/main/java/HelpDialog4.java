/*
 * Shows a modal message box with OK and Help buttons, centred on the screen, with an error icon
 * when just is true and an information icon otherwise. Both constructors build the same
 * JOptionPane and then call DoListener, which routes the close box and both buttons through the
 * option pane's value. OK and closing hide the dialog. Help keeps it showing and calls
 * DisplayHelp, which derives a help ID from the message text with ParseMessage and opens it in
 * BltWindow.mainHB2.
 */
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.StringTokenizer;

import javax.help.DefaultHelpBroker;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class HelpDialog4 extends JDialog {

    /**
     * The dialog's content; HelpDialog4WindowListener also sets its value when the window is
     * closed.
     */
    JOptionPane optionPane;
    /**
     * True when built with a JDialog parent and false with a JFrame parent; app or Jd holds that
     * parent.
     */
    boolean Isdialog;
    /**
     * Help ID of the form msg_<number>, set by ParseMessage and read by DisplayHelp.
     */
    private String Id;
    private int result;
    /**
     * Message text kept so that the help ID is parsed from it only when Help is pressed.
     */
    private String Message;
    Point StandardPoint = new Point(150, 300);
    JFrame app = null;
    JDialog Jd = null;

    public HelpDialog4(JFrame parent, String msg, boolean just) {
        // modal dialog
        super(parent, true);

        app = parent;

        Isdialog = false;
        this.setTitle(BltWindow.bltresource.getString("MAIN_WINDOW"));

        Message = msg;
        // Create the button choices
        Object[] choices = { BltWindow.bltresource.getString("AUTO_OK_PSHBUT"),
                BltWindow.bltresource.getString("HELP_CHOICE") };

        // Only the icon differs between the branches; the buttons and the default choice, OK, are
        // the same.
        if (just) {
            // Create an instance of the JOptionPane
            optionPane = new JOptionPane(msg, JOptionPane.ERROR_MESSAGE,
                    JOptionPane.YES_NO_CANCEL_OPTION, null, choices, choices[0]);
        } else {
            optionPane = new JOptionPane(msg,
                    JOptionPane.INFORMATION_MESSAGE,
                    JOptionPane.YES_NO_CANCEL_OPTION, null, choices, choices[0]);

        }

        // Make this dialog display it
        setContentPane(optionPane);
        getAccessibleContext().setAccessibleDescription(msg.toString());
        getAccessibleContext().setAccessibleName(msg.toString());
        // centre the message dialog
        pack();
        Dimension dlgSize = this.getSize();
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Centres with no offset; for example, a 300×150 dialog on a 1920×1080 screen is placed at
        // (810, 465).
        this.setLocation((int) ((screenSize.getWidth() - dlgSize.getWidth()) / 2),
                (int) ((screenSize.getHeight() - dlgSize.getHeight()) / 2));

        // Handle window closing correctly.

        DoListener();
    }

    public HelpDialog4(JDialog parent, String msg, boolean just) {
        // modal dialog
        super(parent, true);

        Isdialog = true;

        Jd = parent;

        this.setTitle(BltWindow.bltresource.getString("MAIN_WINDOW"));

        Message = msg;
        // Create the button choices
        Object[] choices = { BltWindow.bltresource.getString("AUTO_OK_PSHBUT"),
                BltWindow.bltresource.getString("HELP_CHOICE") };

        if (just) {
            // Create an instance of the JOptionPane
            optionPane = new JOptionPane(msg, JOptionPane.ERROR_MESSAGE,
                    JOptionPane.YES_NO_CANCEL_OPTION, null, choices, choices[0]);
        } else {
            optionPane = new JOptionPane(msg,
                    JOptionPane.INFORMATION_MESSAGE,
                    JOptionPane.YES_NO_CANCEL_OPTION, null, choices, choices[0]);
        }

        // Make this dialog display it
        setContentPane(optionPane);
        getAccessibleContext().setAccessibleDescription(msg.toString());
        getAccessibleContext().setAccessibleName(msg.toString());

        // centre the message dialog
        pack();
        Dimension dlgSize = this.getSize();
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        this.setLocation((int) ((screenSize.getWidth() - dlgSize.getWidth()) / 2),
                (int) ((screenSize.getHeight() - dlgSize.getHeight()) / 2));

        // Handle window closing correctly.

        DoListener();
    }

    /**
     * The close box does nothing by itself, so closing goes through HelpDialog4WindowListener,
     * which sets the value to CLOSED_OPTION. That Integer matches neither button label, so it
     * falls into the branch that hides the dialog.
     */
    public void DoListener() {
        setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
        addWindowListener(new HelpDialog4WindowListener(this));

        // Register an event handler that reacts to option pane state changes.
        optionPane.addPropertyChangeListener(new PropertyChangeListener() {

            public void propertyChange(PropertyChangeEvent e) {
                String prop = e.getPropertyName();
                System.out.println("prop:" + "!!!!!" + e.getPropertyName());
                // Ignores events that arrive while the dialog is hidden, come from other sources
                // or concern other properties.
                if (isVisible() && (e.getSource() == optionPane)
                        && (prop.equals(JOptionPane.VALUE_PROPERTY) || prop.equals(JOptionPane.INPUT_VALUE_PROPERTY))) {

                    //If you were going to check something
                    //before closing the window, you'd do
                    //it here.
                    Object value = optionPane.getValue();

                    System.out.println("value:" + "!!!!!" + value.toString());

                    if (value == JOptionPane.UNINITIALIZED_VALUE) {
                        //ignore reset
                        return;
                    }

                    //Reset the JOptionPane's value.
                    //If you don't do this, then if the user
                    //presses the same button next time, no
                    //property change event will be fired.
                    optionPane.setValue(JOptionPane.UNINITIALIZED_VALUE);
                    // Compares the value with the localized button labels, because the option pane
                    // reports the chosen element of choices.
                    if (value
                            .equals(BltWindow.bltresource
                                    .getString("AUTO_OK_PSHBUT"))) {

                        setVisible(false);
                    } else if (value.equals(BltWindow.bltresource
                            .getString("HELP_CHOICE"))) {
                        HelpDialog4.this.transferFocus();
                        // Keeps the dialog up, so the user can still answer with OK after reading
                        // the help.
                        setVisible(true);
                        DisplayHelp();
                    } else {
                        setVisible(false);
                    }
                }
            }
        });
    }

    /**
     * Takes the text before the first ':' and parses what follows its first '-' as the message
     * number; for example, "ADM-10921: ..." gives 10921 and Id "msg_10921". With no '-', or when
     * the digits don't parse (the exception is printed), Id keeps its previous value, which is
     * null at first.
     */
    public void ParseMessage(String error) {
        int result = -1;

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
     * Parses the ID on each call rather than in the constructor. mainHB2 must be a
     * DefaultHelpBroker for the cast, and this dialog becomes the window the help is activated
     * from.
     */
    public void DisplayHelp() {

        ParseMessage(Message);

        ((DefaultHelpBroker) BltWindow.mainHB2).setActivationWindow(this);
        BltWindow.mainHB2.setCurrentID(this.Id);
        BltWindow.mainHB2.setDisplayed(true);
    }
}
