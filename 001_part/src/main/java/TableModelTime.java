/*
 * Holds a read-only Swing table of ADMJUsr entries, one row per user, with eight columns whose
 * headers come from BltWindow.bltresource. addRow copies the needed fields into a row Vector in
 * header order and notifies listeners. deleteAllRow empties the table, and the other methods
 * answer the JTable from the stored rows.
 */
import java.text.DateFormat;
import java.util.Date;
import java.util.Vector;

import javax.swing.event.TableModelEvent;
import javax.swing.table.AbstractTableModel;

class TableModelTime extends AbstractTableModel {
    Vector data1 = new Vector();
    /**
     * getInstance gives the locale's short date-and-time style, so the time column shows both the
     * date and the clock time.
     */
    DateFormat df = DateFormat.getInstance();
    final Object columnNames1[] = {
        " ",
        BltWindow.bltresource.getString("NAME_COL_STRING"),
        BltWindow.bltresource.getString("GROUP_COL_STRING"),
        BltWindow.bltresource.getString("NODEID_COL_STRING"),
        BltWindow.bltresource.getString("ACID_COL_STRING"),
        BltWindow.bltresource.getString("LICENSE_COL_STRING"),
        BltWindow.bltresource.getString("TIME_COL_STRING"),
        BltWindow.bltresource.getString("MAIN_CRSRV2_STATXT") +" "+ BltWindow.bltresource.getString("MAIN_CRSRV3_STATXT")};

    public void addRow(ADMJUsr row) {
        Vector newrow = new Vector();
        newrow.addElement(row.getUserIconID());
        newrow.addElement(row.getPcName());
        newrow.addElement(row.getPcGroup());
        newrow.addElement(row.getPcNodeid());
        newrow.addElement(row.getPcACID());
        newrow.addElement(row.getPcLicenses());
        // The start date is in seconds; multiplying by 1000L gives the long milliseconds Date
        // expects, so 60 becomes 60000, one minute after the epoch.
        newrow.addElement(df.format(new Date(row.getPcStartDate()*1000L)));
        newrow.addElement(row.getPcServerName());
        data1.addElement(newrow);
        // fireTableDataChanged makes attached views re-read the row count and every cell.
        fireTableDataChanged();
    }

    public void deleteAllRow() {
        data1.size();
        data1.removeAllElements();
        fireTableDataChanged();
    }


    public int getColumnCount() {
        return columnNames1.length;
    }

    public int getRowCount() {
        return data1.size();
    }

    public Object getValueAt(int row, int col) {
        // The column index follows the order addRow used; an index outside the table or row makes
        // Vector throw ArrayIndexOutOfBoundsException.
        return ((Vector)data1.elementAt(row)).elementAt(col);
    }

    public String getColumnName(int column) {
        return columnNames1[column].toString();
    }

    public boolean isCellEditable(int row, int col) {
        return false;
    }

    public void tableChanged(TableModelEvent e) {
    }
}
