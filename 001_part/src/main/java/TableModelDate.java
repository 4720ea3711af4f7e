/*
 * Holds the rows of a read-only Swing table of users, with one row of nine display values per user
 * object, in header order. addRow parses the user's license count so whole numbers appear without
 * a decimal part, formats the stored start date, and appends the row. deleteAllRow empties the
 * table. Only the display rows are kept, not the user objects.
 */
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.Vector;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;

class TableModelDate extends AbstractTableModel implements TableModelListener {

   /**
    * Table rows, each a Vector of cell values in columnNames1 order.
    */
   Vector data1 = new Vector();

   NumberFormat nf = NumberFormat.getInstance();

   DateFormat df = DateFormat.getDateInstance(DateFormat.LONG);

   /**
    * Header texts come from the resource bundle. The last header joins two strings with a space,
    * and its column holds the user's server name.
    */
   final Object columnNames1[] = {
      " ",
      (String) BltWindow.bltresource.getString("NAME_COL_STRING"),
      (String) BltWindow.bltresource.getString("GROUP_COL_STRING"),
      (String) BltWindow.bltresource.getString("NODEID_COL_STRING"),
      (String) BltWindow.bltresource.getString("ACID_COL_STRING"),
      (String) BltWindow.bltresource.getString("LICENSE_COL_STRING"),
      (String) BltWindow.bltresource.getString("CAP_TYPE_COL_STRING"),
      (String) BltWindow.bltresource.getString("DATE_COL_STRING"),
      ((String) BltWindow.bltresource.getString("MAIN_CRSRV4_STATXT")) + " " +
      ((String) BltWindow.bltresource.getString("MAIN_CRSRV3_STATXT"))
   };

   /**
    * Appends a row for the user and fires a full data change; this model only adds rows at the
    * end.
    */
   public void addRow(ADMJUsr user) {

      Vector rowData1 = new Vector();
      float usageFraction = 0;

      nf.setGroupingUsed(false);
      nf.setMaximumFractionDigits(2);

      rowData1.addElement(user.getUserIconID());
      rowData1.addElement(user.getPcName());
      rowData1.addElement(user.getPcGroup());
      rowData1.addElement(user.getPcNodeid());
      rowData1.addElement(user.getPcACID());

      // Check if the number of licenses consumed is fraction or an integer.
      try {
         usageFraction = nf.parse(user.getPcLicenses()).floatValue();
      } catch (ParseException e) {
         // On a parse failure the trace is printed and the count falls back to 0, shown as "0".
         e.printStackTrace();
      }

      // For "1.5", 2.5 % 2 = 0.5, so the text stays as given; for "3", 4 % 4 = 0, so "3" is shown
      // as an integer.
      if ((usageFraction + 1) % (int) (usageFraction + 1) > 0) {
         rowData1.addElement(user.getPcLicenses()); //decimal number
      } else {
         rowData1.addElement(String.valueOf((int) usageFraction)); //integer
      }

      rowData1.addElement(user.CapacityTypeString());
      // Start date seconds times 1000L give milliseconds for Date, which is then formatted in the
      // long style of the default locale.
      rowData1.addElement(df.format(new Date((user.getPcStartDate())
            * 1000L)));
      rowData1.addElement(user.getPcServerName());

      data1.addElement(rowData1);
      fireTableDataChanged();

   }

   public int getColumnCount() {
      return columnNames1.length;
   }

   public int getRowCount() {
      return data1.size();
   }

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

   public void deleteAllRow() {

      data1.removeAllElements();

      fireTableDataChanged();

   }

   public void tableChanged(TableModelEvent event) {

   }

}
