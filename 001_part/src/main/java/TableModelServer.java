/*
 * Presents running servers as a read-only Swing table, one row of eight display strings per server
 * object. addRow and insertRow convert numeric codes for target, server type, stress, threshold
 * and trace into localized text from BltWindow.bltresource. Cells go into data1, and the server
 * itself goes into serverList at the same index, so ElementAt can map a selected row back to its
 * server. addRow and insertRow fire a data-changed event after storing the row.
 */
import java.util.Vector;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;

class TableModelServer extends AbstractTableModel implements TableModelListener {

  /**
   * Eight headers; addRow and insertRow append cells in this same order, and the lookups happen
   * once per instance at construction.
   */
  final Object[] columnNames1 = {BltWindow.bltresource.getString("ACTIVE_NAME_CNRCOL"),
  							   	BltWindow.bltresource.getString("ACTIVE_TARTYPE_CNRCOL"),
  							   	BltWindow.bltresource.getString("ACTIVE_TARID_CNRCOL"),
                                BltWindow.bltresource.getString("ACTIVE_STYPE_CNRCOL"),
                                BltWindow.bltresource.getString("ACTIVE_ANNOT_CNRCOL"),
                                BltWindow.bltresource.getString("ACTIVE_STRESS_CNRCOL"),
                                BltWindow.bltresource.getString("ACTIVE_THRESHOLD_CNRCOL"),
                                BltWindow.bltresource.getString("ACTIVE_TRACE_CNRCOL")};

  /**
   * serverList and data1 are parallel: index n in each describes the same server.
   */
  Vector serverList;
  Vector data1;
  ADMJSvr server;

  TableModelServer(){

    super();
    serverList = new Vector();
    data1 = new Vector();
    server = new ADMJSvr();
  }

  /**
   * Stress of -1 or 0 shows the NULL_NOT_APPLICABLE_STRING text, and a threshold of -1 shows the
   * NOT_APPLICABLE_STRING text; any other value is shown as a decimal integer, for example a
   * stress of 40 becomes "40".
   */
  public void addRow(ADMJSvr svr) {

  	Vector oneRow = new Vector();

    // 1. details about server
    oneRow.addElement(svr.getServerInfo());
    // 2. info about targeted virtual server
    if (svr.getTargetID().equals("0")){
    	// A target id of "0" fills both target columns with the not-applicable text, so the row
    	// still gets two cells there.
    	oneRow.addElement(BltWindow.bltresource.getString("NOT_APPLICABLE_STRING"));
    	oneRow.addElement(BltWindow.bltresource.getString("NOT_APPLICABLE_STRING"));
    }
    else{
    	oneRow.addElement(svr.getTargetTypeString());
    	oneRow.addElement(svr.getTargetID());
    }
    // 3. server type
    switch ( svr.getServerType()) {

      // Codes 0 to 6 each map to one label; for example, 4 selects ACTIVE_LMD_CR_TEXT.
      case 0:
      	oneRow.addElement(BltWindow.bltresource.getString("ACTIVE_NDLMD_TEXT"));
      	break;
      case 1:
      	oneRow.addElement(BltWindow.bltresource.getString("ACTIVE_LMD_TEXT"));
      	break;
      case 2:
      	oneRow.addElement(BltWindow.bltresource.getString("ACTIVE_CR_TEXT"));
      	break;
      case 3:
      	oneRow.addElement(BltWindow.bltresource.getString("ACTIVE_NDLMD_LMD_TEXT"));
      	break;
      case 4:
      	oneRow.addElement(BltWindow.bltresource.getString("ACTIVE_LMD_CR_TEXT"));
      	break;
      case 5:
      	oneRow.addElement(BltWindow.bltresource.getString("ACTIVE_NDLMD_CR_TEXT"));
      	break;
      case 6:
      	oneRow.addElement(BltWindow.bltresource.getString("ACTIVE_NDLMD_LMD_CR_TEXT"));
      	break;
    default:
    }
    // 4. server annotation
    oneRow.addElement(svr.getAnnotation());
    // 5. server stress
    if ((svr.getStress() == -1 ) || ( svr.getStress() == 0) )
    	oneRow.addElement(BltWindow.bltresource.getString("NULL_NOT_APPLICABLE_STRING"));
    else
    	oneRow.addElement(Integer.toString(svr.getStress()));
    // 6. server's threshold
    if (svr.getThreshold() == -1)
       	oneRow.addElement(BltWindow.bltresource.getString("NOT_APPLICABLE_STRING"));
    else
       	oneRow.addElement(Integer.toString(svr.getThreshold()));
    // 7. server's trace info
    switch ( svr.getTrace() ) {

      // Trace codes -1 to 3 each map to one label; -1 uses the same not-applicable text as the
      // target columns.
      case -1:
       	oneRow.addElement(BltWindow.bltresource.getString("NOT_APPLICABLE_STRING"));
       	break;
      case 0:
       	oneRow.addElement(BltWindow.bltresource.getString("SERVER_NOTRACE"));
       	break;
      case 1:
       	oneRow.addElement(BltWindow.bltresource.getString("SERVER_HIGHTRACE"));
       	break;
      case 2:
       	oneRow.addElement(BltWindow.bltresource.getString("SERVER_LOWTRACE"));
       	break;
      case 3:
       	oneRow.addElement(BltWindow.bltresource.getString("SERVER_BOTHTRACE"));
       	break;
    default:
    }


    // Cells and server object are appended together, keeping row indices shared.
    data1.addElement(oneRow);
    serverList.addElement(svr);
    fireTableDataChanged();
  }

  /**
   * Returns the server object for table row i, relying on serverList sharing indices with data1;
   * an out-of-range i throws.
   */
  public Object ElementAt(int i){

    return serverList.elementAt(i);
  }

  public int getColumnCount() {

    return columnNames1.length;
  }

  public int getRowCount() {

    return data1.size();
  }

  public Object getValueAt(int row, int col) {

    // Outer index picks the row Vector, inner index the cell; both must be in range.
    return ((Vector)data1.elementAt(row)).elementAt(col);
  }


  public String getColumnName(int col) {

    return columnNames1[col].toString();
  }

  /**
   * Cells are never editable, so a JTable opens no editor on them.
   */
  public boolean isCellEditable(int row, int col) {

    return false;
  }

  /**
   * Empties both vectors, so the row count becomes 0.
   */
  public void deleteAllRow() {

    data1.removeAllElements();
    serverList.removeAllElements();
  }

  /**
   * Empty handler; events passed to this model are ignored.
   */
  public void tableChanged(TableModelEvent e) {
  }

  /**
   * Removes index rownum from both vectors so later rows keep matching their servers.
   */
  public void deleteOneRow(int rownum) {

    data1.removeElementAt(rownum);
    serverList.removeElementAt(rownum);
  }

  /**
   * Builds the same eight cells as addRow and inserts them at index row, which must be from 0 to
   * getRowCount() inclusive.
   */
  public void insertRow(int row, ADMJSvr svr) {

  	Vector oneRow = new Vector();
    // 1. details about server
    oneRow.addElement(svr.getServerInfo());
    // 2. info about targeted virtual server
    if (svr.getTargetID().equals("0")){
    	oneRow.addElement(BltWindow.bltresource.getString("NOT_APPLICABLE_STRING"));
    	oneRow.addElement(BltWindow.bltresource.getString("NOT_APPLICABLE_STRING"));
    }
    else{
    	oneRow.addElement(svr.getTargetTypeString());
    	oneRow.addElement(svr.getTargetID());
    }
    // 3. server type
    switch ( svr.getServerType()) {

      case 0:
      	oneRow.addElement(BltWindow.bltresource.getString("ACTIVE_NDLMD_TEXT"));
      	break;
      case 1:
      	oneRow.addElement(BltWindow.bltresource.getString("ACTIVE_LMD_TEXT"));
      	break;
      case 2:
      	oneRow.addElement(BltWindow.bltresource.getString("ACTIVE_CR_TEXT"));
      	break;
      case 3:
      	oneRow.addElement(BltWindow.bltresource.getString("ACTIVE_NDLMD_LMD_TEXT"));
      	break;
      case 4:
      	oneRow.addElement(BltWindow.bltresource.getString("ACTIVE_LMD_CR_TEXT"));
      	break;
      case 5:
      	oneRow.addElement(BltWindow.bltresource.getString("ACTIVE_NDLMD_CR_TEXT"));
      	break;
      case 6:
      	oneRow.addElement(BltWindow.bltresource.getString("ACTIVE_NDLMD_LMD_CR_TEXT"));
      	break;
    default:
    }
    // 4. server annotation
    oneRow.addElement(svr.getAnnotation());
    // 5. server stress
    if (( svr.getStress() == -1 ) || ( svr.getStress() == 0))
    	oneRow.addElement(BltWindow.bltresource.getString("NULL_NOT_APPLICABLE_STRING"));
    else
    	oneRow.addElement(Integer.toString(svr.getStress()));
    // 6. server's threshold
    if (svr.getThreshold() == -1)
       	oneRow.addElement(BltWindow.bltresource.getString("NOT_APPLICABLE_STRING"));
    else
       	oneRow.addElement(Integer.toString(svr.getThreshold()));
    // 7. server's trace info
    switch ( svr.getTrace() ) {

      case -1:
       	oneRow.addElement(BltWindow.bltresource.getString("NOT_APPLICABLE_STRING"));
       	break;
      case 0:
       	oneRow.addElement(BltWindow.bltresource.getString("SERVER_NOTRACE"));
       	break;
      case 1:
       	oneRow.addElement(BltWindow.bltresource.getString("SERVER_HIGHTRACE"));
       	break;
      case 2:
       	oneRow.addElement(BltWindow.bltresource.getString("SERVER_LOWTRACE"));
       	break;
      case 3:
       	oneRow.addElement(BltWindow.bltresource.getString("SERVER_BOTHTRACE"));
       	break;
    default:
    }

    // serverList is changed first, so an invalid row throws before data1 changes and the vectors
    // stay the same length.
    serverList.insertElementAt(svr, row);
    data1.insertElementAt(oneRow, row);
    fireTableDataChanged();
    }

}
