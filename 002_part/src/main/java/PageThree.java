/*
 * Builds a static form panel laid out with one GridBagLayout. It has two rows of header labels,
 * then three checkbox rows, each paired with a radio button, with a 15-column text field added to
 * the middle row, then a help button and a bold status label. All visible text is looked up by key
 * in CFGJApp.configresource or CFGJApp.helpresource. Every control is a local variable and no
 * listeners are attached, so the panel keeps only the cfg reference. One GridBagConstraints object
 * is reused for all components, so each value set earlier carries over until it is reset.
 */
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class PageThree extends JPanel
{
	/**
	 * Application object passed in by the caller; the constructor only stores it.
	 */
	CFGJApp cfg;
  
    	public PageThree (CFGJApp cfg)
	{
		 this.cfg = cfg;

    		GridBagLayout gridbag = new GridBagLayout();
    		this.setLayout(gridbag);
    		// Reused for every component; GridBagLayout.setConstraints stores a copy, so changing
    		// c afterwards does not move components already added.
    		GridBagConstraints c = new GridBagConstraints();

    		JLabel TransTCPIP = new JLabel (CFGJApp.configresource.getString("TRANSPORT_TRANS_STATXT"));
		JLabel TransTCPIP1 = new JLabel (CFGJApp.configresource.getString("TRANSPORT_TRANS_STATXT1"));
    		JLabel IGLBD = new JLabel (CFGJApp.configresource.getString("TRANSPORT_IGLBD_STATXT"));
		JLabel IGLBD1 = new JLabel (CFGJApp.configresource.getString("TRANSPORT_IGLBD_STATXT1"));
    		JLabel Name = new JLabel (CFGJApp.configresource.getString("TRANSPORT_NAME_STATXT"));
		JLabel Name1 = new JLabel (CFGJApp.configresource.getString("TRANSPORT_NAME_STATXT1"));

    		JCheckBox TCPIP = new JCheckBox (CFGJApp.configresource.getString("TRANSPORT_TCPIP_STATXT"));
		TCPIP.setSelected (false);
    		JCheckBox NB = new JCheckBox (CFGJApp.configresource.getString("TRANSPORT_NB_STATXT"));
	    	NB.setSelected (false);
	    	JCheckBox IPX = new JCheckBox (CFGJApp.configresource.getString("TRANSPORT_IPX_STATXT"));
	    	IPX.setSelected (false);
	    	// The group lets at most one of the three radio buttons be selected at a time; all
	    	// three start unselected and have empty labels.
	    	ButtonGroup radiogroup = new ButtonGroup();
	    	JRadioButton TCPIPRadioButton = new JRadioButton("", false); 
	    	radiogroup.add(TCPIPRadioButton);
	    	JRadioButton NBRadioButton = new JRadioButton("", false); 
	    	radiogroup.add(NBRadioButton);
	    	JRadioButton IPXRadioButton = new JRadioButton("", false); 
	    	radiogroup.add(IPXRadioButton);
	    	JTextField NameText = new JTextField(15);
    		JButton Help = new JButton (CFGJApp.helpresource.getString("Help"));       
    		JLabel OKText = new JLabel (CFGJApp.configresource.getString("TRANSPORT_STATOK_TEXT"));
    		OKText.setFont(new Font("Dialog", Font.BOLD, 12));

		
	
	    	// A gridwidth of 1 takes one cell, RELATIVE takes the next-to-last cell and REMAINDER
	    	// ends the row, so these three labels form a first row of three columns.
	    	c.fill = GridBagConstraints.NONE;
	    	c.gridwidth = 1;
		c.anchor = GridBagConstraints.WEST;
	    	c.insets = new Insets(10,20,5,10);
	    	gridbag.setConstraints(TransTCPIP,c);
	    	add(TransTCPIP);	
	
	    	c.gridwidth = GridBagConstraints.RELATIVE;
		c.anchor = GridBagConstraints.WEST;
	    	c.insets = new Insets(10,30,5,10);
	    	gridbag.setConstraints(IGLBD,c);
	    	add(IGLBD);

	    	// Insets are not reset here, so Name keeps the 30-pixel left inset set for IGLBD.
	    	c.gridwidth = GridBagConstraints.REMAINDER;
		c.anchor = GridBagConstraints.WEST;
	    	gridbag.setConstraints(Name,c);
	    	add(Name);
	
	    	c.fill = GridBagConstraints.NONE;
	    	c.gridwidth = 1;
		c.anchor = GridBagConstraints.WEST;
	    	c.insets = new Insets(10,20,5,10);
	    	gridbag.setConstraints(TransTCPIP1,c);
	    	add(TransTCPIP1);	
	
	    	c.gridwidth = GridBagConstraints.RELATIVE;
		c.anchor = GridBagConstraints.WEST;
	    	c.insets = new Insets(10,30,5,10);
	    	gridbag.setConstraints(IGLBD1,c);
	    	add(IGLBD1);

	    	c.gridwidth = GridBagConstraints.REMAINDER;
		c.anchor = GridBagConstraints.WEST;
	    	gridbag.setConstraints(Name1,c);
	    	add(Name1);

	    	// The 30-pixel top inset separates the checkbox rows from the two header rows.
	    	c.fill = GridBagConstraints.NONE;
	    	c.gridwidth = 1;
		c.anchor = GridBagConstraints.WEST;
	    	c.insets = new Insets(30,10,10,10);
	    	gridbag.setConstraints(TCPIP, c);
		add(TCPIP);

	
	    	// REMAINDER right after the one-cell checkbox ends this row at two components, leaving
	    	// the third column empty in the TCPIP row.
	    	c.gridwidth = GridBagConstraints.REMAINDER;
		c.anchor = GridBagConstraints.WEST;
	    	c.insets = new Insets(30,30,10,10);
	    	gridbag.setConstraints(TCPIPRadioButton,c);
	    	add(TCPIPRadioButton);	
 
	    	c.fill = GridBagConstraints.NONE;
	    	c.gridwidth = 1;
		c.anchor = GridBagConstraints.WEST;
	    	c.insets = new Insets(30,10,10,10);
		gridbag.setConstraints(NB,c);
		add(NB);
 
	    	c.gridwidth = GridBagConstraints.RELATIVE;
		c.anchor = GridBagConstraints.WEST;
	    	c.insets = new Insets(30,30,10,10);
	    	gridbag.setConstraints(NBRadioButton, c);
	    	add(NBRadioButton);

  	  	// Only the middle checkbox row fills the third column, with the name text field.
  	  	c.gridwidth = GridBagConstraints.REMAINDER;
		c.anchor = GridBagConstraints.WEST;
    		gridbag.setConstraints(NameText,c);
    		add(NameText);
 
	    	c.fill = GridBagConstraints.NONE;
	    	c.gridwidth = 1;
		c.anchor = GridBagConstraints.WEST;
	    	c.insets = new Insets(30,10,10,10);
		gridbag.setConstraints(IPX, c);
		add(IPX);

		c.gridwidth = GridBagConstraints.REMAINDER;
		c.anchor = GridBagConstraints.WEST;
	    	c.insets = new Insets(30,30,10,10);
		gridbag.setConstraints(IPXRadioButton, c);
		add(IPXRadioButton);
		
		// gridwidth is still REMAINDER from the IPX radio button, so Help and then OKText each get
		// a row of their own; the 100-pixel top inset pushes Help well below the checkboxes.
		c.fill = GridBagConstraints.NONE;
	    	c.anchor = GridBagConstraints.SOUTH;
	    	c.insets = new Insets(100,0,10,0);
	    	gridbag.setConstraints(Help,c);
	    	add(Help);

		c.fill = GridBagConstraints.NONE;
	    	c.anchor = GridBagConstraints.WEST;
	    	c.insets = new Insets(10,0,10,0);
	    	gridbag.setConstraints(OKText,c);
	   	add(OKText);


    		// Lays out the components just added.
    		this.validate();
	}


}
