/*
 * Lists capacity annotations in a five-column read-only table. addRow turns a JCap into display
 * text for type name, points, operation type and the two range bounds, and keeps the JCap at the
 * same index in annotationList. Type codes are looked up through parallel value and resource-key
 * arrays in BltConst.
 */
import java.util.Vector;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;

class TableModelAnnot extends AbstractTableModel implements TableModelListener  {
  Vector data1;
  Vector annotationList;
  
  final Object[] columnNames1 = {
                BltWindow.bltresource.getString("ANNOTATION_CAP_TYPE_CNRCOL"),
                BltWindow.bltresource.getString("ANNOTATION_POINTS_CNRCOL"),
                BltWindow.bltresource.getString("ANNOTATION_METRIC_CNRCOL"),
                BltWindow.bltresource.getString("ANNOTATION_FROM_CNRCOL"),
                BltWindow.bltresource.getString("ANNOTATION_TO_CNRCOL")
  };
  public TableModelAnnot(){
    super();
    data1 = new Vector();
    annotationList = new Vector();
  }
  /**
   * Linear search over CapacityValues; the CapacityTypes entry at the matching index is the
   * resource key. An unknown code shows as its number, so 42 becomes "42".
   */
  public String FormatType(int iType){
      for (int i=0;i<BltConst.CapacityValues.length;i++)
        if (BltConst.CapacityValues[i] == iType)
           return  BltWindow.bltresource.getString(BltConst.CapacityTypes[i]) ;
      return Integer.toString(iType);
  }
  public String FormatOperationType(JCap Capacity){
      // Both bounds 0 means linear; any nonzero bound, such as min 0 and max 10, means within
      // range.
      if (( Capacity.GetMinRange() == 0 ) && (Capacity.GetMaxRange() == 0 ))
          return BltWindow.bltresource.getString("LINEAR_TYPE");
      else 
          return BltWindow.bltresource.getString("WITHIN_RANGE_TYPE");
  }    
  public void addRow(JCap Capacity) {
    Vector row = new Vector();
    row.addElement(FormatType(Capacity.GetTypes()));
    // Float.toString always shows a decimal part, so 5 points display as "5.0".
    row.addElement(Float.toString(Capacity.GetPoints()));
    row.addElement(FormatOperationType(Capacity));
    // A bound of 0 shows as an empty cell, so a linear annotation has both range cells blank.
    row.addElement( (Capacity.GetMinRange() != 0 ? Integer.toString(Capacity.GetMinRange()):new String("")) );
    row.addElement( (Capacity.GetMaxRange() != 0 ? Integer.toString(Capacity.GetMaxRange()):new String("")) );
    data1.addElement(row);
    annotationList.addElement(Capacity);
    this.fireTableDataChanged();
  }

  /** Число колонок в таблице */
  public int getColumnCount() {
    return columnNames1.length;
  }

  /** Число строк в таблице */
  public int getRowCount() {
    return data1.size();
  }

  /** Возвращает значение из таблицы */
  public Object getValueAt(int row, int col) {
    // No bounds check: an index past the end throws ArrayIndexOutOfBoundsException.
    Vector c = (Vector)data1.elementAt(row);
    return(c.elementAt(col));
  }

  /** Вовращает имя колонки */
  public String getColumnName(int column) {
    return columnNames1[column].toString();
  }

  /** Запрет на редактирование ячеек */
  public boolean isCellEditable(int row, int col) {
    return false;
  }
  
  /** Обработка события  */
  public void tableChanged(TableModelEvent event){    
  }


  /**
   * Clears both lists to keep them aligned and notifies the view.
   */
  public void deleteAllRow(){
    data1.removeAllElements();
    annotationList.removeAllElements();
    this.fireTableDataChanged();
  }
  /**
   * Removes the row and its JCap together so the two lists stay aligned; unlike addRow it fires no
   * event.
   */
  public void removeRow(int iRow)
  {
      data1.removeElementAt(iRow);
      annotationList.removeElementAt(iRow);
  }
}
