/*
 * Read-only Swing table model for license records that also shows enrolled, extracted and
 * remaining counts, eighteen cells per row. addRow appends and insertRow places a row at a given
 * index. Each converts an ADMJLicD into display strings once, stores them in data1 and keeps the
 * record at the same index in licenseList. Every mutator keeps the two vectors parallel and ends
 * with fireTableDataChanged so views repaint. No cell is editable, and getValueAt returns the
 * stored strings directly.
 */
import java.text.DateFormat;
import java.util.Vector;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;

class TableModelCompoundReg extends AbstractTableModel
                            implements TableModelListener {
    /**
     * Row i holds prebuilt display strings and matches the record at index i of licenseList.
     */
    Vector data1              = new Vector();
    Vector licenseList        = new Vector();
    /**
     * DateFormat style 1 is LONG, used for the four date cells.
     */
    DateFormat df             = DateFormat.getDateInstance(1);

    /**
     * getColumnCount and getColumnName read this array, so its eighteen entries must match the
     * cells built in addRow and insertRow one for one.
     */
    final Object[] columnNames1 = {" ",
	                           BltWindow.bltresource.getString("TYPE_COL_STRING"),
	                           BltWindow.bltresource.getString("ENRLICENSE_COL_STRING"),
	                           BltWindow.bltresource.getString("EXTLICENSE_COL_STRING"),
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
	vr.addElement(Integer.toString(l.getEnrolledLicenses()));
	vr.addElement(Integer.toString(l.getExtractedLicenses()));
	// The remaining count is enrolled minus extracted, e.g. 12 enrolled and 5 extracted give "7".
	// It is not clamped, so more extracted than enrolled shows a negative number.
	vr.addElement(Integer.toString(l.getEnrolledLicenses()-l.getExtractedLicenses()));
	vr.addElement(l.getServerName());
	// Dates arrive as seconds. Widening to long before the multiply by 1000 lets 1,000,000,000
	// seconds become 1,000,000,000,000 milliseconds without int overflow.
	vr.addElement(df.format(new java.util.Date(((long)l.getCompoundStartDate())*1000)));
	vr.addElement(df.format(new java.util.Date(((long)l.getCompoundExpDate())*1000)));
	vr.addElement(l.CapacityTypeString());
	vr.addElement(l.getCompoundAnnotation());
	vr.addElement(df.format(new java.util.Date(((long)l.getCompoundDerivedStartDate())*1000)));
	vr.addElement(df.format(new java.util.Date(((long)l.getCompoundDerivedExpDate())*1000)));
	vr.addElement(l.getCompoundTimeStamp());
	vr.addElement(l.getSoftStopString());
	// Derived type 2 replaces the soft-stop-enabled and high-water-mark cells with the
	// not-applicable text. Unlike TableModelCompound, the threshold is always shown as a number.
	if (l.getCompoundDerivedType() == 2) 
	    vr.addElement(BltWindow.bltresource.getString("NOT_APPLICABLE_STRING"));
	else
	    vr.addElement(l.getSoftStopEnabString());
	if (l.getCompoundDerivedType() == 2) 
	    vr.addElement(BltWindow.bltresource.getString("NOT_APPLICABLE_STRING"));
	else
	    vr.addElement(l.getHighWaterMarkString());
	vr.addElement(Integer.toString(l.getThreshold()));
	vr.addElement(l.getPuclString());
	licenseList.addElement(l);
	data1.addElement(vr);
        fireTableDataChanged();
    }

    /**
     * Builds the same row as addRow and inserts it at row, so later rows shift down by one. row
     * may range from 0 to the current row count inclusive; anything else throws from
     * insertElementAt.
     */
    public void insertRow(int row, ADMJLicD l) {
        Vector vr = new Vector();
	vr.addElement(l.getCompoundIconID());
	vr.addElement(l.getCompoundType());
	vr.addElement(Integer.toString(l.getEnrolledLicenses()));
	vr.addElement(Integer.toString(l.getExtractedLicenses()));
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
	vr.addElement(Integer.toString(l.getThreshold()));
	vr.addElement(l.getPuclString());
	licenseList.insertElementAt(l,row);
	data1.insertElementAt(vr, row);
        fireTableDataChanged();
    }
    
    /**
     * Empty: events received as a listener leave the model unchanged.
     */
    public void tableChanged(TableModelEvent evt) {
    } 

    public int getColumnCount() {
        return columnNames1.length;
    }

    public int getRowCount() {
        return data1.size();
    }

    /**
     * Indexes straight into the stored row; a row or column past the end throws
     * ArrayIndexOutOfBoundsException.
     */
    public Object getValueAt(int row, int col) {
	return ((Vector)(data1.elementAt(row))).elementAt(col);
    }

    /**
     * Both vectors drop the same index. An out-of-range row throws at the first removal, leaving
     * licenseList unchanged.
     */
    public void deleteOneRow(int row) {
	    data1.removeElementAt(row);
	    licenseList.removeElementAt(row);
	    fireTableDataChanged();
    }

    /**
     * Clears both vectors, then a single data-changed event tells views the table is empty.
     */
    public void deleteAllRow() {
	    data1.removeAllElements();
	    licenseList.removeAllElements();
	    fireTableDataChanged();
    }

    public String getColumnName(int column) {
	return columnNames1[column].toString();
    }

    public boolean isCellEditable(int row, int col) {
        return false;
    }
}
