/*
 * Shows ADMJUsr records as server rows in an eight-column Swing table, ordered node id, group,
 * name, ACID, start date, last date and licenses after the icon. addRow appends a row and
 * addnewRow inserts one at an index, using the same blank-date and zero-license rules for each.
 * The reserved Vector holds at most one ADMJUsr per ACID through Addreserve and GetAcid.
 * GetAcidPos and UpdateTable find and remove rows by matching a string in a chosen column.
 * removeElementAt and addnewRow refresh the whole table, and printList writes the rows to standard
 * output.
 */
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

class TableModelApplicationServers extends AbstractTableModel
{
	Vector rows = new Vector();
	DateFormat df = DateFormat.getDateInstance(DateFormat.LONG);
	NumberFormat nf = NumberFormat.getInstance();
	Vector reserved = new Vector();

Vector extraRows = new Vector();

	final Object[] columnNames = 
	{ 
		" ",
		BltWindow.bltresource.getString("PERCLNUSR_NODEID_CNRCOL"), 
		BltWindow.bltresource.getString("PERCLNUSR_GROUP_CNRCOL"),
		BltWindow.bltresource.getString("PERCLNUSR_NAME_CNRCOL"), 
		BltWindow.bltresource.getString("PERCLNUSR_ACID_CNRCOL"),
		BltWindow.bltresource.getString("PERCLNUSR_STRTDATE_CNRCOL"),
		BltWindow.bltresource.getString("PERCLNUSR_LASTDATE_CNRCOL"),
		BltWindow.bltresource.getString("PERCLNUSR_LIC_CNRCOL"),
	};
	
	public void addRow(ADMJUsr server)
	{
		int size = rows.size();
		Vector newRow = new Vector();
		newRow.addElement(server.getUserIconID());
		newRow.addElement(server.getPcNodeid());
		newRow.addElement(server.getPcGroup());
		newRow.addElement(server.getPcName());
		newRow.addElement(server.getPcACID());
		// The date cells stay blank whenever the server has a name; they are filled only when
		// getPcName() is null.
		if (server.getPcName() != null)
		{
			newRow.addElement("");
		}
		else
		{
			// Seconds times 1000 gives milliseconds for Date; for example, 3600 gives one hour
			// past the epoch.
			newRow.addElement(df.format((new Date(server.getPcStartDate() * 1000L))));
		}
		if (server.getPcName() != null)
		{
			newRow.addElement("");
		}
		else
		{
			newRow.addElement(df.format((new Date(server.getPcLastDate() * 1000L))));
		}
		try
		{
			// A license count that parses to zero shows as an empty cell; any other count shows
			// the original string.
			if (nf.parse(server.getPcLicenses()).floatValue() == 0)
			{
				newRow.addElement("");
			}
			else
			{
				newRow.addElement(server.getPcLicenses());
			}
		}
		catch (ParseException pe)
		{
			pe.printStackTrace();
		}
	        rows.addElement(newRow);
		// The appended row's index equals the size before the append, so the event names exactly
		// that one row.
		fireTableRowsInserted(size, size);
	}


public void printAcid(){
	for(int i=0;i<reserved.size();i++) {
			ADMJUsr tmp =(ADMJUsr)reserved.elementAt(i);
	}
}
public void printList(){
	for(int i=0;i<rows.size();i++) {

			// Prints the node id from column 1; when it is null, prints the ACID from column 4
			// instead, or a fixed marker when both are null.
			String test=(String)getValueAt(i,1);
			if (test!=null)
				System.out.println("Server name = !!! "+ test);
			else
			{
					test=(String)getValueAt(i,4);
			if (test!=null)
				System.out.println("Acidname = !!! "+test);
			else
				System.out.println("null!!!!!!");


			}

	}

}

	public int getColumnCount() 
	{
		return columnNames.length;
	}

	public int getRowCount() 
	{
		return rows.size();
	}

	public Class getColumnClass(int col) 
	{
		if (col == 0)
		{
			// Column 0 holds icons, so it reports ImageIcon; the Class objects are resolved once
			// and cached in static fields.
			return (imageIconClass == null) ? 
				(imageIconClass = classForName("javax.swing.ImageIcon")) : imageIconClass;
		}

		return (objectClass == null) ? 
			(objectClass = classForName("java.lang.Object")) : objectClass;
	}

	public ADMJUsr GetAcid(String Acid)
	{
		for(int k=0;k<reserved.size();k++)
		{
			ADMJUsr temp=(ADMJUsr) reserved.elementAt(k);
			// Matches on ACID rather than node id, and returns the first match or null.
			if (temp.getPcACID().equals(Acid))return temp;
		}
		return null;
	}

	public int GetAcidPos(String acid,int item)
	{

		// Linear scan of column item, casting each non-null cell to String; returns the first
		// matching row index or -1.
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

	//removes the rows whose value in the given column equals the given string
	public void UpdateTable(String acid, int item)
	{
		// Each match is removed through removeElementAt, which fires a full data-changed event for
		// each removed row.
		for(int i=0; i<getRowCount(); i++)
		{
			if(getValueAt(i,item)!=null)
			{
				if(  ((String)getValueAt(i,item)).equals(acid)        )
				removeElementAt(i);
			}
		}
	}

	public void addnewRow(ADMJUsr server,int row)
	{

		Vector newRow = new Vector();
		newRow.addElement(server.getUserIconID());
		newRow.addElement(server.getPcNodeid());
		newRow.addElement(server.getPcGroup());
		newRow.addElement(server.getPcName());
		newRow.addElement(server.getPcACID());
		if (server.getPcName() != null)
		{
			newRow.addElement("");
		}
		else
		{
			newRow.addElement(df.format((new Date(server.getPcStartDate() * 1000L))));
		}
		if (server.getPcName() != null)
		{
			newRow.addElement("");
		}
		else
		{
			newRow.addElement(df.format((new Date(server.getPcLastDate() * 1000L))));
		}
		try
		{
			if (nf.parse(server.getPcLicenses()).floatValue() == 0)
			{
				newRow.addElement("");
			}
			else
			{
				newRow.addElement(server.getPcLicenses());
			}
		}
		catch (ParseException pe)
		{
			pe.printStackTrace();
		}
		rows.insertElementAt(newRow,row);
		// A full data-changed event makes listeners reread every row, not just the inserted one.
		fireTableDataChanged();
	}
	
	public void Addreserve(ADMJUsr client)
	{
		// The server is stored only when no reserved entry has the same ACID.
		if(GetAcid(client.getPcACID())==null)
		reserved.addElement(client);
	}
	
	public Object getValueAt(int row, int col) 
	{
		return ((Vector) rows.elementAt(row)).elementAt(col);
	}

	public String getColumnName(int column) 
	{
		return columnNames[column].toString();
	}

	public boolean isCellEditable(int row,int column)
	{
		// Every cell is read-only, so JTable never starts an editor on this model.
		return false;
	}
	
	public void removeElementAt(int row)
	{
		rows.removeElementAt(row);
		// A whole-table event is fired because removing a row shifts the indexes of all later
		// rows.
		fireTableDataChanged();
	}
	
	static Class classForName(String name) 
	{
		try
		{
			return Class.forName(name);
		}
		catch (ClassNotFoundException cnfe)
		{
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}

    private static Class imageIconClass,objectClass;
}
