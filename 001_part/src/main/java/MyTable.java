/*
 * A JTable that, after each model change, refits its column widths to the table width.
 */
import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableModel;

class MyTable extends JTable{

   public MyTable(TableModel pTableModel){
   
      super(pTableModel);
   
   }
   
   public JTableHeader createDefaultTableHeader(){
   
      return super.createDefaultTableHeader();
   
   }

   public void tableChanged(TableModelEvent e){
          
         super.tableChanged(e);
         // 4 is JTable.AUTO_RESIZE_ALL_COLUMNS, so every column shares the width change.
         sizeColumnsToFit(4);
            
   }

}
