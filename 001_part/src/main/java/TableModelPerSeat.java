/*
 * Holds the rows of a read-only Swing table of per-seat license objects, with fourteen display
 * values per row in header order. addRow and insertRow read the counts, server name, dates,
 * annotation, stamp and limit settings from the license and put them in a row vector. The license
 * is kept at the same index in licenseList. deleteOneRow and deleteAllRow remove from both lists
 * together, and each change fires a model event.
 */
import java.text.DateFormat;
import java.util.Date;
import java.util.Vector;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;

class TableModelPerSeat extends AbstractTableModel implements
      TableModelListener {

   /**
    * Long-style date format of the default locale, used for the start and expiry date cells.
    */
   DateFormat df = DateFormat.getDateInstance(DateFormat.LONG);

   /**
    * Rows of the table; the field starts null and the constructor creates the vector, so it is
    * ready before any row method runs.
    */
   Vector data1 = null;

   /**
    * License objects parallel to data1, index for index.
    */
   Vector licenseList = new Vector();

   /**
    * Header texts come from the resource bundle. The fourth header joins two strings with a space,
    * and its column holds the server name.
    */
   final Object columnNames1[] = {
      " ",
      (String) BltWindow.bltresource.getString("LICENSE_COL_STRING"),
      (String) BltWindow.bltresource.getString("INUSE_COL_STRING"),
      ((String) BltWindow.bltresource.getString("MAIN_CRSRV2_STATXT")) + " " +
      ((String) BltWindow.bltresource.getString("MAIN_CRSRV3_STATXT")),
      (String) BltWindow.bltresource.getString("STDATE_COL_STRING"),
      (String) BltWindow.bltresource.getString("EXPDATE_COL_STRING"),
      (String) BltWindow.bltresource.getString("ANNOT_COL_STRING"),
      (String) BltWindow.bltresource.getString("STAMP_COL_STRING"),
      (String) BltWindow.bltresource.getString("PCENAB_COL_STRING"),
      (String) BltWindow.bltresource.getString("SOFTSTOP_COL_STRING"),
      (String) BltWindow.bltresource.getString("SOFTSTOPENAB_COL_STRING"),
      (String) BltWindow.bltresource.getString("HWM_COL_STRING"),
      (String) BltWindow.bltresource.getString("THR_COL_STRING"),
      (String) BltWindow.bltresource.getString("PUCL_COL_STRING")
   };

   public TableModelPerSeat() {

      data1 = new Vector();

   }

   /**
    * Builds the row in column order, appends it and its license at the end of both lists, then
    * fires a full data change.
    */
   public void addRow(ADMJLicP license) {

      Vector rowData1 = new Vector();
      rowData1.addElement(license.getPerSeatIconID());
      rowData1.addElement(license.getPerSeatEnrLicenses());
      rowData1.addElement(license.getPerSeatInUseLicenses());
      rowData1.addElement(license.getServerName());

      // Stored dates are treated as seconds since the epoch and multiplied by 1000L to get Date
      // milliseconds; for example, 60 becomes 60,000 ms.
      rowData1.addElement(df.format(new Date(
            (license.getPerSeatStartDate()) * 1000L)));
      rowData1.addElement(df.format(new Date((license.getPerSeatExpDate())
            * 1000L)));
      rowData1.addElement(license.getPerSeatAnnotation());
      rowData1.addElement(license.getPerSeatTimeStamp());

      rowData1.addElement(license.getPerClientEnabString());
      rowData1.addElement(license.getSoftStopString());
      rowData1.addElement(license.getSoftStopEnabString());
      // The high water mark and threshold are ints turned into text so every cell holds a String.
      rowData1.addElement(Integer.toString(license.getHighWaterMark()));
      rowData1.addElement(Integer.toString(license.getThreshold()));
      rowData1.addElement(license.getPuclString());
      licenseList.addElement(license);

      data1.addElement(rowData1);
      fireTableDataChanged();

   }

   /**
    * Same row as addRow, inserted at rowPos in both lists; rowPos must lie between 0 and the row
    * count.
    */
   public void insertRow(int rowPos, ADMJLicP license) {

      Vector rowData1 = new Vector();
      rowData1.addElement(license.getPerSeatIconID());
      rowData1.addElement(license.getPerSeatEnrLicenses());
      rowData1.addElement(license.getPerSeatInUseLicenses());
      rowData1.addElement(license.getServerName());

      rowData1.addElement(df.format(new Date(
            (license.getPerSeatStartDate()) * 1000L)));
      rowData1.addElement(df.format(new Date((license.getPerSeatExpDate())
            * 1000L)));
      rowData1.addElement(license.getPerSeatAnnotation());
      rowData1.addElement(license.getPerSeatTimeStamp());

      rowData1.addElement(license.getPerClientEnabString());
      rowData1.addElement(license.getSoftStopString());
      rowData1.addElement(license.getSoftStopEnabString());
      rowData1.addElement(Integer.toString(license.getHighWaterMark()));
      rowData1.addElement(Integer.toString(license.getThreshold()));
      rowData1.addElement(license.getPuclString());
      licenseList.insertElementAt(license, rowPos);

      data1.insertElementAt(rowData1, rowPos);
      fireTableDataChanged();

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
    * Empties both lists and fires a full data change.
    */
   public void deleteAllRow() {

      data1.removeAllElements();
      licenseList.removeAllElements();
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

   /**
    * Prints the type code of each received event to standard output.
    */
   public void tableChanged(TableModelEvent event) {
      System.out.println(event.getType());
   }

   public String getColumnName(int column) {
      return columnNames1[column].toString();
   }

   public boolean isCellEditable(int row, int col) {
      if (col < 0 || col > 13) {
         return false;
      } else {
         return false;
      }
   }

}
