import java.awt.Component;

import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;

class BltWindow$4 extends DefaultTableCellRenderer {
    private final BltWindow bltWindow;

    BltWindow$4(BltWindow bltWindow2) {
        this.bltWindow = bltWindow2;
    }

    /**
     * Renders header cells in the table header's own colours and font, with the value as both text
     * and tooltip.
     */
    public Component getTableCellRendererComponent(JTable jTable, Object obj, boolean z, boolean z2, int i, int i2) {
        if (jTable != null) {
            JTableHeader tableHeader = jTable.getTableHeader();
            if (tableHeader != null) {
                setForeground(tableHeader.getForeground());
                setBackground(tableHeader.getBackground());
                setFont(tableHeader.getFont());
            }
        }
        // A null header value shows as empty text.
        String obj2 = obj == null ? new String("") : obj.toString();
        setText(obj2);
        setToolTipText(obj2);
        // 0 is SwingConstants.CENTER.
        setHorizontalAlignment(0);
        setBorder(UIManager.getBorder("TableHeader.cellBorder"));
        return this;
    }
}
