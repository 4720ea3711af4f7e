/*
 * Shows a dialog that lists clusters in a table and lets the user create a cluster, open a
 * selected cluster's active servers, or open a SelectWindow for it through the ADDREM item. The
 * constructor builds two matching menu sets, a menu bar and a right-click popup, and wires them to
 * the same action commands handled in actionPerformed. It then builds the table, its renderers and
 * the layout. Last, it calls init to load rows and setEnabledMenuItems to gate the Selected menus.
 * The mouse handlers refresh menu state, show the popup and open details on double-click. Actions
 * are matched by comparing localized resource strings, so each item's action command must equal
 * the string tested in actionPerformed.
 */
import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Enumeration;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.WindowConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;

public class ClusterWindow extends JDialog implements ActionListener, MouseListener{

   ClusterCreateWindow clusterCreateWindow ;
   SelectWindow  selectWindow ;
   ActiveServersWindow  activeServersWindow ;
    
   //fenetre principale
   BltWindow       bltWindow;

   /**
    * Set in the constructor to the instance being built, so it holds the most recently constructed
    * window.
    */
   private static ClusterWindow sharedDistr = null;
   
   
   //taille de l'ecran
   private Dimension size;
   
   private boolean licensesSet;
   //pop_up
   private JPopupMenu popup;   

   //le fichier  ----------- Clusters
   private JMenuBar menuBar;
   private JMenu clusters;   
   private JMenu  clustersPop; 
   private JMenuItem create, createPop;
   
   //le menu Selected
   private JMenu selected;  
   private JMenu    selectedPop;  
   private JMenuItem openasdetails,openasdetailsPop ;   
   private JMenuItem addrem ,addremPop ;
   
   //le menu Help   
   private JMenu clusterHelp; 
   private JMenu clusterHelpPop;   
   private JMenuItem clusterGenHelp,clusterGenHelpPop;

   private  String  panelTitle ;
 
   //table des clusters
   private  JTable           table;
   
   /**
    * Its clusterList is indexed directly by table row in actionPerformed and mousePressed, so row
    * order in the view must match list order.
    */
   private  TableModelCluster  tablemodel;

   /**
    * These seven columns are looked up by counting back from the model's last column, so the model
    * needs at least seven columns; with exactly seven, getColumnCount()-7 is 0 and the icon column
    * is the first.
    */
   private TableColumn clusterIconCnrCol;
   private TableColumn clusterNameCnrCol;
   private TableColumn clusterIDCnrCol;
   private TableColumn clusterStateCnrCol;
   private TableColumn clusterNumCnrCol;
   private TableColumn clusterNMinCnrCol;
   private TableColumn clusterNMaxCnrCol;
   
   
   private JScrollPane  scrollpane1 ;
   //le logo  des serveurs
   private ImageIcon  servericon;
   private Image      image ;
   
  private ADMJSvr  server;
  private ADMJFltr    filter;

  private ADMJSnap  pADMJSnap;


  private int  servercount ;
  private int  toDistribute ;
  
  private DetailsWindow detailsWindow;
   
 boolean isAddingMeteredProduct;
 boolean isDistributingMeteredProduct;
   
  BltQueryPane         querypane;

  private boolean anyChange = false;
  int tot1 = 0;


   public ClusterWindow(BltWindow bltWindow)
   {
    super(bltWindow,bltWindow.bltresource.getString("CLUSTER_WINDOW"));

    // On IRIX the dialog is not modal; elsewhere it is modal, so setVisible blocks its caller
    // until the dialog is disposed.
    if (System.getProperty("os.name").equalsIgnoreCase("IRIX"))
        setModal(false);
     else
        setModal(true);
      
    this.bltWindow=bltWindow;
    
    sharedDistr = this;
    
    pADMJSnap = new ADMJSnap();
    //ne ferme pas le programme -----les ecouteurs gerent 
    
    
    //gestionnaire d'evenements
    setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE );
    // Default closing is turned off, so this listener is the only close path; on IRIX it
    // re-enables the owner window before disposing.
    addWindowListener (new WindowAdapter() 
    	{
	   public void windowClosing (WindowEvent event) {
		  if (System.getProperty("os.name").equalsIgnoreCase("IRIX"))
   			  ClusterWindow.this.bltWindow.setEnabled(true);
	
		  ClusterWindow.this.dispose();
	   }
   });
   size = (Toolkit.getDefaultToolkit().getScreenSize());

   // The dialog takes half the screen width and 60% of its height; a 1920x1080 screen gives
   // 960x648, and centering then places it at (480, 216).
   setSize(new Float(size.width*0.5).intValue(),new Float(size.height*0.6).intValue());
//centrage de la fenetre
   Dimension labelSize = getSize();
   setLocation((int)((size.getWidth()  - labelSize.getWidth()) / 2),(int)((size.getHeight() - labelSize.getHeight()) / 2));

   popup = new JPopupMenu();
   // Turns on mouse event delivery for the dialog itself, in addition to the listeners added on
   // the table and scroll pane.
   this.enableEvents(AWTEvent.MOUSE_EVENT_MASK);

   menuBar         =  new JMenuBar();
   clusters        =  new JMenu( BltWindow.bltresource.getString("CLUSTER_FILE_MENITE"));
   clustersPop     =  new JMenu( BltWindow.bltresource.getString("CLUSTER_FILE_MENITE"));

   // Each mnemonic is the first character of a separate _ACK resource string, so those strings
   // must not be empty or charAt(0) throws.
   clusters.setMnemonic(BltWindow.bltresource.getString("CLUSTER_FILE_MENITE_ACK").charAt(0));
   clustersPop.setMnemonic(BltWindow.bltresource.getString("CLUSTER_FILE_MENITE_ACK").charAt(0));
   
   // Each menu item is built twice because a Swing component can have only one parent: one copy
   // goes in the menu bar, the other in the popup.
   clusters.add(create =    new JMenuItem(  BltWindow.bltresource.getString("CREATE_MENITE")));
   clustersPop.add(createPop =    new JMenuItem(  BltWindow.bltresource.getString("CREATE_MENITE")));
   
   // For a non-root user the create items are disabled and never get a listener or action command.
   if (bltWindow.IsNotRoot()){
   	create.setEnabled(false);
   	createPop.setEnabled(false);
   	}
   	
   else{
	   create.setMnemonic(BltWindow.bltresource.getString("CREATE_MENITE_ACK").charAt(0));
	   // The action command is the same resource text that actionPerformed compares against, which
	   // is how the click is routed.
	   create.setActionCommand(BltWindow.bltresource.getString("CREATE_MENITE"));
	   create.addActionListener(this);

	   createPop.setMnemonic(BltWindow.bltresource.getString("CREATE_MENITE_ACK").charAt(0));
	   createPop.setActionCommand(BltWindow.bltresource.getString("CREATE_MENITE"));
	   createPop.addActionListener(this);
   	}
   menuBar.add(clusters);
   popup.add(clustersPop);
   
   selected        =       new JMenu( BltWindow.bltresource.getString("CLUSTER_SELECTED_MENITE"));
   selected.setMnemonic(BltWindow.bltresource.getString("CLUSTER_SELECTED_MENITE_ACK").charAt(0));
   
   selected.add(openasdetails      = new JMenuItem( BltWindow.bltresource.getString("CLUSTER_DETAILS_MENITE")));
   
   selectedPop  =  new JMenu( BltWindow.bltresource.getString("CLUSTER_SELECTED_MENITE"));
   selectedPop.setMnemonic(BltWindow.bltresource.getString("CLUSTER_SELECTED_MENITE_ACK").charAt(0));
   selectedPop.add(openasdetailsPop      = new JMenuItem( BltWindow.bltresource.getString("CLUSTER_DETAILS_MENITE")));
      
   openasdetails.setActionCommand(BltWindow.bltresource.getString("CLUSTER_DETAILS_MENITE"));
   openasdetails.setMnemonic(BltWindow.bltresource.getString("CLUSTER_DETAILS_MENITE_ACK").charAt(0));
   openasdetails.addActionListener(this);

   openasdetailsPop.setActionCommand(BltWindow.bltresource.getString("CLUSTER_DETAILS_MENITE"));
   openasdetailsPop.setMnemonic(BltWindow.bltresource.getString("CLUSTER_DETAILS_MENITE_ACK").charAt(0));
   openasdetailsPop.addActionListener(this);   

   
   selected.add(addrem  = new JMenuItem(BltWindow.bltresource.getString("ADDREM_MENITE")));
   selectedPop.add(addremPop  = new JMenuItem(BltWindow.bltresource.getString("ADDREM_MENITE")));
   
   addrem.setActionCommand(BltWindow.bltresource.getString("ADDREM_MENITE"));
   addrem.setMnemonic(BltWindow.bltresource.getString("ADDREM_MENITE_ACK").charAt(0));
   addrem.addActionListener(this);

   addremPop.setActionCommand(BltWindow.bltresource.getString("ADDREM_MENITE"));
   addremPop.setMnemonic(BltWindow.bltresource.getString("ADDREM_MENITE_ACK").charAt(0));
   addremPop.addActionListener(this);   

   
   menuBar.add(selected);
   popup.add(selectedPop);

   clusterHelp        =       new JMenu( BltWindow.bltresource.getString("CLUSTER_HELP_MENITE"));
   clusterHelp.setMnemonic(BltWindow.bltresource.getString("CLUSTER_HELP_MENITE_ACK").charAt(0));
   
   // The help items get no action listener; they are tied to the help context through
   // enableHelpOnButton below.
   clusterHelp.add(clusterGenHelp = new JMenuItem( BltWindow.bltresource.getString("CLUSTER_MENU_HELP")));
   clusterGenHelp.setMnemonic(BltWindow.bltresource.getString("CLUSTER_MENU_HELP_ACK").charAt(0));


   clusterHelpPop        =       new JMenu( BltWindow.bltresource.getString("CLUSTER_HELP_MENITE"));
   clusterHelpPop.setMnemonic(BltWindow.bltresource.getString("CLUSTER_HELP_MENITE_ACK").charAt(0));
   
   clusterHelpPop.add(clusterGenHelpPop = new JMenuItem( BltWindow.bltresource.getString("CLUSTER_MENU_HELP")));
   clusterGenHelpPop.setMnemonic(BltWindow.bltresource.getString("CLUSTER_MENU_HELP_ACK").charAt(0));


   menuBar.add(clusterHelp);
   popup.add(clusterHelpPop);

   //positionner le contexte help
   BltWindow.mainHB.enableHelpKey(this.getRootPane(),"B_dClusM",null);
   // The F1 help key on the root pane and both help items all open the same "B_dClusM" help topic.
   BltWindow.mainHB. enableHelpOnButton( clusterGenHelp,"B_dClusM",null);
   BltWindow.mainHB. enableHelpOnButton( clusterGenHelpPop,"B_dClusM",null);

   try{
       // IsMainUser can throw; in that case the stack trace is printed and the ADDREM items stay
       // enabled.
       if (!bltWindow.IsMainUser()){
   	  addrem.setEnabled(false);
  	  addremPop.setEnabled(false);  	  
       }
   }
   catch (ADMJAcoreException excp){
   	excp.printStackTrace();
   	}

   //creation de l'entree
   tablemodel = new TableModelCluster();   
   table   = new JTable(tablemodel);

   table.sizeColumnsToFit(JTable.AUTO_RESIZE_ALL_COLUMNS);
   table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
   // Rows are 40 pixels tall so the server icon fits.
   table.setRowHeight(40); //pour le logo des serveurs
   // The table and, below, the scroll pane both report to this window, so clicks on empty viewport
   // space also refresh the menus and can show the popup.
   table.addMouseListener(this); 
   table.setBackground(Color.white);
   
   clusterIconCnrCol = table.getColumn(tablemodel.getColumnName(tablemodel.getColumnCount()-7));
   clusterNameCnrCol = table.getColumn(tablemodel.getColumnName(tablemodel.getColumnCount()-6));
   clusterIDCnrCol   = table.getColumn(tablemodel.getColumnName(tablemodel.getColumnCount()-5));
   clusterStateCnrCol   = table.getColumn(tablemodel.getColumnName(tablemodel.getColumnCount()-4));
   clusterNumCnrCol    = table.getColumn(tablemodel.getColumnName(tablemodel.getColumnCount()-3));
   clusterNMinCnrCol    = table.getColumn(tablemodel.getColumnName(tablemodel.getColumnCount()-2));
   clusterNMaxCnrCol    = table.getColumn(tablemodel.getColumnName(tablemodel.getColumnCount()-1));   
   
   //creation du client renderer pour l'image
   DefaultTableCellRenderer renderer = new DefaultTableCellRenderer()  {
		 	
		 // This setValue does not call super; only ImageIcon values are handled, so the icon
		 // column shows an icon with a fixed tooltip and no text.
		 public void setValue(Object value)   {
	            if (value instanceof ImageIcon) {
	               ImageIcon icon = (ImageIcon)value;           
	               setIcon(icon);
	               setToolTipText(bltWindow.bltresource.getString("SERVER_TOOLTIP_STRING"));
		       getAccessibleContext().setAccessibleDescription(bltWindow.bltresource.getString("SERVER_TOOLTIP_STRING"));
		       getAccessibleContext().setAccessibleName(bltWindow.bltresource.getString("SERVER_TOOLTIP_STRING"));	               	               
	            }
		}
      };
   
   
   DefaultTableCellRenderer stdrenderer = new DefaultTableCellRenderer()  {
		 	
		 public void setValue(Object value) 
		 {
	            super.setValue(value); 
	            // The tooltip repeats the cell text, so cut-off values can still be read; null
	            // becomes an empty tooltip.
	            setToolTipText(value == null? new String("") : value.toString());
		}
      };
      
   
   DefaultTableCellRenderer headerrenderer = new DefaultTableCellRenderer()  {
		 	
		 // The header cells copy the table header's colors, font and border, center their text and
		 // use that text as the tooltip.
		 public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) 
		 {

	         if (table != null) {
	             JTableHeader header = table.getTableHeader();

	             if (header != null) {
	                 setForeground(header.getForeground());
	                 setBackground(header.getBackground());
	                 setFont(header.getFont());
	             }
	         }
	         String strVal;  
            	 strVal = (value == null) ? new String(""): value.toString();
        	 setText(strVal);
	         setToolTipText(strVal);
	         setHorizontalAlignment(JLabel.CENTER);
	         setBorder(UIManager.getBorder("TableHeader.cellBorder"));
		 return this;
		}
      };
      
      // ====== set renderers on each column

      
	Enumeration columns = table.getColumnModel().getColumns();

	// Every column first gets the standard renderers; the icon renderer is assigned after this
	// loop, so it replaces the standard one on the first column.
	while (columns.hasMoreElements())
	{
		TableColumn column = (TableColumn) columns.nextElement();
		column.setCellRenderer(stdrenderer);
		column.setHeaderRenderer(headerrenderer);
	}      
      
   //positionne l'image sur la premiere colonne
   clusterIconCnrCol.setCellRenderer(renderer);
      
   //creation du scrollpane  
   scrollpane1 = new JScrollPane(table); 
   scrollpane1.getViewport().setBackground(Color.white);
   scrollpane1.setBackground(Color.white);   
   scrollpane1.addMouseListener(this);  

   // The preferred size is 75% of the screen, but the dialog was already sized by setSize, so the
   // center region is limited by that size.
   scrollpane1.setPreferredSize(new Dimension(new Dimension(new Float(size.width*0.75).intValue(),new Float(size.height*0.75).intValue())));
   scrollpane1.setMinimumSize(new Dimension( new Dimension(size.width*0,new Float(size.height *0).intValue())));
   scrollpane1.setMaximumSize(new Dimension(new Dimension(size.width,new Float(size.height).intValue())));


   image = Toolkit.getDefaultToolkit().getImage(getClass().getResource(BltIcon.SERVER_ICON));
   servericon   = new ImageIcon(image);

   JPanel panel=new JPanel();
   panel.setLayout(new BorderLayout());
   panel.setAlignmentX(Component.LEFT_ALIGNMENT);
   panel.setAlignmentY(Component.TOP_ALIGNMENT);  
   panel.add(menuBar,BorderLayout.NORTH);
   
   getContentPane().setBackground(Color.white);
   getContentPane().add(panel,BorderLayout.NORTH);
   getContentPane().add(scrollpane1,BorderLayout.CENTER);  
   // The last row is selected only when there are two or more rows; a single row is left
   // unselected.
   if(tablemodel.getRowCount() > 1)
       table.setRowSelectionInterval(tablemodel.getRowCount()-1,tablemodel.getRowCount()-1);
       
   // init runs before setEnabledMenuItems, so the Selected menus reflect the selection after the
   // rows are loaded.
   init();
   setEnabledMenuItems(); 
   }



/**
 * Rebuilds the table from scratch: it clears all rows, restarts the cluster enumeration, then
 * appends one row per cluster until the enumeration signals its end.
 */
public void init(){
	ADMJClst  cluster=null;
	
	//vider la table
	tablemodel.deleteAllRow();
	
    	try{	
    		// Restarts the enumeration; GetNextCluster then fills the object passed to it on each
    		// call.
    		pADMJSnap.InitClustersList( );
		// The loop only ends through an exception. NoMoreElementsException is the normal end, and
		// the ADMJClst created on that last pass is dropped.
		while (true) {
			// A new ADMJClst is made on each pass, so each row gets its own object.
			cluster = new ADMJClst();
			pADMJSnap.GetNextCluster(cluster );


        		//J'associe a chaque cluster une image
			image = Toolkit.getDefaultToolkit().getImage(getClass().getResource(BltIcon.SERVER_ICON));
			cluster.setIcon(new ImageIcon(image));

			// The state text is computed before the row is added, so the table shows it.
			cluster.setStateString();
			tablemodel.addRow(cluster);
		}		
	}	
        catch (NoMoreElementsException excp){
		 System.out.println("No more servers");

	}
        catch (ADMJAcoreException excp){
		System.out.println("ADMJAcoreException");
		// Another error shows a dialog with the exception message; rows added before the failure
		// stay in the table.
		new HelpDialog4(this, excp.getMessage(),true).setVisible(true);
		}
	validate();    	
   }		


/**
 * Enables the whole Selected menu, in both the bar and the popup, only when a row is selected;
 * with single selection that means exactly one row.
 */
public void  setEnabledMenuItems(){
    int answer=0;
    
    if (table.getSelectedRowCount()==0) {
    	             selected.setEnabled(false);
    	             selectedPop.setEnabled(false);
		     }
    else {
	      selected.setEnabled(true);
	      selectedPop.setEnabled(true);
 	      }

}

 
 public void actionPerformed(ActionEvent e)
 {

  	try{ 	
	// The help command is skipped here.
	if(! e.getActionCommand().equals(BltWindow.bltresource.getString("CLUSTER_MENU_HELP"))){
	   	if (e.getActionCommand().equals(BltWindow.bltresource.getString("CREATE_MENITE"))){
	   	      clusterCreateWindow = new ClusterCreateWindow(this, bltWindow);
	   	      clusterCreateWindow.setVisible(true);
	   	      clusterCreateWindow.nameEntry.requestFocus();
	   	      }	        
		else if (e.getActionCommand().equals(BltWindow.bltresource.getString("ADDREM_MENITE"))){
	    		// With no selected row, ADDREM does nothing.
	    		if (table.getSelectedRow() != -1){
				selectedCluster = (ADMJClst)(tablemodel.clusterList.elementAt(table.getSelectedRow())); 

				selectWindow = new SelectWindow(bltWindow, this, 1, 34021, selectedCluster);
				selectWindow.setVisible(true);
				}	    		
	    		}

	    	
	    		
		else if(e.getActionCommand().equals(BltWindow.bltresource.getString("CLUSTER_DETAILS_MENITE"))){
			if (table.getSelectedRow() != -1){
				selectedCluster = (ADMJClst)(tablemodel.clusterList.elementAt(table.getSelectedRow())); 
				// On IRIX this dialog is disabled before the details window opens.
				if (System.getProperty("os.name").equalsIgnoreCase("IRIX"))
	        			setEnabled(false);
	
				activeServersWindow = new ActiveServersWindow(this, 35000, selectedCluster,null, 0);
				activeServersWindow.setVisible(true);
				}
		   	      
			}

  
	}
	}
	catch (Exception ex) {
		// Any exception from these actions is reported as the generic ADM-10725 message, and the
		// original exception text is not shown.
		new HelpDialog4(this, "ADM-10725: " + bltWindow.msgadmresource.getString("10725"),true).setVisible(true);
	   	
	   	return;
	   	}
}


 /**
  * The cluster most recently acted on, set from the selected row by the menu actions and by
  * double-click.
  */
 ADMJClst  selectedCluster;
 
 ADMJVPrd   pADMJVPrd;


  public void mouseClicked(MouseEvent event)                    
  { 

     setEnabledMenuItems();

     
      
  }
  
  public void disableMenu(){
  	}

            

  /**
   * The popup trigger is checked on both press and release because platforms differ on which event
   * is the trigger.
   */
  public void mousePressed(MouseEvent event)                    
  { 
  
       setEnabledMenuItems();     

     if (event.isPopupTrigger())
     	{ popup.show(event.getComponent(), event.getX(), event.getY());}

    // A double-click opens the same details window as the details menu item, with a wait cursor
    // shown while it is created.
    if (event.getClickCount()==2){
        this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

	  if (table.getSelectedRow() != -1){
	    	selectedCluster = (ADMJClst)(tablemodel.clusterList.elementAt(table.getSelectedRow())); 
	 	activeServersWindow = new ActiveServersWindow(this, 35000, selectedCluster,null, 0);
		activeServersWindow.setVisible(true);
		}
	  this.setCursor(Cursor.getDefaultCursor());
	}	      
     }

  public void mouseReleased(MouseEvent event)                   
  {
     if (event.isPopupTrigger())
     	{ popup.show(event.getComponent() , event.getX(), event.getY());}
     }
     
   public void mouseEntered(MouseEvent event)                    
  {
  
  }

  public void mouseExited(MouseEvent event)        
  { 
  }   
}
