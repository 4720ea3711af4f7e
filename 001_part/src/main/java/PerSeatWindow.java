/*
 * Builds a Swing panel that lists the per-seat licenses of one ADMJVPrd in a JTable and lets the
 * user remove some or all of them, or open an update dialog for one. CreateLicenses or
 * displayLicenses empties the TableModelPerSeat and refills it from the product's license
 * iterator. SetProduct must have supplied pADMJVPrd before remove or update run, because those
 * paths use that field rather than the product passed to displayLicenses. Every menu exists twice,
 * in the menu bar and in the right-click popup, and the copies share action commands so
 * actionPerformed serves both. Removal opens a confirmation showing message 10035, and
 * ParseMessage with that id performs the deletion.
 */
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
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;

// Panel listing the Per Seat licenses of a product
public class PerSeatWindow extends JPanel implements ActionListener,HelpInspector,MouseListener,PopupMenuListener,ListSelectionListener 
{
	private JMenuBar            mainMenuBar;
	/**
	 * Right-click menu holding its own copies of the bar's menus; a Swing component can have only
	 * one parent, so the bar's JMenu objects cannot be reused here.
	 */
	private JPopupMenu          popup;
	private JMenu               licenses;
	private JMenu               licensespop;
	private JMenuItem           removeAll;
	private JMenuItem           removeAllpop;
	private JMenu               selected;
	private JMenu               selectedpop;
	private JMenuItem           remove;
	private JMenuItem           removepop;
	private JMenuItem           update;
	private JMenuItem           updatepop;
	/**
	 * Holds the remove confirmation dialog that actionPerformed builds for both Remove and Remove
	 * All.
	 */
	HelpDialog                  Hp;
	private JMenu               help;
	private JMenu               helppop;
	private JMenuItem           generalHelp;
	private JMenuItem           generalHelppop;	
	private JTable              table;
	private ListSelectionModel  selectionModel;
	private TableColumn        	clpurchasedLicenses;
	private TableColumn       	clserverName;
	private TableColumn       	clannotation;
	private TableColumn       	clstartDate;
	private TableColumn       	clexpDate;
	private TableColumn 	  	blticon;
	private TableColumn         clinuseLicenses;
	private TableColumn         cltimeStamp;
	JDialog                   	d;
	private TableColumn        	clpcEnab;
	private TableColumn         clsoftStop;
	private TableColumn         clsoftStopEnab;
	private TableColumn         clhwm;
	private TableColumn         clthr;
	private TableColumn         clpucl;
	/**
	 * Top strip that holds the menu bar in the NORTH area of this panel.
	 */
	JPanel                      p;
	private TableModelPerSeat   tablemodelperseat;
	private JScrollPane         scrollpane1;
	private Dimension           size;
	private JLabel              statusTotal;
    /**
     * Reused in displayLicenses: each pass of the loop assigns a fresh ADMJLicP here before the
     * product fills it, so each row gets its own object.
     */
    private ADMJLicP            perSeat;
    /**
     * License that remove and update act on, read from the model's licenseList at the selected row
     * index.
     */
    private ADMJLicP            selectedLicense;
    private boolean             deletedAny;
    private BltWindow            bltWindow;
    private DetailsWindow       frameWindow;
    private JLabel              waitText;
    private ADMJVPrd            pADMJVPrd;
    private ImageIcon           perSeatIcon;
    private Image               image; 
    /**
     * Chooses the branch in deleteFromDB and perSeatRemLicense: true deletes every row, false only
     * the selected rows.
     */
    private	boolean             remAll;
	/**
	 * Only read and cleared in this class; it must be set true from outside for actionPerformed or
	 * CheckUpdate to refresh the selected row.
	 */
	boolean                     updateExecuted = false;
	/**
	 * Set when refreshing the product after a removal throws NoMoreElementsException, passed to
	 * bltWindow.removeViewProduct, then reset to false.
	 */
	boolean                     viewPrdDeleted = false;
    /**
     * Sum of the enrolled counts of all listed licenses, rebuilt from zero on each displayLicenses
     * call.
     */
    private int                 licCount;
    BltQueryPane                  querypane;
    private UpdateLicense       updateLicense;
    PerSeatWindow               sharedPerSeat;
    
	
	/**
	 * frameWin must not be null: its size field sets the scroll pane's preferred size further
	 * down.
	 */
	public PerSeatWindow(int mode, BltWindow fwin, DetailsWindow frameWin)
	{
	    bltWindow = fwin;
	    frameWindow = frameWin;
	    
		sharedPerSeat = this;
		
		this.setLayout(new BorderLayout());
		mainMenuBar = new JMenuBar();
		mainMenuBar.addMouseListener(this);
		
		popup = new JPopupMenu();
		popup.addPopupMenuListener(this);
		
		// "Licenze " main together with "remove All" menu
		licenses = new JMenu(BltWindow.bltresource.getString("FILE_MENITE"));
		licenses.setMnemonic((BltWindow.bltresource.getString("FILE_MENITE_ACK")).charAt(0));
		licenses.addMouseListener(this);
			removeAll = new JMenuItem(BltWindow.bltresource.getString("REMALL_MENITE"));
			removeAll.setMnemonic((BltWindow.bltresource.getString("REMALL_MENITE_ACK")).charAt(0));
			// The action command is the localized label itself, and actionPerformed compares
			// against the same resource string, so label and command always match.
			removeAll.setActionCommand(BltWindow.bltresource.getString("REMALL_MENITE"));
			removeAll.addActionListener(this);
			licenses.add(removeAll);
		mainMenuBar.add(licenses);
		
		// "Licenze " Popup together with remove All menu
		licensespop = new JMenu(BltWindow.bltresource.getString("FILE_MENITE"));
		licensespop.setMnemonic((BltWindow.bltresource.getString("FILE_MENITE_ACK")).charAt(0));
			removeAllpop = new JMenuItem(BltWindow.bltresource.getString("REMALL_MENITE"));
			removeAllpop.setMnemonic((BltWindow.bltresource.getString("REMALL_MENITE_ACK")).charAt(0));
			removeAllpop.setActionCommand(BltWindow.bltresource.getString("REMALL_MENITE"));
			removeAllpop.addActionListener(this);
			licensespop.add(removeAllpop);
		popup.add(licensespop);
		
		// "Selezionato " main together with remove and update menus
		selected = new JMenu(BltWindow.bltresource.getString("SELECTED_MENITE"));
		selected.setMnemonic((BltWindow.bltresource.getString("SELECTED_MENITE_ACK")).charAt(0));
		selected.addMouseListener(this);
			remove = new JMenuItem(BltWindow.bltresource.getString("REMOVE_MENITE"));
			remove.setMnemonic((BltWindow.bltresource.getString("REMOVE_MENITE_ACK")).charAt(0));
			remove.setActionCommand(BltWindow.bltresource.getString("REMOVE_MENITE"));
			remove.addActionListener(this);
			selected.add(remove);

			update = new JMenuItem(BltWindow.bltresource.getString("UPDATE_MENITE"));
			update.setMnemonic((BltWindow.bltresource.getString("UPDATE_MENITE_ACK")).charAt(0));
			update.setActionCommand(BltWindow.bltresource.getString("UPDATE_MENITE"));
			update.addActionListener(this);
			selected.add(update);
		mainMenuBar.add(selected);

		// "Selezionato " Popup together with remove and update menu
		selectedpop = new JMenu(BltWindow.bltresource.getString("SELECTED_MENITE"));
		selectedpop.setMnemonic((BltWindow.bltresource.getString("SELECTED_MENITE_ACK")).charAt(0));
			removepop = new JMenuItem(BltWindow.bltresource.getString("REMOVE_MENITE"));
			removepop.setMnemonic((BltWindow.bltresource.getString("REMOVE_MENITE_ACK")).charAt(0));
			removepop.setActionCommand(BltWindow.bltresource.getString("REMOVE_MENITE"));
			removepop.addActionListener(this);
			selectedpop.add(removepop);   
			
            updatepop = new JMenuItem(BltWindow.bltresource.getString("UPDATE_MENITE"));
            updatepop.setMnemonic((BltWindow.bltresource.getString("UPDATE_MENITE_ACK")).charAt(0));
            updatepop.setActionCommand(BltWindow.bltresource.getString("UPDATE_MENITE"));
            updatepop.addActionListener(this);
            selectedpop.add(updatepop);
        popup.add(selectedpop);
    
		// "Help" main together with general help menu
		help = new JMenu(BltWindow.bltresource.getString("HELP_MENITE"));
		help.setMnemonic((BltWindow.bltresource.getString("HELP_MENITE_ACK")).charAt(0));
			generalHelp = new JMenuItem(BltWindow.bltresource.getString("PERCLNUSR_POPUP_MENU_HELP"));
			generalHelp.setMnemonic(BltWindow.bltresource.getString("PERCLNUSR_POPUP_MENU_HELP_ACK").charAt(0));
			generalHelp.setActionCommand(BltWindow.bltresource.getString("PERCLNUSR_POPUP_MENU_HELP"));
			// generalHelp gets no action listener; its behavior comes from the enableHelpOnButton
			// calls below.
			help.add(generalHelp);   
        mainMenuBar.add(help);
		// The bar menus carry this listener so clicking them refreshes enabled states;
		// mousePressed skips the popup for JMenu sources.
		help.addMouseListener(this);
		
		// "Help " Popup together with general help menu
		helppop = new JMenu(BltWindow.bltresource.getString("HELP_MENITE"));
		helppop.setMnemonic((BltWindow.bltresource.getString("HELP_MENITE_ACK")).charAt(0));
			generalHelppop = new JMenuItem(BltWindow.bltresource.getString("PERCLNUSR_POPUP_MENU_HELP"));
			generalHelppop.setMnemonic(BltWindow.bltresource.getString("PERCLNUSR_POPUP_MENU_HELP_ACK").charAt(0));
			generalHelppop.setActionCommand(BltWindow.bltresource.getString("PERCLNUSR_POPUP_MENU_HELP"));
			helppop.add(generalHelppop);   
		popup.add(helppop);
		
		mainMenuBar.setAlignmentX(Component.LEFT_ALIGNMENT);
		mainMenuBar.setAlignmentY(Component.TOP_ALIGNMENT);

		//Enable help
		BltWindow.mainHB.enableHelpKey(this, "B_sSeat", null);
		BltWindow.mainHB.enableHelpOnButton(generalHelp, "B_sSeat", null);
		BltWindow.mainHB.enableHelpOnButton(generalHelppop, "B_sSeat", null);
		
		// The table needs a fixed layout of columns; the lookups below address the last 14 model
		// columns by offset from the count.
		tablemodelperseat = new TableModelPerSeat();
		
		table = new JTable(tablemodelperseat);
		table.addMouseListener(this);
		
		selectionModel = table.getSelectionModel();
		selectionModel.addListSelectionListener(this);
		// With auto-resize off, columns keep their widths and the scroll pane shows a horizontal
		// bar when they exceed the view.
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		table.setBackground(Color.white);
		table.setRowHeight(30);
		
		// Offsets count back from the last column: with exactly 14 columns, getColumnCount() - 14
		// is 0, so the icon column is first and clpucl is column 13.
		blticon = table.getColumn(tablemodelperseat.getColumnName(tablemodelperseat.getColumnCount() - 14));
		clpurchasedLicenses = table.getColumn(tablemodelperseat.getColumnName(tablemodelperseat.getColumnCount() - 13));
		clinuseLicenses = table.getColumn(tablemodelperseat.getColumnName(tablemodelperseat.getColumnCount() - 12));
		clserverName = table.getColumn(tablemodelperseat.getColumnName(tablemodelperseat.getColumnCount() - 11));
		clstartDate = table.getColumn(tablemodelperseat.getColumnName(tablemodelperseat.getColumnCount() - 10));
		clexpDate = table.getColumn(tablemodelperseat.getColumnName(tablemodelperseat.getColumnCount() - 9));
		clannotation = table.getColumn(tablemodelperseat.getColumnName(tablemodelperseat.getColumnCount() - 8));
		cltimeStamp = table.getColumn(tablemodelperseat.getColumnName(tablemodelperseat.getColumnCount() - 7));
		clpcEnab = table.getColumn(tablemodelperseat.getColumnName(tablemodelperseat.getColumnCount() - 6));
		clsoftStop = table.getColumn(tablemodelperseat.getColumnName(tablemodelperseat.getColumnCount() - 5));
		clsoftStopEnab = table.getColumn(tablemodelperseat.getColumnName(tablemodelperseat.getColumnCount() - 4));
		clhwm = table.getColumn(tablemodelperseat.getColumnName(tablemodelperseat.getColumnCount() - 3));
		clthr = table.getColumn(tablemodelperseat.getColumnName(tablemodelperseat.getColumnCount() - 2));
		clpucl = table.getColumn(tablemodelperseat.getColumnName(tablemodelperseat.getColumnCount() - 1));
		
		blticon.setMinWidth(15);
		clpurchasedLicenses.setMinWidth(15);
		clinuseLicenses.setMinWidth(15);
		clserverName.setMinWidth(50);
		clstartDate.setMinWidth(20);
		clexpDate.setMinWidth(20);
		clannotation.setMinWidth(20);
		cltimeStamp.setMinWidth(20);
		clpcEnab.setMinWidth(20);
		clsoftStop.setMinWidth(20);
		clsoftStopEnab.setMinWidth(20);
		clhwm.setMinWidth(20);
		clthr.setMinWidth(20);
		clpucl.setMinWidth(20);
			
		// Screen size is also reused for the scroll pane's maximum size.
		this.size = Toolkit.getDefaultToolkit().getScreenSize();
		// Panel takes three quarters of the screen in each direction; for 1920x1080 that is
		// 1440x810, and intValue truncates any fraction.
		this.setSize(new Float(size.width * 0.75).intValue(),new Float(size.height * 0.75).intValue());
		
		table.removeEditor();
		table.setModel(tablemodelperseat);
		
		
		// Shows only the icon and a fixed tooltip for the icon column; it never sets text, so the
		// cell shows no label.
		DefaultTableCellRenderer iconRenderer = new DefaultTableCellRenderer()
		{
		  public void setValue(Object value)
		   {
		      if (value instanceof ImageIcon){
		        setIcon((ImageIcon)value);
		        setToolTipText(BltWindow.bltresource.getString("PERSEAT_TOOLTIP_STRING"));
		        getAccessibleContext().setAccessibleDescription(BltWindow.bltresource.getString("PERSEAT_TOOLTIP_STRING"));
                getAccessibleContext().setAccessibleName(BltWindow.bltresource.getString("PERSEAT_TOOLTIP_STRING"));
                
		      }
		   }
		};

		// Default renderer plus a tooltip equal to the cell text, so values cut off by narrow
		// columns can still be read.
		DefaultTableCellRenderer valueRenderer = new DefaultTableCellRenderer()
		{
		   public void setValue(Object value)
		   {
		      super.setValue(value);
		      setToolTipText(value == null ? new String("") : value.toString());
		   }
		};

		// Mirrors the table header's colors and font and centers the title, with the title also as
		// tooltip; null titles show as empty.
		DefaultTableCellRenderer headerRenderer = new DefaultTableCellRenderer()
		{
		   public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
		   {
		      if (table != null)
		      {
		         JTableHeader header = table.getTableHeader();
		         if (header != null)
		         {
		            setForeground(header.getForeground());
		            setBackground(header.getBackground());
		            setFont(header.getFont());
		         }
		      }
		      String s = (value == null) ? new String("") : value.toString();
		      setText(s);
		      setToolTipText(s);
		      setHorizontalAlignment(SwingConstants.CENTER);
		      setBorder(UIManager.getBorder("TableHeader.cellBorder"));
		      return this;
		   }
		};

		// Assigns the value and header renderers to every column first; the icon column's cell
		// renderer is then overridden below, and that order matters.
		Enumeration e = table.getColumnModel().getColumns();
		while(e.hasMoreElements())
		{
		   TableColumn column = (TableColumn)e.nextElement();
		   column.setCellRenderer(valueRenderer);
		   column.setHeaderRenderer(headerRenderer);
		}
		
		blticon.setCellRenderer(iconRenderer);
		 		
		scrollpane1 = new JScrollPane(table);
		scrollpane1.getViewport().setBackground(Color.white);
		scrollpane1.setBackground(Color.white);
		scrollpane1.setPreferredSize(new Dimension(frameWin.size.width,frameWindow.size.height));
		// Width and height times zero give a 0x0 minimum size, letting the scroll pane shrink
		// without limit.
		scrollpane1.setMinimumSize(new Dimension(new Dimension(size.width * 0,new Float(size.height * 0).intValue())));
		scrollpane1.setMaximumSize(new Dimension(new Dimension(size.width,new Float(size.height).intValue())));
		scrollpane1.addMouseListener(this); 
		
		p = new JPanel();
		p.setLayout(new BorderLayout());
		p.addMouseListener(this);
		p.add(mainMenuBar, BorderLayout.CENTER);
		   
		setBackground(Color.white);
		add(p,BorderLayout.NORTH);
		add(scrollpane1,BorderLayout.CENTER);
		
		this.addMouseListener(this);  
	}
	
	/**
	 * Empties the model only; the selection and menu states are not updated here.
	 */
	public void DeleteEntries()
	  {
	  	tablemodelperseat.deleteAllRow();
	  }
	
	public void SetWindow(DetailsWindow frameWin)
	  {
	  	frameWindow = frameWin;
	  }
	
	public void SetProduct(ADMJVPrd prd)
	  {
	  	pADMJVPrd = prd;
	  }
	  
	  // PopupMenuListener interface
	  public void popupMenuCanceled(PopupMenuEvent e)
	  {
     this.repaint();
	  }
	  public void popupMenuWillBecomeInvisible(PopupMenuEvent e)
	  {
    this.repaint();
	  }
	  public void popupMenuWillBecomeVisible(PopupMenuEvent e)
	  {
	  }
	
	  /**
	   * Clears and reloads the rows, then selects the first one if any exist; that selection fires
	   * valueChanged, which sets the menu states.
	   */
	  public void CreateLicenses(ADMJVPrd prd)
	  {    
      DeleteEntries();
      
      displayLicenses(prd);
      
      if (tablemodelperseat.getRowCount() > 0)
        table.setRowSelectionInterval(0,0);
	  }
	  
	  
    /**
     * Empties the table first, so a failure while reading the license list leaves an empty table,
     * and a failure mid-loop leaves only the rows added so far.
     */
    public void displayLicenses(ADMJVPrd prd)
    {
    	tablemodelperseat.deleteAllRow();
    	
    	// Initialize the list of licenses for the selected product
    	try
    	  { 
    		  prd.InitLicensesList(prd.ViewProduct(), false);
      }
      catch(ADMJAcoreException er)
      {
          HelpDialog4 htp2 = new HelpDialog4(frameWindow, er.getMessage(), true);
          htp2.setVisible(true);   
          return;
      }
	
      licCount = 0;
      // One icon is loaded per call and the same ImageIcon is shared by every row.
      image = Toolkit.getDefaultToolkit().getImage(getClass().getResource(BltIcon.PERCLN1_ICON));
      perSeatIcon = new ImageIcon(image);
  	// Fill the table with a row for every available license in the list
      while (true)
      {
        try
          { 
            prd.GetNextLicense(perSeat = new ADMJLicP());
            // Counts are text parsed as int; for two licenses with counts "5" and "3" licCount
            // ends at 8. A non-numeric count throws NumberFormatException, which this method does
            // not catch.
            licCount = licCount + Integer.parseInt(perSeat.getPerSeatEnrLicenses());
          	perSeat.setPerSeatIconID(perSeatIcon);
        	  perSeat.setSSAttributes();
        	  tablemodelperseat.addRow(perSeat);
        }
        catch(NoMoreElementsException e)
        {
        	System.out.println("no more Per Seat");
            break; 
        }
        catch(ADMJAcoreException er)
        {
          HelpDialog4 htp2 = new HelpDialog4(frameWindow, er.getMessage(), true);
            htp2.setVisible(true);   
            return;
        }
      }   
    }
        
	/**
	 * Re-evaluates menu states on every click on the table, menus, scroll pane or panel, since all
	 * of them register this listener.
	 */
	public void mouseClicked(MouseEvent e)
	{
		setEnabledMenuItems();
	}

	public void mousePressed(MouseEvent e)
    {
		setEnabledMenuItems();
		
        // The popup trigger is checked in both mousePressed and mouseReleased because platforms
        // differ on which event reports it; JMenu sources are excluded so right-clicking a bar
        // menu does not open the popup.
        if(e.isPopupTrigger() && !(e.getSource() instanceof JMenu))
        {
        	System.out.println("e.isPopupTrigger() true in mousepressed");
            popup.show(e.getComponent(), e.getX(), e.getY());
        }
    }

    public void mouseReleased(MouseEvent e)
    {
        if(e.isPopupTrigger() && !(e.getSource() instanceof JMenu))
        {
            popup.show(e.getComponent(), e.getX(), e.getY());
        }
    }

    public void mouseEntered(MouseEvent e)
    {
    }

    public void mouseExited(MouseEvent e)
    {
    }
    
   	// ListSelectionListener interface
   	public void valueChanged(ListSelectionEvent e)
   	{  
       // Ignores events from other selection models and events whose first index is negative.
       if (e.getSource() == table.getSelectionModel()){
		if (e.getFirstIndex() < 0)
	       	{
        	  	return;
	       	}
		   	else
	    	{
		    	setEnabledMenuItems();
	    	}
       }
   	}
   	
    /**
     * Disables every remove and update item in both menus; the help items stay enabled.
     */
    public void UpdateMenu()
    {
      removeAll.setEnabled(false);
      removeAllpop.setEnabled(false);
      remove.setEnabled(false);
      removepop.setEnabled(false);
      update.setEnabled(false);
      updatepop.setEnabled(false);
    }
   	
   	/**
   	 * Remove is enabled only when exactly one row is selected. Update is disabled only when
   	 * nothing is selected. RemoveAll is enabled, except that it is disabled when the
   	 * table is empty.
   	 */
   	public void setEnabledMenuItems()
   	{
   		remove.setEnabled(false);
   		removepop.setEnabled(false);
   		update.setEnabled(true);
   		updatepop.setEnabled(true);
   		removeAll.setEnabled(true);
   		removeAllpop.setEnabled(true);
   		
   		if (table.getSelectedRowCount() == 1)
   		{
   		     remove.setEnabled(true);
             removepop.setEnabled(true);
		 }
		 
		else
		{
			if (table.getSelectedRow() == -1) {
				if (table.getRowCount() == 0){
					removeAll.setEnabled(false);
					removeAllpop.setEnabled(false);
				}
				update.setEnabled(false);
				updatepop.setEnabled(false);
			}
		}
		
		if (bltWindow.IsNotRoot()){
           this.UpdateMenu();
        }
   	}
   	
	/**
	 * Hides the popup and the drop-down of every menu, in both the bar and the popup copies.
	 */
	public void clearPopup()
	{
  		popup.setVisible(false);
  		licenses.getPopupMenu().setVisible(false);
  		licensespop.getPopupMenu().setVisible(false);
  		selected.getPopupMenu().setVisible(false);
  		selectedpop.getPopupMenu().setVisible(false);
  		help.getPopupMenu().setVisible(false);
  		helppop.getPopupMenu().setVisible(false);
	}   	        
    
    /**
     * Each check is a separate if on the localized command, and the main and popup items share
     * commands, so either copy triggers the same branch.
     */
    public void actionPerformed(ActionEvent e)
	{
		    // Remove and Remove All both open the same 10035 confirmation; they differ only in the
		    // remAll flag that deleteFromDB reads later.
		    if (e.getActionCommand().equals(BltWindow.bltresource.getString("REMOVE_MENITE")))
		    {
		    	remAll = false;
			    Hp = new HelpDialog(frameWindow, this, "ADM-10035: " + BltWindow.msgadmresource.getString("10035"));
			    Hp.setVisible(true);
		    }

	        if (e.getActionCommand().equals(BltWindow.bltresource.getString("REMALL_MENITE")))
		    {
		    	remAll = true;
			    Hp = new HelpDialog(frameWindow, this, "ADM-10035: " + BltWindow.msgadmresource.getString("10035"));
                Hp.setVisible(true);
			}
            if (e.getActionCommand().equals(BltWindow.bltresource.getString("UPDATE_MENITE")))
            {
                // Uses the first selected row; with no selection getSelectedRow is -1 and
                // elementAt would throw, which setEnabledMenuItems prevents by disabling Update.
                selectedLicense = (ADMJLicP) tablemodelperseat.licenseList.elementAt(table.getSelectedRow());   
		   		updateLicense = new UpdateLicense(30133, bltWindow, frameWindow, this, selectedLicense, pADMJVPrd);
		   		updateLicense.show();
              
                // updateExecuted is read right after show returns, so the refresh runs here only
                // if the flag was already set by then.
                if(updateExecuted)
                {
                    updateExecuted = false;
                    int i;
                    i = table.getSelectedRow();
                    selectedLicense = (ADMJLicP) tablemodelperseat.licenseList.elementAt(i);
                    try
                      {                  
                          // Reloads the license's data, then recomputes its derived attributes
                          // before the row is rebuilt.
                          selectedLicense.RefreshLicense(selectedLicense, selectedLicense.Lic());
                          selectedLicense.setSSAttributes();

                      }
                      catch(ADMJAcoreException exc)
                      {
                          HelpDialog4 htp2 = new HelpDialog4(frameWindow, exc.getMessage(), true);
                          htp2.setVisible(true);   
                          return;
                      }
                
                      // Deleting and then inserting at the same index i replaces the row in place,
                      // keeping its position in the table.
                      tablemodelperseat.deleteOneRow(i);
                      tablemodelperseat.insertRow(i, selectedLicense);
                     
                 }
            } 
    }
    
    /**
     * Same refresh of the selected row as the update branch of actionPerformed, for callers that
     * set updateExecuted after the dialog returns.
     */
    public void CheckUpdate()
    {
        if(updateExecuted)
        {
            updateExecuted = false;
            int i;
            i = table.getSelectedRow();
            // Needs a selected row; with none, i is -1 and elementAt throws.
            selectedLicense = (ADMJLicP) tablemodelperseat.licenseList.elementAt(i);
                
            try
            {                  
                  selectedLicense.RefreshLicense(selectedLicense, selectedLicense.Lic());
                  selectedLicense.setSSAttributes();

            }
            catch(ADMJAcoreException exc)
            {
                  HelpDialog4 htp2 = new HelpDialog4(frameWindow, exc.getMessage(), true);
                  htp2.setVisible(true);   
                  return;
            }
            
            tablemodelperseat.deleteOneRow(i);
            tablemodelperseat.insertRow(i, selectedLicense);
         }
    }
    
    /**
     * Declining the confirmation changes nothing.
     */
    public void ParseNegativeAnswer(int m_id)
    {	
    }

  public void ParseMessage(int m_id)
  {
	  // 10035 is the message number shown by both remove confirmations, so only that answer
	  // triggers the deletion.
	  if(m_id == 10035)
		  perSeatRemLicense();
  }
	
  public void perSeatRemLicense()
  {
  	// Runs only if a row is selected or Remove All was chosen; otherwise nothing happens and the
  	// cursor is never changed.
  	if (table.getSelectedRow() != -1 || remAll)
	  {
      	frameWindow.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		  // The cursor is reset to default on each path out of this block: the refresh error,
		  // success, and deleteFromDB returning false.
		  if(deleteFromDB())
		  {
		  	try{
              // Reloads the product after the deletion; NoMoreElementsException here marks the
              // product as gone for removeViewProduct.
              pADMJVPrd.Refresh(pADMJVPrd,pADMJVPrd.ViewProduct());
		  	}catch(NoMoreElementsException e){
		  	  viewPrdDeleted = true;	
            }
            catch(ADMJAcoreException er)
            {
                frameWindow.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                HelpDialog4 htp2 = new HelpDialog4(frameWindow, er.getMessage(), true);
                htp2.setVisible(true);   
                return;
            }
            
            bltWindow.removeViewProduct(pADMJVPrd,viewPrdDeleted);
            viewPrdDeleted = false;
  			System.out.println("licenza cancellata");
			frameWindow.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            HelpDialog4 htp2 = new HelpDialog4(frameWindow, "ADM-10707: " + BltWindow.msgadmresource.getString("10707"), false);
            htp2.setVisible(true);
		  	// Clearing the selection leaves nothing selected, since the deleted rows' indices no
		  	// longer match.
		  	table.clearSelection();
		  
		    this.validate();
		    this.repaint();
		}
		else
	  {
	  	System.out.println("licenza non cancellata");
	  	frameWindow.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	  }
      }
  }
  /**
   * Returns true when every targeted license was removed. On the first ADMJAcoreException it shows
   * the error and returns false, and rows already removed stay removed, both in the database and
   * in the table.
   */
  public boolean deleteFromDB()
  {
  	int i;
  	if (remAll)
  	  {
  	  	// Walks from the last row to the first so each deleteOneRow shifts only rows that have
  	  	// already been handled; with 3 rows it deletes indices 2, 1 and 0.
  	  	for (i = tablemodelperseat.getRowCount()-1;i >= 0;i--)
	    	{
		  		selectedLicense = (ADMJLicP) tablemodelperseat.licenseList.elementAt(i);
		   		try
	      	  	  { 
                    pADMJVPrd.removeFromDB(pADMJVPrd.ViewProduct(), selectedLicense.Lic(), 0, "");
               	  	tablemodelperseat.deleteOneRow(i);
		  		}
		  		catch(ADMJAcoreException e)
      	  		{
      	  			System.out.println("ADMJAcoreException");
                      HelpDialog4 htp2 = new HelpDialog4(frameWindow, e.getMessage(), true);
                      htp2.setVisible(true);   
                    return false;
                }
           	}
   		return true;
  	  }
  	  
  	  else
		{
			// A single selection is deleted by its index directly, and the model row goes only
			// after the database call succeeds.
			if (table.getSelectedRowCount() == 1)
			{
	  			selectedLicense = (ADMJLicP) tablemodelperseat.licenseList.elementAt(table.getSelectedRow());
	   			try
		      	   { 
                    pADMJVPrd.removeFromDB(pADMJVPrd.ViewProduct(), selectedLicense.Lic(),0,"");
					tablemodelperseat.deleteOneRow(table.getSelectedRow());
					return true;
			  	    }
			  	    catch(ADMJAcoreException e)
	      	  	   {
	      	  			System.out.println("ADMJAcoreException");
                        HelpDialog4 htp2 = new HelpDialog4(frameWindow, e.getMessage(), true);
                        htp2.setVisible(true);   
	                    return false;
				   }
			}

			else
			{
				// getSelectedRows returns ascending indices, so the loop runs backwards. For the
				// selection {1, 3}, row 3 goes first; going forwards, deleting 1 would make index
				// 3 point at the former row 4.
				int[] selectedRows = table.getSelectedRows();
				
				for (i = selectedRows.length -1;i >=0;i--)
				{
					System.out.println("indice g: "+selectedRows[i]);
					selectedLicense = (ADMJLicP) tablemodelperseat.licenseList.elementAt(selectedRows[i]);
					try
	      	         { 
                        pADMJVPrd.removeFromDB(pADMJVPrd.ViewProduct(), selectedLicense.Lic(), 0, "");
				        tablemodelperseat.deleteOneRow(selectedRows[i]);
				   }
				   catch(ADMJAcoreException e)
	      	       {
	      	  			System.out.println("ADMJAcoreException");
                        HelpDialog4 htp2 = new HelpDialog4(frameWindow, e.getMessage(), true);
                        htp2.setVisible(true);   
	      	  			return false;
           	       }
		       	}
		    	// With no rows selected the array is empty and this returns true without deleting
		    	// anything; perSeatRemLicense's selection check keeps that case from reaching
		    	// here.
		    	return true;
			}

		}
	}
}
