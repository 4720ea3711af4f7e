/*
 * Renders the table's icon column: an ImageIcon value becomes the cell's icon, with one resource
 * string used as tooltip, accessible name and accessible description.
 */
import javax.swing.ImageIcon;
import javax.swing.table.DefaultTableCellRenderer;

 class IconCellRenderer extends DefaultTableCellRenderer
  {
	private final CompoundWindow owner;
  
     IconCellRenderer(CompoundWindow owner)
     	{this.owner=owner;}

	/**
	 * Any other value is ignored, so the reused renderer keeps whatever icon and text it showed
	 * last.
	 */
	public void setValue(Object obj)
		{
     	if (obj instanceof ImageIcon)
     		{this.setIcon((ImageIcon)obj);
     		this.setToolTipText(BltWindow.bltresource.getString("COMPOUND_TOOLTIP_STRING"));
  	
	  			// set the associated context information so that it can be accessed via JFC Accessibility
           this.getAccessibleContext().setAccessibleDescription(BltWindow.bltresource.getString("COMPOUND_TOOLTIP_STRING"));
           this.getAccessibleContext().setAccessibleName(BltWindow.bltresource.getString("COMPOUND_TOOLTIP_STRING"));
     		}
     	}
  }
