/*
 * Modal dialog that shows the product's maximum offline period read-only and lets the user enter a
 * new one. OK, and Enter in the entry field, start an UpdatePeriodThread that calls DoOkAction.
 * DoOkAction rejects values outside 1 to the maximum, asks for confirmation through a QueryDialog,
 * and on choice 0 stores the value in maxoffperiod before disposing. The owner reads the accepted
 * value afterwards through getMaxOffPeriod, which stays 0 if nothing was accepted. keyPressed
 * turns key presses on the three buttons into clicks.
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
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * Dialog, owned by the DetailsWindow, used to update the
 * offline period. The max value of offline period is also
 * displayed in this window. Any value entered for the offline 
 * period should be between 1 and this max value.
 */

public class UpdateOffLic extends JDialog implements ActionListener, KeyListener {

  JScrollPane Scrolling;
  JPanel InternalPanel;
  QueryDialog Qd;

  private JPanel centerPanel; 
  private JPanel entryPanel;
  private JLabel offPeriodLabel;
  private Field offPeriodEntry;
  private JLabel maxValueLabel;
  private Field  maxValueEntry;
  HelpDialog4 Hp4     = null;
  private JPanel buttonPanel;
  private JButton okPush;
  private JButton cancelPush;
  private JButton helpPush;

  MessageFormat fmt;

  /**
   * Accepted offline period; it is set only by setMaxOffPeriod from DoOkAction and otherwise keeps
   * the default 0.
   */
  private int maxoffperiod;

  private ADMJVPrd pADMJVPrd;
    
  public UpdateOffLic(DetailsWindow FrameOwner, ADMJVPrd pADMJVPrd)
  {
    // The true flag makes the dialog modal, so the owner's call that shows it blocks until
    // dispose.
    super(FrameOwner, BltWindow.bltresource.getString("UPDATE_OFFLINE_WINDOW"), true);

    this.pADMJVPrd = pADMJVPrd;

    Scrolling = new JScrollPane();
    InternalPanel = new JPanel();
    InternalPanel.setLayout(new BorderLayout());
    GridBagLayout layout = new GridBagLayout();
    GridBagConstraints constraints = new GridBagConstraints();

    entryPanel = new JPanel();
    entryPanel.setLayout(layout);

    // Making the label stating the max offline period
    maxValueLabel = new JLabel(BltWindow.bltresource.getString("UPDATE_MAXVALUE_STATXT"));

    // Making the read-only display field for the max offline period
    maxValueEntry = new Field(4);
    // Shows the upper bound that DoOkAction checks against; DoOkAction reads the bound from
    // pADMJVPrd again rather than parsing it from this field.
    maxValueEntry.setText(Integer.toString(pADMJVPrd.getMaxOffPeriod()));
    maxValueEntry.setEditable(false);
    maxValueEntry.executedImport = true;
    maxValueLabel.setLabelFor(maxValueEntry);
    constraints.gridwidth = 1;
    constraints.anchor=GridBagConstraints.WEST;
    constraints.weighty=0.1;
    constraints.weightx=1.0;
    constraints.insets = new Insets(10, 10, 0, 0);
    layout.setConstraints(maxValueLabel, constraints);
    entryPanel.add(maxValueLabel); 

    // The same constraints object is reused, so settings not changed here, such as the insets set
    // for the label, carry over to the field.
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    constraints.anchor=GridBagConstraints.WEST;
    constraints.weighty=0.1;
    constraints.weightx=1.0;
    layout.setConstraints(maxValueEntry,constraints);
    entryPanel.add(maxValueEntry); 

    // Making the label stating the period
    offPeriodLabel = new JLabel(BltWindow.bltresource.getString("UPDATE_MAXOFFPERIOD_STATXT")); 
    offPeriodLabel.setDisplayedMnemonic((BltWindow.bltresource.getString("UPDATE_MAXOFFPERIOD_STATXT_ACK")).charAt(0));
    
    // Making the entry display for the period 
    offPeriodEntry = new Field("", 4);
    offPeriodLabel.setLabelFor(offPeriodEntry);
    offPeriodEntry.addActionListener(this);

    constraints.gridwidth = 1;
    constraints.anchor=GridBagConstraints.WEST;
    constraints.weighty=0.1;
    constraints.weightx=1.0;
    constraints.insets = new Insets(5, 10, 20, 0);
    layout.setConstraints(offPeriodLabel, constraints);
    entryPanel.add(offPeriodLabel); 

    constraints.gridwidth = GridBagConstraints.REMAINDER;
    constraints.anchor=GridBagConstraints.WEST;
    constraints.weighty=0.1;
    constraints.weightx=1.0;
    constraints.insets = new Insets(5, 10, 20, 0);
    layout.setConstraints(offPeriodEntry,constraints);
    entryPanel.add(offPeriodEntry); 

    buttonPanel = new JPanel();
    buttonPanel.setLayout(layout);
    okPush = new JButton(BltWindow.bltresource.getString("UPDATE_OK_PSHBUT"));
    okPush.setMnemonic((BltWindow.bltresource.getString("UPDATE_OK_PSHBUT_ACK")).charAt(0));
    okPush.setActionCommand(BltWindow.bltresource.getString("UPDATE_OK_PSHBUT"));
    okPush.addActionListener(this);
    okPush.addKeyListener(this);
    cancelPush = new JButton(BltWindow.bltresource.getString("UPDATE_CAN_PSHBUT"));
    cancelPush.setMnemonic((BltWindow.bltresource.getString("UPDATE_CAN_PSHBUT_ACK")).charAt(0));
    cancelPush.addKeyListener(this);
    cancelPush.setActionCommand(BltWindow.bltresource.getString("UPDATE_CAN_PSHBUT"));
    cancelPush.addActionListener(this);
    // No action command is set, so the button's command is its label text, which is what the help
    // branch in actionPerformed compares against.
    helpPush = new JButton(BltWindow.bltresource.getString("UPDATE_HLP_PSHBUT"));
    helpPush.setMnemonic((BltWindow.bltresource.getString("UPDATE_HLP_PSHBUT_ACK")).charAt(0));
    helpPush.addKeyListener(this);
    helpPush.addActionListener(this);

    constraints.gridwidth = 1;
    constraints.anchor=GridBagConstraints.WEST;
    constraints.insets = new Insets(10, 10, 10, 0);
    constraints.weighty=1.0;
    constraints.weightx=0.0;
    layout.setConstraints(okPush,constraints);
    buttonPanel.add(okPush); 
    layout.setConstraints(cancelPush,constraints);
    buttonPanel.add(cancelPush); 
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    constraints.weightx=1.0;
    layout.setConstraints(helpPush,constraints);
    buttonPanel.add(helpPush); 

    // Enabling context sensitive help 
    BltWindow.mainHB.enableHelpKey(this.getRootPane(), "B_OffPer", null);
    // Showing the help content for this button is left to mainHB; actionPerformed only moves focus
    // back to OK.
    BltWindow.mainHB.enableHelpOnButton(helpPush, "B_OffPer", null ); 

    // Making a panel for both displaying  and entry fields 
    // and action buttons
    centerPanel = new JPanel();
    centerPanel.setLayout(new BorderLayout());
    centerPanel.add(entryPanel, BorderLayout.CENTER);
    centerPanel.add(buttonPanel, BorderLayout.SOUTH);
    Scrolling.getViewport().add(centerPanel); 
    getContentPane().add(Scrolling);

    pack();

    // Enlarging the size of the window to adapt to screen 
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    // pack computes a preferred size, but it is replaced by a fixed fraction of the screen: on a
    // 1920 by 1080 screen the dialog is 441 by 270 pixels and is then centred at 739, 405.
    setSize(new Float(screenSize.width*0.23).intValue(),
    	    new Float(screenSize.height*0.25).intValue());
    Dimension size = getSize();
    setLocation((int)((screenSize.getWidth()-size.getWidth())/2), 
		(int)((screenSize.getHeight()-size.getHeight())/2));

    // Initial focus goes to the entry field, so typing and Enter go there first.
    offPeriodEntry.requestFocus(); 
    validate();
  }


  //*******************************************
  // Key listener method 
  // Clicks the focused button on Enter or 
  // on its mnemonic key 
  //*******************************************
  public void keyPressed(KeyEvent e) {
    // Only the button that has focus reacts, and only to Enter or its own letter; other keys are
    // ignored.
    int keyCode = e.getKeyCode();
    if (okPush.hasFocus()) {
      if ((keyCode == KeyEvent.VK_ENTER ) || (keyCode == KeyEvent.VK_O )) {
	okPush.doClick();
      } 
    } else if (cancelPush.hasFocus()) {
      if ((keyCode == KeyEvent.VK_ENTER ) || (keyCode == KeyEvent.VK_C )) {
	cancelPush.doClick();
      }
    } else if (helpPush.hasFocus()) {
      if ((keyCode == KeyEvent.VK_ENTER ) || (keyCode == KeyEvent.VK_H )) {
	helpPush.doClick();
      } 
    }
  }

  public void keyReleased(KeyEvent e) {
  }

  public void keyTyped(KeyEvent e) {
  }


  public void actionPerformed(ActionEvent ae)
  { 
    if (ae.getActionCommand().equals(BltWindow.bltresource.getString("UPDATE_OK_PSHBUT"))) {
      // DoOkAction runs on its own thread, which keeps the event thread free while it waits on the
      // query dialog.
      new UpdatePeriodThread(this).start();
    } else if (ae.getActionCommand().equals(BltWindow.bltresource.getString("UPDATE_CAN_PSHBUT"))) {
      dispose();
    } else if (ae.getActionCommand().equals(BltWindow.bltresource.getString("UPDATE_HLP_PSHBUT"))){
      okPush.requestFocus();
    } else if (ae.getSource() instanceof JTextField) {
      // Enter in the entry field reaches this branch and clicks OK, so it goes through the same
      // thread and validation as the button.
      okPush.doClick ();
    }
  }


  /* =========================== DoOkAction ===========================
     To take the necessary actions when Ok button is pushed
     ==================================================================*/		 
  
  public void DoOkAction()
  {
    int temp=0;

    Hp4=null;
    try {
      // An empty or non-numeric entry throws NumberFormatException and gives message 10935. With a
      // maximum of 30, the values 0 and 31 give message 10932, formatted with 31, while 15 passes.
      temp = Integer.parseInt(offPeriodEntry.getText());
      System.out.println("temp= "+temp);
      if (temp>pADMJVPrd.getMaxOffPeriod() || temp<=0) {
	fmt =new MessageFormat(BltWindow.msgadmresource.getString("10932"));
	Object[] msg = {Integer.toString(pADMJVPrd.getMaxOffPeriod()+1)};
	Hp4 = new HelpDialog4(this,"ADM-10932: "+fmt.format(msg),
			      true);
      }
    } catch (NumberFormatException FormatEx) {
      Hp4 = new HelpDialog4(this, "ADM-10935: "+BltWindow.msgadmresource.getString("10935"),
			    true);
    }

    // After an error message the dialog stays open, so the user can try another value.
    if (Hp4!=null) {
      Hp4.setVisible(true);
      return;
    } else {
	Qd=new QueryDialog(this,"ADM-10760: "+BltWindow.msgadmresource.getString("10760")); 
	Qd.setVisible(true);
	
	// GetResult is read only after WaitResult returns.
	Qd.WaitResult();
	
	//Retrieving the user's choice
	int rep    = Qd.GetResult();

	// Choice 1 closes without storing, choice 2 keeps this dialog open, and choice 0 stores the
	// period and closes; any other value also leaves the dialog open.
	if (rep==1) 
	  dispose();
	else if (rep==2)
	  return;
	else if (rep==0) {
	  setMaxOffPeriod(temp);
	  dispose();
	}
    }

    return;
  }

  private void setMaxOffPeriod(int period)
  {
    maxoffperiod = period;
  }

  /**
   * Meant to be read after the dialog closes; it returns 0 unless a value was confirmed with
   * choice 0.
   */
  public int getMaxOffPeriod()
  {
    return maxoffperiod;
  }
    
}
