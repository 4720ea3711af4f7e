/*
 * Modal settings dialog shown over a BltWindow. It edits three things: a threshold percentage
 * (1–100), an automatic refresh frequency in minutes (1–1440), and which server kinds to include.
 * The constructor builds the threshold, refresh and button panels, fills every control from the
 * passed ThresholdData and RefreshData and from parent.ServersType(), then centres itself on the
 * screen. Check-box item events enable or disable the matching spin field and its labels. OK runs
 * settingOK, which validates both fields, writes into the same data objects, restarts or resets
 * the parent's timer, saves, writes the server type and closes. Cancel only closes.
 */
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class AutomaticWindow extends JDialog implements ActionListener,ItemListener,KeyListener
{
	private JPanel thresholdPanel;
	private TitledBorder thresholdBorder;
	private JCheckBox thresholdCheck;

	private JLabel levelText;
	/**
	 * Values last parsed from the two edit fields by settingOK; they mean nothing before it runs.
	 */
	int iIniNum;
	int iFreq;

	private SpinButton levelSpin;
	private JLabel percentageText;

	private JPanel refreshPanel;
	private TitledBorder refreshHeading;
	JCheckBox automaticCheck;
	private JLabel frequencyText;
	private SpinButton frequencySpin;
	private JLabel minutesText;
	private JCheckBox nodCheck;
	private JCheckBox netCheck;

	private JButton oKPush;
	boolean		IsSelected = false;
	private JButton cancelPush;
	private JButton helpPush;

	/**
	 * Both objects come from the caller and are changed in place by settingOK, so the caller sees
	 * new flags and values through its own references.
	 */
	ThresholdData tempThreshold;
	RefreshData tempRefresh;
	int eSrvType;

	BltWindow bltWindow;
    private GridBagLayout gridbag;
    private GridBagConstraints ctrs;

    private GridBagLayout gridbagRefresh;
    private GridBagConstraints ctrsRefresh;
    private GridBagLayout gridbagThreshold;
    private GridBagConstraints ctrsThreshold;
    private JPanel panel;
    private JPanel buttonPanel;

	/**
	 * Owner window; it also supplies the help broker, the server-type code and the refresh timer
	 * used here.
	 */
	BltWindow parent;

	/**
	 * Used only by settingOK, to write the chosen server type.
	 */
	private ADMJFltr admjfltr;


	/**
	 * The true passed to super makes the dialog modal, so setVisible on it blocks the caller until
	 * the dialog is disposed; the owner and both data objects must be non-null.
	 */
	public AutomaticWindow(BltWindow p,ThresholdData tmpThresh,RefreshData tmpRef){
		super(p,true);
		this.setTitle((String)BltWindow.bltresource.getString("AUTO_WINDOW"));
		parent=p;
		tempThreshold=tmpThresh;
		tempRefresh=tmpRef;

		this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);

		admjfltr = new ADMJFltr();

		thresholdPanel =  new JPanel();
		gridbagThreshold = new GridBagLayout();
		ctrsThreshold    = new GridBagConstraints();
		thresholdPanel.setLayout(gridbagThreshold);
		thresholdBorder = new TitledBorder(LineBorder.createGrayLineBorder(),BltWindow.bltresource.getString("AUTO_THRESHOLD_GRPBOX"),TitledBorder.LEFT,TitledBorder.TOP );
		thresholdPanel.setBorder(thresholdBorder);
		// One constraints object is reused for every component; GridBagLayout.setConstraints
		// stores a copy, so later edits do not affect components already added. REMAINDER ends the
		// row, leaving the check box alone on the first row.
		ctrsThreshold.gridwidth       = GridBagConstraints.REMAINDER;
		ctrsThreshold.weightx         	  = 1.0;
		ctrsThreshold.anchor          = GridBagConstraints.WEST;
		ctrsThreshold.insets          = new Insets(10,4,10,10);

		thresholdCheck = new JCheckBox(BltWindow.bltresource.getString("AUTO_THRESHOLD_CHKBOX"));
		// charAt(0) needs this resource string to be non-empty; the same holds for every mnemonic
		// below.
		thresholdCheck.setMnemonic(BltWindow.bltresource.getString("AUTO_THRESHOLD_CHKBOX_ACK").charAt(0));
		thresholdCheck.addItemListener(this);
		gridbagThreshold.setConstraints(thresholdCheck,ctrsThreshold);
		thresholdPanel.add(thresholdCheck);

		levelText = new JLabel(BltWindow.bltresource.getString("AUTO_LEVEL_STATXT"));
		levelSpin = new SpinButton(1);
		levelText.setDisplayedMnemonic(BltWindow.bltresource.getString("AUTO_LEVEL_STATXT_ACK").charAt(0)); 
		// Binds the label's mnemonic to the spin's inner text field, so the mnemonic key moves
		// focus into that field.
		levelText.setLabelFor(levelSpin.getField());
		// The second row holds the label and the spin; the percent label then closes the row with
		// REMAINDER.
		ctrsThreshold.gridwidth = 1;
		ctrsThreshold.insets          = new Insets(10,10,10,100);
		ctrsThreshold.anchor          = GridBagConstraints.WEST;	
		gridbagThreshold.setConstraints(levelText,ctrsThreshold);
		thresholdPanel.add(levelText);
        
		// This range is the same 1–100 that settingOK checks.
		levelSpin.setRange(1,100);
        levelSpin.setPreferredSize(new Dimension(62,50));
		levelSpin.edit_area.setEditable(true);
		levelSpin.edit_area.setRequestFocusEnabled(true);
		ctrsThreshold.insets  	   = new Insets(10,10,10,0);
		ctrsThreshold.fill         = ctrsThreshold.HORIZONTAL;
		gridbagThreshold.setConstraints(levelSpin,ctrsThreshold);
		thresholdPanel.add(levelSpin);
		ctrsThreshold.gridwidth = GridBagConstraints.REMAINDER;

		percentageText = new JLabel(BltWindow.bltresource.getString("AUTO_PERCENT_STATXT"));
		gridbagThreshold.setConstraints(percentageText,ctrsThreshold);
		thresholdPanel.add(percentageText);

      	//REFRESH PANEL
      	refreshPanel =  new JPanel();
      	gridbagRefresh = new GridBagLayout();
      	ctrsRefresh = new GridBagConstraints();
      	refreshPanel.setLayout(gridbagRefresh);
		refreshHeading = new TitledBorder(LineBorder.createGrayLineBorder(),BltWindow.bltresource.getString("AUTO_REFRESH_GRPBOX"),TitledBorder.LEFT,TitledBorder.TOP );
      	refreshPanel.setBorder(refreshHeading);

      	automaticCheck   = new JCheckBox(BltWindow.bltresource.getString("AUTO_AUTORFR_RDBBUT"));

		automaticCheck.setMnemonic(BltWindow.bltresource.getString("AUTO_AUTORFR_RDBBUT_ACK").charAt(0)); 

		ctrsRefresh.gridwidth       = GridBagConstraints.REMAINDER;
		ctrsRefresh.anchor          = GridBagConstraints.WEST;
		ctrsRefresh.insets          = new Insets(10,0,10,0);
		gridbagRefresh.setConstraints(automaticCheck,ctrsRefresh);
		refreshPanel.add(automaticCheck);
		automaticCheck.addItemListener(this);

      	frequencyText    = new JLabel(BltWindow.bltresource.getString("AUTO_FREQUENCY_STATXT"));
		frequencyText.setDisplayedMnemonic(BltWindow.bltresource.getString("AUTO_FREQUENCY_STATXT_ACK").charAt(0)); 
      	ctrsRefresh.anchor          = GridBagConstraints.WEST;
      	ctrsRefresh.gridwidth       = 1;
      	ctrsRefresh.insets          = new Insets(10,0,10,10);
      	gridbagRefresh.setConstraints(frequencyText,ctrsRefresh);

		frequencySpin = new SpinButton(1);
		frequencySpin.setValue(50);
		frequencySpin.setPreferredSize(new Dimension(102,50));
		frequencySpin.setMaximumSize(new Dimension(12,30));
		frequencySpin.setMinimumSize(new Dimension(12,30));
        // The range is 1–1440 minutes, one day, the same bounds settingOK checks; the 50 set above
        // is replaced later by the stored frequency.
        frequencySpin.setRange(1,1440);
		frequencySpin.edit_area.setEditable(true);
		frequencySpin.edit_area.setRequestFocusEnabled(true);

		frequencyText.setLabelFor(frequencySpin.getField());
		refreshPanel.add(frequencyText);
      	// RELATIVE makes the spin the next-to-last cell of its row, so the minutes label can close
      	// the row with REMAINDER.
      	ctrsRefresh.gridwidth       = GridBagConstraints.RELATIVE;
		ctrsRefresh.fill            = ctrsRefresh.HORIZONTAL;
		ctrsRefresh.insets          = new Insets(10,80,10,10);
				ctrsRefresh.anchor          = GridBagConstraints.EAST;
		gridbagRefresh.setConstraints(frequencySpin,ctrsRefresh);
		refreshPanel.add(frequencySpin);
		ctrsRefresh.gridwidth = GridBagConstraints.REMAINDER;
		ctrsRefresh.insets          = new Insets(10,0,10,0);

		minutesText = new JLabel(BltWindow.bltresource.getString("AUTO_MINUTES_STATXT"));
      	gridbagRefresh.setConstraints(minutesText,ctrsRefresh);
		refreshPanel.add(minutesText);

		nodCheck = new JCheckBox(BltWindow.bltresource.getString("AUTO_SELNODSRV_CHKBOX"));
		nodCheck.setMnemonic(BltWindow.bltresource.getString("AUTO_SELNODSRV_CHKBOX_ACK").charAt(0)); 
		// The node and net boxes share the last row; the wide left inset on netCheck spaces them
		// apart.
		ctrsRefresh.gridwidth = 1;
	    gridbagRefresh.setConstraints(nodCheck,ctrsRefresh);
	    refreshPanel.add(nodCheck);

	    netCheck = new JCheckBox(BltWindow.bltresource.getString("AUTO_SELNETSRV_CHKBOX"));
		netCheck.setMnemonic(BltWindow.bltresource.getString("AUTO_SELNETSRV_CHKBOX_ACK").charAt(0)); 
		ctrsRefresh.gridwidth = GridBagConstraints.REMAINDER;
		ctrsRefresh.insets          = new Insets(10,80,10,0);
	    gridbagRefresh.setConstraints(netCheck,ctrsRefresh);
	    refreshPanel.add(netCheck);

      	// Listeners are already attached, so setSelected(true) fires itemStateChanged, which
      	// enables the same controls. setSelected(false) on a new, unselected box fires nothing, so
      	// the else branch must disable the label, spin and percent text itself.
      	if(tempThreshold.automatic){
	  		thresholdCheck.setSelected(true);	
	  		levelSpin.Enable();
	  	}
	  	else {
	  		thresholdCheck.setSelected(false);
	  		levelText.setEnabled(false);
	  		percentageText.setEnabled(false);
	  		levelSpin.Disable();			
	  	}  			  	

	  	// Both spins are filled from the stored values only after their ranges are set.
	  	frequencySpin.setValue(tempRefresh.frequency);
	  	System.out.println("value= "+frequencySpin.intValue());
    	levelSpin.setValue(tempThreshold.threshold);
    	System.out.println("Arrivato");		
      	if (tempRefresh.automatic)
      	{
	  		IsSelected=true;
	  		System.out.println("automatic!!!!");
			automaticCheck.setSelected(true);
			frequencySpin.Enable();	
	  	}
	  	else {
	  		System.out.println("not automatic!!!!");
	  		automaticCheck.setSelected(false);
	  		frequencyText.setEnabled(false);
	  		frequencySpin.Disable();
			minutesText.setEnabled(false);
	  	}

      	// server type: 0 = node and net servers, 1 = net servers only, 2 = node servers only
      	eSrvType = parent.ServersType();
	    // Any code other than 0, 1 or 2 leaves both boxes unchecked.
	    if (eSrvType == 1)
	    {    		
			netCheck.setSelected(true);
			nodCheck.setSelected(false);
	    }
	    else if (eSrvType == 2)
	    {
			netCheck.setSelected(false);
			nodCheck.setSelected(true);	    	
	    }
	    else if (eSrvType == 0)
	    {    		
			netCheck.setSelected(true);    		
			nodCheck.setSelected(true);
	    }    	   

		oKPush = new JButton(BltWindow.bltresource.getString("AUTO_OK_PSHBUT"));
		oKPush.setMnemonic(BltWindow.bltresource.getString("AUTO_OK_PSHBUT_ACK").charAt(0)); 
		cancelPush = new JButton(BltWindow.bltresource.getString("AUTO_CAN_PSHBUT"));
		cancelPush.setMnemonic(BltWindow.bltresource.getString("AUTO_CAN_PSHBUT_ACK").charAt(0));
		// The same help topic id is attached to the root pane's help key and to the Help button.
		parent.mainHB.enableHelpKey(getRootPane(), "B_dSySet", null);
		helpPush = new JButton(BltWindow.bltresource.getString("AUTO_HLP_PSHBUT"));
		helpPush.setMnemonic(BltWindow.bltresource.getString("AUTO_HLP_PSHBUT_ACK").charAt(0));
		parent.mainHB.enableHelpOnButton(helpPush, "B_dSySet", null);
		
		oKPush.addActionListener(this);
		cancelPush.addActionListener(this);
		helpPush.addActionListener(this);
		
		buttonPanel = new JPanel();
		gridbag = new GridBagLayout();
		ctrs    = new GridBagConstraints();
		buttonPanel.setLayout(gridbag);

		// All three buttons sit on one row; REMAINDER on the last one closes it.
		ctrs.gridwidth		= 1;
		ctrs.anchor			= GridBagConstraints.WEST;
		ctrs.insets			= new Insets(10,10,10,0);	

		gridbag.setConstraints(oKPush,ctrs);
		buttonPanel.add(oKPush);
		gridbag.setConstraints(cancelPush,ctrs);
		buttonPanel.add(cancelPush);
		ctrs.gridwidth		= GridBagConstraints.REMAINDER;
		gridbag.setConstraints(helpPush,ctrs);
		buttonPanel.add(helpPush);
	    
		// Threshold settings go above, refresh settings fill the centre, and the buttons are added
		// to the south of the content pane.
		panel=new JPanel(new BorderLayout());
		panel.add(thresholdPanel,BorderLayout.NORTH);
		panel.add(refreshPanel,BorderLayout.CENTER);
			    
		getContentPane().add(panel,"Center");	    
		getContentPane().add(buttonPanel,"South");
		// This listener is registered on the dialog, the buttons and the spin fields; keyPressed handles the keys.
		addKeyListener(this);
		oKPush.addKeyListener(this);
		cancelPush.addKeyListener(this);
		helpPush.addKeyListener(this);
		levelSpin.edit_area.addKeyListener(this);
		frequencySpin.edit_area.addKeyListener(this);
		// pack runs before getSize, so the centring below uses the dialog's real size.
		pack();

		Dimension dialogSize =getSize();		
		Dimension screenSize=Toolkit.getDefaultToolkit().getScreenSize();
        // Centres the dialog on the screen; for example, a 1920x1080 screen and a 400x300 dialog
        // give the location (760, 390).
        setLocation((int)((screenSize.getWidth()-dialogSize.getWidth())/2),(int)((screenSize.getHeight()-dialogSize.getHeight())/2));

		validate();		
	}

	/**
	 * For a check box, getItem returns the box itself, so comparing it with the fields picks the
	 * group. Each box toggles its spin plus the two labels beside it, matching the state the
	 * constructor set up.
	 */
	public void itemStateChanged(ItemEvent event)
	{		
		if (event.getItem().equals(automaticCheck))
		{
			if(event.getStateChange()==ItemEvent.SELECTED)
			{
				frequencySpin.Enable();
				frequencyText.setEnabled(true);
				minutesText.setEnabled(true);
			}
			else {
				frequencySpin.Disable();
				frequencyText.setEnabled(false);
				minutesText.setEnabled(false);
			}			
		}
		else if (event.getItem().equals(thresholdCheck))
		{
			if(event.getStateChange()==ItemEvent.SELECTED)
			{
				levelSpin.Enable();
				levelText.setEnabled(true);
				percentageText.setEnabled(true);
			}
			else {
				levelSpin.Disable();
				levelText.setEnabled(false);
				percentageText.setEnabled(false);
			}
		}
	}

	/**
	 * The threshold is checked first, then the frequency. On the first bad value it shows an
	 * error, puts the spin's getValue back into the field and returns; the dialog stays open and
	 * nothing is saved. Only when both pass does it save both objects, write the server type and
	 * dispose.
	 */
	public void settingOK()
	{
		try
		{
			if (thresholdCheck.isSelected()){
				// The flag is set before validation, so a rejected value still leaves automatic
				// true in the shared object, though unsaved.
				tempThreshold.automatic=true;

				try {
					// Parses the raw text of the edit field: "150" fails the range test below, and
					// "abc" throws NumberFormatException; both show message 10746.
					iIniNum = Integer.parseInt(levelSpin.edit_area.getText());
					System.out.println("iIniNum " +iIniNum);
					if (iIniNum < 1 || iIniNum > 100){
						HelpDialog4 helpDialog = new HelpDialog4(this,"ADM-10746: " + 
							BltWindow.msgadmresource.getString("10746"),true);
						helpDialog.setVisible(true);
						// Replaces the typed text with the spin's getValue().
						levelSpin.edit_area.setText(Integer.toString(levelSpin.getValue()));
						return;
					}
					else {
						System.out.println("lebvelspin "+levelSpin.GetValue());
						tempThreshold.threshold=levelSpin.GetValue();
					}
				}
				catch (NumberFormatException error)
				{
					HelpDialog4 helpDialog = new HelpDialog4(this,"ADM-10746: "
							+BltWindow.msgadmresource.getString("10746"),true);
					helpDialog.setVisible(true);							
					levelSpin.edit_area.setText(Integer.toString(levelSpin.getValue()));
					return;
				}
			}
			else
	  			tempThreshold.automatic=false;
		
			if (automaticCheck.isSelected()){
				System.out.println("YES SELECTED!!!!!!!!");
				tempRefresh.automatic=true;

				try {
					// "0" or "1441" fails the range test, and non-numeric text goes to the catch;
					// "30" is stored and handed to the parent as the new timer interval.
					iFreq = Integer.parseInt(frequencySpin.edit_area.getText());
					if (iFreq < 1 || iFreq > 1440  ){
						HelpDialog4 helpDialog = new HelpDialog4(this,"ADM-10747: " +
							BltWindow.msgadmresource.getString("10747"),true) ;
						helpDialog.setVisible(true);
						frequencySpin.edit_area.setText(Integer.toString(frequencySpin.getValue()));
						return;
					}
					else {
						tempRefresh.frequency=iFreq;
						// The parent's timer changes here, before the saves below run.
						parent.CreateNewTimer(iFreq);
					}
				}
				catch (NumberFormatException error)
				{
					HelpDialog4 helpDialog = new HelpDialog4(this,"ADM-10747: "
						+BltWindow.msgadmresource.getString("10747"),true);
					helpDialog.setVisible(true);	
					frequencySpin.edit_area.setText(Integer.toString(frequencySpin.getValue()));

					return;
				}
			}
			else {
				tempRefresh.automatic=false;
				// Unchecking the box stops automatic refresh through the parent before anything is
				// saved.
				parent.ResetTimer();
			}
	  		tempRefresh.saveData();
	  		tempThreshold.saveData();

	  		// 0 = node and net servers, 1 = net servers only, 2 = node servers only
	  		int iServerTypeToWrite = 0;
	    	// If neither box is checked, no branch matches and 0 (both kinds) is written, while
	    	// both parent flags below become false.
	    	if (nodCheck.isSelected() && netCheck.isSelected())
		  		iServerTypeToWrite = 0;
	    	else if (nodCheck.isSelected() && !netCheck.isSelected())
		  		iServerTypeToWrite = 2;
	    	else if (!nodCheck.isSelected() && netCheck.isSelected())
		  		iServerTypeToWrite = 1;

	    	admjfltr.WriteServersTypeToINI(iServerTypeToWrite,1);

	    	// The parent's flags come straight from the boxes, apart from the code written above.
	    	parent.nodLicenses = nodCheck.isSelected();
	    	parent.netLicenses = netCheck.isSelected();
	  		dispose();
	  	}//try
	  	catch (ADMJAcoreException e)
	  	{
		   // An ADMJAcoreException from any call in the try block is shown here; dispose is
		   // skipped, so the dialog stays open.
		   HelpDialog4 helpDialog = new HelpDialog4(this,e.getMessage(),false);
		   helpDialog.setVisible(true);
	  	}		
	}//end settingOK

  /**
   * A JButton's action command defaults to its text, so matching it against the same resource
   * strings identifies the button. Help only moves focus to OK here, because its help topic is
   * attached separately in the constructor.
   */
  public void actionPerformed(ActionEvent event)
	{
		if (event.getActionCommand().equals(BltWindow.bltresource.getString("AUTO_OK_PSHBUT")))
		{
			settingOK(); 
		}
		else if (event.getActionCommand().equals(BltWindow.bltresource.getString("AUTO_CAN_PSHBUT")))
			dispose();
  		else if (event.getActionCommand().equals(BltWindow.bltresource.getString("AUTO_HLP_PSHBUT")))
		    oKPush.requestFocus();
	}

	/**
	 * Enter, or C or H, clicks Cancel or Help when that button has focus. Anywhere else with this
	 * listener (the dialog, OK or either spin field), Enter clicks OK, so typing a value and
	 * pressing Enter submits it.
	 */
	public void keyPressed(KeyEvent event)
	{
	    int keyPressed = event.getKeyCode();
	    
	    if(cancelPush.hasFocus())
	    {
	    	if(keyPressed == KeyEvent.VK_ENTER)
	    		cancelPush.doClick();
	    	else if(keyPressed == KeyEvent.VK_C)
		        cancelPush.doClick();
	    }
	    else if(helpPush.hasFocus())
	    {
	    	if(keyPressed == KeyEvent.VK_ENTER)
	        	helpPush.doClick();
	    	else if(keyPressed == KeyEvent.VK_H)
	        	helpPush.doClick();
	    }
	    else
	    {
	    	if(keyPressed == KeyEvent.VK_ENTER)
		        oKPush.doClick();
	    }
	}
	
	/**
	 * Both are required by KeyListener and do nothing.
	 */
	public void keyReleased(KeyEvent event) {}
	public void keyTyped(KeyEvent event) {}
}
