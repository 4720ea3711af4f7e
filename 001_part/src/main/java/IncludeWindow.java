/*
 * Lets the user choose whether all or only selected servers, vendors, products and users are
 * included in the calling window's view, and records the choice in a filter reached through an
 * ADMJFltr helper. The constructor builds the three titled groups and an OK, Cancel and Help row
 * inside a scroll pane, then initialize sets the radios from filter queries and from flags held by
 * the parent. actionPerformed enables or disables the select buttons as radios change, opens a
 * SelectWindow for servers, users or vendors, and re-reads the filter afterwards. OK writes the
 * final choice through includOK, and updatedAny decides whether closing refreshes the parent.
 */
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class IncludeWindow
		extends JDialog
		implements ActionListener, KeyListener {
	/**
	 * The calling window: owner of this modal dialog, source and target of the incusedproducts and
	 * incallproducts flags, and refreshed when updatedAny is set.
	 */
	BltWindow parent;

	/**
	 * Tracks whether the user made any changes via this dialog so changes are
	 *   to be filtered and the calling window refreshed
	 */
	boolean updatedAny;
	
	/**
	 * This holds all get and set functions to access the fltr
	 */
	private ADMJFltr admjfltr;
	/**
	 * Set by initialize to the number of servers GetNextServer returned before the walk ended or
	 * failed; it starts at 0 on each call.
	 */
	private int iServNum = 0;

	/**
	 * Constructor creates the include 'dialog' window, which
	 * is specifying which folk are included in the view
	 * i.e. which products, users, vendors, servers
	 * 
	 * @param parent The calling window 
	 */
	public IncludeWindow(BltWindow parent) {
		// The true flag makes the dialog modal, so a call that shows it blocks until the dialog is
		// disposed.
		super(parent, true);
		updatedAny = false;
		setTitle(BltWindow.bltresource.getString("INCL_WINDOW"));
		
		// Create an helper that deals with the fltr
		admjfltr = new ADMJFltr();

		// Center the dialog on the screen
		this.parent = parent;
		// The dialog takes 40% of the screen width and 60% of its height; on a 1920 by 1080 screen
		// that gives 768 by 648 pixels.
		Dimension d1 = Toolkit.getDefaultToolkit().getScreenSize();
		Float width = new Float(d1.width * .40);
		Float height = new Float(d1.height * .60);
		this.setSize(width.intValue(), height.intValue());

		// Centres the dialog by halving the leftover space on each axis; with the sizes above the
		// top-left corner lands at (576, 216).
		Dimension dialogSize = getSize();
		setLocation((int) ((d1.getWidth() - dialogSize.getWidth()) / 2.0),
				(int) ((d1.getHeight() - dialogSize.getHeight()) / 2.0));

		// The window listener below then does all the closing work: it disposes the dialog and,
		// only when updatedAny is set, refreshes and repaints the parent after the dialog is gone.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				if (updatedAny) {
					dispose();
					parent.refresh();
					parent.repaint();
				} else {
					dispose();
				}
			}
		});
		// The which products are to be included box 
		products = new JPanel();
		gridbagProducts = new GridBagLayout();
		ctrsProducts = new GridBagConstraints();
		products.setLayout(gridbagProducts);
		
		productsBorder =
			new TitledBorder(
				LineBorder.createGrayLineBorder(),
				BltWindow.bltresource.getString("INCL_INCPRD_GRPBOX"),
				TitledBorder.LEFT,
				TitledBorder.TOP);
				
		products.setBorder(productsBorder);
		
		allproductsRadio = new JRadioButton(BltWindow.bltresource.getString("INCL_ALLPRD_RDBBUT"));
		// The mnemonic is the first character of a separate resource string; an empty value there
		// would throw StringIndexOutOfBoundsException.
		allproductsRadio.setMnemonic(BltWindow.bltresource.getString("INCL_ALLPRD_RDBBUT_ACK").charAt(0));
		// REMAINDER ends the row, so each product radio sits on a row of its own; setConstraints
		// stores a copy, which is why the one constraints object can be changed and reused for the
		// next component.
		ctrsProducts.gridwidth = GridBagConstraints.REMAINDER;
		ctrsProducts.anchor = GridBagConstraints.WEST;
		ctrsProducts.insets = new Insets(10, 0, 5, 0);
		ctrsProducts.weighty = 0.0;
		ctrsProducts.weightx = 1.0;
		gridbagProducts.setConstraints(allproductsRadio, ctrsProducts);
		products.add(allproductsRadio);

		allproductsRadio.addActionListener(this);
		
		usedproductsRadio =
		new JRadioButton(BltWindow.bltresource.getString("INCL_USDPRD_RDBBUT"));
		usedproductsRadio.setMnemonic(BltWindow.bltresource.getString("INCL_USDPRD_RDBBUT_ACK").charAt(0));
		
		// Putting both product radios in one group makes them mutually exclusive; group2, group3
		// and group4 do the same for users, vendors and servers.
		group1 = new ButtonGroup();
		group1.add(allproductsRadio);
		group1.add(usedproductsRadio);
		gridbagProducts.setConstraints(usedproductsRadio, ctrsProducts);
		products.add(usedproductsRadio);

		usedproductsRadio.addActionListener(this);
		
		usersText = new JLabel(BltWindow.bltresource.getString("INCL_INCUSR_STATXT"));
		// Width 1 lets the label, both user radios and the select-users button share one row,
		// which the button closes with REMAINDER.
		ctrsProducts.gridwidth = 1;
		ctrsProducts.anchor = GridBagConstraints.WEST;
		ctrsProducts.insets = new Insets(10, 0, 5,0);
		ctrsProducts.weighty = 1.0;
		ctrsProducts.weightx = 0.0;
		gridbagProducts.setConstraints(usersText, ctrsProducts);
		products.add(usersText);

		group2 = new ButtonGroup();
		allusersRadio = new JRadioButton(BltWindow.bltresource.getString("INCL_ALLUSR_RDBBUT"));
		allusersRadio.setMnemonic(BltWindow.bltresource.getString("INCL_ALLUSR_RDBBUT_ACK").charAt(0));
		
		ctrsProducts.gridwidth = 1;
		ctrsProducts.anchor = GridBagConstraints.EAST;
		ctrsProducts.insets = new Insets(40, 20, 5, 0);
		ctrsProducts.weighty = 1.0;
		ctrsProducts.weightx = 0.0;
		gridbagProducts.setConstraints(allusersRadio, ctrsProducts);
		products.add(allusersRadio);

		allusersRadio.addActionListener(this);

		selectusersRadio = new JRadioButton(BltWindow.bltresource.getString("INCL_SELUSR_RDBBUT"));
		selectusersRadio.setMnemonic(BltWindow.bltresource.getString("INCL_SELUSR_RDBBUT_ACK").charAt(0));
		gridbagProducts.setConstraints(selectusersRadio, ctrsProducts);
		products.add(selectusersRadio);
		selectusersRadio.addActionListener(this);

		group2.add(allusersRadio);
		group2.add(selectusersRadio);
		// Users start at all users; initialize may switch this to select users from the filter.
		allusersRadio.setSelected(true);

		selectusersPush = new JButton(BltWindow.bltresource.getString("INCL_SELUSR_PSHBUT"));
		selectusersPush.setMnemonic(BltWindow.bltresource.getString("INCL_SELUSR_PSHBUT_ACK").charAt(0));
		selectusersPush.addActionListener(this);
		selectusersPush.addKeyListener(this);
		// The action command is the button's label text; actionPerformed compares commands against
		// the same resource strings to tell the push buttons apart.
		selectusersPush.setActionCommand(BltWindow.bltresource.getString("INCL_SELUSR_PSHBUT"));
		ctrsProducts.gridwidth = GridBagConstraints.REMAINDER;
		ctrsProducts.anchor = GridBagConstraints.EAST;
		ctrsProducts.weighty = 1.0;
		ctrsProducts.weightx = 1.0;
		gridbagProducts.setConstraints(selectusersPush, ctrsProducts);
		products.add(selectusersPush);

		// The which server are to be included box 
		servers = new JPanel();
		gridbagservers = new GridBagLayout();
		ctrsservers = new GridBagConstraints();
		servers.setLayout(gridbagservers);

		group4 = new ButtonGroup();
		serversBorder =
			new TitledBorder(
				LineBorder.createGrayLineBorder(),
				BltWindow.bltresource.getString("INCL_INCSVR_GRPBOX"),
				TitledBorder.LEFT,
				TitledBorder.TOP);
		servers.setBorder(serversBorder);
		allserversRadio = new JRadioButton(BltWindow.bltresource.getString("INCL_ALLSVR_RDBBUT"));
		allserversRadio.setMnemonic(BltWindow.bltresource.getString("INCL_ALLSVR_RDBBUT_ACK").charAt(0));
		allserversRadio.addActionListener(this);
		group4.add(allserversRadio);
		// Both server radios take one cell each, so they share a row with the select-servers
		// button, which closes it; the vendors group below repeats this layout.
		ctrsservers.gridwidth = 1;
		ctrsservers.anchor = GridBagConstraints.EAST;
		ctrsservers.insets = new Insets(10, 10, 10, 0);
		ctrsservers.weighty = 1.0;
		ctrsservers.weightx = 0.0;
		gridbagservers.setConstraints(allserversRadio,ctrsservers);
		servers.add(allserversRadio);
		allserversRadio.setSelected(true);

		selectserversRadio = new JRadioButton(BltWindow.bltresource.getString("INCL_SELSVR_RDBBUT"));
		selectserversRadio.setMnemonic(BltWindow.bltresource.getString("INCL_SELSVR_RDBBUT_ACK").charAt(0));
		selectserversRadio.addActionListener(this);
		group4.add(selectserversRadio);
		gridbagservers.setConstraints(selectserversRadio, ctrsservers);
		servers.add(selectserversRadio);
			
		selectserversPush = new JButton(BltWindow.bltresource.getString("INCL_SELSVR_PSHBUT"));
		selectserversPush.setActionCommand(BltWindow.bltresource.getString("INCL_SELSVR_PSHBUT"));
		selectserversPush.setMnemonic(BltWindow.bltresource.getString("INCL_SELSVR_PSHBUT_ACK").charAt(0));
		selectserversPush.addActionListener(this);
		selectserversPush.addKeyListener(this);
		ctrsservers.gridwidth = GridBagConstraints.REMAINDER;
		ctrsservers.anchor = GridBagConstraints.EAST;
		ctrsservers.weighty = 1.0;
		ctrsservers.weightx = 1.0;
		gridbagservers.setConstraints(selectserversPush, ctrsservers);
		servers.add(selectserversPush);

		// The which vendors are to be included box 
		vendors = new JPanel();
		gridbagVendors = new GridBagLayout();
		ctrsVendors = new GridBagConstraints();
		vendors.setLayout(gridbagVendors);
		group3 = new ButtonGroup();
		vendorsBorder =
			new TitledBorder(
				LineBorder.createGrayLineBorder(),
				BltWindow.bltresource.getString("INCL_INCVND_GRPBOX"),
				TitledBorder.LEFT,
				TitledBorder.TOP);
		vendors.setBorder(vendorsBorder);
		allvendorsRadio = new JRadioButton(BltWindow.bltresource.getString("INCL_ALLVND_RDBBUT"));
		allvendorsRadio.setMnemonic(BltWindow.bltresource.getString("INCL_ALLVND_RDBBUT_ACK").charAt(0));
		allvendorsRadio.addActionListener(this);
		group3.add(allvendorsRadio);
		ctrsVendors.gridwidth = 1;
		ctrsVendors.anchor = GridBagConstraints.EAST;
		ctrsVendors.insets = new Insets(10, 10, 10, 0);
		ctrsVendors.weighty = 1.0;
		ctrsVendors.weightx = 0.0;
		gridbagVendors.setConstraints(allvendorsRadio, ctrsVendors);
		vendors.add(allvendorsRadio);

		selectvendorsRadio = new JRadioButton(BltWindow.bltresource.getString("INCL_SELVND_RDBBUT"));
		selectvendorsRadio.setMnemonic(BltWindow.bltresource.getString("INCL_SELVND_RDBBUT_ACK").charAt(0));
		group3.add(selectvendorsRadio);
		gridbagVendors.setConstraints(selectvendorsRadio, ctrsVendors);
		vendors.add(selectvendorsRadio);
		selectvendorsRadio.addActionListener(this);

		selectvendorsPush = new JButton(BltWindow.bltresource.getString("INCL_SELVND_PSHBUT"));
		selectvendorsPush.setMnemonic(BltWindow.bltresource.getString("INCL_SELVND_PSHBUT_ACK").charAt(0));
		selectvendorsPush.addActionListener(this);
		selectvendorsPush.addKeyListener(this);
		selectvendorsPush.setActionCommand(BltWindow.bltresource.getString("INCL_SELVND_PSHBUT"));
		ctrsVendors.gridwidth = GridBagConstraints.REMAINDER;
		ctrsVendors.anchor = GridBagConstraints.EAST;
		ctrsVendors.weighty = 1.0;
		ctrsVendors.weightx = 1.0;
		gridbagVendors.setConstraints(selectvendorsPush, ctrsVendors);
		vendors.add(selectvendorsPush);

		oKPush = new JButton(BltWindow.bltresource.getString("INCL_INCOK_PSHBUT"));
		oKPush.setMnemonic(BltWindow.bltresource.getString("INCL_INCOK_PSHBUT_ACK").charAt(0));

		cancelPush = new JButton(BltWindow.bltresource.getString("INCL_INCCAN_PSHBUT"));
		cancelPush.setMnemonic(BltWindow.bltresource.getString("INCL_INCCAN_PSHBUT_ACK").charAt(0));

		// Registers the same help ID for the root pane's help key as the Help button gets below.
		BltWindow.mainHB.enableHelpKey(  getRootPane(), "B_dFilt", null );
		helpPush = new JButton(BltWindow.bltresource.getString("INCL_INCHLP_PSHBUT"));
		helpPush.setMnemonic(BltWindow.bltresource.getString("INCL_INCHLP_PSHBUT_ACK").charAt(0));

		oKPush.addActionListener(this);
		oKPush.addKeyListener(this);
		oKPush.setActionCommand(BltWindow.bltresource.getString("INCL_INCOK_PSHBUT"));

		cancelPush.addActionListener(this);
		cancelPush.addKeyListener(this);
		cancelPush.setActionCommand(BltWindow.bltresource.getString("INCL_INCCAN_PSHBUT"));

		helpPush.addActionListener(this);
		helpPush.addKeyListener(this);
		helpPush.setActionCommand(BltWindow.bltresource.getString("INCL_INCHLP_PSHBUT"));
		BltWindow.mainHB.enableHelpOnButton( helpPush,  "B_dFilt", null );

		buttonPanel =  new JPanel();

		gridbag = new GridBagLayout();
		ctrs = new GridBagConstraints();
		buttonPanel.setLayout(gridbag);
		
		// OK and Cancel take one cell each; Help ends the row and, with weightx 1, absorbs the
		// spare width.
		ctrs.gridwidth = 1;
		ctrs.anchor = GridBagConstraints.WEST;
		ctrs.insets = new Insets(10, 10, 10, 0);
		ctrs.weighty = 1.0;
		ctrs.weightx = 0.0;
		gridbag.setConstraints(oKPush, ctrs);
		buttonPanel.add(oKPush);
		gridbag.setConstraints(cancelPush, ctrs);
		buttonPanel.add(cancelPush);
		ctrs.gridwidth = GridBagConstraints.REMAINDER;
		ctrs.weightx = 1.0;
		gridbag.setConstraints(helpPush, ctrs);
		buttonPanel.add(helpPush);

		// The which servers... should be displayed in this panel
		panel = new JPanel(new BorderLayout());
		panel.add(servers, BorderLayout.NORTH);
		panel.add(vendors, BorderLayout.CENTER);

		scrollpane = new JScrollPane();
		
		topPanel = new JPanel();
		topPanel.setLayout(new BorderLayout());
		// topPanel becomes the scroll pane's view, so the whole content scrolls when the dialog is
		// smaller than it needs.
		scrollpane.getViewport().add(topPanel);
		
		topPanel.add(panel, BorderLayout.NORTH);
		topPanel.add(products, BorderLayout.CENTER);
		topPanel.add(buttonPanel,BorderLayout.SOUTH);
		this.getContentPane().add(scrollpane);

		// Initialisation of radiobutton to all servers ...
		allserversRadio.doClick();
		allproductsRadio.doClick();
		allvendorsRadio.doClick();

		// Key presses delivered to the dialog itself reach keyPressed, whose last branch clicks OK
		// for Enter or O.
		addKeyListener(this);

		validate();
		initialize();
	}

	/**
	 * Some post inits, initialize radio and checkbox according to the
	 * filtered requested 
	 *
	 */
	public void initialize () {

		// Count the servers; the loop ends when no more servers are left
		try {
			// The loop has no exit test and ends only through an exception:
			// NoMoreElementsException marks the end of the list and prints a message, while
			// ADMJAcoreException is ignored and leaves iServNum at the count reached so far; each
			// call fills a new ADMJSvr.
			iServNum = 0;
			ADMJSnap snap = new ADMJSnap();
			snap.InitServersList();
			ADMJSvr svr = null;
			do {
				svr = new ADMJSvr();
				snap.GetNextServer(svr);
				// Servers are get one by one ...
				iServNum++;
			} while (true);
		}
		catch (ADMJAcoreException e) {}
		catch (NoMoreElementsException e) {
			System.out.println("No more servers");
		}

		// The product radios are restored from the parent's flags; doClick is what runs
		// actionPerformed to grey out or enable the users row, since setSelected alone fires no
		// action event. If both flags are false neither call runs and the constructor's
		// all-products choice stays.
		usedproductsRadio.setSelected(parent.incusedproducts);
		if (parent.incusedproducts)
			usedproductsRadio.doClick();
		allproductsRadio.setSelected(parent.incallproducts);
		if (parent.incallproducts)
			allproductsRadio.doClick();

		try {
			// users
			if(admjfltr.QueryAll(4) > 0) {
				selectusersRadio.setSelected(true);
				selectusersRadio.doClick();
			} else {
				allusersRadio.setSelected(true);
				allusersRadio.doClick();				
			}

			// vendors
			if(admjfltr.QueryAll(2) > 0) {
				selectvendorsRadio.setSelected(true);
				selectvendorsRadio.doClick();
			} else {
				allvendorsRadio.setSelected(true);
				allvendorsRadio.doClick();				
			}

			// servers
			if(admjfltr.QueryAll(1) == 0) {
				allserversRadio.setSelected(true);
				allserversRadio.doClick();				
			} else {
				selectserversRadio.setSelected(true);
				selectserversRadio.doClick();
			}
		} catch (ADMJAcoreException exc) {
			exc.printStackTrace();
			oKPush.setEnabled(false);
		}
	}

	/**
	 * Stores the user's selection for this include dialog in the filter,
	 * disposes the dialog and refreshes the calling window if anything
	 * was updated.
	 *
	 */
	public void includOK() {

		// updatedAny is set before the first filter call in either user branch, so it is true even
		// when an exception skips the rest, and the parent is always refreshed after OK.
		try {
			// if the list is 'empty' go with all users
			if (allusersRadio.isSelected()) {

				updatedAny = true;
				
				admjfltr.ClearAll(4);
				admjfltr.SetActiveLic(1);				
			} else {
				updatedAny = true;
				admjfltr.SetActiveLic(1);
			}
			
			// SetActiveLic runs again here after the users block, so the last value written
			// follows the product choice alone: 0 for all products, 1 for used products.
			if (allproductsRadio.isSelected()) {
				updatedAny = true;
				admjfltr.ClearAll(3);

				admjfltr.SetActiveLic(0);
			} else {
				updatedAny = true;
				admjfltr.SetActiveLic(1);
			}
			
			// Vendors and servers only change the filter for the all choice; a select choice keeps
			// what the SelectWindow wrote.
			if (allvendorsRadio.isSelected()) {

				updatedAny = true;
				admjfltr.ClearAll(2);				
			}

			if (allserversRadio.isSelected()) {

				updatedAny = true;
				admjfltr.ClearAll(1);
			}

			
		} catch (ADMJAcoreException exc) {
		} 
		
		// The product flags are copied back to the parent even when a filter call failed, since
		// the catch above swallows the exception; initialize reads them the next time the dialog
		// is built.
		parent.incusedproducts = usedproductsRadio.isSelected();
		parent.incallproducts = allproductsRadio.isSelected() ;
		dispose();
		if (updatedAny) {
			//update main window
			parent.refresh();
			parent.repaint();
		}

	}

	/**
	 * Handles the radio buttons and push buttons of the dialog.
	 */
	public void actionPerformed(ActionEvent event) {
		// Server selection opens a SelectWindow for category 1 and, once setVisible returns,
		// re-reads QueryAll(1): zero switches to all servers and disables the button, anything
		// else keeps select servers and focuses the button. setSelected fires no action event, so
		// the button state is set here directly.
		if (event.getActionCommand().equals(BltWindow.bltresource.getString("INCL_SELSVR_PSHBUT"))) {
			selectwindow =
				new SelectWindow(
					parent,
					this,
					1,
					31813,
					null);
			selectserversRadio.requestFocus();
			selectwindow.setVisible(true);

			try {
				if(admjfltr.QueryAll(1) == 0) {
					allserversRadio.setSelected(true);
					selectserversPush.setEnabled(false);
				} else {
					selectserversRadio.setSelected(true);
					selectserversPush.setEnabled(true);
					selectserversPush.requestFocus();					
				}

			} catch(ADMJAcoreException e) {
				e.printStackTrace();
			}

		} else if (event.getSource().equals(selectusersRadio)){
			selectusersPush.setEnabled(true);
			selectusersPush.requestFocus();
		}else if (event.getSource().equals(allusersRadio)){
			selectusersPush.setEnabled(false);
		} else if (event.getSource().equals(allproductsRadio)){
			selectusersPush.setEnabled(false);
			usersText.setEnabled (false);
			usersText.repaint();
			allusersRadio.setEnabled(false);
			selectusersRadio.setEnabled(false);
			
		} else if (event.getSource().equals(usedproductsRadio)){
			usersText.setEnabled (true);
			usersText.repaint();
			allusersRadio.setEnabled(true);
			selectusersRadio.setEnabled(true);
			if (selectusersRadio.isSelected()) {
				selectusersPush.setEnabled(true);
				selectusersPush.requestFocus();
			}
			
		}else if (event.getSource().equals(allvendorsRadio)){
			selectvendorsPush.setEnabled(false);
		}else if (event.getSource().equals(selectvendorsRadio)){
			selectvendorsPush.setEnabled(true);
			selectvendorsPush.requestFocus();
		}else if (event.getSource().equals(allserversRadio)){
			selectserversPush.setEnabled(false);
		}else if (event.getSource().equals(selectserversRadio)){
			selectserversPush.setEnabled(true);
			selectserversPush.requestFocus();
		}		
		// The users and vendors select buttons follow the server pattern with categories 4 and 2;
		// they are separate if statements after the chain, so they are tested on every event.
		if (event.getActionCommand().equals(BltWindow.bltresource.getString("INCL_SELUSR_PSHBUT"))) {
			selectwindow =
				new SelectWindow(
						parent,
						this,
						4,
						30800,
						null);
			selectusersRadio.requestFocus();
			selectwindow.show();
				try {
					if(admjfltr.QueryAll(4) == 0) {
				        allusersRadio.setSelected(true);
						selectusersPush.setEnabled(false);
					} else {
						selectusersRadio.setSelected(true);
						selectusersPush.setEnabled(true);
						selectusersPush.requestFocus();						
				   }
			 } catch(ADMJAcoreException e) {
			  e.printStackTrace();
			 }
		}

		if (event.getActionCommand().equals(BltWindow.bltresource.getString("INCL_SELVND_PSHBUT"))) {
			selectwindow =
				new SelectWindow(
					parent,
					this,
					2,
					30801,
					null);
			selectvendorsRadio.requestFocus();
			selectwindow.show();
			try {
				if(admjfltr.QueryAll(2) == 0) {
					allvendorsRadio.setSelected(true);
					selectvendorsPush.setEnabled(false);
				} else {
					selectvendorsRadio.setSelected(true);
					selectvendorsPush.setEnabled(true);
					selectvendorsPush.requestFocus();						
				}

		} catch(ADMJAcoreException e) { 
			e.printStackTrace();
		}

	}

		if (event.getActionCommand().equals(BltWindow.bltresource.getString("INCL_INCOK_PSHBUT"))) {
			includOK();

		}
		// Cancel leaves the filter as the select dialogs stored it, and refreshes the parent if
		// they changed it.
		if (event.getActionCommand().equals(BltWindow.bltresource.getString("INCL_INCCAN_PSHBUT"))) {
			dispose();
			if (updatedAny)
				parent.refresh();
		}
		// Help only moves focus to OK here; showing the help comes from the enableHelpOnButton
		// call made in the constructor.
		if (event.getActionCommand().equals(BltWindow.bltresource.getString("INCL_INCHLP_PSHBUT"))) {
			oKPush.requestFocus();
		}
	}
	/**
	 * Enter, or O, C or H, clicks OK, Cancel or Help when that button holds focus; the three
	 * select buttons respond only to Enter. When none of the six has focus, Enter or O clicks OK.
	 */
	public void keyPressed(KeyEvent event) {

		// Get data from the JKeyEvent object
		int iKey = event.getKeyCode();

		// If iKey is CR and OK requested, click on OK button
		if (oKPush.hasFocus()) {
			if (iKey == KeyEvent.VK_ENTER || iKey == KeyEvent.VK_O) {
				oKPush.doClick();
			}
		} else if (cancelPush.hasFocus()) {
			if (iKey == KeyEvent.VK_ENTER || iKey == KeyEvent.VK_C) {
				cancelPush.doClick();
			}
		} else if (helpPush.hasFocus()) {
			if (iKey == KeyEvent.VK_ENTER || iKey == KeyEvent.VK_H) {
				helpPush.doClick();
			}
		} else if (selectserversPush.hasFocus()) {
			if (iKey == KeyEvent.VK_ENTER) {
				selectserversPush.doClick();
			}
		} else if (selectvendorsPush.hasFocus()) {
			if (iKey == KeyEvent.VK_ENTER) {
				selectvendorsPush.doClick();
			}
		} else if (selectusersPush.hasFocus()) {
			if (iKey == KeyEvent.VK_ENTER) {
				selectusersPush.doClick();
			}
		} else if (iKey == KeyEvent.VK_ENTER || iKey == KeyEvent.VK_O) {
			oKPush.doClick();
		}

	}
	/**
	 * Required by KeyListener; typed and released keys are ignored.
	 */
	public void keyTyped(KeyEvent e) {
	}
	public void keyReleased(KeyEvent e) {
	}

	/**
	 * Holds the most recently opened select window; each select button replaces it.
	 */
	private SelectWindow selectwindow;
	private String panelTitle;

	private Dimension size;

	private JPanel servers;
	private TitledBorder serversBorder;
	private JRadioButton allserversRadio, selectserversRadio;
	private JButton selectserversPush;
	private ButtonGroup group4;

	private JPanel products;
	private TitledBorder productsBorder;
	private JRadioButton allproductsRadio, usedproductsRadio;
	private ButtonGroup group1;

	private JLabel usersText;
	private JRadioButton allusersRadio, selectusersRadio;
	private ButtonGroup group2;
	private JButton selectusersPush;

	private JPanel vendors;
	private TitledBorder vendorsBorder;
	private JRadioButton allvendorsRadio, selectvendorsRadio;
	private JButton selectvendorsPush;
	private ButtonGroup group3;
	private JButton oKPush, cancelPush, helpPush;

	/**
	 * Each panel has its own layout and constraints pair: gridbag and ctrs for the button row, the
	 * others for their named groups.
	 */
	private GridBagLayout gridbag, gridbagProducts, gridbagVendors, gridbagservers;
	private GridBagConstraints ctrs, ctrsProducts, ctrsVendors, ctrsservers;

	private JPanel topPanel;
	private JPanel panel;
	private JPanel buttonPanel;

	private JScrollPane scrollpane;
}
