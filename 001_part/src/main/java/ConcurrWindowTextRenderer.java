/*
 * Renders a cell as its text and repeats that text as the tooltip, so a value cut off in a narrow
 * column can be read by hovering; null gives an empty tooltip.
 */
import javax.swing.table.DefaultTableCellRenderer;

class ConcurrWindowTextRenderer extends DefaultTableCellRenderer {
	private final ConcurrWindow window;
	ConcurrWindowTextRenderer(final ConcurrWindow window) {
		super();
		this.window = window;
	}
	public void setValue(Object value) {
		super.setValue(value);
		setToolTipText(value == null ? new String("") : value.toString());
	}
}
