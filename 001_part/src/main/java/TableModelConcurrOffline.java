/*
 * Holds the rows of a read-only Swing table of concurrent licenses, with one row per license
 * object. addRow or insertRow turns a license into a vector of 18 display values in header order.
 * The license object is kept at the same index in a second list. deleteOneRow and deleteAllRow
 * remove from both lists together so the indexes stay matched, and every change fires a model
 * event so attached views repaint.
 */
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.Vector;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;

class TableModelConcurrOffline extends AbstractTableModel
    implements TableModelListener {

   /**
    * Table rows: each element is a Vector of cell values in columnNames1 order, and its index is
    * the table row number.
    */
   Vector data1 = new Vector();

   /**
    * License objects parallel to data1, where index i here is the source of row i there, so every
    * insert and delete changes both lists at the same position.
    */
   Vector licenseList = new Vector();

   /**
    * Long-style date format of the default locale, used for the start and expiry date cells.
    */
   DateFormat df = DateFormat.getDateInstance(DateFormat.LONG);

   /**
    * Shared parser for the in-use count; addRow and insertRow turn grouping off before each parse.
    */
   NumberFormat nf = NumberFormat.getInstance();

   /**
    * Header texts are looked up from the resource bundle when the model is built, and the array
    * length sets the column count. Every row vector must supply its values in this order; the
    * first column has a blank header and holds the icon id.
    */
   final Object columnNames1[] = {
      " ",
      (String) BltWindow.bltresource.getString("LICENSE_COL_STRING"),
      (String) BltWindow.bltresource.getString("INUSE_COL_STRING"),
      (String) BltWindow.bltresource.getString("DISTR_SERVER_CNRCOL"),
      (String) BltWindow.bltresource.getString("QUEUED_COL_STRING"),
      (String) BltWindow.bltresource.getString("STDATE_COL_STRING"),
      (String) BltWindow.bltresource.getString("EXPDATE_COL_STRING"),
      (String) BltWindow.bltresource.getString("MAXOFFLINE_COL_STRING"),
      (String) BltWindow.bltresource.getString("SERNUM_COL_STRING"),
      (String) BltWindow.bltresource.getString("CAP_TYPE_COL_STRING"),
      (String) BltWindow.bltresource.getString("ANNOT_COL_STRING"),
      (String) BltWindow.bltresource.getString("STAMP_COL_STRING"),
      (String) BltWindow.bltresource.getString("MULTIUSE_COL_STRING"),
      (String) BltWindow.bltresource.getString("SOFTSTOP_COL_STRING"),
      (String) BltWindow.bltresource.getString("SOFTSTOPENAB_COL_STRING"),
      (String) BltWindow.bltresource.getString("HWM_COL_STRING"),
      (String) BltWindow.bltresource.getString("THR_COL_STRING"),
      (String) BltWindow.bltresource.getString("PUCL_COL_STRING")
   };

   /**
    * Listener callback that ignores every event passed to it.
    */
   public void tableChanged(TableModelEvent event) {

   }

   /**
    * Builds the row in column order, appends it and the license at the end of both lists, then
    * tells views that all data changed.
    */
   public void addRow(ADMJLicC license) {

      float usageFraction = 0;
      Vector rowData1 = new Vector();

      // With grouping off, grouping separators are not read as part of the number.
      nf.setGroupingUsed(false);

      rowData1.addElement(license.getConcurrIconID());
      rowData1.addElement(license.getConcurrConcurrLicenses());

      // Check if the in-use number of licenses is an integer or a fraction
      // Since format 1.0 to 1 using String.valueOf(int).
      try {
         usageFraction = nf.parse(license.getConcurrInUseConcurrLicenses())
            .floatValue();
      } catch (ParseException e) {
         // If the text does not parse, the trace is printed and usageFraction stays 0, so the cell
         // shows "0".
         e.printStackTrace();
      }

      // Adding 1 keeps the divisor from being 0 for values below 1. For 2.5, 3.5 % 3 = 0.5, so the
      // original text is kept. For 2.0, 3.0 % 3 = 0, so "2" is shown. For 0.5, 1.5 % 1 = 0.5
      // instead of a division by 0.
      if ((usageFraction + 1) % (int) (usageFraction + 1) > 0) {
         rowData1.addElement(license.getConcurrInUseConcurrLicenses());
      } else {
         rowData1.addElement(String.valueOf((int) usageFraction));
      }

      rowData1.addElement(license.getServerName());
      rowData1.addElement(license.getConcurrQueuedConcurrLicenses());
      // The stored date is treated as seconds since the epoch and multiplied by 1000L in long
      // arithmetic to get the milliseconds Date expects; for example, 86400 becomes 86,400,000 ms,
      // one day after the epoch.
      rowData1.addElement(df.format(new Date(
            (license.getConcurrStartDate()) * 1000L)));
      rowData1.addElement(df.format(new Date((license.getConcurrExpDate())
            * 1000L)));
      rowData1.addElement(Integer.toString(license.getMaxOfflinePeriod()));

      rowData1.addElement(license.getSerialNumber());
      rowData1.addElement(license.CapacityTypeString());
      rowData1.addElement(license.getConcurrAnnotation());
      rowData1.addElement(license.getConcurrTimeStamp());
      rowData1.addElement(license.getConcurrMultiUseRules());
      rowData1.addElement(license.getSoftStopString());
      rowData1.addElement(license.getSoftStopEnabString());
      rowData1.addElement(license.getHighWaterMarkString());
      rowData1.addElement(Integer.toString(license.getThreshold()));
      rowData1.addElement(license.getPuclString());
      licenseList.addElement(license);

      data1.addElement(rowData1);
      fireTableDataChanged();

   }

   /**
    * Builds the same row as addRow but places it at rowPos in both lists; rowPos must lie between
    * 0 and the current row count, or Vector.insertElementAt throws ArrayIndexOutOfBoundsException.
    */
   public void insertRow(int rowPos, ADMJLicC license) {

      float usageFraction = 0;
      Vector rowData1 = new Vector();

      nf.setGroupingUsed(false);

      rowData1.addElement(license.getConcurrIconID());
      rowData1.addElement(license.getConcurrConcurrLicenses());

      // Check if the in-use number of licenses is an integer or a fraction
      // Since format 1.0 to 1 using String.valueOf(int).
      try {
         usageFraction = nf.parse(license.getConcurrInUseConcurrLicenses())
            .floatValue();
      } catch (ParseException e) {
         e.printStackTrace();
      }

      if ((usageFraction + 1) % (int) (usageFraction + 1) > 0) {
         rowData1.addElement(license.getConcurrInUseConcurrLicenses());
      } else {
         rowData1.addElement(String.valueOf((int) usageFraction));
      }

      rowData1.addElement(license.getServerName());
      rowData1.addElement(license.getConcurrQueuedConcurrLicenses());
      rowData1.addElement(df.format(new Date(
            (license.getConcurrStartDate()) * 1000L)));
      rowData1.addElement(df.format(new Date((license.getConcurrExpDate())
            * 1000L)));
      rowData1.addElement(Integer.toString(license.getMaxOfflinePeriod()));

      rowData1.addElement(license.getSerialNumber());
      rowData1.addElement(license.CapacityTypeString());
      rowData1.addElement(license.getConcurrAnnotation());
      rowData1.addElement(license.getConcurrTimeStamp());
      rowData1.addElement(license.getConcurrMultiUseRules());
      rowData1.addElement(license.getSoftStopString());
      rowData1.addElement(license.getSoftStopEnabString());
      rowData1.addElement(license.getHighWaterMarkString());
      rowData1.addElement(Integer.toString(license.getThreshold()));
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
    * Looks up the row vector, then the cell inside it; an index outside either vector throws
    * ArrayIndexOutOfBoundsException.
    */
   public Object getValueAt(int row, int col) {

      return ((Vector) data1.elementAt(row)).elementAt(col);

   }

   public String getColumnName(int column) {
      return columnNames1[column].toString();
   }

   public boolean isCellEditable(int row, int col) {
      if (col < 0 || col > 21) {
         return false;
      } else {
         return false;
      }
   }

   /**
    * Removes the row and its license at the same index and reports only that one row as deleted,
    * so views need not reload the whole table.
    */
   public void deleteOneRow(int problemServerRowNum) {

      data1.removeElementAt(problemServerRowNum);
      licenseList.removeElementAt(problemServerRowNum);
      fireTableRowsDeleted(problemServerRowNum, problemServerRowNum);

   }

   /**
    * Empties both lists and fires a full data change, leaving a table with no rows.
    */
   public void deleteAllRow() {

      data1.removeAllElements();
      licenseList.removeAllElements();
      fireTableDataChanged();

   }

}
