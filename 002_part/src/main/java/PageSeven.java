/*
 * Builds one page of a tabbed configuration window: a name-service checkbox, LLBD and GLBD
 * checkboxes, three radio buttons choosing how the cell is obtained, a combo box of cells read
 * through cfg.cfgnsi, and a bottom bar with help and arrow buttons. Cell data sits in two parallel
 * Vectors: cells holds the names shown in the combo and cfgjcell holds the matching CFGJCell
 * objects, so a combo index is used directly as a cfgjcell index. Loading runs initCellList, then
 * initPage, then addListener, either in DoCheck or in ParseMessage. After that, itemStateChanged
 * and actionPerformed rewrite the combo, toggle controls, store choices in cfg.cfgfile and raise
 * the updatedAny flags. saveNCSConfiguration and GetSelectedCell turn the current selections into
 * a cell UUID.
 */
import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class PageSeven extends JPanel
			implements ItemListener,
				   HelpInspector,
				   ActionListener


{

	/**
	 * Window opened by the details button; each press replaces it with a new one built for the
	 * selected cell.
	 */
	GLBsWindow glbwindow;
	/**
	 * Owning application that every method reads: resource and message bundles, cfgfile settings,
	 * the cfgnsi cell interface, panel1 license choices and the tabbed pane.
	 */
	CFGJApp cfg;
	/**
	 * Lets the button3 handler show the CFG-20038 dialog only once for the life of this page,
	 * however often button3 is chosen.
	 */
	boolean MessageNotDone=true;

	/**
	 * Scratch cell that initCellList fills on each loop pass before it is appended to cfgjcell.
	 */
	CFGJCell cfgcell;
	/**
	 * Cell handed to GLBsWindow, taken from cfgjcell at the combo's selected index.
	 */
	CFGJCell selectedcell;
	JComboBox glbsrvcombo;
	JLabel titlelabel;
	JPanel FirstPanel;
	JPanel LastPanel;
	JPanel LastPanel2;
	JPanel LastPanel3;
  	JPanel panel1;		// Panel per tenere insieme server glb di default se presente
	/**
	 * Built in DoChoice to place the glb site file value into message CFG-20905.
	 */
	MessageFormat fmt;
	boolean OnlyOnce=true;

  	JLabel namelabel;    	// Etichette che identifica il nome del Name Service

	BltQueryPane querypane;
	/**
	 * Status field shown by RefreshPanel and DoCheck while cells are read; each call makes a new
	 * one.
	 */
	JTextField Text=null;
	JTextField textfieldname;
	ButtonGroup group;

	/**
	 * All three radio buttons share one ButtonGroup, so selecting one through setSelected
	 * deselects the others and fires item events for both.
	 */
	JRadioButton button1; // Radio Buttons
  	JRadioButton button2;

	ImageIcon downIcon;  // Immagini usate per i labels che fanno le pagine
       	ImageIcon deselectedIcon;
       	ImageIcon downleftIcon;
       	ImageIcon desleftIcon;
       	ImageIcon pressedIcon;
       	ImageIcon pressIcon;
       	java.awt.Image image;

	boolean ChoiceDone=false;

	JButton Imagebutton; // labels abbinate alle immagini
	JButton Imageleft;
	/**
	 * Always created and grouped, but on os.name "linux" it is never added to the panel; the code
	 * still selects and reads it, so its state counts even when it cannot be seen.
	 */
	JRadioButton button3;

  	JCheckBox nbsupportbox;   // Checkbox per scegliere se usare o no il name service
  	JCheckBox llbcheckbox;    // Checkbox per scegliere se avviare LLBD
  	JCheckBox glbcheckbox;    // Checkbox per scegliere se avviare GLBD

	JButton glbsrvbutton;  // button per le viste dettagliate del server GLB di default
 	JButton refreshbutton; // button per il refresh della situazione corrente dei server GLB
	JButton helpbutton;
	JLabel bottomlabel;

  	/**
  	 * Invariant: cells.elementAt(i) is the name of cfgjcell.elementAt(i), because initCellList
  	 * appends to both in the same loop pass and clears both together.
  	 */
  	Vector cells=new Vector(); // Nomi delle celle supportate dal name service
  	Vector cfgjcell=new Vector();  // Oggetto CFGJCell recuperato dall' API
	/**
	 * Page-level copy of the change flag; every place that sets it also sets cfg.updatedAny,
	 * except the button3 cell list refill in itemStateChanged.
	 */
	boolean updatedAny = false;
	/**
	 * Starts true and is cleared only by Verify when name-service support is on.
	 */
	boolean firstTime=true;
	/**
	 * Fixed cell UUID used by button1 saves and as the fallback when GLBD is off and no cell was
	 * read.
	 */
	String cfg_ncscell_v="333b91c50000.0d.00.00.87.84.00.00.00";
	/**
	 * Last UUID returned by cfgnsi.GenerateUUID, written by saveNCSConfiguration and
	 * GetSelectedCell for the button2 case.
	 */
	String newUUID;

	/**
	 * Builds all controls, sets nbsupportbox from the saved name-service flag, and disables the
	 * rest when it is off. The nbsupportbox listener is attached only after setSelected, so
	 * loading the saved value does not run itemStateChanged; the other listeners come later from
	 * addListener.
	 */
	public PageSeven(CFGJApp cfg) {

		this.cfg=cfg;
		setLayout(new BorderLayout());
		FirstPanel=new JPanel();

		/* Primo Pannello */
	  	GridBagLayout layout=new GridBagLayout();
		// One GridBagConstraints object is reused for every component;
		// GridBagLayout.setConstraints stores a copy, so each block only resets the fields it
		// needs and leftover values carry into the next block.
		FirstPanel.setLayout(layout);
	  	GridBagConstraints constraints=new GridBagConstraints();
		System.out.println("creating  checkboxes in PageSeven");

		// Scelta se supportare oppure no il name service

		constraints.fill=GridBagConstraints.HORIZONTAL;
		// The small weighty of 0.05 on each row, against 0.65 for the cell group later, sends most
		// spare height to the cell group.
		constraints.weighty=0.05;
		constraints.gridwidth=GridBagConstraints.REMAINDER;
		constraints.anchor=GridBagConstraints.WEST;
		constraints.insets=new Insets(20,0,10,5);   //TOP,LEFT,BOTTOM,RIGHT

	  	nbsupportbox= new JCheckBox(cfg.configresource.getString("CONFIGUREAS_NBSUPP_CHKBOX"));
		// charAt(0) needs a non-empty ACK resource string, or this throws
		// StringIndexOutOfBoundsException while the page is built.
		nbsupportbox.setMnemonic(cfg.configresource.getString("CONFIGUREAS_NBSUPP_CHKBOX_ACK").charAt(0));
	  	layout.setConstraints(nbsupportbox,constraints);
	  	FirstPanel.add(nbsupportbox);
		System.out.println("(page seven)  dopo add nbsupportbox");


		// Tipo di inizializzazione for NCS support

		constraints.fill=GridBagConstraints.HORIZONTAL;
		constraints.weighty=.05;
		constraints.gridwidth=GridBagConstraints.REMAINDER;
		constraints.anchor=GridBagConstraints.WEST;
		// Left inset 40 indents the daemon checkboxes under the name-service box; the radio
		// buttons below use 60 to indent one level further.
		constraints.insets=new Insets(5,40,10,5);

		llbcheckbox= new JCheckBox(cfg.configresource.getString("NCS_LLBD_CHKBOX"));
		llbcheckbox.setMnemonic(cfg.configresource.getString("NCS_LLBD_CHKBOX_ACK").charAt(0));
		layout.setConstraints(llbcheckbox,constraints);
		FirstPanel.add(llbcheckbox);
		System.out.println("(page seven)  dopo add libcheckbox");

		constraints.fill=GridBagConstraints.HORIZONTAL;
		constraints.weighty=.05;
		constraints.gridwidth=GridBagConstraints.REMAINDER;
		constraints.anchor=GridBagConstraints.WEST;
		constraints.insets=new Insets(5,40,10,5);

		glbcheckbox= new JCheckBox(cfg.configresource.getString("NCS_ISGLB_CHKBOX"));
		glbcheckbox.setMnemonic(cfg.configresource.getString("NCS_ISGLB_CHKBOX_ACK").charAt(0));
		layout.setConstraints(glbcheckbox,constraints);
		FirstPanel.add(glbcheckbox);
		System.out.println("(page seven)  dopo add glcheckbox");

		// Gruppo di radiobuttons separato per la creazione/scelta della cella

		group= new ButtonGroup();

		button1=new JRadioButton(cfg.configresource.getString("NCS_NEWGLB_RDBBUT"));
		button1.setMnemonic(cfg.configresource.getString("NCS_NEWGLB_RDBBUT_ACK").charAt(0));
		group.add(button1);
		button2=new JRadioButton(cfg.configresource.getString("NCS_ALTGLB_RDBBUT"));
		button2.setMnemonic(cfg.configresource.getString("NCS_ALTGLB_RDBBUT_ACK").charAt(0));
		group.add(button2);
		button3=new JRadioButton(cfg.configresource.getString("NCS_REPGLB_RDBBUT"));
		button3.setMnemonic(cfg.configresource.getString("NCS_REPGLB_RDBBUT_ACK").charAt(0));
		group.add(button3);

		constraints.fill=GridBagConstraints.NONE;
		constraints.gridwidth=GridBagConstraints.REMAINDER;
		constraints.weighty=0.05;
		constraints.insets=new Insets(5,60,10,5);
		layout.setConstraints(button1,constraints);
		FirstPanel.add(button1);
		System.out.println("(page seven)  dopo add button1");

		constraints.fill=GridBagConstraints.NONE;
		constraints.gridwidth=GridBagConstraints.REMAINDER;
		constraints.weighty=0.05;
		constraints.insets=new Insets(5,60,10,5);
		layout.setConstraints(button2,constraints);
		FirstPanel.add(button2);
		System.out.println("(page seven)  dopo add button2");

		constraints.fill=GridBagConstraints.NONE;
		constraints.gridwidth=GridBagConstraints.REMAINDER;
		constraints.weighty=0.05;
		// No insets are set here, so button3 keeps the (5,60,10,5) insets left by the button2
		// block.
		layout.setConstraints(button3,constraints);
		// Lower-cased os.name is compared for exact equality, so button3 is added on every system
		// whose name is not exactly "linux".
		if(System.getProperty("os.name").toLowerCase().compareTo("linux") !=0)
		{
			FirstPanel.add(button3);
			System.out.println("(page seven)  dopo add button3");
		}
		// The daemon and radio rows are hidden, not disabled, when panel1 exists and none of its
		// three license options is chosen, or on OS/400; enablePanel and disablePanel still change
		// their enabled state while hidden.
		if ((cfg.panel1 != null &&
		     !cfg.panel1.nodlicserver.isSelected() &&
 		     !cfg.panel1.netlicserver.isSelected()  &&
		     !cfg.panel1.centregls.isSelected()) ||
			(System.getProperty("os.name").toLowerCase().indexOf("os/400") !=-1))
		    {
		    		llbcheckbox.setVisible(false);
				glbcheckbox.setVisible(false);
				button1.setVisible(false);
				button2.setVisible(false);
				button3.setVisible(false);
		    }

  	  	panel1=new JPanel();

  		panel1.setBorder(									// Bordo grigio
			new TitledBorder(
				LineBorder.createGrayLineBorder(),
				cfg.configresource.getString("NCS_CURCEL_GROUP"),
				TitledBorder.LEFT,
				TitledBorder.TOP));

		// Dimensioni del pannello principale

		FirstPanel.setMinimumSize(new Dimension(350,200));

  		// The cell group uses its own layout and constraints: label and combo share the first row,
  		// details and refresh buttons the second.
  		GridBagLayout layout1=new GridBagLayout();
  		panel1.setLayout(layout1);
  		GridBagConstraints constraints1=new GridBagConstraints();

	  	namelabel=new JLabel(cfg.configresource.getString("NCS_SERVER_TEXT"));
		namelabel.setDisplayedMnemonic(cfg.configresource.getString("NCS_SERVER_TEXT_ACK").charAt(0));

		// Configura la combobox per il nome del name service

 		glbsrvcombo=new JComboBox();
		namelabel.setLabelFor(glbsrvcombo);
		// actionPerformed compares incoming commands with this string to recognise a change of
		// cell in the combo.
		glbsrvcombo.setActionCommand("NCS Cell");

		constraints1.fill=GridBagConstraints.HORIZONTAL;
		constraints1.gridwidth=1;
		constraints1.weighty=.7;
		constraints1.weightx=.8;
		constraints1.anchor=GridBagConstraints.NORTH;
		constraints1.insets=new Insets(5,10,30,0);
	  	layout1.setConstraints(namelabel,constraints1);
	  	panel1.add(namelabel);

		constraints1.gridwidth=GridBagConstraints.REMAINDER;
		constraints1.insets=new Insets(5,10,30,0);
	  	layout1.setConstraints(glbsrvcombo,constraints1);
	  	panel1.add(glbsrvcombo);


	  	glbsrvbutton= new JButton(cfg.configresource.getString("NCS_DETAIL_PSHBUT"));
		glbsrvbutton.setMnemonic(cfg.configresource.getString("NCS_DETAIL_PSHBUT_ACK").charAt(0));

		constraints1.fill=GridBagConstraints.NONE;
		constraints1.gridwidth=1;
		constraints1.weighty=0.3;
		constraints1.insets=new Insets(10,10,10,0);
		constraints1.anchor=GridBagConstraints.SOUTH;
		layout1.setConstraints(glbsrvbutton,constraints1);
		panel1.add(glbsrvbutton);

		// Starts disabled because no cell has been read yet; initCombo, initPage and the item
		// handlers enable it only when cfgjcell has entries.
		glbsrvbutton.setEnabled(false);
		System.out.println("(page seven)  dopo add glbsrvbutton");

	 	refreshbutton= new JButton(cfg.configresource.getString("NCS_REFNOW_PSHBUT"));
		refreshbutton.setMnemonic(cfg.configresource.getString("NCS_REFNOW_PSHBUT_ACK").charAt(0));
		constraints1.gridwidth=GridBagConstraints.REMAINDER;
		constraints1.insets=new Insets(10,10,10,0);
		constraints1.anchor=GridBagConstraints.SOUTH;
		layout1.setConstraints(refreshbutton,constraints1);
		panel1.add(refreshbutton);
		System.out.println("(page seven)  dopo add refreshbutton");


		// fill BOTH with weighty 0.65 lets the cell group take most of the free height in
		// FirstPanel.
		constraints.fill=GridBagConstraints.BOTH;
		constraints.weighty=.65;
		constraints.gridwidth=GridBagConstraints.REMAINDER;
		constraints.anchor=GridBagConstraints.SOUTH;
		constraints.insets=new Insets(5,10,10,5);
		layout.setConstraints(panel1,constraints);
		FirstPanel.add(panel1);
		System.out.println("(page seven)  dopo add panel1");

	  	add(FirstPanel,BorderLayout.CENTER);


		// Constraints e layout per i pulsanti di navigazione

	  	GridBagLayout layout2 = new GridBagLayout();
		LastPanel=new JPanel();
		LastPanel.setLayout(layout2);
		helpbutton=new JButton(cfg.configresource.getString("NCS_HELP_PSHBUT"));
		helpbutton.setMnemonic(cfg.configresource.getString("NCS_HELP_PSHBUT_ACK").charAt(0));

	  	GridBagConstraints constraints2=new GridBagConstraints();
		constraints2.fill=GridBagConstraints.NONE;
    		constraints2.gridwidth=GridBagConstraints.REMAINDER;
		constraints2.anchor=GridBagConstraints.CENTER;
		constraints2.insets=new Insets(5,108,10,10);
	  	layout2.setConstraints(helpbutton,constraints2);
	  	LastPanel.add(helpbutton);

		// Binds the help key on the whole page and the help button to the same help topic.
		cfg.mainHB.enableHelpKey(this, "C_dNameB", null);
		cfg.mainHB.enableHelpOnButton(helpbutton, "C_dNameB", null);
		System.out.println("(page seven)  dopo add helpbutton");


		// Toolkit.getImage loads lazily; wrapping the image in an ImageIcon makes Swing wait for
		// it through a MediaTracker before the icon is used.
		image=Toolkit.getDefaultToolkit().getImage(getClass().getResource(CfgIcon.LEFT_ARROW_ICON));
       		downleftIcon=new ImageIcon(image);

	 	image=Toolkit.getDefaultToolkit().getImage(getClass().getResource(CfgIcon.LEFT_PRESSED_ICON));
		pressedIcon=new ImageIcon(image);


	 	image=Toolkit.getDefaultToolkit().getImage(getClass().getResource(CfgIcon.DESELECT_LEFT_ICON));
		desleftIcon=new ImageIcon(image);

		Imageleft=new JButton(downleftIcon);
		Imageleft.setToolTipText(cfg.configresource.getString("LEFT_TIP"));
		// The action command comes from the LEFT_CHOICE resource, and actionPerformed matches the
		// same resource string, so both must read the same bundle.
		Imageleft.setActionCommand(cfg.configresource.getString("LEFT_CHOICE"));
		Imageleft.addActionListener(this);
		Imageleft.setPressedIcon(pressedIcon);
		Imageleft.setDisabledIcon(desleftIcon);


		image=Toolkit.getDefaultToolkit().getImage(getClass().getResource(CfgIcon.RIGHT_ARROW_ICON));
	 	downIcon=new ImageIcon(image);

	 	image=Toolkit.getDefaultToolkit().getImage(getClass().getResource(CfgIcon.DESELECT_RIGHT_ICON));
	 	deselectedIcon=new ImageIcon(image);

	 	image=Toolkit.getDefaultToolkit().getImage(getClass().getResource(CfgIcon.RIGHT_PRESSED_ICON));
		pressIcon=new ImageIcon(image);

		Imagebutton=new JButton(downIcon);
		Imagebutton.setToolTipText(cfg.configresource.getString("RIGHT_TIP"));
		Imagebutton.setActionCommand(cfg.configresource.getString("RIGHT_CHOICE"));
		Imagebutton.addActionListener(this);
		Imagebutton.setPressedIcon(pressIcon);
		Imagebutton.setDisabledIcon(deselectedIcon);

    		// The first gridwidth assignment is overwritten at once; the label ends with width 1,
    		// and the right inset of 332 pushes the arrow buttons to the right edge. The same
    		// block is repeated in Reset, RefreshPanel and DoCheck, so a layout change must be
    		// copied to all four.
    		constraints2.anchor=GridBagConstraints.WEST;
	      	constraints2.gridwidth=GridBagConstraints.REMAINDER;
	    	constraints2.gridwidth=1;
	      	constraints2.insets=new Insets(10,0,10,332);

	      	bottomlabel=new JLabel(cfg.configresource.getString("NCS_STATOK_TEXT"));
		// The bold Dialog font is applied only when the application has no chosen font.
		if(cfg.GetChosenFont()==null)
                	bottomlabel.setFont(new Font("Dialog", Font.BOLD, 12));
                layout2.setConstraints(bottomlabel,constraints2);
	      	LastPanel.add(bottomlabel);

      		constraints2.fill= GridBagConstraints.NONE;
	      	constraints2.gridwidth=GridBagConstraints.RELATIVE;
    		constraints2.anchor=GridBagConstraints.EAST;
		constraints2.insets=new Insets(5,5,10,0);
	      	layout2.setConstraints(Imageleft,constraints2);
	      	LastPanel.add(Imageleft);

      		constraints2.fill=GridBagConstraints.NONE;
    		constraints2.gridwidth=GridBagConstraints.REMAINDER;
    		constraints2.anchor=GridBagConstraints.NORTHEAST;
	      	layout2.setConstraints(Imagebutton,constraints2);
	      	LastPanel.add(Imagebutton);
	      	add(LastPanel,BorderLayout.SOUTH);

		validate(); // Necessario per una corretta visualizzazione

	 	// Setting the box before addItemListener means this initial state never reaches
	 	// itemStateChanged, so disablePanel is called directly when support is off.
	 	boolean nameSpaceSupport = cfg.cfgfile.getNameSpaceSupport();
		nbsupportbox.setSelected(nameSpaceSupport);
		if (!nbsupportbox.isSelected())
            		disablePanel();
		nbsupportbox.addItemListener(this);
  }

	/**
	 * nbsupportbox itself stays enabled so the user can switch support back on, which calls
	 * enablePanel.
	 */
	public void disablePanel()
	{
         	llbcheckbox.setEnabled(false);
	 	glbcheckbox.setEnabled(false);
	      	button1.setEnabled(false);
	      	button2.setEnabled(false);
	   	button3.setEnabled(false);
		glbsrvcombo.setEnabled(false);
		refreshbutton.setEnabled(false);
		glbsrvbutton.setEnabled(false);
	}

	/**
	 * Only the details button depends on data: it is enabled only when cfgjcell holds at least one
	 * cell, since it indexes cfgjcell by the combo selection.
	 */
	public void enablePanel()
	{

		llbcheckbox.setEnabled(true);
		glbcheckbox.setEnabled(true);
		button1.setEnabled(true);
		button2.setEnabled(true);
		button3.setEnabled(true);
		glbsrvcombo.setEnabled(true);
		refreshbutton.setEnabled(true);
		glbsrvbutton.setEnabled(cfgjcell.size()>0);

	}

	/**
	 * Returns false only when name-service support is on for a license server, GLBD and button3
	 * are chosen, no cell was read, and cfgfile says GLBD is not started or a cell is to be
	 * created; every other case returns true.
	 */
	public boolean CheckRequiredData()
	{

	    	/*
		 * Controllo di esistenza dei dati richiesti
	    	 * per l'inizializzazione a livelli licenze
	    	 */
		if ( (cfg.panel1.netlicserver.isSelected() ||
                      cfg.panel1.centregls.isSelected() ||
                      cfg.panel1.nodlicserver.isSelected() && cfg.cfgstate.getIsCommunication()>0) &&
		      nbsupportbox.isSelected())
	    	{
			System.out.println("Verifica dati iniziata !!!!!!!!");
			if (glbcheckbox.isSelected() && button3.isSelected() && cfgjcell.size()==0)
			{
				boolean startGLBD=cfg.cfgfile.getStartGLBD();
				boolean create=cfg.cfgfile.getCreate();
				if (startGLBD==false || create==true)
					return false;
			}
		 }
	    return true;
	}

	/**
	 * Makes a new LastPanel and moves the shared help button, status label and arrow buttons into
	 * it; a Swing component has one parent, so adding them takes them out of LastPanel2. Callers
	 * remove LastPanel2 before calling this, leaving the new panel as the only one in SOUTH.
	 */
	public void Reset()
	{
		GridBagLayout layout=new GridBagLayout();
		LastPanel=new JPanel();
		LastPanel.setLayout(layout);

		GridBagConstraints constraints=new GridBagConstraints();
		constraints.fill=GridBagConstraints.NONE;
    		constraints.gridwidth=GridBagConstraints.REMAINDER;
		constraints.anchor=GridBagConstraints.CENTER;
		constraints.insets=new Insets(5,108,10,10);
	  	layout.setConstraints(helpbutton,constraints);
	  	LastPanel.add(helpbutton);

    		constraints.anchor=GridBagConstraints.WEST;
	      	constraints.gridwidth=GridBagConstraints.REMAINDER;
	    	constraints.gridwidth=1;
	      	constraints.insets=new Insets(10,0,10,332);
	      	layout.setConstraints(bottomlabel,constraints);
	      	LastPanel.add(bottomlabel);

      		constraints.fill= GridBagConstraints.NONE;
	      	constraints.gridwidth=GridBagConstraints.RELATIVE;
    		constraints.anchor=GridBagConstraints.EAST;
		constraints.insets=new Insets(5,5,10,0);
	      	layout.setConstraints(Imageleft,constraints);
	      	LastPanel.add(Imageleft);

      		constraints.fill=GridBagConstraints.NONE;
    		constraints.gridwidth=GridBagConstraints.REMAINDER;
    		constraints.anchor=GridBagConstraints.NORTHEAST;
	      	layout.setConstraints(Imagebutton,constraints);
	      	LastPanel.add(Imagebutton);
	      	add(LastPanel,BorderLayout.SOUTH);

		validate(); // Necessario per una corretta visualizzazione
		repaint();
	}

    	/**
    	 * Runs on the refresh button's action: swaps in a bottom bar with a status message, reads
    	 * the cells again, refills the combo, then restores the normal bar.
    	 */
    	public void RefreshPanel() {

	  // LastPanel is removed here and never re-added; Reset builds a fresh one.
	  remove(LastPanel);
	  GridBagLayout layout=new GridBagLayout();
	  LastPanel2=new JPanel();
	  LastPanel2.setLayout(layout);

	  // Configura il messaggio di attesa durante il recupero delle celle
          GridBagConstraints constraints=new GridBagConstraints();
          constraints.fill=GridBagConstraints.NONE;
          constraints.gridwidth=GridBagConstraints.REMAINDER;
          constraints.anchor=GridBagConstraints.CENTER;
          constraints.insets=new Insets(5,108,10,10);
          layout.setConstraints(helpbutton,constraints);
          LastPanel2.add(helpbutton);

          constraints.anchor=GridBagConstraints.WEST;
          constraints.gridwidth=GridBagConstraints.REMAINDER;
          constraints.gridwidth=1;
          constraints.insets=new Insets(10,0,10,332);
          Text=new JTextField();
          if(cfg.GetChosenFont()==null)
             Text.setFont(new Font("Dialog", Font.BOLD, 14));
          layout.setConstraints(Text,constraints);
          Text.setText(cfg.configresource.getString("STATUS_INFO"));

          LastPanel2.add(Text);

          constraints.fill= GridBagConstraints.NONE;
          constraints.gridwidth=GridBagConstraints.RELATIVE;
          constraints.anchor=GridBagConstraints.EAST;
          constraints.insets=new Insets(5,5,10,0);
          layout.setConstraints(Imageleft,constraints);
          LastPanel2.add(Imageleft);

          constraints.fill=GridBagConstraints.NONE;
          constraints.gridwidth=GridBagConstraints.REMAINDER;
          constraints.anchor=GridBagConstraints.NORTHEAST;
          layout.setConstraints(Imagebutton,constraints);
          LastPanel2.add(Imagebutton);
          add(LastPanel2,BorderLayout.SOUTH);

          validate(); // Necessario per una corretta visualizzazione
	  // getBounds gives the field's position inside its parent, while paintImmediately expects the
	  // field's own coordinates, so x and y are zeroed to paint the whole field. Painting now is
	  // needed because initCellList runs on this same thread and blocks the normal repaint until
	  // it returns.
	  Rectangle r= Text.getBounds(null);
	  r.x=0;
	  r.y=0;
	  Text.paintImmediately(r);

	  // Order matters: cells are read first, the wait bar is dropped, initCombo fills the combo
	  // from the new lists, and Reset rebuilds the normal bar.
	  initCellList();
	  remove(LastPanel2);
	  initCombo();
	  Reset();


	  // With no cells, a license option chosen and LLBD checked, the page switches to a new
	  // alternate cell with GLBD on; with listeners attached, glbcheckbox.setSelected(true) runs
	  // the GLBD SELECTED branch of itemStateChanged, which stores StartGLBD true.
	  if(cells.size()==0 && (cfg.panel1.nodlicserver.isSelected() ||
		      cfg.panel1.netlicserver.isSelected() 		 ||
		      cfg.panel1.centregls.isSelected()) 	         &&
	              llbcheckbox.isSelected()                        )
	  {
	          new HelpDialog2(cfg,"CFG-20038: "+
                          cfg.configmsg.getString("CFG-20038"),false).setVisible(true);
	          button2.setSelected(true);
	     	  glbcheckbox.setSelected(true);
	  }
    }  // End RefeshPanel

    /**
     * Rebuilds cells and cfgjcell from cfgnsi. Both lists are cleared only after the two Init
     * calls succeed, so an exception there keeps the previous lists; a failure inside the loop
     * keeps the cells read so far, and the cell being read when it fails is not added.
     */
    public void initCellList()
    {

	    System.out.println("sono in initcelllist ");
	    try{
	       cfg.cfgnsi.InitNCSCells();
	       cfg.cfgnsi.InitNCSCellsList();
	       cfgjcell.removeAllElements();
	       cells.removeAllElements();
	       // Termina con NoMoreElementsException quando non ci sono altre celle
	       while(true)
               {
		     cfgcell= new CFGJCell();
                     cfg.cfgnsi.GetNextNCSCell(cfgcell);
                     cfgjcell.addElement(cfgcell);
                     cells.addElement(cfgcell.getName());
		     System.out.println("Name "+cfgcell.getName());
		     System.out.println("UUID "+cfgcell.getUUID());
		     System.out.println("Default Cell"+cfgcell.getDefault());
               }
	     }
	     catch(NoMoreElementsException e)
             {
                   System.out.println("No more elements");
             }
             catch(CFGJCommonException e)
             {
                   System.out.println("CFGJCommonException "+e.getMessage());
             }
	     catch(Exception e)
	     {
		e.printStackTrace();
	     }

    } // End initcelllist

    /**
     * Refills the combo from cells and selects the saved cell. Example: cells [A, B, C] with the
     * saved ncs cell equal to B's UUID gives index 1; no match gives index 0. The loop does not
     * stop at a match, so with duplicate UUIDs the last one wins.
     */
    public void initCombo()
    {

	int index=-1;
	System.out.println("sono dentro initCombo");

 	glbsrvcombo.removeAllItems();
	if(cells.size()==0)
        {
            // With no cells the combo holds only the CFG-20038 message, and the details button is
            // disabled because cfgjcell has nothing at index 0.
            glbsrvcombo.addItem("CFG-20038:"+
                                   cfg.configmsg.getString("CFG-20038"));
	    glbsrvbutton.setEnabled(false);
        }
	else
	{
	    glbsrvbutton.setEnabled(true);
	    for(int i=0; i<cells.size(); i++)
            	   glbsrvcombo.addItem(cells.elementAt(i));

	    for(int i=0; i<cfgjcell.size(); i++)
                 if(cfg.cfgfile.getNcsCell() != null &&
                	((CFGJCell)cfgjcell.elementAt(i)).getUUID().equals(cfg.cfgfile.getNcsCell()) )
                	{
	            	 System.out.println("Ho trovato la stessa cella"+i);
			 index=i;
		 	}
	    if (index == -1)
	    {
		CFGJCell x=(CFGJCell) cfgjcell.elementAt(0);
	    	glbsrvcombo.setSelectedIndex(0);
	    }
	    else
		glbsrvcombo.setSelectedIndex(index);
	}
	glbsrvcombo.validate();

    } // End initcombo


    /**
     * Sets up controls from the saved configuration after the cells are read. With cfgfile flags
     * create true and default true, button1 is chosen; create true and default false gives
     * button2; create false gives button3. When GLBD is off the same choice is kept but all three
     * radio buttons are disabled.
     */
    public void initPage() {

	  int index=-1;
	  System.out.println("sono in initpage");
	  glbsrvcombo.removeAllItems();
	  // The panel1 check guards the dereferences below; on OS/400 the LLBD box is left as it is.
	  if(cfg.panel1 != null && System.getProperty("os.name").toLowerCase().indexOf("os/400")==-1)
          {
              if ( (   cfg.panel1.nodlicserver.isSelected() ||
                       cfg.panel1.netlicserver.isSelected() ||
                       cfg.panel1.centregls.isSelected()) )
              {
                       System.out.println("un server almeno e' stato selezionato");
                       llbcheckbox.setSelected(true);
	               cfg.cfgfile.setStartLLBD(true);
		       System.out.println(" llbcheckbox selected");
                       // LLBD is forced on and locked while a license server option is chosen, and
                       // the cfgfile value is written directly because the listener may not be
                       // attached yet.
                       llbcheckbox.setEnabled(false);
	               llbcheckbox.validate();
                       glbcheckbox.setSelected(cfg.cfgfile.getStartGLBD());
     	               llbcheckbox.repaint();
                       glbcheckbox.repaint();
              }
	      else
		 System.out.println("Nessun server selezionato");
	  }

	  if(glbcheckbox.isSelected())
	  {
	       try{

		 // A UseGlb_siteTxtFile value of 1, which ParseMessage stores, locks the page to button3
		 // and disables the other two choices.
		 if( cfg.cfgnsi.HasGlb_siteTxtFile() && cfg.cfgnsi.UseGlb_siteTxtFile() == 1)
		 {
		    	button3.setEnabled(true);
                    	button3.setSelected(true);
		      	button1.setEnabled(false);
		      	button2.setEnabled(false);
		 }
		 else
		 {
	         	if (cfg.cfgfile.getDefaultCell()==true && cfg.cfgfile.getCreate()==true)
	         	{
	        	        button1.setSelected(true);
                  	        System.out.println("button1 selected");
		 		refreshbutton.setEnabled(false);
	        	}
	        	if (cfg.cfgfile.getDefaultCell()==false && cfg.cfgfile.getCreate()==true)
        		{
			    if(button2 != null)
			    {
                   	  	button2.setSelected(true);
                   	  	System.out.println("button2 selected");
			    }
		 	    refreshbutton.setEnabled(false);
	        	}
	         	System.out.println("Default cell? "+cfg.cfgfile.getDefaultCell());
	         	System.out.println("Create= "+cfg.cfgfile.getCreate());
	         	if (cfg.cfgfile.getCreate()==false && button3 != null)
	         	{
                      		button3.setSelected(true);
                      		System.out.println("button3 selected");
                 	}
	    	 	// When a new cell will be created, the combo shows the CFG-20035 message instead
	    	 	// of cell names, and details is disabled since that entry has no cfgjcell match.
	    	 	if(button1.isSelected() || button2.isSelected())
            	   	{
                      		glbsrvcombo.addItem("CFG-20035:"+
                             	cfg.configmsg.getString("CFG-20035"));
                      		glbsrvcombo.validate();
			      	glbsrvbutton.setEnabled(false);
			}
		 }
		 // Still inside the GLBD branch, and also reached after the glb site file lock; fills the
		 // combo from cells and restores the saved cell as initCombo does.
		 if(button3.isSelected())
                 {
                       	 if(cells.size()==0)
                       	 {
			      	glbsrvcombo.addItem("CFG-20038:"+
                                cfg.configmsg.getString("CFG-20038"));
			      	glbsrvbutton.setEnabled(false);
			      	glbsrvbutton.repaint();
			      	new HelpDialog2(cfg,"CFG-20038: "+
                              	        cfg.configmsg.getString("CFG-20038"),false).setVisible(true);
                       	 }
			 else
                      	 {
			      for(int i=0; i<cells.size(); i++)
					glbsrvcombo.addItem(cells.elementAt(i));

			      for(int i=0; i<cfgjcell.size(); i++)
				   if(cfg.cfgfile.getNcsCell() != null &&
				      ((CFGJCell)cfgjcell.elementAt(i)).getUUID().equals(cfg.cfgfile.getNcsCell()) )
				   {
				      System.out.println("Sto usando la stessa cella "+i);
				      index=i;
				   }
			      // The saved UUID is not among the cells read, so the first cell is taken instead
			      // and both change flags are raised, since saving would now write a different
			      // cell.
			      if (index == -1)
			      {
				 CFGJCell x=(CFGJCell) cfgjcell.elementAt(0);
				 glbsrvcombo.setSelectedIndex(0);
				 cfg.updatedAny=true;
                                 updatedAny = true;
	                         System.out.println("UUID changed **********"+x.getUUID());
			      }
			      else
				 glbsrvcombo.setSelectedIndex(index);
		         }
			 glbsrvcombo.validate();
			 glbsrvbutton.setEnabled(cells.size()>0);
                 }

	       } catch(CFGJCommonException e){ e.printStackTrace();}

	 }  // Fine caso se globald == true
	 else
         {
                if (cfg.cfgfile.getDefaultCell()==true && cfg.cfgfile.getCreate()==true)
                {
			button1.setSelected(true);
                        System.out.println("button1 selected");
                }
                if (cfg.cfgfile.getDefaultCell()==false && cfg.cfgfile.getCreate()==true)
                {
			if(button2 != null)
			{
                   	   button2.setSelected(true);
                   	   System.out.println("button2 selected");
			}
                }
                if (cfg.cfgfile.getCreate()==false)
                {
			if(button3 != null)
			{
                      		button3.setSelected(true);
                      		System.out.println("button3 selected");
			}
                }

	      		// With GLBD off the radio choice is only a record of the saved mode, so all three
	      		// are disabled.
	      		button1.setEnabled(false);
	      		button2.setEnabled(false);
	      		button3.setEnabled(false);
			button1.repaint();
			button2.repaint();
			button3.repaint();

              // Check if there is any cell
	      if(cells.size()==0)
	      {
			glbsrvbutton.setEnabled(false);

			// Se ci sono servers locali dobbiamo configurare anche globali
	         	if(llbcheckbox.isSelected())
	         	{
	              		new HelpDialog2(cfg,"CFG-20038: "+
		      		cfg.configmsg.getString("CFG-20038"),false).setVisible(true);
	              		button2.setSelected(true);
	      	      		glbcheckbox.setSelected(true);
			      	cfg.cfgfile.setStartGLBD(true);
			      	button1.setEnabled(true);
			      	button2.setEnabled(true);
                              	button3.setEnabled(true);
			      	glbsrvcombo.removeAllItems();
			      	glbsrvcombo.addItem("CFG-20035:"+ cfg.configmsg.getString("CFG-20035"));
			      	glbsrvcombo.validate();
			      	refreshbutton.setEnabled(false);
			      	refreshbutton.validate();
                              	cfg.updatedAny = true;
                              	updatedAny = true;
             		}
              }
              else
              {
                  glbsrvbutton.setEnabled(true);
		  System.out.println("details on glb servers enabled");
		  for(int i=0; i<cells.size(); i++)
          	  	   glbsrvcombo.addItem(cells.elementAt(i));

		  // Same saved-cell matching as initCombo; a miss selects index 0 and marks the
		  // configuration changed.
		  for(int i=0; i<cfgjcell.size(); i++)
                      if(cfg.cfgfile.getNcsCell() != null &&
                         ((CFGJCell)cfgjcell.elementAt(i)).getUUID().equals(cfg.cfgfile.getNcsCell()) )
                      {
                         System.out.println("Sto usando la stessa cella "+i);
                         index=i;
                      }
		  if (index == -1)
		  {
		  	CFGJCell x=(CFGJCell) cfgjcell.elementAt(0);
		  	glbsrvcombo.setSelectedIndex(0);
                    	cfg.updatedAny = true;
                    	updatedAny = true;
                    	System.out.println("UUID changed **********"+x.getUUID());
		  }
		  else
		 	glbsrvcombo.setSelectedIndex(index);
              }
	      glbsrvcombo.validate();
           } // End else globald == false
    } // End initpage

    /**
     * Attaches this page to the controls that nbsupportbox does not cover. Swing keeps duplicate
     * registrations, so each call adds one more run of the handler per event; DoCheck and
     * ParseMessage each call it once.
     */
    public void addListener()
    {
         if (llbcheckbox!=null)     llbcheckbox.addItemListener(this);
         if (glbcheckbox!= null)      glbcheckbox.addItemListener(this);
	 if (button1 != null)       button1.addItemListener(this);
         if (button2 != null)       button2.addItemListener(this);
         if (button3 != null)       button3.addItemListener(this);
	 if (glbsrvbutton != null)  glbsrvbutton.addActionListener(this);
	 if (glbsrvcombo != null)   glbsrvcombo.addActionListener(this);
	 refreshbutton.addActionListener(this);
    }

    public void itemStateChanged(ItemEvent e) // Metodo per la risposta al cambio di stato di un bottone
                                              // Aggiornati i bottoni anche con funzioni differenziate e
                                              // ghostati per quello che non serve in quella situazione

    {

         // Holds the cfgjcell position of the saved cell when a branch below restores the combo
         // selection; -1 means not found.
         int index=-1;
	 System.out.println("itemstatechanged in PageSeven");
         // GLBD toggle: any change marks the configuration changed. Checking it enables the radio
         // buttons and, for button1 or button2, shows the CFG-20035 message; unchecking it
         // disables them and lists the existing cells.
         if(e.getItem().equals(glbcheckbox))
         {
        	cfg.updatedAny = true;
        	updatedAny = true;
         	if (e.getStateChange()==ItemEvent.SELECTED)
         	{
                       cfg.cfgfile.setStartGLBD(true);
		       button1.setEnabled(true);
                       button2.setEnabled(true);
                       button3.setEnabled(true);
		       button1.repaint();
                       button2.repaint();
                       button3.repaint();

		       if(cfgjcell.size()>0)
		       {
                               // Details is offered only for an existing cell, meaning button3 or
                               // no radio chosen, and only if cells were read.
                               if(!button1.isSelected() && !button2.isSelected())
                                     glbsrvbutton.setEnabled(true);
                               else
                               	     glbsrvbutton.setEnabled(false);
		      	}
			else
			{
                               glbsrvbutton.setEnabled(false);
			}
                       glbsrvbutton.repaint();
                       if(button1.isSelected() || button2.isSelected())
                       {
                               glbsrvcombo.removeAllItems();
                               glbsrvcombo.addItem("CFG-20035:"+
                                                   cfg.configmsg.getString("CFG-20035"));
                               glbsrvcombo.validate();
			       refreshbutton.setEnabled(false);
			       refreshbutton.validate();
                       }

            }
            else  //glbd not selected
            {
	               System.out.println("glbd not selected");
                       cfg.cfgfile.setStartGLBD(false);
                       button1.setEnabled(false);
                       button2.setEnabled(false);
                       button3.setEnabled(false);
                       button1.repaint();
                       button2.repaint();
                       button3.repaint();
		       if(cfgjcell.size()>0)
                              glbsrvbutton.setEnabled(true);
		       refreshbutton.setEnabled(true);
		       glbsrvbutton.validate();
		       refreshbutton.validate();
		       glbsrvbutton.repaint();
                       refreshbutton.repaint();
		       System.out.println("cfg.cfgfile.getNcsCell() "+cfg.cfgfile.getNcsCell());

	               // A saved cell exists: rebuild the list and restore its selection, or, with no
	               // cells while a license server and LLBD are chosen, show CFG-20038 and turn
	               // GLBD back on.
	               if(cfg.cfgfile.getNcsCell()!= null)
                       {
                               glbsrvcombo.removeAllItems();
			       if(cells.size()==0)
			       {
                               	if( (cfg.panel1.nodlicserver.isSelected() ||
                              	     cfg.panel1.netlicserver.isSelected() ||
                              	     cfg.panel1.centregls.isSelected())   &&
                              	     llbcheckbox.isSelected()              )
                              	{
                                        new HelpDialog2(cfg,"CFG-20038: "+
                                                  	cfg.configmsg.getString("CFG-20038"),false).setVisible(true);
                                        button2.setSelected(true);
                                 	// This setSelected fires a nested itemStateChanged with
                                 	// SELECTED for glbcheckbox, which writes StartGLBD true again
                                 	// and enables the radio buttons; return then skips the repaint
                                 	// below.
                                 	glbcheckbox.setSelected(true);
                                 	return;
                              	}
			       }
			       else
			       {
				for(int i=0; i<cells.size(); i++)
				   	   glbsrvcombo.addItem(cells.elementAt(i));

				for(int i=0; i<cfgjcell.size(); i++)
				      if(cfg.cfgfile.getNcsCell() != null &&
				      	 ((CFGJCell)cfgjcell.elementAt(i)).getUUID().equals(cfg.cfgfile.getNcsCell()) )
				      {
					 System.out.println("Sto usando la stessa cella "+i);
				         index=i;
				      }
				System.out.println("get selected index"+ glbsrvcombo.getSelectedIndex());
				if(index == -1)
					 glbsrvcombo.setSelectedIndex(0);
				else
					 glbsrvcombo.setSelectedIndex(index);
			       }
	               }
                       else
        	       {
                               // No saved cell: with no cells GLBD is always turned back on,
                               // whatever the license choices; otherwise the combo lists the cells
                               // and keeps its first entry selected.
                               glbsrvcombo.removeAllItems();
			       if(cells.size()==0)
			       {
				       	new HelpDialog2(cfg,"CFG-20038: "+
                              		cfg.configmsg.getString("CFG-20038"),false).setVisible(true);
				        glbcheckbox.setSelected(true);
				        button2.setSelected(true);
				        return;
			       }
			       else {
				for(int i=0; i < cells.size(); i++)
					glbsrvcombo.addItem(cells.elementAt(i));
	               	       }
		      }
		      glbsrvcombo.repaint();
		      glbsrvcombo.validate();
            } //fine caso cfg.cfgfile.getGlbd()== false
         } // Fine glbcheckbox

         // LLBD toggle: checking it with no cells while GLBD is off forces GLBD on and button2,
         // each of which fires its own nested item event, before returning.
         if( e.getItem().equals(llbcheckbox) )
         {
   	        cfg.updatedAny = true;
            	updatedAny = true;
		if (e.getStateChange()==ItemEvent.SELECTED)
		{
		        cfg.cfgfile.setStartLLBD(true);
                        if(cells.size()==0 && glbcheckbox.isSelected()==false)
                        {
                                new HelpDialog2(cfg,"CFG-20038: "+
                                cfg.configmsg.getString("CFG-20038"),false).setVisible(true);
                                glbcheckbox.setSelected(true);
                                button2.setSelected(true);
                                return;
                        }
		}
                else
                {
                    // Unchecking LLBD rebuilds the combo from cells and restores the saved
                    // selection, or shows CFG-20038 when there are none.
                    cfg.cfgfile.setStartLLBD(false);
                    glbsrvcombo.removeAllItems();
		    if(cells.size()==0)
        	    {
                        glbsrvcombo.addItem("CFG-20038:"+
                                cfg.configmsg.getString("CFG-20038"));
                    }
		    else
		    {
			for(int i=0; i<cells.size(); i++)
                    	   glbsrvcombo.addItem(cells.elementAt(i));

                        for(int i=0; i<cfgjcell.size(); i++)
                            if(cfg.cfgfile.getNcsCell() != null &&
                                ((CFGJCell) cfgjcell.elementAt(i)).getUUID().equals(cfg.cfgfile.getNcsCell()) )
                            {
                                System.out.println("Sto usando la stessa cella del i4ls.ini ->"+i);
                                index=i;
                            }
                        if(index == -1)
                            glbsrvcombo.setSelectedIndex(0);
                        else
				glbsrvcombo.setSelectedIndex(index);
	            }
		}
        } // End llbcheckbox

	// button1 and button2 both mean a cell created at save time, so the combo gets the CFG-20035
	// placeholder and details and refresh are disabled. DESELECTED events only raise the change
	// flags; the newly selected button's event does the work.
	if( e.getItem().equals(button1) )
        {
		cfg.updatedAny = true;
		updatedAny = true;
		if (e.getStateChange()==ItemEvent.SELECTED)
		{
                	glbsrvcombo.removeAllItems();
			glbsrvcombo.addItem("CFG-20035:"+
			cfg.configmsg.getString("CFG-20035"));
                        glbsrvcombo.validate();
			glbsrvbutton.setEnabled(false);
			refreshbutton.setEnabled(false);
			glbsrvbutton.validate();
        		refreshbutton.validate();
			glbsrvbutton.repaint();
			refreshbutton.repaint();
		}
	} // end button1
	else
	if( e.getItem().equals(button2) )
        {
		cfg.updatedAny = true;
                updatedAny = true;
		if (e.getStateChange()==ItemEvent.SELECTED)
                {
                              glbsrvcombo.removeAllItems();
			      glbsrvcombo.addItem("CFG-20035:"+
                              cfg.configmsg.getString("CFG-20035"));
                              glbsrvcombo.validate();
                              glbsrvbutton.setEnabled(false);
			      refreshbutton.setEnabled(false);
			      glbsrvbutton.validate();
        		      refreshbutton.validate();
			      glbsrvbutton.repaint();
			      refreshbutton.repaint();
		}
	}
	else
        if( e.getItem().equals(button3) )
        {
		cfg.updatedAny = true;
                updatedAny = true;
		if (e.getStateChange()==ItemEvent.SELECTED)
                {
			if(cfgjcell.size()>0)
		        	glbsrvbutton.setEnabled(true);
			else
				glbsrvbutton.setEnabled(false);
			refreshbutton.setEnabled(true);
			glbsrvbutton.validate();
			refreshbutton.validate();
			glbsrvbutton.repaint();
			refreshbutton.repaint();
                	glbsrvcombo.removeAllItems();
		        if(cells.size()==0)
		        {
			      glbsrvcombo.addItem("CFG-20038:"+
                              cfg.configmsg.getString("CFG-20038"));
                              if(MessageNotDone )
       	              	      {
                              	      new HelpDialog2(cfg,"CFG-20038: "+
                                cfg.configmsg.getString("CFG-20038"),false).setVisible(true);
                                MessageNotDone = false;
                              }
                        }
			else
			{
	     	          for(int i=0; i< cells.size(); i++)
                        	       glbsrvcombo.addItem(cells.elementAt(i));
                          updatedAny = true;
			}
			glbsrvcombo.validate();
		}
        } // Fine button3


	// Name-service toggle. On first enable, cfg.alreadyInit is set before any loading starts, so
	// switching the box off and on again only calls UpdateLLBbox. Without a glb site file the
	// cells are read by a CellThread under a wait cursor; with one, DoChoice first asks the user
	// whether to use it.
	if (e.getItem().equals(nbsupportbox) )
         {
		cfg.updatedAny = true;
                updatedAny = true;
		if( e.getStateChange()==ItemEvent.SELECTED)
                {
			enablePanel();
                        cfg.cfgfile.setNameSpaceSupport(true);
                        try{
				if (cfg.cfgnsi.HasGlb_siteTxtFile()==false)
      				{

					if(cfg.alreadyInit==false)
					{
					   cfg.alreadyInit = true;
					   setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
					   new CellThread(this).start();
					}
				        else
					{
					   UpdateLLBbox();
					}
                 	       }
	                       else
		       	       {
				if(cfg.alreadyInit == false)
				{
					cfg.alreadyInit=true;
					DoChoice();
				}
	      			else
					UpdateLLBbox();

			       }
			}
			catch(CFGJCommonException ex){ ex.printStackTrace();}
		} // Se la checkbox era non selezionata precedentemente
		else // Se invece era selezionata
		{
                       // Turning support off keeps the loaded cells and selections; only the
                       // controls are disabled.
                       System.out.println("NCS is not selected");
                       cfg.cfgfile.setNameSpaceSupport(false);
		       disablePanel();
		}
	} // Fine NCS checkbox

      } // Fine itemStateChanged

     /**
      * Commands are matched as strings. The details and refresh buttons have no explicit action
      * command, so Swing uses their label text, which is why their resource labels are compared
      * here.
      */
     public void actionPerformed(ActionEvent e){
        System.out.println("action performed in page seven");

        // Any action from the combo marks the configuration changed; the later checks do not match
        // it, so it falls through.
        if (e.getActionCommand().equals(glbsrvcombo.getActionCommand()))
	{
		cfg.updatedAny = true;
                updatedAny = true;
		System.out.println("Cella cambiata");
	}
	if (e.getActionCommand().equals(cfg.configresource.getString("NCS_DETAIL_PSHBUT")))
        {
	 	// Assumes the combo is listing cells, so its index is valid in cfgjcell; details is
	 	// disabled whenever the combo holds a message entry instead.
	 	selectedcell=(CFGJCell) cfgjcell.elementAt(glbsrvcombo.getSelectedIndex());
       		// The main window is disabled while the details window is built and shown.
       		cfg.setEnabled(false);
       		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
       		glbwindow= new GLBsWindow(cfg, selectedcell);
		glbwindow.show();
               	setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        } // Fine showdetails GLBs

	if (e.getActionCommand().equals(cfg.configresource.getString("NCS_REFNOW_PSHBUT")))
        {
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		RefreshPanel();
               	setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        } // Fine Refresh now! GLBs

	if (e.getActionCommand().equals(cfg.configresource.getString("RIGHT_CHOICE")))
	{
		System.out.println(" Button !!!!!!!!!");
		// Control disables the right arrow on the last tab and the left arrow on the first, which
		// keeps tab+1 and tab-1 inside the tab range.
		int tab=cfg.tabbedPane.getSelectedIndex();
		cfg.tabbedPane.setSelectedComponent(cfg.tabbedPane.getComponentAt(tab+1));
	}

	if (e.getActionCommand().equals(cfg.configresource.getString("LEFT_CHOICE")))
	{
		System.out.println(" Button !!!!!!!!!");
		int tab=cfg.tabbedPane.getSelectedIndex();
        	cfg.tabbedPane.setSelectedComponent(cfg.tabbedPane.getComponentAt(tab-1));
	}

     } // End Action Performed

     /**
      * Writes the chosen cell into cfgfile and passes it to cfgnsi.Configure. Returns false only
      * when a CFGJCommonException is raised, after showing its message; a failure in the glb site
      * file step is only printed and true is still returned.
      */
     public boolean saveNCSConfiguration(){

	 CFGJCell value=null;
	 try{

	    if (glbcheckbox.isSelected()==true)
	    {
	      // button1 always uses the fixed default UUID; button2 generates a fresh UUID on every
	      // save.
	      if (button1.isSelected()==true) // Nel caso sia voluto un GLBd e non
					      // ancora creato
	      {
		 if (cfg!= null && cfg.cfgnsi!= null )
		 {
		       System.out.println("new default cell "+cfg_ncscell_v);
		       cfg.cfgfile.setNcsCell(cfg_ncscell_v);
                       cfg.cfgnsi.Configure(cfg_ncscell_v);
		       cfg.cfgfile.setDefaultCell(true);
                       cfg.cfgfile.setCreate(true);
		 }
	      }
	      else if (button2.isSelected()==true)
		   {
			if (cfg!= null && cfg.cfgnsi!= null)
			{
		      	       newUUID=cfg.cfgnsi.GenerateUUID();
		      	       System.out.println("new alternate cell "+newUUID);
		      	       cfg.cfgfile.setNcsCell(newUUID);
                      	       cfg.cfgnsi.Configure(newUUID);
		      	       cfg.cfgfile.setDefaultCell(false);
                      	       cfg.cfgfile.setCreate(true);
			}
		   }
		   else if(button3.isSelected()==true)
		   {

			// An existing cell is saved only when cells were read; with none, nothing is written
			// for button3 and value stays null.
			if((cfg!=null) && (cfgjcell.size()>0) && (cfg.cfgnsi != null))
			{
		      	     value=(CFGJCell)cfgjcell.elementAt(glbsrvcombo.getSelectedIndex());
	  	     	     System.out.println("uuid "+value.getUUID());
	  	     	     cfg.cfgfile.setNcsCell(value.getUUID());
	              	     cfg.cfgnsi.Configure(value.getUUID());
			     cfg.cfgfile.setCreate(false);
  			        // A combo name holding '(' is stored as the text before it with default cell
  			        // true. Example: "srv1(x)" stores replica host "srv1"; "srv2" is stored whole
  			        // with default cell false.
  			        String name=(String)glbsrvcombo.getSelectedItem();
                                int p=name.indexOf('(');
                                if(p != -1)
                                {
                                   cfg.cfgfile.setReplicaHostName(name.substring(0,p));
                                   cfg.cfgfile.setDefaultCell(true);
                                }
                               else
                                {
                                   cfg.cfgfile.setReplicaHostName(name);
                                   cfg.cfgfile.setDefaultCell(false);
                                }
			 }
		}
	  }
	  else
	  {
		// With GLBD off the selected existing cell is configured, or the fixed default UUID when
		// no cell was read.
		if(cfg != null && cfg.cfgnsi != null)
		{
		     if(cfgjcell.size()>0)
		     {
		           value=(CFGJCell)cfgjcell.elementAt(glbsrvcombo.getSelectedIndex());
		           System.out.println("uuid to save= "+value.getUUID());
			   cfg.cfgnsi.Configure(value.getUUID());
		           cfg.cfgfile.setNcsCell(value.getUUID());
		     }
		     else
		     {
		           System.out.println("uuid to save= "+ cfg_ncscell_v);
			   cfg.cfgnsi.Configure(cfg_ncscell_v);
		 	   cfg.cfgfile.setNcsCell(cfg_ncscell_v);
		     }

		}

	  }
	 } catch(CFGJCommonException ex){
  		                           new HelpDialog2(cfg,ex.getMessage(),true).setVisible(true);
				           value=null;
					   return false;
				   }
	 try{
		 // value is non-null only when an existing cell was saved; with GLBD on that means
		 // button3, and then a glb site file setting of 1 is reset to 0.
		 if( ( value != null) &&
      			( glbcheckbox.isSelected()== true && (cfg.cfgnsi.UseGlb_siteTxtFile()== 1) ))
       		    cfg.cfgnsi.SetUseGlb_siteTxtFile(0);
	 	}catch(CFGJCommonException ex){  ex.printStackTrace();	}
         return true;

     }

     /**
      * Repeats initPage's LLBD rule when support is switched on again: a chosen license option
      * forces and locks LLBD. Otherwise LLBD is unchecked but its enabled state is left as it was.
      */
     public void UpdateLLBbox(){
	      if(System.getProperty("os.name").toLowerCase().indexOf("os/400")==-1)
	      {
               if (cfg.panel1.nodlicserver.isSelected() ||
                   cfg.panel1.netlicserver.isSelected() ||
                   cfg.panel1.centregls.isSelected())
               {
                       llbcheckbox.setSelected(true);
                       llbcheckbox.setEnabled(false);
		       llbcheckbox.validate();
                }
                else
	        {
                          llbcheckbox.setSelected(false);
			  llbcheckbox.validate();
	        }
	      }
     }

    /**
     * Sets arrow enablement from the position of cfg.Scroll7 among the tabs. Example: with 8 tabs
     * and Scroll7 at index 7, the right arrow is disabled and the left enabled.
     */
    public void Control() // Method to enable/disable proper browsing button
    {
   		if(cfg.tabbedPane.indexOfComponent(cfg.Scroll7)== cfg.tabbedPane.getTabCount()-1)
      		       Imagebutton.setEnabled(false);
   		else
      			Imagebutton.setEnabled(true);

   		if(cfg.tabbedPane.indexOfComponent(cfg.Scroll7)== 0)
      			Imageleft.setEnabled(false);
     		else
      			Imageleft.setEnabled(true);
   		repaint();
   		cfg.Scroll7.repaint();

    }

    /**
     * Disables the main window and shows CFG-20905 with the glb site file value filled in.
     * ParseMessage and ParseNegativeAnswer both handle code 20905 and re-enable the main window.
     */
    public void DoChoice()
    {

	 System.out.println("Choice taken");
      	 cfg.setEnabled(false);
	 fmt = new MessageFormat(cfg.configmsg.getString("CFG-20905"));
         Object args[] = new Object[1];
	 Object glbserver= cfg.cfgnsi.Glb_SiteTxtFile();
	 args[0]=  glbserver;
	 new NewHelpDialog(cfg,this,"CFG-20905: "+ fmt.format(args)).setVisible(true);
     }

     /**
      * Handles a negative answer to CFG-20905: stores 2 in the glb site file setting, deletes the
      * file, and reads the cells in a background CellThread with a wait cursor.
      */
     public void ParseNegativeAnswer(int k)
     {
		   if ( k == 20905)
         	   {
			updatedAny = true;
			cfg.updatedAny = true;
			cfg.setEnabled(true);
                	try{
				cfg.cfgnsi.SetUseGlb_siteTxtFile(2);
		        	System.out.println(" glb_sitenumber = "+cfg.cfgnsi.UseGlb_siteTxtFile());
		    		cfg.cfgnsi.DeleteGlb_siteTxtFile();
		    		System.out.println(" glb_sitenumber = "+cfg.cfgnsi.UseGlb_siteTxtFile());
                        } catch (CFGJCommonException ex ) {	ex.printStackTrace(); }
	    		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	    		(new CellThread(this)).start();
   	          }
     }

     /**
      * Handles a positive answer to CFG-20905: stores 1, then loads on the calling thread.
      * initPage sees that value and locks the page to button3 when GLBD is checked, and
      * addListener attaches the handlers afterwards.
      */
     public void ParseMessage(int k)
     {
		      if ( k == 20905)
         	      {
		         updatedAny = true;
			 cfg.updatedAny = true;
			 cfg.setEnabled(true);
			 setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		         try{
		    	        cfg.cfgnsi.SetUseGlb_siteTxtFile(1);
                          } catch (CFGJCommonException ex ) {ex.printStackTrace();}

			  initCellList();
		          try{
		          	System.out.println(" glb_sitenumber dopo initcelllist = "+cfg.cfgnsi.UseGlb_siteTxtFile());
			  }catch(CFGJCommonException ex) {ex.printStackTrace();}
			  initPage();
	                  addListener();
                          setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                          this.validate();
			  repaint();
         	     }
     }

     /**
      * Reports whether the selected cell's UUID differs, ignoring case, from the saved ncs cell; a
      * missing saved value also counts as changed. It returns false when GetSelectedCell returns
      * null, for example button3 with no cells or no radio chosen while GLBD is on.
      */
     public boolean CheckDBchanges()
     {

	boolean change_v=false;

	CFGJCell value=GetSelectedCell();

        if(value == null)
	{
	      System.out.println("Null cell!!!!!!!!!!!");
	      return false;
	}

        String s=value.getUUID();

	if(cfg.cfgfile.getNcsCell() == null || !cfg.cfgfile.getNcsCell().equalsIgnoreCase(s))
	{
		change_v=true;
		System.out.println(" UUID Changed !!");
	}
	else
	{
		System.out.println("UUID Not changed");
	}
	return change_v;
     }

     /**
      * Full load used when a CellThread is not involved: shows the wait bar and paints it at once,
      * reads the cells, sets up the page and attaches listeners, then restores the normal bar and
      * sets cfg.NCSInitilaized. synchronized keeps two such loads from interleaving.
      */
     public synchronized void DoCheck()
     {

	    remove(LastPanel);
	    GridBagLayout layout=new GridBagLayout();
	    LastPanel2=new JPanel();
	    LastPanel2.setLayout(layout);

            // Configura il messaggio di attesa durante il recupero delle celle
            GridBagConstraints constraints=new GridBagConstraints();
            constraints.fill=GridBagConstraints.NONE;
            constraints.gridwidth=GridBagConstraints.REMAINDER;
            constraints.anchor=GridBagConstraints.CENTER;
            constraints.insets=new Insets(5,108,10,10);
            layout.setConstraints(helpbutton,constraints);
            LastPanel2.add(helpbutton);

            constraints.anchor=GridBagConstraints.WEST;
            constraints.gridwidth=GridBagConstraints.REMAINDER;
            constraints.gridwidth=1;
            constraints.insets=new Insets(10,0,10,332);
            Text=new JTextField();
            if(cfg.GetChosenFont()==null)
               Text.setFont(new Font("Dialog", Font.BOLD, 14));
            layout.setConstraints(Text,constraints);
            Text.setText(cfg.configresource.getString("STATUS_INFO"));

            LastPanel2.add(Text);

            constraints.fill= GridBagConstraints.NONE;
            constraints.gridwidth=GridBagConstraints.RELATIVE;
            constraints.anchor=GridBagConstraints.EAST;
            constraints.insets=new Insets(5,5,10,0);
            layout.setConstraints(Imageleft,constraints);
            LastPanel2.add(Imageleft);

            constraints.fill=GridBagConstraints.NONE;
            constraints.gridwidth=GridBagConstraints.REMAINDER;
            constraints.anchor=GridBagConstraints.NORTHEAST;
            layout.setConstraints(Imagebutton,constraints);
            LastPanel2.add(Imagebutton);
            add(LastPanel2,BorderLayout.SOUTH);

            validate(); // Necessario per una corretta visualizzazione
	    Rectangle r= Text.getBounds(null);
            r.x=0;
            r.y=0;
            Text.paintImmediately(r);

            // initPage must follow initCellList because it fills the combo from cells and
            // cfgjcell, and addListener comes last so that initPage's own setSelected calls do not
            // reach itemStateChanged the first time.
            initCellList();
           try{
                System.out.println(" glb_sitenumber dopo initcelllist = "+cfg.cfgnsi.UseGlb_siteTxtFile());
            }catch(CFGJCommonException ex) {ex.printStackTrace();}
	    initPage();
	    addListener();
            remove(LastPanel2);
	    Reset();

            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	    cfg.NCSInitilaized = true;
            repaint();
     }

    /**
     * With support on and no glb site file, starts a CellThread under a wait cursor; if the file
     * exists nothing is loaded here. With support off the controls are disabled.
     */
    public synchronized void Verify()
    {
	  if (nbsupportbox.isSelected() == true )
	  {
			firstTime=false;
        		try{
               			if (cfg.cfgnsi.HasGlb_siteTxtFile()==false)
               			{
               				setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                   			(new CellThread(this)).start();
               			}
           		}catch(CFGJCommonException ex){ ex.printStackTrace();}
    	  }
	  else
		disablePanel();
    }

    /**
     * Builds the cell the current choices would save, without writing anything. With GLBD off it
     * is the selected cell or the fixed default; with GLBD on, button1 and button2 return the
     * saved UUID when cfgfile already records that same mode, and otherwise the fixed default or a
     * newly generated UUID.
     */
    public CFGJCell GetSelectedCell()
    {

	CFGJCell v=null;
	if (!glbcheckbox.isSelected())
    	{
            if(cfgjcell.size()>0)
       		  v=(CFGJCell)cfgjcell.elementAt(glbsrvcombo.getSelectedIndex());
            else
            {
                  v=new CFGJCell();
                  v.setUUID(cfg_ncscell_v);
            }
    	}
    	else
    	{
	        boolean startglbd=cfg.cfgfile.getStartGLBD();
            	boolean ddefaultcell=cfg.cfgfile.getDefaultCell();
            	boolean create=cfg.cfgfile.getCreate();

            	if(button1.isSelected())	// default cell
	    	{
		    if(startglbd==true && ddefaultcell== true && create==true)
		    {
		    	  CFGJCell x=new CFGJCell();
			  x.setUUID(cfg.cfgfile.getNcsCell());
		    	  return x;
		    }
		    else
		    {
		    	  v=new CFGJCell();
		    	  v.setUUID(cfg_ncscell_v);
	    	    }
	    	}
		else
	    		if(button2.isSelected()) // Alternate cell
	   		{
		    	  // Each call outside the saved-alternate state generates and stores a new UUID,
		    	  // so for button2 CheckDBchanges sees a changed UUID every time.
		    	  if(startglbd==true && create == true && ddefaultcell == false)
		   	  {
		      		CFGJCell x=new CFGJCell();
		      		x.setUUID(cfg.cfgfile.getNcsCell());
		      		return x;
                  	  }
		    	  else
		      	  {
		    	  	if(cfg!= null && cfg.cfgnsi!= null)
		    	  	{
		      		newUUID=cfg.cfgnsi.GenerateUUID();
				v=new CFGJCell();
	  	  		v.setUUID(newUUID);
		      	  	}
		      	  }
	    	  }
	    	  else
		  {
	    	  	// Returns null when button3 is chosen with no cells, or when no radio button is
	    	  	// selected.
	    	  	if(button3.isSelected())
	    	  	{
		    		if(cfgjcell.size()>0)
		    		{
		     	  		v=(CFGJCell)cfgjcell.elementAt(glbsrvcombo.getSelectedIndex());
		    		}
		  	 }
		  }
	}  // Fine else di glb
    	return v;
     }

 } // End page seven
