/*
 * Backs a read-only table whose rows can describe either bundles or products. Each add or insert
 * puts a six-cell row in data1 and the source object at the same index in ElementList, so a row
 * index also finds its object. Column 0 is typed ImageIcon, which lets the view draw it as an
 * icon; the other columns are plain objects.
 */
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;

class TableModel2 extends AbstractTableModel implements TableModelListener{

  Vector data1 = null;
  /**
   * Holds ADMJBndl and ADMJVPrd objects mixed together, in the same order as the rows of data1.
   */
  Vector ElementList = new Vector();
  BltWindow MainWindow = null;
  final Object[] columnNames1 = {
      " ",      
      BltWindow.bltresource.getString("MAIN_NAME_CNRCOL"),
      BltWindow.bltresource.getString("MAIN_VERSIO_CNRCOL"),
      BltWindow.bltresource.getString("MAIN_VENDOR_CNRCOL"),
      BltWindow.bltresource.getString("MAIN_BUNDLE_ID_CNRCOL"),                              
      BltWindow.bltresource.getString("MAIN_BUNDLE_STATUS_CNRCOL")
  };
  public TableModel2(BltWindow Main) {
    super();
    data1 = new Vector();
    MainWindow = Main;
  }


  public void addRow(ADMJBndl Bndl) {
    Vector row = new Vector();
    row.addElement(Bndl.getIcon());
    row.addElement(Bndl.getName());
    row.addElement(Bndl.getVersion());
    // The vendor column is left blank for bundles.
    row.addElement("");
    row.addElement(Bndl.getID());
    row.addElement(Bndl.getStateString());
    data1.addElement(row);
    ElementList.addElement(Bndl);
    this.fireTableDataChanged();
    
  }

  public Object ElementAt(int iRow){
    return ElementList.elementAt(iRow);
  }

  public int getColumnCount() {
    return columnNames1.length;
  }

  public int getRowCount() {
    return data1.size();
  }
  /**
   * Finds the first bundle whose getADMCBundle equals ID, passes iPercent to it and stops.
   * Products are skipped by the type check, no match does nothing, and no change event is fired.
   */
  public void   UpdateBundle(long ID, int iPercent){
      int i;
      for (i=0;i< ElementList.size(); i++)
      {
          Object OBund = ElementList.elementAt(i);
          if (OBund instanceof ADMJBndl)
          {
              ADMJBndl Bund = (ADMJBndl) OBund;
              if (Bund.getADMCBundle() == ID)
              {
                  Bund.SetActualNumber(iPercent);
                  return;
              }
          }
      }
  }

  /**
   * No bounds check: a row or column past the end throws ArrayIndexOutOfBoundsException.
   */
  public Object getValueAt(int row, int col) {
    Vector c = (Vector)data1.elementAt(row);
    return(c.elementAt(col));
  }
    
  public void insertRow(ADMJBndl Bndl, int iRow) {
    Vector row = new Vector();
    row.addElement(Bndl.getIcon());
    row.addElement(Bndl.getName());
    row.addElement(Bndl.getVersion());
    row.addElement("");
    row.addElement(Bndl.getID());
    row.addElement(Bndl.getStateString());
      // Row and object are inserted at the same index so later rows of both vectors shift
      // together.
      data1.insertElementAt(row, iRow);
      ElementList.insertElementAt(Bndl, iRow);
    this.fireTableDataChanged();
  }

  public String getColumnName(int column) {
    return columnNames1[column].toString();
  }


  public boolean isCellEditable(int row, int col) {
    return false;
  }



  public void mousePressed(MouseEvent event) {
    
  }
  public void deleteAllRow(){
    data1.removeAllElements();
    ElementList.removeAllElements();
    this.fireTableDataChanged();
  }
  /**
   * Removes the row and its object together; no change event is fired.
   */
  public void removeElementAt(int iRow){
    data1.removeElementAt(iRow);
    ElementList.removeElementAt(iRow);
  }
  /**
   * Inserts a product row at iRow holding icon ID, name, version and vendor, with the bundle ID
   * and status cells blank.
   */
  public void addProd(ADMJVPrd Prod, int iRow){
      Vector row = new Vector();
      row.addElement(Prod.getIconID());
      row.addElement(Prod.getProductName());
      row.addElement(Prod.getProductVersion());
      row.addElement(Prod.getVendorName());
      row.addElement("");
      row.addElement("");
      data1.insertElementAt(row, iRow);
      ElementList.insertElementAt(Prod, iRow);
      this.fireTableDataChanged();
  }
  /**
   * Only prints the event type code to standard output.
   */
  public void tableChanged(TableModelEvent event){
    System.out.println(event.getType());
  }  
    static Class class$imageIcon;
    static Class class$object;

    public Class getColumnClass(int i)
    {
        if(i == 0)
            return class$imageIcon != null ? class$imageIcon : (class$imageIcon = class$("javax.swing.ImageIcon"));
        else
            return class$object != null ? class$object : (class$object = class$("java.lang.Object"));
    }

 
    static Class class$(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }
}
