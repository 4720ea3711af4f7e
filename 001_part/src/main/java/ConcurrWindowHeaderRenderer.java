/*
 * Renders a table header cell as centered text in the header's own foreground, background and
 * font, with the look-and-feel header border, and repeats the label as its tooltip. A null value
 * shows as empty text.
 */
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;

class ConcurrWindowHeaderRenderer extends DefaultTableCellRenderer {
	private final ConcurrWindow window;
	ConcurrWindowHeaderRenderer(final ConcurrWindow window) {
		super();
		this.window = window;
	}
	/**
	 * The same component is returned for every column, so each call resets all of its visual
	 * state.
	 */
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		if (table != null) {
			JTableHeader header = table.getTableHeader();
			if (header != null) {
				setForeground(header.getForeground());
				setBackground(header.getBackground());
				setFont(header.getFont());
			}
		}

		String strValue = value == null ? new String("") : value.toString();
		setText(strValue);
		setToolTipText(strValue);
		setHorizontalAlignment(JLabel.CENTER);
		setBorder(UIManager.getBorder("TableHeader.cellBorder"));

		return this;
	}
}
