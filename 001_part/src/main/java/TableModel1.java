/*
 * Backs a product table: each product becomes a six-cell text row in data1, and the product object
 * goes at the same position in ElementList, so row i maps to element i while every change goes
 * through these methods. License cells are formatted on entry and left blank for certain product
 * types. A header click sorts in four steps. First, reallocateIndexes fills an identity
 * permutation; then sort merge-sorts it with compare and compareRowsByColumn; update physically
 * reorders both vectors by it; and reallocateIndexes resets it for the new order. The window's
 * product list is then replaced by a copy of ElementList so it follows the table order.
 */
import java.awt.Event;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

class TableModel1 extends AbstractTableModel implements TableModelListener{
/**
 * data1 holds the display rows, each a Vector of cells; ElementList holds the ADMJVPrd objects in
 * the same order; sortingColumns holds the model column indexes that compare checks in priority
 * order.
 */
Vector data1, sortingColumns, ElementList;


/**
 * Set by sortByColumn; when false, compare negates each column result so rows come out descending.
 */
boolean	 ascending;
/**
 * Counts compare calls; reset to zero at the start of each sort.
 */
int	 compares;
/**
 * Permutation of row positions filled by reallocateIndexes and reordered by sort; it must have one
 * entry per row before sort or update runs, and update moves the row at old position indexes[i] to
 * position i.
 */
int indexes[];
BltWindow MainWindow = null;
  /**
   * Header texts come from the resource bundle; the array length fixes the column count, and its
   * order must match the order addRow fills cells in.
   */
  final Object[] columnNames1 = {
                BltWindow.bltresource.getString("MAIN_PRODUC_CNRCOL"),
                BltWindow.bltresource.getString("MAIN_VERSIO_CNRCOL"),
                BltWindow.bltresource.getString("MAIN_VENDOR_CNRCOL"),
                BltWindow.bltresource.getString("MAIN_AVALIC_CNRCOL"),
                BltWindow.bltresource.getString("MAIN_USELIC_CNRCOL"),
                BltWindow.bltresource.getString("BUNDLE_COMPONENTS_STRING")
        };

  public TableModel1(BltWindow Main){
    super();
    data1 = new Vector();
	sortingColumns = new Vector();
	ElementList = new Vector();
        ascending = true;
        MainWindow = Main;
        // Locale-default format used only to parse the in-use license text in addRow and
        // insertRow.
        nf = NumberFormat.getInstance();
        nf.setGroupingUsed(false);
  }

  NumberFormat nf;
  /**
   * Appends a row for Prod at the end of data1 and Prod itself at the end of ElementList, then
   * tells listeners all data changed.
   */
  public void addRow(ADMJVPrd Prod) {
    Vector row = new Vector();

    row.addElement(Prod.getProductInfo());
    row.addElement(Prod.getProductVersion());
    row.addElement(Prod.getVendorName());
    String avlstr = Prod.getAvailableLicenses();
    int ptype = Prod.getProductType();
    // Available licenses are blank only when the text is exactly "0" and the type is 20, 5 or 21;
    // "0" with type 12 still shows "0", and "3" with type 20 shows "3".
    if (!avlstr.equals("0") || !(ptype == 20 ||
	ptype == 5 ||
	ptype == 21))
    row.addElement(avlstr);
    else row.addElement("");

    // For these seven product types the in-use cell is blank; every other type gets a number.
    if (ptype == 21 ||
		ptype == 20 ||
		ptype == 13 ||
		ptype == 12 ||
		ptype == 4 ||
                ptype == 7 ||
                ptype == 5 )
		row.addElement("");		 
	else
        {
	// try and convert it to float
		float uselic = 0;
		// If the text does not parse, the error is printed and uselic stays 0, so the cell shows
		// "0".
		try
        	{
            		 uselic = nf.parse(Prod.getInUseLicenses()).floatValue();
        	}
        	catch (ParseException ParseE)
        	{
            		ParseE.printStackTrace();
        	}
		// Adding 1 makes the divisor at least 1 for any value from 0 up: 0.4 gives 1.4 % 1 = 0.4,
		// so the original text is kept, while 2.0 gives 3.0 % 3 = 0, so the cell shows "2" with no
		// decimal part.
		float modula = uselic +1;
		float remain  = modula % (int)modula;
		if (remain > 0)
		{ // if there is something after floating point
			row.addElement(Prod.getInUseLicenses());
		}
		else
		{
			int temp = (int) uselic;
			row.addElement(String.valueOf(temp));
		}
	}
        if ( Prod.getIsBundled()) 
            row.addElement(BltWindow.bltresource.getString("YES_STRING"));
        else
            row.addElement(BltWindow.bltresource.getString("NO_STRING"));
        
    // Both vectors grow together so a row index and its product index stay equal.
    ElementList.addElement(Prod);
    data1.addElement(row);
    this.fireTableDataChanged();
  }

  /** Число колонок в таблице */
  public int getColumnCount() {
    return columnNames1.length;
  }

  /** Число строк в таблице */
  public int getRowCount() {
    return data1.size();
  }

  /** Возвращает значение из таблицы */
  public Object getValueAt(int row, int col) {
    // A row or column past the end yields null instead of an exception; compareRowsByColumn orders
    // such nulls before any value.
    if (data1.size()>row){
      Vector c = (Vector)data1.elementAt(row);
      if (c.size() > col){return(c.elementAt(col));}
        else{ return null;}
    }
    return null;
  }
    
  /**
   * Returns the product behind display row iRow; after a header sort this follows the sorted order
   * because update reorders ElementList too.
   */
  public Object ElementAt(int iRow){
    return ElementList.elementAt(iRow);
  }
    
  /**
   * Same cell formatting as addRow, but inserts at iRow and shifts later rows down; unlike addRow
   * it fires no change event.
   */
  public void insertRow(ADMJVPrd Prod, int iRow) {
    Vector row = new Vector();
    row.addElement(Prod.getProductInfo());
    row.addElement(Prod.getProductVersion());
    row.addElement(Prod.getVendorName());

    String avlstr = Prod.getAvailableLicenses();
    int ptype = Prod.getProductType();
    if (!avlstr.equals("0") || !(ptype == 20 ||
	ptype == 5 ||
	ptype == 21))
    row.addElement(avlstr);
    else
    row.addElement("");
    
    if(ptype == 21 ||
		ptype == 20  ||
		ptype == 13 ||
		ptype == 12 ||
		ptype == 4 ||
                ptype == 7 ||
                ptype == 5)
		row.addElement("");
	else
	{
		float uselic = 0;
		try
        	{
            		 uselic = nf.parse(Prod.getInUseLicenses()).floatValue();
        	}
        	catch (ParseException ParseE)
        	{
            		ParseE.printStackTrace();
        	}
		float modula = uselic +1;
		float remain  = modula % (int)modula;
		if (remain > 0)
		{ // if there is something after floating point
			row.addElement(Prod.getInUseLicenses());
		}
		else
		{
			int temp = (int) uselic;
			row.addElement(String.valueOf(temp));
		}
	}
        if ( Prod.getIsBundled()) 
            row.addElement(BltWindow.bltresource.getString("YES_STRING"));
        else
            row.addElement(BltWindow.bltresource.getString("NO_STRING"));
        
    ElementList.insertElementAt(Prod, iRow);
    data1.insertElementAt(row, iRow);
  }

  /** Вовращает имя колонки */
  public String getColumnName(int column) {
    return columnNames1[column].toString();
  }

  /** The first column is drawn by Rendering, the others are plain objects */
  public Class getColumnClass(int c) {
    // Column 0 reports the class Rendering, so the table picks its renderer by that type; the
    // other columns report Object, which also decides the branch compareRowsByColumn takes.
    if (c == 0)
      return class$Rendering != null ? class$Rendering : (class$Rendering = class$("Rendering"));
    return class$Object != null ? class$Object : (class$Object = class$("java.lang.Object"));
  }

  /** Запрет на редактирование ячеек */
  public boolean isCellEditable(int row, int col) {
    return false;
  }

  /** Обработка события  */
  public void tableChanged(TableModelEvent event){
    // Only prints the event type code to standard output.
    System.out.println(event.getType());
  }

  public void mousePressed(MouseEvent event) {
    // Forwards the press unchanged to the owning window.
    MainWindow.mousePressed(event);
  }
  public void deleteAllRow(){
    data1.removeAllElements();
    ElementList.removeAllElements();
    this.fireTableDataChanged();
  }
  /**
   * Removes the row and its product at the same index, keeping the vectors aligned; no change
   * event is fired.
   */
  public void removeElementAt(int iRow){
    data1.removeElementAt(iRow);
    ElementList.removeElementAt(iRow);
  }

  /**
   * Must run before each sort, because sort and update assume indexes has exactly getRowCount
   * entries.
   */
  public void reallocateIndexes() {
    int rowCount = getRowCount();

    // Set up a new array of indexes with the right number of elements
    // for the new data model.
    indexes = new int[rowCount];

    // Initialise with the identity mapping.
    for (int row = 0; row < rowCount; row++) {
      indexes[row] = row;
    }
  }

/**
 * Returns -1, 0 or 1 for the cells of two rows in one column. License columns, matched by header
 * text, compare as numbers. Columns 1 to 5 that are not license columns report Object, whose
 * superclass is not Number, so they reach the final text comparison.
 */
public int compareRowsByColumn(int row1, int row2, int column) {
    Class type = getColumnClass(column);
    TableModel data = this;

    // Check for nulls.

    Object o1 = data.getValueAt(row1, column);
    Object o2 = data.getValueAt(row2, column);

    // If both values are null, return 0.
    if (o1 == null && o2 == null) {
      return 0;
    } else if (o1 == null) { // Define null less than everything.
      return -1;
    } else if (o2 == null) {
      return 1;
    }

      // License columns are compared as numbers; an empty cell counts as 0
      if ( (type.getSuperclass() == (class$java$lang$Number != null ? class$java$lang$Number : (class$java$lang$Number = class$("java.lang.Number"))) || data.getColumnName(column).equals(BltWindow.bltresource.getString("MAIN_AVALIC_CNRCOL")) ||  data.getColumnName(column).equals(BltWindow.bltresource.getString("MAIN_USELIC_CNRCOL"))) ) {
      double d1 = 0 ;
      double d2 = 0 ;
      if (! ((data.getValueAt(row1, column).toString()).equals(""))){
        // Non-empty text must parse as a double; otherwise the Double constructor throws
        // NumberFormatException out of the sort.
        d1 = (new Double(data.getValueAt(row1, column).toString())).doubleValue();
      }
      
      if (!((data.getValueAt(row2, column).toString()).equals(""))){
        d2 = (new Double(data.getValueAt(row2, column).toString())).doubleValue();
      }

      if (d1 < d2) {
        return -1;
      } else if (d1 > d2) {
        return 1;
      } else {
        return 0;
      }
    } else if (type == (class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")))) {
      Date d1 = (Date)data.getValueAt(row1, column);
      long n1 = d1.getTime();
      Date d2 = (Date)data.getValueAt(row2, column);
      long n2 = d2.getTime();

      if (n1 < n2) {
        return -1;
      } else if (n1 > n2) {
        return 1;
      } else {
        return 0;
      }
    } else if (type == (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))) {
      String s1 = (String)data.getValueAt(row1, column);
      String s2 = (String)data.getValueAt(row2, column);
      int result = s1.compareTo(s2);

      if (result < 0) {
        return -1;
      } else if (result > 0) {
        return 1;
      } else {
        return 0;
      }
    } else if (type == (class$java$lang$Boolean != null ? class$java$lang$Boolean : (class$java$lang$Boolean = class$("java.lang.Boolean")))) {
      Boolean bool1 = (Boolean)data.getValueAt(row1, column);
      boolean b1 = bool1.booleanValue();
      Boolean bool2 = (Boolean)data.getValueAt(row2, column);
      boolean b2 = bool2.booleanValue();

      if (b1 == b2) {
        return 0;
      } else if (b1) { // Define false < true
        return 1;
      } else {
        return -1;
      }
    } else {        // other columns: compare by text, vectors by their second element
        String s1;
        String s2;
        Object os1 = data.getValueAt(row1, column);
        Object os2 = null;
        os2 = data.getValueAt(row2, column);
        // When both cells are Vectors, only the text of their second elements is compared, so each
        // such Vector needs at least two elements; a Vector against a non-Vector falls back to
        // comparing both toString results.
        if ( (os1 instanceof Vector) && (os2 instanceof Vector))
        {
            Vector v1 = (Vector)os1;
            Vector v2 = (Vector)os2;
            os1 = v1.get(1);
            os2 = v2.get(1);   
            s1 = os1.toString();
            s2 = os2.toString();
        }
        else
        {
            s1 = os1.toString();
            s2 = os2.toString();
        }
      // String.compareTo compares by char code and is case-sensitive: "Zeta" sorts before "alpha".
      int result = s1.compareTo(s2);

      if (result < 0) {
        return -1;
      } else if (result > 0) {
        return 1;
      } else {
        return 0;
      }
    }
  }

  /**
   * Walks sortingColumns in order and returns the first nonzero column result, negated when
   * descending; rows equal in every column return 0, and the merge in shuttlesort then takes the
   * left-half row first, so equal rows keep their relative order.
   */
  public int compare(int row1, int row2) {
    compares++;
    for (int level = 0; level < sortingColumns.size(); level++) {
      Integer column = (Integer)sortingColumns.elementAt(level);
      int result = compareRowsByColumn(row1, row2, column.intValue());
      if (result != 0) {
        return ascending ? result : -result;
      }
    }
    return 0;
  }

  /**
   * Only reports a mismatch between indexes and the row count; the sort still goes ahead.
   */
  public void checkModel() {
    System.out.println("(TableModel1) checkModel: entering");
    if (indexes.length != getRowCount()) {
      System.out.println("(TableModel1) checkModel: Sorter not informed of a change in model");
    }
    System.out.println("(TableModel1) checkModel: exiting");
  }


  /**
   * Merge sort over row indexes: each call leaves positions low to high-1 of to sorted, using from
   * as scratch, and the recursive calls swap the arrays' roles. Both arrays must hold the same
   * values in that range on entry.
   */
  public void shuttlesort(int from[], int to[], int low, int high) {

  System.out.println("(TableModel1) shuttlesort: entering");
    // Ranges of 0 or 1 rows return without copying, which is why from and to must start equal.
    if (high - low < 2) {
        System.out.println("(TableModel1) shuttlesort: " + (high - low) + ", exiting");
      return;
    }
    int middle = (low + high)/2;
    shuttlesort(to, from, low, middle);
    shuttlesort(to, from, middle, high);

    int p = low;
    int q = middle;

    /* This is an optional short-cut; at each recursive call,
    check to see if the elements in this subset are already
    ordered.  If so, no further comparisons are necessary
    as the whole subset is in order. */

    if (high - low >= 4 && compare(from[middle-1], from[middle]) <= 0) {
      // Example: halves [1,3] and [5,8] of a 4-row range compare 3 with 5, find them already
      // ordered and copy all four unchanged.
      for (int i = low; i < high; i++) {
        to[i] = from[i];
      }
      System.out.println("(TableModel1) shuttlesort: " + (high - low) + ", exiting");
      return;
    }

    // A normal merge.
    for (int i = low; i < high; i++) {
      // Takes from the left half while it has rows and its head is not greater than the right
      // head; left [2,7] and right [3,4] merge to 2,3,4,7.
      if (q >= high || (p < middle && compare(from[p], from[q]) <= 0)) {
        to[i] = from[p++];
      } else {
        to[i] = from[q++];
      }
    }
    System.out.println("(TableModel1) shuttlesort: exiting");
  }

  public void sort(Object sender) {
    checkModel();

    // n2 is a copy of indexes kept in order to avoid the
    // overhead of cloning it for each call to compare.
    compares = 0;
    int n2[] = (int[])indexes.clone();
    // The sorted permutation lands in indexes, the array passed as to.
    shuttlesort(n2, indexes, 0, indexes.length);
  }

  
  public void sortByProduct() {;}
  public void sortByVendor() {;}

  /**
   * Sorts on a single column, discarding any earlier sort keys. After sort, update moves the rows
   * into place and indexes is reset to identity because positions now match the stored order; the
   * event then tells listeners every row changed.
   */
  public void sortByColumn(int column, boolean ascending) {
    this.ascending = ascending;
    sortingColumns.removeAllElements();
    sortingColumns.addElement(new Integer(column));
    sort(this);
    update();
    reallocateIndexes();
    this.fireTableChanged(new TableModelEvent(this));
  }

  /**
   * Rows are first collected in sorted order in new vectors and then written back, since
   * reordering data1 in place would overwrite rows not yet read. Example: indexes [2,0,1] makes
   * the old third row first, the old first row second and the old second row third.
   */
  public void update(){
    Vector temp1 = new Vector();
    Vector temp2 = new Vector();
    int iVecSize = this.getRowCount();
    int i;
    for (i=0;i<iVecSize;i++){
      temp1.add(i,data1.get(indexes[i]));
      temp2.add(i,ElementList.get(indexes[i]));
    }
    for (i=0;i<this.getRowCount();i++){
      data1.set(i,temp1.get(i));
      ElementList.set(i,temp2.get(i));
    }
  }

  /**
   * Installs a header click handler that sorts by the clicked model column: a plain click sorts
   * ascending, a shift click descending.
   */
  public void addMouseListenerToHeaderInTable(JTable table) {
    final TableModel1 sorter = this;
    final JTable tableView = table;
    tableView.setColumnSelectionAllowed(false);
    MouseAdapter listMouseListener = new MouseAdapter() {
      public void mouseClicked(MouseEvent e) {
        TableColumnModel columnModel = tableView.getColumnModel();
        // Mapping the visual column to the model column keeps sorting right after columns are
        // dragged; -1 means the click was not over any column.
        int viewColumn = columnModel.getColumnIndexAtX(e.getX());
        int column = tableView.convertColumnIndexToModel(viewColumn);
        if (e.getClickCount() == 1 && column != -1) {
          boolean ascending = (e.getModifiers() & Event.SHIFT_MASK) == 0;
          // Resized to the current row count first, since rows may have been added or removed
          // since the last sort.
          reallocateIndexes();
          sorter.sortByColumn(column, ascending);
            // The old product list is cleared before being replaced by a copy of ElementList in
            // the new order, so any other holder of that old Vector sees it empty.
            MainWindow.productList.clear();
            MainWindow.productList = (Vector) ElementList.clone();
            // Selects the first row after each sort when the table has rows.
            if(tableView.getRowCount()>0)
                tableView.setRowSelectionInterval(0,0);
        }
      }
    };

    JTableHeader th = tableView.getTableHeader();
    th.addMouseListener(listMouseListener);
  }
    /**
     * Class objects resolved by name on first use and cached here for getColumnClass and
     * compareRowsByColumn.
     */
    static Class class$Rendering;
    static Class class$Object;
    static Class class$java$lang$Number;
    static Class class$java$util$Date;
    static Class class$java$lang$String;
    static Class class$java$lang$Boolean;

 
    /**
     * Looks up a class by name and turns a missing class into the unchecked NoClassDefFoundError,
     * so callers need no try block.
     */
    static Class class$(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

}
