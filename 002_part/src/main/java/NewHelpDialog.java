import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Modal Yes/No/Help question of the configuration notebook for a message "CFG-number: text", the
 * twin of 001's HelpDialog. The answer goes to the HelpInspector with the message number. Help
 * opens the topic "msg_" plus the number and leaves the question open; the close box does nothing,
 * so the question is always answered.
 */
public class NewHelpDialog extends JDialog {

    HelpInspector Hi;
    JOptionPane optionPane;

    public NewHelpDialog(CFGJApp parent, HelpInspector Thi, final String msg) {
        // modal dialog
        super(parent, CFGJApp.configresource.getString("MAIN_WINDOW_TITLE"), true);
        Hi = Thi;
        final int result = CFGJApp.MessageNumber(msg);
        final Object[] choices = { CFGJApp.configresource.getString("YES_CHOICE"),
                CFGJApp.configresource.getString("NO_CHOICE"),
                CFGJApp.configresource.getString("HELP_CHOICE") };
        optionPane = new JOptionPane(msg, JOptionPane.QUESTION_MESSAGE,
                JOptionPane.YES_NO_CANCEL_OPTION, null, choices, choices[0]);
        setContentPane(optionPane);
        setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
        pack();
        setLocationRelativeTo(parent);

        optionPane.addPropertyChangeListener(JOptionPane.VALUE_PROPERTY, new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent e) {
                Object value = optionPane.getValue();
                // The reset below fires its own change event, which ends here.
                if (value == JOptionPane.UNINITIALIZED_VALUE)
                    return;
                optionPane.setValue(JOptionPane.UNINITIALIZED_VALUE);
                if (value.equals(choices[0])) {
                    setVisible(false);
                    Hi.ParseMessage(result);
                } else if (value.equals(choices[1])) {
                    setVisible(false);
                    Hi.ParseNegativeAnswer(result);
                } else
                    CFGJApp.DisplayMessageHelp(NewHelpDialog.this, msg);
            }
        });
    }

    /**
     * Shows the dialog once the event that opened it is done: opened from a check box's item
     * event, it would take the focus while the box is still pressed, and the box would toggle back.
     */
    public void setVisible(boolean b) {
        if (!b) {
            super.setVisible(false);
            return;
        }
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                NewHelpDialog.super.setVisible(true);
            }
        });
    }
}
