/*
 * Shows ADMJClst records in a seven-column Swing table of icon, name, ID, state text, number,
 * minimum and maximum. Numeric fields are stored as strings. rows holds the display cells, and
 * clusterList holds the source objects at matching indexes; adding, inserting, removing and
 * clearing keep the two in step. Every cell is read-only, and the listener callback only prints
 * the type of each event it receives.
 */
import java.util.Vector;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;

class TableModelCluster extends AbstractTableModel implements TableModelListener
{
	Vector rows = new Vector();
	/**
	 * Source ADMJClst objects; element i matches display row i in rows.
	 */
	Vector clusterList = new Vector();

	final Object[] columnNames =
	{
		" ",
		BltWindow.bltresource.getString("CLUSTER_NAME_CNRCOL"),
		BltWindow.bltresource.getString("CLUSTER_ID_CNRCOL"),
		BltWindow.bltresource.getString("CLUSTER_STATE_CNRCOL"),
		BltWindow.bltresource.getString("CLUSTER_NUM_CNRCOL"),
		BltWindow.bltresource.getString("CLUSTER_NMIN_CNRCOL"),
		BltWindow.bltresource.getString("CLUSTER_NMAX_CNRCOL")
	};

	public void addRow(ADMJClst cluster)
	{
		Vector newRow = new Vector();
		newRow.addElement(cluster.getIcon());
		newRow.addElement(cluster.getName());
		newRow.addElement(cluster.getID());
		newRow.addElement(cluster.getStateString());
		// Counts are stored as text, so they display and compare as strings rather than numbers.
		newRow.addElement(Integer.toString(cluster.getNumber()));
		newRow.addElement(Integer.toString(cluster.getNMin()));
		newRow.addElement(Integer.toString(cluster.getNMax()));
		rows.addElement(newRow);
		clusterList.addElement(cluster);
		fireTableDataChanged();
	}

	public void insertRow(int position,ADMJClst cluster)
	{
		Vector newRow = new Vector();
		newRow.addElement(cluster.getIcon());
		newRow.addElement(cluster.getName());
		newRow.addElement(cluster.getID());
		newRow.addElement(cluster.getStateString());
		newRow.addElement(Integer.toString(cluster.getNumber()));
		newRow.addElement(Integer.toString(cluster.getNMin()));
		newRow.addElement(Integer.toString(cluster.getNMax()));
		// Both Vectors get the element at the same position, which must lie between 0 and
		// getRowCount().
		clusterList.insertElementAt(cluster,position);
		rows.insertElementAt(newRow,position);
		// A full data-changed event makes listeners reread every row, since the insert shifts
		// later indexes.
		fireTableDataChanged();
	}

	public int getColumnCount()
	{
		return columnNames.length;
	}

	public int getRowCount()
	{
		return rows.size();
	}

	public void setValueAt(Object value, int row, int col)
	{
		((ADMJSvr) rows.elementAt(row)).setLicenses(value.toString());
		fireTableChanged(new TableModelEvent(this, row));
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
		// No cell can be edited through the table view.
		return false;
	}

	public void deleteAllRow()
	{
		rows.removeAllElements();
		// Clears both Vectors together so they stay the same length.
		clusterList.removeAllElements();
	}

	public void removeRow(int row)
	{
		rows.removeElementAt(row);
		clusterList.removeElementAt(row);
	}

	public void tableChanged(TableModelEvent e)
	{
		// Prints the event type code, which is INSERT (1), UPDATE (0) or DELETE (-1) in
		// TableModelEvent.
		int i=e.getType();
		System.out.println(i);
	}
}
