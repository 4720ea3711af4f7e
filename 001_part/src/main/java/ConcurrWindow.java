/*
 * Shows the licenses of one product in a Swing panel, with one panel per license kind given by the
 * concurrType code, which picks the table model, columns, menu items and status-bar layout. Data
 * comes from the ADMJVPrd product: CreateLicenses pulls each license through displayLicenses into
 * the model, setupStatusArea fills the count labels, and disableMenu keeps menu items in step with
 * the selected row. Menu actions arrive in actionPerformed, which opens dialogs; a confirmed
 * removal comes back through ParseMessage to concurrRemLicense, delete and deleteFromDB.
 * SetProduct must be called before setupStatusArea and the remove or update actions, because they
 * read the stored product.
 */
import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.Enumeration;

import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.table.TableColumn;

//------------------------------------------------------------------------------------------------------------
public class ConcurrWindow extends JPanel implements ActionListener,HelpInspector, MouseListener, PopupMenuListener, ListSelectionListener
{
	/**
	 * Kind code fixed at construction. Every switch in the class branches on it, and only the
	 * table model that matches it is ever created, so the other six model fields stay null for the
	 * life of the panel.
	 */
	int                  concurrType;
	int                  nlicenses;
	private JMenuBar     mainMenuBar;
	/**
	 * Action code last passed to displayPulSettingsWindow, either 1906 or 1908. CheckPulUpdate
	 * reads it to choose between applying a reservation to a row (1908) and refreshing a reserved
	 * row in place (1906).
	 */
	int                  actiondone;
	/**
	 * Each menu exists twice: once in the menu bar and once, with the pop suffix, inside the
	 * right-click popup. Both copies share the same action command, so actionPerformed treats them
	 * alike, and any enable or disable step has to touch both.
	 */
	private JMenu        licenses, licensespop;
	private JMenuItem    removeAll, removeAllpop, update, updatepop, showservers;
	private JMenuItem    showserverspop;
	private JMenu        selected, selectedpop;
	private JMenuItem    remove, removepop, reserve, reservepop, setMaxOff, setMaxOffpop;
	private JMenu        help, helppop;
	private JMenuItem    generalHelp, generalHelppop, annotation, annotationpop;
	private JMenuItem    authoriz, authorizpop;
	/**
	 * Right-click menu that holds the pop copies of the licenses, selected and help menus;
	 * mousePressed and mouseReleased show it at the click point.
	 */
	private JPopupMenu   popup;
	/**
	 * Nested horizontal split panes that hold the status labels. They stay empty until
	 * setupStatusArea places the labels, and splitrightcenter is built anew on each of those calls
	 * for the kinds that need a third slot.
	 */
	private JSplitPane   splitcenter, splitleft, splitright,splitrightcenter;
	/**
	 * Status-bar labels, 100 by 20 pixels each. setupStatusArea rewrites their text, and only the
	 * labels that the current kind places in the split panes are ever shown.
	 */
	private JLabel       statusTotal, statusInUse, statusSSInUse, statusAvailable, statusQueued, statusReserved;
	private AnnotationWindow annotationwindow;
	private JTable       table;
	private ListSelectionModel	selectionModel;
	/**
	 * Exactly one of these seven models is created, by the table switch in the constructor. Any
	 * code that reads a model must first branch on concurrType, since the others are null.
	 */
	private TableModelConcurr   tablemodelconcurr;
	private TableModelConcurrOffline tablemodeloffline;
	private TableModelPul       tablemodelpul;
	private TableModelPulRes	tablemodelpulres;
	private TableModelNodelock  tablemodelnodelock;
	private TableModelPerServer tablemodelperserver;
	private TableModelConcNodelocked    tablemodelconcnodelocked;
	//------------------------------------------------------------------------------------------------------------
	private JScrollPane         scrollpane1;
	/**
	 * Screen size read once in the constructor; the panel size and the scroll pane's maximum size
	 * are derived from it.
	 */
	private Dimension			size;
	private Box					box;
	/**
	 * Column handles fetched by counting back from the last model column. They are used only to
	 * set minimum widths and, for blticon, to install the icon renderer; fields not used by the
	 * current kind stay null.
	 */
	private TableColumn			clexpDate, clCapacity, clserverName, clstartDate, clserialnumber, clannotation, blticon, cltimeStamp, clmultiUseRules;
	private TableColumn			clconcurrLicenses, clmaxOfflinePeriod, clinUseConcurrLicenses, clqueuedConcurrLicenses, pulResUserIdCnrCol, pulResGroupIdCnrCol;
	private TableColumn			pulResNodeIdCnrCol, clReservedLicenses, clReservableLicenses, clSoftStop, clSoftStopEnab, clhwm, clthr, clpucl;
  	HelpDialog           Hp; 	
	/**
	 * License being removed, updated or reserved. deleteFromDB, update and
	 * displayPulSettingsWindow set it, and CheckPulUpdate reads it later, so it must still point
	 * at the chosen license when that method runs.
	 */
	private ADMJLicC               selectedLicense;
	/**
	 * License of the selected row as read by disableMenu. The show-servers action reads it, so it
	 * matches the current selection only after disableMenu has run for that selection.
	 */
	private ADMJLicC               tempConcurrent;
	private ADMJClst	           pADMJClst;
	private boolean				deletedAny;
      											
	//------------------------------------------------------------------------------------------------------------

	BltWindow                  bltWindow;
	DetailsWindow              frameWindow;											
	private PulSettingsWindow	pulSettingsWindow;
	private ActiveServersWindow activeServersWindow;
	private JLabel				waitText;
	/**
	 * Product whose licenses are shown; set by SetProduct. setupStatusArea, delete, deleteFromDB,
	 * update and the offline-period action all read it.
	 */
	private ADMJVPrd               pADMJVPrd;
	/**
	 * Queried in disableMenu only to learn whether a CRP server name is available; a
	 * NoCRPServerException from it turns the reserve items off.
	 */
	private ADMJSnap 				pADMJSnap;
	private	ADMJSvr				pADMJSvr;
	/**
	 * True when the remove-all item started the current removal, false for remove-selected.
	 * actionPerformed sets it before the confirmation dialog opens, and concurrRemLicense and
	 * deleteFromDB read it afterwards.
	 */
	private boolean				remAll;
	/**
	 * Sum of the license counts of the rows added by displayLicenses. It is reset to 0 at the
	 * start of each call, so after CreateLicenses it holds only the total from the second pass.
	 */
	private int licCount;
	/**
	 * Reserved and reservable counts last computed by CheckPulUpdate for the reserved license;
	 * they are written back to that license as strings.
	 */
	int							reservablelic, reservedlic;	
	ADMJLicC concurrent;
	//------------------------------------------------------------------------------------------------------------

	ImageIcon                   concurricon;
	Image                       image;
	BltQueryPane                querypane;
	UpdateLicense               updateLicense;
	/**
	 * These flags are never set true inside this class; they are only tested and cleared here.
	 * viewPrdDeleted carries the result of the product refresh in delete on to removeViewProduct,
	 * and is reset right after that call.
	 */
	boolean                     okExecuted = false, updateExecuted = false, viewPrdDeleted = false;
	int                         reserved = 0;
	/**
	 * Formats fractional counts with at most two decimals and no grouping, so 1234.567 is shown as
	 * 1234.57. deleteFromDB also uses it to parse in-use counts.
	 */
	NumberFormat				nf;
	MessageFormat         		fmt;  
	UpdateOffLic				updOfflineLic;
	boolean                     offlinePeriodChanged;
	AuthorizationWindow			authorizationWindow;
	//------------------------------------------------------------------------------------------------------------

	public ConcurrWindow( int concurrType, BltWindow bltWindow, DetailsWindow frameWindow ) 
	{
		// Builds the whole panel in one pass: menus, then the table for the chosen kind, then
		// renderers, scroll pane, status labels and layout, ending with disableMenu so the items
		// start in their no-selection state. concurrType must be one of the seven codes in the
		// table switch, because table is created only there and is used right after it.
		this.bltWindow = bltWindow;
		this.frameWindow = frameWindow;
		this.concurrType = concurrType;
		// Locale number format shared by the status labels and the in-use checks in deleteFromDB;
		// the two settings below fix its output to at most two decimals without thousands
		// separators.
		nf = NumberFormat.getInstance();
		nf.setMaximumFractionDigits(2);
		nf.setGroupingUsed(false);
		
		deletedAny = false;
		// A single snapshot object is kept for the panel's lifetime; disableMenu asks it about the
		// CRP server each time a PUL row is selected.
		pADMJSnap = new ADMJSnap();
		//------------------------------------------------------------------------------------------------------------
		setLayout(new BorderLayout());
		// The popup and the menu bar are filled side by side below, so that each menu has a bar
		// copy and a popup copy.
		popup = new JPopupMenu();
		mainMenuBar = new JMenuBar();
		// Mouse listeners on the menu bar, menus and containers send clicks to mouseClicked and
		// mousePressed. Both re-run disableMenu, so item states are refreshed before a menu opens.
		mainMenuBar.addMouseListener(this);

		// Each item takes its label, its mnemonic (the first character of the matching _ACK
		// string) and an action command equal to the label from the same resource key.
		// actionPerformed later finds the item by reading that key again.
		licenses = new JMenu(BltWindow.bltresource.getString("FILE_MENITE"));
		licenses.setMnemonic(BltWindow.bltresource.getString("FILE_MENITE_ACK").charAt(0));
		licenses.addMouseListener(this);
		licenses.add(removeAll = new JMenuItem(BltWindow.bltresource.getString("REMALL_MENITE")));
		removeAll.setMnemonic(BltWindow.bltresource.getString("REMALL_MENITE_ACK").charAt(0));
		removeAll.setActionCommand(BltWindow.bltresource.getString("REMALL_MENITE"));
		removeAll.addActionListener(this);

		// Popup copy of the licenses menu. It gets no mouse listener because the popup is already
		// open when the user reaches it.
		licensespop = new JMenu(BltWindow.bltresource.getString("FILE_MENITE"));
		licensespop.setMnemonic(BltWindow.bltresource.getString("FILE_MENITE_ACK").charAt(0));
		licensespop.add(removeAllpop = new JMenuItem(BltWindow.bltresource.getString("REMALL_MENITE")));
		removeAllpop.setMnemonic(BltWindow.bltresource.getString("REMALL_MENITE_ACK").charAt(0));
		removeAllpop.setActionCommand(BltWindow.bltresource.getString("REMALL_MENITE"));
		removeAllpop.addActionListener(this);

		selected = new JMenu(BltWindow.bltresource.getString("SELECTED_MENITE"));
		selected.setMnemonic(BltWindow.bltresource.getString("SELECTED_MENITE_ACK").charAt(0));
		selected.addMouseListener(this);
		selectedpop = new JMenu(BltWindow.bltresource.getString("SELECTED_MENITE"));
		selectedpop.setMnemonic(BltWindow.bltresource.getString("SELECTED_MENITE_ACK").charAt(0));

		// The kind branches decide which items exist, and any item left out stays null, which is
		// why UpdateMenu null-checks every one. Only the 2500 branch creates reserve items, and it
		// creates no show-servers item.
		if (this.concurrType == 2500) {// Pul Licenses
			selected.add(reserve = new JMenuItem( BltWindow.bltresource.getString( "PUL_RESERVE_MENITE" ) ) );
			reserve.setMnemonic(BltWindow.bltresource.getString("PUL_RESERVE_MENITE_ACK").charAt(0));
			reserve.setActionCommand(BltWindow.bltresource.getString("PUL_RESERVE_MENITE"));
			reserve.addActionListener(this);
			selectedpop.add(reservepop = new JMenuItem( BltWindow.bltresource.getString( "PUL_RESERVE_MENITE" ) ) );
			reservepop.setMnemonic(BltWindow.bltresource.getString("PUL_RESERVE_MENITE_ACK").charAt(0));
			reservepop.setActionCommand(BltWindow.bltresource.getString("PUL_RESERVE_MENITE"));
			reservepop.addActionListener(this);

			selected.add(remove = new JMenuItem(BltWindow.bltresource.getString("REMOVE_MENITE")));
			remove.setMnemonic(BltWindow.bltresource.getString("REMOVE_MENITE_ACK").charAt(0));
			remove.setActionCommand(BltWindow.bltresource.getString("REMOVE_MENITE"));
			remove.addActionListener(this);

			selected.add(update = new JMenuItem(BltWindow.bltresource.getString("UPDATE_MENITE")));
			update.setMnemonic(BltWindow.bltresource.getString("UPDATE_MENITE_ACK").charAt(0));
			update.setActionCommand(BltWindow.bltresource.getString("UPDATE_MENITE"));
			update.addActionListener(this);
			
			selectedpop.add(removepop = new JMenuItem(BltWindow.bltresource.getString("REMOVE_MENITE")));
			removepop.setMnemonic(BltWindow.bltresource.getString("REMOVE_MENITE_ACK").charAt(0));
			removepop.setActionCommand(BltWindow.bltresource.getString("REMOVE_MENITE"));
			removepop.addActionListener(this);

			selectedpop.add(updatepop = new JMenuItem(BltWindow.bltresource.getString("UPDATE_MENITE")));
			updatepop.setMnemonic(BltWindow.bltresource.getString("UPDATE_MENITE_ACK").charAt(0));
			updatepop.setActionCommand(BltWindow.bltresource.getString("UPDATE_MENITE"));
			updatepop.addActionListener(this);
			
		} else if (this.concurrType == 1900) {//remote reserved
			selected.add(remove = new JMenuItem( BltWindow.bltresource.getString( "REMOVE_MENITE" )));
			remove.setMnemonic(BltWindow.bltresource.getString("REMOVE_MENITE_ACK").charAt(0));
			remove.setActionCommand(BltWindow.bltresource.getString("REMOVE_MENITE"));
			remove.addActionListener(this);

			selected.add(update = new JMenuItem( BltWindow.bltresource.getString( "UPDATE_MENITE" )));
			update.setMnemonic(BltWindow.bltresource.getString("UPDATE_MENITE_ACK").charAt(0));
			update.setActionCommand(BltWindow.bltresource.getString("UPDATE_MENITE"));
			update.addActionListener(this);

			selectedpop.add(removepop = new JMenuItem( BltWindow.bltresource.getString( "REMOVE_MENITE" )));
			removepop.setMnemonic(BltWindow.bltresource.getString("REMOVE_MENITE_ACK").charAt(0));
			removepop.setActionCommand(BltWindow.bltresource.getString("REMOVE_MENITE"));
			removepop.addActionListener(this);
			
			selectedpop.add(updatepop = new JMenuItem( BltWindow.bltresource.getString( "UPDATE_MENITE" )));
			updatepop.setMnemonic(BltWindow.bltresource.getString("UPDATE_MENITE_ACK").charAt(0));
			updatepop.setActionCommand(BltWindow.bltresource.getString("UPDATE_MENITE"));
			updatepop.addActionListener(this);
		} else {
			selected.add(showservers = new JMenuItem(BltWindow.bltresource.getString("SHOW_SERVERS_MENITE")));
			showservers.setMnemonic(BltWindow.bltresource.getString("SHOW_SERVERS_MENITE_ACK").charAt(0));
			showservers.setActionCommand(BltWindow.bltresource.getString("SHOW_SERVERS_MENITE"));
			showservers.addActionListener(this);

    		selected.add(remove = new JMenuItem(BltWindow.bltresource.getString("REMOVE_MENITE")));
			remove.setMnemonic(BltWindow.bltresource.getString("REMOVE_MENITE_ACK").charAt(0));
			remove.setActionCommand(BltWindow.bltresource.getString("REMOVE_MENITE"));
			remove.addActionListener(this);

			selected.add(update = new JMenuItem(BltWindow.bltresource.getString("UPDATE_MENITE")));
			update.setMnemonic(BltWindow.bltresource.getString("UPDATE_MENITE_ACK").charAt(0));
			update.setActionCommand(BltWindow.bltresource.getString("UPDATE_MENITE"));
			update.addActionListener(this);

			selectedpop.add(showserverspop = new JMenuItem( BltWindow.bltresource.getString( "SHOW_SERVERS_MENITE" ) ) );
			showserverspop.setMnemonic(BltWindow.bltresource.getString("SHOW_SERVERS_MENITE_ACK").charAt(0));
			showserverspop.setActionCommand(BltWindow.bltresource.getString("SHOW_SERVERS_MENITE"));
			showserverspop.addActionListener(this);

			selectedpop.add(removepop = new JMenuItem( BltWindow.bltresource.getString( "REMOVE_MENITE" ) ) );
			removepop.setMnemonic(BltWindow.bltresource.getString("REMOVE_MENITE_ACK").charAt(0));
			removepop.setActionCommand(BltWindow.bltresource.getString("REMOVE_MENITE"));
			removepop.addActionListener(this);

			selectedpop.add(updatepop = new JMenuItem( BltWindow.bltresource.getString( "UPDATE_MENITE" ) ) );
			updatepop.setMnemonic(BltWindow.bltresource.getString("UPDATE_MENITE_ACK").charAt(0));
			updatepop.setActionCommand(BltWindow.bltresource.getString("UPDATE_MENITE"));
			updatepop.addActionListener(this);
		}

		// Annotation items get no action command, so a JMenuItem reports its label instead, and
		// that label is the same SHOW_ANNOTATION_MENITE string that actionPerformed compares
		// against. They start disabled; disableMenu enables them for suitable rows.
		if( this.concurrType == 1004 || this.concurrType == 2700 || this.concurrType == 2200 || this.concurrType == 3000) {
			selected.add(annotation = new JMenuItem(BltWindow.bltresource.getString("SHOW_ANNOTATION_MENITE")));
			annotation.setMnemonic(BltWindow.bltresource.getString("SHOW_ANNOTATION_MENITE_ACK").charAt(0));
			annotation.addActionListener(this);

			selectedpop.add(annotationpop = new JMenuItem(BltWindow.bltresource.getString("SHOW_ANNOTATION_MENITE")));
			annotationpop.setMnemonic(BltWindow.bltresource.getString("SHOW_ANNOTATION_MENITE_ACK").charAt(0));
			annotationpop.addActionListener(this);

			annotation.setEnabled(false);
			annotationpop.setEnabled(false);
			// Only kinds 3000 and 1004 get set-max-offline and authorization items.
			// Set-max-offline goes into the licenses menu rather than the selected menu, and all
			// four items start disabled until disableMenu turns them on.
			if (this.concurrType == 3000 || this.concurrType == 1004) {
				licensespop.add(setMaxOffpop = new JMenuItem(BltWindow.bltresource.getString("SETMAXOFF_MENITE")));
				setMaxOffpop.setMnemonic(BltWindow.bltresource.getString("SETMAXOFF_MENITE_ACK").charAt(0));
				setMaxOffpop.addActionListener(this);
				setMaxOffpop.setActionCommand(BltWindow.bltresource.getString("SETMAXOFF_MENITE"));
            
				setMaxOffpop.setEnabled(false);
            
				licenses.add(setMaxOff = new JMenuItem(BltWindow.bltresource.getString("SETMAXOFF_MENITE")));
				setMaxOff.setMnemonic(BltWindow.bltresource.getString("SETMAXOFF_MENITE_ACK").charAt(0));
				setMaxOff.setActionCommand(BltWindow.bltresource.getString("SETMAXOFF_MENITE"));
				setMaxOff.addActionListener(this);

				setMaxOff.setEnabled(false);
            
				selected.add(authoriz = new JMenuItem(BltWindow.bltresource.getString("AUTHORIZATIONS_MENITE")));
				authoriz.setMnemonic(BltWindow.bltresource.getString("AUTHORIZATIONS_MENITE_ACK").charAt(0));
				authoriz.setActionCommand(BltWindow.bltresource.getString("AUTHORIZATIONS_MENITE"));
				authoriz.addActionListener(this);
            
				authoriz.setEnabled(false);
            
				selectedpop.add(authorizpop = new JMenuItem(BltWindow.bltresource.getString("AUTHORIZATIONS_MENITE")));
				authorizpop.setMnemonic(BltWindow.bltresource.getString("AUTHORIZATIONS_MENITE_ACK").charAt(0));
				authorizpop.setActionCommand(BltWindow.bltresource.getString("AUTHORIZATIONS_MENITE"));
				authorizpop.addActionListener(this);
            
				authorizpop.setEnabled(false);
			}
		}

		// Popup order matches the menu bar: licenses, selected, then help, which is added further
		// down.
		popup.add(licensespop);
		popup.add(selectedpop);

		mainMenuBar.add(licenses);
		mainMenuBar.add(selected);
 		// The help items get no action listener. They are wired to the kind's help topic through
 		// mainHB inside the table switch below, and generalHelppop has no action command at all.
 		help = new JMenu( BltWindow.bltresource.getString( "HELP_MENITE" ) );
		help.setMnemonic(BltWindow.bltresource.getString("HELP_MENITE_ACK").charAt(0));
  		help.add( generalHelp = new JMenuItem ( BltWindow.bltresource.getString( "PERCLNUSR_POPUP_MENU_HELP" ) ) );
		generalHelp.setActionCommand (BltWindow.bltresource.getString("PERCLNUSR_POPUP_MENU_HELP"));
  		generalHelp.setMnemonic( BltWindow.bltresource.getString("PERCLNUSR_POPUP_MENU_HELP_ACK").charAt(0) );
		helppop = new JMenu( BltWindow.bltresource.getString( "HELP_MENITE" ) );
		helppop.setMnemonic(BltWindow.bltresource.getString("HELP_MENITE_ACK").charAt(0));
  		helppop.add( generalHelppop = new JMenuItem ( BltWindow.bltresource.getString( "PERCLNUSR_POPUP_MENU_HELP" ) ) );
  		generalHelppop.setMnemonic( BltWindow.bltresource.getString("PERCLNUSR_POPUP_MENU_HELP_ACK").charAt(0) );

  		mainMenuBar.add( help );
  		popup.add( helppop );

		// Lets this panel receive mouse events itself, in addition to those it gets through the
		// mouse listener registered on it later.
		enableEvents(AWTEvent.MOUSE_EVENT_MASK);

		mainMenuBar.setAlignmentX(Component.LEFT_ALIGNMENT);
		mainMenuBar.setAlignmentY(Component.TOP_ALIGNMENT);
      	
		//------------------------------------------------------------------------------------------------------------

		size = Toolkit.getDefaultToolkit().getScreenSize();
		// Sizes the panel to three quarters of the screen in each direction; on a 1920 by 1080
		// screen this gives 1440 by 810.
		setSize( new Float(size.width * 0.75).intValue(), new Float(size.height * 0.75).intValue());

		//------------------------------------------------------------------------------------------------------------

		ConcurrWindowIconRenderer iconRenderer = new ConcurrWindowIconRenderer(this);
		ConcurrWindowTextRenderer cellRenderer = new ConcurrWindowTextRenderer(this);
		ConcurrWindowHeaderRenderer headerRenderer = new ConcurrWindowHeaderRenderer(this);
       	
		// Each case builds its model, wraps it in a JTable with 40-pixel rows and takes columns by
		// offset from the last one, so the column k places from the end is getColumnCount()-k;
		// with 17 columns, count-17 is column 0. Adding or reordering model columns shifts which
		// TableColumn each field gets. The table==null guard always holds here because nothing has
		// set table yet.
		switch ( concurrType ) {
			//------------------------------------------------------------------------------------------------------------
			//Concurrent Licenses
        
			case 1004:

				if ( table == null ) {
					tablemodelconcurr = new TableModelConcurr();
					table = new JTable( tablemodelconcurr );
					table.setRowHeight( 40 );
					// Cancels any cell edit in progress on the new table; this is done only for
					// kinds 1004 and 3000.
					table.removeEditor();
					// Column fields are looked up by the model's column name, so two columns with
					// the same name would resolve to the same TableColumn.
					blticon = table.getColumn( tablemodelconcurr.getColumnName( tablemodelconcurr.getColumnCount()-17));
					clconcurrLicenses = table.getColumn( tablemodelconcurr.getColumnName(tablemodelconcurr.getColumnCount()-16));
					clinUseConcurrLicenses = table.getColumn( tablemodelconcurr.getColumnName(tablemodelconcurr.getColumnCount()-15));
					clserverName = table.getColumn( tablemodelconcurr.getColumnName(tablemodelconcurr.getColumnCount()-14));
					clqueuedConcurrLicenses = table.getColumn( tablemodelconcurr.getColumnName(tablemodelconcurr.getColumnCount()-13));
					clstartDate = table.getColumn( tablemodelconcurr.getColumnName(tablemodelconcurr.getColumnCount()-12));
					clexpDate = table.getColumn( tablemodelconcurr.getColumnName(tablemodelconcurr.getColumnCount()-11));
					clserialnumber = table.getColumn( tablemodelconcurr.getColumnName(tablemodelconcurr.getColumnCount()-10));
					clCapacity = table.getColumn( tablemodelconcurr.getColumnName(tablemodelconcurr.getColumnCount() - 9));
					clannotation = table.getColumn( tablemodelconcurr.getColumnName(tablemodelconcurr.getColumnCount()-8));
					cltimeStamp = table.getColumn( tablemodelconcurr.getColumnName(tablemodelconcurr.getColumnCount()-7));
					clmultiUseRules = table.getColumn( tablemodelconcurr.getColumnName(tablemodelconcurr.getColumnCount()-6));
					clSoftStop = table.getColumn( tablemodelconcurr.getColumnName(tablemodelconcurr.getColumnCount()-5));
					clSoftStopEnab = table.getColumn( tablemodelconcurr.getColumnName(tablemodelconcurr.getColumnCount()-4));
					clhwm = table.getColumn( tablemodelconcurr.getColumnName(tablemodelconcurr.getColumnCount()-3));
					clthr = table.getColumn( tablemodelconcurr.getColumnName(tablemodelconcurr.getColumnCount()-2));
					clpucl = table.getColumn( tablemodelconcurr.getColumnName(tablemodelconcurr.getColumnCount()-1));

					// Minimum widths stop a user from dragging a column to nothing. The
					// server-name column gets the widest minimum, 50 pixels.
					blticon.setMinWidth(15);
					clconcurrLicenses.setMinWidth(15);
					clinUseConcurrLicenses.setMinWidth(15);
					clserverName.setMinWidth(50);
					clqueuedConcurrLicenses.setMinWidth(30);
					clstartDate.setMinWidth(20);
					clexpDate.setMinWidth(20);
					clCapacity.setMinWidth(20);
					clserialnumber.setMinWidth(20);
					clannotation.setMinWidth(20);
					cltimeStamp.setMinWidth(20);
					clmultiUseRules.setMinWidth(15);
					clSoftStop.setMinWidth(10);
					clSoftStopEnab.setMinWidth(10);
					clhwm.setMinWidth(10);
					clthr.setMinWidth(10);
					clpucl.setMinWidth(10);
					table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

					// The same help topic is bound to the panel's help key and to both help items,
					// so F1 and the menu open the same page.
					BltWindow.mainHB.enableHelpKey( this, "B_sCon", null );
					BltWindow.mainHB.enableHelpOnButton( generalHelp, "B_sCon", null );
					BltWindow.mainHB.enableHelpOnButton( generalHelppop, "B_sCon", null );
				}
				break;

			case 1900:
			//------------------------------------------------------------------------------------------------------------
			//Reserved (PUL Reserved Licenses)
        
				if ( table == null ) {
					// Reserved panels add user, group and node columns and use 14 offsets from the
					// end in place of 17.
					tablemodelpulres = new TableModelPulRes();
					table = new JTable( tablemodelpulres );
					table.setRowHeight( 40 );
					blticon = table.getColumn( tablemodelpulres.getColumnName(tablemodelpulres.getColumnCount()-14));
					clconcurrLicenses = table.getColumn( tablemodelpulres.getColumnName(tablemodelpulres.getColumnCount()-13));
					clinUseConcurrLicenses = table.getColumn( tablemodelpulres.getColumnName(tablemodelpulres.getColumnCount()-12));
					pulResUserIdCnrCol = table.getColumn( tablemodelpulres.getColumnName(tablemodelpulres.getColumnCount()-11));
					pulResGroupIdCnrCol = table.getColumn( tablemodelpulres.getColumnName(tablemodelpulres.getColumnCount()-10));
					pulResNodeIdCnrCol = table.getColumn( tablemodelpulres.getColumnName(tablemodelpulres.getColumnCount()-9));
					clserverName = table.getColumn( tablemodelpulres.getColumnName(tablemodelpulres.getColumnCount()-8));
					clstartDate = table.getColumn( tablemodelpulres.getColumnName(tablemodelpulres.getColumnCount()-7));
					clexpDate = table.getColumn( tablemodelpulres.getColumnName(tablemodelpulres.getColumnCount()-6));
					clannotation = table.getColumn( tablemodelpulres.getColumnName(tablemodelpulres.getColumnCount()-5));
					cltimeStamp = table.getColumn( tablemodelpulres.getColumnName(tablemodelpulres.getColumnCount()-4));
                
					clhwm = table.getColumn( tablemodelpulres.getColumnName(tablemodelpulres.getColumnCount()-3));
					clthr = table.getColumn( tablemodelpulres.getColumnName(tablemodelpulres.getColumnCount()-2));
					clpucl = table.getColumn( tablemodelpulres.getColumnName(tablemodelpulres.getColumnCount()-1));

					table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

					blticon.setMinWidth(15);
					clconcurrLicenses.setMinWidth(15);
					clinUseConcurrLicenses.setMinWidth(15);
					pulResUserIdCnrCol.setMinWidth(15);
					pulResGroupIdCnrCol.setMinWidth(30);
					pulResNodeIdCnrCol.setMinWidth(15);
					clserverName.setMinWidth(50);
					clstartDate.setMinWidth(30);
					clexpDate.setMinWidth(30);
					clannotation.setMinWidth(15);
					cltimeStamp.setMinWidth(15);
					clhwm.setMinWidth(10);
					clthr.setMinWidth(10);
					clpucl.setMinWidth(10);

					BltWindow.mainHB.enableHelpKey( this, "B_sRsd", null );
					BltWindow.mainHB.enableHelpOnButton( generalHelp, "B_sRsd", null );
					BltWindow.mainHB.enableHelpOnButton( generalHelppop, "B_sRsd", null );
				}
				break;

			//------------------------------------------------------------------------------------------------------------
			//Node-Locked Licenses
        
			case 2200:

				if ( table == null ) {
					// Node-locked panels use 10 offsets and no in-use, queued or multi-use
					// columns; unlike the other cases, this case does not set the auto-resize mode
					// itself.
					tablemodelnodelock = new TableModelNodelock();
					table = new JTable( tablemodelnodelock );
					table.setRowHeight( 40 );
					blticon = table.getColumn(tablemodelnodelock.getColumnName(tablemodelnodelock.getColumnCount()-10));
					clconcurrLicenses = table.getColumn( tablemodelnodelock.getColumnName(tablemodelnodelock.getColumnCount()-9));
					clserverName = table.getColumn( tablemodelnodelock.getColumnName(tablemodelnodelock.getColumnCount()-8));
					clstartDate = table.getColumn( tablemodelnodelock.getColumnName(tablemodelnodelock.getColumnCount()-7));
					clexpDate = table.getColumn( tablemodelnodelock.getColumnName(tablemodelnodelock.getColumnCount()-6));
					clserialnumber = table.getColumn( tablemodelnodelock.getColumnName(tablemodelnodelock.getColumnCount()-5));
					clCapacity = table.getColumn( tablemodelnodelock.getColumnName(tablemodelnodelock.getColumnCount()-4));
					clannotation = table.getColumn( tablemodelnodelock.getColumnName(tablemodelnodelock.getColumnCount()-3));
					cltimeStamp = table.getColumn( tablemodelnodelock.getColumnName(tablemodelnodelock.getColumnCount()-2));
					clpucl = table.getColumn( tablemodelnodelock.getColumnName(tablemodelnodelock.getColumnCount()-1));

					blticon.setMinWidth(15);
					clconcurrLicenses.setMinWidth(15);
					clserverName.setMinWidth(50);
					clstartDate.setMinWidth(20);
					clexpDate.setMinWidth(20);
					clserialnumber.setMinWidth(20);
					clCapacity.setMinWidth(20);
					clannotation.setMinWidth(20);
					cltimeStamp.setMinWidth(20);
					clpucl.setMinWidth(10);

					BltWindow.mainHB.enableHelpKey( this, "B_sN", null );
					BltWindow.mainHB.enableHelpOnButton( generalHelp, "B_sN", null );
					BltWindow.mainHB.enableHelpOnButton( generalHelppop, "B_sN", null );
				}
				break;

			//------------------------------------------------------------------------------------------------------------
			//Per Server Licenses
        
			case 2300:

				if ( table == null ) {
					// Per-server panels use 14 offsets, ending in the same multi-use, soft-stop
					// and last three columns as the concurrent kind.
					tablemodelperserver = new TableModelPerServer();
					table = new JTable( tablemodelperserver );
					table.setRowHeight( 40 );
					blticon = table.getColumn( tablemodelperserver.getColumnName(tablemodelperserver.getColumnCount()-14));
					clconcurrLicenses = table.getColumn( tablemodelperserver.getColumnName(tablemodelperserver.getColumnCount()-13));
					clinUseConcurrLicenses = table.getColumn( tablemodelperserver.getColumnName(tablemodelperserver.getColumnCount()-12));
					clserverName = table.getColumn( tablemodelperserver.getColumnName(tablemodelperserver.getColumnCount()-11));
					clstartDate = table.getColumn( tablemodelperserver.getColumnName(tablemodelperserver.getColumnCount()-10));
					clexpDate = table.getColumn( tablemodelperserver.getColumnName(tablemodelperserver.getColumnCount()-9));
					clannotation = table.getColumn( tablemodelperserver.getColumnName(tablemodelperserver.getColumnCount()-8));
					cltimeStamp = table.getColumn( tablemodelperserver.getColumnName(tablemodelperserver.getColumnCount()-7));
					clmultiUseRules = table.getColumn( tablemodelperserver.getColumnName(tablemodelperserver.getColumnCount()-6));
					clSoftStop = table.getColumn( tablemodelperserver.getColumnName(tablemodelperserver.getColumnCount()-5));
					clSoftStopEnab = table.getColumn( tablemodelperserver.getColumnName(tablemodelperserver.getColumnCount()-4));
					clhwm = table.getColumn( tablemodelperserver.getColumnName(tablemodelperserver.getColumnCount()-3));
					clthr = table.getColumn( tablemodelperserver.getColumnName(tablemodelperserver.getColumnCount()-2));
					clpucl = table.getColumn( tablemodelperserver.getColumnName(tablemodelperserver.getColumnCount()-1));

					table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

					blticon.setMinWidth(15);
					clconcurrLicenses.setMinWidth(15);
					clinUseConcurrLicenses.setMinWidth(15);
					clserverName.setMinWidth(50);
					clstartDate.setMinWidth(15);
					clexpDate.setMinWidth(15);
					clannotation.setMinWidth(15);
					cltimeStamp.setMinWidth(20);
					clmultiUseRules.setMinWidth(20);
					clSoftStop.setMinWidth(10);
					clSoftStopEnab.setMinWidth(10);
					clhwm.setMinWidth(10);
					clthr.setMinWidth(10);
					clpucl.setMinWidth(10);

					BltWindow.mainHB.enableHelpKey( this, "B_sServ", null );
					BltWindow.mainHB.enableHelpOnButton( generalHelp, "B_sServ", null );
					BltWindow.mainHB.enableHelpOnButton( generalHelppop, "B_sServ", null );
				}
				break;

			//------------------------------------------------------------------------------------------------------------
			//PUL Licenses
        
			case 2500:

				if ( table == null ) {
					// PUL panels add reservable and reserved columns next to the in-use count and
					// use 15 offsets.
					tablemodelpul = new TableModelPul();
					table = new JTable( tablemodelpul );
					table.setRowHeight( 40 );
					blticon = table.getColumn( tablemodelpul.getColumnName(tablemodelpul.getColumnCount()-15));
					clconcurrLicenses = table.getColumn( tablemodelpul.getColumnName(tablemodelpul.getColumnCount()-14));
					clReservableLicenses = table.getColumn( tablemodelpul.getColumnName(tablemodelpul.getColumnCount()-13));
					clinUseConcurrLicenses = table.getColumn( tablemodelpul.getColumnName(tablemodelpul.getColumnCount()-12));
					clReservedLicenses = table.getColumn( tablemodelpul.getColumnName(tablemodelpul.getColumnCount()-11));
					clserverName = table.getColumn(tablemodelpul.getColumnName(tablemodelpul.getColumnCount()-10));
					clstartDate = table.getColumn( tablemodelpul.getColumnName(tablemodelpul.getColumnCount()-9));
					clexpDate = table.getColumn( tablemodelpul.getColumnName(tablemodelpul.getColumnCount()-8));
					clannotation = table.getColumn( tablemodelpul.getColumnName(tablemodelpul.getColumnCount()-7));
					cltimeStamp = table.getColumn( tablemodelpul.getColumnName(tablemodelpul.getColumnCount()-6));
					clSoftStop = table.getColumn( tablemodelpul.getColumnName(tablemodelpul.getColumnCount()-5));
					clSoftStopEnab = table.getColumn( tablemodelpul.getColumnName(tablemodelpul.getColumnCount()-4));
					clhwm = table.getColumn( tablemodelpul.getColumnName(tablemodelpul.getColumnCount()-3));
					clthr = table.getColumn( tablemodelpul.getColumnName(tablemodelpul.getColumnCount()-2));
					clpucl = table.getColumn( tablemodelpul.getColumnName(tablemodelpul.getColumnCount()-1));

					table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

					blticon.setMinWidth(15);
					clconcurrLicenses.setMinWidth(15);
					clReservableLicenses.setMinWidth(20);
					clinUseConcurrLicenses.setMinWidth(20);
					clReservedLicenses.setMinWidth(15);
					clserverName.setMinWidth(50);
					clstartDate.setMinWidth(15);
					clexpDate.setMinWidth(15);
					clannotation.setMinWidth(15);
					cltimeStamp.setMinWidth(20);
					clSoftStop.setMinWidth(10);
					clSoftStopEnab.setMinWidth(10);
					clhwm.setMinWidth(10);
					clthr.setMinWidth(10);
					clpucl.setMinWidth(10);

					BltWindow.mainHB.enableHelpKey( this, "B_sRsb", null );
					BltWindow.mainHB.enableHelpOnButton( generalHelp, "B_sRsb", null );
					BltWindow.mainHB.enableHelpOnButton( generalHelppop, "B_sRsb", null );
				}
				break;

			//------------------------------------------------------------------------------------------------------------
			//Nodelocked-concurrent Licenses
        
			case 2700:

				if ( table == null ) {
					// Nodelocked-concurrent panels mirror the concurrent layout with 16 offsets
					// and no queued column.
					tablemodelconcnodelocked = new TableModelConcNodelocked();
					table = new JTable( tablemodelconcnodelocked );
					table.setRowHeight( 40 );
					blticon = table.getColumn(tablemodelconcnodelocked.getColumnName(tablemodelconcnodelocked.getColumnCount()-16));
					clconcurrLicenses = table.getColumn( tablemodelconcnodelocked.getColumnName(tablemodelconcnodelocked.getColumnCount()-15));
					clinUseConcurrLicenses = table.getColumn( tablemodelconcnodelocked.getColumnName(tablemodelconcnodelocked.getColumnCount()-14));
					clserverName = table.getColumn( tablemodelconcnodelocked.getColumnName(tablemodelconcnodelocked.getColumnCount()-13));
					clstartDate = table.getColumn( tablemodelconcnodelocked.getColumnName(tablemodelconcnodelocked.getColumnCount()-12));
					clexpDate = table.getColumn( tablemodelconcnodelocked.getColumnName(tablemodelconcnodelocked.getColumnCount()-11));
					clserialnumber = table.getColumn( tablemodelconcnodelocked.getColumnName(tablemodelconcnodelocked.getColumnCount()-10));
					clCapacity = table.getColumn( tablemodelconcnodelocked.getColumnName(tablemodelconcnodelocked.getColumnCount()-9));
					clannotation = table.getColumn( tablemodelconcnodelocked.getColumnName(tablemodelconcnodelocked.getColumnCount()-8));
					cltimeStamp = table.getColumn( tablemodelconcnodelocked.getColumnName(tablemodelconcnodelocked.getColumnCount()-7));
					clmultiUseRules = table.getColumn( tablemodelconcnodelocked.getColumnName(tablemodelconcnodelocked.getColumnCount()-6));
					clSoftStop = table.getColumn( tablemodelconcnodelocked.getColumnName(tablemodelconcnodelocked.getColumnCount()-5));
					clSoftStopEnab = table.getColumn( tablemodelconcnodelocked.getColumnName(tablemodelconcnodelocked.getColumnCount()-4));
					clhwm = table.getColumn( tablemodelconcnodelocked.getColumnName(tablemodelconcnodelocked.getColumnCount()-3));
					clthr = table.getColumn( tablemodelconcnodelocked.getColumnName(tablemodelconcnodelocked.getColumnCount()-2));
					clpucl = table.getColumn( tablemodelconcnodelocked.getColumnName(tablemodelconcnodelocked.getColumnCount()-1));

					table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

					blticon.setMinWidth(15);
					clconcurrLicenses.setMinWidth(15);
					clinUseConcurrLicenses.setMinWidth(15);
					clserverName.setMinWidth(50);
					clstartDate.setMinWidth(15);
					clexpDate.setMinWidth(15);
					clserialnumber.setMinWidth(15);
					clCapacity.setMinWidth(15);
					clannotation.setMinWidth(15);
					cltimeStamp.setMinWidth(20);
					clmultiUseRules.setMinWidth(20);
					clSoftStop.setMinWidth(10);
					clSoftStopEnab.setMinWidth(10);
					clhwm.setMinWidth(10);
					clthr.setMinWidth(10);
					clpucl.setMinWidth(10);

					BltWindow.mainHB.enableHelpKey( this, "B_sConN", null );
					BltWindow.mainHB.enableHelpOnButton( generalHelp, "B_sConN", null );
					BltWindow.mainHB.enableHelpOnButton( generalHelppop, "B_sConN", null );

				}
				break;

        case 3000:
        
        //------------------------------------------------------------------------------------------------------------
        //Disconnected Concurrent Licenses
        
        if ( table == null )
        {
          // Offline panels add a maximum-offline-period column after the expiry date and use 18
          // offsets from the end, the most of any kind.
          tablemodeloffline = new TableModelConcurrOffline();
          table = new JTable( tablemodeloffline );
          table.setRowHeight( 40 );
          table.removeEditor();
          blticon = table.getColumn( tablemodeloffline.getColumnName(tablemodeloffline.getColumnCount()-18));
          clconcurrLicenses = table.getColumn( tablemodeloffline.getColumnName(tablemodeloffline.getColumnCount()-17));
          clinUseConcurrLicenses = table.getColumn( tablemodeloffline.getColumnName(tablemodeloffline.getColumnCount()-16));
          clserverName = table.getColumn( tablemodeloffline.getColumnName(tablemodeloffline.getColumnCount()-15));
          clqueuedConcurrLicenses = table.getColumn( tablemodeloffline.getColumnName(tablemodeloffline.getColumnCount()-14));
          clstartDate = table.getColumn( tablemodeloffline.getColumnName(tablemodeloffline.getColumnCount()-13));
          clexpDate = table.getColumn( tablemodeloffline.getColumnName(tablemodeloffline.getColumnCount()-12));
          clmaxOfflinePeriod = table.getColumn( tablemodeloffline.getColumnName(tablemodeloffline.getColumnCount()-11));
          clserialnumber = table.getColumn( tablemodeloffline.getColumnName(tablemodeloffline.getColumnCount()-10));
          clCapacity = table.getColumn( tablemodeloffline.getColumnName(tablemodeloffline.getColumnCount() - 9));
          clannotation = table.getColumn( tablemodeloffline.getColumnName(tablemodeloffline.getColumnCount()-8));
          cltimeStamp = table.getColumn( tablemodeloffline.getColumnName(tablemodeloffline.getColumnCount()-7));
          clmultiUseRules = table.getColumn( tablemodeloffline.getColumnName(tablemodeloffline.getColumnCount()-6));
          clSoftStop = table.getColumn( tablemodeloffline.getColumnName(tablemodeloffline.getColumnCount()-5));
          clSoftStopEnab = table.getColumn( tablemodeloffline.getColumnName(tablemodeloffline.getColumnCount()-4));
          clhwm = table.getColumn( tablemodeloffline.getColumnName(tablemodeloffline.getColumnCount()-3));
          clthr = table.getColumn( tablemodeloffline.getColumnName(tablemodeloffline.getColumnCount()-2));
          clpucl = table.getColumn( tablemodeloffline.getColumnName(tablemodeloffline.getColumnCount()-1));

          blticon.setMinWidth(15);
          clconcurrLicenses.setMinWidth(15);
          clinUseConcurrLicenses.setMinWidth(15);
          clserverName.setMinWidth(50);
          clqueuedConcurrLicenses.setMinWidth(30);
          clstartDate.setMinWidth(20);
          clexpDate.setMinWidth(20);
          clmaxOfflinePeriod.setMinWidth(20);
          clCapacity.setMinWidth(20);
          clserialnumber.setMinWidth(20);
          clannotation.setMinWidth(20);
          cltimeStamp.setMinWidth(20);
          clmultiUseRules.setMinWidth(15);
          clSoftStop.setMinWidth(10);
          clSoftStopEnab.setMinWidth(10);
          clhwm.setMinWidth(10);
          clthr.setMinWidth(10);
          clpucl.setMinWidth(10);
          table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

          BltWindow.mainHB.enableHelpKey( this, "B_ConOff", null );
          BltWindow.mainHB.enableHelpOnButton( generalHelp, "B_ConOff", null );
          BltWindow.mainHB.enableHelpOnButton( generalHelppop, "B_ConOff", null );
        }
        
        break;
        
    }

    //------------------------------------------------------------------------------------------------------------

    table.addMouseListener(this);

    // Every change of row selection calls valueChanged, which in turn calls disableMenu, keeping
    // the items in step with keyboard selection as well as mouse selection.
    selectionModel = table.getSelectionModel();
    selectionModel.addListSelectionListener(this);

    //------------------------------------------------------------------------------------------------------------

    table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);	//Non riadatta le colonne a seconda dello spazio

    //Applica il renderer a tutte le colonne
    Enumeration columns = table.getColumnModel().getColumns();
    TableColumn column;

    while ( columns.hasMoreElements() ) {
			column = (TableColumn) columns.nextElement();
      column.setCellRenderer(cellRenderer);
      column.setHeaderRenderer(headerRenderer);
    }
    //applica l'icon renderer solo alla colonna dell'icona
    blticon.setCellRenderer( iconRenderer );

    table.setBackground(Color.white);

    // The scroll pane takes its preferred size from frameWindow.size, so frameWindow must already
    // be sized when this panel is built.
    scrollpane1 = new JScrollPane(table);
    scrollpane1.addMouseListener(this);
    table.setPreferredScrollableViewportSize(new Dimension( frameWindow.size.width, frameWindow.size.height));
    scrollpane1.getViewport().setBackground( Color.white );
    scrollpane1.setBackground(Color.white);
 		scrollpane1.setPreferredSize( new Dimension( frameWindow.size.width, frameWindow.size.height ) );
		// Minimum size works out to 0 by 0 and maximum to the full screen, leaving the outer
		// layout free to shrink or grow the table area.
		scrollpane1.setMinimumSize( new Dimension( new Dimension( size.width * 0, new Float(size.height*0).intValue())) );
		scrollpane1.setMaximumSize( new Dimension( new Dimension( size.width, new Float(size.height).intValue())) );

      	// Labels start empty; setupStatusArea writes "label text + count" into them.
      	statusTotal = new JLabel();
      	statusTotal.setPreferredSize( new Dimension( 100, 20));
      	statusTotal.addMouseListener(this);

      	statusInUse = new JLabel();
      	statusInUse.setPreferredSize( new Dimension( 100, 20));
      	statusInUse.addMouseListener(this);

      	statusSSInUse = new JLabel();
      	statusSSInUse.setPreferredSize( new Dimension( 100, 20));
      	statusSSInUse.addMouseListener(this);
        
      	statusAvailable = new JLabel();
      	statusAvailable.setPreferredSize( new Dimension( 100, 20));
	statusAvailable.addMouseListener(this);

	statusQueued = new JLabel();
	statusQueued.setPreferredSize( new Dimension( 100, 20));
	statusQueued.addMouseListener(this);

	statusReserved = new JLabel();
	statusReserved.setPreferredSize( new Dimension( 100, 20));
	statusReserved.addMouseListener(this);

	// The split panes are created empty; setupStatusArea decides which labels go in them for each
	// kind.
	splitcenter = new JSplitPane( JSplitPane.HORIZONTAL_SPLIT );
	splitcenter.addMouseListener(this);
	splitleft = new JSplitPane( JSplitPane.HORIZONTAL_SPLIT );
	splitleft.addMouseListener(this);
	splitright = new JSplitPane( JSplitPane.HORIZONTAL_SPLIT );
	splitright.addMouseListener(this);
  
	scrollpane1.setAlignmentX(Component.LEFT_ALIGNMENT);
	// Each horizontal scroll-arrow click moves 200 pixels, because the table is wider than the
	// view with auto-resize off.
	scrollpane1.getHorizontalScrollBar().setUnitIncrement( 200 );
	scrollpane1.addMouseListener(this);

	// The north panel stacks the menu bar with the status split panes below it; the table's panel
	// fills the centre of this panel.
	JPanel panel = new JPanel();
	panel.addMouseListener(this);
	panel.setLayout(new BorderLayout());
 	panel.add(mainMenuBar, BorderLayout.CENTER);
	panel.add(splitcenter, BorderLayout.SOUTH);
	add(panel, BorderLayout.NORTH);
	
	this.addMouseListener(this);
	JPanel panel1 = new JPanel();
	panel1.setLayout(new BorderLayout());
	panel1.setBackground(Color.white);
	panel1.add(scrollpane1,BorderLayout.CENTER);
	panel1.addMouseListener(this);

	add(panel1,BorderLayout.CENTER);

	// No row is selected yet, so this puts every row item in its disabled state, and for non-root
	// users UpdateMenu runs as well.
	disableMenu();
	
}

//------------------------------------------------------------------------------------------------------------

public void UpdateMenu() {
	
	// Turns off every item that changes data, leaving show-servers, annotation and help untouched.
	// disableMenu calls it last for non-root users, so it overrides whatever the selection had
	// enabled.
	if( removeAll != null )
		removeAll.setEnabled(false);
	if( removeAllpop != null )
		removeAllpop.setEnabled(false);
	if( setMaxOff != null )
		setMaxOff.setEnabled(false);
	if( setMaxOffpop != null )
		setMaxOffpop.setEnabled(false);
	
	if( update != null )
		update.setEnabled(false);
	if( updatepop != null )
		updatepop.setEnabled(false);

	if( remove != null )
		remove.setEnabled(false);
	if( removepop != null )
		removepop.setEnabled(false);

	if( reserve != null )
		reserve.setEnabled(false);
	if( reservepop != null )
		reservepop.setEnabled(false);

	if( authoriz != null )
		authoriz.setEnabled(false);
	if( authorizpop != null )
		authorizpop.setEnabled(false);
}

//------------------------------------------------------------------------------------------------------------

       public void ParseNegativeAnswer( int messageId ) {
	
	}

       public void ParseMessage( int messageId ) {
		// These ids match the confirmation dialogs that actionPerformed opens with this panel as
		// handler: 10035 for ordinary removals and 10776 for reserved ones. The wait cursor is set
		// and validated before the removal runs and reset after it.
		if( messageId == 10035 || messageId == 10776 ) {
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			validate();
			concurrRemLicense();

			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			validate();
		}
	}

	public void DeleteEntries() {

		// Clears only the model of this kind. A concurrType outside the seven cases matches no
		// case, and nothing is cleared.
		switch ( concurrType ) {
			//------------------------------------------------------------------------------------------------------------
			//Concurrent Licenses
        
			case 1004:
				tablemodelconcurr.deleteAllRow();
				break;

			//------------------------------------------------------------------------------------------------------------
			//Remote Reserved (PUL Reserved Licenses)
        
			case 1900:
				tablemodelpulres.deleteAllRow();
				break;

			//------------------------------------------------------------------------------------------------------------
			//Node-Locked Licenses
        
			case 2200:
				tablemodelnodelock.deleteAllRow();
				break;

			//------------------------------------------------------------------------------------------------------------
			//Per Server Licenses
        
			case 2300:
				tablemodelperserver.deleteAllRow();
				break;

			//------------------------------------------------------------------------------------------------------------
			//PUL Licenses
        
			case 2500:
              tablemodelpul.deleteAllRow();
				break;

			//------------------------------------------------------------------------------------------------------------
			//Nodelocked-concurrent Licenses
        
			case 2700:
				tablemodelconcnodelocked.deleteAllRow();
				break;

			//------------------------------------------------------------------------------------------------------------
			//Disconnected concurrent Licenses

			case 3000:
				tablemodeloffline.deleteAllRow();
				break;
		}
	}

	public void SetWindow(DetailsWindow window) {
      
		// Replaces the owning details window. Later dialogs, cursor changes and scroll-pane sizing
		// use this reference, but the scroll-pane size set in the constructor is not recomputed.
		this.frameWindow = window;
	}
  
	public void SetProduct(ADMJVPrd pADMJVPrd) {
         
		// Stores the product; nothing is loaded here. CreateLicenses or setupStatusArea must be
		// called afterwards to show its data.
		this.pADMJVPrd = pADMJVPrd;
	}

	public void CreateLicenses( ADMJVPrd pADMJVPrd ) {
   
		// Reloads the table in two passes, InitLicensesList with true and then with false, each
		// followed by displayLicenses appending to the same model, so the rows of the first pass
		// come first. A load error shows a message and returns, keeping any rows already added.
		DeleteEntries();
		System.out.println("dopo deleteEntries");
		try {
			pADMJVPrd.InitLicensesList( pADMJVPrd.ViewProduct(), true );
			System.out.println("dopo initlicenselist");
		} catch ( ADMJAcoreException e ) {
			HelpDialog4 Hp4;
			Hp4 = new HelpDialog4(frameWindow, e.getMessage(), false);
			Hp4.setVisible(true);
			return;
		}

		displayLicenses( pADMJVPrd );
		System.out.println("dopo displayLicenses");
		try {
			pADMJVPrd.InitLicensesList( pADMJVPrd.ViewProduct(), false );
          	} catch ( ADMJAcoreException e ) {
			HelpDialog4 Hp4;
			Hp4 = new HelpDialog4( frameWindow, e.getMessage(), false);
			Hp4.setVisible(true);
			return;
		}

      	displayLicenses( pADMJVPrd );

		// Only this kind's model is non-null, so this is true when the table got at least one row.
		// Selecting row 0 fires valueChanged and therefore disableMenu, which enables the row
		// items.
		if	((tablemodelconcurr !=null && tablemodelconcurr.getRowCount()>0)||
			(tablemodelpul !=null && tablemodelpul.getRowCount()>0)||
			(tablemodelpulres !=null && tablemodelpulres.getRowCount()>0)||
			(tablemodelnodelock !=null && tablemodelnodelock.getRowCount()>0)||
			(tablemodelperserver !=null && tablemodelperserver.getRowCount()>0)||
			(tablemodelconcnodelocked !=null && tablemodelconcnodelocked.getRowCount()>0)||
            (tablemodeloffline !=null && tablemodeloffline.getRowCount()>0)) {
			table.setRowSelectionInterval( 0, 0 );
		}
	}

	public void displayLicenses(ADMJVPrd pADMJVPrd) {
		// Pulls licenses one at a time until NoMoreElementsException ends the loop normally; any
		// other core error shows a dialog and returns, keeping rows already added. A fresh
		// ADMJLicC is created on each pass, so no two rows share one object.
		licCount = 0;
      	while ( true ) {
        	try {
         	 	concurrent = new ADMJLicC();
				pADMJVPrd.GetNextLicense( concurrent );
			} catch ( NoMoreElementsException e ) {
				break;
			} catch ( ADMJAcoreException e ) {
				HelpDialog4 Hp16;
				Hp16 = new HelpDialog4(frameWindow, e.getMessage(), false);
				Hp16.setVisible(true);
				return;
			}
			// Only licenses whose getType matches this panel's kind are added, and all others are
			// skipped without notice; for example, kind 2500 keeps type 15 and drops everything
			// else.
			switch (concurrType) {
				case 1004:
					// Only the concurrent kind loads an image icon and hands it to the license
					// before setIconID runs.
					if (concurrent.getType() == 0) {
						image = Toolkit.getDefaultToolkit().getImage(getClass().getResource(BltIcon.LIC1_ICON));
						concurricon = new ImageIcon(image);
						concurrent.setIconID(concurricon);
						concurrent.setIconID();
						// The count arrives as a string; a value such as "5" adds 5 to licCount.
						licCount = licCount + Integer.parseInt(concurrent.getConcurrConcurrLicenses());
						tablemodelconcurr.addRow(concurrent);
					}
					break;
				case 2500:
					if (concurrent.getType() == 15) {
						concurrent.setIconID();
						licCount = licCount + Integer.parseInt(concurrent.getConcurrConcurrLicenses());
						tablemodelpul.addRow(concurrent);
					}
					break;
				case 1900:
				//------------------------------------------------------------------------------------------------------------
				//Remote Reserved (PUL Reserved Licenses)
					if (concurrent.getType() == 16) {
						concurrent.setIconID();
						licCount = licCount + Integer.parseInt(concurrent.getConcurrConcurrLicenses());
						tablemodelpulres.addRow(concurrent);
					}
					break;

				case 2200:
				//------------------------------------------------------------------------------------------------------------
				//Node-Locked
					if (concurrent.getType() == 1) {
						concurrent.setIconID();
						licCount = licCount + Integer.parseInt(concurrent.getConcurrConcurrLicenses());
						tablemodelnodelock.addRow(concurrent);
					}
					break;

				case 2300:
				//------------------------------------------------------------------------------------------------------------
				//Per Server
					if (concurrent.getType() == 14) {
						concurrent.setIconID();
						licCount = licCount + Integer.parseInt(concurrent.getConcurrConcurrLicenses());
						tablemodelperserver.addRow(concurrent);
					}
					break;

				case 2700:
				//------------------------------------------------------------------------------------------------------------
				//Nodelocked_concurrent
					if (concurrent.getType() == 9) {
						concurrent.setIconID();
						licCount = licCount + Integer.parseInt(concurrent.getConcurrConcurrLicenses());
						tablemodelconcnodelocked.addRow(concurrent);
						// The nodelocked-concurrent case also re-registers its help topic for each
						// added row, repeating what the constructor already did.
						BltWindow.mainHB.enableHelpKey(this, "B_sConN", null);
						BltWindow.mainHB.enableHelpOnButton(generalHelp, "B_sConN", null);
						BltWindow.mainHB.enableHelpOnButton(generalHelppop, "B_sConN", null);
					}

				break;
				case 3000:
				//------------------------------------------------------------------------------------------------------------
				//Disconnected concurrent
					if (concurrent.getType() == 20) {
						concurrent.setIconID();
						licCount = licCount + Integer.parseInt(concurrent.getConcurrConcurrLicenses());
						tablemodeloffline.addRow(concurrent);
					}
					break;
			}
		}
	}

	public void clearPopup()
	{
		// Hides the popup and every menu's own popup, bar and popup copies alike, so no stale menu
		// stays on screen.
		popup.setVisible( false );
		licenses.getPopupMenu().setVisible( false );
		licensespop.getPopupMenu().setVisible( false );
		selected.getPopupMenu().setVisible( false );
		selectedpop.getPopupMenu().setVisible( false );
		help.getPopupMenu().setVisible( false );
		helppop.getPopupMenu().setVisible( false );

		// Repaints the popup over this panel's size taken from the origin, then schedules a full
		// repaint of the panel.
		Rectangle tempRect = getBounds( null );
		tempRect.x = 0;
		tempRect.y = 0;
		popup.paintImmediately( tempRect );
		this.repaint();
	}

	//------------------------------------------------------------------------------------------------------------

	public void disableMenu() {
    
		// Current time in seconds; getConcurrExpDate is compared with it directly, so expiry dates
		// are treated as seconds since the epoch.
		Date curDate = new Date();
		long todayDate = curDate.getTime() / 1000;
    
		// With no row selected, only items that need a row are turned off, and which ones depends
		// on the kind because each kind created different items.
		if (table.getSelectedRow() == -1 ) {
      
			if (concurrType == 1900 ) {
				update.setEnabled( false );
				updatepop.setEnabled( false );
			} else if (concurrType == 2500 ) {
				reserve.setEnabled( false );
				update.setEnabled( false );
				reservepop.setEnabled( false );
				updatepop.setEnabled( false );
			} else {
				if( concurrType == 3000 || concurrType == 1004) {
					setMaxOff.setEnabled( false );
					setMaxOffpop.setEnabled( false );
					authoriz.setEnabled (false);
					authorizpop.setEnabled (false);
					annotation.setEnabled( false );
					annotationpop.setEnabled( false );
				} else if ( concurrType == 2700 || concurrType == 2200) {
					annotation.setEnabled( false );
					annotationpop.setEnabled( false );
					update.setEnabled( false );
					updatepop.setEnabled( false );
				} else {
					showservers.setEnabled( false );
					update.setEnabled( false );
					showserverspop.setEnabled( false );
					updatepop.setEnabled( false );
				}
			}
			remove.setEnabled( false );
			removepop.setEnabled( false );
        
			// Remove-all is turned off only when the table is empty; with rows but no selection it
			// keeps whatever state it had before.
			if (table.getRowCount() == 0) {
				removeAll.setEnabled( false );
				removeAllpop.setEnabled( false );
			}
		} else {
      
			// With a row selected, remove and remove-all start enabled and the checks below can
			// turn them off again for that row.
			remove.setEnabled( true );
			removeAll.setEnabled( true );
			removepop.setEnabled( true );
			removeAllpop.setEnabled( true );
			if (concurrType == 1900) {
				update.setEnabled( true );
				updatepop.setEnabled( true );
				// The selected row index maps directly onto the model's licenseList, which holds
				// only when the table is neither sorted nor filtered.
				tempConcurrent = (ADMJLicC)tablemodelpulres.licenseList.elementAt( table.getSelectedRow() );
				// Update is blocked for reserved licenses already past their expiry; an expiry of
				// 1000 seconds with now at 2000 disables it.
				if ( todayDate > tempConcurrent.getConcurrExpDate() ) {
					update.setEnabled( false );
					updatepop.setEnabled( false );
				}
				// When bit 2 of the extended attributes is set, removal is blocked for this row,
				// and remove-all is blocked too.
				if (((new Byte(tempConcurrent.getExtAttributes())).intValue() & 2) != 0) {
				
					remove.setEnabled( false );
					removepop.setEnabled( false );
					removeAll.setEnabled( false );
					removeAllpop.setEnabled( false );
				}
			} else if (concurrType == 2500) {
				// For PUL rows update always stays off and reserve starts on, subject to the two
				// checks below.
				reserve.setEnabled( true );
				update.setEnabled( false );
				reservepop.setEnabled( true );
				updatepop.setEnabled( false );
				boolean crpAvailable = true;
				
				tempConcurrent = (ADMJLicC)tablemodelpul.licenseList.elementAt( table.getSelectedRow() );

				if (((new Byte(tempConcurrent.getExtAttributes())).intValue() & 2) != 0) {
					remove.setEnabled( false );
					removepop.setEnabled( false );
					removeAll.setEnabled( false );
					removeAllpop.setEnabled( false );
				}
				try {
					// Only the exception matters here; the returned name is not used.
					pADMJSnap.CRPServerName();
				} catch ( NoCRPServerException e ){
					crpAvailable = false;
				}
				// Reserve is blocked when no CRP server exists or when the reserved count already
				// meets the total; with "10" reserved of "10", reservation is disabled.
				if ( (crpAvailable == false) || 
					(Integer.parseInt(tempConcurrent.getReservedLicenses()) >= Integer.parseInt(tempConcurrent.getConcurrConcurrLicenses())) ) {
						reserve.setEnabled( false );
						reservepop.setEnabled( false );
					}
			} else {
				// Update and show-servers start enabled for all remaining kinds and are narrowed
				// by the attribute checks further down.
				update.setEnabled( true );
				showservers.setEnabled( true );
				updatepop.setEnabled( true );
				showserverspop.setEnabled( true );

				// Annotation is turned off first and turned on again only when the row's capacity
				// type is 105. For 3000, set-max-offline and authorizations are likewise reset
				// before the switch turns them on.
				if( concurrType == 1004 || concurrType == 2700 || concurrType == 2200 || concurrType == 3000) {
					annotation.setEnabled( false );
					annotationpop.setEnabled( false );
					if( concurrType == 3000 ) {
						setMaxOff.setEnabled( false );
						setMaxOffpop.setEnabled( false );
						authoriz.setEnabled (false);
						authorizpop.setEnabled (false);
					}
					switch( concurrType ) {
						case 1004:
							// Kind 1004 enables authorizations for any selected row, but never
							// turns set-max-offline on here.
							tempConcurrent = (ADMJLicC)tablemodelconcurr.licenseList.elementAt( table.getSelectedRow() );
							authoriz.setEnabled (true);
							authorizpop.setEnabled (true);
							break;
						case 2200:
							tempConcurrent = (ADMJLicC)tablemodelnodelock.licenseList.elementAt( table.getSelectedRow() );
							break;
						case 2700:
							tempConcurrent = (ADMJLicC)tablemodelconcnodelocked.licenseList.elementAt( table.getSelectedRow() );
							break;
						case 3000:
							tempConcurrent = (ADMJLicC)tablemodeloffline.licenseList.elementAt( table.getSelectedRow() );
							setMaxOff.setEnabled( true );
							setMaxOffpop.setEnabled( true );
							authoriz.setEnabled (true);
							authorizpop.setEnabled (true);
							break;
            			}
            
					if(tempConcurrent.getCapacityType() == 105) {
						annotation.setEnabled( true );
						annotationpop.setEnabled( true );
					}
				} else if ( concurrType == 2200) {
					tempConcurrent = (ADMJLicC)tablemodelnodelock.licenseList.elementAt( table.getSelectedRow() );
				} else if ( concurrType == 2300) {
					tempConcurrent = (ADMJLicC)tablemodelperserver.licenseList.elementAt( table.getSelectedRow() );
				} else if ( concurrType == 2700) {
					tempConcurrent = (ADMJLicC)tablemodelconcnodelocked.licenseList.elementAt( table.getSelectedRow() );
				}
				// Applies the same bit-2 removal block as the other kinds, now to whichever
				// license the branches above picked.
				if (((new Byte(tempConcurrent.getExtAttributes())).intValue() & 2) != 0) {
					remove.setEnabled( false );
					removepop.setEnabled( false );
					removeAll.setEnabled( false );
					removeAllpop.setEnabled( false );
				}
				// For per-server, node-locked and nodelocked-concurrent rows, update stays on only
				// for registered licenses; for concurrent and offline rows it is always turned
				// off.
				if ((concurrType == 2300) || (concurrType == 2700) || (concurrType == 2200) ) {
					if (tempConcurrent.getRegistered() == false) {
						update.setEnabled( false );
						updatepop.setEnabled( false );
					}
				} else {
					update.setEnabled( false );
				    updatepop.setEnabled( false );
				}
				// Show-servers stays on only when bit 0x10 of the row's attributes is set.
				if( ( new Byte( tempConcurrent.getAttributes() ).intValue() & 0x10 ) == 0 ) {
					showservers.setEnabled( false );
					showserverspop.setEnabled( false );
				}
            //------------------------------------------------------------------------------------------------------------
			}
		}
		// Runs after every branch, so for non-root users the data-changing items end disabled
		// whatever the selection.
		if( bltWindow.IsNotRoot() ) {
			UpdateMenu();
		}
	}

	//------------------------------------------------------------------------------------------------------------

	public void setupStatusArea() {

		// Reads this kind's totals from the stored product, writes them into the status labels and
		// arranges the labels in the split panes. A core error shows a dialog and returns before
		// any label changes; kinds missing from the switch keep every count at 0.
		int	licensesTotal = 0;
		int queuedlicenses = 0;
		int licensesreserved = 0;

		float finlicensesinuse = 0;
		float finlicensesavailable = 0;
		float finsslicenseinuse = 0;
      
		try {
			switch ( concurrType ) {
				case 1004: {
					// The total adds two NumLicensesOf counts that differ only in the third
					// argument. With a total of 10, 3.5 in use and 1 soft-stop, available is 6.5
					// and the in-use label shows 4.5.
					licensesTotal = pADMJVPrd.NumLicensesOf( pADMJVPrd.ViewProduct(), 0, (byte)0x00 );
					licensesTotal = licensesTotal + pADMJVPrd.NumLicensesOf( pADMJVPrd.ViewProduct(), 0, (byte)16);
					float licensesinuse = pADMJVPrd.LicensesInUseOf( pADMJVPrd.ViewProduct(), 0 );
					finsslicenseinuse = pADMJVPrd.LicensesSoftStopInUseOf( pADMJVPrd.ViewProduct(), 0 );
					finlicensesavailable = licensesTotal - licensesinuse > 0 ? licensesTotal - licensesinuse : 0;
					finlicensesinuse = licensesinuse + finsslicenseinuse;
					queuedlicenses = pADMJVPrd.LicensesQueuedOf(pADMJVPrd.ViewProduct(), 0);
			  		break;
				}

				//------------------------------------------------------------------------------------------------------------
				//Per Server Licenses

				case 2300:
					// For per-server, available subtracts only the plain in-use count, and the
					// in-use label leaves soft-stop use out.
					licensesTotal = pADMJVPrd.NumLicensesOf( pADMJVPrd.ViewProduct(), 14, (byte)0 );
					finlicensesinuse = pADMJVPrd.LicensesInUseOf( pADMJVPrd.ViewProduct(), 14 );
					finsslicenseinuse = pADMJVPrd.LicensesSoftStopInUseOf( pADMJVPrd.ViewProduct(), 14 );
					finlicensesavailable = licensesTotal - finlicensesinuse > 0 ? licensesTotal - finlicensesinuse : 0;
					break;

				//------------------------------------------------------------------------------------------------------------
				//PUL Licenses

				case 2500: {
					// For PUL, available is total minus reserved rather than minus in use: 20
					// total with 5 reserved shows 15.
					licensesTotal = pADMJVPrd.NumLicensesOf( pADMJVPrd.ViewProduct(), 15, (byte)0);
					float licensesinuse = pADMJVPrd.LicensesInUseOf( pADMJVPrd.ViewProduct(), 15 );
					finsslicenseinuse = pADMJVPrd.LicensesSoftStopInUseOf( pADMJVPrd.ViewProduct(), 15 );
					finlicensesinuse = licensesinuse + finsslicenseinuse;
					licensesreserved = pADMJVPrd.LicensesReservedOf( pADMJVPrd.ViewProduct(), 15 );
					finlicensesavailable = licensesTotal - licensesreserved > 0 ? licensesTotal - licensesreserved : 0;
					break;
				}

				//------------------------------------------------------------------------------------------------------------
				//Remote Reserved (PUL Reserved Licenses)
        
				case 1900:
					// Reserved licenses have no soft-stop or queued figures, only total, in use
					// and available.
					licensesTotal = pADMJVPrd.NumLicensesOf( pADMJVPrd.ViewProduct(), 16, (byte)0);
					finlicensesinuse = pADMJVPrd.LicensesInUseOf( pADMJVPrd.ViewProduct(), 16);
					finlicensesavailable = licensesTotal - finlicensesinuse > 0 ? licensesTotal - finlicensesinuse : 0;
				break;

				//------------------------------------------------------------------------------------------------------------
				//Nodelocked-Concurrent Licenses
				case 2700:
					licensesTotal = pADMJVPrd.NumLicensesOf( pADMJVPrd.ViewProduct(), 9, (byte)0x00 );
					finlicensesinuse = pADMJVPrd.LicensesInUseOf( pADMJVPrd.ViewProduct(), 9 );
					finsslicenseinuse = pADMJVPrd.LicensesSoftStopInUseOf( pADMJVPrd.ViewProduct(), 9 );
					finlicensesavailable = licensesTotal - finlicensesinuse > 0 ? licensesTotal - finlicensesinuse : 0;
					break;

            //------------------------------------------------------------------------------------------------------------
            //Disconnected Concurrent Licenses
				case 3000: {
					licensesTotal = pADMJVPrd.NumLicensesOf( pADMJVPrd.ViewProduct(), 20, (byte)0x00 );
					float licensesinuse = pADMJVPrd.LicensesInUseOf( pADMJVPrd.ViewProduct(), 20 );
					finsslicenseinuse = pADMJVPrd.LicensesSoftStopInUseOf( pADMJVPrd.ViewProduct(), 20 );
					finlicensesavailable = licensesTotal - licensesinuse > 0 ? licensesTotal - licensesinuse : 0;
					finlicensesinuse = licensesinuse + finsslicenseinuse;
					queuedlicenses = pADMJVPrd.LicensesQueuedOf(pADMJVPrd.ViewProduct(), 20);
					break;
				}

				//------------------------------------------------------------------------------------------------------------

			}
		} catch ( ADMJAcoreException e ) {
			HelpDialog4 Hp17;
			Hp17 = new HelpDialog4(frameWindow, e.getMessage(), false);
			Hp17.setVisible(true);
			return;
		}
      
		//------------------------------------------------------------------------------------------------------------

		if ( concurrType == 1900 ) {
			statusTotal.setText(  new StringBuffer().append(BltWindow.bltresource.getString("PULRES_LIC_STATXT"))
				                  .append(Integer.toString(licensesTotal)).toString());
		} else {
			statusTotal.setText(  new StringBuffer().append(BltWindow.bltresource.getString("CONCURR_STATUS_CURRENT"))
				                  .append(Integer.toString(licensesTotal)).toString());
		}

		// Negative availability is clamped to 0 before it is displayed.
		if ( finlicensesavailable < 0 ) finlicensesavailable = 0; //non si possono avere licenze in negativo
		if( concurrType == 1004 || concurrType == 2700 || concurrType == 3000) {
			// Detects a fractional part: 2.5 gives 3.5 % 3 = 0.5, so it is shown through nf as
			// 2.5; 3.0 gives 4 % 4 = 0, so it is shown as the integer 3. Adding 1 keeps the
			// divisor from being 0 when the value is 0.
			if ((finlicensesavailable + 1) % (int)(finlicensesavailable + 1) > 0 ) {
				statusAvailable.setText( new StringBuffer().append(BltWindow.bltresource.getString("CONCURR_STATUS_AVAILA"))
					.append(nf.format(finlicensesavailable)).toString() );
			} else {
				statusAvailable.setText( new StringBuffer().append(BltWindow.bltresource.getString("CONCURR_STATUS_AVAILA"))
								.append(Integer.toString((int)finlicensesavailable)).toString() );
			}
		} else if( concurrType == 2500 ) {
			// PUL and the remaining kinds always show the integer part, so a count of 2.7 would
			// appear as 2.
			statusAvailable.setText( new StringBuffer().append(BltWindow.bltresource.getString("PUL_STATUS_AVAILABLE"))
			                                  .append(Integer.toString((int)finlicensesavailable)).toString() );
		} else {
			statusAvailable.setText( new StringBuffer().append(BltWindow.bltresource.getString("CONCURR_STATUS_AVAILA"))
			                                  .append(Integer.toString((int)finlicensesavailable)).toString() );
		}

		if( concurrType == 1004 || concurrType == 2700 || concurrType == 3000) {
			if ((finlicensesinuse + 1) % (int)(finlicensesinuse + 1) > 0 ) {
				statusInUse.setText( new StringBuffer().append(BltWindow.bltresource.getString("CONCURR_STATUS_LICINUSE"))
					.append(nf.format(finlicensesinuse)).toString() );
			} else {
				statusInUse.setText( new StringBuffer().append(BltWindow.bltresource.getString("CONCURR_STATUS_LICINUSE"))
								.append(Integer.toString((int)finlicensesinuse)).toString() );
			}
		} else if(concurrType == 2500) {
			statusInUse.setText( new StringBuffer().append(BltWindow.bltresource.getString("PUL_STATUS_RESERVABLEINUSE"))
				                              	.append(Integer.toString((int)finlicensesinuse)).toString() );
		} else {
			statusInUse.setText( new StringBuffer().append(BltWindow.bltresource.getString("CONCURR_STATUS_LICINUSE"))
				                              .append(Integer.toString((int)finlicensesinuse)).toString() );
		}
		// Reserved panels never set the soft-stop label, and the layout below does not show it for
		// them.
		if ( concurrType != 1900 ) {
			if ( concurrType == 2500 ) {
				statusSSInUse.setText( new StringBuffer().append(BltWindow.bltresource.getString("PUL_STATUS_RESERVABLESSINUSE"))
				                                  .append(Integer.toString((int)finsslicenseinuse)).toString() );
			} else {
				if ((finsslicenseinuse + 1) % (int)(finsslicenseinuse + 1) > 0 ) {
					statusSSInUse.setText( new StringBuffer().append(BltWindow.bltresource.getString("CONCURR_STATUS_SSINUSE"))
						.append(nf.format(finsslicenseinuse)).toString() );
				} else {
					statusSSInUse.setText( new StringBuffer().append(BltWindow.bltresource.getString("CONCURR_STATUS_SSINUSE"))
						.append(Integer.toString((int)finsslicenseinuse)).toString() );
				}
			}
		}
		// Only concurrent and offline panels fill the queued label, and only PUL fills the
		// reserved label; other kinds leave both untouched.
		if ((concurrType == 1004) || (concurrType == 3000)) {
			statusQueued.setText( new StringBuffer().append(BltWindow.bltresource.getString("CONCURR_STATUS_LICQUEUED"))
			                                .append(Integer.toString(queuedlicenses)).toString() );
		} else {
			if ( concurrType == 2500 ) {
				statusReserved.setText( new StringBuffer().append(BltWindow.bltresource.getString("PUL_STATUS_RESERVED"))
				                                .append(Integer.toString(licensesreserved)).toString() );
			}
		}
		//------------------------------------------------------------------------------------------------------------

	
		if( concurrType == 2700 || concurrType == 2300 ) {
			splitleft.setLeftComponent( statusTotal );
			splitleft.setRightComponent( statusAvailable );
			splitright.setLeftComponent( statusInUse );
			splitright.setRightComponent( statusSSInUse );
			splitcenter.setLeftComponent( splitleft );
			splitcenter.setRightComponent( splitright );
		} else if (concurrType == 2500 ) {
			splitleft.setLeftComponent( statusTotal );
			splitleft.setRightComponent( statusAvailable );
			splitright.setLeftComponent( statusInUse );
			splitright.setRightComponent( statusSSInUse );
			// A fresh split pane is built on every call, so the pane from an earlier call is
			// dropped when splitcenter takes the new one.
			splitrightcenter = new JSplitPane( JSplitPane.HORIZONTAL_SPLIT );
			splitrightcenter.setLeftComponent(splitright);
			splitrightcenter.setRightComponent(statusReserved);
			splitcenter.setLeftComponent( splitleft );
			splitcenter.setRightComponent( splitrightcenter );
		} else if( concurrType == 1004 || concurrType == 3000) {
			splitleft.setLeftComponent( statusTotal );
			splitleft.setRightComponent( statusAvailable );
			splitright.setLeftComponent( statusInUse );
			splitright.setRightComponent( statusSSInUse );
			splitrightcenter = new JSplitPane( JSplitPane.HORIZONTAL_SPLIT );
			splitrightcenter.setLeftComponent(splitright);
			splitrightcenter.setRightComponent(statusQueued);
			splitcenter.setLeftComponent( splitleft );
			splitcenter.setRightComponent( splitrightcenter );
		} else if (concurrType == 1900 ) {
			splitleft.setLeftComponent( statusTotal );
			splitleft.setRightComponent( statusAvailable );
			splitcenter.setLeftComponent( splitleft );
			splitcenter.setRightComponent( statusInUse );

		}
	}

	//------------------------------------------------------------------------------------------------------------

	public void mouseClicked(MouseEvent e) {

		// Any click on a listened component re-evaluates the menu items against the current
		// selection.
		disableMenu();
	}
	
	public void mouseEntered(MouseEvent e) {
	}
	
	public void mouseExited(MouseEvent e) {
	}
	
	/**
	 * The popup trigger fires on press on some platforms and on release on others, so both
	 * handlers check it. Events from JMenu sources are skipped, so right-clicking a bar menu does
	 * not also open the popup.
	 */
	public void mousePressed(MouseEvent e) {
		disableMenu();
		if (e.isPopupTrigger() == true && !(e.getSource() instanceof JMenu)) {

			popup.show(e.getComponent(), e.getX(), e.getY() );
		}
	}
	
	public void mouseReleased(MouseEvent e) {
	
		// The release path also forces the popup visible after showing it.
		if (e.isPopupTrigger() == true && !(e.getSource() instanceof JMenu)) {

			popup.show(e.getComponent(), e.getX(), e.getY() );
			popup.setVisible( true );
		}
	}

	public void concurrRemLicense() {
		 // Does nothing unless a row is selected or the remove-all flag is set. After deleting, it
		 // clears the selection and re-runs disableMenu, which puts the items back in their no-row
		 // state.
		 if( table.getSelectedRow() != -1 || remAll ) {
			frameWindow.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			delete();
			table.clearSelection();
			disableMenu();
			frameWindow.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}

	//------------------------------------------------------------------------------------------------------------

public void delete() {
	// Only a successful database removal leads to the refresh, status update and confirmation
	// message; a failure just logs a line, because deleteFromDB has already shown its own dialog.
	if( deleteFromDB() ) {
	//Refresh the View Product Structure
		try {
			System.out.println("reserved13 ?? " +pADMJVPrd.LicensesReservedOf( pADMJVPrd.ViewProduct(), 15 ));
			pADMJVPrd.Refresh( pADMJVPrd, pADMJVPrd.ViewProduct() );
			System.out.println("reserved23 ?? " +pADMJVPrd.LicensesReservedOf( pADMJVPrd.ViewProduct(), 15 ));
		} catch ( NoMoreElementsException e ) {
			// A NoMoreElementsException from Refresh is taken to mean the product view is gone;
			// the flag is passed on to removeViewProduct and reset right after.
			viewPrdDeleted = true;
		} catch ( ADMJAcoreException e ) {
			HelpDialog4 Hp4;
			Hp4 = new HelpDialog4(frameWindow, e.getMessage(), false);
			Hp4.setVisible(true);
			return;
		}
		// Removing reserved licenses also rebuilds the PUL tab when it is open, so its counts
		// match the new reservations.
		if( concurrType == 1900 ) {
			if( frameWindow.detailsNotebook.indexOfTab( BltWindow.bltresource.getString( "PUL_TAB" ) ) != -1 ) {
				frameWindow.pulWindow.SetProduct( pADMJVPrd );
				frameWindow.pulWindow.SetWindow( frameWindow );
				frameWindow.pulWindow.CreateLicenses(pADMJVPrd);
				frameWindow.pulWindow.setupStatusArea();        
          	}
        }
        	setupStatusArea();
		scrollpane1.repaint();
		repaint();

		// The product view is removed or kept according to the flag set by the refresh above.
		bltWindow.removeViewProduct( pADMJVPrd, viewPrdDeleted );
		viewPrdDeleted = false;
		frameWindow.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		
		// Reserved removals confirm with message 10777 and all others with 10707.
		if( concurrType == 1900 ) {
			HelpDialog4 Hp4;

			Hp4 = new HelpDialog4(frameWindow, "ADM-10777: "+BltWindow.msgadmresource.getString("10777"), false);
			Hp4.setVisible(true);
		} else {
			HelpDialog4 Hp4;
            
			Hp4 = new HelpDialog4(frameWindow, "ADM-10707: "+BltWindow.msgadmresource.getString("10707"), false);
			Hp4.setVisible(true);
		}
	} else {
        System.out.println("licenza non cancellata");
	}
}

	public boolean deleteFromDB() {
		// Removes the chosen licenses for this kind and drops their rows, returning true when the
		// caller should refresh. Rows are handled from the highest index down, so deleting one row
		// never shifts the indexes of rows still waiting. Except for reserved licenses, the first
		// failure or in-use license shows a dialog and returns false, keeping earlier removals.
		int[]	selectedRow;
		// Removal option: 3 by default, switched to 1 once any handled license is registered and
		// left at 1 for the rest of the call. Option 1 also makes the details window redisplay all
		// licenses.
		int		DBOption=3;

		switch ( concurrType ) {

			//------------------------------------------------------------------------------------------------------------
			//Concurrent Licenses
        
			case 1004:
				// Remove-selected path; a single selection and a multiple selection are handled
				// separately.
				if (!remAll) {	//Almeno una riga selezionata ma non tutte
					if (table.getSelectedRowCount() == 1) {
						selectedLicense = (ADMJLicC)tablemodelconcurr.licenseList.elementAt( table.getSelectedRow() );
						if (selectedLicense.getRegistered() ) {
							DBOption = 1;
						}
						try {
							// A license still in use and not yet expired cannot be removed: in use
							// "0.5" with an expiry next year blocks it, while in use "0" or an
							// expiry in the past lets it go.
							if ((nf.parse(selectedLicense.getConcurrInUseConcurrLicenses()).floatValue() > 0) && (selectedLicense.getConcurrExpDate() > (new Date().getTime())/1000)) {
								fmt = new MessageFormat(BltWindow.msgadmresource.getString("10912"));
								Object[] args = { new String(pADMJVPrd.getProductName()) };
								HelpDialog4 Hp;
								Hp = new HelpDialog4(frameWindow, "ADM-10912: "+fmt.format(args), true);
								Hp.setVisible(true);
								return false;
							}
						  } catch ( ParseException e ) { e.printStackTrace(); }
						try {
							// The database removal comes first; the row is deleted only if it
							// succeeds, so a failure leaves the table unchanged.
							pADMJVPrd.removeFromDB( pADMJVPrd.ViewProduct(),selectedLicense.Lic(), DBOption, "" );
							tablemodelconcurr.deleteOneRow( table.getSelectedRow() );
						} catch ( ADMJAcoreException e ) {
							HelpDialog4 Hp4;
							Hp4 = new HelpDialog4(frameWindow,e.getMessage(),true);
							Hp4.setVisible(true);
							return false;
						}

						if( DBOption == 1 ) {
							frameWindow.setRedisplayAllLicenses( true );
						}
						return true;
					} else {
						selectedRow = table.getSelectedRows();
						// Checks and removes each selected row in turn, so a blocked row found
						// midway stops the loop after the higher rows are already gone.
						for( int i = selectedRow.length - 1; i >= 0; i-- ) {
							selectedLicense = (ADMJLicC)tablemodelconcurr.licenseList.elementAt( selectedRow[i] );
							if( selectedLicense.getRegistered() ) {
								DBOption = 1;
							}
							try {
								if ((nf.parse(selectedLicense.getConcurrInUseConcurrLicenses()).floatValue() > 0) && (selectedLicense.getConcurrExpDate() > (new Date().getTime())/1000)) {
									fmt = new MessageFormat(BltWindow.msgadmresource.getString("10912"));
									Object[] args = { new String(pADMJVPrd.getProductName()) };
									HelpDialog4 Hp;
									Hp = new HelpDialog4(frameWindow, "ADM-10912: "+fmt.format(args), true);
									Hp.setVisible(true);
									return false;
								}
							} catch ( ParseException e ) { e.printStackTrace(); }
							try {
								pADMJVPrd.removeFromDB( pADMJVPrd.ViewProduct(),selectedLicense.Lic(), DBOption, "" );
								tablemodelconcurr.deleteOneRow( selectedRow[i] );
							} catch ( ADMJAcoreException e ) {
								HelpDialog4 Hp4;
								Hp4 = new HelpDialog4(frameWindow,e.getMessage(),true);
								Hp4.setVisible(true);
								return false;
							}
						}
						if( DBOption == 1 ) {
							frameWindow.setRedisplayAllLicenses( true );
						}
						return true;
					}
				} else {	//Tutte le righe sono selezionate
					// With remove-all, every row is checked before any is removed, so a single
					// in-use license blocks the whole batch and nothing is deleted.
					for (int i = 0; i < tablemodelconcurr.getRowCount(); i++) {
						selectedLicense = (ADMJLicC) tablemodelconcurr.licenseList.elementAt( i );
						try {
							if ((nf.parse(selectedLicense.getConcurrInUseConcurrLicenses()).floatValue() > 0) && (selectedLicense.getConcurrExpDate() > new Date().getTime()/1000)) {
								fmt = new MessageFormat(BltWindow.msgadmresource.getString("10912"));
								Object[] args = { new String(pADMJVPrd.getProductName()) };
								HelpDialog4 Hp;
								Hp = new HelpDialog4(frameWindow, "ADM-10912: "+fmt.format(args), true);
								Hp.setVisible(true);
								return false;
							}
						} catch (ParseException e) {e.printStackTrace(); }
					}
					// The second pass removes from the last row down and picks the option per
					// license, as in the selected-rows path.
					for( int i = tablemodelconcurr.getRowCount() - 1; i >= 0; i-- ) {
						selectedLicense = (ADMJLicC)tablemodelconcurr.licenseList.elementAt( i );
						if( selectedLicense.getRegistered() ) {
							DBOption = 1;
						}
						try {
							pADMJVPrd.removeFromDB( pADMJVPrd.ViewProduct(),selectedLicense.Lic(), DBOption, "" );
							tablemodelconcurr.deleteOneRow( i );
						} catch ( ADMJAcoreException e ) {
							HelpDialog4 Hp4;
							Hp4 = new HelpDialog4(frameWindow,e.getMessage(),true);
							Hp4.setVisible(true);
							return false;
						}
					}
					if( DBOption == 1 ) {
						frameWindow.setRedisplayAllLicenses( true );
					}
					return true;
				}

			//------------------------------------------------------------------------------------------------------------
			//Remote Reserved (PUL Reserved Licenses)

			case 1900:
				// Reserved licenses are released with UpdateDB option 1 rather than removeFromDB,
				// and with several rows selected a failure does not stop the loop.
				if( ! remAll ) {
					if( table.getSelectedRowCount() == 1 ) {
						selectedLicense = (ADMJLicC)tablemodelpulres.licenseList.elementAt( table.getSelectedRow() );
						try {
                        	System.out.println("reserved ?? "+selectedLicense.getReservedLicenses());
							System.out.println("?? "+pADMJVPrd.LicensesReservedOf( pADMJVPrd.ViewProduct(), 15 ));
							pADMJVPrd.UpdateDB( pADMJVPrd.ViewProduct(), 1, (long)0, false, false, false, false, false, false, false, 0, 0, 0, selectedLicense.Lic(), null, null, null, 0, (long)0, null, 0 );
							System.out.println("3 ?? "+pADMJVPrd.LicensesReservedOf( pADMJVPrd.ViewProduct(), 15 ));
							tablemodelpulres.deleteOneRow( table.getSelectedRow());
							return true;
						} catch ( ADMJAcoreException e ) {
							HelpDialog4 Hp4;
							Hp4 = new HelpDialog4(frameWindow, e.getMessage(), true);
							Hp4.setVisible(true);
							return false;
						}
					} else {
						selectedRow = table.getSelectedRows();
						// decremented for every row, incremented back for every failure: unchanged only if all failed
						int	licenseRemoved = selectedRow.length - 1;
						for (int i = selectedRow.length - 1; i >= 0; i--) {
							licenseRemoved--;
							selectedLicense = (ADMJLicC)tablemodelpulres.licenseList.elementAt( selectedRow[i] );
							try {
								pADMJVPrd.UpdateDB( pADMJVPrd.ViewProduct(), 1, (long)0, false, false, false,false, false, false, false, 0, 0, 0, selectedLicense.Lic(), null, null, null, 0, (long)0, null, 0 );
								tablemodelpulres.deleteOneRow( selectedRow[i]);
							} catch ( ADMJAcoreException e ) {
								HelpDialog4 Hp4;
								Hp4 = new HelpDialog4(frameWindow, e.getMessage(), true);
								Hp4.setVisible(true);
								licenseRemoved++;
							}
						}
						if( licenseRemoved == selectedRow.length - 1 ) {
							return false;
						} else return true;
					} 
				} else {
					// Remove-all uses the same counter: with 4 rows it starts at 3, and the method
					// returns false only if all 4 releases fail.
					int i = tablemodelpulres.getRowCount() - 1;
					int licRemoved = i;

					for( int j = tablemodelpulres.getRowCount() - 1; j >= 0; j-- ) {
						licRemoved--;
						selectedLicense = (ADMJLicC)tablemodelpulres.licenseList.elementAt( j );
						try {
							pADMJVPrd.UpdateDB( pADMJVPrd.ViewProduct(), 1, (long)0, false,false, false, false, false, false,false, 0, 0, 0, selectedLicense.Lic(), null, null, null, 0, (long)0, null, 0 );
							tablemodelpulres.deleteOneRow(j);
						} catch ( ADMJAcoreException e ) {
							HelpDialog4 Hp4;
							Hp4 = new HelpDialog4(frameWindow, e.getMessage(), true);
							Hp4.setVisible(true);
							licRemoved++;
						}
					}
					if ( licRemoved == i ) return false;
					else return true;

				}
			//------------------------------------------------------------------------------------------------------------
			//Node-Locked Licenses        
			case 2200:
				// Node-locked licenses always use removal option 4 and never set the redisplay
				// flag.
				if (!remAll) {	//Almeno una riga selezionata ma non tutte
					if (table.getSelectedRowCount() == 1) {
						selectedLicense = (ADMJLicC)tablemodelnodelock.licenseList.elementAt( table.getSelectedRow() );
							try {
							if ((nf.parse(selectedLicense.getConcurrInUseConcurrLicenses()).floatValue() > 0) && (selectedLicense.getConcurrExpDate() > (new Date().getTime())/1000)) {
								fmt = new MessageFormat(BltWindow.msgadmresource.getString("10912"));
								Object[] args = { new String(pADMJVPrd.getProductName()) };
								HelpDialog4 Hp;
								Hp = new HelpDialog4(frameWindow, "ADM-10912: "+fmt.format(args), true);
								Hp.setVisible(true);
								return false;
							}
						} catch (ParseException e) { e.printStackTrace(); }
						try {
							pADMJVPrd.removeFromDB( pADMJVPrd.ViewProduct(),selectedLicense.Lic(), 4, "" );
							tablemodelnodelock.deleteOneRow( table.getSelectedRow() );
						} catch ( ADMJAcoreException e ) {
							HelpDialog4 Hp4;
							Hp4 = new HelpDialog4(frameWindow,e.getMessage(),true);
							Hp4.setVisible(true);
							return false;
						}
						return true;
					} else {
						selectedRow = table.getSelectedRows();
						for( int i = selectedRow.length - 1; i >= 0; i-- ) {
							selectedLicense = (ADMJLicC)tablemodelnodelock.licenseList.elementAt( selectedRow[i] );
							try {
								if ((nf.parse(selectedLicense.getConcurrInUseConcurrLicenses()).floatValue() > 0) && (selectedLicense.getConcurrExpDate() > (new Date().getTime())/1000)) {
									fmt = new MessageFormat(BltWindow.msgadmresource.getString("10912"));
									Object[] args = { new String(pADMJVPrd.getProductName()) };
									HelpDialog4 Hp;
									Hp = new HelpDialog4(frameWindow, "ADM-10912: "+fmt.format(args), true);
									Hp.setVisible(true);
									return false;
								}
							} catch (ParseException e) { e.printStackTrace(); }
							try {
								pADMJVPrd.removeFromDB( pADMJVPrd.ViewProduct(),selectedLicense.Lic(), 4, "" );
								tablemodelnodelock.deleteOneRow( selectedRow[i] );
							} catch ( ADMJAcoreException e ) {
								HelpDialog4 Hp4;
								Hp4 = new HelpDialog4(frameWindow,e.getMessage(),true);
								Hp4.setVisible(true);
								return false;
							}
						}
						return true;
					}
				} else {	//Tutte le righe sono selezionate
					for (int i = 0; i < tablemodelnodelock.getRowCount(); i++) {
						selectedLicense = (ADMJLicC) tablemodelnodelock.licenseList.elementAt( i );
						try {
							if ((nf.parse(selectedLicense.getConcurrInUseConcurrLicenses()).floatValue() > 0) && (selectedLicense.getConcurrExpDate() > new Date().getTime()/1000)) {
								fmt = new MessageFormat(BltWindow.msgadmresource.getString("10912"));
								Object[] args = { new String(pADMJVPrd.getProductName()) };
								HelpDialog4 Hp;
								Hp = new HelpDialog4(frameWindow, "ADM-10912: "+fmt.format(args), true);
								Hp.setVisible(true);
								return false;
							}
						} catch (ParseException e) {e.printStackTrace(); }
					}
					for( int i = tablemodelnodelock.getRowCount() - 1; i >= 0; i-- ) {
						selectedLicense = (ADMJLicC)tablemodelnodelock.licenseList.elementAt( i );
						try {
							pADMJVPrd.removeFromDB( pADMJVPrd.ViewProduct(),selectedLicense.Lic(), 4, "" );
							tablemodelnodelock.deleteOneRow( i );
						} catch ( ADMJAcoreException e ) {
							HelpDialog4 Hp4;
							Hp4 = new HelpDialog4(frameWindow,e.getMessage(),true);
							Hp4.setVisible(true);
							return false;
						}
					}
					return true;
				}

			//------------------------------------------------------------------------------------------------------------
			//Per Server Licenses
        
			case 2300:
				// Per-server removal follows the node-locked rules exactly, including option 4.
				if (!remAll) {  //Una riga selezionata ma non tutte
					if (table.getSelectedRowCount() == 1) {
						selectedLicense = (ADMJLicC)tablemodelperserver.licenseList.elementAt( table.getSelectedRow() );
						try {
							if ((nf.parse(selectedLicense.getConcurrInUseConcurrLicenses()).floatValue() > 0) && (selectedLicense.getConcurrExpDate() > (new Date().getTime())/1000)) {
								fmt = new MessageFormat(BltWindow.msgadmresource.getString("10912"));
								Object[] args = { new String(pADMJVPrd.getProductName()) };
								HelpDialog4 Hp;
								Hp = new HelpDialog4(frameWindow, "ADM-10912: "+fmt.format(args), true);
								Hp.setVisible(true);
								return false;
							}
							} catch (ParseException e) { e.printStackTrace(); }
						try {
							pADMJVPrd.removeFromDB( pADMJVPrd.ViewProduct(),selectedLicense.Lic(),4, "" );
							tablemodelperserver.deleteOneRow( table.getSelectedRow() );
						} catch ( ADMJAcoreException e ) {
							HelpDialog4 Hp4;
							Hp4 = new HelpDialog4(frameWindow,e.getMessage(),true);
							Hp4.setVisible(true);
							return false;
						}
						return true;
					} else {
						selectedRow = table.getSelectedRows();
						for( int i = selectedRow.length - 1; i >= 0; i-- ) {
							selectedLicense = (ADMJLicC)tablemodelperserver.licenseList.elementAt( selectedRow[i] );
							try {
								if ((nf.parse(selectedLicense.getConcurrInUseConcurrLicenses()).floatValue() > 0) && (selectedLicense.getConcurrExpDate() > (new Date().getTime())/1000)) {
									fmt = new MessageFormat(BltWindow.msgadmresource.getString("10912"));
									Object[] args = { new String(pADMJVPrd.getProductName()) };
									HelpDialog4 Hp;
									Hp = new HelpDialog4(frameWindow, "ADM-10912: "+fmt.format(args), true);
									Hp.setVisible(true);
									return false;
								}
							} catch (ParseException e) { e.printStackTrace(); }
							try {
								pADMJVPrd.removeFromDB( pADMJVPrd.ViewProduct(),selectedLicense.Lic(), 4, "" );
								tablemodelperserver.deleteOneRow( selectedRow[i] );
							} catch ( ADMJAcoreException e ) {
								HelpDialog4 Hp4;
								Hp4 = new HelpDialog4(frameWindow,e.getMessage(),true);
								Hp4.setVisible(true);
								return false;
							}
						}
						return true;
					}
				} else {	//Tutte le righe sono selezionate
					for (int i = 0; i < tablemodelperserver.getRowCount(); i++) {
						selectedLicense = (ADMJLicC) tablemodelperserver.licenseList.elementAt( i );
						try {
							if ((nf.parse(selectedLicense.getConcurrInUseConcurrLicenses()).floatValue() > 0) && (selectedLicense.getConcurrExpDate() > new Date().getTime()/1000)) {
								fmt = new MessageFormat(BltWindow.msgadmresource.getString("10912"));
								Object[] args = { new String(pADMJVPrd.getProductName()) };
								HelpDialog4 Hp;
								Hp = new HelpDialog4(frameWindow, "ADM-10912: "+fmt.format(args), true);
								Hp.setVisible(true);
								return false;
							}
						} catch (ParseException e) {e.printStackTrace(); }
					}
					for( int i = tablemodelperserver.getRowCount() - 1; i >= 0; i-- ) {
						selectedLicense = (ADMJLicC)tablemodelperserver.licenseList.elementAt( i );
						try {
							pADMJVPrd.removeFromDB( pADMJVPrd.ViewProduct(),selectedLicense.Lic(), 4, "" );
							tablemodelperserver.deleteOneRow( i );
						} catch ( ADMJAcoreException e ) {
							HelpDialog4 Hp4;
							Hp4 = new HelpDialog4(frameWindow,e.getMessage(),true);
							Hp4.setVisible(true);
							return false;
						}
					}
					return true;
				}

			//------------------------------------------------------------------------------------------------------------
			//PUL Licenses
        
			case 2500:
				// PUL removal follows the concurrent rules, including the switch to option 1 for
				// registered licenses and the redisplay request.
				if (!remAll) {	//Almeno una riga selezionata ma non tutte
					if (table.getSelectedRowCount() == 1) {
						selectedLicense = (ADMJLicC)tablemodelpul.licenseList.elementAt( table.getSelectedRow() );
						if (selectedLicense.getRegistered() ) {
							DBOption = 1;
						}
						try {
							if ((nf.parse(selectedLicense.getConcurrInUseConcurrLicenses()).floatValue() > 0) && (selectedLicense.getConcurrExpDate() > (new Date().getTime())/1000)) {
								fmt = new MessageFormat(BltWindow.msgadmresource.getString("10912"));
								Object[] args = { new String(pADMJVPrd.getProductName()) };
								HelpDialog4 Hp;
								Hp = new HelpDialog4(frameWindow, "ADM-10912: "+fmt.format(args), true);
								Hp.setVisible(true);
								return false;
							}
							} catch (ParseException e) { e.printStackTrace(); }
						try {
							pADMJVPrd.removeFromDB( pADMJVPrd.ViewProduct(),selectedLicense.Lic(), DBOption, "" );
							tablemodelpul.deleteOneRow( table.getSelectedRow() );
						} catch ( ADMJAcoreException e ) {
							HelpDialog4 Hp4;
							Hp4 = new HelpDialog4(frameWindow,e.getMessage(),true);
							Hp4.setVisible(true);
							return false;
						}

						if( DBOption == 1 ) {
							frameWindow.setRedisplayAllLicenses( true );
						}
						return true;
					} else {
						selectedRow = table.getSelectedRows();
						for( int i = selectedRow.length - 1; i >= 0; i-- ) {
							selectedLicense = (ADMJLicC)tablemodelpul.licenseList.elementAt( selectedRow[i] );
							if( selectedLicense.getRegistered() ) {
								DBOption = 1;
							}
							try {
								if ((nf.parse(selectedLicense.getConcurrInUseConcurrLicenses()).floatValue() > 0) && (selectedLicense.getConcurrExpDate() > (new Date().getTime())/1000)) {
									fmt = new MessageFormat(BltWindow.msgadmresource.getString("10912"));
									Object[] args = { new String(pADMJVPrd.getProductName()) };
									HelpDialog4 Hp;
									Hp = new HelpDialog4(frameWindow, "ADM-10912 "+fmt.format(args), true);
									Hp.setVisible(true);
									return false;
								}
							} catch ( ParseException e ) { e.printStackTrace(); }
							try {
								pADMJVPrd.removeFromDB( pADMJVPrd.ViewProduct(),selectedLicense.Lic(), DBOption, "" );
								tablemodelpul.deleteOneRow( selectedRow[i] );
							} catch ( ADMJAcoreException e ) {
								HelpDialog4 Hp4;
								Hp4 = new HelpDialog4(frameWindow,e.getMessage(),true);
								Hp4.setVisible(true);
								return false;
							}
						}
						if( DBOption == 1 ) {
							frameWindow.setRedisplayAllLicenses( true );
						}
						return true;
					}
				} else {	//Tutte le righe sono selezionate
					for (int i = 0; i < tablemodelpul.getRowCount(); i++) {
						selectedLicense = (ADMJLicC) tablemodelpul.licenseList.elementAt( i );
						try {
							if ((nf.parse(selectedLicense.getConcurrInUseConcurrLicenses()).floatValue() > 0) && (selectedLicense.getConcurrExpDate() > new Date().getTime()/1000)) {
								fmt = new MessageFormat(BltWindow.msgadmresource.getString("10912"));
								Object[] args = { new String(pADMJVPrd.getProductName()) };
								HelpDialog4 Hp;
								Hp = new HelpDialog4(frameWindow, "ADM-10912: "+fmt.format(args), true);
								Hp.setVisible(true);
								return false;
							}
	       					} catch (ParseException e) { e.printStackTrace(); }
					}
					for( int i = tablemodelpul.getRowCount() - 1; i >= 0; i-- ) {
						selectedLicense = (ADMJLicC)tablemodelpul.licenseList.elementAt( i );
						if( selectedLicense.getRegistered() ) {
							DBOption = 1;
						}
						try {
							pADMJVPrd.removeFromDB( pADMJVPrd.ViewProduct(),selectedLicense.Lic(), DBOption, "" );
							tablemodelpul.deleteOneRow( i );
						} catch ( ADMJAcoreException e ) {
							HelpDialog4 Hp4;
							Hp4 = new HelpDialog4(frameWindow,e.getMessage(),true);
							Hp4.setVisible(true);
							return false;
						}
					}
					if( DBOption == 1 ) {
						frameWindow.setRedisplayAllLicenses( true );
					}
					return true;
				}

			//------------------------------------------------------------------------------------------------------------
			//Nodelocked-Concurrent Licenses
					
			case 2700:
				// Nodelocked-concurrent removal uses option 4 like the node-locked kind.
				if (!remAll) {	//Almeno una riga selezionata ma non tutte
					if (table.getSelectedRowCount() == 1) {
						selectedLicense = (ADMJLicC)tablemodelconcnodelocked.licenseList.elementAt( table.getSelectedRow() );
						try {
							if ((nf.parse(selectedLicense.getConcurrInUseConcurrLicenses()).floatValue() > 0) && (selectedLicense.getConcurrExpDate() > (new Date().getTime())/1000)) {
								fmt = new MessageFormat(BltWindow.msgadmresource.getString("10912"));
								Object[] args = { new String(pADMJVPrd.getProductName()) };
								HelpDialog4 Hp;
								Hp = new HelpDialog4(frameWindow, "ADM-10912: "+fmt.format(args), true);
								Hp.setVisible(true);
								return false;
							}
						} catch (ParseException e) { e.printStackTrace(); }
						try {
							pADMJVPrd.removeFromDB( pADMJVPrd.ViewProduct(),selectedLicense.Lic(), 4, "" );
							tablemodelconcnodelocked.deleteOneRow( table.getSelectedRow() );
						} catch ( ADMJAcoreException e ) {
							HelpDialog4 Hp4;
							Hp4 = new HelpDialog4(frameWindow,e.getMessage(),true);
							Hp4.setVisible(true);
							return false;
						}

						return true;
					} else {
						selectedRow = table.getSelectedRows();
						for( int i = selectedRow.length - 1; i >= 0; i-- ) {
							selectedLicense = (ADMJLicC)tablemodelconcnodelocked.licenseList.elementAt( selectedRow[i] );
							try {
								if ((nf.parse(selectedLicense.getConcurrInUseConcurrLicenses()).floatValue() > 0) && (selectedLicense.getConcurrExpDate() > (new Date().getTime())/1000)) {
									fmt = new MessageFormat(BltWindow.msgadmresource.getString("10912"));
									Object[] args = { new String(pADMJVPrd.getProductName()) };
									HelpDialog4 Hp;
									Hp = new HelpDialog4(frameWindow, "ADM-10912: "+fmt.format(args), true);
									Hp.setVisible(true);
									return false;
								}
							} catch ( ParseException e) { e.printStackTrace(); }
							try {
								pADMJVPrd.removeFromDB( pADMJVPrd.ViewProduct(),selectedLicense.Lic(), 4, "" );
								tablemodelconcnodelocked.deleteOneRow( selectedRow[i] );
							} catch ( ADMJAcoreException e ) {
								HelpDialog4 Hp4;
								Hp4 = new HelpDialog4(frameWindow,e.getMessage(),true);
								Hp4.setVisible(true);
								return false;
							}
						}
						return true;
					}
				} else {	//Tutte le righe sono selezionate
					for (int i = 0; i < tablemodelconcnodelocked.getRowCount(); i++) {
						selectedLicense = (ADMJLicC) tablemodelconcnodelocked.licenseList.elementAt( i );
						try {
							if ((nf.parse(selectedLicense.getConcurrInUseConcurrLicenses()).floatValue() > 0) && (selectedLicense.getConcurrExpDate() > new Date().getTime()/1000)) {
								fmt = new MessageFormat(BltWindow.msgadmresource.getString("10912"));
								Object[] args = { new String(pADMJVPrd.getProductName()) };
								HelpDialog4 Hp;
								Hp = new HelpDialog4(frameWindow, "ADM-10912: "+fmt.format(args), true);
								Hp.setVisible(true);
								return false;
							}
						} catch (ParseException e) {e.printStackTrace(); }
					}
					for( int i = tablemodelconcnodelocked.getRowCount() - 1; i >= 0; i-- ) {
						selectedLicense = (ADMJLicC)tablemodelconcnodelocked.licenseList.elementAt( i );
						try {
							pADMJVPrd.removeFromDB( pADMJVPrd.ViewProduct(),selectedLicense.Lic(), 4, "" );
							tablemodelconcnodelocked.deleteOneRow( i );
						} catch ( ADMJAcoreException e ) {
							HelpDialog4 Hp4;
							Hp4 = new HelpDialog4(frameWindow,e.getMessage(),true);
							Hp4.setVisible(true);
							return false;
						}
					}
					return true;
				}

        //------------------------------------------------------------------------------------------------------------
        //Disconnected  Licenses
		case 3000:

			// Offline removal follows the concurrent rules, including option 1 for registered
			// licenses.
			if (!remAll) {  //Almeno una riga selezionata ma non tutte
				if (table.getSelectedRowCount() == 1) {
					selectedLicense = (ADMJLicC)tablemodeloffline.licenseList.elementAt( table.getSelectedRow() );
					if (selectedLicense.getRegistered() ) {
						DBOption = 1;
					}
					try {
						if ((nf.parse(selectedLicense.getConcurrInUseConcurrLicenses()).floatValue() > 0) && (selectedLicense.getConcurrExpDate() > (new Date().getTime())/1000)) {
							fmt = new MessageFormat(BltWindow.msgadmresource.getString("10912"));
							Object[] args = { new String(pADMJVPrd.getProductName()) };
							HelpDialog4 Hp;
							Hp = new HelpDialog4(frameWindow, "ADM-10912: "+fmt.format(args), true);
							Hp.setVisible(true);
							return false;
						}
					  } catch ( ParseException e ) { e.printStackTrace(); }
					try {
						pADMJVPrd.removeFromDB( pADMJVPrd.ViewProduct(),selectedLicense.Lic(), DBOption, "" );
						tablemodeloffline.deleteOneRow( table.getSelectedRow() );
					} catch ( ADMJAcoreException e ) {
						HelpDialog4 Hp4;
						Hp4 = new HelpDialog4(frameWindow,e.getMessage(),true);
						Hp4.setVisible(true);
						return false;
					}

					if( DBOption == 1 ) {
						frameWindow.setRedisplayAllLicenses( true );
					}
					return true;
				} else {
					selectedRow = table.getSelectedRows();
					for( int i = selectedRow.length - 1; i >= 0; i-- ) {
						selectedLicense = (ADMJLicC)tablemodeloffline.licenseList.elementAt( selectedRow[i] );
						if( selectedLicense.getRegistered() ) {
							DBOption = 1;
						}
						try {
							if ((nf.parse(selectedLicense.getConcurrInUseConcurrLicenses()).floatValue() > 0) && (selectedLicense.getConcurrExpDate() > (new Date().getTime())/1000)) {
								fmt = new MessageFormat(BltWindow.msgadmresource.getString("10912"));
								Object[] args = { new String(pADMJVPrd.getProductName()) };
								HelpDialog4 Hp;
								Hp = new HelpDialog4(frameWindow, "ADM-10912: "+fmt.format(args), true);
								Hp.setVisible(true);
								return false;
							}
						} catch ( ParseException e ) { e.printStackTrace(); }
						try {
							pADMJVPrd.removeFromDB( pADMJVPrd.ViewProduct(),selectedLicense.Lic(), DBOption, "" );
							tablemodeloffline.deleteOneRow( selectedRow[i] );
						} catch ( ADMJAcoreException e ) {
							HelpDialog4 Hp4;
							Hp4 = new HelpDialog4(frameWindow,e.getMessage(),true);
							Hp4.setVisible(true);
							return false;
						}
					}
					if( DBOption == 1 ) {
						frameWindow.setRedisplayAllLicenses( true );
					}
					return true;
				}
			} else {	//Tutte le righe sono selezionate
				for (int i = 0; i < tablemodeloffline.getRowCount(); i++) {
					selectedLicense = (ADMJLicC) tablemodeloffline.licenseList.elementAt( i );
					try {
						if ((nf.parse(selectedLicense.getConcurrInUseConcurrLicenses()).floatValue() > 0) && (selectedLicense.getConcurrExpDate() > new Date().getTime()/1000)) {
							fmt = new MessageFormat(BltWindow.msgadmresource.getString("10912"));
							Object[] args = { new String(pADMJVPrd.getProductName()) };
							HelpDialog4 Hp;
							Hp = new HelpDialog4(frameWindow, "ADM-10912: "+fmt.format(args), true);
							Hp.setVisible(true);
							return false;
						}
					} catch (ParseException e) {e.printStackTrace(); }
				}
				for( int i = tablemodeloffline.getRowCount() - 1; i >= 0; i-- ) {
					selectedLicense = (ADMJLicC)tablemodeloffline.licenseList.elementAt( i );
					if( selectedLicense.getRegistered() ) {
						DBOption = 1;
					}
					try {
						pADMJVPrd.removeFromDB( pADMJVPrd.ViewProduct(),selectedLicense.Lic(), DBOption, "" );
						tablemodeloffline.deleteOneRow( i );
					} catch ( ADMJAcoreException e ) {
						HelpDialog4 Hp4;
						Hp4 = new HelpDialog4(frameWindow,e.getMessage(),true);
						Hp4.setVisible(true);
						return false;
					}
				}
				if( DBOption == 1 ) {
					frameWindow.setRedisplayAllLicenses( true );
				}
           		return true;
			}

       	}

		// Reached only when concurrType matches no case, and then reports success without removing
		// anything.
		return true;
	}


    //------------------------------------------------------------------------------------------------------------

    public void actionPerformed( ActionEvent e ) {

		// Matches the action command against the same resource strings used to build the items.
		// The first three checks form one else-if chain and the later ones are separate ifs, but
		// since the strings differ only one branch acts.
		if (e.getActionCommand().equals(BltWindow.bltresource.getString("SHOW_ANNOTATION_MENITE"))) {
      
			switch( concurrType ) {
			//------------------------------------------------------------------------------------------------------------
			//Concurrent Licenses
        
			case 1004:
				// The annotation target comes from the selected row of this kind's model;
				// disableMenu enables the item only when a row is selected.
				concurrent = (ADMJLicC)tablemodelconcurr.licenseList.elementAt( table.getSelectedRow() );
				break;

			//------------------------------------------------------------------------------------------------------------
			//Node-Locked Licenses
        
			case 2200:
				concurrent = (ADMJLicC)tablemodelnodelock.licenseList.elementAt( table.getSelectedRow() );
				break;

			//------------------------------------------------------------------------------------------------------------
			//Node-Locked-Concurrent Licenses
        
			case 2700:
				concurrent = (ADMJLicC)tablemodelconcnodelocked.licenseList.elementAt( table.getSelectedRow() );
				break;

            //------------------------------------------------------------------------------------------------------------
            //Disconnected Concurrent Licenses
            
			case 3000:
				concurrent = (ADMJLicC)tablemodeloffline.licenseList.elementAt( table.getSelectedRow() );
				break;
      		}
			annotationwindow = new AnnotationWindow(frameWindow, this, concurrent);
			annotationwindow.setVisible(true);
		}

		else if (e.getActionCommand().equals(BltWindow.bltresource.getString("SHOW_SERVERS_MENITE"))) {

			try {
				// Uses tempConcurrent set by disableMenu. A NoMoreElementsException is ignored, so
				// pADMJClst keeps its earlier value, null on first use.
				pADMJClst = tempConcurrent.GetCluster( tempConcurrent.Lic() );
			} catch ( NoMoreElementsException ex ) {
			} catch ( ADMJAcoreException ex ) {
				HelpDialog4 Hp4;
				Hp4 = new HelpDialog4(frameWindow,ex.getMessage(),true);
				Hp4.setVisible(true);
				return;
			}
			// On IRIX the details window is disabled while the servers window is open.
			if (System.getProperty("os.name").equalsIgnoreCase("IRIX")) frameWindow.setEnabled(false);
			activeServersWindow = new ActiveServersWindow( frameWindow, 35001, pADMJClst, pADMJVPrd, tempConcurrent.Lic() );
			activeServersWindow.setVisible(true);
		}

		//------------------------------------------------------------------------------------------------------------
		else if (e.getActionCommand().equals(BltWindow.bltresource.getString("REMOVE_MENITE"))) {
			// remAll is set before the confirmation opens because the dialog's answer comes back
			// through ParseMessage, which reads the flag later.
			remAll = false;
			if (concurrType == 1900) {
				Hp = new HelpDialog(frameWindow, this, "ADM-10776: "+BltWindow.msgadmresource.getString("10776"));
				Hp.setVisible(true);
			} else {
				Hp = new HelpDialog(frameWindow, this, "ADM-10035: "+BltWindow.msgadmresource.getString("10035"));
				Hp.setVisible(true);
			}
		}
    
		if (e.getActionCommand().equals(BltWindow.bltresource.getString("REMALL_MENITE"))) {
			remAll = true;
			if (concurrType == 1900) {
				Hp = new HelpDialog(frameWindow, this, "ADM-10776: "+BltWindow.msgadmresource.getString("10776"));
				Hp.setVisible(true);
			} else {
				Hp = new HelpDialog(frameWindow, this, "ADM-10035: "+BltWindow.msgadmresource.getString("10035"));
				Hp.setVisible(true);
			}
		}

        // Only kinds 1004 and 3000 create this item; for any other kind concurrent would keep its
        // last value.
        if (e.getActionCommand().equals(BltWindow.bltresource.getString("AUTHORIZATIONS_MENITE"))) {
            switch( concurrType ) {
                case 1004:
                    concurrent = (ADMJLicC)tablemodelconcurr.licenseList.elementAt( table.getSelectedRow() );
                    break;
                case 3000:
                    concurrent = (ADMJLicC)tablemodeloffline.licenseList.elementAt( table.getSelectedRow() );
                    break;
            }
            authorizationWindow = new AuthorizationWindow(frameWindow, concurrent);
            authorizationWindow.displayAuthorizations();
        }
        
        if (e.getActionCommand().equals(BltWindow.bltresource.getString("SETMAXOFF_MENITE"))) {
            // Reads the period once show returns; 0 means nothing is applied. The update goes to
            // the whole product with UpdateDB option 4, not only to the selected row.
            updOfflineLic = new UpdateOffLic(frameWindow, pADMJVPrd);
            updOfflineLic.show();
            int maxOffPeriod = updOfflineLic.getMaxOffPeriod();
            if (maxOffPeriod != 0) {
                HelpDialog4 Hp4 =null;
                frameWindow.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
				try {
					// A failure here is kept and shown only after the rows are refreshed, so the
					// table still reloads.
					pADMJVPrd.UpdateDB( pADMJVPrd.ViewProduct(), 4, (long)0, true, true, true, true, true,true, true, 0, 0, 0, (long)0, null, null, null, 0, (long)0, null, maxOffPeriod );
                } catch ( ADMJAcoreException e1 ) {
                    frameWindow.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                    Hp4 = new HelpDialog4(frameWindow,e1.getMessage(),true);
				}
                // Each offline row is re-read and put back at the same index, deleting then
                // inserting, so the model reports the change; a refresh error leaves that row's
                // old values.
                for (int i = tablemodeloffline.getRowCount()-1; i>=0; i--) {
                    selectedLicense = (ADMJLicC)tablemodeloffline.licenseList.elementAt( i );
                    try {
                        selectedLicense.RefreshLicense(selectedLicense, selectedLicense.Lic());
                    } catch (ADMJAcoreException es) {} 
                    tablemodeloffline.deleteOneRow( i );
                    tablemodeloffline.insertRow(i, selectedLicense);
                }
                frameWindow.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                // Exactly one message is shown: the saved error when there was one, otherwise the
                // success message 10761.
                if (Hp4 != null ) {
                    Hp4.setVisible(true);
                } else {
                    HelpDialog4 Hp10761;
                    Hp10761 = new HelpDialog4(frameWindow, "ADM-10761: "+BltWindow.msgadmresource.getString("10761"), false);
				    Hp10761.setVisible(true);
                }
                // Reselects the first row, which fires valueChanged and disableMenu; this requires
                // at least one row in the table.
                table.setRowSelectionInterval( 0, 0 );
			}
        }

		if (e.getActionCommand().equals(BltWindow.bltresource.getString("UPDATE_MENITE"))) {

			// Reserved panels update through the PUL settings window with action 1906; every other
			// kind goes through update().
			if (concurrType == 1900) {
       			displayPulSettingsWindow(1906);
			} else {
				update();
			}	
		}
		// Reserving opens the PUL settings window with action 1908 on the selected PUL row.
		if (e.getActionCommand().equals(BltWindow.bltresource.getString("PUL_RESERVE_MENITE"))) {
			displayPulSettingsWindow(1908);
		}
	}

//------------------------------------------------------------------------------------------------------------

	public void CheckPulUpdate(String addedReserved) {
		// Acts only once per okExecuted, clearing it first, and relies on actiondone and
		// selectedLicense having been set by displayPulSettingsWindow.
		if (okExecuted ) {
			okExecuted = false;
			int selectedRow;
			if( actiondone == 1908 ) {
				selectedRow = table.getSelectedRow();
				try {
					// Adds the newly reserved count to the license: with 10 concurrent, 2 reserved
					// and "3" added, reserved becomes 5 and reservable 10 - 5 = 5. A non-numeric
					// value is logged and stops the update.
					reservedlic = Integer.parseInt(selectedLicense.getReservedLicenses()) + Integer.parseInt(addedReserved);
					selectedLicense.setReservedLicenses( Integer.toString( reservedlic ) );
					reservablelic = Integer.parseInt( selectedLicense.getConcurrConcurrLicenses() ) - Integer.parseInt( selectedLicense.getReservedLicenses() );
					selectedLicense.setReservableLicenses( Integer.toString( reservablelic ) );
				} catch ( java.lang.NumberFormatException e ) {
					e.printStackTrace();
					return;
				}
				try {
					// Re-reads the license from the backend, so the local reserved and reservable
					// values above may be overwritten by the stored ones.
					selectedLicense.RefreshLicense(selectedLicense, selectedLicense.Lic());
				} catch ( ADMJAcoreException e2 ) {
					HelpDialog4 Hp4;
					Hp4 = new HelpDialog4(frameWindow,e2.getMessage(),true);
					Hp4.setVisible(true);
					return;
				} 

				System.out.println( " Prima del metodo nativo CreateLicenses" );
				// Rebuilds the whole PUL table and status area, because a reservation changes
				// totals beyond the one row.
				CreateLicenses( pADMJVPrd );
				System.out.println( "Dopo il metodo nativo CreateLicenses" );
				setupStatusArea();
				try {
					// When any reserved (type 16) license exists, the reserved tab is rebuilt from
					// scratch: any old tab is removed, and a new 1900 panel is loaded and added at
					// the end of the notebook.
					if ( pADMJVPrd.LicensesOf( pADMJVPrd.ViewProduct(), 16, (byte)0) > 0 ) {
						if ( frameWindow.detailsNotebook.indexOfTab( BltWindow.bltresource.getString( "PULRES_TAB" ) ) != -1 )
							frameWindow.detailsNotebook.removeTabAt( frameWindow.detailsNotebook.indexOfTab( BltWindow.bltresource.getString( "PULRES_TAB" ) ) );
						frameWindow.pulResWindow = new ConcurrWindow( 1900, bltWindow, frameWindow );
						frameWindow.pulResWindow.SetProduct( pADMJVPrd );
						frameWindow.pulResWindow.CreateLicenses( pADMJVPrd );
						frameWindow.pulResWindow.setupStatusArea();
						frameWindow.detailsNotebook.addTab( BltWindow.bltresource.getString( "PULRES_TAB" ), frameWindow.pulResWindow );
						frameWindow.validate();
						frameWindow.repaint();
					}
				} catch ( ADMJAcoreException ex ) {
					HelpDialog4 Hp4;
					Hp4 = new HelpDialog4(frameWindow,ex.getMessage(),true);
					Hp4.setVisible(true);
					return;
				}
			} else if( actiondone == 1906 ) {
				// For 1906 the selected reserved row is re-read and replaced at the same index;
				// the status area is not refreshed here.
				selectedRow = table.getSelectedRow();
				selectedLicense = (ADMJLicC)tablemodelpulres.licenseList.elementAt( selectedRow );
				try {
					selectedLicense.RefreshLicense(selectedLicense, selectedLicense.Lic());
				} catch ( ADMJAcoreException e1 ) {
					HelpDialog4 Hp4;
					Hp4 = new HelpDialog4(frameWindow,e1.getMessage(),true);
					Hp4.setVisible(true);
					return;
				} 

				tablemodelpulres.deleteOneRow( selectedRow );
				tablemodelpulres.insertRow( selectedRow, selectedLicense );
			}
		}
	}

	public void displayPulSettingsWindow( int actiondone ) {
		// Picks the license from the PUL model for 1908 or from the reserved model for 1906; any
		// other code reuses whatever selectedLicense held before.
		if( actiondone == 1908 ) {
			selectedLicense = (ADMJLicC)tablemodelpul.licenseList.elementAt( table.getSelectedRow() );
		} else if( actiondone == 1906 ) {
			selectedLicense = (ADMJLicC)tablemodelpulres.licenseList.elementAt( table.getSelectedRow() );
		}
		pulSettingsWindow = new PulSettingsWindow( this, frameWindow, actiondone, selectedLicense, pADMJVPrd );
		// actiondone is stored before setVisible, so CheckPulUpdate sees this action even if it
		// runs while the window is still open.
		this.actiondone = actiondone;
		pulSettingsWindow.setVisible(true);
	}

	public void popupMenuCanceled(PopupMenuEvent e) {
	}
	
	public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
	}

	public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
	}

	public void update() {
		// Opens the update dialog for the selected row of this kind, then, if updateExecuted was
		// raised meanwhile, clears it and refreshes that row. The status area is not refreshed
		// here; CheckUpdate does that.
		switch (concurrType) {
			case 1004:
				selectedLicense = (ADMJLicC)tablemodelconcurr.licenseList.elementAt( table.getSelectedRow() );
				updateLicense = new UpdateLicense( 30133, bltWindow, frameWindow, this, selectedLicense, pADMJVPrd );
				updateLicense.show();
				// Whichever of this method and CheckUpdate sees updateExecuted first refreshes the
				// row and clears the flag, so the row is not refreshed twice.
				if( updateExecuted ) {
					updateExecuted = false;
					int selectedRow = table.getSelectedRow();
					selectedLicense = (ADMJLicC)tablemodelconcurr.licenseList.elementAt( selectedRow );
					try {
						selectedLicense.RefreshLicense(selectedLicense, selectedLicense.Lic());
						// The soft-stop and high-water-mark display strings are rebuilt from the
						// refreshed license, because the table shows these strings rather than the
						// raw fields.
						if (selectedLicense.getSoftStop()) selectedLicense.setSoftStopEnabString( BltWindow.bltresource.getString("YES_STRING"));
						else selectedLicense.setSoftStopEnabString( BltWindow.bltresource.getString("NO_STRING"));
						selectedLicense.setHighWaterMarkString(Integer.toString(selectedLicense.getHighWaterMark()));
					} catch ( ADMJAcoreException e1 ) {
						HelpDialog4 Hp4;
						Hp4 = new HelpDialog4(frameWindow,e1.getMessage(),true);
						Hp4.setVisible(true);
						return;
					} 

					// Deleting and inserting at the same index replaces the row in place while
					// keeping the table order.
					tablemodelconcurr.deleteOneRow( selectedRow );
					tablemodelconcurr.insertRow( selectedRow, selectedLicense );
				}
				break;

			case 1900:
				// For reserved panels this only records the selected license; the real update goes
				// through the PUL settings window.
				selectedLicense = (ADMJLicC)tablemodelpulres.licenseList.elementAt( table.getSelectedRow() );
				break;

			case 2200:

				selectedLicense = (ADMJLicC)tablemodelnodelock.licenseList.elementAt( table.getSelectedRow() );
				updateLicense = new UpdateLicense( 30133, bltWindow, frameWindow, this, selectedLicense, pADMJVPrd );
				updateLicense.show();
				if( updateExecuted ) {
					updateExecuted = false;
					int selectedRow = table.getSelectedRow();
					selectedLicense = (ADMJLicC)tablemodelnodelock.licenseList.elementAt( selectedRow );
					try {
						selectedLicense.RefreshLicense(selectedLicense, selectedLicense.Lic());
						if (selectedLicense.getSoftStop()) selectedLicense.setSoftStopEnabString( BltWindow.bltresource.getString("YES_STRING"));
						else selectedLicense.setSoftStopEnabString( BltWindow.bltresource.getString("NO_STRING"));
						selectedLicense.setHighWaterMarkString(Integer.toString(selectedLicense.getHighWaterMark()));
					} catch ( ADMJAcoreException e1 ) {
						HelpDialog4 Hp4;
						Hp4 = new HelpDialog4(frameWindow,e1.getMessage(),true);
						Hp4.setVisible(true);
						return;
				     } 

					tablemodelnodelock.deleteOneRow( selectedRow );
					tablemodelnodelock.insertRow( selectedRow, selectedLicense );
				}
				break;

			case 2300:

				selectedLicense = (ADMJLicC)tablemodelperserver.licenseList.elementAt( table.getSelectedRow() );
				updateLicense = new UpdateLicense( 30133, bltWindow, frameWindow, this, selectedLicense, pADMJVPrd );
				updateLicense.show();
				if( updateExecuted ) {
					updateExecuted = false;
					int selectedRow = table.getSelectedRow();
					selectedLicense = (ADMJLicC)tablemodelperserver.licenseList.elementAt( selectedRow );
					try {
						selectedLicense.RefreshLicense(selectedLicense, selectedLicense.Lic());
						if (selectedLicense.getSoftStop()) selectedLicense.setSoftStopEnabString( BltWindow.bltresource.getString("YES_STRING"));
						else selectedLicense.setSoftStopEnabString( BltWindow.bltresource.getString("NO_STRING"));
						selectedLicense.setHighWaterMarkString(Integer.toString(selectedLicense.getHighWaterMark()));
					} catch ( ADMJAcoreException e1 ) {
						HelpDialog4 Hp4;
						Hp4 = new HelpDialog4(frameWindow,e1.getMessage(),true);
						Hp4.setVisible(true);
						return;
				     } 

					tablemodelperserver.deleteOneRow( selectedRow );
					tablemodelperserver.insertRow( selectedRow, selectedLicense );
				}
				break;

			case 2500:

				selectedLicense = (ADMJLicC)tablemodelpul.licenseList.elementAt( table.getSelectedRow() );
				updateLicense = new UpdateLicense( 30133, bltWindow, frameWindow, this, selectedLicense, pADMJVPrd );
				updateLicense.show();
				if( updateExecuted ) {
					updateExecuted = false;
					int selectedRow = table.getSelectedRow();
					selectedLicense = (ADMJLicC)tablemodelpul.licenseList.elementAt( selectedRow );
					try {
						selectedLicense.RefreshLicense(selectedLicense, selectedLicense.Lic());
						if (selectedLicense.getSoftStop()) selectedLicense.setSoftStopEnabString( BltWindow.bltresource.getString("YES_STRING"));
						else selectedLicense.setSoftStopEnabString( BltWindow.bltresource.getString("NO_STRING"));
						selectedLicense.setHighWaterMarkString(Integer.toString(selectedLicense.getHighWaterMark()));
					} catch ( ADMJAcoreException e1 ) {
						HelpDialog4 Hp4;
						Hp4 = new HelpDialog4(frameWindow,e1.getMessage(),true);
						Hp4.setVisible(true);
						return;
				     } 

					tablemodelpul.deleteOneRow( selectedRow );
					tablemodelpul.insertRow( selectedRow, selectedLicense );
				}
				break;

			case 2700:

				selectedLicense = (ADMJLicC)tablemodelconcnodelocked.licenseList.elementAt( table.getSelectedRow() );
				updateLicense = new UpdateLicense( 30133, bltWindow, frameWindow, this, selectedLicense, pADMJVPrd );
				updateLicense.show();
				if( updateExecuted ) {
					updateExecuted = false;
					int selectedRow = table.getSelectedRow();
					selectedLicense = (ADMJLicC)tablemodelconcnodelocked.licenseList.elementAt( selectedRow );
					try {
						selectedLicense.RefreshLicense(selectedLicense, selectedLicense.Lic());
						if (selectedLicense.getSoftStop()) selectedLicense.setSoftStopEnabString( BltWindow.bltresource.getString("YES_STRING"));
						else selectedLicense.setSoftStopEnabString( BltWindow.bltresource.getString("NO_STRING"));
						selectedLicense.setHighWaterMarkString(Integer.toString(selectedLicense.getHighWaterMark()));
					} catch ( ADMJAcoreException e1 ) {
						HelpDialog4 Hp4;
						Hp4 = new HelpDialog4(frameWindow,e1.getMessage(),true);
						Hp4.setVisible(true);
						return;
				     } 

					tablemodelconcnodelocked.deleteOneRow( selectedRow );
					tablemodelconcnodelocked.insertRow( selectedRow, selectedLicense );
				}
				break;

			case 3000:

				selectedLicense = (ADMJLicC)tablemodeloffline.licenseList.elementAt( table.getSelectedRow() );
				updateLicense = new UpdateLicense( 30133, bltWindow, frameWindow, this, selectedLicense, pADMJVPrd );
				updateLicense.show();
				if( updateExecuted ) {
					updateExecuted = false;
					int selectedRow = table.getSelectedRow();
					selectedLicense = (ADMJLicC)tablemodeloffline.licenseList.elementAt( selectedRow );
					try {
						selectedLicense.RefreshLicense(selectedLicense, selectedLicense.Lic());
						if (selectedLicense.getSoftStop()) selectedLicense.setSoftStopEnabString( BltWindow.bltresource.getString("YES_STRING"));
						else selectedLicense.setSoftStopEnabString( BltWindow.bltresource.getString("NO_STRING"));
						selectedLicense.setHighWaterMarkString(Integer.toString(selectedLicense.getHighWaterMark()));
					} catch ( ADMJAcoreException e1 ) {
						HelpDialog4 Hp4;
						Hp4 = new HelpDialog4(frameWindow,e1.getMessage(),true);
						Hp4.setVisible(true);
						return;
				     } 

					tablemodeloffline.deleteOneRow( selectedRow );
					tablemodeloffline.insertRow( selectedRow, selectedLicense );
				}
				break;
		}
	}
	
	public void valueChanged(ListSelectionEvent e) {
		// Ignores events from any other selection model, and events whose first index is negative.
		if ( e.getSource() == table.getSelectionModel() ) {
			if( e.getFirstIndex() >= 0 ) {
				disableMenu();
			}
		}
	}

	public void CheckUpdate( ) {

		// Refreshes the selected row of this kind when updateExecuted is set, without opening a
		// dialog, then refreshes the status area and clears the flag. If the license refresh
		// fails, the method returns early and the flag stays set.
		switch (concurrType) {
			case 1004:
				if( updateExecuted ) {
         			int selectedRow = table.getSelectedRow();
					selectedLicense = (ADMJLicC)tablemodelconcurr.licenseList.elementAt( selectedRow );
					try {
						selectedLicense.RefreshLicense(selectedLicense, selectedLicense.Lic());
						if (selectedLicense.getSoftStop()) selectedLicense.setSoftStopEnabString( BltWindow.bltresource.getString("YES_STRING"));
						else selectedLicense.setSoftStopEnabString( BltWindow.bltresource.getString("NO_STRING"));
						selectedLicense.setHighWaterMarkString(Integer.toString(selectedLicense.getHighWaterMark()));
					} catch ( ADMJAcoreException e1 ) {
						HelpDialog4 Hp4;
						Hp4 = new HelpDialog4(frameWindow,e1.getMessage(),true);
						Hp4.setVisible(true);
						return;
					} 

					tablemodelconcurr.deleteOneRow( selectedRow );
					tablemodelconcurr.insertRow( selectedRow, selectedLicense );
				}
				break;

			case 2200:
				if( updateExecuted ) {
          			int selectedRow = table.getSelectedRow();
					selectedLicense = (ADMJLicC)tablemodelnodelock.licenseList.elementAt( selectedRow );
					try {
						selectedLicense.RefreshLicense(selectedLicense, selectedLicense.Lic());
						if (selectedLicense.getSoftStop()) selectedLicense.setSoftStopEnabString( BltWindow.bltresource.getString("YES_STRING"));
						else selectedLicense.setSoftStopEnabString( BltWindow.bltresource.getString("NO_STRING"));
						selectedLicense.setHighWaterMarkString(Integer.toString(selectedLicense.getHighWaterMark()));
					} catch ( ADMJAcoreException e1 ) {
						HelpDialog4 Hp4;
						Hp4 = new HelpDialog4(frameWindow,e1.getMessage(),true);
						Hp4.setVisible(true);
						return;
					} 

					tablemodelnodelock.deleteOneRow( selectedRow );
					tablemodelnodelock.insertRow( selectedRow, selectedLicense );
				}
				break;

			case 2300:
				if( updateExecuted ) {
        			int selectedRow = table.getSelectedRow();
					selectedLicense = (ADMJLicC)tablemodelperserver.licenseList.elementAt( selectedRow );
					try {
						selectedLicense.RefreshLicense(selectedLicense, selectedLicense.Lic());
						if (selectedLicense.getSoftStop()) selectedLicense.setSoftStopEnabString( BltWindow.bltresource.getString("YES_STRING"));
						else selectedLicense.setSoftStopEnabString( BltWindow.bltresource.getString("NO_STRING"));
						selectedLicense.setHighWaterMarkString(Integer.toString(selectedLicense.getHighWaterMark()));
					} catch ( ADMJAcoreException e1 ) {
						HelpDialog4 Hp4;
						Hp4 = new HelpDialog4(frameWindow,e1.getMessage(),true);
						Hp4.setVisible(true);
						return;
					} 

					tablemodelperserver.deleteOneRow( selectedRow );
					tablemodelperserver.insertRow( selectedRow, selectedLicense );
				}
				break;

			case 2500:
				if( updateExecuted ) {
		        	int selectedRow = table.getSelectedRow();
					selectedLicense = (ADMJLicC)tablemodelpul.licenseList.elementAt( selectedRow );
					try {
						selectedLicense.RefreshLicense(selectedLicense, selectedLicense.Lic());
						if (selectedLicense.getSoftStop()) selectedLicense.setSoftStopEnabString( BltWindow.bltresource.getString("YES_STRING"));
						else selectedLicense.setSoftStopEnabString( BltWindow.bltresource.getString("NO_STRING"));
						selectedLicense.setHighWaterMarkString(Integer.toString(selectedLicense.getHighWaterMark()));
					} catch ( ADMJAcoreException e1 ) {
						HelpDialog4 Hp4;
						Hp4 = new HelpDialog4(frameWindow,e1.getMessage(),true);
						Hp4.setVisible(true);
						return;
					} 

					tablemodelpul.deleteOneRow( selectedRow );
					tablemodelpul.insertRow( selectedRow, selectedLicense );
				}
				break;

			case 2700:
				if( updateExecuted ) {
					int selectedRow = table.getSelectedRow();

					selectedLicense = (ADMJLicC)tablemodelconcnodelocked.licenseList.elementAt( selectedRow );
					try {
						selectedLicense.RefreshLicense(selectedLicense, selectedLicense.Lic());
						if (selectedLicense.getSoftStop()) selectedLicense.setSoftStopEnabString( BltWindow.bltresource.getString("YES_STRING"));
						else selectedLicense.setSoftStopEnabString( BltWindow.bltresource.getString("NO_STRING"));
						selectedLicense.setHighWaterMarkString(Integer.toString(selectedLicense.getHighWaterMark()));
					} catch ( ADMJAcoreException e1 ) {
						HelpDialog4 Hp4;
						Hp4 = new HelpDialog4(frameWindow,e1.getMessage(),true);
						Hp4.setVisible(true);
						return;
					} 

					tablemodelconcnodelocked.deleteOneRow( selectedRow );
					tablemodelconcnodelocked.insertRow( selectedRow, selectedLicense );
				}
				break;

			case 3000:
				if( updateExecuted ) {
					int selectedRow = table.getSelectedRow();
					selectedLicense = (ADMJLicC)tablemodeloffline.licenseList.elementAt( selectedRow );
					try {
						selectedLicense.RefreshLicense(selectedLicense, selectedLicense.Lic());
						if (selectedLicense.getSoftStop()) selectedLicense.setSoftStopEnabString( BltWindow.bltresource.getString("YES_STRING"));
						else selectedLicense.setSoftStopEnabString( BltWindow.bltresource.getString("NO_STRING"));
						selectedLicense.setHighWaterMarkString(Integer.toString(selectedLicense.getHighWaterMark()));
					} catch ( ADMJAcoreException e1 ) {
						HelpDialog4 Hp4;
						Hp4 = new HelpDialog4(frameWindow,e1.getMessage(),true);
						Hp4.setVisible(true);
						return;
					} 

					tablemodeloffline.deleteOneRow( selectedRow );
					tablemodeloffline.insertRow( selectedRow, selectedLicense );
				}
				break;

		}
		// The flag is cleared only here, after the per-kind refresh, so the status totals are
		// recomputed once per update.
		if( updateExecuted ) {
			updateExecuted = false;
			setupStatusArea();
		}
	}
}
