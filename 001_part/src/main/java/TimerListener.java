/*
 * Calls refresh on the stored BltWindow each time an action event arrives.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TimerListener implements ActionListener {

    BltWindow window;

    public TimerListener(BltWindow window) {
        this.window = window;
    }

    public void actionPerformed(ActionEvent ae) {
        window.refresh();
    }
}
