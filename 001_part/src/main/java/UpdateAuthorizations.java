/*
 * Shows a modal dialog that adds or modifies one authorization entry of a license: user, group,
 * node id, password and one of three modes. The constructor builds the form, and with action 3004
 * it fills the form from the given entry and records the starting values; otherwise it starts
 * empty in allowed mode. Pressing OK checks the node id and the required fields and shortens a
 * long group, then branches. For action 3003 it writes the fields into the entry and calls addAuth
 * at once. For 3004 it builds newAuth and, if anything differs, shows a confirmation whose message
 * 10945 reaches ParseMessage, which calls modifyAuth. isChanged tells the caller whether a save
 * succeeded.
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

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class UpdateAuthorizations
   extends JDialog
   implements HelpInspector,ActionListener,KeyListener
{
   private JLabel userText,pwdText,groupText,nodeIDText,modeText;
   private Field userEntry,pwdEntry,groupEntry,nodeIDEntry;
   private JButton OKPush,CancelPush,HelpPush;
   private JRadioButton allowedButton, disallowedButton, concurrAllowedButton ;
   private ButtonGroup groupRadio;
   /**
    * Set to true only after addAuth or modifyAuth returns without an exception; cancelling,
    * closing, or confirming an unmodified entry leaves it false.
    */
   private boolean changed = false;

   /**
    * The owning window; it is the dialog's parent and gets the wait cursor while the license is
    * updated.
    */
   private AuthorizationWindow authWindow;
   private ADMJLicC            license;
   /**
    * The entry being edited; in add mode the form values are copied into it before it is passed to
    * addAuth, and in modify mode it is updated only after modifyAuth succeeds.
    */
   private ADMJAuthoriz        authoriz;
   /**
    * Holds the edited values between OK and the confirmed answer handled in ParseMessage; it is
    * only set on the modify path.
    */
   private ADMJAuthoriz        newAuth;

   /**
    * 3004 selects modify behaviour (title, prefill, help topic, confirmation); OK only saves when
    * this is 3004 or 3003.
    */
   private int action;

   final int           maxFieldLenght = 32;
   /**
    * Passed to the node id field, which is checked as hexadecimal on OK.
    */
   final int           targetIDLength = 8;

   //original values, used to detect whether anything was modified
   private String oldUser;
   private String oldGroup;
   private String oldNode;
   private String oldPwd;
   /**
    * Mode byte of the entry as loaded: 2 allowed, 0 disallowed, anything else concurrent, matching
    * the values OK assigns.
    */
   private byte oldMode;

   //###########################################################
   public UpdateAuthorizations (AuthorizationWindow authorizations,
                               int containerType , ADMJLicC licc, ADMJAuthoriz author )
   {
      // Modal, so the owner window cannot be used until this dialog is disposed.
      super(authorizations, true);

      authWindow = authorizations;
      license    = licc;
      authoriz   = author;
      action     = containerType;

      if (action == 3004)
          setTitle(BltWindow.bltresource.getString ("AUTHORIZATION_MODIFY"));
      else
          setTitle(BltWindow.bltresource.getString ("AUTHORIZATION_ADD"));

      //==================== dialog size =====================
      Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
      // Starting size is half the screen in each direction, e.g. 1920 by 1080 gives 960 by 540;
      // pack() further down replaces it with the preferred size.
      this.setSize(new Float(screenSize.width*0.5).intValue(),
                   new Float(screenSize.height*0.5).intValue());

      //======================================================
      GridBagLayout gbl = new GridBagLayout();
      GridBagConstraints gbc = new GridBagConstraints();

      getContentPane().setLayout(new BorderLayout());
      JPanel mf = new JPanel();
      mf.setLayout(gbl);

      //****************************user**************************
      userText = new JLabel(BltWindow.bltresource.getString ("AUTHORIZATION_USER_COL"));
      userText.setDisplayedMnemonic(BltWindow.bltresource.getString ("AUTHORIZATION_USER_ACK").charAt(0));
      userEntry = new Field("",32,false);
      userText.setLabelFor(userEntry);
      // The larger top inset puts space above the first row only; later rows use 5.
      gbc.insets = new Insets(20,10,5,0);
      gbc.gridwidth = 1;
      gbc.anchor = GridBagConstraints.WEST;
      gbl.setConstraints(userText,gbc);
      mf.add(userText);
      // REMAINDER ends the row, so each label and its entry share one row.
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.insets = new Insets(20,10,5,30);
      gbl.setConstraints(userEntry,gbc);
      mf.add(userEntry);
      //****************************group**************************
      groupText = new JLabel(BltWindow.bltresource.getString ("AUTHORIZATION_GROUP_COL"));
      groupText.setDisplayedMnemonic(BltWindow.bltresource.getString ("AUTHORIZATION_GROUP_ACK").charAt(0));
      groupEntry = new Field("", 255,32);
      groupText.setLabelFor(groupEntry);
      gbc.gridwidth = 1;
      gbc.insets = new Insets(5,10,5,0);
      gbl.setConstraints(groupText,gbc);
      mf.add(groupText);
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.insets = new Insets(5,10,5,30);
      gbl.setConstraints(groupEntry,gbc);
      mf.add(groupEntry);
      //****************************nodeID**************************
      nodeIDText = new JLabel(BltWindow.bltresource.getString ("AUTHORIZATION_NODE_COL"));
      nodeIDText.setDisplayedMnemonic(BltWindow.bltresource.getString ("AUTHORIZATION_NODE_ACK").charAt(0));
      nodeIDEntry = new Field("", targetIDLength);
      nodeIDText.setLabelFor(nodeIDEntry);
      //****************************pwd**************************
      pwdText = new JLabel(BltWindow.bltresource.getString ("AUTHORIZATION_PWD_COL"));
      pwdText.setDisplayedMnemonic(BltWindow.bltresource.getString ("AUTHORIZATION_PWD_ACK").charAt(0));
      pwdEntry = new Field("", 32);
      pwdText.setLabelFor(pwdEntry);
      // Password and node fields start read-only, with executedImport set in step; the mode
      // branches below unlock them again, so these two lines define the state of the concurrent
      // mode.
      pwdEntry.setEditable(false);
      pwdEntry.executedImport = true;
      //****************************end pwd**************************

      nodeIDEntry.setEditable(false);
      nodeIDEntry.executedImport = true;
      // Node id and password rows appear only for license type 20; for other types the fields
      // still exist and their text, empty unless prefilled, goes into the saved entry.
      if( license.getType() == 20)
      {
         gbc.gridwidth = 1;
         gbc.insets = new Insets(5,10,5,0);
         gbl.setConstraints(nodeIDText,gbc);
         mf.add(nodeIDText);
         gbc.gridwidth = GridBagConstraints.REMAINDER;
         gbc.insets = new Insets(5,10,5,30);
         gbl.setConstraints(nodeIDEntry,gbc);
         mf.add(nodeIDEntry);

         gbc.gridwidth = 1;
         gbc.insets = new Insets(5,10,5,0);
         gbl.setConstraints(pwdText,gbc);
         mf.add(pwdText);
         gbc.gridwidth = GridBagConstraints.REMAINDER;
         gbc.insets = new Insets(5,10,5,30);
         gbl.setConstraints(pwdEntry,gbc);
         mf.add(pwdEntry);
      }

      //**************** radio button for mode
      modeText = new JLabel(BltWindow.bltresource.getString ("AUTHORIZATION_MODE_TXT"));
      // The mode label takes one cell, and the radio buttons follow it in the same row.
      gbc.gridwidth = 1;
      gbc.insets = new Insets(10,10,5,0);
      gbl.setConstraints(modeText,gbc);
      mf.add(modeText);

      groupRadio = new ButtonGroup();

      allowedButton = new JRadioButton(BltWindow.bltresource.getString ("AUTHORIZATION_ALLOWED_RDBBUT"));
      allowedButton.setMnemonic(BltWindow.bltresource.getString ("AUTHORIZATION_ALLOWED_RDBBUT_ACK").charAt(0));
      groupRadio.add(allowedButton);
      disallowedButton = new JRadioButton(BltWindow.bltresource.getString ("AUTHORIZATION_DISALLOWED_RDBBUT"));
      disallowedButton.setMnemonic(BltWindow.bltresource.getString ("AUTHORIZATION_DISALLOWED_RDBBUT_ACK").charAt(0));
      groupRadio.add(disallowedButton);
      concurrAllowedButton = new JRadioButton(BltWindow.bltresource.getString ("AUTHORIZATION_CONC_ALLOWED_RDBBUT"));
      concurrAllowedButton.setMnemonic(BltWindow.bltresource.getString ("AUTHORIZATION_CONC_ALLOWED_RDBBUT_ACK").charAt(0));
      groupRadio.add(concurrAllowedButton);


      // gbc still has gridwidth 1 here, so allowed and disallowed sit beside the label; only the
      // concurrent button, added for type 20, ends the row.
      gbl.setConstraints(allowedButton,gbc);
      mf.add(allowedButton);
      gbl.setConstraints(disallowedButton,gbc);
      mf.add(disallowedButton);
      if( license.getType() == 20)
      {
           gbc.gridwidth = GridBagConstraints.REMAINDER;
           gbl.setConstraints(concurrAllowedButton,gbc);
           mf.add(concurrAllowedButton);
      }

      // Modify mode: the form shows the stored entry.
      if( action == 3004)
      {
        userEntry.setText( authoriz.getUser() );
        groupEntry.setText( authoriz.getGroup() );
        // A stored node of "0" is shown as an empty field.
        if( authoriz.getNode().equals("0"))
            nodeIDEntry.setText("");
        else
            nodeIDEntry.setText( authoriz.getNode() );
        pwdEntry.setText(authoriz.getPassword() );

        // Editability follows the mode: allowed unlocks node and password, disallowed only the
        // node, concurrent neither, the same as the radio handlers in actionPerformed.
        if(authoriz.getMode() ==  2)
        {
            allowedButton.setSelected(true);
            nodeIDEntry.setEditable(true);
            nodeIDEntry.executedImport = false;
            pwdEntry.setEditable(true);
            pwdEntry.executedImport = false;
        }
        else if(authoriz.getMode() ==  0)
        {
            disallowedButton.setSelected(true);
            nodeIDEntry.setEditable(true);
            nodeIDEntry.executedImport = false;
        }
        else
            concurrAllowedButton.setSelected(true);

        //remember the original values to detect changes
        oldUser       = authoriz.getUser();
        oldGroup      = authoriz.getGroup();
        // Taken from the field rather than the entry, so a stored "0" becomes "" and an untouched
        // blank field compares equal on OK instead of counting as a change.
        oldNode       = nodeIDEntry.getText() ; //i use it in the field
        oldPwd        = authoriz.getPassword();
        oldMode       = authoriz.getMode();

      }
      else
      {
        // Add mode defaults to allowed, with both node and password editable.
        allowedButton.setSelected(true);
        pwdEntry.setEditable(true);
        pwdEntry.executedImport = false;
        nodeIDEntry.setEditable(true);
        nodeIDEntry.executedImport = false;
      }

      getContentPane().add(mf,"Center");

      JPanel bf = new JPanel();
      bf.setLayout(gbl);

      OKPush = new JButton (BltWindow.bltresource.getString ("AUTHORIZATION_OK_PSHBUT"));
      OKPush.setMnemonic(BltWindow.bltresource.getString ("AUTHORIZATION_OK_PSHBUT_ACK").charAt(0));
      gbc.fill = GridBagConstraints.NONE;
      gbc.weighty = 0.05;
      gbc.gridwidth = 1;
      gbc.anchor = GridBagConstraints.SOUTHWEST;
      gbc.insets = new Insets(30,5,30,5);
      gbl.setConstraints(OKPush,gbc);
      bf.add(OKPush);
      OKPush.addActionListener(this);
      OKPush.addKeyListener(this);

      CancelPush = new JButton (BltWindow.bltresource.getString ("AUTHORIZATION_CANCEL_PSHBUT"));
      CancelPush.setMnemonic(BltWindow.bltresource.getString ("AUTHORIZATION_CANCEL_PSHBUT_ACK").charAt(0));
      gbc.weighty = 0.05;
      gbc.anchor = GridBagConstraints.SOUTHWEST;
      gbl.setConstraints(CancelPush,gbc);
      bf.add(CancelPush);
      CancelPush.addActionListener(this);
      CancelPush.addKeyListener(this);

      HelpPush = new JButton(BltWindow.bltresource.getString ("AUTHORIZATION_HELP_PSHBUT"));
      HelpPush.setMnemonic(BltWindow.bltresource.getString ("AUTHORIZATION_HELP_PSHBUT_ACK").charAt(0));

      if (action == 3004)
	      BltWindow.mainHB.enableHelpKey(getRootPane(), "B_ModAuth", null);
      else
	      BltWindow.mainHB.enableHelpKey(getRootPane(), "B_AddAuth", null);

      if (action == 3004)
	      BltWindow.mainHB.enableHelpOnButton(HelpPush, "B_ModAuth", null);
      else
	      BltWindow.mainHB.enableHelpOnButton(HelpPush, "B_AddAuth", null);

      gbc.weighty = 0.05;
      gbc.anchor = GridBagConstraints.SOUTHWEST;
      gbl.setConstraints(HelpPush,gbc);
      bf.add(HelpPush);
      HelpPush.addActionListener(this);
      HelpPush.addKeyListener(this);
      //==============================================

      setResizable(false);
      getContentPane().add(bf,"South");
      // pack() sizes the dialog to its contents; the location is then computed from that final
      // size.
      pack();

      Dimension ComponetSize = getSize();
      // Centres the dialog, e.g. a 1920 wide screen and a 600 wide dialog give x = 660.
      setLocation((int)((screenSize.getWidth() -ComponetSize.getWidth())/2),
                   (int)((screenSize.getHeight()-ComponetSize.getHeight())/2));

      setDefaultCloseOperation(DISPOSE_ON_CLOSE);

      // Enter on a radio button is turned into an OK click by keyPressed.
      allowedButton.addKeyListener(this);
      disallowedButton.addKeyListener(this);
      concurrAllowedButton.addKeyListener(this);
      allowedButton.addActionListener(this);
      disallowedButton.addActionListener(this);
      concurrAllowedButton.addActionListener(this);

      // Enter in any text field fires an action event, which actionPerformed turns into an OK
      // click.
      userEntry.addActionListener(this);
      pwdEntry.addActionListener(this);
      groupEntry.addActionListener(this);
      nodeIDEntry.addActionListener(this);

   }// UpdateAuthorizations constructor
   //###########################################################
   public boolean isChanged ()
   {
        return changed;
   }
   //###########################################################
   public void keyPressed (KeyEvent e)
   {
      int key = e.getKeyCode();

      // Enter or the button's own letter clicks the focused button; Enter on any radio button
      // clicks OK.
      if(OKPush.hasFocus())
      {
         if ( (key == KeyEvent.VK_ENTER) || (key == KeyEvent.VK_O) )
            OKPush.doClick();
      }
      else if(CancelPush.hasFocus())
      {
         if ( (key == KeyEvent.VK_ENTER) || (key == KeyEvent.VK_C) )
            CancelPush.doClick();
      }
      else if(HelpPush.hasFocus())
      {
        if ( (key == KeyEvent.VK_ENTER) || (key == KeyEvent.VK_H) )
           HelpPush.doClick();
      }
      else if( allowedButton.hasFocus() ||
               disallowedButton.hasFocus() ||
                concurrAllowedButton.hasFocus() )
      {
         if(key == KeyEvent.VK_ENTER)
           OKPush.doClick();
      }

   } // keyPressed ()
   //###########################################################
   public void keyReleased (KeyEvent e) {}
   //###########################################################
   public void keyTyped (KeyEvent e) {}
   //###########################################################
   public void actionPerformed (ActionEvent event)
   {
      int mode =0;
      // Buttons are told apart by comparing the action command with the localized labels, and text
      // fields by their event source.
      if (event.getActionCommand().equals(BltWindow.bltresource.getString ("AUTHORIZATION_OK_PSHBUT")) )
      {
         // OK stays disabled while the press is handled; every path that returns and leaves the
         // dialog open enables it again.
         OKPush.setEnabled(false);
          boolean NOT_numeric=false;

          //node id must be hexadecimal
          char [] ps_ch = nodeIDEntry.getText().toCharArray();
          // The loop stops at the first character that is not hexadecimal; an empty node id
          // passes.
          for ( int i= 0; i < ps_ch.length && NOT_numeric == false; i++ )
          {
              // Accepts 'A' to 'F' (65 to 70), 'a' to 'f' (97 to 102) and digits, e.g. "1aF0"
              // passes and "12G" fails at 'G' (71).
              if (((ps_ch[i] > 64) && (ps_ch[i]< 71)) ||
                  ((ps_ch[i] > 96) && (ps_ch[i]< 103)) ||
                   Character.isDigit(ps_ch[i]))
                  continue;
              else
                  NOT_numeric =true;
          }

          if (NOT_numeric)
          {
             new HelpDialog4(this, "ADM-10934: " + BltWindow.msgadmresource.getString("10934"),true).setVisible(true);
             OKPush.setEnabled(true);
             return;
          }

         // Allowed (2) and disallowed (0) need at least one of user, group or node to be
         // non-blank; concurrent (1) needs user or group, since its node field is cleared and
         // read-only. The checks use trimmed text, but the saved values use the text as entered.
         if ( allowedButton.isSelected())
         {
            mode = 2;
            if(  userEntry.getText().trim().equals("") &&
                 groupEntry.getText().trim().equals("") &&
                 nodeIDEntry.getText().trim().equals("") )
            {

               new HelpDialog4(this, "ADM-10946: " + BltWindow.msgadmresource.getString("10946"),true).setVisible(true);
               OKPush.setEnabled(true);
               return;
            }
         }
         else if ( disallowedButton.isSelected() )
         {
             mode = 0;
             if(  userEntry.getText().trim().equals("") &&
                  groupEntry.getText().trim().equals("") &&
                  nodeIDEntry.getText().trim().equals("") )
             {

                new HelpDialog4(this, "ADM-10946: " + BltWindow.msgadmresource.getString("10946"),true).setVisible(true);
                OKPush.setEnabled(true);
                return;
             }
         }
         else
         {
             mode = 1;
             if(  userEntry.getText().trim().equals("") &&
                  groupEntry.getText().trim().equals("") )
             {
                new HelpDialog4(this, "ADM-10947: " + BltWindow.msgadmresource.getString("10947"),true).setVisible(true);
                OKPush.setEnabled(true);
                return;
             }
         }// else
         // A trimmed group longer than 31 characters is cut to its first 31, e.g. 40 characters
         // become 31. The message is modal and saving continues with the cut value once it is
         // closed. Only in this case is the trimmed text written back.
         if ( groupEntry.getText().trim().length( ) > 31 )
         {
              MessageFormat messageFormat7 = new MessageFormat(BltWindow.msgadmresource.getString("10953"));
              String error_mess= "ADM-10953: " +
                                    messageFormat7.format(new Object[]{groupEntry.getText().trim().substring(0,31)} );
              new HelpDialog4(this, error_mess, true).setVisible(true);
              groupEntry.setText(groupEntry.getText().trim().substring(0,31));

         }
         // Modify path: nothing is stored here; the new values are held in newAuth until
         // confirmed.
         if( action == 3004)
         {
            newAuth = new ADMJAuthoriz( userEntry.getText(),
                                    groupEntry.getText(),
                                    nodeIDEntry.getText(),
                                    pwdEntry.getText(),
                                    (byte) mode);

         // Field text is compared with the values recorded in the constructor, and mode as a
         // number; if all match, the dialog closes without a save and changed stays false.
         if( oldUser.equals(userEntry.getText())   &&
             oldNode.equals(nodeIDEntry.getText()) &&
             oldGroup.equals(groupEntry.getText()) &&
             oldPwd.equals(pwdEntry.getText())     &&
             oldMode==mode )
         {
               //no changes
               dispose();
         }
         else//somethingChanged!
         {
                // Passes this dialog as the handler for the answer, so a confirmed 10945 runs
                // ParseMessage, which stores newAuth; the dialog is disposed right after this call
                // returns.
                new HelpDialog( this, this,
                     "ADM-10945: " + BltWindow.msgadmresource.getString("10945")).setVisible(true);
                dispose();
         }
         }//modify
         else if( action == 3003)
         {
            // Add path: the entry object is filled first and addAuth is called with it and the
            // license handle from Lic().
            authWindow.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            authoriz.setUser(userEntry.getText());
            authoriz.setGroup(groupEntry.getText());
            authoriz.setNode(nodeIDEntry.getText());
            authoriz.setPassword(pwdEntry.getText());
            authoriz.setMode( (byte) mode );

            try
            {
               license.addAuth(license.Lic(),authoriz);
            }
            catch(ADMJAcoreException excep)
            {
               // On failure the cursor is reset, the core error text is shown and the dialog stays
               // open with OK enabled so the user can correct and retry; the entry keeps the
               // values just written.
               authWindow.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
               new HelpDialog4(this,excep.getMessage(),true).setVisible(true);
               OKPush.setEnabled(true);
               return;
            }
            authWindow.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            changed = true;
            // A successful add sets changed before closing, so the caller can read isChanged after
            // the modal dialog returns.
            dispose();
         }//add

      }
      else if (event.getActionCommand().equals(BltWindow.bltresource.getString ("AUTHORIZATION_CANCEL_PSHBUT")) )
      {
         // Cancel closes without saving; changed keeps its current value.
         dispose();
      }
      else if (event.getSource() == userEntry ||
               event.getSource() == pwdEntry ||
               event.getSource() == nodeIDEntry||
               event.getSource() == groupEntry )// +text field -> OKbut
      {
         // Enter in a text field goes through the same checks as pressing OK.
         OKPush.doClick();
      }
      else if (event.getActionCommand().equals(BltWindow.bltresource.getString ("AUTHORIZATION_ALLOWED_RDBBUT")))
      {
         // Choosing allowed unlocks both fields but does not bring back text cleared by another
         // mode.
         pwdEntry.setEditable(true);
         pwdEntry.executedImport = false;
         nodeIDEntry.setEditable(true);
         nodeIDEntry.executedImport = false;
      }
      else if (event.getActionCommand().equals(BltWindow.bltresource.getString ("AUTHORIZATION_DISALLOWED_RDBBUT")))
      {
         // Disallowed clears the password and locks it, so no hidden password is saved with this
         // mode.
         pwdEntry.setEditable(false);
         pwdEntry.executedImport = true;
         pwdEntry.setText("");
         nodeIDEntry.setEditable(true);
         nodeIDEntry.executedImport = false;
      }
      else if (event.getActionCommand().equals(BltWindow.bltresource.getString ("AUTHORIZATION_CONC_ALLOWED_RDBBUT")))
      {
         // Concurrent clears and locks both fields, which is why its OK check needs only user or
         // group.
         pwdEntry.setEditable(false);
         pwdEntry.executedImport = true;
         pwdEntry.setText("");
         nodeIDEntry.setEditable(false);
         nodeIDEntry.executedImport = true;
         nodeIDEntry.setText("");
      }
   }
   //###########################################################
   public void ParseNegativeAnswer( int numMessage )
   {
   //doing nothing
   }
   //###########################################################
   public void ParseMessage (int numMessage)
   {
        // Only the confirmation for message 10945 leads to a save; other numbers are ignored.
        if( numMessage == 10945 )
        {
             authWindow.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
             try
             {
               // Applies the change through the entry's core handle from getADMCAuth(); on an
               // exception the error is shown, the local entry keeps its old values and changed
               // stays false.
               authoriz.modifyAuth(authoriz.getADMCAuth(),newAuth);
             }
             catch(ADMJAcoreException excep)
             {
                authWindow.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                new HelpDialog4(this,excep.getMessage(),true).setVisible(true);
                return;
             }
             // The local entry is updated only after the store call succeeded, so it matches what
             // was stored.
             authoriz.setUser   ( newAuth.getUser());
             authoriz.setGroup  ( newAuth.getGroup());
             authoriz.setNode   ( newAuth.getNode());
             authoriz.setPassword( newAuth.getPassword());
             authoriz.setMode( newAuth.getMode());

             authWindow.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
             changed = true;
        }
   }//ParseMessage
}
