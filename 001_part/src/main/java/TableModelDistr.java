/*
 * Holds the rows of a Swing table of servers and their license counts, with four values per row.
 * Each server object is kept in serverList at the same index as its row. addRow and insertRow
 * write a blank license cell when the count parses to zero, and both fire a full data change.
 * setValueAt writes new license text onto the server object and fires an update for that row.
 * removeRow and deleteAllRow change both lists without firing events.
 */
import java.util.Vector;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;

class TableModelDistr extends AbstractTableModel
    implements TableModelListener {

   /**
    * Table rows, each a Vector of four cell values in header order.
    */
   Vector data1 = new Vector();

   /**
    * Server objects parallel to data1, index for index.
    */
   Vector serverList = new Vector();

   final Object columnNames1[] = {
      " ",
      (String) BltWindow.bltresource.getString("DISTR_SERVER_CNRCOL"),
      (String) BltWindow.bltresource.getString("DISTR_LICENS_CNRCOL"),
      (String) BltWindow.bltresource.getString("DISTR_OLDLIC_CNRCOL")
   };

   public void addRow(ADMJSvr server) {

      Vector rowData1 = new Vector();
      rowData1.addElement(server.getIcon());
      rowData1.addElement(server.getServerName());

      // Show a blank cell when the server has no licenses
      if(Integer.parseInt(server.getLicenses()) == 0){
         // Integer.parseInt throws NumberFormatException unless the license text is plain integer
         // text, and "0" yields this empty cell.
         rowData1.addElement(new String(""));
      
      } else {

         rowData1.addElement(server.getLicenses());

      }
      rowData1.addElement(server.getOldLicenses());

      data1.addElement(rowData1);
      serverList.addElement(server);
      fireTableDataChanged();

   }

   /**
    * Same row as addRow, placed at rowPos in both lists; rowPos must be between 0 and the row
    * count.
    */
   public void insertRow(int rowPos, ADMJSvr server) {

      Vector rowData1 = new Vector();
      rowData1.addElement(server.getIcon());
      rowData1.addElement(server.getServerName());

      // Show a blank cell when the server has no licenses
      if(Integer.parseInt(server.getLicenses()) == 0){
         rowData1.addElement(new String(""));
      
      }else{

         rowData1.addElement(server.getLicenses());

      }

      rowData1.addElement(server.getOldLicenses());

      serverList.insertElementAt(server, rowPos);

      data1.insertElementAt(rowData1, rowPos);

      fireTableDataChanged();

   }

   public int getColumnCount() {
      return columnNames1.length;
   }

   public int getRowCount() {
      return data1.size();
   }

   /**
    * Stores value.toString() as the licenses of the server at that row whatever col is; only the
    * server object changes, and data1 is not touched.
    */
   public void setValueAt(Object value, int row, int col) {

      ((ADMJSvr) (serverList.elementAt(row))).setLicenses(value.toString());

      //old licenses has column index 3
      fireTableChanged(new TableModelEvent(this, row));

   }

   public Object getValueAt(int row, int col) {

      return ((Vector) data1.elementAt(row)).elementAt(col);

   }

   public String getColumnName(int column) {
      return columnNames1[column].toString();
   }

   public boolean isCellEditable(int row, int col) {
      if (col != 2) {
         return false;
      } else {
         return false;
      }
   }

   public void deleteAllRow() {

      data1.removeAllElements();
      serverList.removeAllElements();

   }

   /**
    * Removes the same index from both lists to keep rows and servers aligned.
    */
   public void removeRow(int row) {

      data1.removeElementAt(row);
      serverList.removeElementAt(row);

   }

   /**
    * Prints the type code of each received event to standard output.
    */
   public void tableChanged(TableModelEvent event) {
      System.out.println(event.getType());
   }

}
