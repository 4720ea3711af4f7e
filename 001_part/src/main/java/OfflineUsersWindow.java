/*
 * Shows one product's users in a panel: a status label on top and a scrolling table below, one row
 * per user, each row with the same user icon. displayLicenses asks the product to build its user
 * list, then pulls users one at a time until the product signals the end with
 * NoMoreElementsException. Each user becomes a row and is counted in usercount. CreateLicenses
 * empties the table before that fill, and setStatusArea prints the count from the latest fill, so
 * it belongs after one. Core errors open a HelpDialog4 over the details window, and a popup menu
 * offers context help.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Component;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Enumeration;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;

public class OfflineUsersWindow extends JPanel implements MouseListener{
   private int concurrType;
   private int usrType;
   private JLabel statusUser;
   private JTable table;
   private TableModelUser tablemodeluser;

   private JScrollPane scrollpane1;
   private Dimension size;

   JPopupMenu popup;
   JMenuItem generalHelp;

   private TableColumn clicon;
   private TableColumn clname;
   private TableColumn clgroup;
   private TableColumn clnode;
   private TableColumn clacid;
   private TableColumn cltime;
   private TableColumn cldate;
   private TableColumn clendReservation;
   private TableColumn clcap;
   private TableColumn clsernumb;
   private TableColumn clserver;

   BltWindow bltWindow;
   DetailsWindow frameWindow;

   private ADMJVPrd pADMJVPrd;
   private ADMJUsr pADMJUsr;

   private ImageIcon usericon;
   private Image image;
   private int usercount;

   /**
    * pFrameWindow must not be null, because its size sets the table and scroll pane sizes below.
    */
   public OfflineUsersWindow(int pConcurrType, int pUsrType, BltWindow window, DetailsWindow pFrameWindow){
      //Windows local
      bltWindow = window;
      frameWindow = pFrameWindow;

      //global values
      concurrType = pConcurrType;
      usrType = pUsrType;
      //Component Menu popuptriggermnue
      popup      = new JPopupMenu();
      popup.add(generalHelp=new JMenuItem(BltWindow.bltresource.getString("HELP_MENITE")));
      generalHelp.setMnemonic(BltWindow.bltresource.getString("HELP_MENITE_ACK").charAt(0));
      // The panel and the popup's help item both open the same help topic key.
      BltWindow.mainHB.enableHelpKey(this,"B_ConOffU", null);
      BltWindow.mainHB.enableHelpOnButton(generalHelp,"B_ConOffU", null);
	   // Layout of main-dialog
	   setLayout(new BorderLayout());

      statusUser            = new JLabel();
      statusUser.setPreferredSize(new Dimension(150, 20));

      size=Toolkit.getDefaultToolkit().getScreenSize();
      // Three quarters of the screen, truncated to whole pixels; a 1920 by 1080 screen gives 1440
      // by 810.
      setSize(new Float(size.width*0.75).intValue(),new Float(size.height*0.75).intValue());

      // Draws only ImageIcon values, with a tooltip and accessible name; other values get no text
      // because the superclass setValue is not called.
      DefaultTableCellRenderer iconRenderer = new DefaultTableCellRenderer(){
         public void setValue(Object value){
            if (value instanceof ImageIcon){
               setIcon((ImageIcon)value);
               setToolTipText(BltWindow.bltresource.getString("USER_TOOLTIP_STRING"));
               getAccessibleContext().setAccessibleDescription(BltWindow.bltresource.getString("USER_TOOLTIP_STRING"));
               getAccessibleContext().setAccessibleName(BltWindow.bltresource.getString("USER_TOOLTIP_STRING"));
            }
         }
      };

      // Each cell's tooltip repeats its text, or is empty for null, so cut-off values can still be
      // read.
      DefaultTableCellRenderer cellRenderer = new DefaultTableCellRenderer(){
         public void setValue(Object value){
            super
             .setValue(value);

            setToolTipText((value == null) ? new String("")
                                             : value.toString());
         }
      };

	   // Takes colours and font from the table's header when there is one, centres the title, uses
	   // the look-and-feel header border, and repeats the title as a tooltip.
	   DefaultTableCellRenderer headerRenderer = new DefaultTableCellRenderer(){
		   public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

			   if (table != null){

			      JTableHeader header=table.getTableHeader();

				   if (header != null){

					   setForeground(header.getForeground());
					   setBackground(header.getBackground());
					   setFont(header.getFont());

				   }

			   }

			   String text = (value == null) ? new String("") : value.toString();

			   setText(text);
			   setToolTipText(text);
			   setHorizontalAlignment(SwingConstants.CENTER);
			   setBorder(UIManager.getBorder("TableHeader.cellBorder"));

			   return this;

		   }

	   };


      // The icon comes from a classpath resource next to this class, and one ImageIcon is shared
      // by every row.
      image = Toolkit.getDefaultToolkit().getImage(this.getClass().getResource(BltIcon.USER4_ICON));
      usericon = new ImageIcon(image);

      tablemodeluser = new TableModelUser();

      table=new JTable(tablemodeluser);
      table.setRowHeight(30);

      // Columns are found by offset from the end of the model, so these are its last nine in this
      // order. With nine columns, the icon column is index 0 and server is index 8.
      clicon   = table.getColumn(tablemodeluser.getColumnName(tablemodeluser.getColumnCount() - 9));
      clname   = table.getColumn(tablemodeluser.getColumnName(tablemodeluser.getColumnCount() - 8));
      clgroup  = table.getColumn(tablemodeluser.getColumnName(tablemodeluser.getColumnCount() - 7));
      clnode   = table.getColumn(tablemodeluser.getColumnName(tablemodeluser.getColumnCount() - 6));
      clacid   = table.getColumn(tablemodeluser.getColumnName(tablemodeluser.getColumnCount() - 5));
      cldate   = table.getColumn(tablemodeluser.getColumnName(tablemodeluser.getColumnCount() - 4));
      clendReservation   = table.getColumn(tablemodeluser.getColumnName(tablemodeluser.getColumnCount() - 3));
      clcap     = table.getColumn(tablemodeluser.getColumnName(tablemodeluser.getColumnCount() - 2));
      clserver  = table.getColumn(tablemodeluser.getColumnName(tablemodeluser.getColumnCount() - 1));

      clicon.setMinWidth(15);
      clname.setMinWidth(150);
      clgroup.setMinWidth(150);
      clnode.setMinWidth(60);
      clacid.setMinWidth(40);
      cldate.setMinWidth(30);
      clendReservation.setMinWidth(30);
      clcap.setMinWidth(25);
      clserver.setMinWidth(160);

      // 0 is JTable.AUTO_RESIZE_OFF, so the minimum widths above hold and a wide table scrolls
      // sideways.
      table.setAutoResizeMode(0);

      // Every column first gets the text renderer and the centred header.
      Enumeration columns = (Enumeration)table.getColumnModel().getColumns();
      TableColumn column = null;

      while(columns.hasMoreElements()){

         column = (TableColumn)columns.nextElement();
         column.setCellRenderer(cellRenderer);
         column.setHeaderRenderer(headerRenderer);
      }

      // Must follow the loop, or the loop would overwrite the icon renderer with the text one.
      clicon.setCellRenderer(iconRenderer);

      scrollpane1=new JScrollPane(table);
      table.setBackground(Color.white);
      table.addMouseListener(this);
      table.setPreferredScrollableViewportSize(new Dimension(frameWindow.size.width,frameWindow.size.height));

      // scrollpane1
      scrollpane1.getViewport().setBackground(Color.white);
      scrollpane1.setBackground(Color.white);
      scrollpane1.setPreferredSize(new Dimension(frameWindow.size.width, frameWindow.size.height));
      scrollpane1.setMinimumSize(new Dimension(frameWindow.size.width, frameWindow.size.height));
      scrollpane1.setAlignmentX(scrollpane1.LEFT_ALIGNMENT);
      // Each horizontal arrow click scrolls 200 pixels.
      scrollpane1.getHorizontalScrollBar().setUnitIncrement(200);
      // The scroll pane listens too, so the popup can be raised outside the table rows.
      scrollpane1.addMouseListener(this);
      statusUser.setAlignmentX(statusUser.LEFT_ALIGNMENT);
      statusUser.setAlignmentY(statusUser.TOP_ALIGNMENT);
      add(statusUser, BorderLayout.NORTH);
      scrollpane1.setAlignmentX(scrollpane1.LEFT_ALIGNMENT);
      add(scrollpane1,BorderLayout.CENTER);

      setBackground(Color.white);
   }// end constructor



   /**
    * Only stores the product; the display methods use their own argument instead.
    */
   public void SetProduct(ADMJVPrd pProduct){
      pADMJVPrd = pProduct;
   }

   /**
    * Clears the rows first so a refill doesn't append to the previous list.
    */
   public void CreateLicenses(ADMJVPrd pProduct){
      tablemodeluser.deleteAllRow();
      displayLicenses(pProduct);
   }

   public void clearPopup(){
      popup.setVisible(false);
      repaint();
   }

   public void displayLicenses(ADMJVPrd pProduct){
      // Counts only the users added by this call, which setStatusArea later prints.
      usercount=0;

      try{
  	       // If the list can't be built, the error is shown and the table is left as it was.
  	       pProduct.InitUsersList(pProduct.ViewProduct(),usrType,0);
      }
      catch(ADMJAcoreException Ex){
		   HelpDialog4 msgdialog = new HelpDialog4(frameWindow, Ex.getMessage(),true);
		   msgdialog.setVisible(true);
         return;
      }

      try{

         // The loop ends only by exception; NoMoreElementsException is the normal end of the list.
         while(true){
	         pADMJUsr = new ADMJUsr();
	         pProduct.GetNextUser(pADMJUsr);
	         pADMJUsr.setUserIconID(usericon);
             usercount++;
	          tablemodeluser.addRow(pADMJUsr);
	    }

      }
      catch(NoMoreElementsException NMEEx){
         // Selects the first row once at least one user was added.
         if(tablemodeluser != null && tablemodeluser.getRowCount() > 0)
            table.setRowSelectionInterval(0,0);

      }
      catch(ADMJAcoreException Ex){
         // An error partway through keeps the rows already added, and usercount matches them.
         HelpDialog4 msgdialog = new HelpDialog4(frameWindow, Ex.getMessage(),true);
         msgdialog.setVisible(true);
      }
   }

   /**
    * Changes the parent of later error dialogs; sizes taken from the old window in the constructor
    * stay as they are.
    */
   public void SetWindow(DetailsWindow pFrameWindow){
      frameWindow = pFrameWindow;
   }

   public void mouseClicked(MouseEvent ev){
   }
   public void mouseEntered(MouseEvent ev){
   }
   public void mouseExited(MouseEvent ev){
   }

   public void mousePressed(MouseEvent ev){
      // The popup trigger is checked on both press and release because platforms differ on which
      // of the two events carries it.
      if(ev.isPopupTrigger()){
         popup.show(ev.getComponent(),ev.getX(),ev.getY());
      }
   }

   public void mouseReleased(MouseEvent ev){
      if(ev.isPopupTrigger()){
         popup.show(ev.getComponent(), ev.getX(),ev.getY());
         popup.setVisible(true);
      }
   }

   public void setStatusArea(){
      // Print the total number of listed users in the statusArea
      statusUser.setText(BltWindow.bltresource.getString("CONCURRUSERS_STATUS_TOTAL")+Integer.toString(usercount));
   }

}
