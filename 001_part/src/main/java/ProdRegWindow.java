/*
 * A modal dialog that collects customer details and a license count for a product being added from
 * an AddWindow, checks the input, then passes it to the AddWindow's view and writes the product
 * buffer to the database. The constructor builds two bordered GridBagLayout panels and a button
 * row inside a scroll pane, fills in the customer name from BltWindow, and registers the dialog as
 * action and key listener. Button clicks, Enter in an entry field and keys pressed on a focused
 * button all lead to prodRegOK or prodRegCancel. Cancelling or closing the window re-enables the
 * AddWindow's four buttons, while a successful OK shows the AddWindow again and calls its
 * addProductDone.
 */
import java.awt.Cursor;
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
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class ProdRegWindow extends JDialog implements ActionListener,
		KeyListener {
	ResourceBundle bltresource;
	JScrollPane Scrolling;

	/**
	 * Set to true by addtodb once the database add has been attempted, whether or not it
	 * succeeded.
	 */
	boolean goon = false;
	JPanel InternalPanel;
	/**
	 * Holds the message dialog most recently opened by prodRegOK.
	 */
	HelpDialog4 Hp4;

	private String panelTitle;
	private JPanel customerPanel;
	private TitledBorder customerGroup;
	private JLabel custnameText;
	private JLabel custcompText;
	private JLabel custaddrText;
	private JLabel custinfoText;
	private Field custnameEntry;
	private Field custcompEntry;
	private Field custaddrEntry;
	private Field custinfoEntry;
	private JPanel productPanel;
	private TitledBorder productGroup;
	private JLabel prodpurcText;
	private Field prodpurcEntry;
	private JButton OKPush;
	private JButton CancelPush;
	private JButton HelpPush;
	private Dimension size;
	/**
	 * Product buffer from the caller; addtodb passes it to addWindow.view.addToDB.
	 */
	private ADMJVPrd pADMJVPrd;
	private ADMJVPrd pADMJNewVPrd;
	/**
	 * License count parsed in prodRegOK; it reaches UpdateProductToAdd only when it lies between 1
	 * and 65535.
	 */
	private int iEnrolled;
	private boolean retryDone;
	/**
	 * Becomes true only after the license count has passed every check in prodRegOK.
	 */
	boolean executedImport = false;
	/**
	 * Chosen by the caller; when it equals 30224, all five entry fields are made read-only.
	 */
	int action;

	private ADMJView view;
	private ADMJSnap snap;
	private ADMJSvr pADMJSvr;
	private ADMJLicC concurrent;
	private ADMJLicD compound;
	private ADMJLicU useonce;
	private ADMJLicP perseat;

	private BltWindow bltWindow;

	AddWindow addWindow;

	/**
	 * The dialog is modal and owned by addWindow, so addWindow gets no input while it is shown;
	 * its caption comes from the PRODREG_WINDOW resource key.
	 */
	public ProdRegWindow(AddWindow addWindow, String title,
			BltWindow bltWindow, ADMJVPrd pADMJVPrd, int action) {

		// Modal dialog
		super(addWindow, BltWindow.bltresource.getString("PRODREG_WINDOW"),
				true);

		// Prevent default behaviour for 'X' and implement own
		this.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);

		//
		// Product buffer info
		//
		this.pADMJVPrd = pADMJVPrd;
		pADMJNewVPrd = null;

		InternalPanel = new JPanel();
		Scrolling = new JScrollPane();

		this.bltWindow = bltWindow;

		this.action = action;

		this.addWindow = addWindow;

		// The outer grid puts the customer panel and the product panel each on a full row, with
		// the three buttons side by side below them.
		GridBagLayout gbl = new GridBagLayout();
		InternalPanel.setLayout(gbl);

		GridBagConstraints gridBagCon = new GridBagConstraints();

		/*
		 * Add an event handler for the windowClosing event. If the user
		 * closes the window, re-enable the buttons of the originating
		 * window and dispose of this dialog.
		 */
		this.addWindowListener(new WindowAdapter() {

			// Closing through the title bar re-enables the same AddWindow buttons as
			// prodRegCancel, but leaves focus where it is.
			public void windowClosing(WindowEvent we) {
				addWindow.OKPush.setEnabled(true);
				addWindow.ImportPush.setEnabled(true);
				addWindow.CancelPush.setEnabled(true);
				addWindow.HelpPush.setEnabled(true);
				dispose();
			}
		});

		//
		// Customer panel
		//
		customerGroup = new TitledBorder(LineBorder.createGrayLineBorder(),
				BltWindow.bltresource.getString("PRODREG_CUSINF_GRPBOX"),
				TitledBorder.LEFT, TitledBorder.TOP);
		productGroup = new TitledBorder(LineBorder.createGrayLineBorder(),
				BltWindow.bltresource.getString("PRODREG_PRDINF_GRPBOX"),
				TitledBorder.LEFT, TitledBorder.TOP);

		customerPanel = new JPanel();
		customerPanel.setBorder(customerGroup);

		GridBagLayout gridBag3 = new GridBagLayout();
		customerPanel.setLayout(gridBag3);

		GridBagConstraints gridBag3Con = new GridBagConstraints();

		custnameText = new JLabel(BltWindow.bltresource
				.getString("PRODREG_CUSNAM_STATXT"));
		// The mnemonic is the first character of the matching _ACK resource string, so an empty
		// string there would make charAt throw while the dialog is being built.
		custnameText.setDisplayedMnemonic(BltWindow.bltresource.getString(
				"PRODREG_CUSNAM_STATXT_ACK").charAt(0));
		custnameEntry = new Field(30);
		custnameText.setLabelFor(custnameEntry);
		// Each row is built the same way: the label takes one cell with a 50-pixel left inset, and
		// the field uses REMAINDER to end the row, so the next label starts a new row.
		gridBag3Con.fill = GridBagConstraints.HORIZONTAL;
		gridBag3Con.gridwidth = 1;
		gridBag3Con.weighty = 0.5;
		gridBag3Con.anchor = GridBagConstraints.WEST;
		gridBag3Con.insets = new Insets(10, 50, 5, 0);
		gridBag3.setConstraints(custnameText, gridBag3Con);
		customerPanel.add(custnameText);
		// Enter in this field reaches actionPerformed, whose last branch turns it into a click on
		// OK.
		custnameEntry.addActionListener(this);

		gridBag3Con.gridwidth = GridBagConstraints.REMAINDER;
		gridBag3Con.insets = new Insets(10, 10, 5, 0);
		gridBag3.setConstraints(custnameEntry, gridBag3Con);
		// With action 30224 the field still shows its text, including the prefilled name, but
		// cannot be edited.
		if (this.action == 30224) {
			custnameEntry.setEditable(false);
		}
		customerPanel.add(custnameEntry);

		custcompText = new JLabel(BltWindow.bltresource
				.getString("PRODREG_CUSCOM_STATXT"));
		custcompText.setDisplayedMnemonic(BltWindow.bltresource.getString(
				"PRODREG_CUSCOM_STATXT_ACK").charAt(0));
		custcompEntry = new Field(30);
		custcompText.setLabelFor(custcompEntry);
		gridBag3Con.fill = GridBagConstraints.HORIZONTAL;
		gridBag3Con.gridwidth = 1;
		gridBag3Con.weighty = 0.5;
		gridBag3Con.anchor = GridBagConstraints.WEST;
		gridBag3Con.insets = new Insets(10, 50, 5, 0);
		gridBag3.setConstraints(custcompText, gridBag3Con);
		customerPanel.add(custcompText);
		custcompEntry.addActionListener(this);

		gridBag3Con.fill = GridBagConstraints.HORIZONTAL;
		gridBag3Con.gridwidth = GridBagConstraints.REMAINDER;
		gridBag3Con.weighty = 0.5;
		gridBag3Con.insets = new Insets(10, 10, 5, 0);
		gridBag3.setConstraints(custcompEntry, gridBag3Con);
		if (this.action == 30224) {
			custcompEntry.setEditable(false);
		}
		customerPanel.add(custcompEntry);

		custaddrText = new JLabel(BltWindow.bltresource
				.getString("PRODREG_CUSADD_STATXT"));
		custaddrText.setDisplayedMnemonic(BltWindow.bltresource.getString(
				"PRODREG_CUSADD_STATXT_ACK").charAt(0));
		custaddrEntry = new Field(30);
		custaddrText.setLabelFor(custaddrEntry);
		gridBag3Con.fill = GridBagConstraints.HORIZONTAL;
		gridBag3Con.gridwidth = 1;
		gridBag3Con.weighty = 0.5;
		gridBag3Con.anchor = GridBagConstraints.WEST;
		gridBag3Con.insets = new Insets(10, 50, 5, 0);
		gridBag3.setConstraints(custaddrText, gridBag3Con);
		customerPanel.add(custaddrText);
		custaddrEntry.addActionListener(this);

		gridBag3Con.fill = GridBagConstraints.HORIZONTAL;
		gridBag3Con.gridwidth = GridBagConstraints.REMAINDER;
		gridBag3Con.weighty = 0.5;
		gridBag3Con.insets = new Insets(10, 10, 5, 0);
		gridBag3.setConstraints(custaddrEntry, gridBag3Con);
		if (this.action == 30224) {
			custaddrEntry.setEditable(false);
		}
		customerPanel.add(custaddrEntry);

		custinfoText = new JLabel(BltWindow.bltresource
				.getString("PRODREG_CUSINF_STATXT"));
		custinfoText.setDisplayedMnemonic(BltWindow.bltresource.getString(
				"PRODREG_CUSINF_STATXT_ACK").charAt(0));
		custinfoEntry = new Field(30);
		custinfoText.setLabelFor(custinfoEntry);
		gridBag3Con.fill = GridBagConstraints.HORIZONTAL;
		gridBag3Con.gridwidth = 1;
		gridBag3Con.weighty = 0.5;
		gridBag3Con.anchor = GridBagConstraints.WEST;
		gridBag3Con.insets = new Insets(10, 50, 5, 0);
		gridBag3.setConstraints(custinfoText, gridBag3Con);
		customerPanel.add(custinfoText);
		custinfoEntry.addActionListener(this);

		gridBag3Con.fill = GridBagConstraints.HORIZONTAL;
		gridBag3Con.gridwidth = GridBagConstraints.REMAINDER;
		gridBag3Con.weighty = 0.5;
		gridBag3Con.insets = new Insets(10, 10, 5, 0);
		gridBag3.setConstraints(custinfoEntry, gridBag3Con);
		if (this.action == 30224) {
			custinfoEntry.setEditable(false);
		}
		customerPanel.add(custinfoEntry);

		// gridBagCon is reused for every outer component, so each later assignment only changes
		// the fields that component needs.
		gridBagCon.gridwidth = GridBagConstraints.REMAINDER;
		gridBagCon.insets = new Insets(10, 00, 0, 00);
		gbl.setConstraints(customerPanel, gridBagCon);
		InternalPanel.add(customerPanel);

		//
		// Product panel
		//
		productPanel = new JPanel();
		productPanel.setBorder(productGroup);

		GridBagLayout gridBag4 = new GridBagLayout();
		productPanel.setLayout(gridBag4);

		GridBagConstraints gridBag4Con = new GridBagConstraints();

		prodpurcText = new JLabel(BltWindow.bltresource
				.getString("PRODREG_PRDPUR_STATXT"));
		prodpurcText.setDisplayedMnemonic(BltWindow.bltresource.getString(
				"PRODREG_PRDPUR_STATXT_ACK").charAt(0));
		prodpurcEntry = new Field(30);
		prodpurcText.setLabelFor(prodpurcEntry);
		gridBag4Con.fill = GridBagConstraints.HORIZONTAL;
		gridBag4Con.gridwidth = 1;
		gridBag4Con.weighty = 0.5;
		gridBag4Con.anchor = GridBagConstraints.WEST;
		gridBag4Con.insets = new Insets(10, 50, 5, 0);
		gridBag4.setConstraints(prodpurcText, gridBag4Con);
		productPanel.add(prodpurcText);
		prodpurcEntry.addActionListener(this);

		gridBag4Con.gridwidth = GridBagConstraints.REMAINDER;
		// The product field uses a 35-pixel left inset where the customer fields use 10.
		gridBag4Con.insets = new Insets(10, 35, 5, 0);
		gridBag4.setConstraints(prodpurcEntry, gridBag4Con);
		if (this.action == 30224) {
			prodpurcEntry.setEditable(false);
		}
		productPanel.add(prodpurcEntry);

		gridBagCon.gridwidth = GridBagConstraints.REMAINDER;
		gridBagCon.insets = new Insets(10, 00, 10, 00);
		gbl.setConstraints(productPanel, gridBagCon);
		InternalPanel.add(productPanel);

		OKPush = new JButton(BltWindow.bltresource
				.getString("PRODREG_PRDOK_PSHBUT"));
		OKPush.setMnemonic(BltWindow.bltresource.getString(
				"PRODREG_PRDOK_PSHBUT_ACK").charAt(0));
		// The buttons take gridwidth 1 and anchor SOUTHWEST, and CancelPush and HelpPush inherit
		// the fill, insets and width set here for OKPush.
		gridBagCon.fill = GridBagConstraints.NONE;
		gridBagCon.weighty = 0.05;
		gridBagCon.gridwidth = 1;
		gridBagCon.anchor = GridBagConstraints.SOUTHWEST;
		gridBagCon.insets = new Insets(5, 5, 5, 5);
		gbl.setConstraints(OKPush, gridBagCon);
		InternalPanel.add(OKPush);
		OKPush.addActionListener(this);
		// The action command is the button's own resource label, so actionPerformed can tell the
		// buttons apart by comparing with the same strings.
		OKPush.setActionCommand(BltWindow.bltresource
				.getString("PRODREG_PRDOK_PSHBUT"));

		CancelPush = new JButton(BltWindow.bltresource
				.getString("PRODREG_PRDCAN_PSHBUT"));
		CancelPush.setMnemonic(BltWindow.bltresource.getString(
				"PRODREG_PRDCAN_PSHBUT_ACK").charAt(0));
		gridBagCon.weighty = 0.05;
		gridBagCon.anchor = GridBagConstraints.SOUTHWEST;
		gbl.setConstraints(CancelPush, gridBagCon);
		InternalPanel.add(CancelPush);
		CancelPush.addActionListener(this);
		CancelPush.setActionCommand(BltWindow.bltresource
				.getString("PRODREG_PRDCAN_PSHBUT"));

		HelpPush = new JButton(BltWindow.bltresource
				.getString("PRODREG_PRDHLP_PSHBUT"));
		HelpPush.setMnemonic(BltWindow.bltresource.getString(
				"PRODREG_PRDHLP_PSHBUT_ACK").charAt(0));

		// mainHB binds both the dialog's help key and the Help button to the topic B_dLroll, so
		// showing help is handled outside actionPerformed.
		BltWindow.mainHB.enableHelpKey(this.getRootPane(), "B_dLroll", null);
		BltWindow.mainHB.enableHelpOnButton(HelpPush, "B_dLroll", null);

		gridBagCon.weighty = 0.05;
		gridBagCon.anchor = GridBagConstraints.SOUTHWEST;
		gbl.setConstraints(HelpPush, gridBagCon);
		InternalPanel.add(HelpPush);
		HelpPush.addActionListener(this);
		HelpPush.setActionCommand(BltWindow.bltresource
				.getString("PRODREG_PRDHLP_PSHBUT"));

		// The form lives in the scroll pane's viewport, so it scrolls when the dialog is smaller
		// than the panels.
		Scrolling.getViewport().add(InternalPanel);
		getContentPane().add(Scrolling);

		// Size to 55% of the screen width and 50% of its height, centred
		size = Toolkit.getDefaultToolkit().getScreenSize();
		// For example, a 1920x1080 screen gives a 1056x540 dialog, which the next lines place at
		// (432, 270).
		setSize(new Float(size.width * 0.55).intValue(), new Float(
				size.height * 0.5).intValue());

		Dimension labelSize = this.getSize();
		setLocation((int) ((size.getWidth() - labelSize.getWidth()) / 2),
				(int) ((size.getHeight() - labelSize.getHeight()) / 2));

		// Set focus to the number of licenses field
		prodpurcEntry.requestFocus();
		// If the customer information cannot be read, only the stack trace is printed; the name
		// field stays empty and prodRegOK rejects the form until a name is typed.
		try {
			custnameEntry.setText(this.bltWindow.GetCustomerInformation());
		} catch (ADMJAcoreException e) {
			e.printStackTrace();
		}
		// Key listeners go on the dialog and on each button, so keyPressed sees keys while any of
		// them has focus.
		this.addKeyListener(this);
		OKPush.addKeyListener(this);
		CancelPush.addKeyListener(this);
		HelpPush.addKeyListener(this);
		this.validate();

	}

	/**
	 * Routes each event by comparing its action command with the localized button labels.
	 */
	public void actionPerformed(ActionEvent event) {

		if (event.getActionCommand().equals(
				BltWindow.bltresource.getString("PRODREG_PRDOK_PSHBUT"))) {
			prodRegOK();
		} else if (event.getActionCommand().equals(
				BltWindow.bltresource.getString("PRODREG_PRDCAN_PSHBUT"))) {
			prodRegCancel();
		} else if (event.getActionCommand().equals(
				BltWindow.bltresource.getString("PRODREG_PRDHLP_PSHBUT"))) {
			// Help is shown through the mainHB binding, so this branch only moves focus to OK.
			OKPush.requestFocus();
		} else {		
			// Any other event is acted on only if it came from a Field.
			if ( event.getSource() instanceof Field ) {
				// Enter in one of the Field instances acts as pressing OK
				OKPush.doClick();
				OKPush.requestFocus();
			} 			
		}
	}

	/**
	 * Runs on the caller's thread, because prodRegOK calls it directly. On failure it shows the
	 * error modally and sets addWindow.duplicate; in both cases it sets goon.
	 */
	public synchronized void addtodb() {
		try {
			addWindow.view.addToDB(pADMJVPrd);
			System.out.println("addToDB in thread OK\n");
		} catch (ADMJAcoreException err1) {
			System.out.println("addtodb error");
			new HelpDialog4(this, err1.getMessage(), true).setVisible(true);

			addWindow.duplicate = true;

		}
		goon = true;
	}

	/**
	 * Checks run in a fixed order: empty name gives 10105, empty count gives 10700, non-numeric
	 * count gives 10701, and a count outside 1..65535 gives 10709. Only when all checks pass is
	 * the product updated and added.
	 */
	public void prodRegOK() {
		if (custnameEntry.getText().trim().equals("")) {
			System.out.println("campo name vuoto");
			Hp4 = new HelpDialog4(this, "ADM-10105: "
					+ BltWindow.msgadmresource.getString("10105"), true);
			Hp4.setVisible(true);

		} else if (prodpurcEntry.getText().trim().equals("")) {
			System.out.println("campo Number of licenses vuoto");
			Hp4 = new HelpDialog4(this, "ADM-10700: "
					+ BltWindow.msgadmresource.getString("10700"), true);
			Hp4.setVisible(true);
		} else {
			try {
				// The text is trimmed before parsing, so " 5" is accepted, while "abc" and "12.5"
				// throw here and show 10701.
				iEnrolled = Integer.parseInt(prodpurcEntry.getText().trim());
				System.out.println("iEnrolled " + iEnrolled);
				// 0xFFFF is 65535, so 65535 is accepted and 65536 is rejected.
				if (iEnrolled > 0xFFFF) {
					System.out.println(">65535");
					Hp4 = new HelpDialog4(this, "ADM-10709: "
							+ BltWindow.msgadmresource.getString("10709"),
							true);
					Hp4.setVisible(true);

				} else if (iEnrolled <= 0) {
					System.out.println("<=0");
					Hp4 = new HelpDialog4(this, "ADM-10709: "
							+ BltWindow.msgadmresource.getString("10709"),
							true);
					Hp4.setVisible(true);
				}

				else {
					System.out.println("okpush");
					executedImport = true;
					System.out.println("custcomp " + custcompEntry.getText());
					// Text values are passed untrimmed, together with the server currently
					// selected in the AddWindow. If this call throws ADMJAcoreException, the
					// dialog stays open with its buttons still enabled.
					addWindow.view.UpdateProductToAdd(iEnrolled, custnameEntry
							.getText(), custcompEntry.getText(),
							custaddrEntry.getText(), custinfoEntry.getText(),
							(String) addWindow.serverNameCombo.getSelectedItem());
					// The buttons are disabled and a wait cursor is shown only for the length of
					// the synchronous addtodb call.
					OKPush.setEnabled(false);
					CancelPush.setEnabled(false);
					HelpPush.setEnabled(false);
					addWindow.setCursor(Cursor
							.getPredefinedCursor(Cursor.WAIT_CURSOR));
					addtodb();
					addWindow.setCursor(Cursor
							.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
					// addtodb handles its own errors, so this closing sequence runs after both a
					// successful and a failed add; addWindow.duplicate tells the two cases apart.
					prodregAddDone();
					this.dispose();
					addWindow.show();
					addWindow.addProductDone();
				}

			} catch (NumberFormatException err) {

				System.out.println("Solo valori numerici");
				Hp4 = new HelpDialog4(this, "ADM-10701: "
						+ BltWindow.msgadmresource.getString("10701"), true);
				Hp4.setVisible(true);
			} catch (ADMJAcoreException exc) {
				System.out.println("error.getMessage() " + exc.getMessage());
				Hp4 = new HelpDialog4(this, exc.getMessage(), true);
				Hp4.setVisible(true);
			}

		}

	}

	/**
	 * Closes the dialog, re-enables all four AddWindow buttons and moves focus to its Import
	 * button.
	 */
	public void prodRegCancel() {
		this.dispose();
		addWindow.OKPush.setEnabled(true);
		addWindow.ImportPush.setEnabled(true);
		addWindow.CancelPush.setEnabled(true);
		addWindow.HelpPush.setEnabled(true);
		addWindow.ImportPush.requestFocus();
	}

	/**
	 * Re-enables this dialog's buttons after prodRegOK had disabled them around the add.
	 */
	public void prodregAddDone() {
		OKPush.setEnabled(true);
		CancelPush.setEnabled(true);
		HelpPush.setEnabled(true);
	}

	/**
	 * Reacts only while a button has focus, to Enter or that button's letter (O, C or H). OK and
	 * Cancel are called directly; Help uses doClick so the button's listeners run, including the
	 * mainHB help binding.
	 */
	public void keyPressed(KeyEvent event) {
		int key = event.getKeyCode();
		if (OKPush.hasFocus()) {
			if ((key == KeyEvent.VK_ENTER) ||
			    (key == KeyEvent.VK_O)) {
				prodRegOK();
			}
		} else if (CancelPush.hasFocus()) {
			if ((key == KeyEvent.VK_ENTER) ||
			    (key == KeyEvent.VK_C)) {
				prodRegCancel();
			}
		} else if (HelpPush.hasFocus()) {
			// Generate help window
			if ((key == KeyEvent.VK_ENTER) ||
			    (key == KeyEvent.VK_H)) {
				HelpPush.doClick();
			}
		}
	}

	/**
	 * Only key presses matter here; this method and keyTyped are empty because the KeyListener
	 * interface requires them.
	 */
	public void keyReleased(KeyEvent event) {
	}

	public void keyTyped(KeyEvent event) {
	}

}
