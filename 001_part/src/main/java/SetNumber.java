/*
 * Asks for one whole number in a modal dialog whose purpose depends on its owner: a license count
 * for a DistributeWindow, or a stress threshold from 1 to 100 for an ActiveServersWindow. The
 * owner's type picks the title, label, help topic and the checks done on OK in actionPerformed. A
 * valid license count is pushed into the DistributeWindow at once, while a changed threshold is
 * stored in activeWnd.newThreshold and flagged for isChanged, which the caller reads once the
 * dialog is gone. Invalid input shows an ADM message and keeps the dialog open.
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
import java.text.MessageFormat;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

public class SetNumber extends JDialog implements ActionListener, KeyListener
{
	Field textfield;

	private JLabel label;
	private JButton okPush;
	private JButton cancelPush;
	private JButton helpPush;

	private JLabel pagesText;
	private JPanel p1;
	private JPanel p2;
	/**
	 * Last value parsed from the text field.
	 */
	int app;
	GridBagLayout gridbag ;
	GridBagConstraints ctrs;
	GridBagLayout gridbag2;
	GridBagConstraints ctrs2;
	MessageFormat fmt;
	/**
	 * Set only when the owner is a DistributeWindow; actionPerformed uses its being non-null to
	 * pick the license checks.
	 */
	DistributeWindow distributeWnd;
	// tells actionPerformed which window opened the dialog
	ActiveServersWindow activeWnd;
	/**
	 * Threshold shown on open; OK with this same value closes without setting changed.
	 */
	private int oldNumber;
	/**
	 * Becomes true only when OK accepts a threshold different from oldNumber.
	 */
	boolean changed = false;



	public SetNumber(JDialog arg, int x) {
		super(arg, true);
		// The owner must be one of these two types: label is created only in these branches and is
		// used unconditionally below.
		if (arg instanceof DistributeWindow)
		{
			setTitle( BltWindow.bltresource.getString("LICENSES_WINDOW"));
			label = new JLabel(BltWindow.bltresource.getString("LICENSES_LICNEW_STATXT"));
			label.setDisplayedMnemonic(BltWindow.bltresource.getString("LICENSES_LICNEW_STATXT_ACK").charAt(0));

			distributeWnd =(DistributeWindow) arg;
		}
		else if (arg instanceof ActiveServersWindow) {
			setTitle(BltWindow.bltresource.getString("STRESS_THRESHOLD_WINDOW"));
			label = new JLabel(BltWindow.bltresource.getString("STRESS_THRESHOLD_STATXT"));
			label.setDisplayedMnemonic(BltWindow.bltresource.getString("STRESS_THRESHOLD_STATXT_ACK").charAt(0));
			activeWnd =(ActiveServersWindow) arg;
			oldNumber = x;
		}
		
		Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
		// Sized to 25% by 17% of the screen, truncated: 1920x1080 gives 480x183, which the next
		// lines center at (720, 448).
		setSize(new Float(.25 * dim.width).intValue(), new Float(.17 * dim.height).intValue());
		Dimension dialogSize = this.getSize();
		setLocation((int) ((dim.getWidth() - dialogSize.getWidth()) / 2), (int) ((dim.getHeight() - dialogSize.getHeight()) / 2));

		setDefaultCloseOperation( WindowConstants.DISPOSE_ON_CLOSE );


		p1 = new JPanel();   
		gridbag = new GridBagLayout();
		ctrs = new GridBagConstraints();
		p1.setLayout(gridbag);

		// Threshold mode pre-fills the current value; license mode starts empty.
		if (activeWnd != null)
			textfield = new Field(Integer.toString(oldNumber), 20);
		else textfield = new Field("", 20);	

		textfield.setCaretPosition(0);
		label.setLabelFor(textfield);	
		ctrs.anchor = GridBagConstraints.WEST;

		ctrs.insets = new Insets(20,5,0,5);

		ctrs.gridwidth = 1;
		ctrs.weighty = 0.1;
		gridbag.setConstraints(label, ctrs);
		p1.add(label);

		ctrs.anchor = GridBagConstraints.NORTH;
		ctrs.fill = GridBagConstraints.BOTH;
		// REMAINDER ends the row, so the field takes the rest of the label's row and, with weightx
		// 1, all the spare width.
		ctrs.gridwidth = GridBagConstraints.REMAINDER;     //end row

		textfield.addActionListener(this);

		ctrs.weightx = 1.0;
		ctrs.weighty = 0.4;
		gridbag.setConstraints(textfield, ctrs);
		p1.add(textfield);



		p2 = new JPanel();   
		gridbag2 = new GridBagLayout();
		ctrs2 = new GridBagConstraints();
		p2.setLayout(gridbag2);     


		okPush =  new JButton(BltWindow.bltresource.getString("LICENSES_LICOK_PSHBUT")); 
		okPush.setMnemonic(BltWindow.bltresource.getString("LICENSES_LICOK_PSHBUT_ACK").charAt(0));

		cancelPush=  new JButton(BltWindow.bltresource.getString("LICENSES_LICCAN_PSHBUT")); 
		cancelPush.setMnemonic(BltWindow.bltresource.getString("LICENSES_LICCAN_PSHBUT_ACK").charAt(0));

		helpPush =  new JButton(BltWindow.bltresource.getString("LICENSES_LICHLP_PSHBUT")); 
		helpPush.setMnemonic(BltWindow.bltresource.getString("LICENSES_LICHLP_PSHBUT_ACK").charAt(0));
		
		// The Help button and the help key open the same topic for each mode through the help
		// broker; actionPerformed does not open help itself.
		if (arg instanceof DistributeWindow) {
			BltWindow.mainHB.enableHelpKey(getRootPane(), "B_dSetNb", null);
			BltWindow.mainHB.enableHelpOnButton(helpPush, "B_dSetNb", null);
		}
		else if (arg instanceof ActiveServersWindow) {
			BltWindow.mainHB.enableHelpKey(getRootPane(), "B_dChLdThr", null);
			BltWindow.mainHB.enableHelpOnButton(helpPush, "B_dChLdThr", null);
		}


		ctrs2.insets = new Insets(0,5,0,5);
		ctrs2.weighty = 0.2;
		ctrs2.weightx = 0;
		ctrs2.anchor = GridBagConstraints.WEST;
		ctrs2.fill = GridBagConstraints.NONE;
		ctrs2.gridwidth = 1;
		gridbag2.setConstraints(okPush, ctrs2);
		p2.add(okPush);

		ctrs2.weightx = 0;
		gridbag2.setConstraints(cancelPush, ctrs2);
		p2.add(cancelPush);

		ctrs2.insets = new Insets(0,5,0,5);
		ctrs2.weightx=1;
		ctrs2.gridwidth = GridBagConstraints.REMAINDER;      //end row

		gridbag2.setConstraints(helpPush, ctrs2);
		p2.add(helpPush);


		// listeners


		okPush.addActionListener(this);
		// Key listeners go on the three buttons only; keyPressed handles them.
		okPush.addKeyListener(this);
		cancelPush.addActionListener(this);
		cancelPush.addKeyListener(this);
		helpPush.addActionListener(this);
		helpPush.addKeyListener(this);

		getContentPane().add(p1, BorderLayout.NORTH);
		getContentPane().add(p2, BorderLayout.CENTER);


		this.createRootPane().setDefaultButton(okPush);
		this.setResizable(true);



	}

	public void actionPerformed(ActionEvent e)
	{
		// Buttons are told apart by their localized label, which a JButton uses as its action
		// command.
		if (e.getActionCommand().equals(BltWindow.bltresource.getString("LICENSES_LICOK_PSHBUT")))
		{

			if (distributeWnd != null) {
				// License checks in order: empty gives 10726, non-numeric 10727, above 65535 gives
				// 10787 with 65535 filled in, zero or less gives 10726. For example "70000" gives
				// 10787 and "0" gives 10726.
				if  (textfield.getText().equals( "") ) {	
					new HelpDialog4( this, "ADM-10726: " + BltWindow.msgadmresource.getString("10726") , true).setVisible( true);
				}
				else  {
					try {
						app = Integer.parseInt(textfield.getText());

						if (app > 65535   )
						{
							int i=65535; 
							fmt = new MessageFormat(BltWindow.msgadmresource.getString( "10787"));
							Object[] arg = {Integer.toString(i)};
							new HelpDialog4( this, "ADM-10787: "+ fmt.format(arg) , true).setVisible( true );
						}
						else if (app <= 0)
						{
							new HelpDialog4( this, "ADM-10726: " + BltWindow.msgadmresource.getString("10726") , true).setVisible( true);

						}

						else {
							// Only a value from 1 to 65535 reaches here; the owner is marked
							// changed and updated before this dialog closes.
							distributeWnd.anyChange = true;
							distributeWnd.setLicenses(app);

							distributeWnd.show();
							dispose();
						}

					}
					catch (NumberFormatException exc)
					{ 
						new HelpDialog4( this, "ADM-10727: " + BltWindow.msgadmresource.getString("10727") , true).setVisible( true);
					}
				}



			}
			else {

				// Threshold mode: empty, non-numeric or outside 1 to 100 all show message 10952
				// with 100 filled in and return focus to the field for another try.
				if (textfield.getText().equals( "")) {
					fmt = new MessageFormat(BltWindow.msgadmresource.getString( "10952"));
					Object[] arg = {Integer.toString(100)};
					new HelpDialog4( this, "ADM-10952: "+ fmt.format(arg) , true).setVisible( true);
					textfield.requestFocus();
				}
				else {

					try {
						app = Integer.parseInt(textfield.getText());
						if ( (app>100) || (app <1))
						{

							fmt = new MessageFormat(BltWindow.msgadmresource.getString( "10952"));
							Object[] arg = {Integer.toString(100)};
							new HelpDialog4( this, "ADM-10952: "+ fmt.format(arg) , true).setVisible( true);
							textfield.requestFocus();
						}

						else {

							// Example with oldNumber 50: entering 50 closes with changed false,
							// while entering 60 stores 60 in newThreshold and sets changed.
							if (app==oldNumber) {
								dispose();
							}
							else {
								changed = true;
								activeWnd.newThreshold = app;
								dispose();
							}

						}

					}
					catch ( NumberFormatException ex)
					{
						fmt = new MessageFormat(BltWindow.msgadmresource.getString( "10952"));
						Object[] arg = {Integer.toString(100)};
						new HelpDialog4( this, "ADM-10952: "+ fmt.format(arg) , true).setVisible( true);
						textfield.requestFocus();

					}
				}


			}

		}

		else if (e.getActionCommand().equals(BltWindow.bltresource.getString("LICENSES_LICCAN_PSHBUT")))
		{

			// Cancel closes in both modes without touching changed or the owner.
			if (distributeWnd != null) {	
				// in this case, we were called by DistributeWindow
				dispose();}
			else dispose();


		}

		else if (e.getActionCommand().equals(BltWindow.bltresource.getString("LICENSES_LICHLP_PSHBUT")))
			okPush.requestFocus();


		else if ( e.getSource() == textfield) {

			// Enter in the text field arrives as its action event and is replayed as an OK click,
			// so the same checks run.
			okPush.doClick(); 
		}


	}


	/**
	 * False after Cancel, after closing the window, or after OK with an unchanged threshold.
	 */
	public boolean isChanged() {
		return changed;
	}

	public void keyPressed(KeyEvent k) {

		int i = k.getKeyCode();

		// A focused button responds to Enter or its own letter (C, H or O); with none of them
		// focused, Enter means OK.
		if (cancelPush.hasFocus() ) {
			if (i == KeyEvent.VK_ENTER || i == KeyEvent.VK_C) cancelPush.doClick();
		}
		else if (helpPush.hasFocus() ) {
			if (i == KeyEvent.VK_ENTER || i == KeyEvent.VK_H) helpPush.doClick();
		}
		else if (okPush.hasFocus() ) {
			if (i == KeyEvent.VK_ENTER || i == KeyEvent.VK_O) okPush.doClick();

		}
		else if ( i == KeyEvent.VK_ENTER) okPush.doClick();

	}

	public void keyReleased(KeyEvent k){}
	public void keyTyped(KeyEvent k){}

}
