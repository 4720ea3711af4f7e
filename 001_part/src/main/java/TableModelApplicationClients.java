/*
 * Adapts ADMJUsr records to an eight-column Swing table. addRow or addnewRow turns each record
 * into a Vector of display cells in columnNames order: icon, ACID, start date, last date,
 * licenses, node id, group and name. A separate reserved Vector holds ADMJUsr objects, at most one
 * per node id, which Addreserve fills and GetAcid searches. GetAcidPos finds a displayed row by
 * matching a string against one column.
 */
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

class TableModelApplicationClients extends AbstractTableModel
{
	/**
	 * Each element is a Vector whose cells follow the order of columnNames, so getValueAt reads
	 * cell col of row row directly.
	 */
	Vector rows = new Vector();
	/**
	 * Whole ADMJUsr objects kept apart from the displayed rows; Addreserve lets in at most one per
	 * node id.
	 */
	Vector reserved = new Vector();
	DateFormat df = DateFormat.getDateInstance(DateFormat.LONG);
	NumberFormat nf = NumberFormat.getInstance();

	final Object[] columnNames = 
	{ 
		" ",
		BltWindow.bltresource.getString("PERCLNUSR_ACID_CNRCOL"),
		BltWindow.bltresource.getString("PERCLNUSR_STRTDATE_CNRCOL"),
		BltWindow.bltresource.getString("PERCLNUSR_LASTDATE_CNRCOL"),
		BltWindow.bltresource.getString("PERCLNUSR_LIC_CNRCOL"),
		BltWindow.bltresource.getString("PERCLNUSR_NODEID_CNRCOL"), 
		BltWindow.bltresource.getString("PERCLNUSR_GROUP_CNRCOL"),
		BltWindow.bltresource.getString("PERCLNUSR_NAME_CNRCOL"), 
	};

	public void addRow(ADMJUsr client)
	{
		int size = rows.size();
		Vector newRow = new Vector();
		newRow.addElement(client.getUserIconID());
		newRow.addElement(client.getPcACID());
		// A client that has a name gets blank date cells; formatted dates appear only when the
		// name is null.
		if (client.getPcName() != null)
		{
			newRow.addElement("");
		}
		else
		{
			// The stored date is in seconds, so it is multiplied by 1000 for the millisecond Date
			// constructor; 86400 becomes 86,400,000 ms, one day past the epoch. The long literal
			// makes the product use long arithmetic.
			newRow.addElement(df.format((new Date(client.getPcStartDate() * 1000L))));
		}
		if (client.getPcName() != null)
		{
			newRow.addElement("");
		}
		else
		{
			newRow.addElement(df.format((new Date(client.getPcLastDate() * 1000L))));
		}
		try
		{
			// The license string is parsed with the default-locale NumberFormat; a zero value such
			// as "0" or "0.0" shows as an empty cell, and any other value shows the original
			// string, e.g. "5".
			if (nf.parse(client.getPcLicenses()).floatValue() == 0)
			{
				newRow.addElement("");
			}
			else
			{
				newRow.addElement(client.getPcLicenses());
			}
		}
		catch (ParseException pe)
		{
			pe.printStackTrace();
		}
		newRow.addElement(client.getPcNodeid());
		newRow.addElement(client.getPcGroup());
		newRow.addElement(client.getPcName());
        rows.addElement(newRow);
		// The new row sits at the old size, so listeners are told of a single insertion at that
		// index.
		fireTableRowsInserted(size, size);
	}
	
	public int getColumnCount()
	{
		return columnNames.length;
	}

	public int getRowCount()
	{
		return rows.size();
	}
	
	public ADMJUsr GetAcid(String nodeid)
	{
		for(int k=0;k<reserved.size();k++)
		{
			ADMJUsr temp=(ADMJUsr) reserved.elementAt(k);
			// Matches on node id and returns the first hit, or null when none matches.
			if (temp.getPcNodeid().equals(nodeid))return temp;
		}
		return null;
	}

	public int GetAcidPos(String acid,int item)
	{
		
		// Linear scan of column item, casting each non-null cell to String; returns the index of
		// the first equal cell, or -1.
		for(int i=0; i<getRowCount(); i++)
		{
			
			if(getValueAt(i,item)!=null)
			{
				if(  ((String)getValueAt(i,item)).equals(acid)        )
				return i;
			}
		}
		return -1;
	}

	public void addnewRow(ADMJUsr client,int row)
	{

		Vector newRow = new Vector();
		newRow.addElement(client.getUserIconID());
		newRow.addElement(client.getPcACID());
		if (client.getPcName() != null)
		{
			newRow.addElement("");
		}
		else
		{
			newRow.addElement(df.format((new Date(client.getPcStartDate() * 1000L))));
		}
		if (client.getPcName() != null)
		{
			newRow.addElement("");
		}
		else
		{
			newRow.addElement(df.format((new Date(client.getPcLastDate() * 1000L))));
		}
		try
		{
			if (nf.parse(client.getPcLicenses()).floatValue() == 0)
			{
				newRow.addElement("");
			}
			else
			{
				newRow.addElement(client.getPcLicenses());
			}
		}
		catch (ParseException pe)
		{
			pe.printStackTrace();
		}
		newRow.addElement(client.getPcNodeid());
		newRow.addElement(client.getPcGroup());
		newRow.addElement(client.getPcName());

		// Inserts at row and shifts later rows down, so row must lie between 0 and getRowCount().
		rows.insertElementAt(newRow,row);
		fireTableRowsInserted(row,row);
	}

	
	public void Addreserve(ADMJUsr client)
	{
		// Adds the client only when no reserved entry has the same node id.
		if(GetAcid(client.getPcNodeid())==null)
		reserved.addElement(client);
	}
	
	public Class getColumnClass(int col) 
	{
		// Column 0 reports ImageIcon so JTable renders the icon; all other columns report Object.
		// Each Class is looked up once and cached in a static field.
		if (col == 0)
		{
			return (imageIconClass == null) ? 
				(imageIconClass = classForName("javax.swing.ImageIcon")) : imageIconClass;
		}

		return (objectClass == null) ? 
			(objectClass = classForName("java.lang.Object")) : objectClass;
	}

	public Object getValueAt(int row, int col) 
	{
		return ((Vector) rows.elementAt(row)).elementAt(col);
	}

	public String getColumnName(int column) 
	{
		return columnNames[column].toString();
	}

	public void removeElementAt(int row)
	{
		rows.removeElementAt(row);
	}

	static Class classForName(String name) 
	{
		try
		{
			return Class.forName(name);
		}
		catch (ClassNotFoundException cnfe)
		{
			// A missing class is turned into an unchecked error, so callers need no try block.
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}

    private static Class imageIconClass,objectClass;
}
