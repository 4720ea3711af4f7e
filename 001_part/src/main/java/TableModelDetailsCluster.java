/*
 * Holds the rows of a read-only Swing table of servers, with five values per row: icon, name,
 * status, share and target id. Each server object is kept in serverList at the same index as its
 * row in data1. addRow, insertRow, deleteOneRow and deleteAllRow change both lists together and
 * fire a model event.
 */
import java.util.Vector;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;

class TableModelDetailsCluster extends AbstractTableModel implements TableModelListener {

   /**
    * Table rows, each a Vector of cell values in header order.
    */
   Vector data1 = new Vector();

   /**
    * Server objects parallel to data1, index for index.
    */
   Vector serverList = new Vector();

   final Object columnNames1[] = {
      " ",
      (String) BltWindow.bltresource.getString("ACTIVE_NAME_CNRCOL"),
      (String) BltWindow.bltresource.getString("ACTIVE_STATUS_CNRCOL"),
      (String) BltWindow.bltresource.getString("ACTIVE_SHARE_CNRCOL"),
      (String) BltWindow.bltresource.getString("ACTIVE_TARID_CNRCOL")
   };

   /**
    * Appends the row and its server at the end of both lists.
    */
   public void addRow(ADMJSvr aSvr) {

      Vector rowData1 = new Vector();
      rowData1.addElement(aSvr.getIcon());
      rowData1.addElement(aSvr.getServerName());
      rowData1.addElement(aSvr.getServerStatus());
      rowData1.addElement(aSvr.getShare());
      rowData1.addElement(aSvr.getTargetID());

      data1.addElement(rowData1);
      serverList.addElement(aSvr);
      fireTableDataChanged();

   }

   public int getColumnCount() {
      return columnNames1.length;
   }

   public int getRowCount() {
      return data1.size();
   }

   /**
    * Throws ArrayIndexOutOfBoundsException when row or col is out of range.
    */
   public Object getValueAt(int row, int col) {

      return ((Vector)data1.elementAt(row)).elementAt(col);

   }

   public String getColumnName(int column){
      return columnNames1[column].toString();
   }

   public boolean isCellEditable(int row, int col){
      if (col < 0 || col > 4) {
         return false;
      } else {
         return false;
      }
   }

   public void deleteAllRow(){

      data1.removeAllElements();
      serverList.removeAllElements();
      fireTableDataChanged();

   }

   /**
    * Removes index problemServerRowNum from both lists and reports only that row as deleted.
    */
   public void deleteOneRow(int problemServerRowNum){

      data1.removeElementAt(problemServerRowNum);
      serverList.removeElementAt(problemServerRowNum);
      fireTableRowsDeleted(problemServerRowNum, problemServerRowNum);

   }

   /**
    * Inserts at rowPos in both lists, where rowPos may range from 0 to the row count; a full data
    * change is fired rather than an insert event.
    */
   public void insertRow(int rowPos, ADMJSvr aSvr){

      Vector rowData1 = new Vector();
      rowData1.addElement(aSvr.getIcon());
      rowData1.addElement(aSvr.getServerName());
      rowData1.addElement(aSvr.getServerStatus());
      rowData1.addElement(aSvr.getShare());
      rowData1.addElement(aSvr.getTargetID());

      serverList.insertElementAt(aSvr, rowPos);
      data1.insertElementAt(rowData1, rowPos);
      fireTableDataChanged();

   }

   public void tableChanged( TableModelEvent event ){

   }

}
