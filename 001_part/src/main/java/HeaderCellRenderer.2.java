import java.awt.Component;

import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;

class HeaderCellRenderer extends DefaultTableCellRenderer    
	{
	
	private final CompoundWindow owner;
  	
  	HeaderCellRenderer(CompoundWindow owner)
		{this.owner=owner;}

	/**
	 * Takes colours and font from the table's own header so these headers match the default look.
	 * Without a table or header, the previous settings stay.
	 */
	public Component getTableCellRendererComponent
		(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int col)
			{
			if (table != null)
				{			
				JTableHeader header = table.getTableHeader();
				if (header != null)
					{
					setForeground(header.getForeground());
					setBackground(header.getBackground());
					setFont(header.getFont());
					}
				}
			// The header text doubles as its tooltip, which helps where a column is narrower than
			// its title.
			String val = value == null ? new String("") : value.toString();
			setText(val); 
			this.setToolTipText(val);
			setHorizontalAlignment(CENTER);
			setBorder(UIManager.getBorder("TableHeader.cellBorder"));
			return this;
			}
	}
