/*
 * Builds a read-only Swing table model with one row of display strings per license object. addRow
 * and insertRow turn a license into cells, storing the cells in data1 and the license in
 * licenseList at the same index, so a table row number also finds its license. The JTable reads
 * through getRowCount, getColumnName and getValueAt. Every add, insert or delete fires a change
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

class TableModelPerServer extends AbstractTableModel
implements TableModelListener {

  /**
   * Parallel vectors: element n of data1 is the Vector of cells for row n, and element n of
   * licenseList is the license those cells came from. Every mutator changes both at the same
   * index.
   */
  Vector data1, licenseList;
  DateFormat df;
  NumberFormat nf;

  /**
   * 14 headers, in the same order addRow and insertRow append cells; the first, blank header sits
   * over the icon column. The resource lookups run once per instance, during construction.
   */
  final Object[] columnNames1 = {" ", BltWindow.bltresource.getString("LICENSE_COL_STRING"),
  						 		BltWindow.bltresource.getString("INUSE_COL_STRING"),
  						 		BltWindow.bltresource.getString("DISTR_SERVER_CNRCOL"),
						 		BltWindow.bltresource.getString("STDATE_COL_STRING"),
						 		BltWindow.bltresource.getString("EXPDATE_COL_STRING"),
						 		BltWindow.bltresource.getString("ANNOT_COL_STRING"),
						 		BltWindow.bltresource.getString("STAMP_COL_STRING"),
						  		BltWindow.bltresource.getString("MULTIUSE_COL_STRING"),
                                BltWindow.bltresource.getString("SOFTSTOP_COL_STRING"),
                                BltWindow.bltresource.getString("SOFTSTOPENAB_COL_STRING"),
						 		BltWindow.bltresource.getString("HWM_COL_STRING"),
						 		BltWindow.bltresource.getString("THR_COL_STRING"),
						 		BltWindow.bltresource.getString("PUCL_COL_STRING")};

  TableModelPerServer() {

    super();
    data1 = new Vector();
    licenseList = new Vector();
    // Long-style date formatting and number parsing, both in the default locale.
    df = DateFormat.getDateInstance(DateFormat.LONG);
    nf = NumberFormat.getInstance();
  }

  /**
   * Empty handler, so events delivered to this model change nothing.
   */
  public void tableChanged(TableModelEvent e) {
	}

  public void addRow(ADMJLicC singleLicense) {

    Vector oneRow = new Vector();
    nf.setGroupingUsed(false); // don't treat thousand separators as part of the number

    oneRow.addElement(singleLicense.getConcurrIconID());
    oneRow.addElement(singleLicense.getConcurrConcurrLicenses());
    // If parsing fails, the stack trace is printed and inuse stays 0, so the cell shows "0".
    // Example: 2.5 gives 3.5 % 3 = 0.5, so the original text is kept; 3.0 gives 4 % 4 = 0, so the
    // cell shows "3".
    float inuse=0;
    try {
            inuse = nf.parse(singleLicense.getConcurrInUseConcurrLicenses()).floatValue();
    }
    catch (ParseException e) {e.printStackTrace();}
    // keep the raw text only when the value has a fractional part
    if ((inuse+1) % (int)(inuse+1) > 0)
     oneRow.addElement(singleLicense.getConcurrInUseConcurrLicenses());
    else
     oneRow.addElement(String.valueOf((int)(inuse)));
    oneRow.addElement(singleLicense.getServerName());
    // Dates arrive as seconds since the epoch; multiplying by 1000L gives the milliseconds Date
    // expects and keeps the product in long arithmetic.
    oneRow.addElement(df.format(new Date(singleLicense.getConcurrStartDate() * 1000L)));
    oneRow.addElement(df.format(new Date(singleLicense.getConcurrExpDate() * 1000L)));
    oneRow.addElement(singleLicense.getConcurrAnnotation());
    oneRow.addElement(singleLicense.getConcurrTimeStamp());
    oneRow.addElement(singleLicense.getConcurrMultiUseRules());
    oneRow.addElement(singleLicense.getSoftStopString());
    oneRow.addElement(singleLicense.getSoftStopEnabString());
    oneRow.addElement(singleLicense.getHighWaterMarkString());
    oneRow.addElement(Integer.toString(singleLicense.getThreshold()));
    oneRow.addElement(singleLicense.getPuclString());

    data1.addElement(oneRow);
    licenseList.addElement(singleLicense);
    fireTableDataChanged();
  }

  /**
   * Builds the same 14 cells as addRow but places them at index row, which must be from 0 to
   * getRowCount() inclusive. Later rows shift down by one.
   */
  public void insertRow(int row, ADMJLicC singleLicense) {

    Vector oneRow = new Vector();
    nf.setGroupingUsed(false); // don't treat thousand separators as part of the number

    oneRow.addElement(singleLicense.getConcurrIconID());
    oneRow.addElement(singleLicense.getConcurrConcurrLicenses());
    float inuse=0;
    try {
            inuse = nf.parse(singleLicense.getConcurrInUseConcurrLicenses()).floatValue();
    }
    catch (ParseException e) {e.printStackTrace();}

    // keep the raw text only when the value has a fractional part
    if ((inuse+1) % (int)(inuse+1) > 0)
      oneRow.addElement(singleLicense.getConcurrInUseConcurrLicenses());
    else
      oneRow.addElement(String.valueOf((int)(inuse)));
    oneRow.addElement(singleLicense.getServerName());
    oneRow.addElement(df.format(new Date(singleLicense.getConcurrStartDate() * 1000L)));
    oneRow.addElement(df.format(new Date(singleLicense.getConcurrExpDate() * 1000L)));
    oneRow.addElement(singleLicense.getConcurrAnnotation());
    oneRow.addElement(singleLicense.getConcurrTimeStamp());
    oneRow.addElement(singleLicense.getConcurrMultiUseRules());
    oneRow.addElement(singleLicense.getSoftStopString());
    oneRow.addElement(singleLicense.getSoftStopEnabString());
    oneRow.addElement(singleLicense.getHighWaterMarkString());
    oneRow.addElement(Integer.toString(singleLicense.getThreshold()));
    oneRow.addElement(singleLicense.getPuclString());

    // licenseList changes first, so an out-of-range row throws here before data1 is touched and
    // the two vectors stay aligned.
    licenseList.insertElementAt(singleLicense, row);

    data1.insertElementAt(oneRow, row);
    fireTableDataChanged();
   }

  public int getColumnCount() {

    return columnNames1.length;
  }

  public int getRowCount() {

    return data1.size();
  }

  public Object getValueAt(int row, int col) {

    // Row first, then column; an index past either size throws ArrayIndexOutOfBoundsException.
    return ((Vector)data1.elementAt(row)).elementAt(col);
  }


  public String getColumnName(int col) {

    return columnNames1[col].toString();
  }

  public boolean isCellEditable(int row, int col) {

    return false;
  }

  /**
   * Removes the same index from both vectors and reports a single-row deletion rather than a full
   * reload.
   */
  public void deleteOneRow(int rownum) {

    data1.removeElementAt(rownum);
    licenseList.removeElementAt(rownum);
    fireTableRowsDeleted(rownum, rownum);
    }

  public void deleteAllRow() {

      data1.removeAllElements();
      licenseList.removeAllElements();
      fireTableDataChanged();
    }
}
