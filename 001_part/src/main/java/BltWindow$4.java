/*
 * Draws a body cell so it looks like a column header. It copies the header's colours and font,
 * centres the text and uses the look-and-feel's header border.
 */
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;

class BltWindow$4 extends DefaultTableCellRenderer {
    private final BltWindow bltWindow;

    BltWindow$4(BltWindow bltWindow) {
        this.bltWindow = bltWindow;
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        if (table != null) {
            JTableHeader tableHeader = table.getTableHeader();
            // With no table or no header, the renderer keeps whatever colours and font it already
            // has.
            if (tableHeader != null) {
                setForeground(tableHeader.getForeground());
                setBackground(tableHeader.getBackground());
                setFont(tableHeader.getFont());
            }
        }
        // A null value is shown as an empty label and tooltip rather than "null".
        String text = value == null ? "" : value.toString();
        setText(text);
        setToolTipText(text);
        setHorizontalAlignment(CENTER);
        setBorder(UIManager.getBorder("TableHeader.cellBorder"));
        return this;
    }
}
