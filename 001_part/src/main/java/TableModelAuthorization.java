/*
 * Shows ADMJAuthoriz entries in a five-column Swing table and sorts them when a header is clicked.
 * rows holds the display cells, and authorizationList holds the source object at the same index;
 * adding, inserting, removing and clearing touch both Vectors in step. A header click runs
 * reallocateIndexes and then sortByColumn. That merge-sorts an index array with shuttlesort and
 * compare, has update permute both Vectors by it, resets the indexes to identity and fires a full
 * table event. As a TableModelListener, tableChanged passes received events on to this model's own
 * listeners.
 */
import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Date;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

class TableModelAuthorization extends AbstractTableModel implements TableModelListener
{
	/**
	 * Each element is a Vector of five display strings for one authorization, in columnNames
	 * order.
	 */
	Vector rows;
	/**
	 * Column indices as Integer objects, tried in order by compare; sortByColumn always leaves
	 * exactly one.
	 */
	Vector sortingColumns = new Vector();
	Vector authorizationList = new Vector();
	boolean ascending = true;
	/**
	 * Incremented on every compare call and reset to zero by sort.
	 */
	int compares;
	/**
	 * Permutation used while sorting: after shuttlesort, indexes[i] is the current row that
	 * belongs at position i. Its length must equal the row count, which checkModel checks.
	 */
	int[] indexes;

	final Object[] columnNames =
	{
		BltWindow.bltresource.getString("AUTHORIZATION_USER_COL"),
		BltWindow.bltresource.getString("AUTHORIZATION_GROUP_COL"),
		BltWindow.bltresource.getString("AUTHORIZATION_NODE_COL"),
		BltWindow.bltresource.getString("AUTHORIZATION_PWD_COL"),
		BltWindow.bltresource.getString("AUTHORIZATION_MODE_COL")
	};

	public TableModelAuthorization()
	{
		rows = new Vector();
		indexes = new int[0];
		reallocateIndexes();
	}

	public void addRow(ADMJAuthoriz authorization)
	{
		Vector newRow = new Vector();
		newRow.addElement(authorization.getUser());
		newRow.addElement(authorization.getGroup());
		// A node value of "0" is shown as an empty cell.
		if(authorization.getNode().equals("0")){
			newRow.addElement("");
		}
		else{
			newRow.addElement(authorization.getNode());
		}
		newRow.addElement(authorization.getPassword());
		// Modes 2, 0 and 1 map to the allowed, disallowed and concurrent-allowed labels from the
		// resource bundle.
		if(authorization.getMode()==2){
			newRow.addElement(BltWindow.bltresource.getString("AUTHORIZATION_ALLOWED_RDBBUT"));
		}
		else if(authorization.getMode()==0){
			newRow.addElement(BltWindow.bltresource.getString("AUTHORIZATION_DISALLOWED_RDBBUT"));
		}
		else if(authorization.getMode()==1){
			newRow.addElement(BltWindow.bltresource.getString("AUTHORIZATION_CONC_ALLOWED_RDBBUT"));
		}
		rows.addElement(newRow);
		// Appended at the same index as its display row, so row i always describes
		// authorizationList element i.
		authorizationList.addElement(authorization);
		fireTableDataChanged();
	}

	public void insertRow(ADMJAuthoriz authorization,int row)
	{
		Vector newRow = new Vector();
		newRow.addElement(authorization.getUser());
		newRow.addElement(authorization.getGroup());
		if(authorization.getNode().equals("0")){
			newRow.addElement("");
		}
		else{
			newRow.addElement(authorization.getNode());
		}
		newRow.addElement(authorization.getPassword());
		if(authorization.getMode()==2){
			newRow.addElement(BltWindow.bltresource.getString("AUTHORIZATION_ALLOWED_RDBBUT"));
		}
		else if(authorization.getMode()==0){
			newRow.addElement(BltWindow.bltresource.getString("AUTHORIZATION_DISALLOWED_RDBBUT"));
		}
		else if(authorization.getMode()==1){
			newRow.addElement(BltWindow.bltresource.getString("AUTHORIZATION_CONC_ALLOWED_RDBBUT"));
		}
		rows.insertElementAt(newRow,row);
		// Inserted at the same position as the display row to keep both Vectors aligned.
		authorizationList.insertElementAt(authorization,row);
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
		return false;
	}

	public void deleteAllRow()
	{
		rows.removeAllElements();
		authorizationList.removeAllElements();
		fireTableDataChanged();
	}

	public void removeRow(int row)
	{
		rows.removeElementAt(row);
		authorizationList.removeElementAt(row);
	}

	public Vector getList(){
		return authorizationList;
	}

	//These methods are invoked by the client when it wants to sort
	//on a particular column

	public void reallocateIndexes()
	{
		// Builds the identity mapping for the current row count; with three rows, indexes becomes
		// [0, 1, 2].
		int rowCount = getRowCount();

		//Set up a new array of indexes with the right number of elements
		//for the new data model
		indexes = new int[rowCount];

		//Initialise with the identity mapping
		for(int row = 0; row < rowCount; row ++)
			indexes[row] = row;
	}

	public int compareRowsByColumn(int row1, int row2, int column)
	{
		// This class does not override getColumnClass, so the inherited AbstractTableModel version
		// returns Object.class. The comparison therefore reaches the final toString branch; the
		// typed branches apply only when getColumnClass reports those classes.
		Class type = getColumnClass(column);
		TableModel data = this;

		//Check for nulls

		Object o1 = data.getValueAt(row1, column);
		Object o2 = data.getValueAt(row2, column);

		//If both values are null return 0.
		if ((o1 == null) && (o2 == null))
		{
			return 0;
		}
		else
			//Define null less than everything
			if(o1 == null)
			{
				return -1;
			}
			else
				if (o2 == null)
				{
					return 1;
				}

		// Checking the superclass against Number catches subclasses such as Integer and Double,
		// whose direct superclass is Number.
		if (type.getSuperclass() == (numberClass == null ? (numberClass = classForName("java.lang.Number")) : numberClass))
		{
			Number n1 = (Number)data.getValueAt(row1, column);
			double d1 = n1.doubleValue();
			Number n2 = (Number)data.getValueAt(row2, column);
			double d2 = n2.doubleValue();

			if(d1<d2)
			{
				return -1;
			}
			else
				if(d1>d2)
				{
					return 1;
				}
			return 0;
		}
		else if(type == (dateClass == null ? (dateClass = classForName("java.util.Date")) : dateClass))
			{
				Date d1 = (Date)data.getValueAt(row1, column);
				long n1 = d1.getTime();
				Date d2 = (Date)data.getValueAt(row2, column);
				long n2 = d2.getTime();
				if (n1 < n2)
				{
					return -1;
				}
				else
					if (n1 > n2)
					{
						return 1;
					}
				return 0;
			}
		else if(type == (stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass))
			{
				String s1 = (String)data.getValueAt(row1, column);
				String s2 = (String)data.getValueAt(row2, column);
				int result = s1.compareTo(s2);

				if (result < 0)
				{
					return -1;
				}
				else
					if (result > 0)
					{
						return 1;
					}
				return 0;
			}
		else if(type == (booleanClass == null ? (booleanClass = classForName("java.lang.Boolean")) : booleanClass))
			{
				Boolean bool1 = (Boolean)data.getValueAt(row1, column);
				boolean b1 = bool1.booleanValue();
				Boolean bool2 = (Boolean)data.getValueAt(row2, column);
				boolean b2 = bool2.booleanValue();
				if (b1 == b2)
				{
					return 0;
				}
				else
					if (b1)
					{
						return 1;
					}
					else
					{
						return -1;
					}
			}
		else
		{
			// Compares text lexicographically, so "10" sorts before "9".
			Object v1 = data.getValueAt(row1, column);
			String s1 = v1.toString();
			Object v2 = data.getValueAt(row2, column);
			String s2 = v2.toString();
			int result = s1.compareTo(s2);

			if (result < 0)
			{
				return -1;
			}
			else
				if (result > 0)
				{
					return 1;
				}
			return 0;
		}
	}

	public int compare(int row1, int row2)
	{
		compares ++;
		// The first sorting column that gives a non-zero result decides the order; when ascending
		// is false the sign flips, e.g. 1 becomes -1.
		for(int level = 0; level < sortingColumns.size(); level ++)
		{
			Integer column = (Integer)sortingColumns.elementAt(level);
			int result = compareRowsByColumn(row1, row2, column.intValue());

			if (result != 0)
			{
				return ascending ? result : -result;
			}
		}

		return 0;
	}

	public void checkModel()
	{
		// Only a warning is printed; sorting still goes on with the mismatched array.
		if (indexes.length != getRowCount())
		{
			System.err.println("Sorter not informed of a change in model.");
		}
	}

	public void shuttlesort(int from[], int to[], int low, int high)
	{
		// A range of zero or one element is already sorted.
		if (high - low < 2)
		{
			return;
		}
		int middle = (low + high)/2;

		// Each half is sorted with the arrays' roles swapped, so the sorted halves land in from
		// and can then be merged into to.
		shuttlesort(to, from, low, middle);
		shuttlesort(to, from, middle, high);

		int p = low;
		int q = middle;

		/*Short-cut: if the two halves of this subset are already
		ordered, the sub-array is just copied instead of merged.
		It is skipped when the number of elements is three or less.	*/

		if (high - low >= 4 && compare(from[middle - 1], from[middle]) <= 0)
		{
			for(int i = low; i < high; i++)
			{
				to[i] = from[i];
			}

			return;
		}

		//A normal merge
		for(int i = low; i < high; i++)
		{
			// Takes from the left half when the right half is used up or the left value is not
			// greater, so equal rows keep their relative order.
			if (q >= high || (p < middle && compare(from[p], from[q]) <= 0))
			{
				to[i] = from[p++];
			}
			else
			{
				to[i] = from[q++];
			}
		}
	}

	public void sort(Object sorter)
	{
		checkModel();

		compares = 0;
		// The clone serves as the scratch source array, and the sorted permutation ends up in
		// indexes itself.
		shuttlesort((int[])indexes.clone(), indexes, 0, indexes.length);
	}

	public void sortByColumn(int column, boolean ascending)
	{
		this.ascending = ascending;
		sortingColumns.removeAllElements();
		sortingColumns.addElement(new Integer(column));
		sort(this);
		// update moves the rows into sorted order, so indexes is then reset to identity to match
		// the rows as they now stand.
		update();
		reallocateIndexes();

		tableChanged(new TableModelEvent(this));
	}

	public void update(){
		//Update rows and authorizationList
		Vector new_rows = new Vector();
		Vector new_authorizationList = new Vector();
		for(int i=0;i<getRowCount();i++){
			new_rows.add(i,rows.get(indexes[i]));
			new_authorizationList.add(i,authorizationList.get(indexes[i]));
		}
		for(int i=0;i<getRowCount();i++){
			rows.set(i,new_rows.get(i));
			authorizationList.set(i,new_authorizationList.get(i));
		}
	}

	//This adds a mouse listener to a table header so that when a column name
	//is clicked the data is sorted according to that column

	public void addMouseListenerToHeaderInTable(final JTable tableView)
	{
		final TableModelAuthorization sorter = this;
		tableView.setColumnSelectionAllowed(false);

		JTableHeader header = tableView.getTableHeader();

		header.addMouseListener
			(
				new MouseAdapter()
				{
					public void mouseClicked(MouseEvent e)
					{
						TableColumnModel columnModel = tableView.getColumnModel();
						int viewColumn = columnModel.getColumnIndexAtX( e.getX() );
						int column = tableView.convertColumnIndexToModel(viewColumn);

						if (e.getClickCount() == 1 && column != -1)
						{
							// A plain click sorts ascending, and a shift-click sorts descending.
							boolean ascending = (e.getModifiers() & InputEvent.SHIFT_MASK) == 0;

							// Resizing indexes first makes it match rows added or removed since
							// the last sort.
							sorter.reallocateIndexes();
							sorter.sortByColumn(column, ascending);
							// After sorting, the first row is selected whenever the table has any
							// rows.
							if(tableView.getRowCount() > 0)
								tableView.setRowSelectionInterval(0, 0);
						}
					}
				}
			);
	}

	public void tableChanged(TableModelEvent e)
	{
		// Passes the event on to this model's own listeners, which is how sortByColumn makes the
		// view repaint.
		fireTableChanged(e);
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

	/**
	 * Class objects resolved on first use by compareRowsByColumn and cached across all instances.
	 */
	static Class dateClass, numberClass, stringClass, booleanClass;
}
