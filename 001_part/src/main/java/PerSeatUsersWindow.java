/*
 * Builds a Swing panel that shows seat-type users two ways: each server with its clients under it,
 * or each client with its servers under it, each as a tree on the left beside a table on the
 * right. The constructor reads every server and its clients from pADMJVPrd, then reads the servers
 * of each distinct client, filling two trees and two table models in one pass. A single JTable
 * shows one model at a time; the view menu items swap its model, the left tree and the menu bar,
 * and ViewPerServer records which view is active. Expanding a tree node inserts its children's
 * rows right after its own row and collapsing removes them, so the table rows follow the visible
 * tree rows; the selection listeners map one to the other by that order. Removing a client asks
 * for confirmation, deletes it through pADMJVPrd, then prunes both trees, the table rows and the
 * client count.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRootPane;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * View the users of all application servers type Seat administered through the current BLT.
 * Display users using two modes: 
 *	- Application Server
 *	- Application Client
 */


public class PerSeatUsersWindow extends JPanel
					implements ActionListener, 
								HelpInspector,
								MouseListener,
								ListSelectionListener,
								TreeExpansionListener,
								TreeSelectionListener {
	/**
	 * data members
	 */
	JPanel             		p;
	/**
	 * Scratch image reused each time an icon is loaded in the constructor and the double-click
	 * methods; it holds only the last image loaded.
	 */
	private Image 			image;
	
	Image image2;
	/**
	 * True while the servers view is shown; actionPerformed flips it, and the table selection
	 * listener reads it to pick which tree to follow.
	 */
	boolean ViewPerServer=true;  // boolean to indicate in which View we are
	
	private int concurrType;  //concurrency type
	
	DefaultTableCellRenderer         labelrenderer;
	DefaultTableCellRenderer         labelrenderer2;
	
	DefaultTreeModel treemodel;
		
	BltQueryPane		querypane;
	
	private JMenuBar mainMBApplicationServers;
	private JMenu view;
	private JMenu viewpop;  
	private JMenuItem byapplicationservers;  //View by ApplicationServer
	HelpDialog              Hp;
	private JMenuItem byapplicationclientspop;
	private JMenuItem byapplicationserverspop;
	private JMenuItem byapplicationclients;   //View by ApplicationClient
	private JMenu help;
	private JMenu helppop;
	private JMenuItem generalHelp;
	private JMenuItem generalHelppop;
	ListSelectionModel selectionModel;
	private JMenuBar mainMBApplicationClients; 
	private JMenu selected;
	private JMenu selectedpop;
	JPopupMenu popup;
	private JMenuItem remove;
	private JMenu viewClients;
	private JMenuItem byapplicationservers1;
	private JMenuItem byapplicationclients1;
	private JMenu helpClients;
	private JMenuItem generalHelpClients;
	
	JSplitPane sp;
	private JLabel statusServersText;
	private JLabel statusClientsText;
	private JSplitPane canvas;
	private JLabel applicationserver;
	private JLabel applicationclient;

	private JLabel bottomlabelserverslabel;
	private JLabel bottomlabelclientslabel;

	private JLabel bottomlabelservers;
	private JLabel bottomlabelclients;
	
	/**
	 * Hidden root of the servers tree: its children are servers labelled by node id, and their
	 * children are clients labelled by ACID.
	 */
	DefaultMutableTreeNode  root; //  root to be added in the tree
	/**
	 * Hidden root of the clients tree: its children are clients labelled by ACID, and their
	 * children are servers labelled by node id.
	 */
	DefaultMutableTreeNode  root2; //  root to be added in the tree
	/**
	 * The only table placed on screen; in the clients view its model is swapped to
	 * tablemodelapplicationclients, so row indexes taken from it refer to whichever model is
	 * showing.
	 */
	private MyJTable tableapplicationservers;   // table with rows and columns
	private JTable tableapplicationclients;   // table with rows and columns
	
	TableModelApplicationServers tablemodelapplicationservers;
	
	private TableModelApplicationClients tablemodelapplicationclients;
	
	private JScrollPane scrollpanetreeservers;
	private JScrollPane scrollpanetreeclients;
	private JScrollPane scrollpane2;
	private JScrollPane scrollpane1;

	private Dimension size;
	private Box box;
	
	/**
	 * The remove entries in the popup and in the clients menu bar start disabled. They are enabled
	 * only when a non-leaf node is selected in the clients tree and IsNotRoot returns false. They
	 * are disabled again on a leaf selection, after a deletion and on return to the servers view.
	 */
	JMenuItem removepop;
	private TableColumn iconClmn;
	private TableColumn nodeidClmn;
	private TableColumn groupClmn;
	private TableColumn nameClmn;
	private TableColumn acidClmn;
	private TableColumn startDateClmn;
	private TableColumn lastDateClmn;
	private TableColumn licensesClmn;
	ImageIcon servericon;
	ImageIcon usericon;
	/**
	 * the tree components
	 */
	private JTree treeCnr;
	private JTree treeCnr2;
	private DefaultMutableTreeNode app;
	private DefaultMutableTreeNode app2;
	private DefaultMutableTreeNode app3;
	private DefaultMutableTreeNode app4;
	private DefaultMutableTreeNode svr; // the server node in the tree

 	/**
 	 * Every server user read in the constructor is appended here, in read order.
 	 */
 	private Vector servers=new Vector();  //the vector of servers
 	
 	/**
 	 * Scratch list of distinct clients, kept to one entry per ACID through FindAcid; it is filled
 	 * during the server pass and drained to empty while the clients view is built.
 	 */
 	private Vector clients=new Vector();  //the vector of clients
 	
 	private JTree treeclients;
 	

	private ADMJLicC selectedConcurr;
	
	//pointers to objects of type ADMJUsr
	private ADMJUsr pADMJUsr;
	private ADMJUsr pADMJUsrC;
	
	private Boolean deletedAny;
	
	/**
	 * Static, so every instance shares one BltWindow, and each new window's constructor replaces
	 * it for all of them.
	 */
	static BltWindow bltWindow;
	
	DetailsWindow frameWindow;
	
	private JLabel waitText;
		
	private Thread deleteFromDBThread;
	
	// pointer to a ADMJVPrd object
	private ADMJVPrd pADMJVPrd;
	
	private ADMJUsr usr;
	
	private boolean remAll;

	private JRootPane rootPane;

	boolean isServersViewInitialized = false;
	
	boolean isACIDView = false;
	
	boolean isLightView = false;
	
	/**
	 * Sum of ClientsOf over all servers, so a client under two servers counts twice; DeleteAcid
	 * lowers it, and the clients status label shows it.
	 */
	private int iUserClientsMaxCount = 0;
	
	/**
	 * Count from UsersOf for the viewed product, shown in the servers status label; nothing
	 * changes it after construction.
	 */
	private int iUsersMaxCount = 0;

	/**
	 * the custom tree cell renderer
	 */
	private static class CellRenderer extends DefaultTreeCellRenderer {
	
	private boolean selected;
	
	private ImageIcon servericon;
	
	private ImageIcon usericon;
	
	private Image image;
	
	  /**
	   * Returns this same label for every cell, so each call must set both the icon and the text.
	   */
	  public Component getTreeCellRendererComponent(JTree tree, 
	                                                Object value,
	                                                boolean isSelected, 
	                                                boolean isExpanded, 
	                                                boolean isLeaf, 
	                                                int row, 
	                                                boolean hasFocus) {
		
		
		// The superclass call runs first so that selection colours, font and default text are set;
		// setIcon and setText after it override only the icon and the label.
		super.getTreeCellRendererComponent(tree, value, isSelected,
	            isExpanded, isLeaf, row, hasFocus);
		
	    image = Toolkit.getDefaultToolkit().getImage(getClass().getResource(BltIcon.SERVER_ICON));
	    servericon = new ImageIcon(image);
	    
			
		image=Toolkit.getDefaultToolkit().getImage(getClass().getResource(BltIcon.USER4_ICON));
		usericon = new ImageIcon(image);
	    	 
	 			
	    // In the servers tree, first-level nodes are servers and deeper nodes are clients. Both
	    // icons are reloaded on every call.
	    if (((DefaultMutableTreeNode)value).getLevel() > 1) {
	    	 setIcon(usericon);
	    	setText(value.toString()); 
	    	} else {
	    	setIcon(servericon);
	    	setText(value.toString());
	    }
	    return this;
	  }
	}
	/**
	 * the custom tree cell renderer
	 */
	private static class CellRenderer2 extends DefaultTreeCellRenderer {
	
	private boolean selected;
	
	private ImageIcon servericon;
	
	private ImageIcon usericon;
	
	private Image image;
	
	  public Component getTreeCellRendererComponent(JTree tree, 
	                                                Object value,
	                                                boolean isSelected, 
	                                                boolean isExpanded, 
	                                                boolean isLeaf, 
	                                                int row, 
	                                                boolean hasFocus) {
		
		
			// As in CellRenderer, the superclass sets the colours first, and this method then
			// overrides the icon and text.
			super.getTreeCellRendererComponent(tree, value, isSelected,
	            isExpanded, isLeaf, row, hasFocus);
		
	    image = Toolkit.getDefaultToolkit().getImage(getClass().getResource(BltIcon.SERVER_ICON));
	    servericon = new ImageIcon(image);

		image=Toolkit.getDefaultToolkit().getImage(getClass().getResource(BltIcon.USER4_ICON));
		usericon = new ImageIcon(image);
	    		    
	    // Clients tree: non-leaf nodes are clients and leaves are their servers, so a client with
	    // no servers under it is also a leaf and gets the server icon.
	    if (isLeaf) {
	    	 setIcon(servericon);
	        setText(value.toString());
	    	} else {
	    	setIcon(usericon);
	        setText(value.toString());
	    }
	    return this;
	  }
	}
		
	/**
	 * constructor
	 */
	public PerSeatUsersWindow(
					 int concurrType,
					 BltWindow bltWindow,
					 DetailsWindow frameWindow,
					 ADMJVPrd pADMJVPrd 
					 ) {
			this.bltWindow		= bltWindow; 
			// These icons are replaced during the read loops below, where each stored user gets
			// its own ImageIcon with a tooltip description.
			image	= Toolkit.getDefaultToolkit().getImage(getClass().getResource(BltIcon.SERVER_ICON));
			servericon	= new ImageIcon(image);
			image=Toolkit.getDefaultToolkit().getImage(getClass().getResource(BltIcon.USER4_ICON));
			usericon	= new ImageIcon(image);
	 		this.frameWindow 	= frameWindow;
			this.concurrType 	= concurrType;
			this.pADMJVPrd = pADMJVPrd; 
									
			setLayout(new BorderLayout());
						
			size = Toolkit.getDefaultToolkit().getScreenSize();
			
			// Panel sized to three quarters of the screen, truncated to int; a 1920x1080 screen
			// gives 1440x810. Later getSize() calls for the status split and the table scroll pane
			// read these values, so this must come first.
			setSize(new Float(size.width*0.75).intValue(),new Float(size.height*0.75).intValue());
			
			//	***********menubar for ApplicationServer view
				
			mainMBApplicationServers = new JMenuBar();
			
				
				// first menu: View
			
				view = new JMenu(BltWindow.bltresource.getString("VIEW_MENITE"));
				view.setMnemonic(BltWindow.bltresource.getString("VIEW_MENITE_ACK").charAt(0));
				
				// byapplicationservers gets no action command, so JMenuItem reports its text, the
				// same PERCLNUSR_AS_MENITE string, and actionPerformed still matches it.
				byapplicationservers = new JMenuItem(BltWindow.bltresource.getString("PERCLNUSR_AS_MENITE"));
				byapplicationservers.setMnemonic(BltWindow.bltresource.getString("PERCLNUSR_AS_MENITE_ACK").charAt(0));
				byapplicationservers.setSelected(true);
				byapplicationservers.setEnabled(true);
				
				view.add(byapplicationservers);
				
				
				byapplicationclients = new JMenuItem(BltWindow.bltresource.getString("PERCLNUSR_AC_MENITE"));
				byapplicationclients.setMnemonic(BltWindow.bltresource.getString("PERCLNUSR_AC_MENITE_ACK").charAt(0));
				byapplicationclients.setActionCommand(BltWindow.bltresource.getString("PERCLNUSR_AC_MENITE"));
				byapplicationclients.setEnabled(true);
				
				view.add(byapplicationclients);
				
				mainMBApplicationServers.add(view);
				
				//  second menu: Help
				
				help = new JMenu(BltWindow.bltresource.getString("HELP_MENITE"));
				help.setMnemonic(BltWindow.bltresource.getString("HELP_MENITE_ACK").charAt(0));
				help.add(generalHelp = new JMenuItem(BltWindow.bltresource.getString("PERCLNUSR_POPUP_MENU_HELP")));
				generalHelp.setMnemonic(BltWindow.bltresource.getString("PERCLNUSR_POPUP_MENU_HELP_ACK").charAt(0));
				mainMBApplicationServers.add(help);

				//***********Popup menu********
				// add the items to the popup menu
			
					popup = new JPopupMenu();
					
					
				// first popup item: Selected
				
					selectedpop = new JMenu(BltWindow.bltresource.getString("SELECTED_MENITE"));
					selectedpop.setMnemonic(BltWindow.bltresource.getString("SELECTED_MENITE_ACK").charAt(0));
				
						//  remove pop submenu
					
						selectedpop.add(removepop = new JMenuItem(BltWindow.bltresource.getString("REMOVE_MENITE")));
				
						removepop.setMnemonic(BltWindow.bltresource.getString("REMOVE_MENITE_ACK").charAt(0));
						removepop.setActionCommand(BltWindow.bltresource.getString("REMOVE_MENITE"));
						removepop.setEnabled(false);
						removepop.addActionListener(this);
						
						// One popup serves both views and every component that has this panel as
						// its mouse listener.
						popup.add(selectedpop);
							
						popup.addSeparator();
				
				//	second popup item: View
					viewpop = new JMenu(BltWindow.bltresource.getString("VIEW_MENITE"));
					viewpop.setMnemonic(BltWindow.bltresource.getString("VIEW_MENITE_ACK").charAt(0));
					
					byapplicationserverspop = new JMenuItem(BltWindow.bltresource.getString("PERCLNUSR_AS_MENITE"));
					byapplicationserverspop.setMnemonic(BltWindow.bltresource.getString("PERCLNUSR_AS_MENITE_ACK").charAt(0));
					byapplicationserverspop.setSelected(true);
					byapplicationserverspop.setEnabled(true);
			
					byapplicationserverspop.setActionCommand(BltWindow.bltresource.getString("PERCLNUSR_AS_MENITE"));
					byapplicationserverspop.addActionListener(this);
					
					viewpop.add(byapplicationserverspop);
					
					byapplicationclientspop = new JMenuItem(BltWindow.bltresource.getString("PERCLNUSR_AC_MENITE"));
					byapplicationclientspop.setMnemonic(BltWindow.bltresource.getString("PERCLNUSR_AC_MENITE_ACK").charAt(0));
					byapplicationclientspop.setActionCommand(BltWindow.bltresource.getString("PERCLNUSR_AC_MENITE"));
					byapplicationclientspop.setEnabled(true);
					byapplicationclientspop.setActionCommand(BltWindow.bltresource.getString("PERCLNUSR_AC_MENITE"));
					byapplicationclientspop.addActionListener(this);
					
					viewpop.add(byapplicationclientspop);
					
					popup.add(viewpop);
					
					popup.addSeparator();
				
				//	third popup item: Help
					
					helppop = new JMenu(BltWindow.bltresource.getString("HELP_MENITE"));
					helppop.setMnemonic(BltWindow.bltresource.getString("HELP_MENITE_ACK").charAt(0));
					
					helppop.add(generalHelppop = new JMenuItem(BltWindow.bltresource.getString("PERCLNUSR_POPUP_MENU_HELP")));
					generalHelppop.setMnemonic(BltWindow.bltresource.getString("PERCLNUSR_POPUP_MENU_HELP_ACK").charAt(0));
					popup.add(helppop);
					
					
				//  enable help for window
				
					BltWindow.mainHB.enableHelpKey(this,"B_sSeatU",null);
					// The help items get no ActionListener, and actionPerformed has no branch for
					// them; they are only registered with mainHB under topic B_sSeatU, and
					// enableHelpKey registers the whole panel under the same topic.
					BltWindow.mainHB.enableHelpOnButton(generalHelp,"B_sSeatU",null);
					BltWindow.mainHB.enableHelpOnButton(generalHelppop,"B_sSeatU",null);
					
					byapplicationservers.addActionListener(this);
					byapplicationclients.addActionListener(this);
					
						
		//  *****************menubar for ApplicationClient view
	
						
						mainMBApplicationClients = new JMenuBar();
						
							// first menu: Selected
						
							selected = new JMenu(BltWindow.bltresource.getString("SELECTED_MENITE"));
							selected.setMnemonic(BltWindow.bltresource.getString("SELECTED_MENITE_ACK").charAt(0));
						
								//  remove submenu
							
								selected.add(remove = new JMenuItem(BltWindow.bltresource.getString("REMOVE_MENITE")));
								remove.setMnemonic(BltWindow.bltresource.getString("REMOVE_MENITE_ACK").charAt(0));
								remove.setActionCommand(BltWindow.bltresource.getString("REMOVE_MENITE"));
								remove.addActionListener(this);
								remove.setEnabled(false);
								
								mainMBApplicationClients.add(selected);
						
							// second menu: View
						
								viewClients = new JMenu(BltWindow.bltresource.getString("VIEW_MENITE"));
								viewClients.setMnemonic(BltWindow.bltresource.getString("VIEW_MENITE_ACK").charAt(0));
								
								// Like byapplicationservers, this item and byapplicationclients1
								// have no action command and fall back to their text, which equals
								// the strings that actionPerformed compares.
								byapplicationservers1 = new JMenuItem(BltWindow.bltresource.getString("PERCLNUSR_AS_MENITE"));
								byapplicationservers1.setMnemonic(BltWindow.bltresource.getString("PERCLNUSR_AS_MENITE_ACK").charAt(0));
								byapplicationservers1.setSelected(true);
								byapplicationservers1.setEnabled(true);
								
								viewClients.add(byapplicationservers1);
								
								byapplicationclients1 = new JMenuItem(BltWindow.bltresource.getString("PERCLNUSR_AC_MENITE"));
								byapplicationclients1.setMnemonic(BltWindow.bltresource.getString("PERCLNUSR_AC_MENITE_ACK").charAt(0));
								byapplicationclients1.setEnabled(true);
								viewClients.add(byapplicationclients1);
 								
								mainMBApplicationClients.add(viewClients);
								
							// third menu: Help
						
								helpClients = new JMenu(BltWindow.bltresource.getString("HELP_MENITE"));
								helpClients.setMnemonic(BltWindow.bltresource.getString("HELP_MENITE_ACK").charAt(0));
								
								helpClients.add(generalHelpClients = new JMenuItem(BltWindow.bltresource.getString("PERCLNUSR_POPUP_MENU_HELP")));
								generalHelpClients.setMnemonic(BltWindow.bltresource.getString("PERCLNUSR_POPUP_MENU_HELP_ACK").charAt(0));
								
								mainMBApplicationClients.add(helpClients);
								BltWindow.mainHB.enableHelpOnButton(generalHelpClients,"B_sSeatU",null);

						
								byapplicationservers1.addActionListener(this);
								byapplicationclients1.addActionListener(this);
																
				// status labels of ApplicationClients and ApplicationServers
				
								statusServersText = new JLabel();
								statusServersText.setPreferredSize(new Dimension(180, 20));
								statusClientsText = new JLabel();
								statusServersText.setFont(new Font("Times",Font.BOLD,16));
								statusClientsText.setFont(new Font("Times",Font.BOLD,16));
								
								// Status row with the servers count on the left and the clients
								// count on the right, capped at 15 pixels tall and at the panel's
								// current width.
								canvas = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
								canvas.setMaximumSize(new Dimension(getSize().width, 15));
								canvas.setLeftComponent(statusServersText);
								canvas.setRightComponent(statusClientsText);
								canvas.setAlignmentX(Component.LEFT_ALIGNMENT);
								canvas.setAlignmentY(Component.TOP_ALIGNMENT);
																
								p=new JPanel();
								p.setLayout(new BorderLayout());
								
								//add the menubar 
								p.add(mainMBApplicationServers,BorderLayout.NORTH);
													
								p.add(canvas,BorderLayout.CENTER);
							
								// p stays in NORTH for the panel's whole life; actionPerformed
								// swaps only the menu bar inside it.
								this.add(p,BorderLayout.NORTH);
								
								bottomlabelserverslabel = new JLabel(BltWindow.bltresource.getString("PERCLNUSR_ASVIEW_STATXT"));
								
								bottomlabelclientslabel = new JLabel(BltWindow.bltresource.getString("PERCLNUSR_ACVIEW_STATXT"));
																
								DefaultTableCellRenderer iconRenderer =new DefaultTableCellRenderer()
							   {
								  public void setValue(Object value)
								  {
									// Only ImageIcon values are drawn. The tooltip and accessible
									// name use ImageIcon.toString(), which returns the description
									// set in the read loops, such as SERVER_TOOLTIP_STRING.
									if (value instanceof ImageIcon)
									{ 
									  setIcon((ImageIcon)value); setHorizontalAlignment(JLabel.CENTER);
									  
									  setToolTipText(value.toString());
									  getAccessibleContext().setAccessibleDescription(value.toString());
									  getAccessibleContext().setAccessibleName(value.toString());
									  
									  repaint();
									}
								  }
								};
								
								// the cellRenderer of our table
								DefaultTableCellRenderer cellRenderer = new DefaultTableCellRenderer() {
								  public void setValue(Object value) 
								  {
									super.setValue(value);
									// The tooltip repeats the cell text; a null value gives an
									// empty tooltip instead of failing.
									setToolTipText((value == null) ? new String("") : value.toString());
												  
								  }
								};
											
								
								// the headerRenderer of our table
								DefaultTableCellRenderer headerRenderer = new DefaultTableCellRenderer() {
								  public Component getTableCellRendererComponent(JTable table,
									  Object value,
									  boolean isSelected,
									  boolean hasFocus,
									  int row,
									  int column) 
								  {
									// Colours and font are copied from the table's own header when
									// one exists; a null table or header leaves the renderer's
									// previous settings.
									if (table != null) {
									  JTableHeader header = table.getTableHeader();
									  if (header != null) {
										setForeground(header.getForeground());
										setBackground(header.getBackground());
										setFont(header.getFont());
									  }
									}
									String                header_text = (value == null) ? new String("") : value.toString();
															  
									// Set the TableHeader text to the header renderer
									setText(header_text);
									setToolTipText(header_text); 
									setHorizontalAlignment(JLabel.CENTER);
											
									// Put a border like for other Headers in the JTable
									setBorder(UIManager.getBorder("TableHeader.cellBorder"));
											  
									return this;
								  }
								};
							

							// set the treecellrenderer and its icon

							CellRenderer renderer = new CellRenderer();
							
							CellRenderer2 renderer1 = new CellRenderer2();
							
							//root nodes
							root=new DefaultMutableTreeNode(" server root");
							root2=new DefaultMutableTreeNode("client root");
											    
							int i,j;
							i=j=0;
							
							// If UsersOf, model creation or InitUsersList throws
							// ADMJAcoreException, a dialog is shown and the constructor returns,
							// leaving only the menu bar and status area on the panel.
							try{
								// get the users maximum count only for SEAT type of application servers which are administered through the BLT
								iUsersMaxCount = pADMJVPrd.UsersOf(pADMJVPrd.ViewProduct(), 13);
								
								tablemodelapplicationservers=new TableModelApplicationServers();
								tablemodelapplicationclients=new TableModelApplicationClients();
												
								tableapplicationservers=new MyJTable(tablemodelapplicationservers);
																					 														
								tableapplicationservers.sizeColumnsToFit(JTable.AUTO_RESIZE_ALL_COLUMNS);
								tableapplicationservers.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
							
								// Table selections are mirrored into the active tree through
								// valueChanged(ListSelectionEvent); this selection model stays
								// with the table when setModel later swaps the data model.
								selectionModel=tableapplicationservers.getSelectionModel();
								selectionModel.addListSelectionListener(this);
	
								// init the list of server users 
								// based on concurrency type
								pADMJVPrd.InitUsersList(pADMJVPrd.ViewProduct(), 13, 0);
							}catch(ADMJAcoreException e){
								new HelpDialog4(
										frameWindow,
										e.getMessage(),
										true).setVisible(true);
								return;
							}
							
							// Server pass: each GetNextUser call fills a fresh ADMJUsr, which
							// becomes a row of the servers model, a node under root and an element
							// of servers. GetNextUser ends the list by throwing
							// NoMoreElementsException, so the clients-view build runs inside that
							// catch.
							try{
								int iClientCount = 0;
								while (true){
									//create a ADMJUsr with all description of hierarchic node
									pADMJUsr = new ADMJUsr();
									
									// A new object is made on each pass because the model, servers
									// and the tree keep the reference; reusing one object would
									// make every entry the same user.
									pADMJVPrd.GetNextUser(pADMJUsr);
																
									image	= Toolkit.getDefaultToolkit().getImage(getClass().getResource(BltIcon.SERVER_ICON));
									servericon	= new ImageIcon(image);
									servericon.setDescription(BltWindow.bltresource.getString("SERVER_TOOLTIP_STRING"));
									// The icon is stored on the user so that the icon column can
									// render it, with the description serving as its tooltip.
									pADMJUsr.setUserIconID(servericon);
									tablemodelapplicationservers.addRow(pADMJUsr);
									app=new DefaultMutableTreeNode(pADMJUsr.getPcNodeid());
										
									//add the hierarchic user to the vector of server users
									servers.addElement(pADMJUsr);
										
								// QueryTransClients prepares this server's client list for
								// GetNextClient, and ClientsOf gives its size. Example: servers
								// with 3 and 2 clients give iUserClientsMaxCount 5, even when one
								// client sits on both.
								pADMJVPrd.QueryTransClients(pADMJVPrd.ViewProduct(), pADMJUsr.getpADMCUsr());
								iClientCount = pADMJVPrd.ClientsOf(pADMJVPrd.ViewProduct(), 13, pADMJUsr.getpADMCUsr());
								iUserClientsMaxCount += iClientCount;
																																										
									// A NoMoreElementsException from GetNextClient ends only this
									// server's client list. Any ADMJAcoreException jumps to the
									// outer catch, so this server is then never added under root.
									try{
											// read the clients of this server until none is left
											while (true){
											
												pADMJUsrC = new ADMJUsr();

												pADMJVPrd.GetNextClient(pADMJUsrC);


												System.out.println(pADMJUsrC.getPcACID());
									
												//add the real user to the vector of clients if not already exist
												if(FindAcid(pADMJUsrC)){
												}else{
													clients.addElement(pADMJUsrC);
												}
												app2=new DefaultMutableTreeNode(pADMJUsrC.getPcACID());
									
												app.add(app2);
									
												image	= Toolkit.getDefaultToolkit().getImage(getClass().getResource(BltIcon.USER4_ICON));
												usericon	= new ImageIcon(image);
									
												usericon.setDescription(BltWindow.bltresource.getString("USER_TOOLTIP_STRING"));
												
												pADMJUsrC.setUserIconID(usericon);
												// Clients reach the servers model through
												// Addreserve, not addRow; treeExpanded later places
												// them after their server with addnewRow, found by
												// ACID through GetAcid.
												tablemodelapplicationservers.Addreserve(pADMJUsrC);
										
											}
													
										}catch(NoMoreElementsException e){
											System.out.println("NoMoreElementsException");
										}
									// add the server nodes at the first level in the tree											
									root.add(app);
								}
	
							}catch(NoMoreElementsException e1){
								System.out.println("NoMoreElementsException");
							// Clients pass: clients now holds each distinct ACID once. For each
							// client, in first-seen order, this adds a clients-model row and a
							// node under root2, then lists that client's servers through
							// InitUsersList with its getpADMCUsrC handle.
							try{	
								while(clients.size() > 0)
								{
									
									// Taking index 0 keeps the first-seen order and empties the
									// vector as it goes.
									ADMJUsr usr = (ADMJUsr)clients.remove(0);
									System.out.println(usr.getPcACID());
																		
									app3=new DefaultMutableTreeNode(usr.getPcACID());
																								
									image = Toolkit.getDefaultToolkit().getImage(getClass().getResource(BltIcon.USER4_ICON));
									
									usericon = new ImageIcon(image);
									usericon.setDescription(BltWindow.bltresource.getString("USER_TOOLTIP_STRING"));
									usr.setUserIconID(usericon);
									
									tablemodelapplicationclients.addRow(usr);
																		
									// init the list of server users for this client 
									pADMJVPrd.InitUsersList(pADMJVPrd.ViewProduct(),13,usr.getpADMCUsrC());
									try{
								
										while (true){
			
											pADMJUsr = new ADMJUsr();
			
												pADMJVPrd.GetNextUser(pADMJUsr);
											
											
											image = Toolkit.getDefaultToolkit().getImage(getClass().getResource(BltIcon.SERVER_ICON));
											servericon = new ImageIcon(image);
											servericon.setDescription(BltWindow.bltresource.getString("SERVER_TOOLTIP_STRING"));
											pADMJUsr.setUserIconID(servericon);
											// Servers of a client mirror clients of a server:
											// Addreserve now, addnewRow on expansion, with node
											// ids as the child labels.
											tablemodelapplicationclients.Addreserve(pADMJUsr);
																					
											app4 = new DefaultMutableTreeNode(pADMJUsr.getPcNodeid());
																						
											app3.add(app4);
																					
																					
										}
									}catch(NoMoreElementsException e2){
										// The client node joins root2 only in this catch, that is,
										// only when its server list ended normally.
										System.out.println("NoMoreElementsException");
										
									// add the client nodes at the first level in the tree											
									root2.add(app3);
								    } 
								}
							clients.removeAllElements();
                            }catch(ADMJAcoreException ne){
								// A failure in the clients pass shows a dialog but does not end
								// construction. The trees and table are still built from what was
								// read, and clients not yet taken from the vector are left out of
								// the clients view.
								System.out.println("ADMJAcoreException  in perseatuserswindow " + ne.getMessage());
							
								new HelpDialog4(
										  										 frameWindow,
										   										 ne.getMessage(),
										   										 true).setVisible(true);

						    } 		
							// The status labels show the counts gathered above; DeleteAcid later
							// refreshes the clients one.
							statusServersText.setText(BltWindow.bltresource.getString("PERCLNUSR_STATUS_SERVERS")+
							Integer.toString(iUsersMaxCount));
							statusClientsText.setText(BltWindow.bltresource.getString("PERCLNUSR_STATUS_CLIENTS")+
							Integer.toString(iUserClientsMaxCount));
													
						}catch(ADMJAcoreException e){
							// A failure in the server pass, including one while reading a server's
							// clients, shows a dialog and ends the constructor before the trees or
							// table are built.
							System.out.println("ADMJAcoreException  in perseatuserswindow " + e.getMessage());
							
							new HelpDialog4(
												   frameWindow,
													e.getMessage(),
													true).setVisible(true);
							
													 return;
						}
							
							// The tree models are created only now, after both roots are complete,
							// so the nodes added above need no model events.
							treemodel=new DefaultTreeModel(root);
							
							DefaultTreeModel treemodel2=new DefaultTreeModel(root2);
						
							treeCnr=new JTree(treemodel);
							
							treeCnr.setRootVisible(false);
							treeCnr.setShowsRootHandles(true);
							treeCnr.setRowHeight(30);
														
							// Only the servers tree is limited to single selection; the clients
							// tree keeps the JTree default mode.
							treeCnr.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION); 									
											
							// add a treeselectionlistener to respond to selections 			 
							treeCnr.addTreeSelectionListener(this);

							//add a treeexpansionlistener to respond to treeexpanded and collapsed  			
							treeCnr.addTreeExpansionListener(this);
							
							//add a MouseListener for the tree
							treeCnr.addMouseListener(this);
							
							// The clients tree gets the same listeners as the servers tree; each
							// handler checks the event source to tell the two trees apart.
							treeCnr2=new JTree(treemodel2);
							treeCnr2.addMouseListener(this);
							
							treeCnr2.addTreeSelectionListener(this);
							
							//add a treeexpansionlistener to respond to treeexpanded and collapsed  			
							treeCnr2.addTreeExpansionListener(this);
							
							treeCnr2.setRootVisible(false);
							treeCnr2.setShowsRootHandles(true);
							treeCnr2.setRowHeight(30);
														
									
							 // set some custom icons.
							 treeCnr.setCellRenderer(renderer);
							treeCnr2.setCellRenderer(renderer1);
							 
							// install the tree in a scrollpane 
							scrollpanetreeservers=new JScrollPane(treeCnr);
							scrollpanetreeclients=new JScrollPane(treeCnr2);
							
							
							scrollpanetreeservers.setAlignmentX(Component.LEFT_ALIGNMENT);
														
							scrollpanetreeservers.setAlignmentY(Component.BOTTOM_ALIGNMENT);
							
							scrollpanetreeclients.setAlignmentX(Component.LEFT_ALIGNMENT);
														
							scrollpanetreeclients.setAlignmentY(Component.BOTTOM_ALIGNMENT);
							
							// The table, both tree panes, the table scroll pane and the split pane
							// all use this panel as their mouse listener, so the popup can be
							// opened over any of them.
							tableapplicationservers.addMouseListener(this);															
							tableapplicationservers.setRowHeight(30);
							tableapplicationservers.removeEditor();
																																													
							// look up the columns of the table

							iconClmn =		 tableapplicationservers.getColumn(tablemodelapplicationservers.getColumnName(tablemodelapplicationservers.getColumnCount() - 8));
							// Column handles are found by the names of the last eight model
							// columns, from count-8 for the icon to count-1 for licenses, so the
							// model must have at least eight columns. With exactly eight, these
							// are columns 0 through 7.
							nodeidClmn =	 tableapplicationservers.getColumn(tablemodelapplicationservers.getColumnName(tablemodelapplicationservers.getColumnCount() - 7));
							groupClmn =		 tableapplicationservers.getColumn(tablemodelapplicationservers.getColumnName(tablemodelapplicationservers.getColumnCount() - 6));
							nameClmn =		 tableapplicationservers.getColumn(tablemodelapplicationservers.getColumnName(tablemodelapplicationservers.getColumnCount() - 5));
							acidClmn =		 tableapplicationservers.getColumn(tablemodelapplicationservers.getColumnName(tablemodelapplicationservers.getColumnCount() - 4));
							startDateClmn =	 tableapplicationservers.getColumn(tablemodelapplicationservers.getColumnName(tablemodelapplicationservers.getColumnCount() - 3));
							lastDateClmn =	 tableapplicationservers.getColumn(tablemodelapplicationservers.getColumnName(tablemodelapplicationservers.getColumnCount() - 2));
							licensesClmn =   tableapplicationservers.getColumn(tablemodelapplicationservers.getColumnName(tablemodelapplicationservers.getColumnCount() - 1));
							 
							// set the headerRenderer and the cellrenderer to each header cell
							Enumeration columns = tableapplicationservers.getColumnModel().getColumns();
							// Every column gets the text renderers first. The icon column's
							// renderer is replaced only after this loop, because setting it
							// earlier would let the loop overwrite it.
							while (columns.hasMoreElements()) {

							TableColumn column = (TableColumn)columns.nextElement();
								column.setCellRenderer(cellRenderer);
								column.setHeaderRenderer(headerRenderer);
													
							}
							// set the minimum width of the columns
							iconClmn.setMinWidth(15);
							// Minimum widths are in pixels; AUTO_RESIZE_ALL_COLUMNS shares out the
							// remaining width among all columns.
							nodeidClmn.setMinWidth(30);
							groupClmn.setMinWidth(25);
							nameClmn.setMinWidth(15);
							acidClmn.setMinWidth(15);
							startDateClmn.setMinWidth(15);
							lastDateClmn.setMinWidth(15);
							licensesClmn.setMinWidth(10);
								
							//icon renderer
						    iconClmn.setCellRenderer(iconRenderer);	
													
							scrollpane1 = JTable.createScrollPaneForTable(tableapplicationservers);
							scrollpane1.addMouseListener(this);
							scrollpane1.getViewport().setBackground(Color.white);
							scrollpane1.setBackground(Color.white);
							
							tableapplicationservers.setBackground(Color.white); 
							
							// frameWindow.size is read here, so it must be set before this window
							// is constructed.
							tableapplicationservers.setPreferredScrollableViewportSize(new Dimension(frameWindow.size.width, frameWindow.size.height));
							
							scrollpane1.setPreferredSize(new Dimension(frameWindow.size.width, frameWindow.size.height)); //set the correct size
							
							scrollpane1.setMinimumSize(new Dimension(100,getSize().height));
							scrollpane1.setMaximumSize(new Dimension(getSize().width,getSize().height));							
							
												
																					
							//	 we can now position and add the table with the scollpane to the panel
							sp = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
							sp.addMouseListener(this);								
							// The split is bounded between 100x400 and 400x400, and the tree panes
							// below prefer 200x400.
							sp.setMinimumSize(new Dimension(100, 400));
							sp.setMaximumSize(new Dimension(400, 400));
							scrollpanetreeservers.setPreferredSize(new Dimension(200, 400));
							scrollpanetreeclients.setPreferredSize(new Dimension(200, 400));
							scrollpanetreeservers.addMouseListener(this);
							sp.setBackground(Color.white);
							
							//left side container scrollpanetree with tree
							//r-side container table with scrollpane
							scrollpanetreeclients.addMouseListener(this);
							// actionPerformed swaps the left side between the two tree panes; the
							// right side keeps the one table.
							sp.setLeftComponent(scrollpanetreeservers);
							sp.setRightComponent(scrollpane1);
												
							add(sp,BorderLayout.CENTER);
							
											
	}
	
	
	/**
	 * The popup opens on press or on release, whichever the platform reports as the popup trigger,
	 * at the mouse position within the component that was clicked.
	 */
	public void mousePressed(MouseEvent me)
	{
			if(me.isPopupTrigger()){
			       	
					{
						
						popup.show(me.getComponent(), me.getX(), me.getY());
				   }
				}
		}
	public void mouseReleased(MouseEvent me)
	{  
		if(me.isPopupTrigger()){
		
				{
				popup.show(me.getComponent(), me.getX(), me.getY());
				}
				}
		}
	public void mouseEntered(MouseEvent me)
	{
			
		}
	public void mouseExited(MouseEvent me)
	{
			
		}
	public void mouseClicked(MouseEvent me)
	{
			
	}
	
	/**
	 * Linear search of clients by ACID with equals; it returns false on an empty vector. It keeps
	 * one entry per ACID while the server pass collects clients.
	 */
	public boolean FindAcid(ADMJUsr usr){
		
		for (int i=0; i< clients.size(); i++){
			if (((ADMJUsr)clients.elementAt(i)).getPcACID().equals(usr.getPcACID()))
				return true;
		}
		return false;
	}
	
	/**
	 * Hides the popup, its three submenus, and the View, Help and Selected menus of the two menu
	 * bars.
	 */
	public void clearPopup(){
		
		popup.setVisible(false);
		view.getPopupMenu().setVisible(false);
		viewpop.getPopupMenu().setVisible(false);
		selected.getPopupMenu().setVisible(false);
		selectedpop.getPopupMenu().setVisible(false);
		help.getPopupMenu().setVisible(false);
		helppop.getPopupMenu().setVisible(false);
	}
	
	
	/**
	 * Expansion inserts the expanded node's children as table rows right below its own row. The
	 * servers tree edits the servers model, and the clients tree edits the clients model.
	 */
	public void treeExpanded(TreeExpansionEvent event){
		
		if (event.getSource()==treeCnr){
			
			TreePath tp = event.getPath();
	
			DefaultMutableTreeNode node = (DefaultMutableTreeNode)event.getPath().getLastPathComponent();
		
			String nodeName = (String)node.getUserObject();
			
			tablemodelapplicationservers.printAcid();
			
			tablemodelapplicationservers.printList();
			
			int count = node.getChildCount();
			
			int pos = -1;
			
			DefaultMutableTreeNode child;
			
			int u = 0;
			
			pos = tablemodelapplicationservers.GetAcidPos(nodeName, 1);
		// the child rows are inserted right after the row of the node with id=nodeName
			u = pos;
			
			// u advances only when a row is inserted, which keeps the children in tree order.
			// Example: a parent at row 3 with children A and B puts A at row 4 and B at row 5; a
			// child that GetAcid cannot find is skipped.
			for (int i =0; i < count; i++){
				
				child = (DefaultMutableTreeNode)node.getChildAt(i);
						
				String acid= (String)child.getUserObject();
				
				if (tablemodelapplicationservers.GetAcid(acid) != null){
					
					tablemodelapplicationservers.addnewRow(tablemodelapplicationservers.GetAcid(acid), u + 1);
									
				u ++;
				
				}
						
			}
				// Selecting the expanded node fires valueChanged(TreeSelectionEvent), which puts
				// the table selection back on that node's row.
				treeCnr.setSelectionPath(tp);
			
				this.repaint();
				
		}else if (event.getSource()==treeCnr2){
		
			TreePath tp = event.getPath();
	
			DefaultMutableTreeNode node = (DefaultMutableTreeNode)event.getPath().getLastPathComponent();
		
			String nodeName = (String)node.getUserObject();
			
			int count = node.getChildCount();
			
			int pos = -1;
			
			DefaultMutableTreeNode child;
			
			int u = 0;
			
			pos = tablemodelapplicationclients.GetAcidPos(nodeName, 1);
		// the child rows are inserted right after the row of the node with id=nodeName
			u = pos;
			
			for (int i =0; i < count; i++){
				
				child = (DefaultMutableTreeNode)node.getChildAt(i);
						
				String acid= (String)child.getUserObject();
				
				if (tablemodelapplicationclients.GetAcid(acid) != null){
					
					tablemodelapplicationclients.addnewRow(tablemodelapplicationclients.GetAcid(acid), u + 1);
									
				u ++;
				
				}
						
			}
				treeCnr2.setSelectionPath(tp);
			
				this.repaint();
				
		}
	}
	
	/**
	 * Collapse reverses treeExpanded: once per child, it finds the parent row again and removes
	 * the row just after it.
	 */
	public void treeCollapsed(TreeExpansionEvent event){
		if (event.getSource()==treeCnr){
		
			TreePath tp = event.getPath();
	
			DefaultMutableTreeNode node = (DefaultMutableTreeNode)event.getPath().getLastPathComponent();
		
			String nodeName = (String)node.getUserObject();
			
			int count = node.getChildCount();
						
			DefaultMutableTreeNode child;
										
			// Example: a parent at row 3 with two children removes row 4 twice, dropping the old
			// rows 4 and 5; if the parent row is not found, nothing is removed.
			for (int i =0; i < count; i++){
				
				child = (DefaultMutableTreeNode)node.getChildAt(i);
						
				String acid= (String)child.getUserObject();
				// remove the row following the row of the node with id=nodeName
				
				if (tablemodelapplicationservers.GetAcidPos(nodeName, 1) != -1){
										
					tablemodelapplicationservers.removeElementAt(tablemodelapplicationservers.GetAcidPos(nodeName, 1) + 1);
                	}	
										
			}
				treeCnr.setSelectionPath(tp);
			
				this.repaint();
				
		}else if (event.getSource()==treeCnr2){
		
			TreePath tp = event.getPath();
	
			if(tp == null){
				return;
				}
			DefaultMutableTreeNode node = (DefaultMutableTreeNode)event.getPath().getLastPathComponent();
		
			String nodeName = (String)node.getUserObject();
			
			int count = node.getChildCount();
						
			DefaultMutableTreeNode child;
										
			for (int i =0; i < count; i++){
				
				child = (DefaultMutableTreeNode)node.getChildAt(i);
						
				String acid= (String)child.getUserObject();
				// remove the row following the row of the node with id=nodeName
				
				if (tablemodelapplicationclients.GetAcidPos(nodeName, 1) != -1){
										
					tablemodelapplicationclients.removeElementAt(tablemodelapplicationclients.GetAcidPos(nodeName, 1) + 1);
                	}	
										
			}

				treeCnr2.setSelectionPath(tp);
			
				this.repaint();
				
		}
	}
	
	
	
	
	/**
	 * Maps the selected tree node to a table row. A top-level node uses its own row; a child uses
	 * its parent's row plus 1 plus its index under the parent, which matches the rows that
	 * treeExpanded inserted.
	 */
	public void valueChanged(TreeSelectionEvent event){
		
		int pos1, pos2;
		
		// pos2 starts at 1 because a parent's first child sits one row below the parent.
		pos1 = -1; pos2 = 1;
			
		String nodeName = null;
		
		if (event.getSource()==treeCnr){
		
		TreePath tp = treeCnr.getSelectionPath();
		
		if (tp==null)
			return;
		
		DefaultMutableTreeNode node = (DefaultMutableTreeNode)tp.getLastPathComponent();
		
		
		if(node.getParent() != root){
			
			DefaultMutableTreeNode parent=(DefaultMutableTreeNode)node.getParent();
		
			if (parent != null){
				nodeName=(String)parent.getUserObject();
		
				//get the pos of the node under its parent
				pos2 = pos2 + parent.getIndex(node);
			}
		
		}else{
			
			pos2 = 0;
			
			nodeName=(String)node.getUserObject();
		}
		
			// get the row of the node from the table model
		
		pos1 = tablemodelapplicationservers.GetAcidPos(nodeName, 1);
		
		// Example: a server at row 2 with its third client selected (index 2) gives row 2 + 1 + 2
		// = 5. If the parent row is not found, no row is selected.
		if(pos1 != -1){
			
			tableapplicationservers.setRowSelectionInterval(pos1 + pos2, pos1 + pos2);
			
			this.repaint();
		}
		}else if(event.getSource()==treeCnr2){
			
			TreePath tp = treeCnr2.getSelectionPath();
						
			if (tp==null)
				return;
			
			DefaultMutableTreeNode node = (DefaultMutableTreeNode)tp.getLastPathComponent();
						
			// In the clients tree a leaf is taken as a server under a client, so removal is
			// disabled here; removal applies to client nodes only.
			if(node.isLeaf()){
				removepop.setEnabled(false);
				remove.setEnabled(false);
				DefaultMutableTreeNode parent=(DefaultMutableTreeNode)node.getParent();
		
				if (parent != null){
					nodeName=(String)parent.getUserObject();
		
					//get the pos of the node under its parent
					pos2 = pos2 + parent.getIndex(node);
				}
			
			}else{
			
				pos2 = 0;
			
				nodeName=(String)node.getUserObject();
				if(!bltWindow.IsNotRoot()){
					removepop.setEnabled(true);
					remove.setEnabled(true);
				}
			}
		
			// get the row of the node from the table model
		
			pos1 = tablemodelapplicationclients.GetAcidPos(nodeName, 1);
		
			if(pos1 != -1){
			
				// In this view tableapplicationservers shows the clients model, so the
				// clients-model position is valid for it.
				tableapplicationservers.setRowSelectionInterval(pos1 + pos2, pos1 + pos2);
			
				this.repaint();
			}
		
		}
				
	}
	
	/**
	 * Repeats the servers-tree branch of valueChanged, putting the table selection on the
	 * currently selected servers-tree node without needing a selection event.
	 */
	public void UpdateSelectionPath(){
		
		int pos1, pos2;
		
		pos1 = -1; pos2 = 1;
			
		String nodeName = null;
		
				
		TreePath tp = treeCnr.getSelectionPath();
		
		if (tp==null)
			return;
		
		DefaultMutableTreeNode node = (DefaultMutableTreeNode)tp.getLastPathComponent();
		
		
		if(node.getParent() != root){
			
			DefaultMutableTreeNode parent=(DefaultMutableTreeNode)node.getParent();
		
			if (parent != null){
				nodeName=(String)parent.getUserObject();
		
				//get the pos of the node under its parent
				pos2 = pos2 + parent.getIndex(node);
			}
		
		}else{
			
			pos2 = 0;
			
			nodeName=(String)node.getUserObject();
		}
		
			// get the row of the node from the table model
		
		pos1 = tablemodelapplicationservers.GetAcidPos(nodeName, 1);
		
		if(pos1 != -1){
			
			tableapplicationservers.setRowSelectionInterval(pos1 + pos2, pos1 + pos2);
			
			this.repaint();
			
		}
	}	
		
		
	/**
	 * Table row i is selected as tree row i in the active tree. This relies on the table rows
	 * following the visible tree rows, with the root hidden.
	 */
	public void valueChanged(ListSelectionEvent event){
		
		if(event.getSource()==tableapplicationservers.getSelectionModel()) {
					
			if(event.getFirstIndex()>=0) {
						  	
				int pos = tableapplicationservers.getSelectedRow();
				
				if(ViewPerServer){
					treeCnr.setSelectionRow(pos);
				}else{
					treeCnr2.setSelectionRow(pos);
				}
				this.repaint();
					
			}
		}
	}
	
	public void viewByApplicationClients(){
				
		for (int i=0; i< clients.size(); i++){
			}
		}
	
		/**
		 * Asks for confirmation with message 10764 and this panel as the handler; ParseMessage
		 * starts DeleteAcid when given that number, while ParseNegativeAnswer does nothing.
		 */
		public void Delete(){
	
		Hp = new HelpDialog(
							frameWindow,
	        				this,
							"ADM-10764: "+BltWindow.msgadmresource.getString("10764"));
	        Hp.setVisible(true);
	
	    }
	
	public void ParseNegativeAnswer(int param){
		 	
	}

	public void ParseMessage(int param){
	   	
	   	if(param == 10764)
		   	DeleteAcid();
	}
	
	/**
	 * Deletes the client selected in the clients tree from the database, then removes it from the
	 * client count, the clients tree, the clients-model rows and the servers tree.
	 */
	public void DeleteAcid(){
		
		int count = 0;
		
		TreePath tp = treeCnr2.getSelectionPath();
		
		if(tp == null)
			return;
			
		DefaultMutableTreeNode node = (DefaultMutableTreeNode)tp.getLastPathComponent();
	
		String acid= (String)node.getUserObject();
		// The client's row object is looked up by ACID in the servers model, where the server pass
		// registered each client with Addreserve; its getpADMCUsrC handle names the client to
		// delete.
		try{
			//delete the client  from the client and server from the client table
			pADMJVPrd.DeleteTransClient(pADMJVPrd.ViewProduct(), tablemodelapplicationservers.GetAcid(acid).getpADMCUsrC());
		}catch(ADMJAcoreException e){
			e.printStackTrace();
			new HelpDialog4(
								frameWindow,
								e.getMessage(),
								true).setVisible(true);
			return;
		}
		// The count sums clients per server, so the client leaves it once for each of its servers.
		iUserClientsMaxCount -= node.getChildCount();
		statusClientsText.setText(BltWindow.bltresource.getString("PERCLNUSR_STATUS_CLIENTS")+Integer.toString(iUserClientsMaxCount));
								
		// Expansion must be checked before DeleteNode removes the node, because the child rows are
		// in the table only while the node is expanded.
		if (treeCnr2.isExpanded(tp) == true){
			count = node.getChildCount();
			}
				
		DeleteNode(node, treeCnr2);
		
		// The selected row is the client's own row, chosen by valueChanged when the client was
		// selected in the tree.
		int pos = tableapplicationservers.getSelectedRow();
		
		// delete the table node, if that exist
		
		if (pos >= 0){
			
			// Removes the client row plus count child rows at the same index. Example: an expanded
			// client with 3 servers at row 4 removes row 4 four times; a collapsed client removes
			// it once.
			for	(int i =0; i <= count; i++){
			
				tablemodelapplicationclients.removeElementAt(pos);
				
				}
		}
			removepop.setEnabled(false);
			remove.setEnabled(false);
			this.repaint();
					
			// The servers tree can show the client under several servers, so every node with that
			// ACID is removed there.
			UpdateTree(acid);
			tablemodelapplicationservers.UpdateTable(acid, 4);
			this.repaint();
			// The view is updated only after the database call above has succeeded.
			new HelpDialog4(
								frameWindow,
							    "ADM-10763: "+BltWindow.msgadmresource.getString("10763"),
							    false).setVisible(true);
		}
	
		public void UpdateTree(String nodeid){
	
		DefaultMutableTreeNode node;
		Vector found = new Vector();
		
		// search the tree for the nodes with id = nodeid, then delete them: a removal during the
		// walk would end it
		
		for (Enumeration e = root.breadthFirstEnumeration(); e.hasMoreElements(); ) {
		 
           	node = (DefaultMutableTreeNode) e.nextElement();
		
           				if (((String)node.getUserObject()).equals(nodeid)){
           					
							found.addElement(node);
							
           					}
					}
		for (int i = 0; i < found.size(); i++)
			DeleteNode((DefaultMutableTreeNode) found.elementAt(i), treeCnr);
			}
	
		/**
		 * Removes node through the tree's DefaultTreeModel, which notifies the JTree. In the
		 * servers tree only, a server left with no clients is removed too, and the servers model
		 * is updated with code 1; the clients tree never cascades.
		 */
		public void DeleteNode(DefaultMutableTreeNode node, JTree tree){
	
			DefaultMutableTreeNode parent = (DefaultMutableTreeNode)node.getParent();
		
			if (parent != null){
			
				// The child count is read before removal, so c_count 1 means node was the parent's
				// last child. Example: a server with one client loses that client and then itself,
				// one recursion deep, because the server's parent is the root.
				int c_count = parent.getChildCount();
				
				String nodeName = (String)parent.getUserObject();
			
				DefaultTreeModel treemodel = (DefaultTreeModel)tree.getModel();
			
				treemodel.removeNodeFromParent(node);
			
				if (parent != (TreeNode)treemodel.getRoot()&& tree == treeCnr && c_count == 1){
				
					DeleteNode(parent, tree);
				
					tablemodelapplicationservers.UpdateTable(nodeName, 1);
					
				}
			}
		}
		
	
		/**
		 * Selects node in the servers tree and drops its parent's path from the selection; node
		 * must belong to treemodel, the servers tree model.
		 */
		public void SelectNode(DefaultMutableTreeNode node){
	
		TreeNode[] o;
		// get the path of this node
		 
		o=treemodel.getPathToRoot(node);
		
		TreePath path = new TreePath(o);
		
		TreePath parentpath=path.getParentPath();
		
		treeCnr.addSelectionPath(path);
		
		treeCnr.removeSelectionPath(parentpath);
		
		this.repaint();
		}
		
	
		/**
		 * Appends a row holding an empty ADMJUsr with the USER_ICON image to the servers model.
		 */
		public void myDoubleClickAdd(int x){
			
		
		image = Toolkit.getDefaultToolkit().getImage(getClass().getResource(BltIcon.USER_ICON));
		ADMJUsr usr = new ADMJUsr();
		usr.setUserIconID(new ImageIcon(image));
		
		tablemodelapplicationservers.addRow(usr);
		}

		/**
		 * Removes the servers model's last row, so at least one row must exist.
		 */
		public void myDoubleClickRemove(){
		
			image = Toolkit.getDefaultToolkit().getImage(getClass().getResource(BltIcon.USER_ICON));
			
			ADMJUsr usr = new ADMJUsr();
			
			usr.setUserIconID(new ImageIcon(image));
		
			tablemodelapplicationservers.removeElementAt(tablemodelapplicationservers.getRowCount() - 1);
		
		}
	
	 /**
	  * Dispatches on the action command text taken from the resource bundle. Switching views swaps
	  * the menu bar in p, the table's model and the left tree pane; p.validate() lays out again
	  * after components change in a container already on screen.
	  */
	 public void actionPerformed(ActionEvent ae) {
        	    String command = ae.getActionCommand();
        	    
        	    // user wants to view Clients
        	    
				if(command.equals(BltWindow.bltresource.getString("PERCLNUSR_AC_MENITE"))){
					
					ViewPerServer = false;
					p.remove(mainMBApplicationServers);
					p.add(mainMBApplicationClients,BorderLayout.NORTH);
					
					tableapplicationservers.setModel(tablemodelapplicationclients);
					
					iconClmn.setCellRenderer(labelrenderer);
					
					
					sp.setLeftComponent(scrollpanetreeclients);
					
					p.validate();

					p.repaint();
					this.repaint();
					return;
				}else if(command.equals(BltWindow.bltresource.getString("PERCLNUSR_AS_MENITE"))){  
					
					// user wants to view Servers
					ViewPerServer = true;
																
					p.remove(mainMBApplicationClients);
					p.add(mainMBApplicationServers,BorderLayout.NORTH);
				
					tableapplicationservers.setModel(tablemodelapplicationservers);
					iconClmn.setCellRenderer(labelrenderer);
					
					sp.setLeftComponent(scrollpanetreeservers);
						
					// Remove is disabled on return to the servers view because it applies only to
					// clients-tree selections.
					removepop.setEnabled(false);
					remove.setEnabled(false);
					
					p.validate();

					p.repaint();
					
					this.repaint();
					return;
				}else if (command.equals(BltWindow.bltresource.getString("REMOVE_MENITE"))){
					
					// Remove only asks for confirmation here; the deletion runs later through
					// ParseMessage.
					Delete();
					return;
				}
    	}
}
