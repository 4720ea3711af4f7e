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
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Configuration tab with the read-only user name, the group choice and Help. The arrow buttons
 * move to the neighbouring tabs of cfg.tabbedPane.
 */
public class PageEight extends JPanel
                    implements ActionListener,
                                     ItemListener {

        boolean updatedAny = false;
	int count;
	String groupChoice;
	String[] groups;
	GroupName groupNameList;

	CFGJApp cfg; //classe principale
	
	JComboBox groupName;
    	JTextField tuser;
	ImageIcon  downIcon; //per bottone freccia a destra attivo
	ImageIcon  deselectedIcon; //per bottone freccia a destra disattivo
	ImageIcon  downleftIcon; //per bottone freccia a sinistra attivo
	ImageIcon  desleftIcon; //per bottone freccia a sinistra disattivo
	ImageIcon  pressedIcon;  //per bottone freccia sinistra quando schiacciato
	ImageIcon  pressIcon; //per bottone freccia destra quando schiacciato
	Image		image;
	JPanel FirstPanel;
    JPanel LastPanel;
	JButton Imagebutton; //freccia a destra
	JButton Imageleft; //freccia a sinistra
	GridBagLayout gridbag;
	
	//inizializza la pagina
	public PageEight (CFGJApp util){
		
		  cfg = util;//inizializza la classe principale

		  setLayout( new BorderLayout() );
		   //creo il panel relativo allo username e la lista dei gruppi
		  FirstPanel = new JPanel();
		  gridbag = new GridBagLayout();
		  FirstPanel.setLayout(gridbag);
		  
		  GridBagConstraints c = new GridBagConstraints(); //variabile temporanea usata per i vincoli  di gridbag
		  //creo le label da attaccare ai relativi campi
		  JLabel text = new JLabel(cfg.configresource.getString("USER_USENAM_TEXT"));
		  JLabel text1 = new JLabel(cfg.configresource.getString("USER_GRPNAM_TEXT"));
		  //assegno il tasto mnemonic alla label dei gruppi
		  text1.setDisplayedMnemonic(cfg.configresource.getString("USER_GRPNAM_TEXT_ACK").charAt(0));

		  //creo i textfield
		  tuser = new JTextField(15);
		  // The user name is shown but cannot be edited or focused.
		  tuser.setEnabled(false); //non editabile né selezionabile
		  text.setLabelFor(tuser);
		  groupNameList = new GroupName();		  
      	  try {
			  // GetGroupNameList fills groupNameList. On any exception the stack trace is printed
			  // and the combo box is left empty.
			  cfg.GetGroupNameList(groupNameList);
			  count = groupNameList.getCount();
			  // Only the first count entries are copied, so the null slots after them never reach
			  // the combo box.
			  groups = new String[count];
			 for (int i =0; i< count ;i++) 
				groups[i] = groupNameList.getgroupNameList()[i];   
			  groupName = new JComboBox(groups);
			  groupName.setEditable(false);

        } // END try
        catch (Exception e) {
              e.printStackTrace();
    		  groups = new String[0];
    		  groupName = new JComboBox();
        } // END catch
        // Add item listener
        groupName.addItemListener(this);
		  text1.setLabelFor(groupName);

		  //creo il bottone Help
		  JButton help = new JButton(cfg.configresource.getString("USER_HELP_PSHBUT"));
		  help.setMnemonic(cfg.configresource.getString("USER_HELP_PSHBUT_ACK").charAt(0));

		  JLabel stat = new JLabel(cfg.configresource.getString("USER_STATOK_TEXT"));
		  // Bold Dialog font is used only when no font has been chosen. Otherwise the label keeps
		  // its default font.
		  if ( cfg.GetChosenFont() == null )		  
			  stat.setFont( new Font( "Dialog", Font.BOLD, 12));
		  
		  c.fill = GridBagConstraints.NONE;
          c.gridwidth = 1;
		  c.anchor = GridBagConstraints.CENTER;
		  c.insets = new Insets(10,0,5,10);
		  gridbag.setConstraints(text, c);
          FirstPanel.add(text);

          c.gridwidth = GridBagConstraints.REMAINDER;
		  c.anchor = GridBagConstraints.WEST;
		  c.insets = new Insets(10,0,5,10);
		  gridbag.setConstraints(tuser, c);
          FirstPanel.add(tuser);
		  
          c.gridwidth = 1;
		  c.anchor = GridBagConstraints.CENTER;
		  c.insets = new Insets(10,0,5,10);
		  gridbag.setConstraints(text1, c);
          FirstPanel.add(text1);

          //aggiunge la lista dei gruppi alla schermata
          c.fill = GridBagConstraints.NONE;
          c.gridwidth=GridBagConstraints.REMAINDER;
          c.anchor=GridBagConstraints.WEST;
          c.insets = new Insets(10,0,5,10);
          gridbag.setConstraints(groupName, c);
          FirstPanel.add(groupName);
          
         
          // FirstPanel
          add( FirstPanel, BorderLayout.CENTER );

		  //creo il panel relativo al BOTTONE HELP
		  GridBagLayout gridb = new GridBagLayout();
		  LastPanel = new JPanel();
		  LastPanel.setLayout(gridb);
		  GridBagConstraints c1 = new GridBagConstraints();
		  c1.fill = GridBagConstraints.NONE;
          c1.gridwidth = GridBagConstraints.REMAINDER;
		  c1.anchor = GridBagConstraints.CENTER;
		  // The left inset of 100 moves Help to the right of center.
		  c1.insets = new Insets(5,100,10,0);
		  gridb.setConstraints(help, c1);
          LastPanel.add(help);
          cfg.mainHB.enableHelpKey(this,"C_dUser",null);
		  cfg.mainHB.enableHelpOnButton(help,"C_dUser",null);

	     //creo la Bottone Freccia a sinistra
		image = Toolkit.getDefaultToolkit().getImage(getClass().getResource(CfgIcon.LEFT_ARROW_ICON));
		downleftIcon = new ImageIcon(image);
		
		image = Toolkit.getDefaultToolkit().getImage(getClass().getResource(CfgIcon.LEFT_PRESSED_ICON));
		pressedIcon = new ImageIcon(image);
		
		image = Toolkit.getDefaultToolkit().getImage(getClass().getResource(CfgIcon.DESELECT_LEFT_ICON));
		desleftIcon = new ImageIcon(image);
		
		Imageleft = new JButton(downleftIcon);
		
		Imageleft.setToolTipText(cfg.configresource.getString("LEFT_TIP"));
		Imageleft.setActionCommand(cfg.configresource.getString("LEFT_CHOICE"));
		Imageleft.addActionListener(this);
		Imageleft.setPressedIcon(pressedIcon);
		Imageleft.setDisabledIcon(desleftIcon);
		
		//creo la Bottone Freccia a destra
		image = Toolkit.getDefaultToolkit().getImage(getClass().getResource(CfgIcon.RIGHT_ARROW_ICON));
		downIcon = new ImageIcon(image);

		image = Toolkit.getDefaultToolkit().getImage(getClass().getResource(CfgIcon.DESELECT_RIGHT_ICON));
		deselectedIcon = new ImageIcon(image);
		
		image = Toolkit.getDefaultToolkit().getImage(getClass().getResource(CfgIcon.RIGHT_PRESSED_ICON));
		pressIcon = new ImageIcon(image);

		Imagebutton = new JButton(downIcon);		
		Imagebutton.setToolTipText(cfg.configresource.getString("RIGHT_TIP"));
		Imagebutton.setActionCommand(cfg.configresource.getString("RIGHT_CHOICE"));
		Imagebutton.addActionListener(this);
		Imagebutton.setPressedIcon(pressIcon);
		Imagebutton.setDisabledIcon(deselectedIcon);
		// Scroll8 can still be null while this page is being built. In that case the right arrow
		// starts enabled, and Control() sets both arrows later.
		if ((cfg.Scroll8 != null) && (cfg.tabbedPane.indexOfComponent(cfg.Scroll8) == cfg.tabbedPane.getTabCount()-1)){
		   System.out.println("Freccia destra disabilitata");
		   Imagebutton.setEnabled(false); //si disattiva la freccia a destra
		}
		
		c1.anchor = GridBagConstraints.WEST;
		c1.gridwidth = 1;
	    // The right inset of 567 pushes the arrow buttons toward the right edge, past the status
	    // label.
	    c1.insets = new Insets(10,0,10,567);
	    gridb.setConstraints(stat, c1);	
		LastPanel.add(stat);
		
 		c1.fill = GridBagConstraints.NONE;
		// RELATIVE makes the left arrow next to last, so the right arrow ends the row.
		c1.gridwidth = GridBagConstraints.RELATIVE;
		c1.anchor = GridBagConstraints.EAST;
		c1.insets = new Insets(5,5,10,0);
		gridb.setConstraints(Imageleft, c1);
		LastPanel.add(Imageleft);
        
        c1.fill = GridBagConstraints.NONE;
		c1.gridwidth = GridBagConstraints.REMAINDER;
		c1.anchor = GridBagConstraints.NORTHEAST;
		gridb.setConstraints(Imagebutton, c1);
		LastPanel.add(Imagebutton);			
		// LastPanel
     	add( LastPanel, BorderLayout.SOUTH);

		// invoca il metodo init piu' avanti
		initpage();
		validate();	 

	    
		
	}//fine costruttore
    
    // inizializza la pagina
    public void initpage(){
		// Inizializza lo User
		tuser.setText(cfg.cfgfile.getUserName());
		    
        // Inizializza il group
        groupChoice = cfg.cfgfile.getGroupName();
		// Selects the stored group if it is in the list. Otherwise it selects the local group, or
		// else the first entry. itemStateChanged is already registered, so a selection change here
		// counts as an edit when it differs from groupChoice.
		boolean found = false;
		for (int i=0; i< groups.length; i++){
			if (groups[i].equals(groupChoice))
    		    found = true;		
		}	
		// Se il gruppo non c'è lo setto al valore di quello locale
		// (se esiste) altrimenti setto alla prima voce utente
		if (!found) {
		    if (groupNameList.getgroupNameLocal().equals("")) {
		        // With an empty group list nothing is selected.
		        if (groupName.getItemCount() > 0)
		            groupName.setSelectedIndex(0);
		        groupChoice = (String) groupName.getItemAt(0);
		    }
		    else {
		        // If the local name is not in the list, the selection does not change. groupChoice
		        // then takes whatever is currently selected.
		        groupName.setSelectedItem(groupNameList.getgroupNameLocal());
		        groupChoice = (String) groupName.getSelectedItem();
		    }
		}
		else groupName.setSelectedItem(groupChoice);
    }
	//gestisce gli eventi relativi ai bottoni freccia sinistra e freccia destra
    public void actionPerformed(ActionEvent event){
    		
		System.out.println("Sono dentro actionPerformed " + event.getActionCommand() );
        // gestisce la freccia di destra
    	if (event.getActionCommand().equals(cfg.configresource.getString("RIGHT_CHOICE"))){
      	  // Moves one tab to the right. This relies on the arrow being disabled on the last tab,
      	  // because getComponentAt past the end throws.
      	  int index = cfg.tabbedPane.getSelectedIndex();
		  cfg.tabbedPane.setSelectedComponent(cfg.tabbedPane.getComponentAt(index + 1));
     	}		
     	// gestisce la freccia di sinistra
        if (event.getActionCommand().equals(cfg.configresource.getString("LEFT_CHOICE"))){
      	  // Moves one tab to the left. An index of -1 on the first tab throws, so the left arrow
      	  // must be disabled there.
      	  int index = cfg.tabbedPane.getSelectedIndex();
		  cfg.tabbedPane.setSelectedComponent(cfg.tabbedPane.getComponentAt(index -1));

		}
     }
    
    // abilita o disabilita le frecce in base alla posizione della pagina
    public void Control(){
		   System.out.println("selectedindex: " + cfg.tabbedPane.indexOfComponent(cfg.Scroll8));	   					  
		   System.out.println("Count: " + cfg.tabbedPane.getTabCount());
		   
		   if (cfg.tabbedPane.indexOfComponent(cfg.Scroll8) == cfg.tabbedPane.getTabCount()-1)
		       Imagebutton.setEnabled(false); //si disabilita il bottone freccia a destra
		   else Imagebutton.setEnabled(true); //freccia a destra abilitata
		   		   
		   if (cfg.tabbedPane.indexOfComponent(cfg.Scroll8) == 0)
		       Imageleft.setEnabled(false); //si disabilita il bottone freccia a sinistra
		   else Imageleft.setEnabled(true); //freccia a sinistra abilitata	   			   
    	   repaint();
		   cfg.Scroll8.repaint();			
	}
    // Gestione della groupchoice
     public void itemStateChanged(ItemEvent event) {
		// A selection change also fires a DESELECTED event for the old item, which is ignored.
		if (event.getStateChange() != event.SELECTED)
		  return;
    		
		String choice = (String) groupName.getSelectedItem();
		// componente che ha generato l'evento
		Object changedItem = event.getSource();
		// cfg.updatedAny is only set to true here and never cleared by this class. The local
		// updatedAny reflects only the latest selection.
		if (!choice.equals(groupChoice)) {
		    groupChoice = choice;
            cfg.updatedAny = true;
            updatedAny = true;
        }
		else 
		  updatedAny = false;
     }
    

}//fine classe
