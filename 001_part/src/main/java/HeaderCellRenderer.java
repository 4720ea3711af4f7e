/*
 * Draws table header cells centred, using the header's own colours, font and cell border, with the
 * header text repeated as a tooltip. `AuthorizationWindow` installs one shared instance on each of
 * its columns.
 */
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;

class HeaderCellRenderer extends DefaultTableCellRenderer {
	
	private final	AuthorizationWindow owner;

    HeaderCellRenderer (AuthorizationWindow owner) {
        this.owner = owner;
    }

    /**
     * This constructor leaves `owner` null.
     */
    HeaderCellRenderer (CompoundWindow owner) {
        this.owner = null;
    }

    public Component getTableCellRendererComponent(JTable table,
                                                   Object value,
                                                   boolean isSelected,
                                                   boolean hasFocus,
                                                   int row,
                                                   int column) {
        if (table != null) {
            JTableHeader header = table.getTableHeader();
            if (header != null) {
                setForeground(header.getForeground());
                setBackground(header.getBackground());
                setFont(header.getFont());
            }
        }

        // A null header value is drawn as empty text with an empty tooltip instead of failing on
        // `toString`.
        if (value == null) {
        	value = new String("");
        }
        
        setText(value.toString());   
        setToolTipText(value.toString());

        setHorizontalAlignment(SwingConstants.CENTER);
        setBorder(UIManager.getBorder("TableHeader.cellBorder"));

        return this;
    }
}
