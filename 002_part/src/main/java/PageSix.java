/*
 * Builds the port settings page of the configuration tabbed pane. Three numeric fields are filled
 * from cfg.cfgfile through getIpLSPort, getIpCRPort and getIpNDPort, and each is paired with its
 * label by createPanel; the page also has a help button, a status label and left/right arrows that
 * move the tabbed pane's selection. isPageChanged compares the fields with cfg.cfgfile, and
 * updatePage writes differing values back, so the expected order is: construct, let the user edit,
 * ask isPageChanged, then call updatePage. The netbios and ipx fields take part in both steps only
 * while they are non-null, and Control recomputes the arrows from cfg.Scroll6's tab position.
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
import javax.swing.JScrollPane;

/**
 * Listens only to the two arrow buttons; the help button is wired through cfg.mainHB.
 */
public class PageSix extends JPanel implements ActionListener{ ////Whole panel is split into two panels
	// Panel 1 has labels
	/// as well as text fields which need to be filled
	//
	// Panel2 is simple button "Help"
	
	CFGJApp cfg;
	ImageIcon downIcon, deselectedIcon, downleftIcon, desleftIcon;
	ImageIcon pressedIcon, pressIcon;
	Image image;
	JButton Imagebutton, Imageleft;
	JLabel label1, label2,label8;
	JPanel FirstPanel;
	JPanel LastPanel;
	/**
	 * Each port kind comes in tcpip, netbios and ipx variants; the constructor creates only the
	 * tcpip ones, and the others are consulted only while they are non-null.
	 */
	NumericField	tcpipserverportspin; 
	NumericField	netbiosserverportspin;
	NumericField	ipxserverportspin;

	private int oldValue;
	/**
	 * Latches: once isPageChanged sets it to true, nothing in this class resets it, so every later
	 * call returns true.
	 */
	private boolean isPageChanged = false;
	
	JPanel toppanel=null;
	JScrollPane s = null;

	NumericField	tcpipadmportspin; 
	NumericField	netbiosadmportspin;
	NumericField	ipxadmportspin;

	NumericField    tcpipndlportspin; 
	NumericField    netbiosndlportspin;
	NumericField    ipxndlportspin;

    GridBagLayout gridbag; 
	
	/**
	 * comp.cfgfile must already hold the port values, since they seed the fields; comp.Scroll6 may
	 * still be null, which only skips the initial right-arrow check.
	 */
	public PageSix(CFGJApp comp) {
		cfg=comp;

		this.setLayout(new BorderLayout());

		// Panel 1
		FirstPanel = new JPanel();
		gridbag = new GridBagLayout();
		FirstPanel.setLayout(gridbag);
		GridBagConstraints c = new GridBagConstraints();	
			
		JLabel nulllabel = new JLabel("");
		
		label1 = new JLabel(CFGJApp.configresource.
				getString("SNCSD_SERPORT_STATXT"));
		label2 = new JLabel(CFGJApp.configresource.
				getString("SNCSD_ADMPORT_STATXT"));
		label8 = new JLabel(CFGJApp.configresource.
	    		getString("SNCSD_NDLPORT_STATXT"));

		tcpipserverportspin=new NumericField(8);
		// Accessibility
		tcpipserverportspin.getAccessibleContext().setAccessibleName
				(CFGJApp.configresource.getString("SNCSD_SERPORT_STATXT"));	
		// setLabelFor ties the label's mnemonic to the field, so pressing Alt with the first
		// character of the _ACK string moves focus into the field; that string must be non-empty
		// for charAt(0).
		label1.setLabelFor(tcpipserverportspin);
		label1.setDisplayedMnemonic(CFGJApp.configresource.getString("SNCSD_SERPORT_STATXT_ACK").charAt(0));
		

		tcpipadmportspin=new NumericField(8);
		// Accessibility
		tcpipadmportspin.getAccessibleContext().setAccessibleName
				(CFGJApp.configresource.getString("SNCSD_ADMPORT_STATXT"));
		label2.setLabelFor(tcpipadmportspin);
		label2.setDisplayedMnemonic(CFGJApp.configresource.getString("SNCSD_ADMPORT_STATXT_ACK").charAt(0));

		tcpipndlportspin=new NumericField(8);
		// Accessibility
		tcpipndlportspin.getAccessibleContext().setAccessibleName
				(CFGJApp.configresource.getString("SNCSD_NDLPORT_STATXT"));		
		label8.setLabelFor(tcpipndlportspin);
		label8.setDisplayedMnemonic(CFGJApp.configresource.getString("SNCSD_NDLPORT_STATXT_ACK").charAt(0));

		// The fields start equal to cfg.cfgfile, so isPageChanged reports false until the user
		// edits one of them or cfgfile changes.
		tcpipserverportspin.setValue(comp.cfgfile.getIpLSPort());
		tcpipadmportspin.setValue(comp.cfgfile.getIpCRPort());
		tcpipndlportspin.setValue(comp.cfgfile.getIpNDPort());
		
		
		// Each panel stacks a label directly above its field, as createPanel lays them out.
		JPanel panel1 = createPanel(label1,tcpipserverportspin);
		JPanel panel3 = createPanel(label2,tcpipadmportspin);
                JPanel panel4 = createPanel(label8,tcpipndlportspin);
        	// Each of the three rows has a caption in column one with width 1, followed by a
        	// label/field panel that ends the row through REMAINDER; the caption gets a 50-pixel
        	// top inset and the panel 20.
        	c.insets = new Insets(50, 10, 50, 10);
		c.gridwidth = 1;
	    	c.anchor= GridBagConstraints.WEST;
		// The same SNCSD_TCPIP_TEXT caption is repeated for all three rows.
		JLabel l11 = new JLabel(CFGJApp.configresource.getString("SNCSD_TCPIP_TEXT"));
		gridbag.setConstraints(l11,c);
		FirstPanel.add(l11);
		
	    	c.insets = new Insets(20,10,50,10);
	    	c.anchor=GridBagConstraints.WEST;
		c.gridwidth = GridBagConstraints.REMAINDER;
		gridbag.setConstraints(panel1,c);
		FirstPanel.add(panel1);
	
	
	    	c.insets = new Insets(50,10,50,10);
    		c.gridwidth = 1;
    	    	c.anchor= GridBagConstraints.WEST;
    		JLabel l12 = new JLabel(CFGJApp.configresource.getString("SNCSD_TCPIP_TEXT"));
	    	gridbag.setConstraints(l12,c);
    		FirstPanel.add(l12);

	    	c.insets = new Insets(20,10,50,10);
    		c.anchor=GridBagConstraints.WEST;
    		c.gridwidth = GridBagConstraints.REMAINDER;
    		gridbag.setConstraints(panel3,c);
    		FirstPanel.add(panel3);

    		c.insets = new Insets(50,10,50,10);
                c.gridwidth = 1;
                c.anchor= GridBagConstraints.WEST;
                JLabel l13 = new JLabel(CFGJApp.configresource.getString("SNCSD_TCPIP_TEXT"));
                gridbag.setConstraints(l13,c);
                FirstPanel.add(l13);

                c.insets = new Insets(20,10,50,10);
                c.anchor=GridBagConstraints.WEST;
                c.gridwidth = GridBagConstraints.REMAINDER;
                gridbag.setConstraints(panel4,c);
                FirstPanel.add(panel4);

		//button Help
		JButton Help = new JButton(CFGJApp.configresource.getString("SNCSD_SELHLP_PSHBUT"));
		Help.setMnemonic(CFGJApp.configresource.getString("SNCSD_SELHLP_PSHBUT_ACK").charAt(0));
                
		JLabel state = new JLabel(CFGJApp.configresource.getString("SNCSD_STATOK_TEXT"));
		// The bold 12-point Dialog font is applied only when no user font has been chosen.
		if (comp.GetChosenFont() == null)state.setFont(new Font("Dialog", Font.BOLD,12)); 
			
		add(FirstPanel,BorderLayout.CENTER);
		
		// Panel 2
		GridBagLayout gridbag1 = new GridBagLayout();	
		LastPanel = new JPanel();
		LastPanel.setLayout(gridbag1);
		GridBagConstraints c1 = new GridBagConstraints();
			c1.fill = GridBagConstraints.NONE;
                	c1.gridwidth = GridBagConstraints.REMAINDER;
                	c1.anchor= GridBagConstraints.CENTER;
                	// The 98-pixel left inset moves the help button right of centre in its own
                	// row.
                	c1.insets = new Insets(5,98,10,0);
                	gridbag1.setConstraints(Help,c1);
                	LastPanel.add(Help);

		// Enable the help for the Help button.	

             	comp.mainHB.enableHelpKey(this,"C_dDirBp", null);	
              	// F1 anywhere on the page and a click on the help button open the same help topic
              	// id.
              	comp.mainHB.enableHelpOnButton(Help,"C_dDirBp", null);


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
		// The right arrow starts disabled when this page is already the last tab, for example
		// index 5 of 6 tabs; the left arrow's state is left to Control.
		if (cfg.Scroll6 != null) {
			if ((cfg.tabbedPane.indexOfComponent(cfg.Scroll6)) ==  
				((cfg.tabbedPane.getTabCount()) -1)) {
				Imagebutton.setEnabled(false);
			}
		}
	
		c1.anchor= GridBagConstraints.WEST;
                c1.gridwidth = 1;
                // The 432-pixel right inset pads the status label so that the arrows after it are
                // pushed toward the right edge.
                c1.insets = new Insets(10, 0, 10, 432);
        	gridbag1.setConstraints(state, c1);
		LastPanel.add(state);
		c1.fill = GridBagConstraints.NONE;
		// RELATIVE here, then REMAINDER for the right arrow, keeps the left arrow before the right
		// one at the end of the row.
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
        
  		add(LastPanel,BorderLayout.SOUTH);
		
		repaint();
		
		
    	}

    	/**
    	 * Handles only the two arrow commands, moving one tab from the current index: with index 2
    	 * selected, right selects the component at 3 and left the one at 1. No bound check is
    	 * made; Control disables the arrow at either end.
    	 */
    	public void actionPerformed(ActionEvent ev) {
        	//  Scrolling button handlers.
        	if((ev.getActionCommand()).equals(CFGJApp.configresource.getString("RIGHT_CHOICE")))
         	{
			int a=0;
                	a=cfg.tabbedPane.getSelectedIndex();
			cfg.tabbedPane.setSelectedComponent(cfg.tabbedPane.getComponentAt(a+1));
        	}
        	if((ev.getActionCommand()).equals(CFGJApp.configresource.getString("LEFT_CHOICE")))
         	{   int a=0;
			a=cfg.tabbedPane.getSelectedIndex();
			cfg.tabbedPane.setSelectedComponent(cfg.tabbedPane.getComponentAt(a-1));
        	}
    	}//end actionPerformed
    
	/**
	 * With 6 tabs, index 5 disables right, index 0 disables left and any index between enables
	 * both; with a single tab both are disabled. cfg.Scroll6 must be non-null, because it is
	 * repainted at the end.
	 */
	public void Control()
	{
	    // Writes the page name to standard output on every call.
	    System.out.println("Panel6");
		if ((cfg.tabbedPane.indexOfComponent(cfg.Scroll6)) ==  
				((cfg.tabbedPane.getTabCount()) -1)) {
			Imagebutton.setEnabled(false);
		}
		else {
			Imagebutton.setEnabled(true);
		}

		if ((cfg.tabbedPane.indexOfComponent(cfg.Scroll6)) ==  0) { 
			Imageleft.setEnabled(false);
		}
		else {
			Imageleft.setEnabled(true);
		}	
		this.repaint();
		cfg.Scroll6.repaint();

		return;
	}

	/**
	 * Compares fields in a fixed order: the server ports for tcpip, netbios and ipx, then the adm
	 * ports, then the ndl ports. It stops comparing once one differs; for example, if the tcpip
	 * server field reads 5000 while getIpLSPort returns 4000, the flag becomes true and no further
	 * getter is called. Null netbios or ipx fields are skipped. Because the flag latches, a true
	 * from an earlier call is returned again without any comparison.
	 */
	public boolean isPageChanged()
	{
	
		if(!isPageChanged){
			if (tcpipserverportspin.getValue() != cfg.cfgfile.getIpLSPort()) 
				isPageChanged= true;
		}
			
		if (!isPageChanged && netbiosserverportspin != null) {
			if (netbiosserverportspin.getValue() != cfg.cfgfile.getNetbiosLSPort()) 
				isPageChanged= true;
		}

		if (!isPageChanged && ipxserverportspin != null) {
		    if (ipxserverportspin.getValue() != cfg.cfgfile.getIpxLSPort())
			isPageChanged= true;
		}

		if (!isPageChanged) 
		    if (tcpipadmportspin.getValue() != cfg.cfgfile.getIpCRPort())
			isPageChanged= true;	

		if (!isPageChanged && netbiosadmportspin != null) {
		    if (netbiosadmportspin.getValue() != cfg.cfgfile.getNetbiosCRPort())
			isPageChanged= true;	
		}

		if (!isPageChanged && ipxadmportspin != null) {
		    if (ipxadmportspin.getValue() != cfg.cfgfile.getIpxCRPort())
			isPageChanged= true;
		}

		if(!isPageChanged) {
			if (tcpipndlportspin.getValue() != cfg.cfgfile.getIpNDPort())
			    isPageChanged = true;
		}

		if(!isPageChanged && netbiosndlportspin != null) {
			if (netbiosndlportspin.getValue() != cfg.cfgfile.getNetbiosNDPort())
                            isPageChanged = true;
		}

		if(!isPageChanged && ipxndlportspin != null) {
			if (ipxndlportspin.getValue() != cfg.cfgfile.getIpxNDPort())
                            isPageChanged = true;
		}

		return isPageChanged;
	}
	
	
	/**
	 * Writes back each field whose value differs from cfg.cfgfile, in the same order as
	 * isPageChanged, and skips null netbios and ipx fields. Equal values call no setter. This
	 * method does not clear the isPageChanged flag.
	 */
	public void updatePage()
	{
		if(tcpipserverportspin.getValue() != cfg.cfgfile.getIpLSPort())
                	cfg.cfgfile.setIpLSPort(tcpipserverportspin.getValue());
            
		if(netbiosserverportspin != null) {
			if(netbiosserverportspin.getValue() != cfg.cfgfile.getNetbiosLSPort())
        	        	cfg.cfgfile.setNetbiosLSPort(netbiosserverportspin.getValue());
		}

		if(ipxserverportspin != null) {
			if(ipxserverportspin.getValue() != cfg.cfgfile.getIpxLSPort())
        	                cfg.cfgfile.setIpxLSPort(ipxserverportspin.getValue());
		}

		if(tcpipadmportspin.getValue() != cfg.cfgfile.getIpCRPort())
                	cfg.cfgfile.setIpCRPort(tcpipadmportspin.getValue());

                if(netbiosadmportspin != null) {
			if(netbiosadmportspin.getValue() != cfg.cfgfile.getNetbiosCRPort())
                        	cfg.cfgfile.setNetbiosCRPort(netbiosadmportspin.getValue());
		}

                if(ipxadmportspin != null) {
			if(ipxadmportspin.getValue() != cfg.cfgfile.getIpxCRPort())
                        	cfg.cfgfile.setIpxCRPort(ipxadmportspin.getValue());
		}

                if(tcpipndlportspin.getValue() != cfg.cfgfile.getIpNDPort())
                        cfg.cfgfile.setIpNDPort(tcpipndlportspin.getValue());

                if(netbiosndlportspin != null) {
			if(netbiosndlportspin.getValue() != cfg.cfgfile.getNetbiosNDPort())
                        	cfg.cfgfile.setNetbiosNDPort(netbiosndlportspin.getValue());
		}

                if(ipxndlportspin != null) {
			if(ipxndlportspin.getValue() != cfg.cfgfile.getIpxNDPort())
                        	cfg.cfgfile.setIpxNDPort(ipxndlportspin.getValue());
		}
	}

	/**
	 * Label and field both use REMAINDER, so each takes a whole row and the label sits directly
	 * above its field, left-aligned with 20-pixel side insets. One constraints object can serve
	 * both because GridBagLayout.setConstraints stores a copy.
	 */
	private JPanel createPanel(JLabel l1,NumericField spin) {

                JPanel p = new JPanel();
                GridBagLayout gridbag1= new GridBagLayout();
                GridBagConstraints c= new GridBagConstraints();
                p.setLayout(gridbag1);
                c.insets = new Insets(5,20,5,20);
                c.anchor=GridBagConstraints.WEST;
                c.gridwidth = GridBagConstraints.REMAINDER;
                gridbag1.setConstraints(l1,c);
		gridbag1.setConstraints(spin,c);
                p.add(l1);p.add(spin);
                
                return p;
    }
}
