/*
 * Shows a modal dialog for editing a license reservation: a license count, user, group and node
 * identifiers, and an expiration date and time picked with five spin buttons. The integer id
 * selects the mode. With 1906 the license row is hidden and the fields start from the values held
 * by licC; otherwise the date starts at the current time. Pressing OK runs actionPerformed, which
 * validates the count in mode 1908, then DoUpdate, which calls doAction to check the date and
 * write it through product.UpdateDB. On success the parent ConcurrWindow is flagged and refreshed
 * and the dialog disposes itself; each validation failure that shows an error dialog also
 * re-enables the OK button so the user can retry.
 */
import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class PulSettingsWindow extends JDialog implements ActionListener {

	ResourceBundle bltresource;

	private JLabel licensesText, nameText, groupText, nodeIDText, expirationTimeText, expirationTimeText1, yearText, monthText, dayText, hourText, minuteText;
	private JTextField licensesEntry, nameEntry, groupEntry, nodeIDEntry, expirationTimeEntry;
	private JSpinButton yearEntry, monthEntry, dayEntry, hourEntry, minuteEntry;
	private JButton OKPush, CancelPush, HelpPush;

	BltWindow bltWindow;
	/**
	 * Window that receives the outcome: its okExecuted and reserved fields are set here and
	 * CheckPulUpdate is called after a successful write.
	 */
	ConcurrWindow parent;
	GregorianCalendar fromdate;
	DetailsWindow detailswindow;
	Dimension size;
	/**
	 * Mode selector: only 1906 and 1908 change behaviour, and for any other value doAction writes
	 * nothing yet still returns true.
	 */
	int id;
	ADMJLicC licC;
	ADMJVPrd product;
	private Calendar newdate;
	/**
	 * License count passed to UpdateDB: parsed from the text field in mode 1908, taken from licC's
	 * current concurrent licenses in mode 1906.
	 */
	private int licensesApp;
	GregorianCalendar tempDate;
	/**
	 * Captured only in mode 1906 so DoUpdate can skip the write when nothing changed; they stay
	 * null in the other mode.
	 */
	String oldUser, oldGroup, oldNode;
	/**
	 * Milliseconds (licC's seconds times 1000), so it is comparable with Date.getTime().
	 */
	long oldExpDate;
	String oldExpTime;
	
	/**
	 * The dialog is owned by detailswindow and modal, so the code that calls setVisible on it
	 * waits until it is disposed.
	 */
	public PulSettingsWindow(ConcurrWindow parent, DetailsWindow detailswindow, int id, ADMJLicC licC, ADMJVPrd product) {
		super(detailswindow, BltWindow.bltresource.getString("PULSET_WINDOW"), true);

		this.parent = parent;
		this.detailswindow = detailswindow;
		// getBounds(null) returns the parent's position in its container; zeroing x and y moves
		// the rectangle into the parent's own coordinates, so paintImmediately redraws the whole
		// parent before the dialog is built.
		Rectangle rect = parent.getBounds(null);
		rect.x = 0;
		rect.y = 0;
		parent.paintImmediately(rect);
		detailswindow.repaint();
		
		this.id=id;
		this.licC=licC;
		this.product=product;

		size = Toolkit.getDefaultToolkit().getScreenSize();

		GridBagLayout gb = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();

		getContentPane().setLayout(new BorderLayout());

		JPanel temp1 = new JPanel();
		temp1.setLayout(gb);

		licensesText = new JLabel(BltWindow.bltresource.getString("PULSET_LICENSES_STATXT"));
		licensesText.setDisplayedMnemonic(BltWindow.bltresource.getString("PULSET_LICENSES_STATXT_ACK").charAt(0));
		licensesEntry = new JTextField(20);
		licensesText.setLabelFor(licensesEntry);
		// One GridBagConstraints object is mutated throughout: each label gets gridwidth 1 and
		// each field REMAINDER, which ends the row, so every label and field pair forms one row.
		gbc.insets = new Insets(20, 10, 5, 0);
		gbc.gridwidth = 1;
		gbc.anchor = GridBagConstraints.WEST;
		gb.setConstraints(licensesText, gbc);
		temp1.add(licensesText);
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.insets = new Insets(20, 10, 5, 10);
		gb.setConstraints(licensesEntry, gbc);
		temp1.add(licensesEntry);

		nameText = new JLabel(BltWindow.bltresource.getString("PULSET_USERID_STATXT"));
		nameText.setDisplayedMnemonic(BltWindow.bltresource.getString("PULSET_USERID_STATXT_ACK").charAt(0));
		nameEntry = new JTextField(30);
		nameText.setLabelFor(nameEntry);
		gbc.gridwidth = 1;
		// In mode 1906 the license row is made invisible, and the name row gets a 40-pixel top gap
		// instead of 5.
		if(this.id==1906)
			gbc.insets = new Insets(40, 10, 5, 0);
		else
			gbc.insets = new Insets(5, 10, 5, 0);
		gb.setConstraints(nameText, gbc);
		temp1.add(nameText);
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		if(this.id==1906)
			gbc.insets = new Insets(40, 10, 5, 10);
		else
			gbc.insets = new Insets(5, 10, 5, 10);
		gb.setConstraints(nameEntry, gbc);
		temp1.add(nameEntry);

		groupText = new JLabel(BltWindow.bltresource.getString("PULSET_GROUPID_STATXT"));
		groupText.setDisplayedMnemonic(BltWindow.bltresource.getString("PULSET_GROUPID_STATXT_ACK").charAt(0));
		groupEntry = new JTextField(30);
		groupText.setLabelFor(groupEntry);
		gbc.gridwidth = 1;
		gbc.insets = new Insets(5, 10, 5, 0);
		gb.setConstraints(groupText, gbc);
		temp1.add(groupText);
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.insets = new Insets(5, 10, 5, 10);
		gb.setConstraints(groupEntry, gbc);
		temp1.add(groupEntry);

		nodeIDText = new JLabel(BltWindow.bltresource.getString("PULSET_NODEID_STATXT"));
		nodeIDText.setDisplayedMnemonic(BltWindow.bltresource.getString("PULSET_NODEID_STATXT_ACK").charAt(0));
		nodeIDEntry = new JTextField(30);
		nodeIDText.setLabelFor(nodeIDEntry);
		gbc.gridwidth = 1;
		// The 30-pixel bottom gap on the node row separates the text fields from the date grid
		// added below.
		gbc.insets = new Insets(5, 10, 30, 0);
		gb.setConstraints(nodeIDText, gbc);
		temp1.add(nodeIDText);
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.insets = new Insets(5, 10, 30, 10);
		gb.setConstraints(nodeIDEntry, gbc);
		temp1.add(nodeIDEntry);

		JPanel temp2 = new JPanel();
		temp2.setLayout(new BorderLayout());
		temp2.add(temp1, BorderLayout.CENTER);

		JPanel temp3 = new JPanel();
		// GridLayout fills cells row by row, so the add order further down puts six labels on the
		// top row and the expiration caption plus five spinners on the bottom row, each spinner
		// under its own label.
		temp3.setLayout(new GridLayout(2, 6));

		expirationTimeText = new JLabel("   " + BltWindow.bltresource.getString("PULSET_TODATE_STATXT"));
		expirationTimeText.setVerticalAlignment(SwingConstants.BOTTOM);
		expirationTimeText1 = new JLabel("   " + BltWindow.bltresource.getString("PULSET_TODATE_STATXT1"));
		expirationTimeText1.setVerticalAlignment(SwingConstants.TOP);

		yearText = new JLabel(BltWindow.bltresource.getString("PULSET_FRMYEA_STATXT"));
		yearText.setDisplayedMnemonic(BltWindow.bltresource.getString("PULSET_FRMYEA_STATXT_ACK").charAt(0));
		yearText.setHorizontalAlignment(SwingConstants.CENTER);
		yearText.setVerticalAlignment(SwingConstants.BOTTOM);
		monthText = new JLabel(BltWindow.bltresource.getString("PULSET_FRMMON_STATXT"));
		monthText.setDisplayedMnemonic(BltWindow.bltresource.getString("PULSET_FRMMON_STATXT_ACK").charAt(0));
		monthText.setHorizontalAlignment(SwingConstants.CENTER);
		monthText.setVerticalAlignment(SwingConstants.BOTTOM);
		dayText = new JLabel(BltWindow.bltresource.getString("PULSET_FRMDAY_STATXT"));
		dayText.setDisplayedMnemonic(BltWindow.bltresource.getString("PULSET_FRMDAY_STATXT_ACK").charAt(0));
		dayText.setHorizontalAlignment(SwingConstants.CENTER);
		dayText.setVerticalAlignment(SwingConstants.BOTTOM);
		hourText = new JLabel(BltWindow.bltresource.getString("PULSET_FRMHOU_STATXT"));
		hourText.setDisplayedMnemonic(BltWindow.bltresource.getString("PULSET_FRMHOU_STATXT_ACK").charAt(0));
		hourText.setHorizontalAlignment(SwingConstants.CENTER);
		hourText.setVerticalAlignment(SwingConstants.BOTTOM);
		minuteText = new JLabel(BltWindow.bltresource.getString("PULSET_FRMMIN_STATXT"));
		minuteText.setDisplayedMnemonic(BltWindow.bltresource.getString("PULSET_FRMMIN_STATXT_ACK").charAt(0));
		minuteText.setHorizontalAlignment(SwingConstants.CENTER);
		minuteText.setVerticalAlignment(SwingConstants.BOTTOM);

		yearEntry = new JSpinButton(this);
		yearText.setLabelFor(yearEntry);
		yearEntry.setRange(2000, 2100);
		yearEntry.setPreferredSize(new Dimension(15, 60));
		monthEntry = new JSpinButton(this);
		monthText.setLabelFor(monthEntry);
		monthEntry.setPreferredSize(new Dimension(15, 60));
		dayEntry = new JSpinButton(this);
		dayText.setLabelFor(dayEntry);
		dayEntry.setPreferredSize(new Dimension(15, 60));
		hourEntry = new JSpinButton(this);
		hourText.setLabelFor(hourEntry);
		hourEntry.setPreferredSize(new Dimension(15, 60));
		minuteEntry = new JSpinButton(this);
		minuteText.setLabelFor(minuteEntry);
		minuteEntry.setPreferredSize(new Dimension(15, 60));

		if(this.id==1906)
		{
			licensesText.setVisible(false);
			licensesEntry.setVisible(false);

			nameEntry.setText(licC.getPulResUserId());
			groupEntry.setText(licC.getPulResGroupId());
			nodeIDEntry.setText(licC.getPulResNodeId());
			// The stored expiration is treated as seconds since the epoch and multiplied by 1000
			// for Date, e.g. 1,900,000,000 s becomes 1,900,000,000,000 ms.
			long lto=licC.getConcurrExpDate();
			newdate=new GregorianCalendar();
			newdate.setTime(new Date(lto*1000));
			
			oldUser= licC.getPulResUserId();
			oldGroup= licC.getPulResGroupId();
			oldNode= licC.getPulResNodeId();
			oldExpDate= lto*1000;
		}
		else
		{
			newdate = new GregorianCalendar();
			newdate.setTime(new Date());
		}
		
		// Calendar.MONTH is zero-based, so March (2) is shown as 3; doAction subtracts 1 again
		// when it builds the date.
		yearEntry.setValue(newdate.get(Calendar.YEAR));
		monthEntry.setValue(Integer.toString(newdate.get(Calendar.MONTH) + 1));
		dayEntry.setValue(Integer.toString(newdate.get(Calendar.DAY_OF_MONTH)));
		hourEntry.setValue(Integer.toString(newdate.get(Calendar.HOUR_OF_DAY)));
		minuteEntry.setValue(Integer.toString(newdate.get(Calendar.MINUTE)));
		yearEntry.setRange(2000, 2100);
		monthEntry.setRange(1, 12);
		dayEntry.setRange(1, 31);
		hourEntry.setRange(0, 23);
		minuteEntry.setRange(0, 59);

		temp3.add(expirationTimeText);
		temp3.add(yearText);
		temp3.add(monthText);
		temp3.add(dayText);
		temp3.add(hourText);
		temp3.add(minuteText);
		temp3.add(expirationTimeText1);
		temp3.add(yearEntry);
		temp3.add(monthEntry);
		temp3.add(dayEntry);
		temp3.add(hourEntry);
		temp3.add(minuteEntry);

		temp2.add(temp3, BorderLayout.SOUTH);

		getContentPane().add(temp2, BorderLayout.CENTER);

		// The button panel reuses the same GridBagLayout; it keeps constraints per component, so
		// the two panels do not interfere.
		JPanel temp4 = new JPanel();
		temp4.setLayout(gb);

		OKPush = new JButton(BltWindow.bltresource.getString("PULSET_OK_PSHBUT"));
		OKPush.setMnemonic(BltWindow.bltresource.getString("PULSET_OK_PSHBUT_ACK").charAt(0));
		gbc.fill = GridBagConstraints.NONE;
		gbc.weighty = 0.05;
		gbc.gridwidth = 1;
		gbc.anchor = GridBagConstraints.SOUTHWEST;
		gbc.insets = new Insets(30, 5, 30, 5);
		gb.setConstraints(OKPush, gbc);
		temp4.add(OKPush);
		OKPush.addActionListener(this);

		CancelPush = new JButton(BltWindow.bltresource.getString("PULSET_CAN_PSHBUT"));
		CancelPush.setMnemonic(BltWindow.bltresource.getString("PULSET_CAN_PSHBUT_ACK").charAt(0));
		gbc.weighty = 0.05;
		gbc.anchor = GridBagConstraints.SOUTHWEST;
		gb.setConstraints(CancelPush, gbc);
		temp4.add(CancelPush);
		CancelPush.addActionListener(this);

		HelpPush = new JButton(BltWindow.bltresource.getString("PULSET_HLP_PSHBUT"));
		HelpPush.setMnemonic(BltWindow.bltresource.getString("PULSET_HLP_PSHBUT_ACK").charAt(0));
		// Help is wired through mainHB to both the key and the button with topic "B_sRusr", which
		// is why actionPerformed has no branch for HelpPush.
		BltWindow.mainHB.enableHelpKey(this.getRootPane(), "B_sRusr", null);
		BltWindow.mainHB.enableHelpOnButton(HelpPush, "B_sRusr", null);
		gbc.weighty = 0.05;
		gbc.anchor = GridBagConstraints.SOUTHWEST;
		gb.setConstraints(HelpPush, gbc);
		temp4.add(HelpPush);
		HelpPush.addActionListener(this);

		setResizable(false);

		getContentPane().add(temp4, BorderLayout.SOUTH);

		pack();

		Dimension dim = getSize();
		// Centering must follow pack(), which fixes the size; e.g. a 1920x1080 screen and a
		// 600x400 dialog give location (660, 340).
		this.setLocation((int) ((size.getWidth() - dim.getWidth()) / 2), (int) ((size.getHeight() - dim.getHeight()) / 2));
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);

	}

	/**
	 * Called with true for mode 1906, which writes only if a value changed, and with false
	 * otherwise, which always attempts the write.
	 */
	public void DoUpdate(boolean expirationDate) {

		if (expirationDate == true) {
			// Any blank spinner rejects the input with ADM-10107 before a date is built.
			if (monthEntry.Getvalue().trim().equals("") == true || dayEntry.Getvalue().trim().equals("") == true
					|| yearEntry.Getvalue().trim().equals("") == true || hourEntry.Getvalue().trim().equals("") == true
					|| minuteEntry.Getvalue().trim().equals("") == true) {

				setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				new HelpDialog4(this, "ADM-10107: " + BltWindow.msgadmresource.getString("10107"), true).setVisible(true);
				OKPush.setEnabled(true);

			} else {

				// lto1 is built only to compare against oldExpDate in the change check below;
				// doAction builds the date it actually writes.
				GregorianCalendar lto1 = new GregorianCalendar(yearEntry.GetValue() - 1900, monthEntry.GetValue() - 1, dayEntry.GetValue(), hourEntry.GetValue(),
						minuteEntry.GetValue());
				System.out.println("expiration time: " + yearEntry.GetValue() + monthEntry.GetValue() + dayEntry.GetValue() + hourEntry.GetValue()
						+ minuteEntry.GetValue());
				System.out.println("expiration time in millis " + lto1.getTime().getTime());
				
				// Only write when one of the values differs from the loaded ones
				if(nameEntry.getText().equals(oldUser)==false || groupEntry.getText().equals(oldGroup)==false ||
						nodeIDEntry.getText().equals(oldNode)==false || lto1.getTime().getTime()!=oldExpDate)
				{
					// On failure doAction has already shown the error and re-enabled OK, so no
					// else branch is needed here.
					if (doAction() == true) {
						parent.okExecuted = true;
						// An empty string is passed because the license field is hidden in this
						// mode.
						parent.CheckPulUpdate("");
						new HelpDialog4(this, "ADM-10761: " + BltWindow.msgadmresource.getString("10761"), false).setVisible(true);
	
						dispose();
					}
				}

			}
		} else {
			if (doAction() == true) {
				parent.okExecuted = true;
				// Mode 1908 hands the trimmed count text to the parent for its refresh.
				parent.CheckPulUpdate(licensesEntry.getText().trim());

				// The success notice is non-modal (false), so dispose() follows without waiting
				// for the user.
				new HelpDialog4(this, "ADM-10761: " + BltWindow.msgadmresource.getString("10761"), false).setVisible(true);

				dispose();
			} else {
				OKPush.setEnabled(true);
			}
		}

	}

	/**
	 * Buttons are told apart by action command, which for a JButton defaults to its text, so these
	 * comparisons use the same resource strings as the button labels.
	 */
	public void actionPerformed(ActionEvent ae) {

		if (ae.getActionCommand().equals(BltWindow.bltresource.getString("PULSET_OK_PSHBUT"))) {

			// Disabled so a second press cannot start another update while this one is handled.
			OKPush.setEnabled(false);

			// Count checks run in order: blank gives 10726, non-numeric 10727, above 65535 10709,
			// zero or negative 10726; e.g. "70000" gives 10709, "-3" gives 10726 and "abc" gives
			// 10727.
			if (this.id == 1908) {
				try {

					if (licensesEntry.getText().trim().equals("") == true) {
						new HelpDialog4(this, "ADM-10726: " + BltWindow.msgadmresource.getString("10726"), true).setVisible(true);
						OKPush.setEnabled(true);
						return;
					}
					licensesApp = Integer.parseInt(licensesEntry.getText());
					parent.reserved = licensesApp;
					if (licensesApp > 65535) {
						System.out.println(">65535");
						new HelpDialog4(this, "ADM-10709: " + BltWindow.msgadmresource.getString("10709"), true).setVisible(true);
						OKPush.setEnabled(true);
						return;
					}

					if (licensesApp <= 0) {
						System.out.println("<=0");
						new HelpDialog4(this, "ADM-10726: " + BltWindow.msgadmresource.getString("10726"), true).setVisible(true);
						OKPush.setEnabled(true);
						return;
					}

				} catch (NumberFormatException nfe) {
					System.out.println("Solo valori numerici");
					new HelpDialog4(this, "ADM-10727: " + BltWindow.msgadmresource.getString("10727"), true).setVisible(true);
					OKPush.setEnabled(true);
					return;
				}

				// A group name longer than 31 characters only shows a non-modal notice quoting its
				// first 31 characters; processing continues.
				if (groupEntry.getText().length() > 31) {
					MessageFormat messageform= new MessageFormat(BltWindow.msgadmresource.getString("10953"));
					String message= messageform.format(new Object []{groupEntry.getText().substring(0, 31)});
					new HelpDialog4(this, "ADM-10953: " + message, false).setVisible(true);
				}
			}

			if (this.id == 1906) {
				// Mode 1906 has no count field, so the existing count from licC is sent back
				// unchanged.
				licensesApp = Integer.parseInt(licC.getConcurrConcurrLicenses());
				DoUpdate(true);
			} else
				DoUpdate(false);

		} else if (ae.getActionCommand().equals(BltWindow.bltresource.getString("PULSET_CAN_PSHBUT"))) {
			// Cancel clears okExecuted so the parent can tell no update happened.
			parent.okExecuted = false;
			System.out.println("Cancel pressed");
			dispose();
		}
	}

	/**
	 * Returns true after a successful write, or when id matches neither mode, and false after
	 * showing an error dialog.
	 */
	public boolean doAction() {
		int year = 0;
		int month = 0;
		int day = 0;
		int hour = 0;
		int minute = 0;

		if (monthEntry.Getvalue().trim().equals("") == true || dayEntry.Getvalue().trim().equals("") == true || yearEntry.Getvalue().trim().equals("") == true
				|| hourEntry.Getvalue().trim().equals("") == true || minuteEntry.Getvalue().trim().equals("") == true) {

			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			new HelpDialog4(this, "ADM-10107: " + BltWindow.msgadmresource.getString("10107"), true).setVisible(true);
			OKPush.setEnabled(true);
			return false;

		} else {
			try {
				
				// GetValue yields ints; a value that cannot be parsed lands in the
				// NumberFormatException handler with ADM-10727.
				year=yearEntry.GetValue();
				month=monthEntry.GetValue();
				day=dayEntry.GetValue();
				hour=hourEntry.GetValue();
				minute=minuteEntry.GetValue();
				
				System.out.println("expiration time: " + yearEntry.GetValue() + monthEntry.GetValue() + dayEntry.GetValue() + hourEntry.GetValue()
						+ minuteEntry.GetValue());
				
			} catch (NumberFormatException nfe) {
				System.out.println("Solo valori numerici");
				new HelpDialog4(this, "ADM-10727: " + BltWindow.msgadmresource.getString("10727"), true).setVisible(true);
				OKPush.setEnabled(true);
				return false;
			}

			// A date in the chosen month, used to find how many days that month has
			fromdate = new GregorianCalendar();
			// The deprecated Date constructor takes the year minus 1900 and a zero-based month;
			// day 10 is valid in every month, so only the month and year decide the maximum.
			fromdate.setTime(new Date(year - 1900, month - 1, 10));
			

			// E.g. year 2024, month 2: fromdate is 10 Feb 2024, its actual maximum is 29, so day
			// 30 is rejected with ADM-10107, as are months outside 1–12 and hours outside 0–23.
			if ((day > fromdate.getActualMaximum(Calendar.DAY_OF_MONTH)) || month < 1 || month > 12 || day < 1 || day > 31 || hour < 0 || hour > 23) {

				setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				new HelpDialog4(this, "ADM-10107: " + BltWindow.msgadmresource.getString("10107"), true).setVisible(true);
				OKPush.setEnabled(true);
				return false;
			}

			// Here the full year and a zero-based month are used, in the default time zone.
			tempDate = new GregorianCalendar(year, month - 1, day, hour, minute);
			System.out.println(" Data : "+tempDate.getTime().toString());
			
			
			// Milliseconds are divided down to whole seconds, e.g. 1,000,000,000,123 ms becomes
			// 1,000,000,000; a result of -1 is mapped to 0.
			long lto = tempDate.getTime().getTime() / 1000;

				if (lto == -1)
					lto = 0;

			try {
				System.out.println("prima del metodo nativo");
				System.out.println("lto " + lto);
				System.out.println("licensesApp " + licensesApp);
				System.out.println("mnameEntry " + nameEntry.getText());

				// Both modes make the same call except the second argument, 2 for 1906 and 0 for
				// 1908; other ids skip the write.
				switch (this.id) {
				case 1906:
					product.UpdateDB(product.ViewProduct(), 2, 0L, false, false, false, false, false, false, false, 0, 0, 0, licC.Lic(), nameEntry.getText(),
							groupEntry.getText(), nodeIDEntry.getText(), licensesApp, (long) lto, null, 0);
					break;
				case 1908:
					product.UpdateDB(product.ViewProduct(), 0, 0L, false, false, false, false, false, false, false, 0, 0, 0, licC.Lic(), nameEntry.getText(),
							groupEntry.getText(), nodeIDEntry.getText(), licensesApp, (long) lto, null, 0);
					break;
				default:
					break;
				}

				System.out.println("DOPO IL METODO NATIVO");

			} catch (ADMJAcoreException ex) {
				System.out.println("ADMJAcoreException");
				new HelpDialog4(this, ex.getMessage(), true).setVisible(true);
				OKPush.setEnabled(true);
				return false;
			}
		}

		return true;

	}
}
