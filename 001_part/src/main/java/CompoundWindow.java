/*
 * Shows the licenses of one view product in a Swing table and lets the user remove one, several or
 * all of them, update one or read its annotation, through a menu bar and a right-click popup that
 * mirrors it. The constructor's reg flag creates only one of two table models, and later methods
 * pick a model by asking the product RegisteredProduct, so both must agree. CreateLicenses clears
 * and refills the model from the product's license cursor, and mouse presses and selection changes
 * call setEnabledMenuItems to gate the actions. ParseMessage(10035) runs the removal, with remAll,
 * updateExecuted and viewPrdDeleted carrying state between calls.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Image;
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
import javax.swing.table.TableColumn;

/**

	Graphic component to show licenses in Compound table.
	
*/

public class CompoundWindow extends JPanel implements HelpInspector, ActionListener,MouseListener, ListSelectionListener
{
  	private JMenuBar mainMenuBar;
	/**
	 * Each menu has a twin ending in pop for the right-click popup, built with the same labels,
	 * mnemonics and action commands, so actionPerformed handles a bar item and its popup copy
	 * through one string comparison.
	 */
	private JMenu licenses,licensespop,selected,selectedpop,help, helppop;
	/**
	 * The annotation items get no explicit action command; a JMenuItem then reports its label as
	 * its command, which is the string actionPerformed compares against.
	 */
	private JMenuItem removeAll, generalHelp, remove, generalHelppop,annotation,update,removepop, updatepop,annotationpop, removeAllpop;  
	/**
	 * Column handles looked up by name in the constructor; clenrolledLicenses and
	 * clextractedLicenses are set only when the registered model is used and stay null otherwise.
	 */
	private TableColumn  blticon, cltype, clCapacity, clenrolledLicenses, clextractedLicenses, clavailableLicenses, clexpDate, clserverName, clstartDate, clannotation, 
						cltimeStamp, clderivStartDate, clderivExpDate, clSoftStop, clSoftStopEnab, clhwm, clthr, clpucl; 
	private JPopupMenu popup;
	private JTable table;
	private ListSelectionModel selectionModel;
	/**
	 * Exactly one of the two models is created by the constructor, chosen by reg; the other stays
	 * null, so any code touching a model must first check which kind of product is shown.
	 */
	private TableModelCompound tablemodelcompound;
	private TableModelCompoundReg tablemodelcompoundreg;
	private JScrollPane  scrollpane1;
	private Dimension size;
	private Box box;
	private JSplitPane statusCanvas;
	private JLabel statusExtr,statusAvailable,statusTotal;
	/**
	 * compound is the scratch license filled on each pass of displayLicenses; selectedLicense
	 * holds the row that the latest remove, update or annotation action worked on.
	 */
	private ADMJLicD compound,selectedLicense;
	private Boolean deletedAny;   
	private BltWindow 	bltWindow;
	private DetailsWindow frameWindow;
	private JLabel waitText;
	/**
	 * Product being shown, set through SetProduct; setEnabledMenuItems, deleteFromDB and
	 * actionPerformed dereference it, so it must be set before the user can click or select.
	 */
	private ADMJVPrd pADMJVPrd;
    private ImageIcon  compoundIcon;
    private Image image;
    /**
     * True after Remove All, false after Remove; stored when the menu item is chosen and read
     * later by compoundRemLicense and deleteFromDB once removal is confirmed.
     */
    private boolean remAll;
    /**
     * updateExecuted is package-visible so code outside this class can raise it; here it is only
     * read after an update and reset to false once the row is refreshed. viewPrdDeleted marks that
     * the product has no licenses left and is passed to removeViewProduct.
     */
    boolean updateExecuted = false, viewPrdDeleted = false;
    private BltQueryPane	querypane;
    private AnnotationWindow annotationwindow;
    /**
     * Set to this instance in the constructor and handed to each renderer as its owner.
     */
    CompoundWindow sharedCompound;
    private UpdateLicense updateLicense;
	/**
	 * nf is used only to parse a license's in-use count in deleteFromDB; fmt builds message 10912
	 * with the product name.
	 */
	NumberFormat nf;
	MessageFormat fmt;

	/** 
	*	Constructor of the CompoundWindow class.
	*	@param	bltWindow = main BltWindow object.
			frameWindow = DetailsWindow object where CompoundWindow  will be displayed.
	*/
		
	public CompoundWindow(int flag, BltWindow bltWindow, DetailsWindow frameWindow, boolean reg)
	{
		// Builds menus, help bindings, table and scroll pane in that order; frameWindow must
		// already carry its size, which sizes the scroll pane. The reg flag decides which model is
		// created and which columns are looked up.
		this.bltWindow = bltWindow;
		this.frameWindow = frameWindow;
		nf = NumberFormat.getInstance();
		nf.setMaximumFractionDigits(2);
		nf.setGroupingUsed(false);
		sharedCompound = this;

    	setLayout(new BorderLayout());
    	
    	mainMenuBar = new JMenuBar();
    	popup = new JPopupMenu();
    	
    	// Each label comes from bltresource, the mnemonic is the first character of the matching
    	// _ACK string, and the action command is set to the label so actionPerformed can compare
    	// against the same resource key.
    	licenses = new JMenu(bltWindow.bltresource.getString("FILE_MENITE"));
    	licenses.setMnemonic((bltWindow.bltresource.getString("FILE_MENITE_ACK")).charAt(0));
		// Mouse listeners on the bar menus make a press refresh the enabled items before the menu
		// opens; mousePressed skips the popup for JMenu sources so a right-click on a bar menu
		// does not open the popup as well.
		licenses.addMouseListener(this);
		

			licenses.add(removeAll= new JMenuItem(bltWindow.bltresource.getString("REMALL_MENITE")));
			removeAll.setMnemonic((bltWindow.bltresource.getString("REMALL_MENITE_ACK")).charAt(0));
    		removeAll.setActionCommand(bltWindow.bltresource.getString("REMALL_MENITE"));
    		removeAll.addActionListener(this);
    		mainMenuBar.add(licenses);
    		
    		licensespop = new JMenu(bltWindow.bltresource.getString("FILE_MENITE"));
			licensespop.setMnemonic((bltWindow.bltresource.getString("FILE_MENITE_ACK")).charAt(0));
			licensespop.add(removeAllpop= new JMenuItem(bltWindow.bltresource.getString("REMALL_MENITE")));
			removeAllpop.setMnemonic((bltWindow.bltresource.getString("REMALL_MENITE_ACK")).charAt(0));
    		removeAllpop.setActionCommand(bltWindow.bltresource.getString("REMALL_MENITE"));
    		removeAllpop.addActionListener(this);
			popup.add(licensespop);
			

		selected = new JMenu(bltWindow.bltresource.getString("SELECTED_MENITE"));
		selected.setMnemonic((bltWindow.bltresource.getString("SELECTED_MENITE_ACK")).charAt(0));	
		selected.add(remove = new JMenuItem(bltWindow.bltresource.getString("REMOVE_MENITE")));
		selected.addMouseListener(this);
    	remove.setMnemonic((bltWindow.bltresource.getString("REMOVE_MENITE_ACK")).charAt(0));
    	remove.setActionCommand(bltWindow.bltresource.getString("REMOVE_MENITE"));
    	remove.addActionListener(this);
    	selected.add(update = new JMenuItem(bltWindow.bltresource.getString("UPDATE_MENITE")));
		update.setMnemonic((bltWindow.bltresource.getString("UPDATE_MENITE_ACK")).charAt(0));
    	update.setActionCommand(bltWindow.bltresource.getString("UPDATE_MENITE"));
    	update.addActionListener(this);
    	selected.add(annotation = new JMenuItem(bltWindow.bltresource.getString("SHOW_ANNOTATION_MENITE")));
    	annotation.setMnemonic((bltWindow.bltresource.getString("SHOW_ANNOTATION_MENITE_ACK")).charAt(0));
    	annotation.addActionListener(this);
    	// Annotation starts disabled; setEnabledMenuItems turns it on only for a single selected
    	// license of capacity type 105.
    	annotation.setEnabled(false);
    	mainMenuBar.add(selected);
    	
    	selectedpop = new JMenu(bltWindow.bltresource.getString("SELECTED_MENITE"));
		selectedpop.setMnemonic((bltWindow.bltresource.getString("SELECTED_MENITE_ACK")).charAt(0));	
		selectedpop.add(removepop = new JMenuItem(bltWindow.bltresource.getString("REMOVE_MENITE")));
		removepop.setMnemonic((bltWindow.bltresource.getString("REMOVE_MENITE_ACK")).charAt(0));
    	removepop.setActionCommand(bltWindow.bltresource.getString("REMOVE_MENITE"));
		removepop.addActionListener(this);
    	selectedpop.add(updatepop = new JMenuItem(bltWindow.bltresource.getString("UPDATE_MENITE")));
    	updatepop.setMnemonic((bltWindow.bltresource.getString("UPDATE_MENITE_ACK")).charAt(0));
    	updatepop.setActionCommand(bltWindow.bltresource.getString("UPDATE_MENITE"));
    	updatepop.addActionListener(this);
    	selectedpop.add(annotationpop = new JMenuItem(bltWindow.bltresource.getString("SHOW_ANNOTATION_MENITE")));
    	annotationpop.setMnemonic((bltWindow.bltresource.getString("SHOW_ANNOTATION_MENITE_ACK")).charAt(0));
    	annotationpop.setEnabled(false);
    	annotationpop.addActionListener(this);
    	popup.add(selectedpop);
    	
    	help = new JMenu(bltWindow.bltresource.getString("HELP_MENITE"));
		help.setMnemonic((bltWindow.bltresource.getString("HELP_MENITE_ACK")).charAt(0));
		// generalHelp is not registered with this class as an ActionListener, so actionPerformed
		// never sees it; it is handed to mainHB below instead.
		help.add(generalHelp= new JMenuItem(bltWindow.bltresource.getString("PERCLNUSR_POPUP_MENU_HELP")));
		generalHelp.setMnemonic((bltWindow.bltresource.getString("PERCLNUSR_POPUP_MENU_HELP_ACK")).charAt(0));
		generalHelp.setActionCommand(bltWindow.bltresource.getString("PERCLNUSR_POPUP_MENU_HELP"));
		help.addMouseListener(this);
    	mainMenuBar.add(help);
    	mainMenuBar.setAlignmentX(LEFT_ALIGNMENT);
		mainMenuBar.setAlignmentY(TOP_ALIGNMENT);
		mainMenuBar.addMouseListener(this);
		
		helppop = new JMenu(bltWindow.bltresource.getString("HELP_MENITE"));
		helppop.setMnemonic((bltWindow.bltresource.getString("HELP_MENITE_ACK")).charAt(0));
		helppop.add(generalHelppop= new JMenuItem(bltWindow.bltresource.getString("PERCLNUSR_POPUP_MENU_HELP")));
		generalHelppop.setMnemonic((bltWindow.bltresource.getString("PERCLNUSR_POPUP_MENU_HELP_ACK")).charAt(0));
		generalHelppop.setActionCommand(bltWindow.bltresource.getString("PERCLNUSR_POPUP_MENU_HELP"));
		popup.add(helppop);
		
		// associate help with the help key and the help menu items
		
		bltWindow.mainHB.enableHelpKey(this,"B_sComp", null);
        bltWindow.mainHB.enableHelpOnButton(generalHelp,"B_sComp", null);
        bltWindow.mainHB.enableHelpOnButton(generalHelppop,"B_sComp", null);
		
		// One instance of each renderer serves the whole table.
		IconCellRenderer iconRenderer = new IconCellRenderer(sharedCompound);
		ValueCellRenderer valueRenderer = new ValueCellRenderer(sharedCompound);
		HeaderCellRenderer headerRenderer = new HeaderCellRenderer(sharedCompound);
		
		JPanel panel = new JPanel();
		panel.setLayout(new BorderLayout());
    	panel.addMouseListener(this);
    	panel.add(mainMenuBar,BorderLayout.CENTER);
    	
    	add(panel,BorderLayout.NORTH);
 
		size = Toolkit.getDefaultToolkit().getScreenSize();
		
		// Three quarters of the screen, truncated to int: a 1920 by 1080 screen gives 1440 by 810.
		setSize(new Float(size.width*.75).intValue(),new Float(size.height*.75).intValue());
		
		// create table 
		
		if (reg)
			{
			tablemodelcompoundreg = new TableModelCompoundReg();
	
			table = new JTable(tablemodelcompoundreg);
			table.addMouseListener(this);
			table.setRowHeight(30);
			// With auto-resize off, columns keep their own widths and the scroll pane shows a
			// horizontal scrollbar when they are wider than the view.
			table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			
			// Columns are fetched by name counting back from the last one: the registered model's
			// last 18 columns map in order from the icon column at coll-18 to clpucl at coll-1, so
			// a model with exactly 18 columns puts the icon at index 0.
			int coll = tablemodelcompoundreg.getColumnCount();
			blticon = table.getColumn((tablemodelcompoundreg.getColumnName(coll-18)));    
			cltype = table.getColumn((tablemodelcompoundreg.getColumnName(coll-17)));
			clenrolledLicenses  = table.getColumn((tablemodelcompoundreg.getColumnName(coll-16)));
			clextractedLicenses  = table.getColumn((tablemodelcompoundreg.getColumnName(coll-15)));
			clavailableLicenses    = table.getColumn((tablemodelcompoundreg.getColumnName(coll-14)));
			clserverName     = table.getColumn((tablemodelcompoundreg.getColumnName(coll-13)));
			clstartDate = table.getColumn((tablemodelcompoundreg.getColumnName(coll-12)));
			clexpDate = table.getColumn((tablemodelcompoundreg.getColumnName(coll-11)));
			clCapacity = table.getColumn((tablemodelcompoundreg.getColumnName(coll-10)));
			clannotation = table.getColumn((tablemodelcompoundreg.getColumnName(coll-9)));
			clderivStartDate = table.getColumn((tablemodelcompoundreg.getColumnName(coll-8)));    
			clderivExpDate = table.getColumn((tablemodelcompoundreg.getColumnName(coll-7)));
			cltimeStamp = table.getColumn((tablemodelcompoundreg.getColumnName(coll-6)));
			clSoftStop = table.getColumn((tablemodelcompoundreg.getColumnName(coll-5)));
			clSoftStopEnab = table.getColumn((tablemodelcompoundreg.getColumnName(coll-4)));
			clhwm = table.getColumn((tablemodelcompoundreg.getColumnName(coll-3)));
			clthr = table.getColumn((tablemodelcompoundreg.getColumnName(coll-2)));
			clpucl = table.getColumn((tablemodelcompoundreg.getColumnName(coll-1)));
		
	 		// initialize columns width
	 			
	 		blticon.setMinWidth(15);    
	 		cltype.setMinWidth(15);
	 		clenrolledLicenses.setMinWidth(15);
	 		clextractedLicenses.setMinWidth(15);
	 		clavailableLicenses.setMinWidth(15);
	 		clserverName.setMinWidth(50);
	 		clstartDate.setMinWidth(15);
	 		clexpDate.setMinWidth(15);
	 		clCapacity.setMinWidth(15);
	 		clannotation.setMinWidth(15);
	 		clderivStartDate.setMinWidth(15); 
	 		clderivExpDate.setMinWidth(15);
	 		cltimeStamp.setMinWidth(15);
	 		clSoftStop.setMinWidth(10);
	 		clSoftStopEnab.setMinWidth(10);
	 		clhwm.setMinWidth(10);
	 		clthr.setMinWidth(10);
	 		clpucl.setMinWidth(10);
				
			table.removeEditor();
			table.setModel(tablemodelcompoundreg);
		
			}
		else {
    		// The unregistered model has no enrolled or extracted columns, so only its last 16
    		// columns are used, from the icon at coll-16 to clpucl at coll-1.
    		tablemodelcompound = new TableModelCompound();
	
    		table = new JTable(tablemodelcompound);
    		table.setRowHeight(30);
    		
	 		int coll = tablemodelcompound.getColumnCount();
	 		blticon = table.getColumn((tablemodelcompound.getColumnName(coll-16)));    
	 		cltype = table.getColumn((tablemodelcompound.getColumnName(coll-15)));  
	 		clavailableLicenses    = table.getColumn((tablemodelcompound.getColumnName(coll-14)));
	 		clserverName     = table.getColumn((tablemodelcompound.getColumnName(coll-13)));
	 		clstartDate = table.getColumn((tablemodelcompound.getColumnName(coll-12)));
	 		clexpDate = table.getColumn((tablemodelcompound.getColumnName(coll-11)));
	 		clCapacity = table.getColumn((tablemodelcompound.getColumnName(coll-10)));
	 		clannotation = table.getColumn((tablemodelcompound.getColumnName(coll-9)));
	 		clderivStartDate = table.getColumn((tablemodelcompound.getColumnName(coll-8)));    
	 		clderivExpDate = table.getColumn((tablemodelcompound.getColumnName(coll-7)));
	 		cltimeStamp = table.getColumn((tablemodelcompound.getColumnName(coll-6)));
	 		clSoftStop = table.getColumn((tablemodelcompound.getColumnName(coll-5)));
	 		clSoftStopEnab = table.getColumn((tablemodelcompound.getColumnName(coll-4)));
	 		clhwm = table.getColumn((tablemodelcompound.getColumnName(coll-3)));
	 		clthr = table.getColumn((tablemodelcompound.getColumnName(coll-2)));
	 		clpucl = table.getColumn((tablemodelcompound.getColumnName(coll-1)));
		
	 		// initialize columns width 
				
	 		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
	 		blticon.setMinWidth(15);    
	 		cltype.setMinWidth(15);
	 		clavailableLicenses.setMinWidth(15);
	 		clserverName.setMinWidth(50);
	 		clstartDate.setMinWidth(15);
	 		clexpDate.setMinWidth(15);
	 		clCapacity.setMinWidth(15);
	 		clannotation.setMinWidth(15);
	 		clderivStartDate.setMinWidth(15); 
	 		clderivExpDate.setMinWidth(15);
	 		cltimeStamp.setMinWidth(15);
	 		clSoftStop.setMinWidth(10);
	 		clSoftStopEnab.setMinWidth(10);
	 		clhwm.setMinWidth(10);
	 		clthr.setMinWidth(10);
	 		clpucl.setMinWidth(10);
				
	 		table.removeEditor();
	 		table.setModel(tablemodelcompound);
	 		table.addMouseListener(this);
	 		table.setBackground(Color.white);
 			}
		
		// Every column, the icon column included, first gets the value renderer and the shared
		// header renderer.
		for (Enumeration e1 = table.getColumnModel().getColumns(); e1.hasMoreElements();) 
			{
			TableColumn column1 = (TableColumn) e1.nextElement();
			column1.setCellRenderer(valueRenderer);
			column1.setHeaderRenderer(headerRenderer);
			}
		 
   		// Must come after the loop, which would otherwise replace the icon renderer with the value
   		// renderer.
   		blticon.setCellRenderer(iconRenderer);
		
		// create scroll pane to contain table 
	
		scrollpane1 = new JScrollPane(table);
		scrollpane1.getViewport().setBackground(Color.white);
		scrollpane1.setBackground(Color.white);
		// Preferred size follows frameWindow.size, the minimum is zero and the maximum is the full
		// screen size.
		scrollpane1.setPreferredSize(new Dimension(frameWindow.size.width, frameWindow.size.height));
		scrollpane1.setMinimumSize(new Dimension(new Dimension(size.width*(0),new Float(size.height*(0)).intValue())));
		scrollpane1.setMaximumSize(new Dimension(new Dimension(size.width*(1),new Float(size.height*(1)).intValue())));
		scrollpane1.setAlignmentX(LEFT_ALIGNMENT);
		// The listener on the scroll pane and on this panel lets a right-click on empty space
		// below the rows open the popup too.
		scrollpane1.addMouseListener(this);
		this.addMouseListener(this);
			
		// Create selection model
	
		selectionModel = table.getSelectionModel();
	 	selectionModel.addListSelectionListener(this);  
     	this.setBackground(Color.white);
		this.add(scrollpane1,BorderLayout.CENTER);
 		}

	/**
	 	Delete the whole content of the current compound table.
	*/
 	
	public void DeleteEntries(ADMJVPrd prd)
		{
		// Clears whichever model matches the product's registration; a core error is reported in a
		// HelpDialog4 instead of being thrown.
		try{
			if(prd.RegisteredProduct(prd.ViewProduct()))
				tablemodelcompoundreg.deleteAllRow();
			else tablemodelcompound.deleteAllRow();
			}
		catch(ADMJAcoreException acoreException)
			 {new HelpDialog4(frameWindow, (acoreException).getMessage(), true).setVisible(true);}
		}
	
	/**
	 	Set the parent window of the compound table.
	*/

 	public void SetWindow(DetailsWindow   frameWindow)
 		{
		this.frameWindow = frameWindow;
	  	}	
	
	/**
	 	Set the input viewProduct object corresponding to the  current product.
	*/

 	public void SetProduct(ADMJVPrd   pADMJVPrd)
		{
		this.pADMJVPrd = pADMJVPrd;
 		}
 		
	/**
	 	Delete the whole content of the current compound table and recreate it .
	*/

 	public void CreateLicenses(ADMJVPrd prd)
 		{  // Delete existing entries first
 		// Steps run in the order clear, refill, select: selecting row 0 fires valueChanged and so
 		// setEnabledMenuItems, which needs SetProduct to have been called. Both models are
 		// null-checked because only one exists; an empty result leaves nothing selected.
 		DeleteEntries(prd);

 		// Reload the licenses
 			
 		displayLicenses(prd);

		//reset selected row
		
		if((tablemodelcompound != null && tablemodelcompound.getRowCount() > 0) ||(tablemodelcompoundreg != null && tablemodelcompoundreg.getRowCount() > 0))
			table.setRowSelectionInterval(	0, 0);
	  	}

	/**
	 * Reads licenses through the product's cursor: InitLicensesList starts it and GetNextLicense
	 * fills a new ADMJLicD per call. The loop has no normal exit; it ends when GetNextLicense
	 * throws NoMoreElementsException, or on ADMJAcoreException, keeping the rows already added.
	 */
	public void displayLicenses(ADMJVPrd prd)
		{ 
		try{
			if(prd.RegisteredProduct(prd.ViewProduct()))
				{
				prd.InitLicensesList(prd.ViewProduct(), false);
				try {
					while (true)
						{   
						compound = new ADMJLicD();
						prd.GetNextLicense(compound);	 
			   			// Each license is given the compound icon loaded from the class-path
			   			// resource BltIcon.COMPOUND_ICON, and setCompoundType and
			   			// setCompoundAvailableType run before the row is added.
			   			image = Toolkit.getDefaultToolkit().getImage(getClass().getResource(BltIcon.COMPOUND_ICON));
		       			compoundIcon =  new ImageIcon(image);
		       			compound.setCompoundIconID(compoundIcon);
						compound.setCompoundType();
						compound.setCompoundAvailableType();
						tablemodelcompoundreg.addRow(compound);
						}
					}
				catch(NoMoreElementsException nex){}
				catch(ADMJAcoreException acoreException)
				 	{new HelpDialog4(frameWindow, (acoreException).getMessage(), true);}
				}
			else	{
				// Same loop, filling the unregistered model.
				prd.InitLicensesList(prd.ViewProduct(), false);
				try {
					while (true)
						{   
						compound = new ADMJLicD();
						prd.GetNextLicense(compound);	 
			   			image = Toolkit.getDefaultToolkit().getImage(getClass().getResource(BltIcon.COMPOUND_ICON));
		       			compoundIcon =  new ImageIcon(image);
		       			compound.setCompoundIconID(compoundIcon);
						compound.setCompoundType();
						compound.setCompoundAvailableType();
						tablemodelcompound.addRow(compound);
						}
					}
				catch(NoMoreElementsException nex){}
				catch(ADMJAcoreException acoreException)
				 	{new HelpDialog4(frameWindow, (acoreException).getMessage(), true).setVisible(true);}
				}
			}
		catch(ADMJAcoreException acoreException)
			{new HelpDialog4(frameWindow, (acoreException).getMessage(), true).setVisible(true);}
		}
	
			
	/**
	*	Handle mouse click events. 
	*/
		
	public void  mouseClicked(MouseEvent e)
		{
		setEnabledMenuItems();
			 
		}

	/**
	*	Handle mouse enter events. 
	*/
		
	public void mouseEntered(MouseEvent e) {}

	/**
	*	Handle mouse exit events. 
	*/

	public void mouseExited(MouseEvent e) {}

	/**
	 * Menu states are refreshed on press so they are current when a menu or the popup opens. The
	 * popup trigger is checked both here and in mouseReleased because platforms signal it on
	 * different mouse events.
	 */
	public void mousePressed(MouseEvent e)
		{
		setEnabledMenuItems();
		if(e.isPopupTrigger())
			if (!(e.getSource() instanceof JMenu))
				popup.show(e.getComponent(),e.getX(), e.getY());		
		}

	public void  mouseReleased(MouseEvent e)
		{
		 if(e.isPopupTrigger())
			if (!(e.getSource() instanceof JMenu))
				 popup.show(e.getComponent(),e.getX(), e.getY());		
		}

  	/**
	 	Clear the pop up menus.
	*/
	  		
	public void clearPopup()
		{
		// Hides the popup and the drop-down of every menu, both the bar menus and their popup
		// copies.
		popup.setVisible(false);
		licenses.getPopupMenu().setVisible(false);
		licensespop.getPopupMenu().setVisible(false);
		selected.getPopupMenu().setVisible(false);
		selectedpop.getPopupMenu().setVisible(false);
		help.getPopupMenu().setVisible(false);
		helppop.getPopupMenu().setVisible(false);
		}

	/**
	 	Enable or disable the menu items for the current selection.
	*/

	public void setEnabledMenuItems()
		{
		// Non-root users and bundled products get no remove or update actions at all; ResetMenu
		// leaves the annotation items as they were.
		if (((bltWindow.IsNotRoot()) || (pADMJVPrd.getIsBundled())))
			{ResetMenu();
			return;
			}
		// now is in seconds, milliseconds divided by 1000, and is compared with getCompoundExpDate
		// below.
		long now = new Date().getTime()/1000L;
		// Remove items start disabled; only the single-row branch below can enable them.
		removeAll.setEnabled(false);
		remove.setEnabled(false);
		removeAllpop.setEnabled(false);
		removepop.setEnabled(false);
		try{
			// Only a single selected row enables actions; zero or several rows leave remove and
			// annotation disabled.
			if(table.getSelectedRowCount() == 1)
				{
				remove.setEnabled(true);
				removepop.setEnabled(true);
				removeAll.setEnabled(true);
				removeAllpop.setEnabled(true);
				annotation.setEnabled(false);
				annotationpop.setEnabled(false);
				
				ADMJLicD license;
				// The table's selected row index is used directly as an index into the model's
				// licenseList.
				if(pADMJVPrd.RegisteredProduct(pADMJVPrd.ViewProduct()))
			 		license = (ADMJLicD)tablemodelcompoundreg.licenseList.elementAt(table.getSelectedRow());
				else 	license = (ADMJLicD)tablemodelcompound.licenseList.elementAt(table.getSelectedRow());
				// Annotation is offered only for capacity type 105.
				if (license.getCapacityType() == 105)
					{
					annotation.setEnabled(true);
					annotationpop.setEnabled(true);
					}
				// An unexpired license of an unregistered product cannot be removed: with now at
				// 1000, an expiry of 1500 keeps remove off while 900 allows it. Registered
				// products skip this check.
				if ((now <= license.getCompoundExpDate()) && (!pADMJVPrd.RegisteredProduct(pADMJVPrd.ViewProduct())))
					{
					remove.setEnabled(false);
					removeAll.setEnabled(false);
					removepop.setEnabled(false);
					removeAllpop.setEnabled(false);
					}
				// Update items are only switched off here, for unregistered licenses; this method
				// never switches them back on.
				if(!license.getRegistered())
					{
					update.setEnabled(false);
					updatepop.setEnabled(false);
					}
				} 
			else
				{
				remove.setEnabled(false);
				removepop.setEnabled(false);
				removeAll.setEnabled(false);
				removeAllpop.setEnabled(false);
				annotation.setEnabled(false);
				annotationpop.setEnabled(false);
				}	
			}
		catch(ADMJAcoreException acoreException)
			{
			new HelpDialog4(frameWindow, (acoreException).getMessage(), true).setVisible(true); 
			}	
		}
	
	public void ResetMenu()
		{
		// Null checks let this run whichever menu items exist; annotation items are not touched.
		if(removeAll != null)
			removeAll.setEnabled(false);
		if(removeAllpop != null)
			removeAllpop.setEnabled(false);
		if(update != null)
			update.setEnabled(false);
		if(updatepop != null)
			updatepop.setEnabled(false);
		if(remove != null)
			remove.setEnabled(false);
		if(removepop != null)
			removepop.setEnabled(false);
		}
    
     public void compoundRemLicense()
		{
		// Acts on the current selection, or on every row when remAll is set even with nothing
		// selected.
		if(table.getSelectedRow() != -1 || remAll)
			{
			frameWindow.setCursor(Cursor.getPredefinedCursor (Cursor.WAIT_CURSOR));
			// If deleteFromDB returns false nothing below runs except resetting the frame cursor.
			if(deleteFromDB())
				 {				
				// Refresh reloads the product; a NoMoreElementsException from it means the product
				// has no licenses left, so it is marked for removal from the main window.
				try{pADMJVPrd.Refresh(pADMJVPrd, pADMJVPrd.ViewProduct());}
				catch(NoMoreElementsException e )
					{viewPrdDeleted = true;}
				catch(ADMJAcoreException acoreException)
					{new HelpDialog4(frameWindow, (acoreException).getMessage(), true).setVisible(true);
					// On a core error the cursors of this panel and the frame are reset before
					// returning, so the window does not stay on the wait cursor.
					setCursor (Cursor.getPredefinedCursor (Cursor.DEFAULT_CURSOR) );
					frameWindow.setCursor (Cursor.getPredefinedCursor (Cursor.DEFAULT_CURSOR) ); 
					return;}	
				// viewPrdDeleted, set here or by deleteFromDB's single-row path, tells
				// removeViewProduct whether the product itself is gone; it is cleared again after
				// the frame is hidden.
				bltWindow.removeViewProduct (pADMJVPrd,viewPrdDeleted);
				table.clearSelection();
				setEnabledMenuItems();
				frameWindow.setCursor (Cursor.getPredefinedCursor (Cursor.DEFAULT_CURSOR) );
				new HelpDialog4(frameWindow,("ADM-10707: "+bltWindow.msgadmresource.getString("10707")), false).setVisible(true);	
				if(viewPrdDeleted)
					{frameWindow.setVisible(false);}
				viewPrdDeleted = false;
				// Only setEnabled depends on the IRIX check; the main window's cursor reset below
				// runs on every platform.
				if((System.getProperty("os.name")).equalsIgnoreCase("IRIX"))
						bltWindow.setEnabled (true);
					bltWindow.setCursor (Cursor.getPredefinedCursor (Cursor.DEFAULT_CURSOR) );
      		       		}
			else{frameWindow.setCursor (Cursor.getPredefinedCursor (Cursor.DEFAULT_CURSOR) );}
			}	
		}
	
	/**
	 * Nothing is changed before the user confirms, so a refusal needs no action.
	 */
	public void ParseNegativeAnswer(int a)
		{
		}
			
	public void ParseMessage (int a) 
		{
		// Code 10035 matches the confirmation message shown by actionPerformed for Remove and
		// Remove All and starts the removal; other codes are ignored.
		switch(a)
			{
			case 10035:
				{compoundRemLicense();
				break;}
			default: break;
			}
		}
					
	/**
	 *   Delete  licenses from the data base.
	 */

    public boolean deleteFromDB()
    	{
    	try{
    		// Three paths: every row when remAll is set, several selected rows, or one selected
    		// row. Each stops at the first core error and returns false, with earlier deletions
    		// already made.
    		if(remAll)
    			{
    			if(pADMJVPrd.RegisteredProduct(pADMJVPrd.ViewProduct()))
    				{
					int rows = tablemodelcompoundreg.getRowCount();
					// Rows are deleted from the last index down so removing row i does not shift
					// rows still to visit: with 3 rows the order is 2, 1, 0.
					for(int i = rows - 1;i >= 0; i--)
			     		{
						selectedLicense = (ADMJLicD)tablemodelcompoundreg.licenseList.elementAt(i);
		   				try	{pADMJVPrd.removeFromDB(pADMJVPrd.ViewProduct(), selectedLicense.Lic(), 2, "");
							tablemodelcompoundreg.deleteOneRow(i);
						    }
						catch(ADMJAcoreException acoreException)
							{new HelpDialog4(frameWindow, (acoreException).getMessage(), true).setVisible(true); return false;}
		
						}
				  	return true;
				  	}	
				else {
					// Same walk for the unregistered model.
					int rows = tablemodelcompound.getRowCount();
					for(int i = rows - 1;i >= 0; i--)
			     		{
						selectedLicense = (ADMJLicD)tablemodelcompound.licenseList.elementAt(i);
		   				try	{pADMJVPrd.removeFromDB(pADMJVPrd.ViewProduct(), selectedLicense.Lic(), 2, "");
							tablemodelcompound.deleteOneRow(i);
							}
						catch(ADMJAcoreException acoreException)
							{new HelpDialog4(frameWindow, (acoreException).getMessage(), true).setVisible(true); return false;}
		
						}	
					return true;	
					}
		    	}
			else {
				// getSelectedRows is in ascending order, so walking it backwards deletes higher
				// rows first: a selection of 1 and 4 removes 4, then 1, keeping index 1 valid.
				if(table.getSelectedRowCount() != 1)
					{
					int[] selectedRows = table.getSelectedRows();
					for(int i=selectedRows.length-1; i>=0;i--)		
						{
						if(pADMJVPrd.RegisteredProduct(pADMJVPrd.ViewProduct()))
							selectedLicense = (ADMJLicD)tablemodelcompoundreg.licenseList.elementAt(selectedRows[i]);
						else 	selectedLicense = (ADMJLicD)tablemodelcompound.licenseList.elementAt(selectedRows[i]);
	  					try	{pADMJVPrd.removeFromDB(pADMJVPrd.ViewProduct(), selectedLicense.Lic(), 2, "");
	  						if(pADMJVPrd.RegisteredProduct(pADMJVPrd.ViewProduct()))
	  							tablemodelcompoundreg.deleteOneRow(selectedRows[i]);
	  						else 
	  							tablemodelcompound.deleteOneRow(selectedRows[i]);
	     					}
	  					catch(ADMJAcoreException acoreException)
	    					{new HelpDialog4(frameWindow, (acoreException).getMessage(), true).setVisible(true); return false;}
	     				}
	     			return true;
	     			}           	
		    	else {
		    		if(pADMJVPrd.RegisteredProduct(pADMJVPrd.ViewProduct()))
		    			selectedLicense = (ADMJLicD)tablemodelcompoundreg.licenseList.elementAt(table.getSelectedRow());
		    		else 	selectedLicense = (ADMJLicD)tablemodelcompound.licenseList.elementAt(table.getSelectedRow());
		    		try {
	    				// A license still in use cannot be removed: a count of "0" passes, while
	    				// "2" or "0.5" shows message 10912 naming the product and returns false. A
	    				// count that cannot be parsed is only printed, and removal goes on.
	    				if(nf.parse(selectedLicense.getInUseLicenses()).floatValue() > 0.0f)
	    					{	
	    					fmt = new MessageFormat(bltWindow.msgadmresource.getString("10912"));
							Object[] messageArguments1 = {  new String(pADMJVPrd.getProductName())};
							new HelpDialog4(frameWindow,("ADM-10912: "+fmt.format(messageArguments1)),true).setVisible(true);;
					        return false;
						}
					} 
			catch(ParseException e)	{e.printStackTrace();}
	    		
	    		// After the row is deleted an empty model sets viewPrdDeleted, which
	    		// compoundRemLicense passes on to the main window.
	    		try	{pADMJVPrd.removeFromDB(pADMJVPrd.ViewProduct(), selectedLicense.Lic(), 2,"" );
		    		if(pADMJVPrd.RegisteredProduct(pADMJVPrd.ViewProduct()))
		    			{
					    tablemodelcompoundreg.deleteOneRow(table.getSelectedRow());
					    if(tablemodelcompoundreg.getRowCount() == 0)
				    		viewPrdDeleted = true;
					    }
					else {
					    tablemodelcompound.deleteOneRow(table.getSelectedRow());
					    if(tablemodelcompound.getRowCount() == 0)
				    		viewPrdDeleted = true;
					    }
	     			
					return true;
					}
	  	      catch(ADMJAcoreException acoreException)
	     			{new HelpDialog4(frameWindow, (acoreException).getMessage(), true).setVisible(true); return false;}
			 	}	
			}
			}
	 	catch(ADMJAcoreException acoreException)
	     	{new HelpDialog4(frameWindow, (acoreException).getMessage(), true).setVisible(true); return false;}
		}

	/**
	*	Handle pressed menu buttons. 
	*/

	public void  actionPerformed(ActionEvent e) 
		{
		try{		
			// Commands are compared with resource labels in separate ifs, not else-ifs, so each
			// command string is tested in turn.
			if (e.getActionCommand().equals(bltWindow.bltresource.getString("REMOVE_MENITE")))
				{
				// Remove and Remove All only record remAll and ask for confirmation; the database
				// is untouched until ParseMessage receives 10035.
				remAll = false;
				(new HelpDialog(frameWindow,this,"ADM-10035: "+bltWindow.msgadmresource.getString("10035"))).setVisible(true);
			 	}
			// The annotation items have no explicit command, so this matches their label text.
			if (e.getActionCommand().equals(bltWindow.bltresource.getString("SHOW_ANNOTATION_MENITE")))
				{
				if(pADMJVPrd.RegisteredProduct(pADMJVPrd.ViewProduct()))
					selectedLicense = (ADMJLicD)tablemodelcompoundreg.licenseList.elementAt(table.getSelectedRow());
				else 	selectedLicense = (ADMJLicD)tablemodelcompound.licenseList.elementAt(table.getSelectedRow());
				annotationwindow=new AnnotationWindow(frameWindow,this,selectedLicense);
				annotationwindow.setVisible(true);
				}
			if (e.getActionCommand().equals(bltWindow.bltresource.getString("REMALL_MENITE")))
				{
				remAll = true;
			  	(new HelpDialog(frameWindow,this,"ADM-10035: "+bltWindow.msgadmresource.getString("10035"))).setVisible(true);
				}
			if (e.getActionCommand().equals(bltWindow.bltresource.getString("UPDATE_MENITE")))
				{
				int selectedRow;
				if(pADMJVPrd.RegisteredProduct(pADMJVPrd.ViewProduct()))
					selectedLicense = (ADMJLicD)tablemodelcompoundreg.licenseList.elementAt(table.getSelectedRow());
				else 	selectedLicense = (ADMJLicD)tablemodelcompound.licenseList.elementAt(table.getSelectedRow());
				// updateExecuted is read as soon as show() returns; CheckUpdate repeats the same
				// refresh for a flag raised later.
				updateLicense = new UpdateLicense(30133, bltWindow, frameWindow, this, selectedLicense, pADMJVPrd);	
				updateLicense.show(); 
				if(updateExecuted)
					{selectedRow = table.getSelectedRow();
					if(pADMJVPrd.RegisteredProduct(pADMJVPrd.ViewProduct()))
						{selectedLicense = (ADMJLicD)tablemodelcompoundreg.licenseList.elementAt(selectedRow);
						try 
							{selectedLicense.RefreshLicense(selectedLicense, selectedLicense.Lic());
							selectedLicense.setCompoundAvailableType();}
						catch(ADMJAcoreException acoreException)
							{new HelpDialog4(frameWindow, (acoreException).getMessage(), true).setVisible(true); return;}
						// Deleting and reinserting at the same index puts the refreshed license
						// back in its original position.
						tablemodelcompoundreg.deleteOneRow(selectedRow);
						tablemodelcompoundreg.insertRow(selectedRow,selectedLicense); 
						this.repaint(); 
						}
					else 
						{selectedLicense = (ADMJLicD)tablemodelcompound.licenseList.elementAt(selectedRow);
						try 
							{selectedLicense.RefreshLicense(selectedLicense, selectedLicense.Lic());
							selectedLicense.setCompoundAvailableType();}
						catch(ADMJAcoreException acoreException)
							{new HelpDialog4(frameWindow, (acoreException).getMessage(), true).setVisible(true); return;}
						tablemodelcompound.deleteOneRow(selectedRow);
						tablemodelcompound.insertRow(selectedRow,selectedLicense);
						this.repaint(); 
						}
					// Reset so that a later CheckUpdate does not refresh the row a second time.
					updateExecuted = false;
					}			
				}  
			}
	  	catch(ADMJAcoreException acoreException)
			{new HelpDialog4(frameWindow, (acoreException).getMessage(), true).setVisible(true);}
		} 

	/**
	*	Handle selected/deselected list events. 
	*/

	public void  valueChanged(ListSelectionEvent e) 
		{ if ((e.getSource() == table.getSelectionModel())&& (e.getFirstIndex() >= 0) && (table.getSelectedRow() != -1))
			{
			  // Only reacts while a row is selected; a cleared selection does not refresh the
			  // menus here, which is why compoundRemLicense calls setEnabledMenuItems itself.
			  setEnabledMenuItems();
			}
		}
	
	/**
     * Check if an update operation has been performed, in this case refresh the selected license row.
     */
    
    public void  CheckUpdate()
    	{
    	// Same refresh as the Update branch of actionPerformed: when updateExecuted is set, the
    	// selected license is reloaded and put back at its own index, then the flag is cleared. A
    	// core error returns early and leaves the flag set.
    	int selectedRow;
    	try {
		
       		if(updateExecuted)
        		{selectedRow = table.getSelectedRow();
        		if(pADMJVPrd.RegisteredProduct(pADMJVPrd.ViewProduct()))
        			{selectedLicense = (ADMJLicD)tablemodelcompoundreg.licenseList.elementAt(selectedRow);
        			try 
        				{selectedLicense.RefreshLicense(selectedLicense, selectedLicense.Lic());
        				selectedLicense.setCompoundAvailableType();}
					catch(ADMJAcoreException acoreException)
						{new HelpDialog4(frameWindow, (acoreException).getMessage(), true).setVisible(true); return;}
					tablemodelcompoundreg.deleteOneRow(selectedRow);
		        	tablemodelcompoundreg.insertRow(selectedRow,selectedLicense); 
		        	this.repaint(); 
		        	}
				else 
					{selectedLicense = (ADMJLicD)tablemodelcompound.licenseList.elementAt(selectedRow);
					try 
						{selectedLicense.RefreshLicense(selectedLicense, selectedLicense.Lic());
						selectedLicense.setCompoundAvailableType();}
					catch(ADMJAcoreException acoreException)
						{new HelpDialog4(frameWindow, (acoreException).getMessage(), true).setVisible(true); return;}
					tablemodelcompound.deleteOneRow(selectedRow);
					tablemodelcompound.insertRow(selectedRow,selectedLicense); 
					this.repaint();
					}
					updateExecuted = false;
	    		}
	    	}
	  	catch(ADMJAcoreException acoreException)
			{
			 new HelpDialog4(frameWindow, (acoreException).getMessage(), true).setVisible(true);
			}
	
  		} 
    	
 
}
