/*
 * Shows the use-once licenses of one view product in a table, with a menu bar and a matching
 * right-click popup that offer remove, remove all, update and help. The constructor builds the
 * menus, table, renderers and layout; SetProduct stores the product, CreateLicenses fills the
 * table from it and setupStatusArea puts a license count in the label above the table. Each
 * selection change or mouse press runs disableMenu, which enables actions from the selected row's
 * expiry, registration and the window type. Remove and remove all first open a confirmation
 * dialog; code 10035 arriving in ParseMessage starts useOnceRemLicense, which deletes through
 * deleteFromDB and then refreshes the product and the count.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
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
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;

/**
 * Panel that also acts as its own action, mouse and selection listener and as the inspector handed
 * to its confirmation dialogs, so all user input for the window comes back to this one object.
 */
public class UseOnceWindow 
        extends 	JPanel
        implements 	ActionListener,HelpInspector,MouseListener,ListSelectionListener
{
    /* variable of interface works on the UseOnce window */
    /* Interface MenuBar */
    private JMenuBar				mainMenuBar;

    /* Action code passed to removeFromDB */
    private int                     iaction;
    
    /* PopupMenu */
    private JPopupMenu				popup;
    
    /* Interface File */
    private JMenu					licenses;
    /**
     * The popup carries its own copies of every menu and item, because a Swing component can sit
     * in only one parent at a time; each copy shares its bar twin's action command, so
     * actionPerformed handles both alike.
     */
    private JMenu					licensespop;
    private JMenuItem				removeAll;
    private JMenuItem				removeAllpop;
    
    
    /* Interface selected */
    private JMenu					selected;
    private JMenu					selectedpop;
    private JMenuItem				remove;
    private JMenuItem				removepop;
    private JMenuItem				update;
    private JMenuItem				updatepop;
    
    
    /* Interface Help */
    private JMenu					help;
    private JMenu					helppop;
    private JMenuItem				generalHelp;
    private JMenuItem				generalHelppop;
    /**
     * Confirmation dialog for the most recent remove or remove all request; a new one is created
     * on each request.
     */
    HelpDialog						Hp;

    /* JTable object and TableModel object and different variable */
    private TableColumn             blticon;
    private TableColumn             clpurchasedLicenses;
    private TableColumn				clserverName;
    private TableColumn				clannotation;
    private TableColumn				clstartDate;
    private TableColumn				clexpDate;
    private TableColumn				cltimeStamp;
    private TableColumn				clthr;
    private TableColumn				clpucl;
    private JTable					table;
    private ListSelectionModel		selectionModel;
    /**
     * Model behind the table; its licenseList is indexed by the table's row numbers, which the
     * lookups in this class rely on because the table is never sorted or filtered here.
     */
    private TableModelUseOnce		tablemodeluseonce;
    private JScrollPane				scrollpane1;

    /* Screen variable */
    private Dimension				size;
    private Box                     box;
    private JLabel					statusTotal;

    /* Variable object (control) */
    private ADMJLicU				  useOnce;  
    
    private Boolean                 deletedAny;
    private BltWindow				  bltWindow;
    private DetailsWindow           frameWindow;

    private JLabel					waitText;
    /**
     * Product whose licenses are shown, set only by SetProduct; setupStatusArea, removal and
     * update all read it, so SetProduct must run before them.
     */
    private ADMJVPrd				  pADMJVPrd;
    
    /* Query pane */
    BltQueryPane					querypane;
    private ImageIcon				useOnceIcon;
    
    /* remove all flag */
    private boolean                 remAll;
    /**
     * Checked and cleared by CheckUpdate; this class never sets it to true, so CheckUpdate
     * refreshes a row only after other code sets it.
     */
    boolean                         updateExecuted = false;
    /* this flag is true if we deleted all the licenses and the viewproduct */
    boolean                         viewPrdDeleted = false;
    
    /**
     * License the last update or remove worked on; CheckUpdate refreshes this same object, so it
     * must still be the one chosen in actionPerformed.
     */
    private ADMJLicU                 selectedLicense;
    private UpdateLicense           updateLicense;
    
    /**
     * Always refers to this panel; useOnceRemLicense reaches the frame through it when restoring
     * the cursor.
     */
    UseOnceWindow                   sharedUseOnce;
    
    /**
     * Value 2900 selects the alternate help ids, tooltip text, license kind 7 in the count, and
     * allows update for registered licenses; any other value uses kind 2 and never enables update.
     */
    int type;
    /**
     * Count shown in the status label; set by setupStatusArea and lowered by resetStatusArea after
     * removals.
     */
    private int numlicenses = 0;
    /**
     * Running total of the use-once amounts of the licenses deleted by deleteFromDB, applied to
     * the status count and reset to zero by useOnceRemLicense after a successful removal.
     */
    private int licensesremoved = 0;

    /**
     * frame_Window must already have its size set, because the scroll pane's preferred size is
     * taken from it below.
     */
    public UseOnceWindow (int type, BltWindow bldConfiguration, DetailsWindow frame_Window)
    {
    	this.type = type;
    	bltWindow = bldConfiguration;
    	frameWindow = frame_Window;
        setLayout(new BorderLayout());
        sharedUseOnce = this;
    	
    	
    	/* Creates the Main menu bar*/
        mainMenuBar = new JMenuBar();
        // The bar and each top-level menu forward mouse events here so a press on them runs the
        // same enablement logic; mousePressed skips the popup for JMenu sources only.
        mainMenuBar.addMouseListener(this);
        
        /* The JPopupMenu */
        popup = new JPopupMenu();
       
        /* Creating the File menu (licenses) */
        licenses = new JMenu(bltWindow.bltresource.getString("FILE_MENITE"));
        licenses.addMouseListener(this);
        licenses.setMnemonic(bltWindow.bltresource.getString("FILE_MENITE_ACK").charAt(0));
        licenses.add(removeAll = new JMenuItem(bltWindow.bltresource.getString("REMALL_MENITE")));
        removeAll.setMnemonic(bltWindow.bltresource.getString("REMALL_MENITE_ACK").charAt(0));
        // The action command is the same localized label that actionPerformed compares against, so
        // the menu text and the dispatch key always come from one resource entry.
        removeAll.setActionCommand(bltWindow.bltresource.getString("REMALL_MENITE"));
        removeAll.addActionListener(this);
        mainMenuBar.add(licenses);
        
        /* Creating the pop Up File menu (licenses) */
        licensespop = new JMenu(bltWindow.bltresource.getString("FILE_MENITE"));
        // Popup copy of the File menu, built the same way as the bar version but without a mouse
        // listener.
        licensespop.setMnemonic(bltWindow.bltresource.getString("FILE_MENITE_ACK").charAt(0));
        licensespop.add(removeAllpop= new JMenuItem(bltWindow.bltresource.getString("REMALL_MENITE")));
        removeAllpop.setMnemonic(bltWindow.bltresource.getString("REMALL_MENITE_ACK").charAt(0));
        removeAllpop.setActionCommand(bltWindow.bltresource.getString("REMALL_MENITE"));
        removeAllpop.addActionListener(this);
        popup.add(licensespop);
        
        /* Creating the Selected menu */
        selected = new JMenu(bltWindow.bltresource.getString("SELECTED_MENITE"));
        selected.setMnemonic(bltWindow.bltresource.getString("SELECTED_MENITE_ACK").charAt(0));
        selected.addMouseListener(this);
        selected.add(remove=new JMenuItem(bltWindow.bltresource.getString("REMOVE_MENITE")));
        remove.setMnemonic(bltWindow.bltresource.getString("REMOVE_MENITE_ACK").charAt(0));
        remove.setActionCommand(bltWindow.bltresource.getString("REMOVE_MENITE"));
        remove.addActionListener(this);
        selected.add(update=new JMenuItem(bltWindow.bltresource.getString("UPDATE_MENITE")));
        update.setMnemonic(bltWindow.bltresource.getString("UPDATE_MENITE_ACK").charAt(0));
        update.setActionCommand(bltWindow.bltresource.getString("UPDATE_MENITE"));
        update.addActionListener(this);
        mainMenuBar.add(selected);
        
      /* Creating the pop UP Selected menu */
        selectedpop = new JMenu(bltWindow.bltresource.getString("SELECTED_MENITE"));
        selectedpop.setMnemonic(bltWindow.bltresource.getString("SELECTED_MENITE_ACK").charAt(0));
        selectedpop.add(removepop=new JMenuItem(bltWindow.bltresource.getString("REMOVE_MENITE")));
        removepop.setMnemonic(bltWindow.bltresource.getString("REMOVE_MENITE_ACK").charAt(0));
        removepop.setActionCommand(bltWindow.bltresource.getString("REMOVE_MENITE"));
        removepop.addActionListener(this);
        selectedpop.add(updatepop=new JMenuItem(bltWindow.bltresource.getString("UPDATE_MENITE")));
        updatepop.setMnemonic(bltWindow.bltresource.getString("UPDATE_MENITE_ACK").charAt(0));
        updatepop.setActionCommand(bltWindow.bltresource.getString("UPDATE_MENITE"));
        updatepop.addActionListener(this);
        popup.add(selectedpop);
        
        /* Creating the Help menu */
        help = new JMenu(bltWindow.bltresource.getString("HELP_MENITE"));
        help.setMnemonic(bltWindow.bltresource.getString("HELP_MENITE_ACK").charAt(0));
        // The help items get no action listener; help opens through the help broker wiring set up
        // below.
        help.add(generalHelp = new JMenuItem(bltWindow.bltresource.getString("PERCLNUSR_POPUP_MENU_HELP")));
        generalHelp.setMnemonic(bltWindow.bltresource.getString("PERCLNUSR_POPUP_MENU_HELP_ACK").charAt(0));
        mainMenuBar.add(help);
        mainMenuBar.setAlignmentX(0f);
        mainMenuBar.setAlignmentY(0f);
        /* Creating the pop UP Help menu */
        helppop = new JMenu(bltWindow.bltresource.getString("HELP_MENITE"));
        helppop.setMnemonic(bltWindow.bltresource.getString("HELP_MENITE_ACK").charAt(0));
        helppop.add(generalHelppop = new JMenuItem(bltWindow.bltresource.getString("PERCLNUSR_POPUP_MENU_HELP")));
        generalHelppop.setMnemonic(bltWindow.bltresource.getString("PERCLNUSR_POPUP_MENU_HELP_ACK").charAt(0));
        popup.add(helppop);
        // Type 2900 links the help key and both help items to the alternate help topic; every
        // other type uses the default topic.
        if (type == 2900) {
           bltWindow.mainHB.enableHelpKey(this, "B_sUse1N", null);
           bltWindow.mainHB.enableHelpOnButton(generalHelp, "B_sUse1N", null);
           bltWindow.mainHB.enableHelpOnButton(generalHelppop, "B_sUse1N", null);
        }
        else {
           bltWindow.mainHB.enableHelpKey(this, "B_sUse1", null);
           bltWindow.mainHB.enableHelpOnButton(generalHelp, "B_sUse1", null);
           bltWindow.mainHB.enableHelpOnButton(generalHelppop, "B_sUse1", null);
        }
  
        
        /* Creates the JTable model */
        tablemodeluseonce = new TableModelUseOnce();
        // Rows are 30 pixels high, and auto-resize is off so each column keeps its own width and
        // the scroll pane scrolls sideways when they do not fit.
        table = new JTable(tablemodeluseonce);
        table.setRowHeight(30);
        table.addMouseListener(this);
        
        
        table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        table.setBackground(Color.white);
        
        /* Get the columns counting back from the last column */

        blticon = table.getColumn(tablemodeluseonce.getColumnName(tablemodeluseonce.getColumnCount()-9));
        // Each column, starting with the icon column on the line above, is looked up by the name
        // the model reports at an offset from its column count, so the nine fields map to the last
        // nine columns; with exactly nine columns, count minus 9 is index 0, the icon column.
        clpurchasedLicenses = table.getColumn(tablemodeluseonce.getColumnName(tablemodeluseonce.getColumnCount()-8));
        clserverName = table.getColumn(tablemodeluseonce.getColumnName(tablemodeluseonce.getColumnCount()-7));
        clstartDate = table.getColumn(tablemodeluseonce.getColumnName(tablemodeluseonce.getColumnCount()-6));
        clexpDate = table.getColumn(tablemodeluseonce.getColumnName(tablemodeluseonce.getColumnCount()-5));
        clannotation = table.getColumn(tablemodeluseonce.getColumnName(tablemodeluseonce.getColumnCount()-4));
        cltimeStamp = table.getColumn(tablemodeluseonce.getColumnName(tablemodeluseonce.getColumnCount()-3));
        clthr = table.getColumn(tablemodeluseonce.getColumnName(tablemodeluseonce.getColumnCount()-2));
        clpucl = table.getColumn(tablemodeluseonce.getColumnName(tablemodeluseonce.getColumnCount()-1));
    
        /* Set the minimum columns width */
        
        blticon.setMinWidth(15);
        // Minimum widths only; with auto-resize off, the widths actually used come from the
        // columns' preferred widths.
        clpurchasedLicenses.setMinWidth(15);
        clserverName.setMinWidth(150);
        clstartDate.setMinWidth(90);
        clexpDate.setMinWidth(90);
        clannotation.setMinWidth(40);
        cltimeStamp.setMinWidth(40);
        clthr.setMinWidth(30);
        clpucl.setMinWidth(200);
        
        // The panel asks for three quarters of the screen; on a 1920 by 1080 screen that is 1440
        // by 810 pixels.
        size = Toolkit.getDefaultToolkit().getScreenSize();
        setSize(new Float(size.width*0.75).intValue(), new Float(size.height*0.75).intValue());
       
        // Cancels any cell edit in progress before the model is set on the table again.
        table.removeEditor();
        table.setModel(tablemodeluseonce);

        // Selection changes reach valueChanged, which keeps the menus in step with keyboard
        // selection as well as mouse selection.
        selectionModel = table.getSelectionModel();
        selectionModel.addListSelectionListener(this);
        
        /* Need to create a new rendering. We need
         * to extend DefaultTableCellRenderer
         * because the default one get confused by the ImageIcon.
         */
        final DefaultTableCellRenderer renderer =
        	new DefaultTableCellRenderer() {
                // Renders only ImageIcon values; the text is never set, so this renderer is meant
                // solely for the icon column.
                public void setValue(Object value) {
                    if (value instanceof ImageIcon) {
                        setIcon((ImageIcon)value);
                        // The tooltip and accessible name and description all take one resource
                        // string chosen by type, so screen readers describe the icon the same way
                        // the tooltip does.
                        if (UseOnceWindow.this.type == 2900) {
                        	setToolTipText(bltWindow.bltresource.getString("USEONCENODELOCKED_TOOLTIP_STRING"));
                        	getAccessibleContext().setAccessibleDescription(bltWindow.bltresource.getString("USEONCENODELOCKED_TOOLTIP_STRING"));
                        	getAccessibleContext().setAccessibleName(bltWindow.bltresource.getString("USEONCENODELOCKED_TOOLTIP_STRING"));
                        }
                        else {
                        	setToolTipText(bltWindow.bltresource.getString("USEONCE_TOOLTIP_STRING"));
                        	getAccessibleContext().setAccessibleDescription(bltWindow.bltresource.getString("USEONCE_TOOLTIP_STRING"));
                        	getAccessibleContext().setAccessibleName(bltWindow.bltresource.getString("USEONCE_TOOLTIP_STRING"));
                        }
                    }
                }
            };
            
            /* Cell renderer that also shows the cell text as tooltip */
            final DefaultTableCellRenderer r2 = new DefaultTableCellRenderer()
        	{
                public void setValue(Object value) 
                {
                	// Sets the cell text as usual, then repeats it as the tooltip so truncated
                	// cells can still be read; a null value gives an empty tooltip.
                	super.setValue(value);
                	setToolTipText (value == null ? new String("") : value.toString());
                }
            };

        /* Header renderer with centered text, header look and the text as tooltip */
        final DefaultTableCellRenderer cellRendererHeader = new DefaultTableCellRenderer()
        {
            // Draws headers with centered text, and uses the text as tooltip too, since narrow
            // columns cut header text short.
            public Component getTableCellRendererComponent(JTable table,
            		Object value,
            		boolean isSelected,
            		boolean hasFocus,
            		int row,
            		int column) {
            	// Copies the real header's colors and font when the table and its header exist, so
            	// custom headers match the look and feel; otherwise the renderer's defaults stay.
            	if (table != null)
            	{
            		JTableHeader header = table.getTableHeader();
            		if (header != null) {
            			setForeground(header.getForeground());
            			setBackground(header.getBackground());
            			setFont(header.getFont());
            		}
            	}
            	// A null header value becomes an empty string, so setText and setToolTipText never
            	// receive null.
            	String text = value == null ? new String("") : value.toString();
            	setText(text);
            	setToolTipText(text);
            	setHorizontalAlignment(SwingConstants.CENTER);
            	setBorder(UIManager.getBorder("TableHeader.cellBorder"));
                return this;
            }
        };

        Enumeration<TableColumn> columns = table.getColumnModel().getColumns();
        while (columns.hasMoreElements())
        {
        	TableColumn tc = (TableColumn)columns.nextElement();
        	// Every column, the icon column included, gets the text renderer and the header
        	// renderer here.
        	tc.setCellRenderer(r2);
        	tc.setHeaderRenderer(cellRendererHeader);
        }

        // Must come after the loop above, which would otherwise replace the icon renderer with the
        // text renderer.
        blticon.setCellRenderer(renderer);
        
        /* Use a scroll pane */
        scrollpane1 = new JScrollPane(table);
        scrollpane1.getViewport().setBackground(Color.white);
        scrollpane1.setBackground(Color.white);
        scrollpane1.addMouseListener(this);

        // Preferred size comes from the details frame, minimum is zero by zero and maximum is the
        // full screen size.
        scrollpane1.setPreferredSize(new Dimension (frameWindow.size.width,frameWindow.size.height));
        scrollpane1.setMinimumSize (new Dimension (new Dimension (size.width*0,new Float(size.height*0).intValue())));
        scrollpane1.setMaximumSize (new Dimension (new Dimension (size.width,new Float(size.height).intValue())));
        scrollpane1.setAlignmentX(JScrollPane.LEFT_ALIGNMENT);        
        
        JPanel panel = new JPanel();
        /* Set the layout manager of the top panel */
        panel.setLayout (new BorderLayout ());
        panel.addMouseListener(this);
        panel.add(mainMenuBar, BorderLayout.CENTER);
       
        // Fields start out null, so this always creates the label here; setupStatusArea has the
        // same guard for calls made without it.
        if (statusTotal == null) {
            statusTotal = new JLabel();
        }
        panel.add(statusTotal, BorderLayout.SOUTH);
       
        // The menu bar and status label go in a top panel, the table fills the rest.
        add(panel,BorderLayout.NORTH);
        setBackground(Color.white);
        add(scrollpane1,BorderLayout.CENTER);
        /* Listen for mouse events on this panel */
        addMouseListener(this);
        /* Set the enable/disable properties of the menu accordingly to the visualization (on select) */
        remove.setEnabled(false);
        // All six action items start disabled; disableMusic-free start means nothing can be
        // removed or updated until a row selection runs disableMenu.
        update.setEnabled(false);
        removepop.setEnabled(false);
        removeAll.setEnabled(false);
        removeAllpop.setEnabled(false);
        updatepop.setEnabled(false);

        // end of constructor UseOnceWindow
    }

    /**
     * Hides the popup and the drop-down of every menu, bar and popup copies alike.
     */
    public void clearPopup(){
        popup.setVisible(false);
        licenses.getPopupMenu().setVisible(false);
        licensespop.getPopupMenu().setVisible(false);
        selected.getPopupMenu().setVisible(false);
        selectedpop.getPopupMenu().setVisible(false);
        help.getPopupMenu().setVisible(false);
        helppop.getPopupMenu().setVisible(false);
    }
    
    /**
     * Empties the table model only; the product and status count are untouched.
     */
    public void DeleteEntries() {
        tablemodeluseonce.deleteAllRow();
     }

    /**
     * The product argument is used only for filling the table; the field read by removal, update
     * and the status count is set by SetProduct.
     */
    public void CreateLicenses(ADMJVPrd pADMJVPrd) {
        /* Clears the table and adds all items related to the selected product*/
        DeleteEntries();
        displayLicenses (pADMJVPrd);
        // Selecting the first row fires valueChanged, so the menus are updated for that row right
        // away; an empty table leaves everything disabled.
        if (tablemodeluseonce.getRowCount() > 0)
             table.setRowSelectionInterval(0,0);
    }

    /**
     * Replaces the frame used for dialogs, cursors and redisplay requests.
     */
    public void SetWindow(DetailsWindow frame) {
       	 frameWindow = frame;
    }

    /**
     * Must be called before setupStatusArea, removal or update, which all use this field.
     */
    public void SetProduct(ADMJVPrd pADMJVPrd) {
    	this.pADMJVPrd = pADMJVPrd;
    }
    

    /**
     * Fills the table by starting the product's license iteration and then reading licenses one by
     * one until none remain.
     */
    public void displayLicenses(ADMJVPrd pADMJVPrd) {
        ADMJLicU lic;

        // Rows are cleared first, so calling this again never duplicates rows.
        tablemodeluseonce.deleteAllRow();
        try {
			// Failure to start the iteration shows the error and leaves the table empty.
			pADMJVPrd.InitLicensesList (pADMJVPrd.ViewProduct(), false);
		} catch (ADMJAcoreException e) {
            /* pop up the error message */
            new HelpDialog4 (frameWindow, e.getMessage(),true).setVisible(true);
            return;
		}
        try {
        	while (true) {
                // A new license object for each row, since the model keeps the object it is given.
                lic = new ADMJLicU ();
                // The loop has no other exit: NoMoreElementsException from this call is the normal
                // end, and any other core error shows a dialog and keeps the rows already added.
                pADMJVPrd.GetNextLicense(lic);
                lic.setUseOnceIconID();              
                tablemodeluseonce.addRow(lic);
        	}
        }
        catch (NoMoreElementsException ex) {
        	// Normal end of the license list.
        	return;
        }
        catch (ADMJAcoreException e) {
            /* pop up the error message */
            new HelpDialog4 (frameWindow, e.getMessage(),true).setVisible(true);
        	return;
        }
    }

    /* decrement by the specified value n the status bar value */
    /* and refresh the current status bar value */
    public void resetStatusArea(int n) {
    	// Lowers the shown count by n; for example 10 licenses and n of 3 shows 7.
    	numlicenses = numlicenses - n;
        statusTotal.setText(bltWindow.bltresource.getString("USEONCE_STATUS_CURRENT") + Integer.toString(numlicenses));
    }

    /**
     * Counts the product's licenses of one kind and shows the total; on error the label keeps its
     * previous text.
     */
    public void setupStatusArea () {
        if (statusTotal == null) {
            statusTotal = new JLabel();
        }    
        try {
            // Kind 7 is counted for type 2900 and kind 2 for every other type, matching the
            // license type tested for in deleteFromDB.
            if (type == 2900)
            	numlicenses = pADMJVPrd.NumLicensesOf (pADMJVPrd.ViewProduct(), 7, (byte)0);
            else
            	numlicenses = pADMJVPrd.NumLicensesOf (pADMJVPrd.ViewProduct(), 2, (byte)0);
        } catch (ADMJAcoreException e) { 
            /* pop up the error message */
            new HelpDialog4 (frameWindow, e.getMessage(),true).setVisible(true);
            // The label and count keep their previous values when the count fails.
            return;
        }

        statusTotal.setText(bltWindow.bltresource.getString("USEONCE_STATUS_CURRENT") + Integer.toString(numlicenses));
    
        repaint();
    }

    /**
     * A declined confirmation needs no action, so the table and count stay as they were.
     */
    public void ParseNegativeAnswer(int caller_id)
    {
        return;
    }


    /**
     * 10035 is the code whose message the remove confirmation shows, so this runs the removal the
     * user agreed to; any other code is ignored.
     */
    public void ParseMessage (int msg)
    {
        if (msg == 10035)
            useOnceRemLicense();

        return;
    }


    /**
     * The following methods are methods of MouseListener.
     */
    public void mouseClicked (MouseEvent event) {
        // With exactly one row selected the full rules in disableMenu apply; otherwise only the
        // single-row actions are turned off and remove all keeps its state.
        if (table.getSelectedRowCount() == 1) {
            disableMenu();
        }
        else {
            remove.setEnabled(false);
            update.setEnabled(false);
            removepop.setEnabled(false);
            updatepop.setEnabled(false);
        }
    }

    /**
     * Any selected row runs disableMenu; with none, every action including remove all is disabled.
     */
    public void mousePressed (MouseEvent event) {
        if (table.getSelectedRow() != -1) {
            disableMenu();
        }
        else {
            remove.setEnabled(false);
            update.setEnabled(false);
            removepop.setEnabled(false);
            updatepop.setEnabled(false);
            removeAll.setEnabled(false);
            removeAllpop.setEnabled(false);
        }
        
        // The popup is checked on both press and release because platforms differ in which event
        // is the popup trigger; JMenu sources are skipped so right-clicking a menu title only
        // opens that menu.
        if (event.isPopupTrigger()&&(!(event.getSource() instanceof JMenu)))
            popup.show(event.getComponent(), event.getX(), event.getY());

    }

    /**
     * Release half of the popup check in mousePressed.
     */
    public void mouseReleased (MouseEvent event) {
        /* Set the popUp Trigger */
        if (event.isPopupTrigger()&&(!(event.getSource() instanceof JMenu)))
            popup.show(event.getComponent(), event.getX(), event.getY());
    }

    /**
     * Enter and exit need no handling.
     */
    public void mouseEntered (MouseEvent event) {
	}

    public void mouseExited (MouseEvent event) {
        
	}

	/**
	 * Turns off every action item in both the bar and the popup; disableMenu calls it last for
	 * non-root users, so they can never remove or update.
	 */
	public void UpdateMenu(){
	    
	    remove.setEnabled(false);
	    removeAll.setEnabled(false);
    	update.setEnabled(false);
    	removepop.setEnabled(false);
    	removeAllpop.setEnabled(false);
    	updatepop.setEnabled(false);
	}
    
   
    /**
     * Sets the six action items from the current selection, the selected license's expiry and
     * registration, the window type and the user's root status.
     */
    public void disableMenu() {
    	long now;
    	
    	// Current time in seconds, compared against the license expiry, which is therefore read as
    	// seconds as well.
    	now = (new Date().getTime())/1000;
    	
        remove.setEnabled(false);
    	update.setEnabled(false);
    	removepop.setEnabled(false);
    	
    	updatepop.setEnabled(false);
    	
    	
        // With no rows, remove all is disabled too and nothing else applies.
        if (table.getRowCount() == 0) {
            removeAll.setEnabled(false);
            removeAllpop.setEnabled(false);
            return;
        }
        
    	// With one row, everything starts enabled and the license's state then turns items back
    	// off.
    	if (table.getSelectedRowCount() == 1) {
    		
    		remove.setEnabled(true);
        	update.setEnabled(true);
        	removepop.setEnabled(true);
        	removeAll.setEnabled(true);
        	removeAllpop.setEnabled(true);
        	updatepop.setEnabled(true);
        	
        	// The selected row indexes the model's license list directly.
        	useOnce = (ADMJLicU) (tablemodeluseonce.licenseList).elementAt(table.getSelectedRow());
        	
        	//an unexpired license that is not registered can't be removed
        	if (now <= useOnce.getUseOnceExpDate() && ! useOnce.getRegistered()) {
        		// An unexpired unregistered license blocks remove and remove all; for example now
        		// 1000 and expiry 1500 with no registration disables both, while at now 1600 they
        		// stay on.
        		remove.setEnabled(false);
            	removeAll.setEnabled(false);
            	removepop.setEnabled(false);
            	removeAllpop.setEnabled(false);
            }
        	
            // For type 2900 update needs a registered license; for any other type update is always
            // disabled.
            if (type == 2900) {
            	if (! useOnce.getRegistered()) {
            		update.setEnabled(false);
                	updatepop.setEnabled(false);
            	}
            }
            else {
            	update.setEnabled(false);
            	updatepop.setEnabled(false);
            }    	
    	}
    	else
    		if (table.getSelectedRowCount() != -1) {
            	// The selected row count is never negative, so this runs for zero or several
            	// selected rows and enables remove all whenever the table has rows.
            	removeAll.setEnabled(true);
            	removeAllpop.setEnabled(true);
            }
    	
    	// Non-root users lose every action, whatever was enabled above.
    	if (bltWindow.IsNotRoot())
    		UpdateMenu();
    }


    /**
     * The following methods are methods of ActionListener.
     */
    public void actionPerformed(ActionEvent event) {
        /* The remove option has been selected */
        
        
    if (event.getActionCommand().equals(bltWindow.bltresource.getString("REMOVE_MENITE")))
        {
            // ask for confirmation before removing the selected licenses
            remAll = false;
        	// Single or multi-row remove: remAll is cleared before the dialog so deleteFromDB
        	// works only on the selected rows once the user confirms.
        	Hp = new HelpDialog (frameWindow,this,"ADM-10035: "+bltWindow.msgadmresource.getString("10035"));
        	Hp.setVisible(true);
        }
        
    // Both the bar and popup remove all items carry this command.
    if (event.getActionCommand().equals(bltWindow.bltresource.getString("REMALL_MENITE")))
        {
            // ask for confirmation before removing all licenses
            remAll = true;
        	// Same confirmation as for remove; remAll set to true makes the confirmed removal
        	// cover every row.
        	Hp = new HelpDialog (frameWindow,this,"ADM-10035: "+bltWindow.msgadmresource.getString("10035"));
        	Hp.setVisible(true);
        }

        /* The update option has been selected */
        if(event.getActionCommand().equals(bltWindow.bltresource.getString("UPDATE_MENITE")))
        {
            // Update is enabled only for a single selection, so the selected row names the license
            // to edit.
            selectedLicense = (ADMJLicU) (tablemodeluseonce.licenseList).elementAt(table.getSelectedRow());
            // The dialog gets this panel, the license and the product; CheckUpdate applies the
            // result when updateExecuted is set.
            updateLicense = new UpdateLicense (30133, bltWindow, frameWindow,this, selectedLicense, pADMJVPrd);
            updateLicense.setVisible(true);
        }
  }
    
    /**
     * Runs only after an update has set updateExecuted, and clears the flag first so each update
     * is applied once.
     */
    public void CheckUpdate(){
        if (updateExecuted == true){
            updateExecuted = false;
            int rowIndex;
            
            // The row is taken from the current selection, so the selection must not have moved
            // since the update began.
            rowIndex = table.getSelectedRow();
            try {
    			// Reloads the license's data in place; on error the row and count stay unchanged.
    			selectedLicense.RefreshLicense(selectedLicense, selectedLicense.Lic());
    		} catch (ADMJAcoreException e) {
                /* pop up the error message */
                new HelpDialog4 (frameWindow, e.getMessage(),true).setVisible(true);
                return;
    		}
            // Deleting and reinserting at the same index replaces the old row with the refreshed
            // license without moving it.
            tablemodeluseonce.deleteOneRow(rowIndex);
            tablemodeluseonce.insertRow(rowIndex,selectedLicense);
            setupStatusArea();
        }	
    }
    
    /**
     * Carries out a confirmed removal: deletes the licenses, refreshes the product, updates the
     * tree and status count, and reports success.
     */
    public void useOnceRemLicense()
    {
        // Proceeds when a row is selected or remove all was chosen; otherwise nothing happens.
        if (table.getSelectedRow() != -1 || remAll == true) {
        	 /* set the wait cursor */
        	frameWindow.setCursor (Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        	// Only a fully successful deleteFromDB leads to the refresh; if it fails partway, an
        	// error dialog has already been shown.
        	if (deleteFromDB()) {
        	   
              try {
                 // NoMoreElementsException from the refresh means the product no longer exists
                 // after the deletion, which is recorded in viewPrdDeleted.
                 pADMJVPrd.Refresh (pADMJVPrd, pADMJVPrd.ViewProduct());
              }catch (NoMoreElementsException e) {
                   viewPrdDeleted = true;
              }catch (ADMJAcoreException e) {
                  /* pop up the error message */
                   new HelpDialog4 (frameWindow, e.getMessage(),true).setVisible(true);
                   return;
              }
              /* Above we refreshed the viewProduct. If viewPrdDeleted is true the viewproduct
              * has been deleted and must remove the product from the treewindow
              */
              bltWindow.removeViewProduct(pADMJVPrd, viewPrdDeleted);
              // The flag is reset after being passed on, so the next removal starts from false.
              viewPrdDeleted = false;
              /* set the normal cursor */
              sharedUseOnce.frameWindow.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
              // display success message
              new HelpDialog4 (frameWindow,"ADM-10707: "+bltWindow.msgadmresource.getString("10707"),false).setVisible(true);
              // Lowers the count by the total removed; for example 12 shown with 5 removed shows
              // 7, and the total goes back to zero below.
              resetStatusArea(licensesremoved);
              table.clearSelection();
              validate();
              repaint();
              // Cleared so the next removal counts from zero.
              licensesremoved = 0;
            }
            else 
               System.out.println ("licenza non cancellata");
        }    
    }
    
    /**
     * Deletes the selected licenses, or all of them when remAll is set, through the product, drops
     * each row once its deletion succeeds and adds each license's use-once amount to
     * licensesremoved; returns false on the first failure.
     */
    public boolean deleteFromDB()
    {
                
        int []rownumber;
        
        // Action code 3 is the default; type 7 licenses use 4 and registered ones use 1.
        iaction = 3;
        // Single selection, multiple selection and remove all each have their own branch.
        if (remAll == false) {
            if (table.getSelectedRowCount() == 1) {
                // Single row: the license comes straight from the selected index.
                selectedLicense = (ADMJLicU) (tablemodeluseonce.licenseList).elementAt(table.getSelectedRow());
                
                System.out.println ("License type: " + selectedLicense.getType());
                // The use-once amount is kept as a string and parsed here; a non-numeric value
                // throws NumberFormatException.
                licensesremoved += Integer.parseInt(selectedLicense.getUseOnceLicenses());
                // Type 7 takes precedence over registration when choosing the action code.
                if (selectedLicense.getType() == 7 )
                	iaction = 4;
                else {
                	if (selectedLicense.getRegistered())  	
                	   iaction = 1;
            	}
                try {
                	pADMJVPrd.removeFromDB(pADMJVPrd.ViewProduct(),selectedLicense.Lic(), iaction, "");
                    // The row goes only after the deletion succeeds, so a failure keeps it on
                    // screen.
                    tablemodeluseonce.deleteOneRow(table.getSelectedRow());
                } catch (ADMJAcoreException e) {
                    /* pop up the error message */
                    new HelpDialog4 (frameWindow, e.getMessage(),true).setVisible(true);
                    return false;
                }
                // Action code 1, used for a registered license, also asks the details frame to
                // redisplay all licenses.
                if (iaction == 1){
                    // ask the details window to redisplay all licenses
                    frameWindow.setRedisplayAllLicenses(true);
            	}
            	return true;
            }
            else {
                // Several rows: selected indices come back in ascending order.
                rownumber = table.getSelectedRows();
                // Deleting from the last selected index down keeps the rest valid; with rows 1 and
                // 3 selected, row 3 goes first, whereas deleting row 1 first would move row 3 to
                // index 2.
                for (int i=rownumber.length-1; i>=0; i--) {
                    selectedLicense = (ADMJLicU) (tablemodeluseonce.licenseList).elementAt(rownumber[i]);
                    
                    if (selectedLicense.getType() == 7 )
                    	iaction = 4;
                    else {
                    	if (selectedLicense.getRegistered())  	
                    	   iaction = 1;
                	}
                    //number where to count the single licenses
                    licensesremoved += Integer.parseInt(selectedLicense.getUseOnceLicenses());
                    // Each license is deleted and its row removed before the next; a failure stops
                    // the loop, leaving earlier deletions done.
                    try {
                    	pADMJVPrd.removeFromDB(pADMJVPrd.ViewProduct(), selectedLicense.Lic(), iaction, "");
                        tablemodeluseonce.deleteOneRow(rownumber[i]);
                    } catch (ADMJAcoreException e) {
                        /* pop up the error message */
                        e.printStackTrace();
                        new HelpDialog4 (frameWindow, e.getMessage(),true).setVisible(true);
                        return false;
                    }
                    
                }
                if (iaction == 1){
                    // ask the details window to redisplay all licenses
                    frameWindow.setRedisplayAllLicenses(true);
                }
                return true;
            }
        }
        else {
           
           // Remove all walks the whole model from the last row down, so each deleteOneRow removes
           // the row just read and the earlier indices stay valid.
           for (int i=tablemodeluseonce.getRowCount()-1; i>=0; i--) {
              selectedLicense = (ADMJLicU) (tablemodeluseonce.licenseList).elementAt(i);
              
              if (selectedLicense.getType() == 7 )
              	iaction = 4;
              else {
              	if (selectedLicense.getRegistered())  	
              	   iaction = 1;
          	  }
                  //number where to count the single licenses
              licensesremoved += Integer.parseInt(selectedLicense.getUseOnceLicenses());
              try {
              	pADMJVPrd.removeFromDB(pADMJVPrd.ViewProduct(), selectedLicense.Lic(), iaction, "");
                // Repainting after each row shows progress while a long list is deleted.
                tablemodeluseonce.deleteOneRow(i);
                this.repaint();
              } catch (ADMJAcoreException e) {
                  /* pop up the error message */
                  e.printStackTrace();
                  new HelpDialog4 (frameWindow, e.getMessage(),true).setVisible(true);
                  return false;
              }
           }
           // Only the action code of the last license processed decides the redisplay request.
           if (iaction == 1){
               // ask the details window to redisplay all licenses
               frameWindow.setRedisplayAllLicenses(true);
           }
           return true;
           
        }        
    }

    /**
     * Runs the menu logic only for events from the table's own selection model with a valid first
     * index.
     */
    public void valueChanged (ListSelectionEvent le) {
        if (le.getSource()== table.getSelectionModel() &&
                le.getFirstIndex() >= 0) {
            disableMenu();
        }
    }
}
