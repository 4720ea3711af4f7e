/*
 * Shows a modal dialog for viewing and editing the authorizations of one license object `lic`. The
 * constructor only builds the widgets. `displayAuthorizations` then loads the list, routes the
 * default entry to the radio buttons and password field and the rest to the table, and finally
 * shows the dialog. Button clicks and keys arrive at `actionPerformed` and `keyPressed`. Delete
 * and mode changes only open a confirmation `HelpDialog`, and the matching work sits in
 * `ParseMessage` and `ParseNegativeAnswer`, keyed by message numbers 10944 and 10945. Those
 * handlers share `radioValue`, `defaultAuthor`, `autCount` and the table model with the rest of
 * the class.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class AuthorizationWindow extends JDialog 
  									 implements ActionListener, 
											    HelpInspector,
											    KeyListener,
											    ListSelectionListener    {
  
  /**
   * Holds the most recent add/modify dialog; a new one replaces it on each Add or Modify click,
   * and `isChanged` is read from it right after it is shown.
   */
  private  	UpdateAuthorizations 			updAuthorizWindow;
  private   SetPassword						setPwdWindow;
  private	JTable 							table;
  private	TableModelAuthorization			tablemodel;
  
  private	DetailsWindow					detailsWnd;
  private	ADMJLicC						lic;
  
  private	JLabel							pwdText;
  private	Field							pwdEntry;
  
  private 	JButton   						addButton;
  private   JButton   						modifyButton;
  private   JButton	  						deleteButton;
  private   JButton						closeButton;
  private	JButton							helpButton;
  private   JButton							pwdButton;
  
  private	JRadioButton					allowedButton;
  private	JRadioButton					disallowedButton;
  private	JRadioButton					concurrAllowedButton;
  
  private 	ButtonGroup						groupRadio;
  
  private	ListSelectionModel				selectionModel;
  
  /**
   * Mode asked for by the last radio click that opened a 10945 confirmation (2, 0 or 1), read
   * later by `ParseMessage` and `ParseNegativeAnswer` to know which change is pending.
   */
  private	int								radioValue;
  
  private	JScrollPane						scrollpane1;
      
  /**
   * The one entry flagged `isDefault` in the loaded list; it is kept out of the table and drives
   * the radio buttons, the password field and the password button.
   */
  private 	ADMJAuthoriz					defaultAuthor;
  
  /**
   * Character limit handed to the `pwdEntry` field.
   */
  final		int								maxFieldLenght = 32;
    
  private	JLabel							totalLabel;

  /**
   * Number of non-default authorizations in the table, raised on load and add, lowered on delete,
   * and copied into `totalLabel` each time it changes.
   */
  int										autCount = 0;
  
  /**
   * Builds the modal dialog on top of `detailsWnd` with no data in it; `displayAuthorizations`
   * must be called afterwards to fill and show it.
   */
  public	 AuthorizationWindow(DetailsWindow detailsWnd, ADMJLicC lic)	{
    
  	super(detailsWnd, true);
  	ActionListener al = null;
  	ListSelectionListener selListener = null;
  	this.detailsWnd = detailsWnd;
  	this.lic = lic;
  	
  	setTitle(BltWindow.bltresource.getString("AUTHORIZATION_WINDOW"));

  	Dimension scrDim = Toolkit.getDefaultToolkit().getScreenSize();
  	// Sizes the dialog to 75% by 60% of the screen and centres it, e.g. a 1920x1080 screen gives
  	// 1440x648 at location (240, 216).
  	Float	wfloat = new Float(scrDim.width * 0.75);
  	int	wplace = wfloat.intValue();
  	Float	hfloat = new Float(scrDim.height * 0.60);
  	int	hplace = hfloat.intValue(); 
  	setSize(wplace, hplace);
  	
  	Dimension scr = getSize(); 
  	setLocation((int) ((scrDim.getWidth() - scr.getWidth())/2), (int) ((scrDim.getHeight() - scr.getHeight())/2));  
  	
	getContentPane().setLayout(new BorderLayout());
    
	GridBagConstraints panelConstraints = new GridBagConstraints();
    GridBagLayout layout = new GridBagLayout();
    
    // =======================================================================
	// Inserted on the top of window
	// =======================================================================
    
	JPanel topPan = new JPanel();
	topPan.setLayout(new GridBagLayout());
	
	JPanel leftTopPan = new JPanel();
	leftTopPan.setLayout(new GridBagLayout());
	
	// =======================================================================
		    
    groupRadio = new ButtonGroup();
    
    allowedButton = new JRadioButton(BltWindow.bltresource.getString("AUTHORIZATION_ALL_ALLOWED_RDBBUT"));
    // The mnemonic is the first character of a separate `_ACK` resource string, so that string
    // must not be empty or `charAt(0)` throws.
    allowedButton.setMnemonic(BltWindow.bltresource.getString("AUTHORIZATION_ALL_ALLOWED_RDBBUT_ACK").charAt(0));
    // The action command is set to the same resource text as the label, and `actionPerformed`
    // identifies the radio button by comparing against that text.
    allowedButton.setActionCommand(BltWindow.bltresource.getString("AUTHORIZATION_ALL_ALLOWED_RDBBUT"));
    groupRadio.add(allowedButton);
    
    disallowedButton = new JRadioButton(BltWindow.bltresource.getString("AUTHORIZATION_ALL_DISALLOWED_RDBBUT"));
    disallowedButton.setMnemonic(BltWindow.bltresource.getString("AUTHORIZATION_ALL_DISALLOWED_RDBBUT_ACK").charAt(0));
    disallowedButton.setActionCommand(BltWindow.bltresource.getString("AUTHORIZATION_ALL_DISALLOWED_RDBBUT"));
    groupRadio.add(disallowedButton);
    
    concurrAllowedButton = new JRadioButton(BltWindow.bltresource.getString("AUTHORIZATION_ALL_CONC_ALLOWED_RDBBUT"));
    concurrAllowedButton.setMnemonic(BltWindow.bltresource.getString("AUTHORIZATION_ALL_CONC_ALLOWED_RDBBUT_ACK").charAt(0));
    concurrAllowedButton.setActionCommand(BltWindow.bltresource.getString("AUTHORIZATION_ALL_CONC_ALLOWED_RDBBUT"));
    groupRadio.add(concurrAllowedButton);
    
    pwdButton = new JButton(BltWindow.bltresource.getString("AUTHORIZATION_PWDMODIFY_PSHBUT"));
    pwdButton.setMnemonic(BltWindow.bltresource.getString("AUTHORIZATION_PWDMODIFY_PSHBUT_ACK").charAt(0));
    pwdButton.addActionListener(this);
    pwdButton.addKeyListener(this);
    // Starts disabled and is only enabled while the default mode is 2, either at load time or
    // after a confirmed switch to mode 2.
    pwdButton.setEnabled(false);
    
    pwdText = new JLabel(BltWindow.bltresource.getString("AUTHORIZATION_PWD_FIELD"));
	pwdEntry = new Field("", maxFieldLenght);
	pwdEntry.executedImport = true;
	pwdEntry.setEditable(false);
	pwdText.setLabelFor(pwdEntry);

    
	panelConstraints.insets = new Insets(2, 20, 2, 2);
    panelConstraints.gridy = 0;
    panelConstraints.weightx = 1.0;
    panelConstraints.weighty = 1.0;
    panelConstraints.anchor = GridBagConstraints.WEST;
    leftTopPan.add(allowedButton, panelConstraints);
    
    // Only for license type 20 does the default panel get the password button, the third radio
    // button and the password row; for other types only the first two radios are laid out, though
    // the third still exists in the button group.
    if (lic.getType() == 20)	{
	    panelConstraints.gridx = 1;
	    panelConstraints.anchor = GridBagConstraints.EAST;
	    leftTopPan.add(pwdButton, panelConstraints);
	    panelConstraints.gridx = 0;
	    panelConstraints.anchor = GridBagConstraints.WEST;
    }
    
    panelConstraints.gridy = 1;
    leftTopPan.add(disallowedButton, panelConstraints);
    
	if (lic.getType() == 20)	{
	    panelConstraints.gridy = 2;
	    leftTopPan.add(concurrAllowedButton, panelConstraints);
	    
	    // Set Password...
	    panelConstraints.gridwidth = 1;
	    panelConstraints.gridy = 3;
	    panelConstraints.insets = new Insets(5, 20, 5, 0);
	    leftTopPan.add(pwdText, panelConstraints);
		panelConstraints.gridwidth = GridBagConstraints.REMAINDER;
		panelConstraints.insets = new Insets(5, 90, 5, 0);
		leftTopPan.add(pwdEntry, panelConstraints);
	}

	
	GridBagConstraints lefTopPanConstr = new GridBagConstraints();
	leftTopPan.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), BltWindow.bltresource.getString("AUTHORIZATION_DEFAULT"), TitledBorder.LEFT, TitledBorder.TOP));
	
	lefTopPanConstr.fill = GridBagConstraints.BOTH;
	lefTopPanConstr.gridx = 0;
	lefTopPanConstr.gridy = 0;
	lefTopPanConstr.weighty = 1.0;
	lefTopPanConstr.weightx = 1.0;
	lefTopPanConstr.gridheight = 2;
	lefTopPanConstr.insets = new Insets(15, 20, 15, 20);
	topPan.add(leftTopPan, lefTopPanConstr);


	// =======================================================================
    
	// right top panel
	JPanel rightTopPan = new JPanel();
	
  	addButton = new JButton(BltWindow.bltresource.getString("AUTHORIZATION_ADD_PSHBUT"));
  	addButton.setMnemonic(BltWindow.bltresource.getString("AUTHORIZATION_ADD_PSHBUT_ACK").charAt(0));
  	addButton.addActionListener(this);
  	addButton.addKeyListener(this);
  
  	modifyButton = new JButton(BltWindow.bltresource.getString("AUTHORIZATION_MODIFY_PSHBUT"));
  	modifyButton.setMnemonic(BltWindow.bltresource.getString("AUTHORIZATION_MODIFY_PSHBUT_ACK").charAt(0));
  	modifyButton.addActionListener(this);
  	modifyButton.addKeyListener(this);
  
  	deleteButton = new JButton(BltWindow.bltresource.getString("AUTHORIZATION_DELETE_PSHBUT"));
  	deleteButton.setMnemonic(BltWindow.bltresource.getString("AUTHORIZATION_DELETE_PSHBUT_ACK").charAt(0));
  	deleteButton.addActionListener(this);
  	deleteButton.addKeyListener(this);  		
	
  	// One `GridBagLayout` instance is shared by this panel and the bottom panel; this works
  	// because each component's constraints are registered with `setConstraints` before it is
  	// added.
  	rightTopPan.setLayout(layout);
  	GridBagConstraints tgbc = new GridBagConstraints();
  	tgbc.fill = GridBagConstraints.BOTH;
  	tgbc.gridx = 0;
  	tgbc.gridy = 0;
  	tgbc.weightx = 1.0;
  	tgbc.weighty = 1.0;
  	tgbc.insets = new Insets(10, 20, 10, 20);

  	layout.setConstraints(addButton, tgbc);
  	rightTopPan.add(addButton);
  
  	tgbc.gridy++;
  	layout.setConstraints(modifyButton, tgbc);
  	rightTopPan.add(modifyButton);
  
  	tgbc.gridy++;
  	layout.setConstraints(deleteButton, tgbc);
  	rightTopPan.add(deleteButton);
  	
	lefTopPanConstr.fill = GridBagConstraints.NONE;
	lefTopPanConstr.anchor = GridBagConstraints.EAST;
  	lefTopPanConstr.gridx = 1;
  	lefTopPanConstr.gridy = 0;
	lefTopPanConstr.insets = new Insets(10, 20, 10, 2);
	topPan.add(rightTopPan, lefTopPanConstr);
  	
	getContentPane().add(topPan, BorderLayout.NORTH);
	
	// =======================================================================	  
	// Inserted on the bottom of window
	// =======================================================================
  		 
	JPanel bottomPan = new JPanel();
	
  	closeButton = new JButton(BltWindow.bltresource.getString("AUTHORIZATION_CLOSE_PSHBUT"));
  	closeButton.setMnemonic(BltWindow.bltresource.getString("AUTHORIZATION_CLOSE_PSHBUT_ACK").charAt(0));
  	closeButton.addActionListener(this);
  	closeButton.addKeyListener(this);
  
  	helpButton = new JButton(BltWindow.bltresource.getString("AUTHORIZATION_HELP_PSHBUT"));
  	helpButton.setMnemonic(BltWindow.bltresource.getString("AUTHORIZATION_HELP_PSHBUT_ACK").charAt(0));
  	helpButton.addActionListener(this);
  	helpButton.addKeyListener(this);
  	
  	bottomPan.setLayout(layout);
  	GridBagConstraints bbconstr = new GridBagConstraints();
  	bbconstr.gridx = 0;
  	bbconstr.gridy = 0;
  	bbconstr.insets = new Insets(2, 20, 10, 2);
  	layout.setConstraints(closeButton, bbconstr);
  	bottomPan.add(closeButton);
  	  		    		    		 
  	bbconstr.gridx = 1;
  	layout.setConstraints(helpButton, bbconstr);
  	bottomPan.add(helpButton);

  	getContentPane().add(bottomPan, BorderLayout.SOUTH);
  	
  	// =======================================================================	  
  	// Inserted in the center if the window
  	// =======================================================================
      		    
  	tablemodel = new TableModelAuthorization();
  	table = new JTable(tablemodel);
  	selectionModel = table.getSelectionModel();
  	selectionModel.addListSelectionListener(this);
    tablemodel.addMouseListenerToHeaderInTable(table);
    tablemodel.addTableModelListener(table);
    
    if(lic.getType() == 0)	{
 	    TableColumnModel tcm = table.getColumnModel();
	    // Removing view column 2 shifts the next column into index 2, so the second call removes
	    // what was column 3; for type 0 the view loses two adjacent columns.
	    tcm.removeColumn(tcm.getColumn(2));
	    TableColumnModel tcm2 = table.getColumnModel();
	    tcm2.removeColumn(tcm2.getColumn(2));
    }
    
    table.sizeColumnsToFit(JTable.AUTO_RESIZE_ALL_COLUMNS);

    table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);      
    table.setBackground(Color.white);
    table.addKeyListener(this);
    
    TableColumn modeCol, flagsCol, lastCol;
    // Columns are found by name counted from the end of the model: with N model columns these are
    // N-5, N-4 and N-1, and the owner and group columns below are N-3 and N-2.
    modeCol = table.getColumn(tablemodel.getColumnName(tablemodel.getColumnCount() - 5));
    flagsCol = table.getColumn(tablemodel.getColumnName(tablemodel.getColumnCount() - 4));
    lastCol = table.getColumn(tablemodel.getColumnName(tablemodel.getColumnCount() - 1));
    modeCol.setMinWidth(130);
    flagsCol.setMinWidth(130);
    lastCol.setMinWidth(70);
    
    if(lic.getType() == 20)	{
       	TableColumn ownerCol, groupCol;
       	ownerCol = table.getColumn(tablemodel.getColumnName(tablemodel.getColumnCount() - 3));
       	groupCol = table.getColumn(tablemodel.getColumnName(tablemodel.getColumnCount() - 2));
       	ownerCol.setMinWidth(130);
       	groupCol.setMinWidth(60);  	
	}
  	    
  	// A single instance of each renderer is shared by every column; the loop only reaches columns
  	// still in the column model, so removed columns get none.
  	ToolTipCellRenderer ttcr = new ToolTipCellRenderer(this); 
  	HeaderCellRenderer hcr = new HeaderCellRenderer(this);    
  	
  	Enumeration enumeration =  table.getColumnModel().getColumns();
  	while (enumeration.hasMoreElements())	{
        TableColumn tc = (TableColumn) enumeration.nextElement();
        tc.setCellRenderer(ttcr);
        tc.setHeaderRenderer(hcr);
  	}
    
  	GridBagConstraints constr = new GridBagConstraints();
  	
  	scrollpane1 = new JScrollPane(table);
	scrollpane1.setBackground(Color.white);
	scrollpane1.getViewport().setBackground(Color.white);
		    		    	
	totalLabel = new JLabel();
	// Shows the title text followed by the current `autCount`, which is 0 until
	// `displayAuthorizations` fills the table.
	totalLabel.setText(BltWindow.bltresource.getString("AUTHORIZATION_WINDOW") + ": " + Integer.toString(autCount));
	totalLabel.setPreferredSize(new Dimension(200, 10));
	totalLabel.setMinimumSize(new Dimension(150, 10));
	
	JPanel panel = new JPanel();
	panel.setLayout(new GridBagLayout());
	
	constr.insets = new Insets(0, 20, 0, 20);
	constr.gridx = 0;
	constr.gridy = 0;
	constr.anchor = GridBagConstraints.EAST;
	panel.add(totalLabel, constr);
	
	constr.insets = new Insets(5, 20, 10, 20);		        
	constr.gridy = 1;
	constr.weighty = 1.0;
	constr.weightx = 1.0;
	constr.gridheight = 2;
	constr.fill = GridBagConstraints.BOTH;
  	panel.add(scrollpane1, constr);
  	
    getContentPane().add(panel,                        
                         BorderLayout.CENTER);
	    
    // =======================================================================        
    // Connect help 
    // =======================================================================
    
    BltWindow.mainHB.enableHelpOnButton(helpButton, "B_AuthWin", null);
	// F1-style help on the root pane and the Help button both point at the same help topic id.
	BltWindow.mainHB.enableHelpKey(getRootPane(), "B_AuthWin", null);
			  	 	
    allowedButton.addActionListener(this);
  	disallowedButton.addActionListener(this);
  	concurrAllowedButton.addActionListener(this);
  	  	  	
  	allowedButton.addKeyListener(this);
  	disallowedButton.addKeyListener(this);
  	concurrAllowedButton.addKeyListener(this);
  	
  }

  /**
   * Loads all authorizations of `lic` and fills the dialog, then shows it; on a load error it
   * shows the message and returns without ever showing this dialog.
   */
  public void displayAuthorizations()	{
  	
  	ADMJAuthoriz auth; 
  	
  	detailsWnd.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
  	
  	// list of authorizations
  	Vector v1 = new Vector();
  	
  	// retrieve authorizations
  	try {
  		// Fills `v1` with `ADMJAuthoriz` objects; the wait cursor on the parent window is reset on
  		// both the error and the success path.
  		lic.getAuthorizationsList(lic.Lic(), v1);
  	}
  	catch(ADMJAcoreException ex)	{
  		detailsWnd.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
  		HelpDialog4 hd = new HelpDialog4(this,  ex.getMessage(), true);
  		hd.setVisible(true);
  		return;
  	}
  	  	
  	detailsWnd.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
  	
  	Enumeration enu = v1.elements();
  	while(enu.hasMoreElements()) {
  		auth = (ADMJAuthoriz)enu.nextElement();
  		// Mode 2 selects the first radio and enables the password button, mode 0 the second, and
  		// any other mode the third, e.g. mode 1 selects `concurrAllowedButton`.
  		if(auth.isDefault())	{
				defaultAuthor = auth;
				if(defaultAuthor.getMode() == 2)	{
					allowedButton.setSelected(true);
					pwdButton.setEnabled(true);
				}
				else if(defaultAuthor.getMode() == 0)	{
					disallowedButton.setSelected(true);
				}
				else	{
					concurrAllowedButton.setSelected(true);
				}
				// The password text is only loaded for license type 20, the only type whose layout
				// includes `pwdEntry`.
				if(lic.getType() == 20)	{
		  			pwdEntry.setText(defaultAuthor.getPassword());
		  		}
  		}
	  	else	{
	  		// insert auth into the table
	  		tablemodel.addRow(auth);	
	  		autCount++;
	  		totalLabel.setText(BltWindow.bltresource.getString("AUTHORIZATION_WINDOW") + ": " + Integer.toString(autCount));
	  		totalLabel.validate();					
	  	}
  	}
  	
  	// With at least one row the list is sorted ascending on column 0 and the first row is
  	// selected; with none, Modify and Delete are disabled since both act on selected rows.
  	if (tablemodel.getRowCount() > 0) 	{
	  	tablemodel.reallocateIndexes();
	  	tablemodel.sortByColumn(0, true);
  		table.setRowSelectionInterval(0,0);
  	}
  	else {
  		deleteButton.setEnabled(false);
  		modifyButton.setEnabled(false);
  	}
  	
  	// The dialog is modal, so this call blocks until the dialog is disposed, which is why it comes
  	// after all the filling above.
  	this.setVisible(true);
  	
  }
  
//implementation of KeyListener interface
   
  public void keyPressed(KeyEvent e)		{
  	
  	// Enter (`KeyEvent.VK_ENTER`, 10) or the button's own letter key (`VK_` codes, e.g. 65 is
  	// `VK_A`) clicks whichever button has focus.
  	int code = e.getKeyCode();
    
    if (addButton.hasFocus())    	{
    	if (code == 10 || code == 65)	{
	    	addButton.doClick();
    	}
	}
    else if (modifyButton.hasFocus())	{
    	if (code == 10 || code == 77)	{
	    	modifyButton.doClick();
    	}
	}
	else if (deleteButton.hasFocus())	{
		if (code == 10 || code == 68)	{
	    	deleteButton.doClick();
    	}
	} 
	else if (closeButton.hasFocus())	{
		if (code == 10 || code == 67)	{
	    	closeButton.doClick();
    	}
	} 
	else if (helpButton.hasFocus())	{
		if (code == 10 || code == 72)	{
	    	helpButton.doClick();
    	}
	}
	else if (pwdButton.hasFocus())	{
		if (code == 10 || code == 69)	{
	    	pwdButton.doClick();
    	}
	}
	else if(allowedButton.hasFocus() || 
			disallowedButton.hasFocus() ||
			concurrAllowedButton.hasFocus())    {
		// Enter on a radio button or on the table acts as Close rather than triggering the focused
		// control.
		if(code == 10   ) {
	    	closeButton.doClick();
	   	}	
	}	
	else if (table.hasFocus())	{
		if (code == 10)	{
			closeButton.doClick();
    	}
	}  	  
	
  }
    
  public void keyReleased(KeyEvent e)	{	
  }
     
  public void keyTyped(KeyEvent e)	{
  }

// implementation of ListSelectionListener interface

  public void valueChanged(ListSelectionEvent e) {
    // Modify is disabled when several rows are selected and enabled for exactly one; with zero
    // selected rows its state is left as it was.
    if ( table.getSelectedRowCount()	 > 1 ) {
      modifyButton.setEnabled( false );
    } else if (table.getSelectedRowCount() == 1)	{
    	modifyButton.setEnabled( true );
    }
  }

// implementation of ActionListener interface
  
  public void actionPerformed( ActionEvent e )	{

  	// Actions are dispatched by comparing the command with resource strings; a `JButton` with no
  	// command set reports its label text, so each button matches its own label resource.
  	if ( e.getActionCommand().equals(BltWindow.bltresource.getString("AUTHORIZATION_CLOSE_PSHBUT")) )    	 {  		
  		this.dispose();
  	}
  	else if ( e.getActionCommand().equals(BltWindow.bltresource.getString("AUTHORIZATION_ADD_PSHBUT")) )  	 {
  		
  		ADMJAuthoriz auth = new ADMJAuthoriz();
  		// A fresh empty `ADMJAuthoriz` is passed to the dialog, and that same object is added as
  		// the new row only if the dialog reports a change.
  		updAuthorizWindow = new UpdateAuthorizations(this, 3003, lic, auth);
  		updAuthorizWindow.setVisible(true);
  		if(updAuthorizWindow.isChanged())	{
  			// add in the list
			tablemodel.addRow(auth);
            autCount++;
            totalLabel.setText(BltWindow.bltresource.getString("AUTHORIZATION_WINDOW") + ": " + Integer.toString(autCount));
            totalLabel.validate();
	
			// reposition the table
        	validate();
        	repaint();
        	HelpDialog4 hd = new HelpDialog4(this, "ADM-10929: " + BltWindow.msgadmresource.getString("10929"), false);
			hd.setVisible(true);
  			// After an add, the first row is selected and Delete and Modify are re-enabled, since
  			// they were disabled if the table had been empty.
  			table.setRowSelectionInterval(0,0);
  			
  			if (!deleteButton.isEnabled())	{
  				deleteButton.setEnabled(true);
  			}
			if (!modifyButton.isEnabled())	{
				modifyButton.setEnabled(true);
			}

  		}
  	}
  	else if ( e.getActionCommand().equals(BltWindow.bltresource.getString("AUTHORIZATION_MODIFY_PSHBUT")) )  	 {
  		
  		// The selected view row index is used directly as the index into the model's
  		// `authorizationList`.
  		ADMJAuthoriz auth = (ADMJAuthoriz)tablemodel.authorizationList.elementAt(table.getSelectedRow());
  		updAuthorizWindow = new UpdateAuthorizations(this, 3004, lic, auth);
  		updAuthorizWindow.setVisible(true);
  		if(updAuthorizWindow.isChanged())	{
  			// update in the list
  			tablemodel.removeRow(table.getSelectedRow());
  			// The row is replaced by removing it and inserting the same, modified object back at
  			// the currently selected position.
  			tablemodel.insertRow(auth, table.getSelectedRow());
  			
  			// reposition the table
        	validate();
        	repaint();
			HelpDialog4 hd = new HelpDialog4(this, "ADM-10941: " + BltWindow.msgadmresource.getString("10941"), false);
			hd.setVisible(true);
  			table.setRowSelectionInterval(0,0);
  		}
  	}
  	else if ( e.getActionCommand().equals(BltWindow.bltresource.getString("AUTHORIZATION_DELETE_PSHBUT")) )	 {
  		// user has to confirm that he wishes to delete the selected authorizations
  		HelpDialog hd = new HelpDialog(detailsWnd, this, "ADM-10944: " + BltWindow.msgadmresource.getString("10944"));
		// The deletion code is in `ParseMessage` under the same message number 10944; this only
		// opens the confirmation with this window as its inspector.
		hd.setVisible(true);
  	}
  	else if (	e.getActionCommand().equals(BltWindow.bltresource.getString("AUTHORIZATION_ALL_ALLOWED_RDBBUT")) )  	 {
  		// A confirmation is only opened when the chosen mode differs from the stored one, and
  		// `radioValue` records the requested mode for the 10945 handlers.
  		if(defaultAuthor.getMode() != 2)	{
  			radioValue = 2;
  			HelpDialog hd = new HelpDialog(this, this, "ADM-10945: " + BltWindow.msgadmresource.getString("10945"));
  			hd.setVisible(true);
  		}
  	}
  	else if (	e.getActionCommand().equals(BltWindow.bltresource.getString("AUTHORIZATION_ALL_DISALLOWED_RDBBUT")) )   {
  		if(defaultAuthor.getMode() != 0)	{
  			radioValue = 0;
  			HelpDialog hd =  new HelpDialog(this, this, "ADM-10945: " + BltWindow.msgadmresource.getString("10945"));
  			hd.setVisible(true);
  		}
  	}
	else if ( e.getActionCommand().equals(BltWindow.bltresource.getString("AUTHORIZATION_ALL_CONC_ALLOWED_RDBBUT")) ) {
		if(defaultAuthor.getMode() != 1)	{
			radioValue = 1;
			HelpDialog hd = new HelpDialog(this, this, "ADM-10945: " + BltWindow.msgadmresource.getString("10945"));
  			hd.setVisible(true);
  		}
    }
  	else if ( e.getActionCommand().equals(BltWindow.bltresource.getString("AUTHORIZATION_PWDMODIFY_PSHBUT")) )    {
  		// `SetPassword` edits `defaultAuthor` directly, so on a change the field is refreshed from
  		// its password.
  		setPwdWindow = new SetPassword(this, defaultAuthor);
  		setPwdWindow.setVisible(true);
  		if(setPwdWindow.isChanged())	{
  			pwdEntry.setText(defaultAuthor.getPassword());
  			validate();
        	repaint();
        	HelpDialog4 hd = new HelpDialog4(this, "ADM-10941: " + BltWindow.msgadmresource.getString("10941"), false);
			hd.setVisible(true);
  		}
	}
  }

  // implementation of HelpInspector 
  
  public void ParseNegativeAnswer(int _mnum)	{
  	// Puts the radio selection back to the stored mode. `radioValue` 2 was only requested when the
  	// mode was not 2, so the fallback is the second radio for mode 0 and otherwise the third;
  	// cases 0 and 1 follow the same pattern.
  	if(_mnum == 10945)	{
  		switch(radioValue)	{
  			case 2 :	if(defaultAuthor.getMode() == 0)
		  						disallowedButton.setSelected(true);
	  		  				else
    		  					concurrAllowedButton.setSelected(true);
		  				 	break;
		  	case 0 :	if(defaultAuthor.getMode() == 2)
		  						allowedButton.setSelected(true);
	  		  				else
    		  					concurrAllowedButton.setSelected(true);
		  				 	break;
		  				 							
	  		case 1 :	if(defaultAuthor.getMode() == 0)
		  						disallowedButton.setSelected(true);
	  		  				else
    		  					allowedButton.setSelected(true);
		  				 	break;
		  												
        }
  	}	
  }
 
  /**
   * For 10944 this deletes the selected authorizations; for 10945 it applies the mode held in
   * `radioValue` to `defaultAuthor`.
   */
  public void ParseMessage(int _mnum)	{
  	if(_mnum == 10944)	{
  		ADMJAuthoriz auth;
  		
  		// `actionsDone` is parallel to `values`, starts all true, and a failed `deleteAuth` clears
  		// its entry so that row stays in the table.
  		int lenght = table.getSelectedRowCount();
  		int []values = table.getSelectedRows();
  		boolean []actionsDone = new boolean[lenght];
  		
  		// init the states
  		for(int i=0; i<lenght; i++)	{
  			actionsDone[i] = true;
  		}
  		
  		detailsWnd.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
  		
  		// Each selected row is deleted on the server side one by one, and an error dialog is shown
  		// per failure without stopping the loop.
  		for(int i=0; i<lenght; i++)	{
  			auth = (ADMJAuthoriz)tablemodel.authorizationList.elementAt(values[i]);
  			// destroy this authorization
  			try	{
  				lic.deleteAuth(lic.Lic(), auth.getADMCAuth());
  			}
  			catch(ADMJAcoreException ex)	{
  				actionsDone[i] = false;
  				detailsWnd.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
  				HelpDialog4 hd = new HelpDialog4(this,  ex.getMessage(), true);
  				hd.setVisible(true);	
  			}
  		}
  		
  		// Rows are removed from the highest index down, since `getSelectedRows` is ascending. For
  		// selected rows 1 and 3, removing 3 first keeps index 1 valid, whereas removing 1 first
  		// would shift row 3 to index 2.
  		for(int i=lenght-1; i>=0; i--)	{
  			if(actionsDone[i])	{
	  			// remove in the list
	  			tablemodel.removeRow(values[i]);
	  			autCount--;
	  			totalLabel.setText(BltWindow.bltresource.getString("AUTHORIZATION_WINDOW") + ": " + Integer.toString(autCount));
  				totalLabel.validate();	
  			}	
  		}
  		
  		validate();
  		repaint();
  		// Scrolls the view back to the top-left, where row 0 is then selected if any rows remain.
  		scrollpane1.getViewport().setViewPosition(new Point());
  		detailsWnd.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		HelpDialog4 hd1 = new HelpDialog4(this, "ADM-10930: " + BltWindow.msgadmresource.getString("10930"), false);
		hd1.setVisible(true);
  		
        if (tablemodel.getRowCount() > 0)	{
	        table.setRowSelectionInterval(0,0);
		}
		else	{
				deleteButton.setEnabled(false);
				modifyButton.setEnabled(false);
		}
  	}
  	else if (_mnum == 10945)	{
  		// we need the behavior of the other button
  		
  		if(radioValue == 0)	{
  			// set cursor
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			
			// Mode 0 is requested with an empty password, keeping user, group and node from the
			// current default.
			ADMJAuthoriz auth2 = new ADMJAuthoriz(defaultAuthor.getUser(), defaultAuthor.getGroup(), defaultAuthor.getNode(), "", (byte) 0);
			try	{
				defaultAuthor.modifyAuth(defaultAuthor.getADMCAuth(), auth2);
			}
			catch(ADMJAcoreException ex)	{
	  			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	  			HelpDialog4 hd = new HelpDialog4(this,  ex.getMessage(), true);
	  			hd.setVisible(true);	
	  			// On failure the radio goes back to the stored mode, which here is 2 or another
	  			// non-zero mode, and the local object is left unchanged.
	  			if(defaultAuthor.getMode() == 2)
  					allowedButton.setSelected(true);
  				else
  					concurrAllowedButton.setSelected(true);
	  			return;
			}
			
	  		// disable pwd button
	  		pwdButton.setEnabled(false);
	  		// Local state is only updated after the server call succeeded, keeping `defaultAuthor`
	  		// and the password field in step with the stored authorization.
	  		pwdEntry.setText("");
	  		defaultAuthor.setPassword("");
	  		defaultAuthor.setMode((byte) 0);
	  			  		
	  		setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	  		
	  		HelpDialog4 hd1 = new HelpDialog4(this, "ADM-10941: " + BltWindow.msgadmresource.getString("10941"), false);
			hd1.setVisible(true);
  		}
  		else if(radioValue == 2)	{
  			// set cursor
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			
			// Switching to mode 2 is the only branch that keeps the current password, and it
			// enables the password button afterwards.
			ADMJAuthoriz auth1 = new ADMJAuthoriz(defaultAuthor.getUser(), defaultAuthor.getGroup(), defaultAuthor.getNode(), defaultAuthor.getPassword(), (byte) 2);
			try	{
				defaultAuthor.modifyAuth(defaultAuthor.getADMCAuth(), auth1);
			}
			catch(ADMJAcoreException ex1)	{
	  			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	  			HelpDialog4 hd = new HelpDialog4(this,  ex1.getMessage(), true);
	  			hd.setVisible(true);	
				if(defaultAuthor.getMode() == 0)
  					disallowedButton.setSelected(true);
  				else
  					concurrAllowedButton.setSelected(true);
	  			return;
			}
			
	  		// enable pwd button
	  		pwdButton.setEnabled(true);  		
	  		defaultAuthor.setMode((byte) 2);
	  		setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	  		
	  		HelpDialog4 hd2 = new HelpDialog4(this, "ADM-10941: " + BltWindow.msgadmresource.getString("10941"), false);
			hd2.setVisible(true);
  		}
  		else if(radioValue == 1)	{
  			// set cursor
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			
			// Mode 1 is requested with an empty password, and on success the local password is
			// cleared to match.
			ADMJAuthoriz auth1 = new ADMJAuthoriz(defaultAuthor.getUser(), defaultAuthor.getGroup(), defaultAuthor.getNode(), "", (byte) 1);
  			try	{
				defaultAuthor.modifyAuth(defaultAuthor.getADMCAuth(), auth1);
			}
			catch(ADMJAcoreException ex1)	{
	  			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	  			HelpDialog4 hd = new HelpDialog4(this,  ex1.getMessage(), true);
	  			hd.setVisible(true);	
	  			if(defaultAuthor.getMode() == 0)
  					disallowedButton.setSelected(true);
  				else
  					allowedButton.setSelected(true);
	  			return;
			}

    		// disable pwd button
	  		pwdButton.setEnabled(false);
	  		pwdEntry.setText("");
	  		defaultAuthor.setPassword("");
	  		defaultAuthor.setMode((byte) 1);
	  			
	  		setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	  		
	  		HelpDialog4 hd1 = new HelpDialog4(this, "ADM-10941: " + BltWindow.msgadmresource.getString("10941"), false);
			hd1.setVisible(true);
  		}
  	}		
  }
}
