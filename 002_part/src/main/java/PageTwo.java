/*
 * Builds one page of a tabbed configuration dialog. A checkbox in the centre mirrors the
 * auto-start setting of cfg.cfgfile, and a bottom strip holds a help button, a status label and
 * left and right arrow buttons that move the selection of cfg.tabbedPane. Toggling the checkbox
 * writes the new value straight to cfg.cfgfile and sets cfg.updatedAny. The constructor fills the
 * checkbox through initpage and then clears updatedAny, so loading the page does not count as a
 * change. Control must be called to set both arrows' enabled state from the current tab position,
 * since the constructor only handles the right arrow.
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
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class PageTwo extends JPanel implements ItemListener, ActionListener
{


	CFGJApp cfg;
	JCheckBox starser;
	GridBagLayout gridbag;
        JPanel FirstPanel;
        JPanel LastPanel;
	ImageIcon downIcon;
    	ImageIcon deselectedIcon;
	ImageIcon downleftIcon;
	ImageIcon desleftIcon;
	ImageIcon pressedIcon;
    	ImageIcon pressIcon;
    	Image image;
	JButton Imagebutton;
	JButton Imageleft;
	/**
	 * Result of CFGJApp.GetIniFilePath(1); it stays null when that call throws.
	 */
	String i4config = null;


	public PageTwo(CFGJApp cfg)
	{

		this.cfg = cfg;
		
		this.setLayout(new BorderLayout());
		FirstPanel = new JPanel();
		gridbag = new GridBagLayout();
		FirstPanel.setLayout(gridbag);
    		GridBagConstraints c = new GridBagConstraints();


		starser = new JCheckBox (CFGJApp.configresource.getString("SERVER_STRSER_CHKBOX"));
		// The first character of the resource text becomes the keyboard mnemonic, so that text
		// must not be empty.
		starser.setMnemonic(CFGJApp.configresource.getString("SERVER_STRSER_CHKBOX_ACK").charAt(0));

		try
        	{
			i4config = CFGJApp.GetIniFilePath(1);

        	}
        	catch(CFGJCommonException e)
        	{
            	e.printStackTrace();
        	}


		// The check applies only when os.name does not contain "windows". Calling equals on the
		// literal means a null i4config simply fails the test. On the matching path the checkbox
		// is disabled and auto-start is forced off in cfgfile.
		if(System.getProperty("os.name").toLowerCase().indexOf("windows") == -1)
    		{
			if("ifor_true".equals(i4config))
			{
				starser.setEnabled(false);
				this.cfg.cfgfile.setAutoStart(false);
			}
		}

		// This is set before the listener is attached, so the call cannot reach itemStateChanged.
		starser.setSelected(false);

		starser.addItemListener(this);

    		JButton SelectHelp = new JButton (CFGJApp.configresource.getString("SERVER_SELHLP_PSHBUT"));
    		SelectHelp.setMnemonic(CFGJApp.configresource.getString("SERVER_SELHLP_PSHBUT_ACK").charAt(0));

    		JLabel OKText = new JLabel (CFGJApp.configresource.getString("SERVER_STATOK_TEXT"));
        	// The bold Dialog font is applied only when no font has been chosen through cfg.
        	if(cfg.GetChosenFont() == null)
                	OKText.setFont(new Font("Dialog", Font.BOLD, 12));

		
		c.fill = GridBagConstraints.NONE;
	    	c.gridwidth = GridBagConstraints.REMAINDER;
		c.anchor = GridBagConstraints.SOUTHWEST;
	    	c.insets = new Insets(10,0,10,0);
		c.gridy = GridBagConstraints.RELATIVE;
	    	c.anchor = GridBagConstraints.SOUTHWEST;
	    	gridbag.setConstraints(starser,c);
	    	FirstPanel.add(starser);

	    	add(FirstPanel,BorderLayout.CENTER);


		GridBagLayout gridbag1 = new GridBagLayout();
		LastPanel = new JPanel();
		LastPanel.setLayout(gridbag1);
    		GridBagConstraints c1 = new GridBagConstraints();


		c1.fill = GridBagConstraints.NONE;
		c1.gridwidth = GridBagConstraints.REMAINDER;
		c1.anchor = GridBagConstraints.CENTER;
		c1.insets = new Insets(5,100,10,0);
		gridbag1.setConstraints(SelectHelp,c1);
		LastPanel.add(SelectHelp);

		// Binds the help key on this panel and the help button to the same topic id.
		CFGJApp.mainHB.enableHelpKey(this, "C_dStart", null);
        	CFGJApp.mainHB.enableHelpOnButton(SelectHelp, "C_dStart", null);

		// Each arrow gets three icons, for normal, pressed and disabled, loaded as class-path
		// resources named in CfgIcon.
		image = Toolkit.getDefaultToolkit().getImage(getClass().getResource(CfgIcon.LEFT_ARROW_ICON));
    		downleftIcon = new ImageIcon(image);

		image = Toolkit.getDefaultToolkit().getImage(getClass().getResource(CfgIcon.LEFT_PRESSED_ICON));
		pressedIcon = new ImageIcon(image);

		image = Toolkit.getDefaultToolkit().getImage(getClass().getResource(CfgIcon.DESELECT_LEFT_ICON));
		desleftIcon = new ImageIcon(image);
		
		Imageleft = new JButton(downleftIcon);
		Imageleft.setToolTipText(CFGJApp.configresource.getString("LEFT_TIP"));
		// The action command is resource text, and actionPerformed compares against the same key
		// to tell the two arrows apart.
		Imageleft.setActionCommand(CFGJApp.configresource.getString("LEFT_CHOICE"));
		Imageleft.addActionListener(this);
		Imageleft.setPressedIcon(pressedIcon);
		Imageleft.setDisabledIcon(desleftIcon);

    		image = Toolkit.getDefaultToolkit().getImage(getClass().getResource(CfgIcon.RIGHT_ARROW_ICON));
    		downIcon = new ImageIcon(image);

		image = Toolkit.getDefaultToolkit().getImage(getClass().getResource(CfgIcon.DESELECT_RIGHT_ICON));
		deselectedIcon = new ImageIcon(image);

		image = Toolkit.getDefaultToolkit().getImage(getClass().getResource(CfgIcon.RIGHT_PRESSED_ICON));
		pressIcon = new ImageIcon(image);

		Imagebutton = new JButton(downIcon);
		Imagebutton.setToolTipText(CFGJApp.configresource.getString("RIGHT_TIP"));
		Imagebutton.setActionCommand(CFGJApp.configresource.getString("RIGHT_CHOICE"));
		Imagebutton.addActionListener(this);
		Imagebutton.setPressedIcon(pressIcon);
		Imagebutton.setDisabledIcon(deselectedIcon);

		// No next page if this panel is the last tab
		if(cfg.Scroll2 != null && cfg.tabbedPane.indexOfComponent(cfg.Scroll2) == (cfg.tabbedPane.getTabCount() - 1))
			Imagebutton.setEnabled(false);


		// In the bottom strip the status label takes the first cell, the left arrow the
		// next-to-last and the right arrow ends the row. The 290-pixel right inset on the label
		// pushes the arrows toward the right edge.
		c1.anchor = GridBagConstraints.WEST;
  		c1.gridwidth = 1;
		c1.insets = new Insets(10,0,10,290);
  		gridbag1.setConstraints(OKText,c1);
  		LastPanel.add(OKText);

		c1.fill = GridBagConstraints.NONE;
		c1.gridwidth = GridBagConstraints.RELATIVE;
		c1.anchor = GridBagConstraints.EAST;
		c1.insets = new Insets(5,5,10,0);
		gridbag1.setConstraints(this.Imageleft,c1);
		LastPanel.add(this.Imageleft);
		
		c1.fill = GridBagConstraints.NONE;
		c1.gridwidth = GridBagConstraints.REMAINDER;
		c1.anchor = GridBagConstraints.NORTHEAST;
		gridbag1.setConstraints(this.Imagebutton,c1);
		LastPanel.add(this.Imagebutton);
		add(LastPanel,BorderLayout.SOUTH);

		this.validate();
		// initpage fires itemStateChanged when auto-start is true, which sets updatedAny, so the
		// flag is cleared only after that call.
		this.initpage();
		this.cfg.updatedAny = false;

	 }

	/**
	 * Any item event marks the configuration as changed; for starser, auto-start is then set to
	 * the new checked state.
	 */
	public void itemStateChanged(ItemEvent e)
  	{
		System.out.println("cfg.updatedAny in PageTwo");
		this.cfg.updatedAny = true;
		if(e.getItem().equals(starser))
		{
       			if(e.getStateChange()==ItemEvent.SELECTED)
       			{
				 this.cfg.cfgfile.setAutoStart(true);
			}
			else
			{
				 this.cfg.cfgfile.setAutoStart(false);
			}
		}
   	}

	/**
	 * Moves the tab selection by one. getComponentAt throws for an index outside the tabs, so
	 * these buttons rely on Control having disabled any arrow that points past either end.
	 */
	public void actionPerformed(ActionEvent ev) 
	{
		 if(ev.getActionCommand().equals(CFGJApp.configresource.getString("RIGHT_CHOICE")))
		 {

			System.out.println(" Button !!!!!!!!!");
			int index = cfg.tabbedPane.getSelectedIndex();
			cfg.tabbedPane.setSelectedComponent(cfg.tabbedPane.getComponentAt(index+1));
		}

		 if(ev.getActionCommand().equals(CFGJApp.configresource.getString("LEFT_CHOICE")))
                 {
				
                       	System.out.println(" Button !!!!!!!!!");
                        int index = cfg.tabbedPane.getSelectedIndex();
                        cfg.tabbedPane.setSelectedComponent(cfg.tabbedPane.getComponentAt(index-1));
               	}
	}


       /**
        * Example: with four tabs and cfg.Scroll2 at index 3, the right arrow is disabled and the
        * left enabled; at index 0 the left arrow is disabled. With a single tab both arrows are
        * disabled.
        */
       public void Control()
        {

                System.out.println("Panel2");
                System.out.println("Count: " + cfg.tabbedPane.getTabCount());
                System.out.println("i4config-> "+i4config);

	        if ( cfg.tabbedPane.indexOfComponent(cfg.Scroll2) == (cfg.tabbedPane.getTabCount() - 1))
                {
                	Imagebutton.setEnabled(false);
		}
                else
		{

                         Imagebutton.setEnabled(true);
		}

		if ( cfg.tabbedPane.indexOfComponent(cfg.Scroll2) == 0)
                {
                	Imageleft.setEnabled(false);
		}
                else
		{

                         Imageleft.setEnabled(true);
		}

                // Repaints this page and cfg.Scroll2 so the icon change shows at once.
                repaint();
                cfg.Scroll2.repaint();
        }

	 /**
	  * Copies the stored auto-start value into the checkbox. A change of state fires
	  * itemStateChanged, which writes the same value back and sets updatedAny.
	  */
	 public void initpage()
        {
                starser.setSelected(cfg.cfgfile.getAutoStart());
        }



}
