/*
 * Read-only Swing table model for ADMJLicC license records that adds a queued count, seventeen
 * cells per row. addRow appends and insertRow inserts at an index. Both build the display strings
 * once, reformat the in-use count so whole numbers show without decimals, and store the cells in
 * data1 alongside the record at the same index in licenseList. The vectors must stay parallel,
 * which each mutator keeps by touching both. Deleting one row fires a rows-deleted event; every
 * other change fires data-changed.
 */
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Vector;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;

class TableModelConcurr extends AbstractTableModel
                        implements TableModelListener {
    
    Vector data1              = new Vector();
    Vector licenseList        = new Vector();
    DateFormat df             = DateFormat.getDateInstance(1);
    /**
     * Parses the in-use text in both row builders; grouping is disabled before each use.
     */
    NumberFormat nf           = NumberFormat.getInstance();

    /**
     * Seventeen headers; every row built below must supply cells in exactly this order or
     * getValueAt throws for the missing columns.
     */
    final Object[] columnNames1 = {" ",
	                           BltWindow.bltresource.getString("LICENSE_COL_STRING"),
	                           BltWindow.bltresource.getString("INUSE_COL_STRING"),
	                           BltWindow.bltresource.getString("DISTR_SERVER_CNRCOL"),
	                           BltWindow.bltresource.getString("QUEUED_COL_STRING"),
	                           BltWindow.bltresource.getString("STDATE_COL_STRING"),
	                           BltWindow.bltresource.getString("EXPDATE_COL_STRING"),
	                           BltWindow.bltresource.getString("SERNUM_COL_STRING"),
	                           BltWindow.bltresource.getString("CAP_TYPE_COL_STRING"),
	                           BltWindow.bltresource.getString("ANNOT_COL_STRING"),
	                           BltWindow.bltresource.getString("STAMP_COL_STRING"),
	                           BltWindow.bltresource.getString("MULTIUSE_COL_STRING"),
	                           BltWindow.bltresource.getString("SOFTSTOP_COL_STRING"),
	                           BltWindow.bltresource.getString("SOFTSTOPENAB_COL_STRING"),
	                           BltWindow.bltresource.getString("HWM_COL_STRING"),
	                           BltWindow.bltresource.getString("THR_COL_STRING"),
	                           BltWindow.bltresource.getString("PUCL_COL_STRING")
                       };


    public void tableChanged(TableModelEvent evt) {
    } 

    public void addRow(ADMJLicC l) {
        Vector vr = new Vector();
	float x = 0;

	nf.setGroupingUsed(false);
	
	vr.addElement(l.getConcurrIconID());
	vr.addElement(l.getConcurrConcurrLicenses());
	// On a parse failure, only a stack trace is printed; x keeps its 0, so the cell shows "0".
	try {
	    x = nf.parse(l.getConcurrInUseConcurrLicenses()).floatValue();
	} catch(ParseException pe) {
	    pe.printStackTrace();
	}
	// fractional values keep their original text, whole ones are shown as integers
	if(((x+1) % ((int)(x+1))) > 0) {
	    // Taken when x+1 has a remainder against its integer part, e.g. x = 1.25 gives 2.25 % 2 =
	    // 0.25. The +1 keeps the divisor nonzero for values under 1.
	    vr.addElement(l.getConcurrInUseConcurrLicenses());
	}
	else {
	    // For x = 3, 4 % 4 = 0, so the integer text "3" replaces whatever decimals the source had.
	    vr.addElement(String.valueOf((int) x));
	}
	vr.addElement(l.getServerName());
	// The queued cell sits between the server and start-date cells, matching QUEUED_COL_STRING in
	// the header order.
	vr.addElement(l.getConcurrQueuedConcurrLicenses());
	// The cast to long comes before the multiply by 1000, so a seconds value of 1,000,000,000
	// reaches 1,000,000,000,000 milliseconds without int overflow.
	vr.addElement(df.format(new java.util.Date(((long)l.getConcurrStartDate())*1000)));
	vr.addElement(df.format(new java.util.Date(((long)l.getConcurrExpDate())*1000)));
	vr.addElement(l.getSerialNumber());
	vr.addElement(l.CapacityTypeString());
	vr.addElement(l.getConcurrAnnotation());
	vr.addElement(l.getConcurrTimeStamp());
	vr.addElement(l.getConcurrMultiUseRules());
	vr.addElement(l.getSoftStopString());
	vr.addElement(l.getSoftStopEnabString());
	vr.addElement(l.getHighWaterMarkString());
	vr.addElement(Integer.toString(l.getThreshold()));
	vr.addElement(l.getPuclString());
	data1.addElement(vr);
	licenseList.addElement(l);
        fireTableDataChanged();
    }

    /**
     * Same row as addRow, inserted at row; positions 0 through the row count are accepted, and
     * later rows shift down.
     */
    public void insertRow(int row, ADMJLicC l) {
        Vector vr = new Vector();
	float x = 0;

	nf.setGroupingUsed(false);
	
	vr.addElement(l.getConcurrIconID());
	vr.addElement(l.getConcurrConcurrLicenses());
	try {
	    x = nf.parse(l.getConcurrInUseConcurrLicenses()).floatValue();
	} catch(ParseException pe) {
	    pe.printStackTrace();
	}
	if(((x+1) % ((int)(x+1))) > 0) {
	    vr.addElement(l.getConcurrInUseConcurrLicenses());
	}
	else {
	    vr.addElement(String.valueOf((int) x));
	}
	vr.addElement(l.getServerName());
	vr.addElement(l.getConcurrQueuedConcurrLicenses());
	vr.addElement(df.format(new java.util.Date(((long)l.getConcurrStartDate())*1000)));
	vr.addElement(df.format(new java.util.Date(((long)l.getConcurrExpDate())*1000)));
	vr.addElement(l.getSerialNumber());
	vr.addElement(l.CapacityTypeString());
	vr.addElement(l.getConcurrAnnotation());
	vr.addElement(l.getConcurrTimeStamp());
	vr.addElement(l.getConcurrMultiUseRules());
	vr.addElement(l.getSoftStopString());
	vr.addElement(l.getSoftStopEnabString());
	vr.addElement(l.getHighWaterMarkString());
	vr.addElement(Integer.toString(l.getThreshold()));
	vr.addElement(l.getPuclString());
	licenseList.insertElementAt(l,row);
	data1.insertElementAt(vr,row);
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
     * Removing from data1 first means an out-of-range row throws before licenseList changes.
     */
    public void deleteOneRow(int row) {

	    data1.removeElementAt(row);
	    licenseList.removeElementAt(row);
	    // Names just the removed index so views can drop that row alone.
	    fireTableRowsDeleted(row, row);
    }

    public void deleteAllRow() {
	    // Clears both vectors together; a full data-changed event follows.
	    data1.removeAllElements();
	    licenseList.removeAllElements();
	    fireTableDataChanged();
    }

}
