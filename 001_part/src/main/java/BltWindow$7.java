/*
 * Runs when the floating toolbar's dialog is closed. It moves the menu bar and toolbar back into
 * p2, with the menu bar on top, and puts p2 back at the top of the main window.
 */
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class BltWindow$7 extends WindowAdapter {
    private final BltWindow bltWindow;

    BltWindow$7(BltWindow bltWindow) {
        this.bltWindow = bltWindow;
    }

    public void windowClosing(WindowEvent e) {
        // Both are removed before being re-added, so they come back in a fixed north/south order.
        this.bltWindow.p2.remove(this.bltWindow.bltToolBar);
        this.bltWindow.p2.remove(this.bltWindow.jmb);
        this.bltWindow.p2.revalidate();
        // Turning floating off keeps the toolbar from being dragged out again.
        this.bltWindow.bltToolBar.setFloatable(false);
        this.bltWindow.toolBarDialog.dispose();
        this.bltWindow.p2.add(this.bltWindow.jmb, "North");
        this.bltWindow.p2.add(this.bltWindow.bltToolBar, "South");
        this.bltWindow.p2.validate();
        this.bltWindow.getContentPane().add(this.bltWindow.p2, "North");
        // Selects the "normal" toolbar option so it matches the docked layout.
        this.bltWindow.normal.setSelected(true);
        this.bltWindow.bltToolBar.validate();
        this.bltWindow.validate();
        this.bltWindow.repaint();
    }
}
