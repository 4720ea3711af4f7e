/*
 * Renders any table cell as text and repeats that text as the cell's tooltip, with an empty
 * tooltip for a null value.
 */
import javax.swing.table.DefaultTableCellRenderer;

 class ValueCellRenderer extends DefaultTableCellRenderer    
 	{    
	
	private final CompoundWindow owner;
  
     ValueCellRenderer(CompoundWindow owner)
     	{this.owner=owner;}    
	
	public void setValue(Object obj)
		{
		super.setValue(obj);
		this.setToolTipText(obj == null ? new String(""):  obj.toString());
		}
		
	 }
