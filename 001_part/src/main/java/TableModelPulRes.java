/*
 * Presents license reservation entries as a read-only Swing table, one row per license object,
 * with user, group and node columns. addRow and insertRow format a license into 14 display strings
 * kept in data1, and keep the license itself at the same index in licenseList. Start and expiry
 * cells use a date-and-time formatter, unlike the date-only columns elsewhere. Views read cells
 * through getValueAt; every add, insert and delete fires a change event.
 */
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.Vector;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;

class TableModelPulRes extends AbstractTableModel  implements TableModelListener 
{

/**
 * Same length as data1 at all times; index n holds the license behind table row n.
 */
Vector data1;
Vector licenseList;
DateFormat df;
NumberFormat nf;

  /**
   * Header order matches the cell order built in addRow and insertRow. The seventh header joins
   * two resource strings with a single space, and all lookups run when the instance is created.
   */
  final Object[] columnNames1 = {" ", BltWindow.bltresource.getString("LICENSE_COL_STRING"),
  						       BltWindow.bltresource.getString("INUSE_COL_STRING"),
                               BltWindow.bltresource.getString("NAME_COL_STRING"),
                               BltWindow.bltresource.getString("GROUP_COL_STRING"),
                               BltWindow.bltresource.getString("NODEID_COL_STRING"),
                               new StringBuffer().append(BltWindow.bltresource.getString("MAIN_CRSRV2_STATXT")).append(" ").append(BltWindow.bltresource.getString("MAIN_CRSRV3_STATXT")).toString(),
						       BltWindow.bltresource.getString("STTIME_COL_STRING"),
						       BltWindow.bltresource.getString("EXPDATE_COL_STRING"),
						       BltWindow.bltresource.getString("ANNOT_COL_STRING"),
						       BltWindow.bltresource.getString("STAMP_COL_STRING"),
                               BltWindow.bltresource.getString("HWM_COL_STRING"),
						       BltWindow.bltresource.getString("THR_COL_STRING"),
						       BltWindow.bltresource.getString("PUCL_COL_STRING")};

  TableModelPulRes() 
  {
      super();
      data1 = new Vector();
      licenseList = new Vector();
      // getInstance gives the default short date-and-time style, so the start column shows a time
      // as well as a date.
      df = DateFormat.getInstance();
      nf = NumberFormat.getInstance();
  }
  
  /**
   * Deliberately does nothing; table events received here are discarded.
   */
  public void tableChanged(TableModelEvent e) 
  {
 
  }
  
  public void addRow(ADMJLicC singleLicense) 
  {
      Vector oneRow = new Vector();
      nf.setGroupingUsed(false); // don't treat thousand separators as part of the number
      oneRow.addElement(singleLicense.getConcurrIconID());
      oneRow.addElement(singleLicense.getConcurrConcurrLicenses());
      // A ParseException leaves this at 0, which then displays as "0". Example: 0.5 gives 1.5 % 1
      // = 0.5, so the raw text is kept; 12 gives 13 % 13 = 0, so "12" is shown.
      float inuse=0;
      try 
      {
          inuse = nf.parse(singleLicense.getConcurrInUseConcurrLicenses()).floatValue();
      }
      catch (ParseException e) 
      {
          e.printStackTrace();
      }
      // keep the raw text only when the value has a fractional part
      if ((inuse+1) % (int)(inuse+1) > 0)
          oneRow.addElement(singleLicense.getConcurrInUseConcurrLicenses());
      else
          oneRow.addElement(String.valueOf((int)(inuse)));
      // The three reservation identifiers fill the user, group and node id columns, in that order.
      oneRow.addElement(singleLicense.getPulResUserId());
      oneRow.addElement(singleLicense.getPulResGroupId());
      oneRow.addElement(singleLicense.getPulResNodeId());            
      oneRow.addElement(singleLicense.getServerName());
      // Epoch seconds times 1000L gives the millisecond value Date takes, computed as a long.
      oneRow.addElement(df.format(new Date(singleLicense.getConcurrStartDate() * 1000L)));
      oneRow.addElement(df.format(new Date(singleLicense.getConcurrExpDate() * 1000L)));
      oneRow.addElement(singleLicense.getConcurrAnnotation());
      oneRow.addElement(singleLicense.getConcurrTimeStamp());
      oneRow.addElement(singleLicense.getHighWaterMarkString());
      oneRow.addElement(Integer.toString(singleLicense.getThreshold()));
      oneRow.addElement(singleLicense.getPuclString());
      data1.addElement(oneRow);
      licenseList.addElement(singleLicense);
      fireTableDataChanged();
  }
  
  /**
   * Builds the same row as addRow and inserts it at index row, valid from 0 through getRowCount().
   */
  public void insertRow(int row, ADMJLicC singleLicense) 
  {
      Vector oneRow = new Vector();
      nf.setGroupingUsed(false); // don't treat thousand separators as part of the number
      oneRow.addElement(singleLicense.getConcurrIconID());
      oneRow.addElement(singleLicense.getConcurrConcurrLicenses());
      float inuse=0;
      try 
      {
          inuse = nf.parse(singleLicense.getConcurrInUseConcurrLicenses()).floatValue();
      }
      catch (ParseException e) 
      {
          e.printStackTrace();
      }
      // keep the raw text only when the value has a fractional part
      if ((inuse+1) % (int)(inuse+1) > 0)
          oneRow.addElement(singleLicense.getConcurrInUseConcurrLicenses());
      else
          oneRow.addElement(String.valueOf((int)(inuse)));
      oneRow.addElement(singleLicense.getPulResUserId());
      oneRow.addElement(singleLicense.getPulResGroupId());
      oneRow.addElement(singleLicense.getPulResNodeId());  
      oneRow.addElement(singleLicense.getServerName());
      oneRow.addElement(df.format(new Date(singleLicense.getConcurrStartDate() * 1000L)));
      oneRow.addElement(df.format(new Date(singleLicense.getConcurrExpDate() * 1000L)));
      oneRow.addElement(singleLicense.getConcurrAnnotation());
      oneRow.addElement(singleLicense.getConcurrTimeStamp());
      oneRow.addElement(singleLicense.getHighWaterMarkString());
      oneRow.addElement(Integer.toString(singleLicense.getThreshold()));
      oneRow.addElement(singleLicense.getPuclString());
      // Updating licenseList first keeps the vectors aligned: a bad index throws before data1 is
      // modified.
      licenseList.insertElementAt(singleLicense, row);
      data1.insertElementAt(oneRow, row);
      fireTableDataChanged();
   }
  
  public int getColumnCount() 
  {
      return columnNames1.length;
  }
  
  public int getRowCount() 
  {
      return data1.size();
  }
  
  public Object getValueAt(int row, int col) 
  {
      // Indexes the row Vector, then the column within it; an out-of-range value throws.
      return ((Vector)data1.elementAt(row)).elementAt(col);
  }
  
  
  public String getColumnName(int col) 
  {
      return columnNames1[col].toString();
  }
  
  public boolean isCellEditable(int row, int col) 
  {
      return false;
  }

  /**
   * Removes the row's cells and its license at the same index, then reports one deleted row.
   */
  public void deleteOneRow(int rownum) 
  {
      data1.removeElementAt(rownum);
      licenseList.removeElementAt(rownum);
      fireTableRowsDeleted(rownum, rownum);
  }

  /**
   * Both vectors are emptied before the full-change event, so listeners see zero rows.
   */
  public void deleteAllRow() 
  {
      data1.removeAllElements();
      licenseList.removeAllElements();
      fireTableDataChanged();
  }
}
