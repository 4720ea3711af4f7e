/*
 * Table cell renderer that shows each cell's text as its own tooltip, with an empty tooltip for
 * null values.
 */
import javax.swing.table.DefaultTableCellRenderer;

class ToolTipCellRenderer extends DefaultTableCellRenderer	{
	private final	AuthorizationWindow owner;
	
	ToolTipCellRenderer(AuthorizationWindow owner)	{
		this.owner = owner;
	}	
	
	public void setValue(Object value)	{
		super.setValue(value);   	
	
	if (value == null) {
		setToolTipText(new String(""));
	}
	else	{
		setToolTipText(value.toString());
	}
}	
}
