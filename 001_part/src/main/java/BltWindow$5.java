/*
 * Draws a table cell from a Vector holding an ImageIcon at index 0 and a String at index 1, shown
 * as icon, label text and tooltip.
 */
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.table.DefaultTableCellRenderer;

class BltWindow$5 extends DefaultTableCellRenderer {
    private final BltWindow bltWindow;

    BltWindow$5(BltWindow bltWindow) {
        this.bltWindow = bltWindow;
    }

    public void setValue(Object value) {
        if ((value instanceof Vector) && ((Vector) value).elementAt(0) != null && (((Vector) value).elementAt(0) instanceof ImageIcon)) {
            setIcon((ImageIcon) ((Vector) value).elementAt(0));
            setText((String) ((Vector) value).elementAt(1));
            setToolTipText((String) ((Vector) value).elementAt(1));
        }
    }
}
