/*
 * Supplies a read-only Swing table of licenses that adds reservable and reserved counts to the
 * usual license columns. Each license becomes a Vector of display strings in data1, and the
 * license object is kept at the same index in licenseList. The JTable pulls cells through
 * getValueAt, and each add, insert or delete fires an event so the view refreshes. Column headers
 * and cell order are fixed together and must be edited together.
 */
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.Vector;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;

class TableModelPul extends AbstractTableModel
implements TableModelListener {

  /**
   * data1 rows and licenseList entries share indices; no method changes one without the other.
   */
  Vector data1, licenseList;
  DateFormat df;
  NumberFormat nf;

  /**
   * 15 headers. The in-use column (index 3) sits between the reservable and reserved columns,
   * matching the append order in addRow and insertRow.
   */
  final Object[] columnNames1 = {" ", BltWindow.bltresource.getString("LICENSE_COL_STRING"),
  						 		BltWindow.bltresource.getString("PUL_RESERVABLELIC_CNRCOL"),
						 		BltWindow.bltresource.getString("PUL_RESERVABLEINUSE_CNRCOL"),
						 		BltWindow.bltresource.getString("PUL_RESERVEDLIC_CNRCOL"),
						 		BltWindow.bltresource.getString("DISTR_SERVER_CNRCOL"),
						 		BltWindow.bltresource.getString("STDATE_COL_STRING"),
						 		BltWindow.bltresource.getString("EXPDATE_COL_STRING"),
						 		BltWindow.bltresource.getString("ANNOT_COL_STRING"),
						 		BltWindow.bltresource.getString("STAMP_COL_STRING"),
						 		BltWindow.bltresource.getString("SOFTSTOP_COL_STRING"),
						 		BltWindow.bltresource.getString("SOFTSTOPENAB_COL_STRING"),
						 		BltWindow.bltresource.getString("HWM_COL_STRING"),
						 		BltWindow.bltresource.getString("THR_COL_STRING"),
						 		BltWindow.bltresource.getString("PUCL_COL_STRING")};

  TableModelPul() {

    super();
    data1 = new Vector();
    licenseList = new Vector();
    // LONG date style and a general number parser, both tied to the default locale.
    df = DateFormat.getDateInstance(DateFormat.LONG);
    nf = NumberFormat.getInstance();
  }

  /**
   * No-op, so this model ignores table events sent to it.
   */
  public void tableChanged(TableModelEvent e) {
	}

  public void addRow(ADMJLicC singleLicense) {

    Vector oneRow = new Vector();
    nf.setGroupingUsed(false); // don't treat thousand separators as part of the number

    oneRow.addElement(singleLicense.getConcurrIconID());
    oneRow.addElement(singleLicense.getConcurrConcurrLicenses());
    oneRow.addElement(singleLicense.getReservableLicenses());
    // Stays 0 when parsing throws, so the cell then reads "0". Example: 7.25 gives 8.25 % 8 =
    // 0.25, so the raw text "7.25" is kept; 7 gives 8 % 8 = 0, so String.valueOf(7) is shown.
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
    oneRow.addElement(singleLicense.getReservedLicenses());
    oneRow.addElement(singleLicense.getServerName());
    // The stored values are seconds since the epoch; the long multiplication by 1000 turns them
    // into milliseconds for Date.
    oneRow.addElement(df.format(new Date(singleLicense.getConcurrStartDate() * 1000L)));
    oneRow.addElement(df.format(new Date(singleLicense.getConcurrExpDate() * 1000L)));
    oneRow.addElement(singleLicense.getConcurrAnnotation());
    oneRow.addElement(singleLicense.getConcurrTimeStamp());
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
   * Same cell layout as addRow, inserted at index row; row may equal getRowCount() to append, and
   * any larger or negative value throws.
   */
  public void insertRow(int row, ADMJLicC singleLicense) {

    Vector oneRow = new Vector();
    nf.setGroupingUsed(false); // don't treat thousand separators as part of the number

    oneRow.addElement(singleLicense.getConcurrIconID());
    oneRow.addElement(singleLicense.getConcurrConcurrLicenses());
    oneRow.addElement(singleLicense.getReservableLicenses());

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
    oneRow.addElement(singleLicense.getReservedLicenses());
    oneRow.addElement(singleLicense.getServerName());
    oneRow.addElement(df.format(new Date(singleLicense.getConcurrStartDate() * 1000L)));
    oneRow.addElement(df.format(new Date(singleLicense.getConcurrExpDate() * 1000L)));
    oneRow.addElement(singleLicense.getConcurrAnnotation());
    oneRow.addElement(singleLicense.getConcurrTimeStamp());
    oneRow.addElement(singleLicense.getSoftStopString());
    oneRow.addElement(singleLicense.getSoftStopEnabString());
    oneRow.addElement(singleLicense.getHighWaterMarkString());
    oneRow.addElement(Integer.toString(singleLicense.getThreshold()));
    oneRow.addElement(singleLicense.getPuclString());

    // Inserting into licenseList before data1 means an invalid row throws before either vector
    // differs in size from the other.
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

    // The outer Vector is indexed by row and each inner Vector by column; both must be in range.
    return ((Vector)data1.elementAt(row)).elementAt(col);
  }


  public String getColumnName(int col) {

    return columnNames1[col].toString();
  }

  public boolean isCellEditable(int row, int col) {

    return false;
  }

  /**
   * Drops index rownum from both vectors and notifies listeners of exactly that row.
   */
  public void deleteOneRow(int rownum) {

    data1.removeElementAt(rownum);
    licenseList.removeElementAt(rownum);
    fireTableRowsDeleted(rownum, rownum);
    }

  /**
   * Clears both vectors, then signals that all data changed.
   */
  public void deleteAllRow() {

      data1.removeAllElements();
      licenseList.removeAllElements();
      fireTableDataChanged();
    }

}
