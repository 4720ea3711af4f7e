/*
 * Builds a modal two-list dialog that moves string entries between an available list and a
 * selected list, then applies the selection when OK is pressed, using the back end chosen by the
 * id passed to the constructor. The constructor uses that id to pick the title, help topic and
 * owner type, calls initModel to fill both list models from cluster or filter iterators, lays out
 * the controls, and calls enableButtons to set the first button states. The move buttons change
 * the two models in actionPerformed and then call enableButtons again, and valueChanged calls it
 * on every selection change. For id 34038 OK creates a cluster (finished by ParseMessage and
 * CloseMyWindow), for 34021 it joins one host to an existing cluster, and for other ids it
 * rewrites the filter list with the selected entries.
 */
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.MessageFormat;
import java.util.Vector;

import javax.help.DefaultHelpBroker;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.WindowConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Dialog with an "available" list on the left and a "selected" list on the right.<p>
 * Items (servers, vendors, users or cluster members) are moved between the two lists
 * and the selection is saved when OK is pressed.
 */
public class SelectWindow extends JDialog implements HelpInspector, ListSelectionListener, ActionListener,KeyListener {

    private    BltWindow                parent; //The parent window
    private    Container                owner;
    private    static Container                staticOwner;
    private ClusterCreateWindow parentCreate;
    /**
     * Owner of a 34021 dialog; after a successful join its init() is called before this dialog is
     * disposed.
     */
    private ClusterWindow parentExist;
    /**
     * Static and shared by every instance: each dialog built with an id other than 34021 and 34038
     * overwrites it with its owner, and the filter-mode OK path sets updatedAny on whichever owner
     * was stored last.
     */
    private    static IncludeWindow unum=null;
    /**
     * Set only by a 34038 dialog; CloseMyWindow reaches the creation window and its parent through
     * this field after a cluster has been created.
     */
    private static ClusterCreateWindow parentCreateStatic=null;
    private static ClusterWindow parentExistStatic=null;
    private    String                pnlTitle;
    private Dimension size;
    /**
     * Holds the confirmation dialog shown when OK is pressed in cluster-definition mode (id
     * 34038).
     */
    HelpDialog        Hp;

    private    JPanel                p2, buttonPanel;
    private JLabel            availableLabel;    // The left label
    private JLabel            selectedLabel;    // The right label
    private JList                availableList;   // Items that can be selected
    private ListModel        selectedlistModel;
    private ListModel         availablelistModel;
    private JList                selectedList;    // Items that are currently selected
    JScrollPane             scrollPaneavailable;
    JScrollPane             scrollPaneselected;
    private    JButton                add, addall, remove, removeall;
    private JButton                oKPush, cancelPush, helpPush;

    private    GridBagLayout        gridbag;
    private    GridBagConstraints    ctrs;

    private    GridBagLayout        gridbagButtonPanel;
    private    GridBagConstraints    ctrsButtonPanel;

    private    GridBagLayout        gridbagVendors;
    private    GridBagConstraints    ctrsVendors;

    private int                        listType;                   //Type of listed items
									                                //1 servers, 2 vendors, 4 users
    private ADMJSnap         snap;
    private ADMJSvr            pADMJSvr;
    private ADMJSvr             app;
    private ADMJVnd            vnd;
    private ADMJUsr            usr;
    private ADMJFltr        filter;
    /**
     * Size of the selected list right after initModel. In 34021 mode, OK needs exactly iNumMax+1
     * entries with all iNumMax original members still present.
     */
    private int                        iNumMax;
    /**
     * Scratch flag for the duplicate scans in initModel. It must be false before each candidate is
     * checked, so every scan resets it after deciding.
     */
    private boolean            found=false;
    // 34021 add/remove cluster member, 34038 define cluster,
    // 31813 server list, 30800 user list, 30801 vendor list
    private int             id;
    MessageFormat    fmt;
    ADMJClst         pADMJClst;
    private BltQueryPane querypane;
    /**
     * Member bindings of the cluster as loaded in initModel for ids 34021 and 34038. keptMembers
     * and addedMember compare the current selected list against this snapshot.
     */
    private Vector originalMembers = new Vector();

    public SelectWindow(BltWindow parent, JDialog owner, int listType,int id, ADMJClst pADMJClst) {
		// Because the dialog is modal, setVisible(true) blocks the caller until it is disposed;
		// the title given here is replaced just below.
		super(owner, BltWindow.bltresource.getString("SELSVR_WINDOW"), true);
                this.snap = new ADMJSnap();
                this.id=id;
                this.pADMJClst=pADMJClst;
                // Each of the five known ids selects its own title resource.
                if(this.id==34021)
                pnlTitle=BltWindow.bltresource.getString("CLUSTER_ADDREM_WINDOW");
                else if(this.id==34038)
                pnlTitle=BltWindow.bltresource.getString("CLUSTER_DEFINE_WINDOW");
                else if(this.id==31813)
                pnlTitle=BltWindow.bltresource.getString("SELSVR_WINDOW");
                else if(this.id==30800)
                pnlTitle=BltWindow.bltresource.getString("SELUSR_WINDOW");
                else if(this.id==30801)
                pnlTitle=BltWindow.bltresource.getString("SELVND_WINDOW");

                setTitle(pnlTitle);
                this.parent            = parent;
                // The owner is cast to the window type the id implies. A caller must pass a
                // ClusterCreateWindow for 34038, a ClusterWindow for 34021 and an IncludeWindow
                // for any other id, or the cast throws ClassCastException.
                if (this.id==34038) {
                    parentCreateStatic= (ClusterCreateWindow)owner;
                    parentCreate = (ClusterCreateWindow)owner;
                }
                else if (this.id==34021) {
                    parentExistStatic= (ClusterWindow)owner;
                    parentExist = (ClusterWindow)owner;
                }
                else
                {
                    unum            = (IncludeWindow)owner;
                }
		this.owner            = owner;
		staticOwner            = owner;
		this.listType = listType;

		setResizable(false);
	   	// Width is 56% and height 35% of the screen, centred. On a 1920x1080 screen that gives
	   	// 1075x378 at left (1920-1075)/2 = 422 and top (1080-378)/2 = 351.
	   	size = Toolkit.getDefaultToolkit().getScreenSize();
        float x = new Float(size.width * 0.56).intValue();
        float y = new Float(size.height * 0.35).intValue();
  	    setSize((int)x, (int)y);
	    Dimension frmSize = getSize();
	    int left =  (int) ((size.getWidth() - frmSize.getWidth())/2);
	    int top = (int) ((size.getHeight() - frmSize.getHeight())/2);
	    setLocation(left, top);

		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		gridbag = new GridBagLayout();
	    ctrs = new GridBagConstraints();
		getContentPane().setLayout(gridbag);

		// initModel creates both list models, so it must run before the JList constructors and
		// before iNumMax is set. That assignment replaces any count initModel accumulated.
		initModel();

		// number of entries selected initially; in add/remove cluster mode
		// OK is enabled once exactly one entry has been added
		iNumMax = selectedlistModel.getSize() ;
		availableLabel = new JLabel(BltWindow.bltresource.getString("SEL_AVAILB_STATXT"));
		availableLabel.setDisplayedMnemonic(BltWindow.bltresource.getString("SEL_AVAILB_STATXT_ACK").charAt(0));

		// limit the maximum size of the lists
   		availableList = new JList (availablelistModel) {
    	    // Halves the maximum height the superclass reports (400 becomes 200) and pins the
    	    // maximum width to 100.
    	    public Dimension getMaximumSize() {
        	    Dimension d = super.getMaximumSize();
            	d.height /= 2;
        			d.width  = 100;
    	        return d;
        }};
		availableLabel.setLabelFor(availableList);
   		selectedList = new JList (selectedlistModel) {
    	    public Dimension getMaximumSize() {
        	    Dimension d = super.getMaximumSize();
             	d.height /= 2;
             	d.width  = 100;
	        return d;
        }};

        // A fixed cell width of 250 pixels makes both lists the same width whatever the entry
        // lengths.
        availableList.setFixedCellWidth(250);
		selectedList.setFixedCellWidth(250);
		availableList.addListSelectionListener(this);
	    scrollPaneavailable = new JScrollPane(availableList);

		p2 = new JPanel();
	    p2.setLayout(new GridLayout(4, 1));
		add = new JButton(BltWindow.bltresource.getString("SEL_SELADD_PSHBUT"));
		add.setMnemonic(BltWindow.bltresource.getString("SEL_SELADD_PSHBUT_ACK").charAt(0));
		p2.add(add);
		add.addActionListener(this);
		add.addKeyListener(this);
        // Add-all and remove-all are created only outside the cluster modes. For 34021 and 34038
        // these fields stay null, so every later use of addall or removeall is guarded by an id
        // check.
        if(this.id!=34021 && this.id!=34038)
        {
        	addall = new JButton(BltWindow.bltresource.getString("SEL_ADDALL_PSHBUT"));
        	p2.add(addall);
        	addall.addActionListener(this);
        	addall.addKeyListener(this);
        	addall.setMnemonic(BltWindow.bltresource.getString("SEL_ADDALL_PSHBUT_ACK").charAt(0));
        	}
        remove = new JButton(BltWindow.bltresource.getString("SEL_SELREM_PSHBUT"));
    	remove.setMnemonic(BltWindow.bltresource.getString("SEL_SELREM_PSHBUT_ACK").charAt(0));
    	p2.add(remove);
    	remove.addActionListener(this);
    	remove.addKeyListener(this);
        if(this.id!=34021 && this.id!=34038)
        {
  	    	removeall = new JButton(BltWindow.bltresource.getString("SEL_REMALL_PSHBUT"));
  	    	removeall.setMnemonic(BltWindow.bltresource.getString("SEL_REMALL_PSHBUT_ACK").charAt(0));
  	    	p2.add(removeall);
  			removeall.addActionListener(this);
  			removeall.addKeyListener(this);
	    }

        selectedLabel = new JLabel(BltWindow.bltresource.getString("SEL_SELECT_STATXT"));
    	selectedLabel.setDisplayedMnemonic(BltWindow.bltresource.getString("SEL_SELECT_STATXT_ACK").charAt(0));
	    selectedLabel.setLabelFor(selectedList);
		selectedList.addListSelectionListener(this);
		scrollPaneselected = new JScrollPane(selectedList);

        if(this.id==34021 || this.id==34038 )
        {
                    availableLabel.setText(BltWindow.bltresource.getString("CLUSTER_AVAILB_STATXT"));
                    selectedLabel.setText(BltWindow.bltresource.getString("CLUSTER_SELECT_STATXT"));
                    availableLabel.validate();
                    selectedLabel.validate();
                    // With single selection in the cluster modes, each Add or Remove click moves
                    // at most one entry.
                    availableList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		    selectedList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        }
		oKPush = new JButton(BltWindow.bltresource.getString("SEL_SELOK_PSHBUT"));
    	oKPush.setMnemonic(BltWindow.bltresource.getString("SEL_SELOK_PSHBUT_ACK").charAt(0));
		oKPush.addActionListener(this);
		oKPush.addKeyListener(this);
		// The action command is the same resource string that actionPerformed compares against to
		// recognise OK.
		oKPush.setActionCommand(BltWindow.bltresource.getString("SEL_SELOK_PSHBUT"));

		cancelPush = new JButton(BltWindow.bltresource.getString("SEL_SELCAN_PSHBUT"));
    	cancelPush.setMnemonic(BltWindow.bltresource.getString("SEL_SELCAN_PSHBUT_ACK").charAt(0));
		cancelPush.addActionListener(this);
		cancelPush.addKeyListener(this);
		cancelPush.setActionCommand(BltWindow.bltresource.getString("SEL_SELCAN_PSHBUT"));

		helpPush = new JButton(BltWindow.bltresource.getString("SEL_SELHLP_PSHBUT"));
    	helpPush.setMnemonic(BltWindow.bltresource.getString("SEL_SELHLP_PSHBUT_ACK").charAt(0));
		helpPush.addActionListener(this);
		helpPush.addKeyListener(this);

		// Each id binds its own help topic both to the dialog's root pane, for the help key, and
		// to the Help button.
		if (this.id==31813) {
		    BltWindow.mainHB.enableHelpKey(getRootPane(), "B_dLSsel", null);
			BltWindow.mainHB.enableHelpOnButton(helpPush, "B_dLSsel", null);
        }
      	else if (this.id==30800) {
		    BltWindow.mainHB.enableHelpKey(getRootPane(), "B_dUset", null);
			BltWindow.mainHB.enableHelpOnButton(helpPush, "B_dUset", null);
        }
      	else if (this.id==30801) {
		    BltWindow.mainHB.enableHelpKey(getRootPane(), "B_dVSet", null);
			BltWindow.mainHB.enableHelpOnButton(helpPush, "B_dVSet", null);
        }
      	else if (this.id==34021) {
		    BltWindow.mainHB.enableHelpKey(getRootPane(), "B_dClusA", null);
			BltWindow.mainHB.enableHelpOnButton(helpPush, "B_dClusA", null);
        }
      	else if (this.id==34038)
	    {
		    BltWindow.mainHB.enableHelpKey(getRootPane(), "B_dClusD", null);
			BltWindow.mainHB.enableHelpOnButton(helpPush, "B_dClusD", null);
	    }
		
		// OK, Cancel and Help sit in columns 0, 1 and 2 of their own panel, which is placed below
		// the move buttons.
		buttonPanel = new JPanel();
		gridbagButtonPanel = new GridBagLayout();
		ctrsButtonPanel = new GridBagConstraints();
		buttonPanel.setLayout(gridbagButtonPanel);
		ctrsButtonPanel.fill = GridBagConstraints.BOTH;
		ctrsButtonPanel.insets = new Insets(2, 2, 10, 2);
		ctrsButtonPanel.weighty = 1.0;
		ctrsButtonPanel.weightx = 1.0;
		ctrsButtonPanel.gridx = 0;
		buttonPanel.add(oKPush, ctrsButtonPanel);
		ctrsButtonPanel.gridx = 1;
		buttonPanel.add(cancelPush, ctrsButtonPanel);
		ctrsButtonPanel.gridx = 2;
		buttonPanel.add(helpPush, ctrsButtonPanel);

		// ctrs is reused for every component. GridBagLayout.setConstraints copies it, so later
		// changes affect only components placed afterwards. Labels occupy row 0 in columns 0 and
		// 2, the lists and move-button column fill row 1, and the button panel is in row 2, column
		// 1.
		ctrs.gridx = 0;
		ctrs.gridy = 0;
		ctrs.insets = new Insets(10, 2, 2, 2);
		gridbag.setConstraints(availableLabel, ctrs);
	    getContentPane().add(availableLabel);

        ctrs.gridx = 2;
		gridbag.setConstraints(selectedLabel, ctrs);
		getContentPane().add(selectedLabel);

        ctrs.insets = new Insets(5, 10, 10, 2);
		ctrs.gridy = 1;
		ctrs.gridx = 0;
		ctrs.fill = GridBagConstraints.BOTH;
		gridbag.setConstraints(scrollPaneavailable, ctrs);
		getContentPane().add(scrollPaneavailable);

        ctrs.fill = GridBagConstraints.NONE;
	    ctrs.insets = new Insets(2, 8, 2, 8);
		ctrs.gridx = 1;
 		gridbag.setConstraints(p2, ctrs);
		getContentPane().add(p2);

        ctrs.fill = GridBagConstraints.BOTH;
		ctrs.gridx = 2;
		ctrs.insets = new Insets(5, 2, 10, 10);
		gridbag.setConstraints(scrollPaneselected, ctrs);
		getContentPane().add(scrollPaneselected);

        ctrs.fill = GridBagConstraints.NONE;
		ctrs.insets = new Insets(2, 2, 2 ,2);
		ctrs.gridx = 1;
		ctrs.gridy = 2;
		gridbag.setConstraints(buttonPanel, ctrs);
        getContentPane().add(buttonPanel);
		// The dialog itself also receives key events, so keyPressed can handle Enter and letter
		// shortcuts when they are delivered here.
		addKeyListener(this);

		pack();
		validate();

		// Sets the first states. For example, with nothing selected in either list, Add and Remove
		// start disabled.
		enableButtons();
	}

    /**
     * According to the type of the left hand list, this method
     * fills both lists with the appropriate information
     */
    public void initModel() {
		// listType must be 1, 2 or 4, because each case is the only place the two models are
		// created and the constructor reads selectedlistModel right after this returns.
		switch (listType) {
	    	case 1:
        	    // Cluster modes: the right list holds the cluster's current members and the left
        	    // holds servers not yet in it.
        	    if(this.id==34021 || this.id==34038) {
        		    selectedlistModel = new ListModel();
					try {
					    // Each list is read by an Init call followed by repeated GetNext calls
					    // until the iterator throws NoMoreElementsException, which is the loop's
					    // only normal exit.
					    this.snap.InitHalList(0, this.pADMJClst.getName(), 0L, 0L);
					    while (true) {
							ADMJHost host = new ADMJHost();
                                                this.snap.GetNextHalMemb(host);
							iNumMax++;
							selectedlistModel.addElement(host.StringBinding());
							// Each binding is also recorded in originalMembers, so entries added
							// later can be told apart from the starting members.
							originalMembers.addElement(host.StringBinding());
					    }
					}
					catch (NoMoreElementsException e) {
					}
					catch(ADMJAcoreException ef) {
					    // On a back-end error, a modal message is shown, the list keeps the
					    // entries read so far, and the available list is still read.
					    new HelpDialog4(this,ef.getMessage(),true).setVisible(true);
					}
			        availablelistModel = new ListModel();
					try {
					    // Candidates come from list 1 with no cluster name. A server is dropped if
					    // any selected binding equals its name or starts with it.
					    this.snap.InitHalList(1,null, 0L, 0L);
					    while (true) {
							this.pADMJSvr = new ADMJSvr();
                            this.snap.GetNextHalMemb(this.pADMJSvr);
					        if(selectedlistModel.getSize()!=0) {
								for(int d=0;d<selectedlistModel.getSize();d++) {
								    // Example: server "web" is left out when the selected list
								    // holds "web" or "web01", because "web01".startsWith("web") is
								    // true.
								    if (this.pADMJSvr.getServerName().equals((String)selectedlistModel.getElementAt(d)))
										found=true;
								    else if(((String)selectedlistModel.getElementAt(d)).startsWith(this.pADMJSvr.getServerName()))
										found=true;
								}
					        }
					        if(found!=true) {
								availablelistModel.addElement(this.pADMJSvr.getServerName());
					        }
							// Reset before the next candidate so one match does not hide the
							// following servers.
							found=false;
					    }
					}
					catch (NoMoreElementsException e) {
					}
					catch(ADMJAcoreException ef) {
					    new HelpDialog4(this,ef.getMessage(),true).setVisible(true);
					}
        		}
                        else {
                		    // Filter modes for servers: list 0 yields the servers already in the
                		    // filter and list 2 the candidates. Both are read through the same
                		    // ADMJFltr object, which the OK path later rewrites.
                		    selectedlistModel = new ListModel();
							try {
							    this.filter = new ADMJFltr();
							    this.filter.InitFltrSvrList(0, 0L);
							    while (true) {
									this.pADMJSvr = new ADMJSvr();
                                                    this.filter.GetNextFltrSvr(this.pADMJSvr);
									selectedlistModel.addElement(this.pADMJSvr.getServerName());
							    }
							}
							catch (NoMoreElementsException e) {
							}
    			            catch(ADMJAcoreException ef) {
					            new HelpDialog4(this,ef.getMessage(),true).setVisible(true);
				            }
			                availablelistModel = new ListModel();
							try {
							    this.filter.InitFltrSvrList(2, 0L);
							    while (true) {
									this.pADMJSvr = new ADMJSvr();
                                                    this.filter.GetNextFltrSvr(this.pADMJSvr);
							        if(selectedlistModel.getSize()!=0) {
										for(int d=0;d<selectedlistModel.getSize();d++) {
										    // Outside the cluster modes, only an exact name match
										    // excludes a candidate.
										    if (this.pADMJSvr.getServerName().equals((String)selectedlistModel.getElementAt(d)))
												found=true;
										}
							        }
							        if(found!=true) {
										availablelistModel.addElement(this.pADMJSvr.getServerName());
							        }
									found=false;
        			            }
							}
							catch (NoMoreElementsException e) {
							}
		                    catch(ADMJAcoreException ef) {
					            new HelpDialog4(this,ef.getMessage(),true).setVisible(true);
				            }
                        }
				break;
	    	case 2:
    		    // Vendors: list 1 gives the current filter entries and list 0 the candidates. A
    		    // fresh ADMJFltr is made for each pass, so this.filter ends up as the object used
    		    // for the candidate pass.
    		    selectedlistModel = new ListModel();
				try {
					this.filter = new ADMJFltr();
					this.filter.InitFltrVndList(1);
					while (true) {
					    vnd = new ADMJVnd();
                        this.filter.GetNextFltrVnd(vnd, 1);
					    selectedlistModel.addElement(vnd.getName());
					}
				}
				catch (NoMoreElementsException e) {
				}
			    catch(ADMJAcoreException ef) {
			        new HelpDialog4(this,ef.getMessage(),true).setVisible(true);
		        }
			    availablelistModel = new ListModel();
				try {
		            this.filter = new ADMJFltr();
					this.filter.InitFltrVndList(0);
					while (true) {
					    vnd = new ADMJVnd();
                        this.filter.GetNextFltrVnd(vnd, 0);
   					    if(selectedlistModel.getSize()!=0) {
						    for(int d=0;d<selectedlistModel.getSize();d++) {
							    if(vnd.getName().equals((String)selectedlistModel.getElementAt(d))) 
									found=true;
						    	}
					    }
						if(found!=true) {
						    availablelistModel.addElement(vnd.getName());
						}
						found=false;
					}
			    }
				catch (NoMoreElementsException e) {
				}
	    	    catch(ADMJAcoreException ef) {
				    new HelpDialog4(this,ef.getMessage(),true).setVisible(true);
			    }
				break;
	    	case 4:
    		    // Users are identified by PC name: list 1 gives the entries already chosen and
    		    // list 0 the candidates, with exact-match exclusion.
    		    selectedlistModel = new ListModel();
				try {
					this.filter = new ADMJFltr();
					this.filter.InitFltrUsrList(1);
					while(true) {
					    usr = new ADMJUsr();
                        this.filter.GetNextFltrUsr(usr, 1);
	 				    selectedlistModel.addElement(usr.getPcName());
		  			}
				}
				catch (NoMoreElementsException e) {
				}
			    catch(ADMJAcoreException ef) {
				    new HelpDialog4(this,ef.getMessage(),true).setVisible(true);
			    }
			    availablelistModel = new ListModel();
				try {
		            this.filter = new ADMJFltr();
					this.filter.InitFltrUsrList(0);
					while (true) {
	    				usr = new ADMJUsr();
                        this.filter.GetNextFltrUsr(usr, 0);
					    if (selectedlistModel.getSize() != 0) {
						    for(int d=0;d<selectedlistModel.getSize();d++) {
								if(usr.getPcName().equals((String)selectedlistModel.getElementAt(d))) {
								    found=true;
								}
					        }
    					}
					    if(found!=true) {
							availablelistModel.addElement(usr.getPcName());
				        }
						found=false;
					}
				}
				catch (NoMoreElementsException e) {
				}
			    catch(ADMJAcoreException ef) {
				    new HelpDialog4(this,ef.getMessage(),true).setVisible(true);
			    }
				break;
		}
    }

    /**
     * Invoked when the user selected an element of the list
     * @param event - A <code>ListSelectionEvent</code> contains the selected items by the user
     */
	public void valueChanged(ListSelectionEvent event) {
 		// Fires for selection changes in either list, so the Add and Remove states follow the
 		// current selections.
 		enableButtons();
 	}

    /**
     * Handles the <code>valueChanged()</code>
     * Enables corresponding button to the selected item and enables the OK button.
     */
    public void enableButtons() {
        // Add/remove-member mode caps the selected list at the cluster's NMax.
        if(this.id==34021) {
                // Example: with NMax 4 and four entries selected, Add is disabled even if an
                // available server is highlighted; Remove still follows the right-hand selection.
                if( selectedlistModel.getSize() == this.pADMJClst.getNMax()) {
                    add.setEnabled(false);
                    if (selectedList.getSelectedIndex() != -1)
                        remove.setEnabled(true);
			        else
    				    remove.setEnabled(false);
	    	    }
                else {
		            if (selectedList.getSelectedIndex() != -1)
			            remove.setEnabled(true);
		            else
			            remove.setEnabled(false);
		
                    if (availableList.getSelectedIndex() != -1)
    			        add.setEnabled(true);
		            else
			            add.setEnabled(false);
		        } 
            }
        else {
		    if (selectedList.getSelectedIndex() != -1)
			    remove.setEnabled(true);
		    else
			    remove.setEnabled(false);

		    if (availableList.getSelectedIndex() != -1)
			    add.setEnabled(true);
		    else
			    add.setEnabled(false);
        }
        if(this.id==34021 || this.id==34038) {
            }
        else {
            // Remove-all needs at least one selected entry and add-all at least one available
            // entry.
            if(selectedlistModel.getSize()>0)
        	    removeall.setEnabled(true);
            else
        	    removeall.setEnabled(false);

            if(availablelistModel.getSize()>0)
	            addall.setEnabled(true);
            else
	            addall.setEnabled(false);
        }

        // Define mode: OK is enabled only when the number of entries equals the cluster's required
        // number. With a number of 3, OK is enabled only at exactly three entries.
        if(this.id==34038) {
            if(selectedlistModel.getSize()!=pADMJClst.getNumber())
                oKPush.setEnabled(false);
            else
                oKPush.setEnabled(true);
        }
        else if(this.id==34021) {
            // Join mode needs every original member kept plus one new entry. With three original
            // members, adding one gives size 4 and kept 3, so OK is enabled. Dropping an original
            // and adding two gives size 4 but kept 2, so OK stays disabled.
            if(selectedlistModel.getSize()==(iNumMax+1) && keptMembers()==iNumMax)
                oKPush.setEnabled(true);
            else
                oKPush.setEnabled(false);
            }
        }

    /**
     * Handles the <code>actionPerformed()</code>
     * Method   performs   the action when either of the buttons is pressed
     * If OK button is pressed performs appropriate action
     * Add, Add All buttons add elements to the right lists
     * Remove, Remove All buttons remove elements from the right lists
     */
    public void actionPerformed(ActionEvent event) {
	    // Both sizes are captured before any branch changes the models; add-all and remove-all
	    // rely on these starting values.
	    int[] selected; int i, j, k;
	    int z = selectedlistModel.getSize();
	    int s = availablelistModel.getSize();
	    // The move buttons have no explicit action command, so a JButton reports its label text.
	    // Each comparison therefore matches the resource string used as that button's label.
	    if (event.getActionCommand().equals(BltWindow.bltresource.getString("SEL_SELOK_PSHBUT"))) {
	    	// Define mode only asks for confirmation here; this window is passed to the dialog,
	    	// and ParseMessage performs the cluster creation for message 10801.
	    	if (this.id==34038) {
                fmt = new MessageFormat (BltWindow.msgadmresource.getString("10801"));
        	    Object[] messageArguments2 = {pADMJClst.getName()};
                Hp=new HelpDialog(this,this,"ADM-10801: "+fmt.format(messageArguments2));
		    	Hp.setVisible(true);
	    	}
            else if(this.id==34021) {
                fmt = new MessageFormat (BltWindow.msgadmresource.getString("10801"));
                Object[] messageArguments2 = {this.pADMJClst.getName()};
                // Join mode: a query result of 2 opens the message's help topic and 0 joins the
                // new host. Any other result leaves the dialog open unchanged.
                this.querypane = new BltQueryPane(this, "ADM-10801 "+fmt.format(messageArguments2));
                if (querypane.result == 2) {
                    ((DefaultHelpBroker)BltWindow.mainHB2).setActivationWindow(this);
                    BltWindow.mainHB2.setCurrentID("msg_10801");
                    BltWindow.mainHB2.setDisplayed(true);
                }
                if (querypane.result == 0) {
                    try {
                        // The joined host is the one selected entry that was not an original
                        // member, because OK is enabled only when exactly one entry has been
                        // added.
                        this.snap.HalJoin(this.pADMJClst.getID(), addedMember(), null, true);
                    } catch(ADMJAcoreException ef) {
                        System.out.println("ADMJAcoreException in addrem cluster");
                        new HelpDialog4(this, ef.getMessage(), true).setVisible(true);
                        return;
                    }
                    // After a successful join, a notice names the added host and the cluster, the
                    // owner window is re-initialised, and this dialog closes.
                    fmt = new MessageFormat (BltWindow.msgadmresource.getString("10804"));
                    messageArguments2 = new Object[] {addedMember(), this.pADMJClst.getName()};
                    new HelpDialog4(this, "ADM-10804: " + fmt.format(messageArguments2), false).setVisible(true);
                    parentExist.init();
                    dispose();
                }
            } 
            else {
	    	    // Filter modes: the stored list is cleared for this listType and then rebuilt from
	    	    // the selected entries in their current order.
	    	    try {
                    this.filter.ClearAll(this.listType);
		    	    for (j = 0; j < selectedlistModel.getSize(); j++) {
                        this.filter.Insert((String)selectedlistModel.get(j), this.listType);
		    	    }
		    	    // updatedAny is set on both the success and the error path, so the owner
		    	    // refreshes even after a partial update.
		    	    unum.updatedAny=true;
	    	    }
	    	    catch(ADMJAcoreException ef) {
				    unum.updatedAny=true;
				    new HelpDialog4(this,ef.getMessage(),true).setVisible(true);
			    }
		    	// The dialog closes whether or not the update succeeded.
		    	this.dispose();
            }
	    }
	    else if (event.getActionCommand().equals(BltWindow.bltresource.getString("SEL_SELCAN_PSHBUT"))) {
		    // Cancel makes the owner visible and discards all moves, since nothing is written
		    // back.
		    owner.setVisible(true);
            dispose();
	    }
	    else if (event.getActionCommand().equals(BltWindow.bltresource.getString("SEL_SELHLP_PSHBUT"))) {
			// The help topic itself is opened through the binding made in the constructor; this
			// branch only moves focus to OK, or to Cancel when OK is disabled.
			if (oKPush.isEnabled()) oKPush.requestFocus(); else cancelPush.requestFocus();
	    }
	    else if (event.getActionCommand().equals(BltWindow.bltresource.getString("SEL_ADDALL_PSHBUT"))) {
	        // Moves every available entry from last to first, so the order is reversed. With two
	        // selected and available [a,b,c], c is appended at index 2, b at 3 and a at 4, and s
	        // tracks that index for the event.
	        k=s;
			s=z;
		    for(i=k-1;i>=0;i--) {
		    	selectedlistModel.addElement((String)availablelistModel.get(i));
			    selectedlistModel.fireIntervalAdded(this,s,s);
			    availablelistModel.removeElementAt(i);
			    availablelistModel.fireIntervalRemoved(this,i,i);

			    repaint();
			    s++;
		    }
		    scrollPaneavailable.validate();
		    scrollPaneselected.validate();
		    enableButtons();
        }

	    // This and the following checks are separate ifs rather than else-ifs, so at most one of
	    // them matches a given command.
	    if (event.getActionCommand().equals(BltWindow.bltresource.getString("SEL_SELREM_PSHBUT"))) {
		    selected=selectedList.getSelectedIndices();
		    // getSelectedIndices returns ascending indices, so walking them backwards removes
		    // higher rows first and keeps lower indices valid. For [1,3], row 3 goes before row 1;
		    // the moved entries land at the end of the available list in reverse order.
		    for (i=selected.length-1; i>=0; i--) {
			    availablelistModel.addElement((String)selectedlistModel.get(selected[i]));
			    availablelistModel.fireIntervalAdded(this,availablelistModel.getSize()-1, availablelistModel.getSize()-1);
			    selectedlistModel.removeElementAt(selected[i]);
			    selectedlistModel.fireIntervalRemoved(this,selected[i], selected[i]);
			    repaint();
		    }
		    scrollPaneavailable.validate();
		    scrollPaneselected.validate();
		    enableButtons();
        }

	    if (event.getActionCommand().equals(BltWindow.bltresource.getString("SEL_REMALL_PSHBUT"))) {
		    s = availablelistModel.getSize();
		    // Uses the size captured at entry and moves entries from last to first, appending each
		    // one at position s of the available list.
		    for(i=z-1;i>=0;i--) {
			    availablelistModel.addElement((String)selectedlistModel.get(i));
			    availablelistModel.fireIntervalAdded(this,s,s);
			    selectedlistModel.removeElementAt(i);
			    selectedlistModel.fireIntervalRemoved(this,i,i);
			    repaint();
			    s++;
		    }
		    scrollPaneavailable.validate();
		    scrollPaneselected.validate();
		    enableButtons();
        }

    	if (event.getActionCommand().equals(BltWindow.bltresource.getString("SEL_SELADD_PSHBUT"))) {
		    selected = availableList.getSelectedIndices();
		    // Mirrors Remove: selected available rows are taken highest index first and appended
		    // to the end of the selected list.
		    for (i=selected.length-1; i>=0; i--) {
			    selectedlistModel.addElement((String)availablelistModel.get(selected[i]));
			    selectedlistModel.fireIntervalAdded(this,selectedlistModel.getSize()-1, selectedlistModel.getSize()-1);
			    availablelistModel.removeElementAt(selected[i]);
			    availablelistModel.fireIntervalRemoved(this,selected[i], selected[i]);
			    repaint();
		    }
		    scrollPaneavailable.validate();
		    scrollPaneselected.validate();
		    enableButtons();
        }

    }

    /**
     * Enter, or the button's letter, clicks whichever of OK, Cancel or Help has focus. Otherwise
     * Enter clicks a focused move button, and Enter or O with no move button focused clicks OK.
     */
    public void keyPressed(KeyEvent event) {
        int keycode=event.getKeyCode();
        if(oKPush.hasFocus()) {
            if(keycode==KeyEvent.VK_ENTER||keycode==KeyEvent.VK_O)
                oKPush.doClick();
        }
        else if(cancelPush.hasFocus()) {
            if(keycode==KeyEvent.VK_ENTER||keycode==KeyEvent.VK_C)
                cancelPush.doClick();
        }
        else if(helpPush.hasFocus()) {
            if(keycode==KeyEvent.VK_ENTER||keycode==KeyEvent.VK_H)
                helpPush.doClick();
        }
        else if(this.id==34021 || this.id==34038) {
            if(add.hasFocus()) {
                if(keycode==KeyEvent.VK_ENTER)
                add.doClick();
            }
            else if(remove.hasFocus()) {
                if(keycode==KeyEvent.VK_ENTER)
                remove.doClick();
            }
            else if(keycode==KeyEvent.VK_ENTER||keycode==KeyEvent.VK_O)
            oKPush.doClick();
        }
        else {
            if(add.hasFocus()) {
                if(keycode==KeyEvent.VK_ENTER)
                add.doClick();
            }
            else if(addall.hasFocus()) {
                if(keycode==KeyEvent.VK_ENTER)
                addall.doClick();
            }
            else if(remove.hasFocus()) {
                if(keycode==KeyEvent.VK_ENTER)
                remove.doClick();
            }
            else if(removeall.hasFocus()) {
                if(keycode==KeyEvent.VK_ENTER)
                removeall.doClick();
            }
            else if(keycode==KeyEvent.VK_ENTER||keycode==KeyEvent.VK_O)
            oKPush.doClick();
        }
    }

    public void keyReleased(KeyEvent e) {
    }

    public void keyTyped(KeyEvent e) {
    }

    /**
     * Declining a message needs no action in this dialog.
     */
    public void ParseNegativeAnswer(int id) {
    }

    /**
     * Message 10801 is the define-mode confirmation. The selected hosts are joined into one
     * space-separated string and the cluster is created with its required number.
     */
    public void ParseMessage(int id) {
        Cursor cursor;
	if(id==10801) {
	    String iADMJHost="";
            int itemp;
	    cursor=Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
	    setCursor(cursor);
	    // Example: entries "h1" and "h2" give "h1 h2 ", with a trailing space after each.
	    for(itemp=0;itemp<selectedlistModel.getSize();itemp++) {
	        iADMJHost+=(String)selectedlistModel.getElementAt(itemp)+ " ";
        }
	    try {
		// On failure the cursor is restored, the error is shown and the dialog stays open so the
		// selection can be changed.
		this.snap.HalCreate(this.pADMJClst.getName(), iADMJHost,this.pADMJClst.getNumber());
	    } catch(ADMJAcoreException ef) {
		    cursor=Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);
		    setCursor(cursor);
			new HelpDialog4(this,ef.getMessage(),true).setVisible(true);
			return;
	    }
        CloseMyWindow();
    }
    }

    /**
     * Counts the selected entries that were cluster members when the dialog opened, using equals
     * through Vector.contains.
     */
    private int keptMembers() {
        int n = 0;
        for (int i = 0; i < selectedlistModel.getSize(); i++)
            if (originalMembers.contains(selectedlistModel.getElementAt(i)))
                n++;
        return n;
    }

    /**
     * Returns the first selected entry that was not an original member, or null if there is none.
     * When join-mode OK is enabled there is exactly one such entry.
     */
    private String addedMember() {
        for (int i = 0; i < selectedlistModel.getSize(); i++)
            if (!originalMembers.contains(selectedlistModel.getElementAt(i)))
                return (String)selectedlistModel.getElementAt(i);
        return null;
    }

    /**
     * Finishes cluster creation: shows the 10805 notice, refreshes the parent windows under a wait
     * cursor, and then closes this dialog and the creation window.
     */
    public void CloseMyWindow() {
        Cursor cursor=Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);
        setCursor(cursor);
        fmt = new MessageFormat (BltWindow.msgadmresource.getString("10805"));
        Object[] messageArguments2 = {pADMJClst.getName()};
		new HelpDialog4(this,"ADM-10805: "+fmt.format(messageArguments2),false).setVisible(true);
        cursor=Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
        setCursor(cursor);
        parent.disableWindow();
    	parent.refresh();
        // Relies on parentCreateStatic having been set by a 34038 constructor, which is the only
        // mode whose OK path reaches this method.
        parentCreateStatic.parent.init();
        dispose();
        // The creation window is disposed after this dialog, so both close once the cluster
        // exists.
        parentCreateStatic.dispose();
        cursor=Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);
        setCursor(cursor);
    }

}
