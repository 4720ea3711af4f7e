/*
 * Modal dialog that collects a new cluster's name and initial node count, checks them and asks for
 * confirmation before handing a cluster description to the next selection window. The constructor
 * builds an input panel above a button panel and wires the buttons, the Enter key and help to this
 * object. actionPerformed rejects counts outside 3 to 10 and blank names with numbered messages.
 * When both are valid, a HelpDialog shows message 10800 with this dialog as its handler, and
 * ParseMessage(10800) then builds an ADMJClst and opens SelectWindow.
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

public class ClusterCreateWindow extends JDialog 
implements ActionListener, HelpInspector, KeyListener {
    Field nameEntry;
    private JLabel iniNumText;
    private SpinButton iniNumSpin;
    private JLabel nameText;
    private JButton okPush;
    private JButton cancelPush;
    private JButton helpPush;
    private JPanel p1, p2;
    int app;
    /**
     * Node count parsed by the last OK press; ParseMessage reads it, so it must be set before
     * message 10800 is answered.
     */
    int iIniNum;
    private BltQueryPane querypane;
    MessageFormat fmt;
    GridBagLayout gridbag;
    GridBagConstraints ctrs;
    GridBagLayout gridbag2;
    GridBagConstraints ctrs2;
    ClusterWindow parent;
    BltWindow bltWindow;
    SelectWindow selectWindow;
   
    public ClusterCreateWindow(ClusterWindow parent, BltWindow bltWindow){
    	super(parent, true);
	Dimension screenDim;
	Dimension dim;
    	setTitle(BltWindow.bltresource.getString("CLUSTER_CREATE_WINDOW"));
	this.parent = parent;
	this.bltWindow = bltWindow;
	screenDim = (Dimension) Toolkit.getDefaultToolkit().getScreenSize();
	// Starts at 36% by 28% of the screen, e.g. 360x224 on a 1000x800 screen; the centring below
	// uses this size, taken before pack() resizes the dialog.
	setSize(new Float(screenDim.width * 0.36).intValue(), new Float(screenDim.height * 0.28).intValue());
	dim = getSize();
	setLocation((int)((screenDim.getWidth() - dim.getWidth())/2), (int)((screenDim.getHeight() - dim.getHeight())/2));

	p1 = new JPanel();
	gridbag = new GridBagLayout();
	ctrs = new GridBagConstraints();
	p1.setLayout(gridbag);
	iniNumText = new JLabel(BltWindow.bltresource.getString("CLUSTER_CREATE_ININUM_STATXT"));
	iniNumText.setDisplayedMnemonic(BltWindow.bltresource.getString("CLUSTER_CREATE_ININUM_STATXT_ACK").charAt(0));
	iniNumSpin = new SpinButton(1);
	iniNumText.setLabelFor(iniNumSpin.getField());
	ctrs.insets = new Insets(20, 15, 0, 5);
	ctrs.fill = GridBagConstraints.HORIZONTAL;
	ctrs.gridwidth = 1;
	ctrs.weightx = 1;
	ctrs.weighty = 0.1;
	gridbag.setConstraints(iniNumText,ctrs);
	p1.add(iniNumText);
	//set up the spin field for the initial number of nodes
	ctrs.anchor = GridBagConstraints.NORTH;
	ctrs.fill = GridBagConstraints.BOTH;
	ctrs.gridwidth = GridBagConstraints.REMAINDER;
	iniNumSpin.reshape(10, 30, 80, 30); 
	// The spinner allows 3 to 10 and starts at 3, the same bounds actionPerformed enforces.
	iniNumSpin.setRange(3,10);
	iniNumSpin.setValue(iniNumSpin.getLower());
	iniNumSpin.edit_area.setEditable(true);
	iniNumSpin.edit_area.setRequestFocusEnabled(true);
	ctrs.weightx = 1;
	ctrs.weighty = 0.8;
	gridbag.setConstraints(iniNumSpin,ctrs);
	p1.add(iniNumSpin);
	
	// create the name label
	
	nameText = new JLabel(BltWindow.bltresource.getString("CLUSTER_CREATE_NAME_STATXT"));
	nameText.setDisplayedMnemonic(BltWindow.bltresource.getString("CLUSTER_CREATE_NAME_STATXT_ACK").charAt(0));
	nameEntry = new Field(20);
	nameText.setLabelFor(nameEntry);
	ctrs.insets = new Insets(20, 15, 0, 5);
	ctrs.fill = GridBagConstraints.HORIZONTAL;
	ctrs.gridwidth = 1;
	ctrs.weightx = 1;
	ctrs.weighty = 0.1;
	gridbag.setConstraints(nameText,ctrs);
	p1.add(nameText);
	//set up the name entry field
	ctrs.anchor = GridBagConstraints.NORTH;
	ctrs.fill = GridBagConstraints.BOTH;
	ctrs.gridwidth = GridBagConstraints.REMAINDER; 
	// Enter in the name field reaches actionPerformed with nameEntry as its source, which clicks
	// OK.
	nameEntry.addActionListener(this);
	ctrs.weightx = 1;
	ctrs.weighty = 0.8;
	gridbag.setConstraints(nameEntry,ctrs);
	p1.add(nameEntry);

	//create the buttons
	
	p2 = new JPanel();
	gridbag2 = new GridBagLayout();
	ctrs2 = new GridBagConstraints();
	p2.setLayout(gridbag2);
	okPush = new JButton(BltWindow.bltresource.getString("CLUSTER_OK_PSHBUT"));
	okPush.setMnemonic(BltWindow.bltresource.getString("CLUSTER_OK_PSHBUT_ACK").charAt(0));
	ctrs2.insets = new Insets(10, 5, 10, 5);
	ctrs2.weighty = 0.2;
	ctrs2.weightx = 0;
	ctrs2.anchor = GridBagConstraints.WEST;
	ctrs2.fill = GridBagConstraints.NONE;
	ctrs2.gridwidth = 1;
	gridbag2.setConstraints(okPush,ctrs2);
	p2.add(okPush);
	cancelPush = new JButton(BltWindow.bltresource.getString("CLUSTER_CAN_PSHBUT"));
	cancelPush.setMnemonic(BltWindow.bltresource.getString("CLUSTER_CAN_PSHBUT_ACK").charAt(0));
	ctrs2.weightx = 0;
	gridbag2.setConstraints(cancelPush,ctrs2);
	p2.add(cancelPush);
	helpPush = new JButton(BltWindow.bltresource.getString("CLUSTER_HLP_PSHBUT"));
	helpPush.setMnemonic(BltWindow.bltresource.getString("CLUSTER_HLP_PSHBUT_ACK").charAt(0));
	ctrs2.weightx = 1;
	ctrs2.gridwidth = GridBagConstraints.REMAINDER;
	gridbag2.setConstraints(helpPush,ctrs2);
	p2.add(helpPush);
	
	// Enable Help
	
	BltWindow.mainHB.enableHelpKey(getRootPane(), "B_dClusC", null);
	BltWindow.mainHB.enableHelpOnButton(helpPush, "B_dClusC", null);
	
	// Add listeners to the buttons
	
	okPush.addActionListener(this);
    okPush.addKeyListener(this);
	cancelPush.addActionListener(this);
    cancelPush.addKeyListener(this);
	helpPush.addActionListener(this);
    helpPush.addKeyListener(this);
	
	// Add the panels to the window
	
	getContentPane().add(p1, BorderLayout.NORTH);
	getContentPane().add(p2, BorderLayout.CENTER);
	// Enter anywhere in the dialog presses OK unless keyPressed consumes it first.
	getRootPane().setDefaultButton(okPush);
	setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
	
	// Tabbing past Help wraps focus back to the count field.
	helpPush.setNextFocusableComponent(iniNumSpin.edit_area);
	// pack window
	pack();
    iniNumSpin.edit_area.requestFocus();
	validate();
     
    }	// End of Constructor

    /*******************************************************************/
    public void actionPerformed(ActionEvent evt)
	/******************************************************************/
    {
	try{
	  // Buttons are told apart by comparing the action command with their localized labels, so
	  // label and resource text must stay identical.
	  if (evt.getActionCommand().equals(BltWindow.bltresource.getString("CLUSTER_OK_PSHBUT"))) {
	    try {
	      // Text that is not an integer, such as "abc", shows message 10807 and returns focus to
	      // the spinner.
	      iIniNum = Integer.parseInt(iniNumSpin.edit_area.getText());
	    }
	    catch (NumberFormatException e) {
	      new HelpDialog4(this, 
	        "ADM-"+10807+": "+BltWindow.msgadmresource.getString("10807"), true).setVisible(true);
	      iniNumSpin.edit_area.requestFocus();
	      return;
	    }
        // Rejects, for example, 2 or 11 with the same message 10807 used for unparsable text.
        if (iIniNum < 3 || iIniNum > 10 || iIniNum ==0) {
          new HelpDialog4(this, 
            "ADM-"+10807+": "+BltWindow.msgadmresource.getString("10807"), true).setVisible(true);
          iniNumSpin.edit_area.requestFocus();
          return;
        }
        else if (nameEntry.getText().trim().equals("")) {
          new HelpDialog4(this, 
            "ADM-"+10808+": "+BltWindow.msgadmresource.getString("10808"), true).setVisible(true);
          nameEntry.requestFocus();
          return;
        }
        else{
          // Formats message 10800 with the count, e.g. "5", and passes this dialog to HelpDialog,
          // which leads to ParseMessage(10800) on confirmation.
          fmt = new MessageFormat(BltWindow.msgadmresource.getString("10800"));
          Object []args = {Integer.toString(iIniNum)};
          new HelpDialog(this, this, "ADM-"+10800+": "+
                         fmt.format(args)).setVisible(true);
        }
      }
      else 
        if (evt.getActionCommand().equals(BltWindow.bltresource.getString("CLUSTER_CAN_PSHBUT"))) {
          // Cancel closes only this dialog and brings the parent cluster window back up.
          dispose();
          parent.repaint();
          parent.setVisible(true);
        }
        else if (evt.getActionCommand().equals(BltWindow.bltresource.getString("CLUSTER_HLP_PSHBUT"))) {
          // The help text itself is wired to the button by enableHelpOnButton; here the button
          // only moves focus to the name field if it is blank, or else to OK.
          if (nameEntry.getText().trim().equals("")) nameEntry.requestFocus();
          else okPush.requestFocus();
        }
        else if (evt.getSource() == nameEntry)
          okPush.doClick();
	  }
	catch (Exception e) {
	  new HelpDialog4(this, 
        "ADM-"+10725+": "+BltWindow.msgadmresource.getString("10725"), true).setVisible(true);
	}
    } // end actionPerformed

    /**
     * A declined confirmation does nothing, so the dialog stays open for edits.
     */
    public void ParseNegativeAnswer(int messageno) {}

    public void ParseMessage(int messageno)
    {
	switch (messageno){
	case 10800 :
		// Builds the cluster from the entered name and the validated count, which is passed as the
		// fourth argument.
		ADMJClst tmpClst = new ADMJClst(nameEntry.getText(), "", 0, iIniNum, 0, 0, 0);
		selectWindow = new SelectWindow(bltWindow, this, 1, 34038, tmpClst);
		selectWindow.setVisible(true);
		break;
	default : break;
	}
	return ;
    }

    /**
     * On a focused button, Enter or that button's letter key (O, C or H) clicks it.
     */
    public void keyPressed(KeyEvent e) {
      int key = e.getKeyCode();

      if (okPush.hasFocus()) {
       if ((key == KeyEvent.VK_ENTER) || (key == KeyEvent.VK_O))
        okPush.doClick();
      } else if (cancelPush.hasFocus()) {
       if ((key == KeyEvent.VK_ENTER) || (key == KeyEvent.VK_C))
        cancelPush.doClick();
      } else if (helpPush.hasFocus()) {
       if ((key == KeyEvent.VK_ENTER) || (key == KeyEvent.VK_H))
        helpPush.doClick();
      }
      // The key is used up here, so the default button does not also take it.
      if (key == KeyEvent.VK_ENTER) e.consume();
    }

    /**
     * Required by KeyListener; typed and released keys need no handling.
     */
    public void keyTyped(KeyEvent e) {
    }

    public void keyReleased(KeyEvent e) {
    }
}
