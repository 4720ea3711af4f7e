/*
 * Builds one settings page of the configuration tabbed pane. The centre panel has buttons that
 * open the font and colour dialogs, and the bottom panel has a help button, a status label and
 * left/right arrows that move the tabbed pane's selection. Every click reaches actionPerformed,
 * which tells the buttons apart by comparing action commands with resource strings. Control reads
 * where cfg.Scroll9 sits among the tabs to enable or disable the arrows, so it has to run again
 * whenever tabs are added, removed or reordered.
 */
import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Acts as the listener for the font, colour and arrow buttons; the help button is wired through
 * cfg.mainHB instead.
 */
public class PageNine extends JPanel implements ActionListener {

     CFGJApp cfg;
     JButton changefnt;
     JButton changecol;
     GridBagLayout gridbag;
     JPanel FirstPanel;
     JPanel LastPanel;
     /**
      * Normal, disabled and pressed images for the arrows: down, deselected and press belong to
      * the right arrow, and downleft, desleft and pressed to the left one.
      */
     ImageIcon downIcon, deselectedIcon, downleftIcon, desleftIcon;
     ImageIcon pressedIcon, pressIcon;
     Image image;
     JButton Imagebutton, Imageleft;
        

    /**
     * comp's mainHB and tabbedPane must already exist; comp.Scroll9 may still be null, which only
     * skips the initial right-arrow check.
     */
    public PageNine(CFGJApp comp) {
		
	cfg= comp;
		
	// A page is a JPanel having two sub-panels and a 
	// button. The Panel1 holds the main controls. Panel2 holds the
	// "Help" button. 

	setLayout(new BorderLayout());
	
	FirstPanel = new JPanel();
	gridbag = new GridBagLayout();
	FirstPanel.setLayout(gridbag);
	GridBagConstraints c = new GridBagConstraints();

	changefnt = new JButton(CFGJApp.configresource.getString("SETTINGS_CHANGEFNT_PSHBUT"));
	// charAt(0) takes the first character of the _ACK resource as the Alt mnemonic, so that string
	// must be non-empty or construction fails with an exception.
	changefnt.setMnemonic(CFGJApp.configresource.getString("SETTINGS_CHANGEFNT_PSHBUT_ACK").charAt(0));
	changefnt.addActionListener(this);
	// The action command reuses the label's resource text, and actionPerformed matches on that
	// text, so both must come from the same key.
	changefnt.setActionCommand(CFGJApp.configresource.getString("SETTINGS_CHANGEFNT_PSHBUT"));
	changecol = new JButton(CFGJApp.configresource.getString("SETTINGS_CHANGECOL_PSHBUT"));
	changecol.setMnemonic(CFGJApp.configresource.getString("SETTINGS_CHANGECOL_PSHBUT_ACK").charAt(0));
	changecol.addActionListener(this);
	changecol.setActionCommand(CFGJApp.configresource.getString("SETTINGS_CHANGECOL_PSHBUT"));

	JButton Settings_Help = new JButton(CFGJApp.configresource.getString("SETTINGS_HLP_PSHBUT"));
	Settings_Help.setMnemonic(CFGJApp.configresource.getString("SETTINGS_HLP_PSHBUT_ACK").charAt(0));
				
	JLabel lab = new JLabel(CFGJApp.configresource.getString("SETTINGS_STATOK_TEXT"));
	// The bold 12-point Dialog font is applied only when no user font has been chosen; otherwise
	// the label keeps its inherited font.
	if (comp.GetChosenFont() == null)
	     lab.setFont(new Font("Dialog", Font.BOLD,12)); 

	c.fill = GridBagConstraints.NONE;
	c.gridwidth = 1;
	c.anchor =  GridBagConstraints.CENTER;
	c.insets = new Insets(10,0,5,10);
	gridbag.setConstraints(changefnt, c);
	FirstPanel.add(changefnt);

	// changecol is the last in row. 
	c.gridwidth = GridBagConstraints.REMAINDER;
	// REMAINDER on the line above ends the row after changecol, so the two buttons sit side by
	// side.
	c.anchor =  GridBagConstraints.WEST;
	c.insets = new Insets(10,0,5,10);
	gridbag.setConstraints(changecol, c);
	FirstPanel.add(changecol);

	add(FirstPanel,BorderLayout.CENTER);

	//////////////////////////////////////////////////////////

	GridBagLayout gridbag1 = new GridBagLayout();	
	LastPanel = new JPanel();
	LastPanel.setLayout(gridbag1);
	GridBagConstraints c1 = new GridBagConstraints();

	//Settings_Help goes on bottom.

	c1.fill = GridBagConstraints.NONE;
	c1.gridwidth = GridBagConstraints.REMAINDER;
	c1.anchor =  GridBagConstraints.CENTER;
	c1.insets = new Insets(5,100,10,0);
	gridbag1.setConstraints(Settings_Help, c1);
	LastPanel.add(Settings_Help);
	
	// Enable the help for the Settings_Help button.	
	
	comp.mainHB.enableHelpKey(this,"C_dHelp", null);
	// F1 anywhere on the page and a click on the help button open the same help topic id.
	comp.mainHB.enableHelpOnButton(Settings_Help,"C_dHelp", null);
	

	//////////////////// Buttons for new page.///////////////////
        
        //Image for the button which "Scrolls Left"
    image = Toolkit.getDefaultToolkit().getImage(getClass().getResource(CfgIcon.LEFT_ARROW_ICON));
    downleftIcon= new ImageIcon(image);
    image= Toolkit.getDefaultToolkit().getImage(getClass().getResource(CfgIcon.LEFT_PRESSED_ICON));  
    pressedIcon = new ImageIcon(image);
    image = Toolkit.getDefaultToolkit().getImage(getClass().getResource(CfgIcon.DESELECT_LEFT_ICON));
    desleftIcon = new ImageIcon(image);
    Imageleft= new JButton(downleftIcon); 
    Imageleft.setToolTipText((CFGJApp.configresource.getString("LEFT_TIP"))); 
    Imageleft.setActionCommand(CFGJApp.configresource.getString("LEFT_CHOICE"));
    Imageleft.addActionListener(this);
    Imageleft.setPressedIcon(pressedIcon);
    Imageleft.setDisabledIcon(desleftIcon);

        //Image for the button which "Scrolls Right"
    image = Toolkit.getDefaultToolkit().getImage(getClass().getResource(CfgIcon.RIGHT_ARROW_ICON));    
    downIcon= new ImageIcon(image); 
    image = Toolkit.getDefaultToolkit().getImage(getClass().getResource(CfgIcon.DESELECT_RIGHT_ICON));
    deselectedIcon = new ImageIcon(image); 
    image = Toolkit.getDefaultToolkit().getImage(getClass().getResource(CfgIcon.RIGHT_PRESSED_ICON));
    pressIcon = new ImageIcon(image);
    Imagebutton= new JButton(downIcon); 
    // Setting the tool tip text. Internationalize it.
    Imagebutton.setToolTipText((CFGJApp.configresource.getString("RIGHT_TIP"))); 
    Imagebutton.setActionCommand(CFGJApp.configresource.getString("RIGHT_CHOICE"));
    Imagebutton.addActionListener(this);
    Imagebutton.setPressedIcon(pressIcon);
    Imagebutton.setDisabledIcon(deselectedIcon);

        // If it's the last page make "next page" buttons disabled.
	if (cfg.Scroll9 != null) {
		// The right arrow starts disabled when this page is already the last tab, for example
		// index 8 of 9 tabs; the left arrow is left to Control.
		if ((cfg.tabbedPane.indexOfComponent(cfg.Scroll9)) ==  ((cfg.tabbedPane.getTabCount()) -1))
			Imagebutton.setEnabled(false);
    }
        
    c1.anchor = GridBagConstraints.WEST;
    c1.gridwidth = 1;
    // The 475-pixel right inset pads the status label so that the arrows after it are pushed
    // toward the right edge.
    c1.insets = new Insets( 10,0,10,475);
    gridbag1.setConstraints(lab,c1);
    LastPanel.add(lab);
		
    c1.fill = GridBagConstraints.NONE;
    // RELATIVE makes the left arrow next-to-last and REMAINDER below makes the right arrow last,
    // so left always comes before right.
    c1.gridwidth = GridBagConstraints.RELATIVE;
    c1.anchor= GridBagConstraints.EAST;
    c1.insets = new Insets(5,5,10,0);
    gridbag1.setConstraints(Imageleft,c1);
    LastPanel.add(Imageleft);

    c1.fill = GridBagConstraints.NONE;
    c1.gridwidth = GridBagConstraints.REMAINDER;
    c1.anchor= GridBagConstraints.NORTHEAST;
    gridbag1.setConstraints(Imagebutton,c1);
    LastPanel.add(Imagebutton);
        
	add(LastPanel,BorderLayout.SOUTH);
	
        validate();
        comp.updatedAny=false;	
    }

       public void actionPerformed(ActionEvent ev)
      {  //Scrolling Actions.
         // Moves the selection by one tab from the current index: with index 3 selected, right
         // selects the component at 4 and left the one at 2. No bound check is made here; Control
         // disables the arrow at either end of the tab list.
         if ((ev.getActionCommand()).equals(CFGJApp.configresource.getString("RIGHT_CHOICE")))
         {  int a=0;
		a=cfg.tabbedPane.getSelectedIndex();
		cfg.tabbedPane.setSelectedComponent(cfg.tabbedPane.getComponentAt(a+1));
         }
         else  if ((ev.getActionCommand()).equals(CFGJApp.configresource.getString("LEFT_CHOICE")))
               {  
	        	 int a=0;
                  	 a=cfg.tabbedPane.getSelectedIndex();
			 cfg.tabbedPane.setSelectedComponent(cfg.tabbedPane.getComponentAt(a-1));
		 }
         
	// Action for the change color, change Font buttons.
	
	 else  if ((ev.getActionCommand()).equals
			(CFGJApp.configresource.getString("SETTINGS_CHANGECOL_PSHBUT")))
	       {
		    // Each click builds a new dialog around cfg.
		    new CFGColorDialog(cfg).setVisible(true);
			}
		else if((ev.getActionCommand()).equals
				(CFGJApp.configresource.getString("SETTINGS_CHANGEFNT_PSHBUT")))
			{
				new CFGFontSelection(cfg).setVisible(true);	 
					 
			}

}
	/**
	 * With 9 tabs, index 8 disables right, index 0 disables left and any index between enables
	 * both; with a single tab both are disabled. cfg.Scroll9 must be non-null here, because it is
	 * repainted at the end.
	 */
	public void Control()
	{
		
	    // Writes the page name and the current tab count to standard output on every call.
	    System.out.println("Panel9");
	    System.out.println("Count: " + cfg.tabbedPane.getTabCount());
		if ((cfg.tabbedPane.indexOfComponent(cfg.Scroll9)) ==  
				((cfg.tabbedPane.getTabCount()) -1)) {
			Imagebutton.setEnabled(false);
		}
		else {
			Imagebutton.setEnabled(true);
		}

		if ((cfg.tabbedPane.indexOfComponent(cfg.Scroll9)) ==  0) { 
			Imageleft.setEnabled(false);
		}
		else {
			Imageleft.setEnabled(true);
		}	
		this.repaint();
		cfg.Scroll9.repaint();
		return;
	}

}
