/*
 * Draws the icon column of a ConcurrWindow table. It picks the icon's tooltip, accessible name and
 * accessible description from the owning window's concurrType. Only ImageIcon values are handled,
 * and no text is set, so the cell shows the icon alone.
 */
import javax.swing.ImageIcon;
import javax.swing.table.DefaultTableCellRenderer;

// Renderers

class ConcurrWindowIconRenderer extends DefaultTableCellRenderer {
	private final ConcurrWindow window;
	ConcurrWindowIconRenderer(final ConcurrWindow window) {
		super();
		this.window = window;
	}
	/**
	 * concurrType is read from the window on every render, so a change to it takes effect at the
	 * next repaint. The values 1004, 3000, 2500, 1900, 2200, 2300 and 2700 each map to one
	 * resource string. The tests are separate ifs, but because the values differ at most one
	 * applies, and any other value sets no tooltip.
	 */
	public void setValue(Object value) {
		if (value instanceof ImageIcon) {
			setIcon((ImageIcon) value);

			// TOOLTIP
			if (window.concurrType == 1004) {

				setToolTipText(BltWindow.bltresource.getString("CONCURRENT_TOOLTIP_STRING"));
				getAccessibleContext().setAccessibleDescription(BltWindow.bltresource.getString("CONCURRENT_TOOLTIP_STRING"));
				getAccessibleContext().setAccessibleName(BltWindow.bltresource.getString("CONCURRENT_TOOLTIP_STRING"));
			}

			if (window.concurrType == 3000) {

				setToolTipText(BltWindow.bltresource.getString("CONCOFFLINE_TOOLTIP_STRING"));
				getAccessibleContext().setAccessibleDescription(BltWindow.bltresource.getString("CONCOFFLINE_TOOLTIP_STRING"));
				getAccessibleContext().setAccessibleName(BltWindow.bltresource.getString("CONCOFFLINE_TOOLTIP_STRING"));
			}

			if (window.concurrType == 2500) {

				setToolTipText(BltWindow.bltresource.getString("PUL_TOOLTIP_STRING"));
				getAccessibleContext().setAccessibleDescription(BltWindow.bltresource.getString("PUL_TOOLTIP_STRING"));
				getAccessibleContext().setAccessibleName(BltWindow.bltresource.getString("PUL_TOOLTIP_STRING"));
			}

			if (window.concurrType == 1900) {

				setToolTipText(BltWindow.bltresource.getString("PULRES_TOOLTIP_STRING"));
				getAccessibleContext().setAccessibleDescription(BltWindow.bltresource.getString("PULRES_TOOLTIP_STRING"));
				getAccessibleContext().setAccessibleName(BltWindow.bltresource.getString("PULRES_TOOLTIP_STRING"));
			}

			if (window.concurrType == 2200) {

				setToolTipText(BltWindow.bltresource.getString("NODELOCKED_TOOLTIP_STRING"));
				getAccessibleContext().setAccessibleDescription(BltWindow.bltresource.getString("NODELOCKED_TOOLTIP_STRING"));
				getAccessibleContext().setAccessibleName(BltWindow.bltresource.getString("NODELOCKED_TOOLTIP_STRING"));
			}

			if (window.concurrType == 2300) {

				setToolTipText(BltWindow.bltresource.getString("PERSERVER_TOOLTIP_STRING"));
				getAccessibleContext().setAccessibleDescription(BltWindow.bltresource.getString("PERSERVER_TOOLTIP_STRING"));
				getAccessibleContext().setAccessibleName(BltWindow.bltresource.getString("PERSERVER_TOOLTIP_STRING"));
			}

			if (window.concurrType == 2700) {

				setToolTipText(BltWindow.bltresource.getString("CONCNODELOCKED_TOOLTIP_STRING"));
				getAccessibleContext().setAccessibleDescription(BltWindow.bltresource.getString("CONCNODELOCKED_TOOLTIP_STRING"));
				getAccessibleContext().setAccessibleName(BltWindow.bltresource.getString("CONCNODELOCKED_TOOLTIP_STRING"));
			}

		}
	}
}
