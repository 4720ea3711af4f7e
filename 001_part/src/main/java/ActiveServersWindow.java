/*
 * Shows one JDialog whose table, menus and actions are chosen by the integer id passed to the
 * constructors. With id 32000 it lists the owner BltWindow's servers and lets a main user change a
 * server's stress threshold or trace level. With id 35000 it lists the members of a cluster and
 * lets a main user join or remove the selected member. With id 35001 it lists cluster members with
 * licence columns and offers only help. MakeWindow builds everything once, setEnabledMenuItems
 * re-checks menu state on every click and selection, and actionPerformed dispatches on the clicked
 * item's command text, replacing the edited table row in place.
 */
import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.WindowConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;

public class ActiveServersWindow extends JDialog  implements HelpInspector, ActionListener, MouseListener, PopupMenuListener, ListSelectionListener {
	/**
	 * Container that opened the dialog; with id 35001 the close handler re-enables it on IRIX.
	 */
	Container owner;
	/**
	 * Main window; with id 35000 it is reached through the ClusterWindow, and with id 35001 it
	 * stays null, so code that uses it must not run for that id.
	 */
	BltWindow bltwindow;
	/**
	 * Owner when id is 35000; the close handler calls its init() if a member's state changed.
	 */
	ClusterWindow clusterwindow;
	/**
	 * Shared between the deactivate branch of actionPerformed and ParseMessage: it must hold the
	 * selected member before the confirmation question is shown.
	 */
	ADMJSvr server;
	/**
	 * Set only for id 35001, from the owning DetailsWindow.
	 */
	private ConcurrWindow concurrwindow;
	private ButtonGroup group; //Radio Button's Group
	private ButtonGroup group2; //Radio Button's Group
						

	/**
	 * Row index saved by the activate and deactivate actions, so ParseMessage can replace the same
	 * row after the confirmation answer arrives.
	 */
	int selectedrow;
	private String panelTitle;
	private String detailsTitle;
	
	private JMenuBar menubar;
	private JMenu selected,tracing;
	private JMenuItem activate,deactivate,threshold;
	private JMenu help;
	private JMenuItem helpitem;
	
	private JPopupMenu popup;
	private JRadioButtonMenuItem notracePop,hightracePop,lowtracePop,highlowtracePop;
	private JRadioButtonMenuItem notrace,hightrace,lowtrace,highlowtrace;
	private JMenuItem activatePop,thresholdPop,deactivatePop;
	private JMenu tracingPop,helpPop;
	private JMenuItem helpitemPop;

	//Column's Table
	private TableColumn iconCnrCol;
	private TableColumn serverIconCnrCol;
	private TableColumn serverNameCnrCol;
	private TableColumn serverStatusCnrCol;
	private TableColumn serverShareCnrCol;
	private TableColumn targetTypeCnrCol;
	private TableColumn targetIDCnrCol;
	private TableColumn serverTypeCnrCol;
	private TableColumn annotationCnrCol;
	private TableColumn stressCnrCol;
	private TableColumn stressThresholdCnrCol;
	private TableColumn traceCnrCol;
	private TableColumn sharedLicCnrCol;
	private TableColumn sharedUseLicCnrCol;
	
	//Table
	private JTable table;

	//Model for JTable Server	
	private ListSelectionModel selectionModel;
	private TableModelServer tablemodelserver;
	private TableModelDetailsCluster tablemodelcluster;
	private TableModelDetailsLicCluster tablemodeldetailscluster;
	
	//ScrollPane for Table	
	private JScrollPane scrollpane1;
	
	//Screen size
	private Dimension size;

	/**
	 * Snapshot that lists cluster members while the table is built; it is kept for the later
	 * HalJoin and HalLeave calls.
	 */
	private ADMJSnap pADMJSnap;
	private ADMJSvr pADMJSvr;
	private ADMJHost pADMJHost;
	private ADMJClst cluster_;
	private ADMJVPrd pADMJVPrd;
	/**
	 * Licence value passed to InitHalList only for id 35001.
	 */
	private long pADMCLic;

	private ImageIcon servericon;
	private Image image;

	private int servercount;
	
	private JPanel panel = new JPanel();
	private JLabel  statusTotal;	
			
	int id; //Id of Dialog (CLUSTER, SERVER, ECC..)
	
	//Is a choosen field changed?
	private boolean IsChanged;

	/**
	 * Number of rows loaded while the table is built, shown in the status label.
	 */
	private int iNum;

	private MessageFormat fmt;

	private BltQueryPane querypane;

	/**
	 * Threshold read by the stress-threshold action once SetNumber reports a change; in this class
	 * only setThreshold writes it.
	 */
	int newThreshold;

	
	//Constructor with Dialog
	public ActiveServersWindow(JDialog owner, int id_, ADMJClst cluster, ADMJVPrd pADMJVPrd, long pADMCLic){
		  // On IRIX the dialog is made non-modal; everywhere else it blocks its owner until
		  // closed.
		  super(owner);
		  if ((System.getProperty("os.name")).equalsIgnoreCase("IRIX"))
			  setModal(false);
		  else
			  setModal(true);
		  // All layout, data loading and listener wiring happen in MakeWindow, so both
		  // constructors give the same dialog for the same id.
		  MakeWindow(owner, id_, cluster, pADMJVPrd, pADMCLic);
	}
	
	//Constructor with Frame
	public ActiveServersWindow(JFrame owner, int id_, ADMJClst cluster_, ADMJVPrd pADMJVPrd, long pADMCLic){
		  // Same as the JDialog constructor, but parented to a frame.
		  super(owner);
		  if ((System.getProperty("os.name")).equalsIgnoreCase("IRIX"))
			  setModal(false);
		  else
			  setModal(true);
		  MakeWindow(owner, id_, cluster_, pADMJVPrd, pADMCLic);
	}
	
	/**
	 * Builds the whole dialog in one pass: size and placement, close handling, title, renderers,
	 * the id-specific table and menus, then the status label, scroll pane and first selection. Ids
	 * other than 32000, 35000 and 35001 create no table, and the shared code after the id branches
	 * then dereferences it.
	 */
	public void MakeWindow(Container owner_, int id_, ADMJClst cluster_, ADMJVPrd pADMJVPrd, long pADMCLic){
	
		owner = owner_;
		this.cluster_ = cluster_;
		this.pADMJVPrd = pADMJVPrd;
		this.pADMCLic = pADMCLic;
		id = id_;
		iNum = 0;
		IsChanged = false;

		//Range of window
		size = Toolkit.getDefaultToolkit().getScreenSize();
		// The dialog takes 70% of the screen width and 50% of its height, truncated to int; on a
		// 1920x1080 screen that is 1344x540.
		setSize(new Float(size.width*0.7).intValue(), new Float(size.height*0.5).intValue());
		
		// Each id expects a specific owner type, and the cast throws ClassCastException if another
		// kind of window is passed; the centring puts a 1344x540 dialog at (288, 270) on a
		// 1920x1080 screen.
		if (id == 32000) {
			bltwindow = (BltWindow)owner_;
			Dimension dial_size = getSize();
			setLocation((int)((size.getWidth() - dial_size.getWidth()) / 2),
								(int)((size.getHeight() - dial_size.getHeight()) / 2));
		}
		else if (id == 35000) {
			// The cluster window's bltWindow is needed later for the IsMainUser checks in
			// setEnabledMenuItems.
			clusterwindow = (ClusterWindow)owner_;
			bltwindow = (BltWindow)clusterwindow.bltWindow;
			Dimension dial_size = getSize();
			setLocation((int)((size.getWidth() - dial_size.getWidth()) / 2),
								(int)((size.getHeight() - dial_size.getHeight()) / 2));
		}
		else if (id == 35001) {
			// Only the DetailsWindow's concurrContainer is kept; bltwindow is not set on this
			// path.
			concurrwindow = ((DetailsWindow) owner_).concurrContainer;
			Dimension dial_size = getSize();
			setLocation((int)((size.getWidth() - dial_size.getWidth()) / 2),
								(int)((size.getHeight() - dial_size.getHeight()) / 2));
		}
		
		// Add a WindowListener so that closing the window disposes the dialog
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		// Closing is left to this handler (DO_NOTHING_ON_CLOSE above), so owner state can be
		// restored before dispose.
		addWindowListener(new WindowAdapter() {
		  public void  windowClosing(WindowEvent e) {
		  	// For the cluster view, init() reloads the owner only when an activate or deactivate
		  	// succeeded, and both cursors are reset because the actions set a wait cursor.
		  	if (id == 35000) {
			  	if ((System.getProperty("os.name")).equalsIgnoreCase("IRIX"))
				  	clusterwindow.setEnabled(true);
				if (IsChanged)
					clusterwindow.init();
		  		//Cursor normal
		  		setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		  		clusterwindow.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		  	}
		  	else if (id == 32000) {
				if ((System.getProperty("os.name")).equalsIgnoreCase("IRIX"))
					bltwindow.setEnabled(true);
			}
			else if (id == 35001) {
					 if ((System.getProperty("os.name")).equalsIgnoreCase("IRIX"))
				  owner.setEnabled(true);
			}	
		  	// Dispose runs for every id, including ones with no matching branch.
		  	dispose();
		  }
		});

		// The two cluster views put the cluster name after the localised title; the server view
		// uses only the localised title.
		if (id == 35000) {
			panelTitle = BltWindow.bltresource.getString("CLUSTER_DETAILS_WINDOW")+" "+cluster_.getName();
			setTitle(panelTitle);
		}
		else if (id == 35001) {
			panelTitle = BltWindow.bltresource.getString("CLUSTER_DETAILSLIC_WINDOW")+" "+cluster_.getName();
			setTitle(panelTitle);
		}
		else if (id == 32000) {
			panelTitle = BltWindow.bltresource.getString("ACTIVE_SERVER_WINDOW");
			setTitle(panelTitle);
		}
		
		
		
		// JTable column's renderer, editor...(default) and header
		// Renderer Icon Objects Cell (Renderer per i nomi degli oggetti)
		DefaultTableCellRenderer renderer_dim2 = new DefaultTableCellRenderer() {
			// Expects a Vector holding an ImageIcon at index 0 and a String at index 1, and uses
			// the string as both label and tooltip; any other value sets nothing, so the renderer
			// keeps whatever icon and text it had from its last cell.
			public void setValue(Object value) {
				if (value != null
					&& ((Vector) value).elementAt(0) != null
					&& ((Vector) value).elementAt(0)
						instanceof ImageIcon) {
						setIcon((ImageIcon) ((Vector) value).elementAt(0));
						setText((String) ((Vector) value).elementAt(1));
						setToolTipText((String) ((Vector) value).elementAt(1));
				}
			}
		};

		// Renderer Icon Cell (Renderer per la classe)
		DefaultTableCellRenderer renderer_dim1 = new DefaultTableCellRenderer() {
			// Icon column renderer: for an ImageIcon it shows the icon with the same localised
			// text as tooltip, accessible name and accessible description; other values set
			// nothing.
			public void setValue(Object value) {
				if (value instanceof ImageIcon) {
					setIcon((ImageIcon) value);
					setToolTipText(
						BltWindow.bltresource.getString(
							"USER_TOOLTIP_STRING"));
					getAccessibleContext().setAccessibleDescription(
						BltWindow.bltresource.getString(
							"USER_TOOLTIP_STRING"));
					getAccessibleContext().setAccessibleName(
						BltWindow.bltresource.getString(
							"USER_TOOLTIP_STRING"));
				}
			}
		};

		// Renderer for column's Table  
		DefaultTableCellRenderer renderer_default = new DefaultTableCellRenderer() {
			// Default rendering plus a tooltip equal to the cell text, so long values cut off by
			// the column width can still be read; null becomes an empty tooltip.
			public void setValue(Object value) {
				super.setValue(value);
						
				String toolTipString = (value == null) ? new String("") : value.toString();
				setToolTipText(toolTipString);	
			}
		};

		// JTable column's header
		DefaultTableCellRenderer renderer_header = new DefaultTableCellRenderer() {
			// Copies colours and font from the table header when there is one, centres the text
			// and uses the look-and-feel header border, so custom headers match the standard ones;
			// null values show as empty text.
			public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
				if(table!=null) {
					JTableHeader header = table.getTableHeader();
					if(header!=null) {
						setForeground(header.getForeground());
						setBackground(header.getBackground());
						setFont(header.getFont());
					}
				}
				String s = value == null ? new String("") : value.toString();
				setText(s);
				setToolTipText(s);
				setHorizontalAlignment(SwingConstants.CENTER);
				setBorder(UIManager.getBorder("TableHeader.cellBorder"));
				return this;
			}
		};
		
		// Server view: columns are found by name, counting back from the model's last column, so
		// getColumnCount()-8 through -1 address the final eight columns however many come before
		// them.
		if (id == 32000) {
			//Creazione del model della tabella Server
			tablemodelserver = new TableModelServer();
			//Creazione della tabella Server
			table = new JTable(tablemodelserver);
			//Columns
			serverNameCnrCol = table.getColumn(tablemodelserver.getColumnName(tablemodelserver.getColumnCount()-8));
			targetTypeCnrCol = table.getColumn(tablemodelserver.getColumnName(tablemodelserver.getColumnCount()-7));
			targetIDCnrCol = table.getColumn(tablemodelserver.getColumnName(tablemodelserver.getColumnCount()-6));
			serverTypeCnrCol = table.getColumn(tablemodelserver.getColumnName(tablemodelserver.getColumnCount()-5));
			annotationCnrCol = table.getColumn(tablemodelserver.getColumnName(tablemodelserver.getColumnCount()-4));
			stressCnrCol = table.getColumn(tablemodelserver.getColumnName(tablemodelserver.getColumnCount()-3));
			stressThresholdCnrCol = table.getColumn(tablemodelserver.getColumnName(tablemodelserver.getColumnCount()-2));
			traceCnrCol = table.getColumn(tablemodelserver.getColumnName(tablemodelserver.getColumnCount()-1));
			//Dimension of column
			serverNameCnrCol.setMinWidth(190);
			targetTypeCnrCol.setMinWidth(20);
			targetIDCnrCol.setMinWidth(80);
			serverTypeCnrCol.setMinWidth(20);
			annotationCnrCol.setMinWidth(130);
			stressCnrCol.setMinWidth(50);
			stressThresholdCnrCol.setMinWidth(80);
			traceCnrCol.setMinWidth(100);	
							
			// Every column first gets the default cell and header renderers; the name column's
			// special renderer must be set after this loop, or the loop would overwrite it.
			table.removeEditor();
			Enumeration cols =
			table.getColumnModel().getColumns();
			while (cols.hasMoreElements()) {
				TableColumn tkn = (TableColumn) cols.nextElement();
				tkn.setCellRenderer(renderer_default);
				tkn.setHeaderRenderer(renderer_header);
			}

			serverNameCnrCol.setCellRenderer(renderer_dim2);
			
			servericon = new ImageIcon(this.getClass().getResource(BltIcon.SERVER_ICON));
			
			// Each server from the main window's list gets the shared server icon and its own name
			// as display info before being added, and iNum counts the rows for the status label.
			for (int i=0; i<bltwindow.listServers.size(); i++) {
				pADMJSvr = (ADMJSvr)bltwindow.listServers.elementAt(i);
				pADMJSvr.setServerInfo(servericon, pADMJSvr.getServerName());
				iNum++;
				tablemodelserver.addRow(pADMJSvr);
			}
				
			//Components of MenuBar...
			//Selected MenuItem
			menubar = new JMenuBar();
			// Each mnemonic is the first character of a localised "_ACK" string, so an empty
			// resource value would throw here.
			selected = new JMenu(BltWindow.bltresource.getString("SERVER_SELECTED_MENITE"));
			selected.setMnemonic((BltWindow.bltresource.getString("SERVER_SELECTED_MENITE_ACK")).charAt(0));
			selected.add(threshold = new JMenuItem(BltWindow.bltresource.getString("SERVER_STRESSTHRESHOLD_MENITE")));
			threshold.setMnemonic((BltWindow.bltresource.getString("SERVER_STRESSTHRESHOLD_MENITE_ACK")).charAt(0));
			// actionPerformed matches on this command text; items with no explicit command fall
			// back to their label text, which is why the trace radio items still reach the right
			// branch.
			threshold.setActionCommand(BltWindow.bltresource.getString("SERVER_STRESSTHRESHOLD_MENITE"));
			threshold.addActionListener(this);
			tracing = new JMenu(BltWindow.bltresource.getString("SERVER_TRACING_MENITE"));
			selected.add(tracing);
			tracing.setMnemonic((BltWindow.bltresource.getString("SERVER_TRACING_MENITE_ACK")).charAt(0));
			// Menu bar and popup each have their own ButtonGroup, so each set allows one trace
			// level at a time, and setEnabledMenuItems keeps both sets on the same level.
			group = new ButtonGroup();
			tracing.add(notrace = new JRadioButtonMenuItem(BltWindow.bltresource.getString("SERVER_NOTRACE_MENITE")));
			notrace.setSelected(true);
			notrace.setMnemonic((BltWindow.bltresource.getString("SERVER_NOTRACE_MENITE_ACK")).charAt(0));
			notrace.addActionListener(this);
			notrace.setActionCommand(BltWindow.bltresource.getString("SERVER_NOTRACE_MENITE"));
			group.add(notrace);
			tracing.add(hightrace = new JRadioButtonMenuItem(BltWindow.bltresource.getString("SERVER_HIGHTRACE_MENITE")));
			hightrace.setMnemonic((BltWindow.bltresource.getString("SERVER_HIGHTRACE_MENITE_ACK")).charAt(0));
			hightrace.addActionListener(this);
			group.add(hightrace);
			tracing.add(lowtrace = new JRadioButtonMenuItem(BltWindow.bltresource.getString("SERVER_LOWTRACE_MENITE")));
			lowtrace.setMnemonic((BltWindow.bltresource.getString("SERVER_LOWTRACE_MENITE_ACK")).charAt(0));
			lowtrace.addActionListener(this);
			group.add(lowtrace);
			tracing.add(highlowtrace = new JRadioButtonMenuItem(BltWindow.bltresource.getString("SERVER_HIGHLOWTRACE_MENITE")));
			highlowtrace.setMnemonic((BltWindow.bltresource.getString("SERVER_HIGHLOWTRACE_MENITE_ACK")).charAt(0));
			highlowtrace.addActionListener(this);
			group.add(highlowtrace);
			menubar.add(selected);
			help = new JMenu(BltWindow.bltresource.getString("SERVER_MENU"));
			help.setMnemonic((BltWindow.bltresource.getString("SERVER_MENU_ACK")).charAt(0));
			help.add(helpitem = new JMenuItem(BltWindow.bltresource.getString("SERVER_MENU_HELP")));
			menubar.add(help);
			BltWindow.mainHB.enableHelpKey(getRootPane(), "B_sLSact", null);
			BltWindow.mainHB.enableHelpOnButton(helpitem, "B_sLSact", null);
						
			//PopUp Menu
			popup = new JPopupMenu();
			// The popup listener is registered only for the server view, because
			// popupMenuWillBecomeInvisible uses tracingPop, which exists only here.
			popup.addPopupMenuListener(this);
			popup.add(thresholdPop = new JMenuItem(BltWindow.bltresource.getString("SERVER_STRESSTHRESHOLD_MENITE")));
			thresholdPop.setMnemonic((BltWindow.bltresource.getString("SERVER_STRESSTHRESHOLD_MENITE_ACK")).charAt(0));
			thresholdPop.addActionListener(this);
			tracingPop = new JMenu(BltWindow.bltresource.getString("SERVER_TRACING_MENITE"));
			popup.add(tracingPop);
			tracingPop.setMnemonic((BltWindow.bltresource.getString("SERVER_TRACING_MENITE_ACK")).charAt(0));
			tracingPop.addActionListener(this);
			group2 = new ButtonGroup();
			tracingPop.add(notracePop = new JRadioButtonMenuItem(BltWindow.bltresource.getString("SERVER_NOTRACE_MENITE")));
			notracePop.setSelected(true);
			notracePop.setMnemonic((BltWindow.bltresource.getString("SERVER_NOTRACE_MENITE_ACK")).charAt(0));
			notracePop.addActionListener(this);
			group2.add(notracePop);
			tracingPop.add(hightracePop = new JRadioButtonMenuItem(BltWindow.bltresource.getString("SERVER_HIGHTRACE_MENITE")));
			hightracePop.setMnemonic((BltWindow.bltresource.getString("SERVER_HIGHTRACE_MENITE_ACK")).charAt(0));
			hightracePop.addActionListener(this);
			group2.add(hightracePop);
			tracingPop.add(lowtracePop = new JRadioButtonMenuItem(BltWindow.bltresource.getString("SERVER_LOWTRACE_MENITE")));
			lowtracePop.setMnemonic((BltWindow.bltresource.getString("SERVER_LOWTRACE_MENITE_ACK")).charAt(0));
			lowtracePop.addActionListener(this);
			group2.add(lowtracePop);
			tracingPop.add(highlowtracePop = new JRadioButtonMenuItem(BltWindow.bltresource.getString("SERVER_HIGHLOWTRACE_MENITE")));
			highlowtracePop.setMnemonic((BltWindow.bltresource.getString("SERVER_HIGHLOWTRACE_MENITE_ACK")).charAt(0));
			highlowtracePop.addActionListener(this);
			group2.add(highlowtracePop);
			// Mouse events are enabled for the dialog itself in addition to the table listener
			// added after the id branches.
			enableEvents(AWTEvent.MOUSE_EVENT_MASK);
			
		}
		else if (id == 35000) {
			//Creazione del model della tabella Cluster
			tablemodelcluster = new TableModelDetailsCluster();
			//Creazione della tabella Cluster
			table = new JTable(tablemodelcluster);
			//Columns
			serverIconCnrCol = table.getColumn(tablemodelcluster.getColumnName(tablemodelcluster.getColumnCount()-5));
			serverNameCnrCol = table.getColumn(tablemodelcluster.getColumnName(tablemodelcluster.getColumnCount()-4));
			serverStatusCnrCol = table.getColumn(tablemodelcluster.getColumnName(tablemodelcluster.getColumnCount()-3));
			serverShareCnrCol = table.getColumn(tablemodelcluster.getColumnName(tablemodelcluster.getColumnCount()-2));
			targetIDCnrCol = table.getColumn(tablemodelcluster.getColumnName(tablemodelcluster.getColumnCount()-1));
			//Dimension of column
			serverIconCnrCol.setMinWidth(15);
			serverNameCnrCol.setMinWidth(50);
			serverStatusCnrCol.setMinWidth(20);
			serverShareCnrCol.setMinWidth(20);
			targetIDCnrCol.setMinWidth(20);
							
			table.removeEditor();
			Enumeration cols =
			table.getColumnModel().getColumns();
			while (cols.hasMoreElements()) {
				TableColumn tkn = (TableColumn) cols.nextElement();
				tkn.setCellRenderer(renderer_default);
				tkn.setHeaderRenderer(renderer_header);
			}
	
			serverIconCnrCol.setCellRenderer(renderer_dim1);
	
			
			// InitHalList starts the member listing for the cluster name with the other arguments
			// zero; the loop has no exit condition and stops only when GetNextHalMemb throws.
			try{
				pADMJSnap = new ADMJSnap();
				pADMJSnap.InitHalList(0,cluster_.getName(),0,0);
				System.out.println("dopo inithallist");
				while(true){
					pADMJHost = new ADMJHost();
					pADMJSnap.GetNextHalMemb(pADMJHost);
					iNum++;
					System.out.println("pADMJHost.StringBinding() " + pADMJHost.StringBinding());
					ADMJSvr server = new ADMJSvr();
					server.setIcon(new ImageIcon(this.getClass().getResource(BltIcon.SERVER_ICON)));
					server.setServerName(pADMJHost.StringBinding());
					server.setServerStatus(pADMJHost.HostStatus());
					// Share and target ID are stored as lowercase hex text, for example 255
					// becomes "ff".
					server.setShare(Integer.toHexString(pADMJHost.Share()));
					server.setTargetID(Integer.toHexString(pADMJHost.TargetID()));
					tablemodelcluster.addRow(server);
				}
			}catch(NoMoreElementsException e){
				System.out.println("No more members");
			}catch(ADMJAcoreException e){
				HelpDialog4 dialog = new HelpDialog4(this, e.getMessage(), true);
				dialog.setVisible(true);
			}
			
			//Components of MenuBar...
			//Selected MenuItem
			menubar = new JMenuBar();
			selected = new JMenu(BltWindow.bltresource.getString("SERVER_SELECTED_MENITE"));
			selected.setMnemonic((BltWindow.bltresource.getString("SERVER_SELECTED_MENITE_ACK")).charAt(0));
			selected.add(activate = new JMenuItem(BltWindow.bltresource.getString("SERVER_ACTIVATE_MENITE")));
			activate.setMnemonic((BltWindow.bltresource.getString("SERVER_ACTIVATE_MENITE_ACK")).charAt(0));
			activate.setActionCommand(BltWindow.bltresource.getString("SERVER_ACTIVATE_MENITE"));
			activate.addActionListener(this);
			selected.add(deactivate = new JMenuItem(BltWindow.bltresource.getString("SERVER_DEACTIVATE_MENITE")));
			deactivate.setMnemonic((BltWindow.bltresource.getString("SERVER_DEACTIVATE_MENITE_ACK")).charAt(0));
			deactivate.addActionListener(this);
			menubar.add(selected);
			help = new JMenu(BltWindow.bltresource.getString("SERVER_MENU"));
			help.setMnemonic((BltWindow.bltresource.getString("SERVER_MENU_ACK")).charAt(0));
			help.add(helpitem = new JMenuItem(BltWindow.bltresource.getString("SERVER_MENU_HELP")));
			menubar.add(help);
			BltWindow.mainHB.enableHelpKey(getRootPane(), "B_dClusM", null);
			BltWindow.mainHB.enableHelpOnButton(helpitem, "B_dClusM", null);
						
			//PopUp Menu
			popup = new JPopupMenu();
			popup.add(activatePop = new JMenuItem(BltWindow.bltresource.getString("SERVER_ACTIVATE_MENITE")));
			activatePop.setMnemonic((BltWindow.bltresource.getString("SERVER_ACTIVATE_MENITE_ACK")).charAt(0));
			activatePop.addActionListener(this);
			popup.add(deactivatePop = new JMenuItem(BltWindow.bltresource.getString("SERVER_DEACTIVATE_MENITE")));
			deactivatePop.setMnemonic((BltWindow.bltresource.getString("SERVER_DEACTIVATE_MENITE_ACK")).charAt(0));
			deactivatePop.addActionListener(this);
			enableEvents(AWTEvent.MOUSE_EVENT_MASK);

		}
		else if (id == 35001) {
			
							System.out.println("CLUSTER_DETAILSLIC_WINDOW");
			//Creazione del model della tabella Cluster
			tablemodeldetailscluster = new TableModelDetailsLicCluster();
			//Creazione della tabella Cluster
			table = new JTable(tablemodeldetailscluster);
			//Columns
			serverIconCnrCol = table.getColumn(tablemodeldetailscluster.getColumnName(tablemodeldetailscluster.getColumnCount()-7));
			serverNameCnrCol = table.getColumn(tablemodeldetailscluster.getColumnName(tablemodeldetailscluster.getColumnCount()-6));
			serverStatusCnrCol = table.getColumn(tablemodeldetailscluster.getColumnName(tablemodeldetailscluster.getColumnCount()-5));
			serverShareCnrCol = table.getColumn(tablemodeldetailscluster.getColumnName(tablemodeldetailscluster.getColumnCount()-4));
			targetIDCnrCol = table.getColumn(tablemodeldetailscluster.getColumnName(tablemodeldetailscluster.getColumnCount()-3));
			sharedLicCnrCol = table.getColumn(tablemodeldetailscluster.getColumnName(tablemodeldetailscluster.getColumnCount()-2));
			sharedUseLicCnrCol = table.getColumn(tablemodeldetailscluster.getColumnName(tablemodeldetailscluster.getColumnCount()-1));
			//Dimension of column
			serverIconCnrCol.setMinWidth(15);
			serverNameCnrCol.setMinWidth(50);
			serverStatusCnrCol.setMinWidth(20);
			serverShareCnrCol.setMinWidth(20);
			targetIDCnrCol.setMinWidth(20);
			sharedLicCnrCol.setMinWidth(20);
			sharedUseLicCnrCol.setMinWidth(20);
							
			table.removeEditor();
			Enumeration cols =
			table.getColumnModel().getColumns();
			while (cols.hasMoreElements()) {
				TableColumn tkn = (TableColumn) cols.nextElement();
				tkn.setCellRenderer(renderer_default);
				tkn.setHeaderRenderer(renderer_header);
			}
	
			serverIconCnrCol.setCellRenderer(renderer_dim1);
			
			try{
				pADMJSnap = new ADMJSnap();
				// Unlike the cluster view, this listing passes the viewed product and the licence
				// value, and each row also carries the shared licence count in decimal and the
				// licence-in-use value.
				pADMJSnap.InitHalList(0,cluster_.getName(),pADMJVPrd.ViewProduct(),pADMCLic);
				System.out.println("dopo inithallist");
				while(true){
					pADMJHost = new ADMJHost();
					pADMJSnap.GetNextHalMemb(pADMJHost);
					iNum++;
					System.out.println("pADMJHost.StringBinding() " + pADMJHost.StringBinding());
					ADMJSvr server = new ADMJSvr();
					image = java.awt.Toolkit.getDefaultToolkit().getImage( this.getClass().getResource(BltIcon.SERVER_ICON));
					server.setIcon(new ImageIcon(this.getClass().getResource(BltIcon.SERVER_ICON)));
					server.setServerName(pADMJHost.StringBinding());
					server.setServerStatus(pADMJHost.HostStatus());
					server.setShare(Integer.toHexString(pADMJHost.Share()));
					server.setShareLic(Integer.toString(pADMJHost.ShareLic()));
					server.setShareLicInUse(pADMJHost.ShareLicInUse());
					server.setTargetID(Integer.toHexString(pADMJHost.TargetID()));
					tablemodeldetailscluster.addRow(server);
				}
			}catch(NoMoreElementsException e){
				System.out.println("No more members");
			}catch(ADMJAcoreException e){
				HelpDialog4 dialog = new HelpDialog4(this, e.getMessage(), true);
				dialog.setVisible(true);
			}
			
			//Components of MenuBar...
			menubar = new JMenuBar();
			help = new JMenu(BltWindow.bltresource.getString("SERVER_MENU"));
			help.setMnemonic((BltWindow.bltresource.getString("SERVER_MENU_ACK")).charAt(0));
			help.add(helpitem = new JMenuItem(BltWindow.bltresource.getString("SERVER_MENU_HELP")));
			menubar.add(help);

						
			//PopUp Menu
			popup = new JPopupMenu();
			//Help popup menu
			popup.add(helpPop = new JMenu(BltWindow.bltresource.getString("SERVER_MENU_HELP")));
			helpPop.setMnemonic((BltWindow.bltresource.getString("SERVER_MENU_ACK")).charAt(0));
			helpPop.add(helpitemPop = new JMenuItem(BltWindow.bltresource.getString("SERVER_MENU_HELP")));
			// The popup help item gets this class as listener, but its label matches no command
			// tested in actionPerformed; the help broker call below is what opens help.
			helpitemPop.addActionListener(this);
			
			enableEvents(AWTEvent.MOUSE_EVENT_MASK);
			
			BltWindow.mainHB.enableHelpKey(getRootPane(), "B_dClusL", null);
			BltWindow.mainHB.enableHelpOnButton(helpitem, "B_dClusL", null);
			BltWindow.mainHB.enableHelpOnButton(helpitemPop, "B_dClusL", null);

		}
		
		
		//Row height
		table.setRowHeight(30);
		
		// add a MouseListener
		table.addMouseListener(this);
		
		//Selection's row
		selectionModel = table.getSelectionModel();
		// Selection changes and clicks both call setEnabledMenuItems, so menu state follows the
		// current row.
		selectionModel.addListSelectionListener(this);

		
		//Status Area
		setupStatusArea(iNum);

		//Colore dei confini della Jtable
		table.setBackground(Color.white);
		
		//ScrollPane for Table
		scrollpane1 = new JScrollPane(table);
		scrollpane1.getViewport().setBackground(Color.white);
		scrollpane1.setBackground(Color.white);
		scrollpane1.setPreferredSize(new Dimension(new Dimension( new Float(size.width*0.5).intValue(), new Float(size.height*0.5).intValue())));
		scrollpane1.setMinimumSize(new Dimension(new Dimension(size.width*0, new Float(size.height*0).intValue())));
		scrollpane1.setMaximumSize(new Dimension(new Dimension(size.width, new Float(size.height).intValue())));
	
		scrollpane1.setAlignmentX(Component.LEFT_ALIGNMENT);
			
		// statusTotal is created by setupStatusArea just above, which must run before it is added
		// here, or a null label would be added.
		panel.setLayout(new BorderLayout());
		panel.add(menubar, BorderLayout.NORTH);
		panel.add(statusTotal, BorderLayout.CENTER);
		
		//Dialog
		getContentPane().setBackground(Color.white);
		getContentPane().add(panel, BorderLayout.NORTH);
		getContentPane().add(scrollpane1, BorderLayout.CENTER);
		
		// Selecting row 0 when rows exist means the menus start enabled for the first server
		// instead of all disabled.
		if (table.getRowCount() > 0)
			table.setRowSelectionInterval(0, 0);
		table.repaint();
		
		setEnabledMenuItems();

	}
		
	//Enabled commands of MenuItem
	void setEnabledMenuItems() {
		// Recomputes which items are usable from the id, the main-user check and the single
		// selected row; actualrow is not read afterwards.
		int actualrow = -1;
		//selected row
		int isselected = table.getSelectedRowCount();
		// For the cluster view, a user who is not the main user loses all four activate and
		// deactivate items; an ADMJAcoreException from the check is only printed, and the items
		// stay as they were.
		if (id == 35000) {
			try{
				if(!bltwindow.IsMainUser()){
					activate.setEnabled(false);
					activatePop.setEnabled(false);
					deactivate.setEnabled(false);
					deactivatePop.setEnabled(false);
				}
			}catch(ADMJAcoreException e){
				e.printStackTrace();
			}
			// The Selected menu is usable whenever at least one row is selected, but the per-item
			// checks below run only for exactly one row.
			if (isselected == 0) {
				selected.setEnabled(false);
			}
			else {
				selected.setEnabled(true);
			}
			if (isselected == 1) {
				//Set enabled activate
				ADMJSvr server = (ADMJSvr)(tablemodelcluster.serverList.elementAt(table.getSelectedRow()));
				// Activate is offered only when the row's status text equals the localised
				// not-activated text and the user is the main user.
				if (server.getServerStatus().equals(BltWindow.bltresource.getString("ACTIVE_NOTACTIVATED_TEXT"))) {
					try{
						if (bltwindow.IsMainUser()) {
							activate.setEnabled(true);
							activatePop.setEnabled(true);
						}
					}catch(ADMJAcoreException e){
						e.printStackTrace();
					}
				}
				else {
					activate.setEnabled(false);
					activatePop.setEnabled(false);
				}
				//Set enabled deactivate
				if (server.getServerStatus().equals(BltWindow.bltresource.getString("ACTIVE_NOTACTIVATED_TEXT"))
					|| server.getServerStatus().equals(BltWindow.bltresource.getString("ACTIVE_UNAVAILABLE_TEXT"))) {
					// Deactivate is withheld for members that are not activated or unavailable;
					// any other status lets a main user deactivate.
					deactivate.setEnabled(false);
					deactivatePop.setEnabled(false);
				}
				else {
						try{
						if (bltwindow.IsMainUser()){
							deactivate.setEnabled(true);
							deactivatePop.setEnabled(true);
						}
					}catch(ADMJAcoreException e){
						e.printStackTrace();
					}
				}
				activate.repaint();
				activatePop.repaint();
				deactivate.repaint();
				deactivatePop.repaint();
			}	
		}
		else if (id == 32000) {
			// Server view: for users who are not the main user, threshold and tracing are disabled
			// in both menus before the per-row checks.
			try{
				if(!bltwindow.IsMainUser()){
					threshold.setEnabled(false);
					thresholdPop.setEnabled(false);
					tracing.setEnabled(false);
					tracingPop.setEnabled(false);			
				}
			}catch(ADMJAcoreException e){
				e.printStackTrace();
			}

			// Popup items start disabled and are switched on again only by the successful check
			// below, so a popup shown with no valid row offers nothing.
			tracingPop.setEnabled(false);
			thresholdPop.setEnabled(false);
			if (isselected != 1) 
				selected.setEnabled(false);
			else
				selected.setEnabled(true);
			if (isselected == 1) {
				ADMJSvr server = (ADMJSvr)(tablemodelserver.ElementAt(table.getSelectedRow()));
				// A stress value of -1 disables threshold and tracing for that row.
				if (server.getStress() != -1) {
					try{
						if (bltwindow.IsMainUser()) {
							tracing.setEnabled(true);
							tracingPop.setEnabled(true);
							threshold.setEnabled(true);
							thresholdPop.setEnabled(true);
							// Trace levels 0 to 3 select the matching radio item in both groups;
							// any other value leaves the previous selection in place.
							switch (server.getTrace()) {
								case 0 :
									notracePop.setSelected(true);
									notrace.setSelected(true);
									break;
								case 1 :
									hightracePop.setSelected(true);
									hightrace.setSelected(true);
									break;
								case 2 :
									lowtracePop.setSelected(true);
									lowtrace.setSelected(true);
									break;
								case 3 :
									highlowtracePop.setSelected(true);
									highlowtrace.setSelected(true);
									break;
							}
						}
					}catch(ADMJAcoreException e){
						e.printStackTrace();
					}
				}
				else {
					tracing.setEnabled(false);
					tracingPop.setEnabled(false);
					threshold.setEnabled(false);
					thresholdPop.setEnabled(false);
				}
				tracing.repaint();
				tracingPop.repaint();
				threshold.repaint();
				thresholdPop.repaint();
			}	
		}

	};
	
	/**
	 * Stores the value that the threshold action reads after SetNumber closes.
	 */
	void setThreshold(int threshold) {
		newThreshold = threshold;
	}
	
	/**
	 * Returns the value last given to setThreshold.
	 */
	int getThreshol() {
		return newThreshold;
	}
	
	

	/**
	 * Builds the bold total label from the localised prefix and the row count, for example the
	 * prefix followed by " 3" after three rows were loaded.
	 */
	void setupStatusArea(int iNum) {
		statusTotal = new JLabel();
			statusTotal.setFont(new Font("Times", Font.BOLD, 18));
			statusTotal.setText(
				BltWindow.bltresource.getString("ACTIVE_STATOT_TEXT")
					+ " "
					+ Integer.toString(iNum));
			statusTotal.setAlignmentX(Component.LEFT_ALIGNMENT);
			statusTotal.setAlignmentY(Component.TOP_ALIGNMENT);
	};

	//Mouse Listeners
	public void mouseClicked(MouseEvent evt) {
		// A click re-checks the menus because it may have changed the selected row.
		setEnabledMenuItems();
	}
	public void mousePressed(MouseEvent evt) {
		setEnabledMenuItems();
		// Popup trigger is tested on both press and release because platforms differ on which of
		// the two events reports it.
		if (evt.isPopupTrigger()) {
			popup.show(evt.getComponent(), evt.getX(), evt.getY());
		}
		super.processMouseEvent(evt);
	}
	/**
	 * Same as mousePressed, for platforms that report the popup trigger on release.
	 */
	public void mouseReleased(MouseEvent evt) {
		setEnabledMenuItems();
		if (evt.isPopupTrigger()) {
			popup.show(evt.getComponent(), evt.getX(), evt.getY());
		}
		super.processMouseEvent(evt);
	}
	public void mouseEntered(MouseEvent evt) {
	}
	public void mouseExited(MouseEvent evt) {
	}

	//Listeners for selection of Row of the Table
	public void valueChanged(ListSelectionEvent e) {
		// Reacts only to the table's own selection model with a valid first index, and only while
		// some row is selected, so clearing the selection does not call setEnabledMenuItems.
		if ((e.getSource() == table.getSelectionModel())
			&& (e.getFirstIndex() >= 0)) {

			if (table.getSelectedRow() != -1) {
				setEnabledMenuItems();
			}
		}
	}

	//For actions
	public void actionPerformed(ActionEvent e){
		// Commands are compared with the localised menu texts, so every branch depends on the
		// resource bundle giving each item a distinct label.
		if (e.getActionCommand().equals(BltWindow.bltresource.getString("SERVER_ACTIVATE_MENITE"))) {
			try{
				// A local server variable is used here, which hides the field of the same name;
				// the field is used only by the deactivate path.
				if (table.getSelectedRow() == -1) return;
				selectedrow = table.getSelectedRow();
				ADMJSvr server = (ADMJSvr)(tablemodelcluster.serverList.elementAt(table.getSelectedRow()));
				System.out.println("Server name = "+server.getServerName());
				// A member with no name cannot be joined, so message 10103 is shown and nothing
				// changes.
				if ((server.getServerName() != null) && !(server.getServerName()).equals("")) { 
					setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
					pADMJSnap.HalJoin(cluster_.getID(), server.getServerName(),null,false);
					setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
					fmt = new MessageFormat(BltWindow.msgadmresource.getString("10802"));
					Object[] objs = {server.getServerName(),cluster_.getName()};
					HelpDialog4 dialog = new HelpDialog4(this, "ADM-10802: "+fmt.format(objs), false);
					dialog.setVisible(true);						
					// After a successful join the status is set to 0, and the row is removed and
					// inserted again at the same index so the model holds the updated object;
					// IsChanged makes the close handler reload the cluster window.
					server.setServerStatus(0);
					tablemodelcluster.deleteOneRow(selectedrow);
					tablemodelcluster.insertRow(selectedrow, server);
					table.repaint();
					IsChanged = true;
				}
				else {
					fmt = new MessageFormat(BltWindow.msgadmresource.getString("10103"));
					Object[] objs = {server.getServerName()};
					HelpDialog4 dialog = new HelpDialog4(this, "ADM-10103: "+fmt.format(objs), false);
					dialog.setVisible(true);						
					return;
				}
			}catch(ADMJAcoreException ex){
				System.out.println("ADMJAcoreException for HalJoin");
				setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				HelpDialog4 dialog = new HelpDialog4(this, ex.getMessage(), true);
				dialog.setVisible(true);					
			}
		}
		else if (e.getActionCommand().equals(BltWindow.bltresource.getString("SERVER_DEACTIVATE_MENITE"))) {
			// Counts all members and those whose status text is not-activated, to decide whether
			// the selected member is the last active one.
			try{
				int numMembers = 0;
				int numInactive = 0;
				// Each pass assigns the field server, which is overwritten with the selected row's
				// member below before it is used.
				for(int i = 0; i< tablemodelcluster.getRowCount(); i++ ){
					server = (ADMJSvr)(tablemodelcluster.serverList.elementAt(i));
					numMembers++;
					if(server.getServerStatus().equals(BltWindow.bltresource.getString("ACTIVE_NOTACTIVATED_TEXT")))
						numInactive++;
				}
				System.out.println("num members "+numMembers);
				System.out.println("num members not activated "+numInactive);
				
				if (table.getSelectedRow() != -1) {
					// Both the row and the field server are set before a confirmation question is
					// shown, because ParseMessage later reads them.
					int row = table.getSelectedRow();
					selectedrow = row;
					server = (ADMJSvr)(tablemodelcluster.serverList.elementAt(row));
					//Deactivating the last active member needs confirmation
					if(numInactive == (numMembers-1)){
						// With 3 members of which 2 are not activated, numInactive is 2 and
						// numMembers-1 is 2, so the question 10810 is asked instead of calling
						// HalLeave directly.
						fmt = new MessageFormat(BltWindow.msgadmresource.getString("10810"));
						Object[] objs = {server.getServerName(),cluster_.getName()};
						HelpDialog question = new HelpDialog(this, this, "ADM-10810: "+fmt.format(objs));
						question.setVisible(true);
					}
					else{
						// Wait cursor during HalLeave; on failure the catch below restores the
						// default cursor.
						setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
						pADMJSnap.HalLeave(cluster_.getID(), server.getServerName());
						setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
						fmt = new MessageFormat(BltWindow.msgadmresource.getString("10803"));
						Object[] objs = {server.getServerName(),cluster_.getName()};
						HelpDialog4 dialog = new HelpDialog4(this, "ADM-10803: "+fmt.format(objs), false);
						dialog.setVisible(true);						
						// After leaving, the status is set to 4 and the row is replaced in place,
						// the same as in ParseMessage.
						server.setServerStatus(4);
						tablemodelcluster.deleteOneRow(row);
						tablemodelcluster.insertRow(row, server);
						table.repaint();
						IsChanged = true;
					}
				}
			}catch(ADMJAcoreException ex){
				System.out.println("ADMJAcoreException for HalLeave");
				setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				HelpDialog4 dialog = new HelpDialog4(this, ex.getMessage(), true);
				dialog.setVisible(true);					
			}
		}
		else if (e.getActionCommand().equals(BltWindow.bltresource.getString("SERVER_STRESSTHRESHOLD_MENITE"))) {
			//Get actual row selected
			int row = table.getSelectedRow();				
			//Get the selected server
			ADMJSvr server = (ADMJSvr)(tablemodelserver.ElementAt(row));
			//Get the new threshold
			SetNumber dialog = new SetNumber(this, server.getThreshold());
			dialog.setVisible(true);	
			// When nothing changed, no request is made and the table stays as it is.
			if (dialog.isChanged()) {
				ADMJSvr server_new = new ADMJSvr();
				server_new.setTrace(server.getTrace());
				// The modify request carries the current trace level with the new threshold, so
				// only the threshold changes.
				server_new.setThreshold(newThreshold);				
				setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
				// If modifyServer fails the method returns before touching the local server
				// object, so the table keeps the old value.
				try {
					server.modifyServer(server.getSnapShotServer(), server_new);
				} catch (ADMJAcoreException e1) {
					setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
					HelpDialog4 helpdialog = new HelpDialog4(this, e1.getMessage(), true);
					helpdialog.setVisible(true);	
					return;			
				}
				// The local copy is updated only after the server accepted the change, then the
				// row is replaced in place.
				server.setThreshold(server_new.getThreshold());			
				tablemodelserver.deleteOneRow(row);
				tablemodelserver.insertRow(row, server);
				// After the update the selection moves to the first row, whichever row was edited,
				// which calls setEnabledMenuItems for that row.
				table.setRowSelectionInterval(0, 0);
				table.repaint();
				setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				HelpDialog4 message = new HelpDialog4(this, "ADM-10234: "+BltWindow.msgadmresource.getString("10234"), false);
				message.setVisible(true);
			}					
		}
			
		else if ( (e.getActionCommand().equals(BltWindow.bltresource.getString("SERVER_NOTRACE_MENITE"))) ||
			(e.getActionCommand().equals(BltWindow.bltresource.getString("SERVER_HIGHTRACE_MENITE"))) ||
			(e.getActionCommand().equals(BltWindow.bltresource.getString("SERVER_LOWTRACE_MENITE"))) ||
			(e.getActionCommand().equals(BltWindow.bltresource.getString("SERVER_HIGHLOWTRACE_MENITE"))) ) {
				
			//Get actual row selected
			int row = table.getSelectedRow();				
			//Get the selected server
			ADMJSvr server = (ADMJSvr)(tablemodelserver.ElementAt(row));
			//Get the new trace level
			ADMJSvr server_new = new ADMJSvr();
			// Maps the menu text to trace level 0 for none, 1 for high, 2 for low and 3 for
			// high-and-low, the same values setEnabledMenuItems reads back.
			if (e.getActionCommand().equals(BltWindow.bltresource.getString("SERVER_NOTRACE_MENITE"))) 
				server_new.setTrace((byte)0);
			else if (e.getActionCommand().equals(BltWindow.bltresource.getString("SERVER_HIGHTRACE_MENITE"))) 
				server_new.setTrace((byte)1);
			else if (e.getActionCommand().equals(BltWindow.bltresource.getString("SERVER_LOWTRACE_MENITE"))) 
				server_new.setTrace((byte)2);
			else if (e.getActionCommand().equals(BltWindow.bltresource.getString("SERVER_HIGHLOWTRACE_MENITE"))) 
				server_new.setTrace((byte)3);
			// The threshold is copied unchanged so only the trace level differs in the request.
			server_new.setThreshold(server.getThreshold());				
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			try {
				server.modifyServer(server.getSnapShotServer(), server_new);
			} catch (ADMJAcoreException e1) {
				setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				HelpDialog4 helpdialog = new HelpDialog4(this, e1.getMessage(), true);
				helpdialog.setVisible(true);
				return;									
			}
			// As with the threshold, the local object and row change only after modifyServer
			// succeeded, and selection again returns to row 0.
			server.setTrace(server_new.getTrace());
			tablemodelserver.deleteOneRow(row);
			tablemodelserver.insertRow(row, server);
			table.setRowSelectionInterval(0, 0);
			table.repaint();
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			HelpDialog4 message = new HelpDialog4(this, "ADM-10233: "+BltWindow.msgadmresource.getString("10233"), false);
			message.setVisible(true);					
		}
	};


	/**
	 * A negative answer needs no action: the member and the table are left unchanged.
	 */
	public void ParseNegativeAnswer(int i) {
	};


	//Deactivates the server once the 10810 question is confirmed
	public void ParseMessage(int message) {
		// Only answer code 10810 is handled; any other code is ignored.
		if (message == 10810) {
			try{
				setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
				// Uses the field server and selectedrow saved by actionPerformed before the
				// question was shown, so those must not change while the question is open.
				pADMJSnap.HalLeave(cluster_.getID(), server.getServerName());
				setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));			
				fmt = new MessageFormat(BltWindow.msgadmresource.getString("10803"));
				Object[] objs = {server.getServerName(),cluster_.getName()};
				HelpDialog4 dialog = new HelpDialog4(this, "ADM-10803: "+fmt.format(objs), false);
				dialog.setVisible(true);						
				server.setServerStatus(4);
				tablemodelcluster.deleteOneRow(selectedrow);
				tablemodelcluster.insertRow(selectedrow, server);
				table.repaint();
				IsChanged = true;
			}catch(ADMJAcoreException e){
				System.out.println("ADMJAcoreException for HalLeave");
				setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				HelpDialog4 dialog = new HelpDialog4(this, e.getMessage(), true);
				dialog.setVisible(true);
			}
		}
	};

	//Methods for popup menu
	public void popupMenuCanceled(PopupMenuEvent e) {
	};

	/**
	 * Hides the tracing submenu's own popup when the main popup closes, so the submenu does not
	 * stay on screen by itself.
	 */
	public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
		tracingPop.getPopupMenu().setVisible(false);
	};

	public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
	};
}
