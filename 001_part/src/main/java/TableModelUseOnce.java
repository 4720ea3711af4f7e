/*
 * Keeps a read-only table of ADMJLicU licenses with nine columns, alongside licenseList, which
 * holds the source object for each row at the same index. addRow appends, insertRow places a row
 * at a given index, and deleteOneRow and deleteAllRow remove rows. Each of these changes both
 * Vectors together, so table row i still maps to licenseList entry i. Dates show in long style
 * without a time.
 */
import java.text.DateFormat;
import java.util.Date;
import java.util.Vector;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;

class TableModelUseOnce extends AbstractTableModel implements TableModelListener {
    Vector data1 = new Vector();
    DateFormat df = DateFormat.getDateInstance(DateFormat.LONG);
    /**
     * Parallel to data1: element i is the ADMJLicU that row i was built from, so both must always
     * change together.
     */
    Vector licenseList = new Vector();
    final Object columnNames1[] = {
        " ",
        BltWindow.bltresource.getString("LICENSE_COL_STRING"),
        BltWindow.bltresource.getString("MAIN_CRSRV4_STATXT")+" "+BltWindow.bltresource.getString("MAIN_CRSRV3_STATXT"),
        BltWindow.bltresource.getString("STDATE_COL_STRING"),
        BltWindow.bltresource.getString("EXPTIME_COL_STRING"),
        BltWindow.bltresource.getString("ANNOT_COL_STRING"),
        BltWindow.bltresource.getString("STAMP_COL_STRING"),
        BltWindow.bltresource.getString("THR_COL_STRING"),
        BltWindow.bltresource.getString("PUCL_COL_STRING")
                                  };

    public void addRow(ADMJLicU row) {
        Vector newrow = new Vector();
        newrow.addElement(row.getUseOnceIconID());
        newrow.addElement(row.getUseOnceLicenses());
        newrow.addElement(row.getServerName());
        newrow.addElement(df.format(new Date(row.getUseOnceStartDate()*1000L)));
        newrow.addElement(df.format(new Date(row.getUseOnceExpDate()*1000L)));
        newrow.addElement(row.getUseOnceAnnotation());
        newrow.addElement(row.getUseOnceTimeStamp());
        // Registered licenses show their threshold as a decimal string, so 5 becomes "5"; others
        // show the NOT_APPLICABLE_STRING text.
        if (row.getRegistered() == true)
           newrow.addElement(Integer.toString(row.getThreshold()));
        else
           newrow.addElement(BltWindow.bltresource.getString("NOT_APPLICABLE_STRING"));
        newrow.addElement(row.getPuclString());
        licenseList.addElement(row);
        data1.addElement(newrow);
        fireTableDataChanged();
    }
    
    /**
     * Builds the same row as addRow; index must run from 0 to the current row count, and a value
     * equal to the count appends.
     */
    public void insertRow(int index, ADMJLicU row) {
        Vector newrow = new Vector();
        newrow.addElement(row.getUseOnceIconID());
        newrow.addElement(row.getUseOnceLicenses());
        newrow.addElement(row.getServerName());
        newrow.addElement(df.format(new Date(row.getUseOnceStartDate()*1000L)));
        newrow.addElement(df.format(new Date(row.getUseOnceExpDate()*1000L)));
        newrow.addElement(row.getUseOnceAnnotation());
        newrow.addElement(row.getUseOnceTimeStamp());
        if (row.getRegistered() == true)
           newrow.addElement(Integer.toString(row.getThreshold()));
        else
           newrow.addElement(BltWindow.bltresource.getString("NOT_APPLICABLE_STRING"));
        newrow.addElement(row.getPuclString());
        // licenseList is updated first, so an out-of-range index throws here before data1 changes,
        // leaving the two lists matched.
        licenseList.insertElementAt((Object)row, index);
        data1.insertElementAt(newrow, index);
        fireTableDataChanged();
    }

    public int getColumnCount() {
        return columnNames1.length;
    }

    public int getRowCount() {
        return data1.size();
    }

    public Object getValueAt(int row, int col) {
        return ((Vector)data1.elementAt(row)).elementAt(col);
    }
    
    /**
     * data1 is removed first, so a bad index throws before licenseList is touched.
     */
    public void deleteOneRow(int index) {
        data1.removeElementAt(index);
        licenseList.removeElementAt(index);
        fireTableDataChanged();
    }

    public void deleteAllRow() {
        // Both lists are cleared together to keep their lengths equal.
        data1.removeAllElements();
        licenseList.removeAllElements();
    }

    public String getColumnName(int column) {
        return columnNames1[column].toString();
    }


    public boolean isCellEditable(int row, int col) {
        return false;
    }

    /**
     * The body is empty, so any event passed in is ignored.
     */
    public void tableChanged(TableModelEvent e) {
    }
}
