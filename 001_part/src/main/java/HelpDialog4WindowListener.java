/*
 * Turns a close-box click into the option pane value CLOSED_OPTION, which HelpDialog4 handles like
 * OK by hiding the dialog.
 */
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JOptionPane;

class HelpDialog4WindowListener extends WindowAdapter{
    
    private final HelpDialog4 owner;

    HelpDialog4WindowListener(HelpDialog4 owner){
        this.owner = owner;
    }

    public void windowClosing(WindowEvent windowEvt){
        owner.optionPane.setValue(new Integer(JOptionPane.CLOSED_OPTION));
    }
}
