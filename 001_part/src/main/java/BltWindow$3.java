/*
 * Draws a table cell with the default text and a tooltip equal to the value's string form, or an
 * empty tooltip for null.
 */
import javax.swing.table.DefaultTableCellRenderer;

class BltWindow$3 extends DefaultTableCellRenderer {
    private final BltWindow bltWindow;

    BltWindow$3(BltWindow bltWindow) {
        this.bltWindow = bltWindow;
    }

    public void setValue(Object obj) {
        super.setValue(obj);
        if (obj == null) {
            setToolTipText("");
        } else {
            setToolTipText(obj.toString());
        }
    }
}
