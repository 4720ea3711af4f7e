/*
 * Draws an icon-only table cell. The tooltip, accessible name and accessible description all come
 * from the same BUNDLE_TOOLTIP_STRING resource, so screen readers hear what sighted users see.
 */
import javax.swing.ImageIcon;
import javax.swing.table.DefaultTableCellRenderer;

class BltWindow$6 extends DefaultTableCellRenderer {
    private final BltWindow bltWindow;

    BltWindow$6(BltWindow bltWindow) {
        this.bltWindow = bltWindow;
    }

    public void setValue(Object value) {
        if (value instanceof ImageIcon) {
            setIcon((ImageIcon) value);
            getAccessibleContext().setAccessibleDescription(BltWindow.bltresource.getString("BUNDLE_TOOLTIP_STRING"));
            getAccessibleContext().setAccessibleName(BltWindow.bltresource.getString("BUNDLE_TOOLTIP_STRING"));
            setToolTipText(BltWindow.bltresource.getString("BUNDLE_TOOLTIP_STRING"));
        }
    }
}
