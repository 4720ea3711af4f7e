/*
 * Draws a table cell from a Vector whose element 0 is an ImageIcon and element 1 is a String,
 * using the string as both the label and the tooltip.
 */
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.table.DefaultTableCellRenderer;

class BltWindow$2 extends DefaultTableCellRenderer {
    private final BltWindow bltWindow;

    BltWindow$2(BltWindow bltWindow) {
        this.bltWindow = bltWindow;
    }

    public void setValue(Object value) {
        // Element 0 is checked for null and type before use, and only then is element 1 read.
        if ((value instanceof Vector) && ((Vector) value).elementAt(0) != null && (((Vector) value).elementAt(0) instanceof ImageIcon)) {
            setIcon((ImageIcon) ((Vector) value).elementAt(0));
            setText((String) ((Vector) value).elementAt(1));
            setToolTipText((String) ((Vector) value).elementAt(1));
        }
    }
}
