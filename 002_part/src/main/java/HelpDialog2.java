import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Modal OK/Help notice of the configuration notebook for a message "CFG-number: text", the twin of
 * 001's HelpDialog4. just selects the error icon, otherwise the information icon shows. Help opens
 * the topic "msg_" plus the number and keeps the notice open.
 */
public class HelpDialog2 extends JDialog {

    JOptionPane optionPane;

    public HelpDialog2(CFGJApp parent, final String msg, boolean just) {
        // modal dialog
        super(parent, CFGJApp.configresource.getString("MAIN_WINDOW_TITLE"), true);
        final Object[] choices = { CFGJApp.configresource.getString("OK_CHOICE"),
                CFGJApp.configresource.getString("HELP_CHOICE") };
        optionPane = new JOptionPane(msg, just ? JOptionPane.ERROR_MESSAGE : JOptionPane.INFORMATION_MESSAGE,
                JOptionPane.YES_NO_OPTION, null, choices, choices[0]);
        setContentPane(optionPane);
        pack();
        setLocationRelativeTo(parent);

        optionPane.addPropertyChangeListener(JOptionPane.VALUE_PROPERTY, new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent e) {
                Object value = optionPane.getValue();
                // The reset below fires its own change event, which ends here.
                if (value == JOptionPane.UNINITIALIZED_VALUE)
                    return;
                optionPane.setValue(JOptionPane.UNINITIALIZED_VALUE);
                if (value.equals(choices[1]))
                    CFGJApp.DisplayMessageHelp(HelpDialog2.this, msg);
                else
                    setVisible(false);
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
                HelpDialog2.super.setVisible(true);
            }
        });
    }
}
