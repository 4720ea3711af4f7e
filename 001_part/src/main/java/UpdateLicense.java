/*
 * Lets the user edit one license's enrolled count, usage threshold, per-client setting and
 * hard/soft stop with its high-water mark, then writes the result through the product object in a
 * modal dialog. The constructor works out the license kind from the parent window's runtime type,
 * copies the stored values into fields, builds the layout and calls initPage to fill the controls.
 * OK starts an UpdateDBThread. DoOkAction compares the edited controls with the stored copies to
 * set change flags, builds any validation message, asks for confirmation and then calls doAction.
 * doAction runs updateDB, tells the parent window to re-check and refreshes the product view. The
 * stored copies, the change flags and the pending Hp4 message are shared by these methods and are
 * reset at the start of each DoOkAction.
 */
import java.awt.BorderLayout;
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
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * The dialog listens to its own buttons, fields and keys. actionPerformed therefore tells the
 * sources apart by comparing action commands with resource strings.
 */
public class UpdateLicense extends JDialog implements HelpInspector,ActionListener,KeyListener
{
           private JPanel northPanel;
           private JPanel hardSoftPanel;
           private JButton resetHWMLic;
           private JCheckBox disableSoftStop;
           JScrollPane Scrolling;
           JPanel InternalPanel;
           HelpDialog Hp;
           private JPanel HWMPanel;
           private JLabel HWMLicensesLabel;
           private Field HWMLicensesEntry;
           QueryDialog Qd;
           private JPanel centerPanel;
           private JPanel entryPanel;
           private JLabel thresholdLabel;
           private Field thresholdEntry;
           private JLabel purchasedText;
           private Field purchasedEntry;
           private JCheckBox CMUseJcheck;
           private JCheckBox enablePerClientCheck;
           /**
            * Holds the last validation or error message built during a DoOkAction run. Each new
            * problem overwrites it, so only the last one is shown. A non-null value after
            * confirmation stops the save.
            */
           HelpDialog4 Hp4 = null;
           private JPanel buttonPanel;
           private JButton okPush;
           private JButton cancelPush;
           private JButton helpPush;
           private JLabel bottomLabel;
           /**
            * These four fields hold the license's stored threshold, high-water mark, soft-stop
            * flag and attribute byte, copied in the constructor. DoOkAction compares the edited
            * controls with them. For a use-once license only the threshold is copied, so the rest
            * keep their defaults of 0 and false.
            */
           private int threshold;
           private int highWaterMark;
           private boolean isSoftStopEnabled;
           /**
            * Bit 0x02 of this byte decides whether the hard/soft stop panel is added, whether its
            * controls are enabled, and whether DoOkAction checks soft stop and high-water mark at
            * all.
            */
           private byte attributes;
           private boolean iPerClientEnabled = true;

           private JPanel father;
           /**
            * frameWindow and sharedFrameWindow both receive the same detailsWindow argument.
            * doAction sets the wait cursor through the first and restores it through the second.
            */
           private DetailsWindow frameWindow;
           /**
            * Only the shared field that matches father's runtime type is assigned. The others stay
            * null, and doAction chooses among them with the same instanceof tests.
            */
           DetailsWindow sharedFrameWindow;
           ConcurrWindow sharedConcurr;
           CompoundWindow sharedCompound;
           UseOnceWindow sharedUseOnce;
           PerSeatWindow sharedPerSeat;

           /**
            * Set in the constructor to 0, 3, 13 or 2 according to the parent window type. Only
            * updateDB reads it, to pick the license object that supplies the handle, timestamp and
            * server name.
            */
           private int licenseType;
           /**
            * Enrolled license count when the dialog opened. purchasedEntry starts from it, and a
            * parsed entry that differs marks the total as changed.
            */
           private int iOldEnr;

           private long pADMCSLic;
           /**
            * Parsed from the license's timestamp string in updateDB and set to 0 when that string
            * is not a number.
            */
           private long timestamp;
           private BltQueryPane querypane;
           private String servername;

           private ADMJLicC pADMJLicC;
           private ADMJLicD pADMJLicD;
           private ADMJLicP pADMJLicP;
           private ADMJLicU pADMJLicU;
           private ADMJVPrd pADMJVPrd;
           /**
            * DoOkAction resets all these flags before each run. isAnyChange is the OR of the five
            * change flags and decides between asking for confirmation and simply closing.
            */
           private boolean isAnyError;
           private boolean isAnyChange;
           private boolean isTotalEnrolledChanged;
           private boolean isPerClientEnabledChanged;
           private boolean isSoftStopEnabledChanged;
           private boolean isHighWaterMarkChanged;
           private boolean isThresholdChanged;

           /**
            * Points at this dialog, so doAction can dispose it after a successful save.
            */
           UpdateLicense updateLicense;
           /**
            * High-water mark sent to UpdateDB. It is the parsed field value, or the stored value
            * when the field does not parse.
            */
           private int hwm;
           /**
            * Filled by CheckCustomerManagedValues. Elements 0 and 1 are read as Integer objects to
            * build the 10709 and 10739 messages.
            */
           private Vector nMinMax;
           MessageFormat fmt;

           /**
            * Requires father to be one of the four license window types and pADMJLic to be the
            * matching license subtype, because each branch casts both. For any other father no
            * license object is stored.
            */
           public UpdateLicense(int option, BltWindow botton_menubar, DetailsWindow detailsWindow, JPanel father, ADMJLic pADMJLic, ADMJVPrd pADMJVPrd)
           {
                       // Modal dialog owned by detailsWindow, so the caller's window is blocked
                       // while it is open.
                       super(detailsWindow, BltWindow.bltresource.getString("UPDATE_WINDOW"), true);

                       this.pADMJVPrd = pADMJVPrd;
                       this.frameWindow = detailsWindow;
                       this.father = father;
                       this.sharedFrameWindow = detailsWindow;
                       this.updateLicense = this;
                       setDefaultCloseOperation(DISPOSE_ON_CLOSE);

                       // Each branch records the license kind, keeps the typed parent window and
                       // license, and copies the values used later for change detection.
                       if(father instanceof ConcurrWindow)
                       {
                               licenseType = 0;
                               sharedConcurr = (ConcurrWindow)father;
                               pADMJLicC = (ADMJLicC)pADMJLic;
                               threshold = pADMJLicC.getThreshold();
                               highWaterMark = pADMJLicC.getHighWaterMark();
                               isSoftStopEnabled = pADMJLicC.getSoftStop();
                               attributes = pADMJLicC.getAttributes();
                               iOldEnr = pADMJLicC.getEnrolledLicenses();
                       }
                       else if(father instanceof CompoundWindow)
                       {
                               licenseType = 3;
                               sharedCompound = (CompoundWindow)father;
                               pADMJLicD = (ADMJLicD)pADMJLic;
                               threshold = pADMJLicD.getThreshold();
                               highWaterMark = pADMJLicD.getHighWaterMark();
                               isSoftStopEnabled = pADMJLicD.getSoftStop();
                               attributes = pADMJLicD.getAttributes();
                               iOldEnr = pADMJLicD.getEnrolledLicenses();
                       }
                       else if(father instanceof PerSeatWindow)
                       {
                               licenseType = 13;
                               sharedPerSeat = (PerSeatWindow)father;
                               pADMJLicP = (ADMJLicP)pADMJLic;
                               threshold = pADMJLicP.getThreshold();
                               highWaterMark = pADMJLicP.getHighWaterMark();
                               isSoftStopEnabled = pADMJLicP.getSoftStop();
                               attributes = pADMJLicP.getAttributes();
                               iOldEnr = pADMJLicP.getEnrolledLicenses();
                       }
                       else if(father instanceof UseOnceWindow)
                       {
                               // The use-once branch copies only threshold and enrolled count.
                               // attributes stays 0, so bit 0x02 is clear: the north panel is
                               // never added and initPage disables the soft-stop controls.
                               licenseType = 2;
                               sharedUseOnce = (UseOnceWindow)father;
                               pADMJLicU = (ADMJLicU)pADMJLic;
                               threshold = pADMJLicU.getThreshold();
                               iOldEnr = pADMJLicU.getEnrolledLicenses();
                       }

                       Scrolling = new JScrollPane();
                       InternalPanel = new JPanel();
                       InternalPanel.setLayout(new BorderLayout());

                       // One GridBagLayout and one constraints object are shared by HWMPanel,
                       // entryPanel and buttonPanel. This works because setConstraints stores a
                       // copy for each component, so changing buttonConstraints afterwards does
                       // not affect components already placed.
                       GridBagLayout buttonBag = new GridBagLayout();
                       GridBagConstraints buttonConstraints = new GridBagConstraints();

                       //northPanel
                       hardSoftPanel = new JPanel();
                       hardSoftPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
                                                                                                          BltWindow.bltresource.getString("UPDATE_HSSTOP_GRPBOX"),
                                                                                                          TitledBorder.LEFT,
                                                                                                          TitledBorder.TOP));
                       GridBagLayout hardSoftPanelBag = new GridBagLayout();
                       GridBagConstraints hardSoftPanelConstraints = new GridBagConstraints();
                       hardSoftPanel.setLayout(hardSoftPanelBag);

                       disableSoftStop = new JCheckBox(BltWindow.bltresource.getString("UPDATE_HSSTOP_CHKBOX"));
                       disableSoftStop.setMnemonic(BltWindow.bltresource.getString("UPDATE_HSSTOP_CHKBOX_ACK").charAt(0));
                       // The box means "disable soft stop". Ticking it greys out the
                       // high-water-mark label, field and reset button, and clearing it enables
                       // them again. initPage applies the same mapping from the stored flag.
                       disableSoftStop.addActionListener(new ActionListener()
                       {
				public void actionPerformed(ActionEvent event)
				{
					boolean selected = ((JCheckBox)event.getSource()).isSelected();

					if(selected)
                                        {
						HWMLicensesLabel.setEnabled(false);
						HWMLicensesEntry.setEnabled(false);
                                                resetHWMLic.setEnabled(false);
                                        }
					else
                                        {
                                                HWMLicensesLabel.setEnabled(true);
						HWMLicensesEntry.setEnabled(true);
                                                resetHWMLic.setEnabled(true);
                                        }
				}
			});

                       hardSoftPanelConstraints.fill = GridBagConstraints.HORIZONTAL;
                       hardSoftPanelConstraints.gridwidth = GridBagConstraints.REMAINDER;
                       hardSoftPanelConstraints.weighty = 0.8;
                       hardSoftPanelConstraints.anchor = GridBagConstraints.WEST;
                       // The large top inset sets the checkbox apart inside the titled box, and
                       // the large left inset on the reset button below indents it under the
                       // checkbox.
                       hardSoftPanelConstraints.insets = new Insets(80, 5, 5, 0);
                       hardSoftPanelBag.setConstraints(disableSoftStop, hardSoftPanelConstraints);
                       hardSoftPanel.add(disableSoftStop);

                       //put the resetHWMLic on a separate line, under the disableSoftStop checkbox
                       resetHWMLic = new JButton(BltWindow.bltresource.getString("UPDATE_RESETHWM_PSHBUT"));
                       resetHWMLic.setMnemonic(BltWindow.bltresource.getString("UPDATE_RESETHWM_PSHBUT_ACK").charAt(0));
                       resetHWMLic.setActionCommand(BltWindow.bltresource.getString("UPDATE_RESETHWM_PSHBUT"));
                       // The reset button is matched in actionPerformed through its resource-label
                       // action command, and there it writes "0" into the high-water-mark field.
                       resetHWMLic.addActionListener(this);

                       hardSoftPanelConstraints.fill = GridBagConstraints.HORIZONTAL;
                       hardSoftPanelConstraints.gridwidth = GridBagConstraints.REMAINDER;
                       hardSoftPanelConstraints.weighty = 0.2;
                       hardSoftPanelConstraints.anchor = GridBagConstraints.EAST;
                       hardSoftPanelConstraints.insets = new Insets(5, 80, 5, 0);
                       hardSoftPanelBag.setConstraints(resetHWMLic, hardSoftPanelConstraints);
                       hardSoftPanel.add(resetHWMLic);

                       HWMPanel = new JPanel();
                       HWMPanel.setLayout(buttonBag);
                       HWMLicensesLabel = new JLabel(BltWindow.bltresource.getString("UPDATE_HWM_STATXT"));
                       HWMLicensesLabel.setDisplayedMnemonic(BltWindow.bltresource.getString("UPDATE_HWM_STATXT_ACK").charAt(0));
                       // The high-water-mark field is read-only. In the shown code it changes only
                       // through initPage, which writes the stored value, and the reset button,
                       // which writes "0".
                       HWMLicensesEntry = new Field(10);
                       HWMLicensesEntry.executedImport = true;
                       HWMLicensesLabel.setLabelFor(HWMLicensesEntry);
                       buttonConstraints.gridwidth = 1; //1 cella
                       buttonConstraints.anchor = GridBagConstraints.WEST;
                       buttonConstraints.insets = new Insets(0, 5, 30, 0);
                       buttonConstraints.weighty = 0;
                       buttonConstraints.weightx = 0;
                       buttonBag.setConstraints(HWMLicensesLabel, buttonConstraints);
                       HWMPanel.add(HWMLicensesLabel);
                       HWMLicensesEntry.setEditable(false);
                       // Registering the dialog as listener lets Enter in this field reach
                       // actionPerformed's text-field branch, which clicks OK.
                       HWMLicensesEntry.addActionListener(this);
                       buttonConstraints.gridwidth = GridBagConstraints.REMAINDER; //end row
                       buttonConstraints.anchor = GridBagConstraints.WEST;
                       buttonConstraints.insets = new Insets(0, 0, 30, 5);
                       buttonConstraints.weighty = 0;
                       buttonConstraints.weightx = 1;
                       buttonBag.setConstraints(HWMLicensesEntry, buttonConstraints);
                       HWMPanel.add(HWMLicensesEntry);

                       northPanel = new JPanel();
		       northPanel.setLayout(new BorderLayout());
		       northPanel.add(hardSoftPanel, BorderLayout.NORTH);
		       northPanel.add(HWMPanel, BorderLayout.CENTER);

                       //centerPanel
                       entryPanel = new JPanel();
                       entryPanel.setLayout(buttonBag);
                       thresholdLabel = new JLabel(BltWindow.bltresource.getString("UPDATE_THRESHOLD_STATXT"));
                       thresholdEntry = new Field(10);
                       // threshold is not editable for product type 20
                       int iProdType;
                       iProdType = pADMJVPrd.getProductType();
                       // For product type 20 the threshold field is disabled but keeps its text.
                       // DoOkAction still validates that text and updateDB still sends it.
                       if(iProdType == 20)
                         thresholdEntry.setEnabled(false);
                       thresholdLabel.setDisplayedMnemonic(BltWindow.bltresource.getString("UPDATE_THRESHOLD_STATXT_ACK").charAt(0));
                       thresholdLabel.setLabelFor(thresholdEntry);
                       buttonConstraints.gridwidth = 1;
                       buttonConstraints.anchor = GridBagConstraints.WEST;
                       buttonConstraints.weighty = 0.1;
                       buttonConstraints.weightx = 0;
                       buttonBag.setConstraints(thresholdLabel, buttonConstraints);
                       entryPanel.add(thresholdLabel);
                       thresholdEntry.addActionListener(this);
                       buttonConstraints.gridwidth = GridBagConstraints.REMAINDER;
                       buttonConstraints.anchor = GridBagConstraints.WEST;
                       buttonConstraints.weighty = 0.1;
                       buttonConstraints.weightx = 1;
                       buttonBag.setConstraints(thresholdEntry, buttonConstraints);
                       entryPanel.add(thresholdEntry);

                       purchasedText = new JLabel(BltWindow.bltresource.getString("UPDATE_PRDPUR_STATXT"));
                       purchasedText.setDisplayedMnemonic(BltWindow.bltresource.getString("UPDATE_PRDPUR_STATXT_ACK").charAt(0));
                       purchasedEntry = new Field(10);
                       purchasedText.setLabelFor(purchasedEntry);
                       buttonConstraints.gridwidth = 1;
                       buttonConstraints.anchor = GridBagConstraints.WEST;
                       buttonConstraints.weighty = 0.1;
                       buttonConstraints.weightx = 1;
                       buttonBag.setConstraints(purchasedText, buttonConstraints);
                       entryPanel.add(purchasedText);
                       purchasedEntry.addActionListener(this);
                       buttonConstraints.gridwidth = GridBagConstraints.REMAINDER;
                       buttonConstraints.anchor = GridBagConstraints.WEST;
                       buttonConstraints.weighty = 0.1;
                       buttonConstraints.weightx = 0;
                       buttonBag.setConstraints(purchasedEntry, buttonConstraints);
                       entryPanel.add(purchasedEntry);

                       buttonPanel = new JPanel();
                       buttonPanel.setLayout(buttonBag);
                       // Each button's action command is its resource label, which actionPerformed
                       // matches. The help button gets no explicit command, so Swing falls back to
                       // its text, which comes from the same help resource key.
                       okPush = new JButton(BltWindow.bltresource.getString("UPDATE_OK_PSHBUT"));
                       okPush.setMnemonic(BltWindow.bltresource.getString("UPDATE_OK_PSHBUT_ACK").charAt(0));
                       okPush.setActionCommand(BltWindow.bltresource.getString("UPDATE_OK_PSHBUT"));
                       okPush.addActionListener(this);
                       // Key listeners on the buttons let keyPressed turn Enter or the button's
                       // letter into a click on whichever button has focus.
                       okPush.addKeyListener(this);

                       cancelPush = new JButton(BltWindow.bltresource.getString("UPDATE_CAN_PSHBUT"));
                       cancelPush.setMnemonic(BltWindow.bltresource.getString("UPDATE_CAN_PSHBUT_ACK").charAt(0));
                       cancelPush.addKeyListener(this);
                       cancelPush.setActionCommand(BltWindow.bltresource.getString("UPDATE_CAN_PSHBUT"));
                       cancelPush.addActionListener(this);
                       helpPush = new JButton(BltWindow.bltresource.getString("UPDATE_HLP_PSHBUT"));
                       helpPush.setMnemonic(BltWindow.bltresource.getString("UPDATE_HLP_PSHBUT_ACK").charAt(0));
                       helpPush.addKeyListener(this);
                       helpPush.addActionListener(this);
                       // OK and Cancel take one cell each, and Help ends the row with weightx 1.
                       // Help therefore takes up the spare width, which keeps the three buttons at
                       // the left.
                       buttonConstraints.gridwidth = 1;
                       buttonConstraints.anchor = GridBagConstraints.WEST;
                       buttonConstraints.insets = new Insets(10, 10, 10, 0);
                       buttonConstraints.weighty = 1;
                       buttonConstraints.weightx = 0;
                       buttonBag.setConstraints(okPush, buttonConstraints);
                       buttonPanel.add(okPush);
                       buttonBag.setConstraints(cancelPush, buttonConstraints);
                       buttonPanel.add(cancelPush);
                       buttonConstraints.gridwidth = GridBagConstraints.REMAINDER;
                       buttonConstraints.weightx = 1;
                       buttonBag.setConstraints(helpPush, buttonConstraints);
                       buttonPanel.add(helpPush);

                       // Registers help topic "B_update" on the dialog's root pane and on the help
                       // button through the shared help broker.
                       BltWindow.mainHB.enableHelpKey(getRootPane(), "B_update", null);
                       BltWindow.mainHB.enableHelpOnButton(helpPush, "B_update", null);

                       //centerPanel
                       centerPanel = new JPanel();
                       centerPanel.setLayout(new BorderLayout());
                       centerPanel.add(entryPanel, BorderLayout.CENTER);
                       centerPanel.add(buttonPanel, BorderLayout.SOUTH);

                       // Adds the hard/soft stop area only when bit 0x02 is set. For example,
                       // attributes 0x03 gives 3 & 2 = 2, so the panel is shown; 0x01 gives 0, so
                       // it is hidden.
                       if((new Byte(attributes).intValue() & 0x02) != 0)
                       {
		               InternalPanel.add(northPanel, BorderLayout.NORTH);
                       }

                       // The per-client checkbox exists only for product types 14, 15, 16 and 18.
                       // For other types the field stays null, and initPage and DoOkAction read it
                       // only under those same types.
                       if(pADMJVPrd.getProductType() ==  14
                          || pADMJVPrd.getProductType() ==  15
                          || pADMJVPrd.getProductType() ==  16
                          || pADMJVPrd.getProductType() ==  18
                        )
                       {
		           enablePerClientCheck = new JCheckBox(BltWindow.bltresource.getString("UPDATE_PERCLIENT_CHKBOX"));
                           enablePerClientCheck.setMnemonic(BltWindow.bltresource.getString("UPDATE_PERCLIENT_CHKBOX_ACK").charAt(0));
   	               centerPanel.add(enablePerClientCheck,BorderLayout.NORTH);
                       }

                       InternalPanel.add(centerPanel, BorderLayout.CENTER);
                       Scrolling.getViewport().add(InternalPanel);
                       this.getContentPane().add(Scrolling);
                       this.addKeyListener(this);

                       // pack runs before centring so that getSize returns the laid-out size.
                       pack();

                       Dimension frameSize = getSize();
                       Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
                       // Centres the dialog on the screen. For example, a 400x300 dialog on a
                       // 1920x1080 screen lands at (760, 390).
                       setLocation((int)((screenSize.getWidth()  - frameSize.getWidth()) / 2),
                                   (int)((screenSize.getHeight() - frameSize.getHeight()) / 2));
                       // initPage runs last because it writes into controls that must already
                       // exist.
                       initPage();
                       validate();

           }
	   /**
	    * Copies the stored values into the controls and sets their enabled state. It is called
	    * once from the constructor.
	    */
	   public void initPage(){

                     // A stored threshold of 0 is shown as 80. DoOkAction treats an untouched 80
                     // over a stored 0 as no change.
                     if(threshold == 0)
                     {
                        thresholdEntry.setText("80");
                     }
                     else
                     {
                        int i = 0;
                        i = threshold;
                        String s = new Integer(i).toString();
                        thresholdEntry.setText(s);
                     }

                     // With bit 0x02 set, the stored high-water mark is shown, and the disable box
                     // is the inverse of the soft-stop flag. Soft stop enabled leaves the box
                     // clear and the high-water-mark controls active.
                     if((new Byte(attributes).intValue() & 0x02) != 0)
                     {
                        int i = 0;
                        i = highWaterMark;
                        String s = new Integer(i).toString();
                        HWMLicensesEntry.setText(s);

                        if(isSoftStopEnabled == true)
                        {
                           disableSoftStop.setSelected(false);
                           HWMLicensesLabel.setEnabled(true);
                           HWMLicensesEntry.setEnabled(true);
                           resetHWMLic.setEnabled(true);
                        }
                        else
                        {
                           disableSoftStop.setSelected(true);
                           HWMLicensesLabel.setEnabled(false);
                           HWMLicensesEntry.setEnabled(false);
                           resetHWMLic.setEnabled(false);
                        }
                     }
                     else
                     {
                        // With bit 0x02 clear, every soft-stop control is disabled, including the
                        // checkbox, so the user cannot change anything DoOkAction would look at
                        // there.
                        disableSoftStop.setEnabled(false);
                        HWMLicensesLabel.setEnabled(false);
                        HWMLicensesEntry.setEnabled(false);
                        resetHWMLic.setEnabled(false);
                     }

                     // Types 14 and 15 show per-client as ticked and locked. Types 16 and 18 start
                     // unticked, and ticking the box is what DoOkAction counts as a change.
                     if(pADMJVPrd.getProductType() ==  14
                        || pADMJVPrd.getProductType() ==  15
                      )
                     {
                        enablePerClientCheck.setSelected(true);
                        enablePerClientCheck.setEnabled(false);
                     }
                     if(pADMJVPrd.getProductType() ==  16
                        || pADMJVPrd.getProductType() ==  18
                      )
                     {
                        enablePerClientCheck.setSelected(false);
                     }

                     // The enrolled count is shown as is, with no default substitution, unlike the
                     // threshold.
                     String temp = Integer.toString(iOldEnr);
                     purchasedEntry.setText(temp);
           }

         /**
          * Enter, or the button's own letter (O, C or H), clicks the focused button. Enter with
          * focus anywhere else clicks OK. doClick fires actionPerformed, so the keyboard and the
          * mouse follow the same path.
          */
         public void keyPressed(KeyEvent event)
         {
             int keycode = event.getKeyCode();

             if(okPush.hasFocus())
             {
                if(keycode == KeyEvent.VK_ENTER || keycode==KeyEvent.VK_O)
                {
                   okPush.doClick();
                }
             }
             else if(cancelPush.hasFocus())
             {
                if(keycode == KeyEvent.VK_ENTER || keycode==KeyEvent.VK_C)
                {
                   cancelPush.doClick();
                }
             }
             else if(helpPush.hasFocus())
             {
                if(keycode == KeyEvent.VK_ENTER || keycode==KeyEvent.VK_H)
                {
                   helpPush.doClick();
                }
             }
             else if(keycode == KeyEvent.VK_ENTER)
             {
                okPush.doClick();
             }
         }

         /**
          * Empty methods required by KeyListener. Only key presses are acted on.
          */
         public void keyReleased(KeyEvent event)
         {
         }

         public void keyTyped(KeyEvent event)
         {
         }

         /**
          * Dispatches by comparing the event's action command with the resource labels, in order:
          * reset, OK, Cancel, Help. Only after those does it check whether the source is a text
          * field.
          */
         public void actionPerformed(ActionEvent ae)
         {
                 if (ae.getActionCommand().equals(BltWindow.bltresource.getString("UPDATE_RESETHWM_PSHBUT")))
                 {
                         HWMLicensesEntry.setText("0");
                 }
                 else if (ae.getActionCommand().equals(BltWindow.bltresource.getString("UPDATE_OK_PSHBUT")))
                 {
                         // OK does no validation here. It creates an UpdateDBThread around this
                         // dialog and starts it at once.
                         new UpdateDBThread(this).start();
                 }
                 else if (ae.getActionCommand().equals(BltWindow.bltresource.getString("UPDATE_CAN_PSHBUT")))
                 {
                         // Cancel closes the dialog without writing anything.
                         this.dispose();
                 }

                 else if (ae.getActionCommand().equals(BltWindow.bltresource.getString("UPDATE_HLP_PSHBUT")))
                 {
                         // The help click only moves focus to OK. The help topic itself is
                         // attached through mainHB in the constructor.
                         okPush.requestFocus();
                 }

                 else if (ae.getSource() instanceof JTextField)
                      okPush.doClick();

         }


         /**
          * Disables the three buttons while OK processing runs, so a second click cannot start
          * another run. Every path that leaves the dialog open re-enables them.
          */
         public void disableButtons()
         {
           okPush.setEnabled(false);
           cancelPush.setEnabled(false);
           helpPush.setEnabled(false);
         }

         /**
          * Checks, in order, the per-client box, enrolled count, threshold, soft stop and
          * high-water mark, and sets a change flag for each. It then asks for confirmation and, on
          * result 0, either shows the pending message or saves. Because Hp4 is overwritten at each
          * problem, the last message found is the one shown.
          */
         public void DoOkAction()
         {
           int temp;
           int iProdType;

           disableButtons();

           // The flags are reset on every run because the dialog stays open after a failed attempt
           // and can be submitted again.
           isAnyError = false;
           isAnyChange = false;
           isTotalEnrolledChanged = false;
           isPerClientEnabledChanged = false;
           isSoftStopEnabledChanged = false;
           isHighWaterMarkChanged = false;
           isThresholdChanged = false;
           Hp4 = null;

           iProdType = pADMJVPrd.getProductType();

           // Only types 16 and 18 can mark per-client as changed, and only when ticked. Testing
           // the type first keeps the null checkbox of other types from being read.
           if(iProdType ==  16
              && enablePerClientCheck.isSelected())
           {
             isPerClientEnabledChanged = true;
           }

           if(iProdType ==  18
              && enablePerClientCheck.isSelected())
           {
             isPerClientEnabledChanged = true;
           }

           // An empty enrolled entry counts as a change. The product is checked with a new value
           // of 0. If that call returns true, message 10709 is prepared with nMinMax element 0.
           // isAnyError is not set here.
           if(purchasedEntry.getText().trim().equals(""))
           {
             isTotalEnrolledChanged = true;
             try{
                  nMinMax = new Vector();
                  if(pADMJVPrd.CheckCustomerManagedValues(pADMJVPrd.ViewProduct(),
                                                          3, //operazione della transazione (CS)
                                                          0, //int newRpl,
                                                          nMinMax) == true)
                  {
                   fmt = new MessageFormat(BltWindow.msgadmresource.getString("10709"));
                   Object[] messageArguments = {((Integer)nMinMax.elementAt(0)).toString()};
                   Hp4 = new HelpDialog4(this, "ADM-10709: " + fmt.format(messageArguments), true);
                  }
             } catch (ADMJAcoreException acex)
             {
                   Hp4 = new HelpDialog4(this, acex.getMessage(), false);
             }
           }
           else
           {
             try
             {
               // The parsed entry is compared with the count at open. For example, 25 against a
               // stored 20 marks the total as changed.
               temp = Integer.parseInt(purchasedEntry.getText());
               System.out.println("temp= "+ temp);
               if(temp != iOldEnr)
               {
                         isTotalEnrolledChanged = true;
               }
               if(isTotalEnrolledChanged)
               {
                    // A value of 0 or above 65535 is an error. For example, 70000 sets isAnyError.
                    // The product check then runs with that value, and a true result adds message
                    // 10709. If it returns false, no message is built, but after confirmation
                    // isAnyError leads to message 10725.
                    if(Integer.parseInt(purchasedEntry.getText()) == 0 || Integer.parseInt(purchasedEntry.getText()) > 65535)
                    {
                       isAnyError = true;
                       nMinMax = new Vector();
                       if(pADMJVPrd.CheckCustomerManagedValues(pADMJVPrd.ViewProduct(),
                                                               3, //operazione della transazione (CS)
                                                               temp, //int newRpl,
                                                               nMinMax) == true)
                       {
                          isAnyError = true;
                          fmt = new MessageFormat(BltWindow.msgadmresource.getString("10709"));
                          Object[] messageArguments = {((Integer)nMinMax.elementAt(0)).toString()};
                          Hp4 = new HelpDialog4(this, "ADM-10709: " + fmt.format(messageArguments), true);
                       }
                    }
                    // An in-range changed value is checked again. A true result prepares 10739
                    // with nMinMax element 0 and element 1 plus one. For example, elements 10 and
                    // 49 are shown as "10" and "50".
                    if(isAnyError == false)
                    {
                       nMinMax = new Vector();
                       if(pADMJVPrd.CheckCustomerManagedValues(pADMJVPrd.ViewProduct(),
                                                               3, //operazione della transazione (CS)
                                                               temp, //int newRpl,
                                                               nMinMax) == true)
                       {
                          isAnyError = true;
                          fmt = new MessageFormat(BltWindow.msgadmresource.getString("10739"));
                          int i = ((Integer)nMinMax.elementAt(1)).intValue();
                          i++;
                          Object[] messageArguments = {((Integer)nMinMax.elementAt(0)).toString(), String.valueOf(i)};
                          Hp4 = new HelpDialog4(this, "ADM-10739: " + fmt.format(messageArguments), true);
                       }
                   }
                }
              }
              catch(NumberFormatException ex)
              {
                       Hp4 = new HelpDialog4(this, "ADM-10701: " + BltWindow.msgadmresource.getString("10701"), true);
              } catch (ADMJAcoreException acex)
              {
                       Hp4 = new HelpDialog4(this, acex.getMessage(), false);
              }
           }

           // An empty threshold marks a change and prepares 10746, but only when no earlier error
           // was flagged.
           if(thresholdEntry.getText().trim().equals(""))
           {
                 if(isAnyError == false)
                 {
                       isThresholdChanged = true;
                       Hp4 = new HelpDialog4(this, "ADM-10746: " + BltWindow.msgadmresource.getString("10746"), true);
                 }
           }
           else
           {
              try
              {
                       temp = Integer.parseInt(thresholdEntry.getText());
                       // The threshold counts as changed unless it equals the stored value, or it
                       // is the shown default 80 over a stored 0. For example, stored 0 and entry
                       // 80 gives no change; stored 50 and entry 80 gives a change; stored 0 and
                       // entry 90 gives a change.
                       if((temp != 80 || threshold != 0) && temp != threshold)
                       {
                         isThresholdChanged = true;
                       }
                       if(isThresholdChanged)
                       {
                         if(isAnyError == false)
                         {
                           // Valid thresholds are 1 to 100. 0 or 101 sets isAnyError and prepares
                           // 10746, unless an earlier error was already flagged.
                           if(temp <= 0 || temp > 100)
                           {
                             isAnyError = true;
                             Hp4 = new HelpDialog4(this, "ADM-10746: " + BltWindow.msgadmresource.getString("10746"), true);
                           }
                         }
                       }
              }
              catch(NumberFormatException ex)
              {
                 // A non-numeric threshold always prepares 10746, even after an earlier error, and
                 // so replaces any earlier message.
                 Hp4 = new HelpDialog4(this, "ADM-10746: " + BltWindow.msgadmresource.getString("10746"), true);
              }
           }

           if((new Byte(attributes).intValue() & 0x02) != 0)
           {
                 // The checkbox is the inverse of the soft-stop flag, so when the two agree the
                 // user has flipped the setting. For example, stored enabled plus a ticked disable
                 // box means soft stop is being turned off.
                 if((disableSoftStop.isSelected() == false && isSoftStopEnabled == false)
                    ||(disableSoftStop.isSelected() == true && isSoftStopEnabled == true))
                 {
                       isSoftStopEnabledChanged = true;
                 }
           }

           try
           {
                 if((new Byte(attributes).intValue() & 0x02) != 0)
                 {
                       // Compared with the stored mark. For example, pressing reset on a stored 42
                       // leaves "0" in the field and marks a change.
                       temp = Integer.parseInt(HWMLicensesEntry.getText());
                       if(temp != highWaterMark)
                       {
                              isHighWaterMarkChanged = true;
                       }
                 }
           }
           catch(NumberFormatException ex)
           {
                 // This parse runs only when bit 0x02 is set, so a license without that bit never
                 // reaches this message.
                 Hp4 = new HelpDialog4(this, "ADM-10746: " + BltWindow.msgadmresource.getString("10746"), true);
           }
           // With no change the dialog re-enables its buttons and closes without a save or any
           // confirmation. Any change leads to the confirmation dialog, even when a validation
           // message is pending.
           isAnyChange = (isTotalEnrolledChanged
                         || isPerClientEnabledChanged
                         || isSoftStopEnabledChanged
                         || isHighWaterMarkChanged
                         || isThresholdChanged);


           if(isAnyChange == true)
           {
               // WaitResult is called after the query is shown, and GetResult is read only after
               // that, so the answer is available before the branch below.
               Qd = new QueryDialog(this, "ADM-10760: " + BltWindow.msgadmresource.getString("10760"));
               Qd.setVisible(true);
               Qd.WaitResult();
            }
            else
            {
                okPush.setEnabled(true);
                cancelPush.setEnabled(true);
                helpPush.setEnabled(true);
                this.dispose();
                return;
            }

            // Result 1 closes the dialog, result 2 keeps it open with buttons re-enabled, and
            // result 0 goes on. Any other value leaves the buttons disabled.
            int i = Qd.GetResult();
            if( i == 1)
            {
               this.dispose();
               return;
            }
            else if( i == 2)
            {
               enableButtons();
               return;
            }
            else if(i == 0)
            {
               // A pending message takes priority over isAnyError, and both block the save. Only
               // when neither applies does doAction write.
               if(Hp4 != null)
               {
                   Hp4.setVisible(true);
                   enableButtons();
                   return;
               }
               else if(isAnyError)
               {
                   new HelpDialog4(this,"ADM-10725: " + BltWindow.msgadmresource.getString("10725"), true).setVisible(true);
                   enableButtons();
               }
               else
               {
                   doAction();
                   enableButtons();
                }
           }

         }



         /**
          * Does nothing for any rc.
          */
         public void ParseNegativeAnswer(int rc)
         {
            return;
         }

         /**
          * For code 10760 it repeats the error-or-save step of DoOkAction's result 0, but without
          * checking Hp4. Any other code is ignored.
          */
         public void ParseMessage(int rc)
         {
            if(rc == 10760)
            {
               if(isAnyError)
               {
                  new HelpDialog4(this,"ADM-10725: " + BltWindow.msgadmresource.getString("10725"), true).setVisible(true);
                  enableButtons();
               }
               else
               {
                     doAction();
                     enableButtons();
               }
            }
         }

         /**
          * Re-enables the three buttons that disableButtons locked.
          */
         public void enableButtons()
         {
             okPush.setEnabled(true);
             cancelPush.setEnabled(true);
             helpPush.setEnabled(true);
         }

         /**
          * Shows the wait cursor and writes through updateDB. On success it notifies the parent
          * window, refreshes the product, passes it to the owner window, restores the cursor,
          * shows 10761 and closes. On failure it shows 10725 and keeps the dialog open; by then
          * updateDB has already shown its own error.
          */
         public void doAction()
         {
                 frameWindow.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

                 if(updateDB())
                 {
                     //costringo la finestra del parent a prendere le decisioni di update
                     if(father instanceof ConcurrWindow)
                     {
                             sharedConcurr.updateExecuted = true;
                             sharedConcurr.CheckUpdate();
                     }
                     else if(father instanceof CompoundWindow)
                     {
                             sharedCompound.updateExecuted = true;
                             sharedCompound.CheckUpdate();
                     }
                     else if(father instanceof UseOnceWindow)
                     {
                             sharedUseOnce.updateExecuted = true;
                             sharedUseOnce.CheckUpdate();
                     }
                     else if(father instanceof PerSeatWindow)
                     {
                             sharedPerSeat.updateExecuted = true;
                             sharedPerSeat.CheckUpdate();
                     }
                     try
                     {
                            // NoMoreElementsException is only logged, and processing continues to
                            // the view update. ADMJAcoreException is logged and returns early, so
                            // the view is not updated, the cursor is not restored and the dialog
                            // is not closed.
                            pADMJVPrd.Refresh(pADMJVPrd, pADMJVPrd.ViewProduct());
                     } catch (NoMoreElementsException nmeex)
                     {
                            System.out.println("NoMoreElementsException "+ nmeex.getMessage());
                     } catch (ADMJAcoreException acex)
                     {
                            System.out.println("ADMJAcoreException "+ acex.getMessage());
                            return;
                     }

                     sharedFrameWindow.ownerFrameWindow.updateViewProduct(pADMJVPrd);
                     sharedFrameWindow.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                     // The success message is shown before the dialog is disposed. It uses the
                     // same constructor as the error dialogs, but with false as its last argument.
                     HelpDialog4 hlpD2 = new HelpDialog4(this, "ADM-10761: " + BltWindow.msgadmresource.getString("10761"), false);
                     hlpD2.setVisible(true);
                     updateLicense.dispose();
                 }
                 else
                 {
                        HelpDialog4 hlpD2 = new HelpDialog4(this, "ADM-10725: " + BltWindow.msgadmresource.getString("10725"), true);
                        hlpD2.setVisible(true);
                        enableButtons();
                 }
         }


         /**
          * Collects the license handle, timestamp and server name for the current licenseType,
          * works out the high-water mark, and makes one UpdateDB call with operation 3. It returns
          * false only when ADMJAcoreException is thrown, after showing that exception's message.
          */
         boolean updateDB()
         {

                    try
                    {
                      if(licenseType == 0)
                      {
                        pADMCSLic = pADMJLicC.Lic();
                        try
                        {
                           // The server name is read after the timestamp parses. A bad timestamp
                           // therefore sends 0 and leaves servername as it was before, which is
                           // null on the first call. The same order applies in each branch below.
                           timestamp = Long.parseLong(pADMJLicC.getConcurrTimeStamp());
                           servername = pADMJLicC.getServerName();
                        }
                        catch(NumberFormatException ex)
                        {
                           timestamp = 0;
                        }
                      }
                      else if(licenseType == 3)
                      {
                         pADMCSLic = pADMJLicD.Lic();
                         try
                         {
                           timestamp = Long.parseLong(pADMJLicD.getCompoundTimeStamp());
                           servername = pADMJLicD.getServerName();
                         }
                         catch(NumberFormatException ex)
                         {
                           timestamp = 0;
                         }
                      }
                      else if(licenseType == 13)
                      {
                         pADMCSLic = pADMJLicP.Lic();
                         try
                         {
                           timestamp = Long.parseLong(pADMJLicP.getPerSeatTimeStamp());
                           servername = pADMJLicP.getServerName();
                         }
                         catch(NumberFormatException ex)
                         {
                           timestamp = 0;
                         }
                      }
                      else if(licenseType == 2)
                      {
                         pADMCSLic = pADMJLicU.Lic();
                         try
                         {
                           timestamp = Long.parseLong(pADMJLicU.getUseOnceTimeStamp());
                           servername = pADMJLicU.getServerName();
                         }
                         catch(NumberFormatException ex)
                         {
                           timestamp = 0;
                         }
                      }

                      try
                      {
                         // A field that does not parse falls back to the stored mark. For example,
                         // text "abc" with a stored 42 sends 42.
                         hwm = Integer.parseInt(HWMLicensesEntry.getText());
                      }
                      catch (NumberFormatException ex)
                      {
                         hwm = highWaterMark; //invariato
                      }

                      // isPerClientEnabledChanged is passed as the isPerClientEnabled argument,
                      // and soft limit is the negated disable box. Threshold and enrolled count
                      // are parsed again here. Only ADMJAcoreException is caught, so a non-numeric
                      // value in either throws NumberFormatException out of updateDB.
                      pADMJVPrd.UpdateDB(pADMJVPrd.ViewProduct(),
                                         3,           // int             operation,
                                         timestamp,   // long            timeStamp,
                                         isPerClientEnabledChanged,    // boolean         isPerClientEnabled,
                                         true,    // boolean         modifyPrefPassport,
                                         true,    // boolean         enableILM,
                                         true,   // boolean         enableLAC,
                                         true,    // boolean         enableGatewayTest,
                                         true,    // boolean         enableProductChecks,
                                         !disableSoftStop.isSelected(),    // boolean         softlimit,   //enable | disable
                                         hwm,   // int             hwm,
                                         Integer.parseInt(thresholdEntry.getText()), // int             threshold,
                                         Integer.parseInt(purchasedEntry.getText()),   // int             newrpl,
                                         0L,          // long            billTolerance,
                                         null,        // String          passportServer,
                                         null,        // String          passportKey,
                                         null,        // String          mediaDrainUsername,
                                         0,           // int             portNumber,
                                         0L,          // long            NewPwMgrIP,
                                         servername,  // String          serverName
                                         0            // int             serverPort
                                         );

                   }
                   catch(ADMJAcoreException excS)
                   {
                      // The exception message is shown here. doAction then shows its own 10725
                      // message after the false return.
                      HelpDialog4 hlpD2 = new HelpDialog4(this, excS.getMessage(), true);
                      hlpD2.setVisible(true);
                      return false;
                   }

                  return true;
          }

}
