/*
 * Holds a read-only table of ADMJUsr reservations, one row per user, with nine columns whose
 * headers come from BltWindow.bltresource. addRow formats the user's fields into a row Vector in
 * header order and notifies listeners. deleteAllRow empties the table, and the AbstractTableModel
 * methods read rows back by index.
 */
import java.text.DateFormat;
import java.util.Date;
import java.util.Vector;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;

class TableModelUser extends AbstractTableModel implements TableModelListener {

    Vector data1 = new Vector();
    DateFormat df = DateFormat.getDateInstance(DateFormat.LONG);

    final Object columnNames1[] = {
        " ",
        BltWindow.bltresource.getString("NAME_COL_STRING"),
        BltWindow.bltresource.getString("GROUP_COL_STRING"),
        BltWindow.bltresource.getString("NODEID_COL_STRING"),
        BltWindow.bltresource.getString("TARGETID_COL_STRING"),
        BltWindow.bltresource.getString("START_RESERVATION_COL"),
        BltWindow.bltresource.getString("END_RESERVATION_COL"),
        BltWindow.bltresource.getString("CAP_TYPE_COL_STRING"),
        BltWindow.bltresource.getString("MAIN_CRSRV4_STATXT")+" "+BltWindow.bltresource.getString("MAIN_CRSRV3_STATXT")};

    public void addRow(ADMJUsr row) {
        Vector newrow = new Vector();
        newrow.addElement(row.getUserIconID());
        newrow.addElement(row.getPcName());
        newrow.addElement(row.getPcGroup());
        newrow.addElement(row.getPcNodeid());
        // The target id is shown in lowercase hex: 255 becomes "ff", and a negative value such as
        // -1 becomes "ffffffff".
        newrow.addElement(Integer.toHexString(row.getPcTargetID()));
        // Both reservation times are in seconds; multiplying by 1000L gives the millisecond long
        // that Date needs, and the value is shown as a long-style date without a time.
        newrow.addElement(df.format(new Date(row.getPcStartDate()*1000L)));
        newrow.addElement(df.format(new Date(row.getPcEndReservation()*1000L)));
        newrow.addElement(row.CapacityTypeString());
        newrow.addElement(row.getPcServerName());
        data1.addElement(newrow);
        fireTableDataChanged();
    }

    public int getColumnCount() {
        return columnNames1.length;
    }

    public int getRowCount() {
        return data1.size();
    }

    public Object getValueAt(int row, int col) {
        // col indexes the row in the order addRow built it, which matches columnNames1.
        return ((Vector) data1.elementAt(row)).elementAt(col);
    }

    public String getColumnName(int column) {
        return columnNames1[column].toString();
    }

    public boolean isCellEditable(int row, int col) {
        return false;
    }

    public void deleteAllRow() {
        data1.size();
        data1.removeAllElements();
        fireTableDataChanged();
    }

    public void tableChanged(TableModelEvent e) {
    }
}
