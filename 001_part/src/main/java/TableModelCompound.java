/*
 * Builds a read-only Swing table of license records, one row per ADMJLicD. addRow and insertRow
 * turn a record into a Vector of sixteen display values, one per header in columnNames1. They
 * store it in data1 and keep the record itself at the same index in licenseList, so the two
 * vectors must always change together. getValueAt only reads the prebuilt cells, so a row shows
 * the record as it was when added. Every add, insert or delete ends with fireTableDataChanged so
 * attached tables redraw.
 */
import java.text.DateFormat;
import java.util.Vector;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;

class TableModelCompound extends AbstractTableModel
                         implements TableModelListener {
    /**
     * One Vector of cell values per row; row i here pairs with the record at index i of
     * licenseList.
     */
    Vector data1              = new Vector();
    Vector licenseList        = new Vector();
    /**
     * Style 1 is DateFormat.LONG, so all four date cells use the default locale's long form.
     */
    DateFormat df             = DateFormat.getDateInstance(1);

    /**
     * The header order fixes the cell order that addRow and insertRow must follow. getColumnCount
     * is this array's length, so a row with fewer cells makes getValueAt throw for the last
     * columns.
     */
    final Object[] columnNames1 = {" ",
	                           BltWindow.bltresource.getString("TYPE_COL_STRING"),
	                           BltWindow.bltresource.getString("TOBEEXTLICENSE_COL_STRING"),
	                           BltWindow.bltresource.getString("MAIN_CRSRV4_STATXT")+" "+BltWindow.bltresource.getString("MAIN_CRSRV3_STATXT"),
	                           BltWindow.bltresource.getString("STDATE_COL_STRING"),
	                           BltWindow.bltresource.getString("EXPDATE_COL_STRING"),
	                           BltWindow.bltresource.getString("CAP_TYPE_COL_STRING"),
	                           BltWindow.bltresource.getString("ANNOT_COL_STRING"),
	                           BltWindow.bltresource.getString("DERSTDATE_COL_STRING"),
	                           BltWindow.bltresource.getString("DEREXPDATE_COL_STRING"),
	                           BltWindow.bltresource.getString("STAMP_COL_STRING"),
	                           BltWindow.bltresource.getString("SOFTSTOP_COL_STRING"),
	                           BltWindow.bltresource.getString("SOFTSTOPENAB_COL_STRING"),
	                           BltWindow.bltresource.getString("HWM_COL_STRING"),
	                           BltWindow.bltresource.getString("THR_COL_STRING"),
	                           BltWindow.bltresource.getString("PUCL_COL_STRING")
                       };
    public void addRow(ADMJLicD l) {
        Vector vr = new Vector();
	vr.addElement(l.getCompoundIconID());
	vr.addElement(l.getCompoundType());
	vr.addElement(l.getCompoundTotalLicenses());
	vr.addElement(l.getServerName());
	// The seconds value is widened to long before multiplying by 1000. In int arithmetic,
	// 1,000,000,000 seconds would give 1,000,000,000,000 and overflow past 2,147,483,647.
	vr.addElement(df.format(new java.util.Date(((long)l.getCompoundStartDate())*1000)));
	vr.addElement(df.format(new java.util.Date(((long)l.getCompoundExpDate())*1000)));
	vr.addElement(l.CapacityTypeString());
	vr.addElement(l.getCompoundAnnotation());
	vr.addElement(df.format(new java.util.Date(((long)l.getCompoundDerivedStartDate())*1000)));
	vr.addElement(df.format(new java.util.Date(((long)l.getCompoundDerivedExpDate())*1000)));
	vr.addElement(l.getCompoundTimeStamp());
	vr.addElement(l.getSoftStopString());
	// Derived type 2 puts the not-applicable text in the soft-stop-enabled, high-water-mark and
	// threshold cells; type 1 replaces only the threshold.
	if (l.getCompoundDerivedType() == 2) 
	    vr.addElement(BltWindow.bltresource.getString("NOT_APPLICABLE_STRING"));
	else
	    vr.addElement(l.getSoftStopEnabString());
	if (l.getCompoundDerivedType() == 2) 
	    vr.addElement(BltWindow.bltresource.getString("NOT_APPLICABLE_STRING"));
	else
	    vr.addElement(l.getHighWaterMarkString());
	if ((l.getCompoundDerivedType() == 2) || (l.getCompoundDerivedType() == 1) )
	    vr.addElement(BltWindow.bltresource.getString("NOT_APPLICABLE_STRING"));
	else
	    vr.addElement(Integer.toString(l.getThreshold()));
	vr.addElement(l.getPuclString());
	licenseList.addElement(l);
	data1.addElement(vr);
        fireTableDataChanged();
    }

    /**
     * Same layout as addRow, but placed at row, so later rows shift down. row must lie between 0
     * and the row count or insertElementAt throws. The third cell here is enrolled minus
     * extracted, e.g. 10 and 4 give "6", rather than getCompoundTotalLicenses.
     */
    public void insertRow(int row, ADMJLicD l) {
        Vector vr = new Vector();
	vr.addElement(l.getCompoundIconID());
	vr.addElement(l.getCompoundType());
	vr.addElement(Integer.toString(l.getEnrolledLicenses()-l.getExtractedLicenses()));
	vr.addElement(l.getServerName());
	vr.addElement(df.format(new java.util.Date(((long)l.getCompoundStartDate())*1000)));
	vr.addElement(df.format(new java.util.Date(((long)l.getCompoundExpDate())*1000)));
	vr.addElement(l.CapacityTypeString());
	vr.addElement(l.getCompoundAnnotation());
	vr.addElement(df.format(new java.util.Date(((long)l.getCompoundDerivedStartDate())*1000)));
	vr.addElement(df.format(new java.util.Date(((long)l.getCompoundDerivedExpDate())*1000)));
	vr.addElement(l.getCompoundTimeStamp());
	vr.addElement(l.getSoftStopString());
	if (l.getCompoundDerivedType() == 2) 
	    vr.addElement(BltWindow.bltresource.getString("NOT_APPLICABLE_STRING"));
	else
	    vr.addElement(l.getSoftStopEnabString());
	if (l.getCompoundDerivedType() == 2) 
	    vr.addElement(BltWindow.bltresource.getString("NOT_APPLICABLE_STRING"));
	else
	    vr.addElement(l.getHighWaterMarkString());
	if ((l.getCompoundDerivedType() == 2) || (l.getCompoundDerivedType() == 1))
	    vr.addElement(BltWindow.bltresource.getString("NOT_APPLICABLE_STRING"));
	else
	    vr.addElement(Integer.toString(l.getThreshold()));
	vr.addElement(l.getPuclString());
	licenseList.insertElementAt(l,row);
	data1.insertElementAt(vr, row);
        fireTableDataChanged();
    }
 
    public int getColumnCount() {
        return columnNames1.length;
    }

    public int getRowCount() {
        return data1.size();
    }

    public Object getValueAt(int row, int col) {
	return ((Vector)(data1.elementAt(row))).elementAt(col);
    }

    public String getColumnName(int column) {
	return columnNames1[column].toString();
    }

    public boolean isCellEditable(int row, int col) {
        return false;
    }

    /**
     * Removes the cells and the record at the same index. An index outside 0..size-1 throws from
     * the first removal, before licenseList is touched.
     */
    public void deleteOneRow(int row) {
	    data1.removeElementAt(row);
	    licenseList.removeElementAt(row);
	    fireTableDataChanged();
    }

    /**
     * Clears both vectors; one data-changed event then tells views the table is empty.
     */
    public void deleteAllRow() {
	    int sizeOfVector = data1.size();
	    data1.removeAllElements();
	    licenseList.removeAllElements();
	    fireTableDataChanged();
    }

    /**
     * Does nothing; events received as a listener leave the model unchanged.
     */
    public void tableChanged(TableModelEvent evt) {
    } 
}
