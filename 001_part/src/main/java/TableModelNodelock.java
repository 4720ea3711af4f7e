/*
 * Holds the rows of a read-only Swing table of license objects, with ten display values per row in
 * header order. addRow and insertRow build each row, leaving the license count blank when the
 * license has an empty capacity type string, and format start and expiry dates. The license object
 * is kept at the same index in licenseList. Both lists change together on every insert and delete,
 * and each change fires a model event.
 */
import java.text.DateFormat;
import java.util.Date;
import java.util.Vector;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;

class TableModelNodelock extends AbstractTableModel implements
      TableModelListener {

   /**
    * Table rows, each a Vector of cell values whose index is the table row number.
    */
   Vector data1 = new Vector();

   /**
    * License objects parallel to data1, where index i here is the source of row i there.
    */
   Vector licenseList = new Vector();

   /**
    * Long-style date format of the default locale, used for the start and expiry date cells.
    */
   DateFormat df = DateFormat.getDateInstance(DateFormat.LONG);

   /**
    * Header texts come from the resource bundle. Each row must supply its ten values in this
    * order, starting with the icon id under a blank header.
    */
   final Object columnNames1[] = {
      " ",
      (String) BltWindow.bltresource.getString("LICENSE_COL_STRING"),
      (String) BltWindow.bltresource.getString("DISTR_SERVER_CNRCOL"),
      (String) BltWindow.bltresource.getString("STDATE_COL_STRING"),
      (String) BltWindow.bltresource.getString("EXPDATE_COL_STRING"),
      (String) BltWindow.bltresource.getString("SERNUM_COL_STRING"),
      (String) BltWindow.bltresource.getString("CAP_TYPE_COL_STRING"),
      (String) BltWindow.bltresource.getString("ANNOT_COL_STRING"),
      (String) BltWindow.bltresource.getString("STAMP_COL_STRING"),
      (String) BltWindow.bltresource.getString("PUCL_COL_STRING")
   };

   /**
    * Listener callback that ignores every event.
    */
   public void tableChanged(TableModelEvent event) {

   }

   /**
    * Builds the row in column order, appends it and its license at the end of both lists, then
    * fires a full data change.
    */
   public void addRow(ADMJLicC license) {

      Vector rowData1 = new Vector();
      rowData1.addElement(license.getConcurrIconID());

      // Leave the license count blank when there is no capacity type
      if (license.CapacityTypeString().equals("")) {
         rowData1.addElement(new String(""));
      } else {
         rowData1.addElement(license.getConcurrConcurrLicenses());
      }

      rowData1.addElement(license.getServerName());
      // Dates are taken as seconds since the epoch; multiplying by 1000L in long arithmetic gives
      // milliseconds, so 3600 becomes 3,600,000 ms, one hour after the epoch.
      rowData1.addElement(df.format(new Date(
            (license.getConcurrStartDate()) * 1000L)));
      rowData1.addElement(df.format(new Date((license.getConcurrExpDate())
            * 1000L)));
      rowData1.addElement(license.getSerialNumber());

      rowData1.addElement(license.CapacityTypeString());
      rowData1.addElement(license.getConcurrAnnotation());
      rowData1.addElement(license.getConcurrTimeStamp());

      rowData1.addElement(license.getPuclString());

      data1.addElement(rowData1);
      licenseList.addElement(license);
      fireTableDataChanged();

   }

   /**
    * Same row as addRow, inserted at rowPos in both lists; rowPos must be between 0 and the row
    * count, or Vector throws ArrayIndexOutOfBoundsException.
    */
   public void insertRow(int rowPos, ADMJLicC license) {

      Vector rowData1 = new Vector();

      rowData1.addElement(license.getConcurrIconID());

      // Leave the license count blank when there is no capacity type
      if (license.CapacityTypeString().equals("")) {
         rowData1.addElement(new String(""));
      } else {
         rowData1.addElement(license.getConcurrConcurrLicenses());
      }

      rowData1.addElement(license.getServerName());
      rowData1.addElement(df.format(new Date(
            (license.getConcurrStartDate()) * 1000L)));
      rowData1.addElement(df.format(new Date((license.getConcurrExpDate())
            * 1000L)));
      rowData1.addElement(license.getSerialNumber());

      rowData1.addElement(license.CapacityTypeString());
      rowData1.addElement(license.getConcurrAnnotation());
      rowData1.addElement(license.getConcurrTimeStamp());

      rowData1.addElement(license.getPuclString());

      licenseList.insertElementAt(license, rowPos);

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
    * Throws ArrayIndexOutOfBoundsException when row or col is out of range.
    */
   public Object getValueAt(int row, int col) {

      return ((Vector) data1.elementAt(row)).elementAt(col);

   }

   public String getColumnName(int column) {
      return columnNames1[column].toString();
   }

   public boolean isCellEditable(int row, int col) {
      if (col < 0 || col > 7) {
         return false;
      } else {
         return false;
      }
   }

   /**
    * Removes the same index from both lists and reports only that row as deleted.
    */
   public void deleteOneRow(int problemServerRowNum) {

      data1.removeElementAt(problemServerRowNum);
      licenseList.removeElementAt(problemServerRowNum);
      fireTableRowsDeleted(problemServerRowNum, problemServerRowNum);

   }

   /**
    * Empties both lists and fires a full data change, leaving no rows.
    */
   public void deleteAllRow() {

      data1.removeAllElements();
      licenseList.removeAllElements();
      fireTableDataChanged();

   }

}
