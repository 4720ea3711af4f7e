/*
 * Saves the main window's screen position and size when the user closes it, then ends the program.
 * Coordinates below -4 are raised to -4 first, so a window dragged to x = -30 is stored at -4.
 */
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class BltWindow$1 extends WindowAdapter {
    private final BltWindow bltWindow;

    BltWindow$1(BltWindow bltWindow) {
        this.bltWindow = bltWindow;
    }

    public void windowClosing(WindowEvent e) {
        Point p = this.bltWindow.getLocationOnScreen();
        int x = p.x;
        int y = p.y;
        Dimension dim = this.bltWindow.getSize();
        int w = dim.width;
        int h = dim.height;
        if (x < -4) {
            x = -4;
        }
        if (y < -4) {
            y = -4;
        }
        try {
            // A failed save is only printed; the exit below happens either way.
            this.bltWindow.SavePosition(x, y, w, h);
        } catch (ADMJAcoreException ex) {
            ex.printStackTrace();
        }
        System.exit(0);
    }
}
