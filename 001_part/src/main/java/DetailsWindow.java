/*
 * Shows one product's licenses and users in a dialog whose tabs sit on the right. All child panels
 * are built once in the constructor. SetWindows then reads license and user counts from the
 * ADMJVPrd object for each numeric type. For each type it either fills and attaches the matching
 * panel or detaches it, and the action code decides which groups of tabs are considered at all.
 * Closing only hides the dialog, after clearing any popup on the selected tab, so the same
 * instance can be refilled by a later SetWindows call. A flag set from outside makes the next
 * selection of a compound tab rebuild that tab's entries.
 */
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Acts as its own window listener and tab change listener. ActionListener is implemented, but
 * actionPerformed does nothing.
 */
public class DetailsWindow extends JDialog implements ActionListener, ChangeListener, WindowListener
{

    /**
     * Holds the action code from the most recent SetWindows call.
     */
    int iAction;
    /**
     * Passed to every child panel, and used on close to reset its cursor and, on IRIX, to enable
     * it again.
     */
    BltWindow ownerFrameWindow;
    /**
     * Stays true across tab changes until one of the two compound panels becomes the selected tab.
     */
    boolean RedisplayAllLicenses = false; //when set, the compound licenses are redisplayed on the next tab change

    /**
     * Filled when type 2 licenses exist.
     */
    private UseOnceWindow useOnceContainer;
    /**
     * Filled when type 7 licenses exist.
     */
    private UseOnceWindow useOnceNodeLockedWindow;
    
    /**
     * Wraps productWindow; its tab exists only while the action is 30108.
     */
    JScrollPane Scrolling;
    /**
     * Wraps the per-client users panel; its viewport is emptied and refilled whenever that panel
     * is rebuilt.
     */
    JScrollPane Scrolling2;


    /**
     * Product accessor from the latest SetWindows call, read again by stateChanged and
     * windowClosing.
     */
    private ADMJVPrd pADMJVPrd;

    private PerSeatWindow perSeatWindow;
    /**
     * Compound panel used when RegisteredProduct reports the product as registered; built with the
     * flag true.
     */
    private CompoundWindow compoundContainer;
    /**
     * Compound panel used for an unregistered product; built with the flag false. SetWindows never
     * leaves both attached.
     */
    private CompoundWindow compoundContainer2;
    private ProductWindow productWindow;
    /**
     * Each ConcurrWindow is told apart only by its constructor number, and each is gated in
     * SetWindows by its own license type.
     */
    ConcurrWindow concurrContainer;
    ConcurrWindow pulWindow;
    ConcurrWindow pulResWindow;
    private ConcurrWindow nodelockWindow;
    private ConcurrWindow concurrentNodeLockedWindow;
    private ConcurrWindow perServerWindow;
    private ConcurrWindow concurrOfflineWindow;


    /**
     * Users panels take a second constructor number equal to the type that SetWindows passes to
     * UsersOf for that panel, for example 15 here and 16 below.
     */
    private ConcurrUsersWindow pulUsersWindow;
    private ConcurrUsersWindow pulResUsersWindow;
    private ConcurrUsersWindow concurrentNodeLockedUsersWindow;
    private OfflineUsersWindow concurrentOfflineUsersWindow;
    
    private ConcurrUsersWindow perServerUsersWindow;
    private ConcurrUsersWindow concurrUsersContainer;
    /**
     * Unlike the other panels, this one is replaced by a new instance each time type 13 users are
     * shown.
     */
    private PerSeatUsersWindow perSeatUsersWindow;

    /**
     * Screen size, read once to size and center the dialog.
     */
    Dimension size;

	private String panelTitle;

    /**
     * Tab order follows the order in which SetWindows adds tabs; a tab that is already present
     * keeps its place and new ones are appended.
     */
    JTabbedPane detailsNotebook;

    ADMJLicC concurrent;
    ADMJLicD compound;
    ADMJLicP perSeat;
    ADMJLicU useOnce;
    long product;
    ADMJUsr user;

    boolean deletedAny = false;
    boolean updatedAny = false;


    /**
     * Builds the frame and every panel, then fills them through SetWindows with the given action
     * and product.
     */
    public DetailsWindow(BltWindow ownerFrame, int Action, ADMJVPrd Product)
    {
        super(ownerFrame);
	// The dialog is non-modal only when the os.name property equals IRIX, ignoring case; on every
	// other system it is modal.
	if (System.getProperty("os.name").equalsIgnoreCase("IRIX")) {
		setModal(false);
	} else {
		setModal(true);
	}
        // Needed because closing is handled here rather than by Swing, as set below.
        addWindowListener(this);
        ownerFrameWindow = ownerFrame;

        detailsNotebook = new JTabbedPane();
        detailsNotebook.setTabPlacement(SwingConstants.RIGHT);

        size = Toolkit.getDefaultToolkit().getScreenSize();

        // Uses 75 percent of each screen dimension; for a 1920 by 1080 screen the dialog is 1440
        // by 810.
        setSize((new Float(size.width * .75)).intValue(),(new Float(size.height * .75)).intValue());

        Dimension myFramesize = getSize();
        // Centers the dialog: with the numbers above the location is (240, 135), from (1920 -
        // 1440) / 2 and (1080 - 810) / 2.
        setLocation((int) ((size.getWidth() - myFramesize.getWidth()) / 2), (int) ((size.getHeight() - myFramesize.getHeight()) / 2));

        // Tab selections, including the setSelectedComponent calls in SetWindows, reach
        // stateChanged.
        detailsNotebook.addChangeListener(this);
        getContentPane().add(detailsNotebook);
        // The close button therefore only runs windowClosing, which hides the dialog without
        // disposing it, so the panels survive for reuse.
        setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);

        Scrolling = new JScrollPane();
        Scrolling2 = new JScrollPane();

	// Panels are created here once; SetWindows only refills them and attaches or detaches their
	// tabs. The only exception is the per-client users panel.
	nodelockWindow = new ConcurrWindow(2200, this.ownerFrameWindow,this);
        productWindow = new ProductWindow(1001, this.ownerFrameWindow,this);
        perServerWindow = new ConcurrWindow(2300, this.ownerFrameWindow,this);
        concurrentNodeLockedWindow = new ConcurrWindow(2700, this.ownerFrameWindow,this);
        perSeatWindow = new PerSeatWindow(1700, this.ownerFrameWindow,this);


        compoundContainer = new CompoundWindow(1005,this.ownerFrameWindow,this, true);
        compoundContainer2 = new CompoundWindow(1005 ,this.ownerFrameWindow,this, false);
        useOnceContainer = new UseOnceWindow(1006, this.ownerFrameWindow,this);
        useOnceNodeLockedWindow = new UseOnceWindow(2900, this.ownerFrameWindow,this);
        concurrContainer = new ConcurrWindow(1004, this.ownerFrameWindow,this);
        pulWindow = new ConcurrWindow(2500, this.ownerFrameWindow,this);
        pulResWindow = new ConcurrWindow(1900, this.ownerFrameWindow,this);


        // For these users panels the second number matches the type tested with UsersOf in
        // SetWindows, for example 9, 14, 0 and 20 below.
        pulUsersWindow = new ConcurrUsersWindow(2600, 15, this.ownerFrameWindow,this);
        pulResUsersWindow = new ConcurrUsersWindow(2000, 16, this.ownerFrameWindow,this);
        concurrentNodeLockedUsersWindow = concurrentNodeLockedUsersWindow = new ConcurrUsersWindow(2800,9, this.ownerFrameWindow,this);
        perServerUsersWindow = perServerUsersWindow = new ConcurrUsersWindow(2400,14,this.ownerFrameWindow,this);
        concurrUsersContainer = concurrUsersContainer = new ConcurrUsersWindow(1007,0, this.ownerFrameWindow,this);
	concurrOfflineWindow = new ConcurrWindow(3000, this.ownerFrameWindow, this);
	concurrentOfflineUsersWindow = new OfflineUsersWindow(3100, 20, this.ownerFrameWindow, this); 

        // First fill; later calls can target the same dialog with another action or product.
        SetWindows(Action, Product);
    }

    /**
     * Rebuilds the tab set for an action code and a product. Every license or user block follows
     * one pattern: if the count for its type is above zero, the panel gets SetProduct, SetWindow
     * and CreateLicenses, plus a status-area call for most panels, and its tab is added if absent.
     * Otherwise its tab is removed if present. Because each add or remove is guarded by
     * indexOfComponent, calling this method repeatedly never duplicates a tab.
     */
    public void SetWindows(int Action, ADMJVPrd Product)
    {
        pADMJVPrd = Product;
	// The product id returned here is the key passed to every LicensesOf and UsersOf call below.
	product = pADMJVPrd.ViewProduct();

	// Only action 31220 uses the REMOVE_WINDOW title prefix; every other action uses the
	// PRODET_MAIN_WINDOW prefix.
	if (Action == 31220) {
        	setTitle(BltWindow.bltresource.getString("REMOVE_WINDOW") + " " +Product.getProductName());
	} else {
        	setTitle(BltWindow.bltresource.getString("PRODET_MAIN_WINDOW") + " " +Product.getProductName());
	}

        iAction = Action;
        // The product tab is inserted at index 0, so it is always first, and it is selected, so it
        // shows first for action 30108.
        if (Action == 30108) {
            productWindow.initFields(pADMJVPrd);
            if (detailsNotebook.indexOfComponent(Scrolling) == -1) {
		Scrolling.getViewport().add(productWindow);
                detailsNotebook.insertTab(BltWindow.bltresource.getString("NOTEB_PROD_GROUP"), null, Scrolling, null, 0);
            }
            detailsNotebook.setSelectedComponent(Scrolling);
        } else {
            // Any other action detaches productWindow from the viewport and drops its tab.
            if (detailsNotebook.indexOfComponent(Scrolling) != -1) {
		Scrolling.getViewport().remove(productWindow);
                detailsNotebook.removeTabAt(detailsNotebook.indexOfComponent(Scrolling));
            }
        }
        // An ADMJAcoreException from any count below stops the update at that point. Tabs already
        // handled keep their new state, and later ones keep their old state.
        try {
	    //compound licenses
	    if (Action == 30108 || Action == 31220 ||
	    	Action == 30111 || Action == 30133 || Action == 30170) {
		// The compound tab needs a positive count for type 3 or type 10. Action 30170 reaches only
		// this compound section; the license type blocks below exclude it.
		if (pADMJVPrd.LicensesOf(product, 3, (byte) 0) > 0 || 
		    pADMJVPrd.LicensesOf(product, 10, (byte) 0) > 0) {
	        	try {
	            		// The other compound panel's tab is removed first, so at most one compound
	            		// tab is ever attached.
	            		if (pADMJVPrd.RegisteredProduct(pADMJVPrd.ViewProduct())) {
	                        	if (detailsNotebook.indexOfComponent(compoundContainer2) != -1) {
	                            		detailsNotebook.removeTabAt(detailsNotebook.indexOfComponent(compoundContainer2));
	                        	}
	                        	compoundContainer.SetProduct(pADMJVPrd);
	                        	compoundContainer.SetWindow(this);
	                        	compoundContainer.CreateLicenses(pADMJVPrd);
	                        	if (detailsNotebook.indexOfComponent(compoundContainer) == -1) {
	                            		detailsNotebook.addTab(BltWindow.bltresource.getString("COMPOUND_STRING"), compoundContainer);
	                        	}
	                        	if (Action == 30133) {
	                            	  	//if we selected migrate and composite license exists, make sure we are on correct tab
	                            	  	detailsNotebook.setSelectedComponent(compoundContainer);
	                        	}
	            		} else {
	                        	if (detailsNotebook.indexOfComponent(compoundContainer) != -1) {
	                            		detailsNotebook.removeTabAt(detailsNotebook.indexOfComponent(compoundContainer));
	                        	}
	                        	compoundContainer2.SetProduct(pADMJVPrd);
	                        	compoundContainer2.SetWindow(this);
	                        	compoundContainer2.CreateLicenses(pADMJVPrd);
	                        	if (detailsNotebook.indexOfComponent(compoundContainer2) == -1) {
	                            		detailsNotebook.addTab(BltWindow.bltresource.getString("COMPOUND_STRING"), compoundContainer2);
	                        	}
	                        	if (Action == 30133) {
	                            	  	detailsNotebook.setSelectedComponent(compoundContainer2);
	                        	}
	            		}
	        	} catch (ADMJAcoreException JavaE) {
	
	            		// Returns from SetWindows, so for this call the license type and user tabs
	            		// are not refreshed.
	            		HelpDialog4 error1 = new HelpDialog4 (this, JavaE.getMessage(), true);
	            		error1.setVisible(true);
	            		return;
	        	}
	    	} else {
                        	// With neither type present, both compound tabs are detached.
                        	if (detailsNotebook.indexOfComponent(compoundContainer) != -1) {
                            		detailsNotebook.removeTabAt(detailsNotebook.indexOfComponent(compoundContainer));
                        	}
                        	if (detailsNotebook.indexOfComponent(compoundContainer2) != -1) {
                            		detailsNotebook.removeTabAt(detailsNotebook.indexOfComponent(compoundContainer2));
                        	}
	    	}
	}

        //individual license types
        if (Action == 30108 || Action == 31220 ||
            Action == 30111 || Action == 30133) {
            // Unlike the compound section, this group runs for four actions and excludes 30170.
            if (pADMJVPrd.LicensesOf(product, 14, (byte) 0) > 0) {
		perServerWindow.SetProduct(pADMJVPrd);
                perServerWindow.SetWindow(this);
                perServerWindow.CreateLicenses(pADMJVPrd);
		perServerWindow.setupStatusArea();
                if (detailsNotebook.indexOfComponent(perServerWindow) == -1) {
                        detailsNotebook.addTab(BltWindow.bltresource.getString("PERSERVER_TAB"), perServerWindow);
                }
            } else {
                if (detailsNotebook.indexOfComponent(perServerWindow) != -1) {
                        detailsNotebook.removeTabAt(detailsNotebook.indexOfComponent(perServerWindow));
                }
            }

	    //concurrent node locked	
	    if (pADMJVPrd.LicensesOf(product, 9, (byte) 0) > 0) {
		concurrentNodeLockedWindow.SetProduct(pADMJVPrd);
                concurrentNodeLockedWindow.SetWindow(this);
                concurrentNodeLockedWindow.CreateLicenses(pADMJVPrd);
		concurrentNodeLockedWindow.setupStatusArea();
                if (detailsNotebook.indexOfComponent(concurrentNodeLockedWindow) == -1) {
			detailsNotebook.addTab(BltWindow.bltresource.getString("CONCNODELOCKED_TAB"), concurrentNodeLockedWindow);
	   	}
	    } else {
		if (detailsNotebook.indexOfComponent(concurrentNodeLockedWindow) != -1) {
                        detailsNotebook.removeTabAt(detailsNotebook.indexOfComponent(concurrentNodeLockedWindow));
                }		
	    }


	    if (pADMJVPrd.LicensesOf(product, 13, (byte) 0) > 0) {
                // Neither this block nor the type 1 block below calls setupStatusArea; the other
                // license blocks do.
                perSeatWindow.SetProduct(pADMJVPrd);
                perSeatWindow.SetWindow(this);
                perSeatWindow.CreateLicenses(pADMJVPrd);
                if (detailsNotebook.indexOfComponent(perSeatWindow) == -1) {
                        detailsNotebook.addTab(BltWindow.bltresource.getString("PERCLIENT_TAB"), perSeatWindow);
                }
            } else {
                if (detailsNotebook.indexOfComponent(perSeatWindow) != -1) {
                        detailsNotebook.removeTabAt(detailsNotebook.indexOfComponent(perSeatWindow));
                }
	    }

            if (pADMJVPrd.LicensesOf(product, 1, (byte) 0) > 0) {
                nodelockWindow.SetProduct(pADMJVPrd);
                nodelockWindow.SetWindow(this);
                nodelockWindow.CreateLicenses(pADMJVPrd);
                if (detailsNotebook.indexOfComponent(nodelockWindow) == -1) {
                        detailsNotebook.addTab(BltWindow.bltresource.getString("NODELOCK_TAB"), nodelockWindow);
                }
            } else {
                if (detailsNotebook.indexOfComponent(nodelockWindow) != -1) {
                        detailsNotebook.removeTabAt(detailsNotebook.indexOfComponent(nodelockWindow));
                }
            }

            if (pADMJVPrd.LicensesOf(product, 2, (byte) 0) > 0) {
                useOnceContainer.SetProduct(pADMJVPrd);
                useOnceContainer.SetWindow(this);
                useOnceContainer.CreateLicenses(pADMJVPrd);
		useOnceContainer.setupStatusArea();
                if (detailsNotebook.indexOfComponent(useOnceContainer) == -1) {
                        detailsNotebook.addTab(BltWindow.bltresource.getString("INCL_USE_CHKBOX"), useOnceContainer);
                }
            } else {
                if (detailsNotebook.indexOfComponent(useOnceContainer) != -1) {
                        detailsNotebook.removeTabAt(detailsNotebook.indexOfComponent(useOnceContainer));
                }
            }

	    if (pADMJVPrd.LicensesOf(product, 7, (byte) 0) > 0) {
                useOnceNodeLockedWindow.SetProduct(pADMJVPrd);
                useOnceNodeLockedWindow.SetWindow(this);
                useOnceNodeLockedWindow.CreateLicenses(pADMJVPrd);
		useOnceNodeLockedWindow.setupStatusArea();
                if (detailsNotebook.indexOfComponent(useOnceNodeLockedWindow) == -1) {
                        detailsNotebook.addTab(BltWindow.bltresource.getString("INCL_USEONCENOD_CHKBOX"), useOnceNodeLockedWindow);
                }
	    } 
	    else {  
	      if (detailsNotebook.indexOfComponent(useOnceNodeLockedWindow) != -1) {
                detailsNotebook.removeTabAt(detailsNotebook.indexOfComponent(useOnceNodeLockedWindow));
	      }

	    }
	    //concurrent product use
	
	    if (pADMJVPrd.LicensesOf(product, 0, (byte) 0) > 0 ||
		pADMJVPrd.LicensesOf(product, 0, (byte) 16) > 0) {
	        concurrContainer.SetProduct(pADMJVPrd);
	        concurrContainer.SetWindow(this);
		concurrContainer.CreateLicenses(pADMJVPrd);
		concurrContainer.setupStatusArea();
	        if (detailsNotebook.indexOfComponent(concurrContainer) == -1) {
	                detailsNotebook.addTab(BltWindow.bltresource.getString("NOTEB_CONCURRENT_STRING"), concurrContainer);
	        } 
	    } else {
	    	if (detailsNotebook.indexOfComponent(concurrContainer) != -1) {
                        detailsNotebook.removeTabAt(detailsNotebook.indexOfComponent(concurrContainer));
	    	} 
		
	    }

	    if (pADMJVPrd.LicensesOf(product, 15, (byte) 0) > 0) {
                pulWindow.SetProduct(pADMJVPrd);
                pulWindow.SetWindow(this);
                pulWindow.CreateLicenses(pADMJVPrd);
                pulWindow.setupStatusArea();
                if (detailsNotebook.indexOfComponent(pulWindow) == -1) {
                        detailsNotebook.addTab(BltWindow.bltresource.getString("PUL_TAB"), pulWindow);
                }
            }   else {
                if (detailsNotebook.indexOfComponent(pulWindow) != -1) {
                        detailsNotebook.removeTabAt(detailsNotebook.indexOfComponent(pulWindow));
                }
            }

	    if (pADMJVPrd.LicensesOf(product, 16, (byte) 0) > 0) {
                pulResWindow.SetProduct(pADMJVPrd);
                pulResWindow.SetWindow(this);
                pulResWindow.CreateLicenses(pADMJVPrd);
                pulResWindow.setupStatusArea();
                if (detailsNotebook.indexOfComponent(pulResWindow) == -1) {
                        detailsNotebook.addTab(BltWindow.bltresource.getString("PULRES_TAB"), pulResWindow);
                }
            }   else {
                if (detailsNotebook.indexOfComponent(pulResWindow) != -1) {
                        detailsNotebook.removeTabAt(detailsNotebook.indexOfComponent(pulResWindow));
                }
            }
	

	   //concurrent offline
	   if (pADMJVPrd.LicensesOf(product, 20, (byte) 0) > 0) {
                concurrOfflineWindow.SetProduct(pADMJVPrd);
                concurrOfflineWindow.SetWindow(this);
                concurrOfflineWindow.CreateLicenses(pADMJVPrd);
                concurrOfflineWindow.setupStatusArea();
                if (detailsNotebook.indexOfComponent(concurrOfflineWindow) == -1) {
                        detailsNotebook.addTab(BltWindow.bltresource.getString("CONCOFFLINE_TAB"), concurrOfflineWindow);
                }
           }   else {
                if (detailsNotebook.indexOfComponent(concurrOfflineWindow) != -1) {
                        detailsNotebook.removeTabAt(detailsNotebook.indexOfComponent(concurrOfflineWindow));
                }
           }

	} 

        // User tabs are rebuilt only for action 30108. Actions 31220 and 30133 strip them all, and
        // any other action leaves them exactly as they were.
        if (Action == 30108) {
	
	   //per server users	
	    if (pADMJVPrd.UsersOf(product, 14) > 0) {
		perServerUsersWindow.SetProduct(pADMJVPrd);
                perServerUsersWindow.SetWindow(this);
		perServerUsersWindow.CreateLicenses(pADMJVPrd);
		perServerUsersWindow.setStatusArea();
		if (detailsNotebook.indexOfComponent(perServerUsersWindow) == -1) {
                	detailsNotebook.addTab(BltWindow.bltresource.getString("PERSVRUSR_TAB"), perServerUsersWindow);
		}
            } else {
		if (detailsNotebook.indexOfComponent(perServerUsersWindow) != -1) {
	                detailsNotebook.removeTabAt(detailsNotebook.indexOfComponent(perServerUsersWindow));
		}
	    }		
	
	    //concurrent node locked
	    if (pADMJVPrd.UsersOf(product, 9) > 0) {
		concurrentNodeLockedUsersWindow.SetProduct(pADMJVPrd);
                concurrentNodeLockedUsersWindow.SetWindow(this);
                concurrentNodeLockedUsersWindow.CreateLicenses(pADMJVPrd);
                concurrentNodeLockedUsersWindow.setStatusArea();
                if (detailsNotebook.indexOfComponent(concurrentNodeLockedUsersWindow) == -1) {
                        detailsNotebook.addTab(BltWindow.bltresource.getString("CONCNODELOCKEDUSR_TAB"), concurrentNodeLockedUsersWindow);
                }
            } else { 
	    	if (detailsNotebook.indexOfComponent(concurrentNodeLockedUsersWindow) != -1) {
                	detailsNotebook.removeTabAt(detailsNotebook.indexOfComponent(concurrentNodeLockedUsersWindow));	    	
		}
	    }

	    //per client
	    if (pADMJVPrd.UsersOf(product, 13) > 0) {
		// A fresh panel is built each time, so the old Scrolling2 tab is removed and re-added at
		// the end of the tab row instead of keeping its position.
		perSeatUsersWindow = new PerSeatUsersWindow(1600, ownerFrameWindow, this, pADMJVPrd);
                if (detailsNotebook.indexOfComponent(Scrolling2) != -1) {
                	detailsNotebook.removeTabAt(detailsNotebook.indexOfComponent(Scrolling2));
                }
		// Clears whatever the previous instance left in the viewport before the new one is added.
		Scrolling2.getViewport().removeAll();
		Scrolling2.getViewport().add(perSeatUsersWindow);
          	detailsNotebook.addTab(BltWindow.bltresource.getString("PERCLNUSR_TAB"), Scrolling2);
	    } else {
		if (detailsNotebook.indexOfComponent(Scrolling2) != -1) {
               		// Detaches the current instance from the viewport before dropping its tab.
               		Scrolling2.getViewport().remove(perSeatUsersWindow);
			detailsNotebook.removeTabAt(detailsNotebook.indexOfComponent(Scrolling2));
			
               	}
	    }

	    //concurrent user
	    if (pADMJVPrd.UsersOf(product, 0) > 0) {
		concurrUsersContainer.SetProduct(pADMJVPrd);
                concurrUsersContainer.SetWindow(this);
                concurrUsersContainer.CreateLicenses(pADMJVPrd);
		concurrUsersContainer.setStatusArea();
                if (detailsNotebook.indexOfComponent(concurrUsersContainer) == -1) {
                        detailsNotebook.addTab(BltWindow.bltresource.getString("CONCUSR_TAB"), concurrUsersContainer);
                }
            } else {
	    	if (detailsNotebook.indexOfComponent(concurrUsersContainer) != -1) {
                	detailsNotebook.removeTabAt(detailsNotebook.indexOfComponent(concurrUsersContainer));
		}
	    }

	    if (pADMJVPrd.UsersOf(product, 15) > 0) {
                pulUsersWindow.SetProduct(pADMJVPrd);
                pulUsersWindow.SetWindow(this);
                pulUsersWindow.CreateLicenses(pADMJVPrd);
                pulUsersWindow.setStatusArea();
                if (detailsNotebook.indexOfComponent(pulUsersWindow) == -1) {
                    detailsNotebook.addTab(BltWindow.bltresource.getString("PULUSR_TAB"), pulUsersWindow);
                }
            } else {
                if (detailsNotebook.indexOfComponent(pulUsersWindow) != -1) {
                    detailsNotebook.removeTabAt(detailsNotebook.indexOfComponent(pulUsersWindow));
                }
            }
	
	    if (pADMJVPrd.UsersOf(product, 16) > 0) {
                pulResUsersWindow.SetProduct(pADMJVPrd);
                pulResUsersWindow.SetWindow(this);
                pulResUsersWindow.CreateLicenses(pADMJVPrd);
                pulResUsersWindow.setStatusArea();
                if (detailsNotebook.indexOfComponent(pulResUsersWindow) == -1) {
                    detailsNotebook.addTab(BltWindow.bltresource.getString("PULRESUSR_TAB"), pulResUsersWindow);
                }
            } else {
                if (detailsNotebook.indexOfComponent(pulResUsersWindow) != -1) {
                    detailsNotebook.removeTabAt(detailsNotebook.indexOfComponent(pulResUsersWindow));
                }
            }

	    if (pADMJVPrd.UsersOf(product, 20) > 0) {
                concurrentOfflineUsersWindow.SetProduct(pADMJVPrd);
                concurrentOfflineUsersWindow.SetWindow(this);
                concurrentOfflineUsersWindow.CreateLicenses(pADMJVPrd);
                concurrentOfflineUsersWindow.setStatusArea();
                if (detailsNotebook.indexOfComponent(concurrentOfflineUsersWindow) == -1) {
                    detailsNotebook.addTab(BltWindow.bltresource.getString("CONCOFFLINE_USR_TAB"), concurrentOfflineUsersWindow);
                }
            } else {
                if (detailsNotebook.indexOfComponent(concurrentOfflineUsersWindow) != -1) {
                    detailsNotebook.removeTabAt(detailsNotebook.indexOfComponent(concurrentOfflineUsersWindow));
                }
            }


        } else if (Action == 31220 || Action == 30133) {  //no users allowed
	        // Removes each user tab that is present, including the per-client tab and its panel.
	        if (detailsNotebook.indexOfComponent(pulResUsersWindow) != -1) {
                        detailsNotebook.removeTabAt(detailsNotebook.indexOfComponent(pulResUsersWindow));
                }
		if (detailsNotebook.indexOfComponent(pulUsersWindow) != -1) {
                        detailsNotebook.removeTabAt(detailsNotebook.indexOfComponent(pulUsersWindow));
                }
                if (detailsNotebook.indexOfComponent(concurrUsersContainer) != -1) {
                        detailsNotebook.removeTabAt(detailsNotebook.indexOfComponent(concurrUsersContainer));
                }
		if (detailsNotebook.indexOfComponent(concurrentOfflineUsersWindow) != -1) {
                        detailsNotebook.removeTabAt(detailsNotebook.indexOfComponent(concurrentOfflineUsersWindow));
                }
                if (detailsNotebook.indexOfComponent(Scrolling2) != -1) {
                        Scrolling2.getViewport().remove(perSeatUsersWindow);
			detailsNotebook.removeTabAt(detailsNotebook.indexOfComponent(Scrolling2));
                }
		if (detailsNotebook.indexOfComponent(concurrentNodeLockedUsersWindow) != -1) {
                        detailsNotebook.removeTabAt(detailsNotebook.indexOfComponent(concurrentNodeLockedUsersWindow));
		}
		if (detailsNotebook.indexOfComponent(perServerUsersWindow) != -1) {
                        detailsNotebook.removeTabAt(detailsNotebook.indexOfComponent(perServerUsersWindow));
                }
        } 
        } catch (ADMJAcoreException JavaE) {
            // Shows the error text in a HelpDialog4 and returns, leaving the tabs as far as they
            // got.
            HelpDialog4 error1 = new HelpDialog4 (this, JavaE.getMessage(), true);
            error1.setVisible(true);
            return;
        }
    }

        /**
         * Empty: the dialog reacts to no action events itself.
         */
        public void actionPerformed(ActionEvent evt)
	{


	}

        /**
         * No work is needed when the window opens.
         */
        public void windowOpened(WindowEvent evt)
        {
        }

        /**
         * Runs instead of a default close. Only the selected tab's popup is cleared, matched by
         * object identity against each panel; the per-client users panel is matched through
         * Scrolling2. Then the dialog is hidden, the owner's cursor is reset, and the product's
         * per-client data is cleared.
         */
        public void windowClosing(WindowEvent evt)
        {

            //hide any popup left open on the selected tab
            
            if (detailsNotebook.getSelectedComponent() == nodelockWindow) 
            	nodelockWindow.clearPopup();
            else if (detailsNotebook.getSelectedComponent() == concurrUsersContainer) 
            	concurrUsersContainer.clearPopup();
            else if (detailsNotebook.getSelectedComponent() == Scrolling2)
            	perSeatUsersWindow.clearPopup();
            else if (detailsNotebook.getSelectedComponent() == perServerUsersWindow)
                perServerUsersWindow.clearPopup();
            else if (detailsNotebook.getSelectedComponent() == concurrentNodeLockedUsersWindow)
                concurrentNodeLockedUsersWindow.clearPopup();
            else if (detailsNotebook.getSelectedComponent() == pulResUsersWindow)
                pulResUsersWindow.clearPopup();
            else if (detailsNotebook.getSelectedComponent() == pulUsersWindow)
                pulUsersWindow.clearPopup();
            else if (detailsNotebook.getSelectedComponent() == perServerWindow)
                perServerWindow.clearPopup();
            else if (detailsNotebook.getSelectedComponent() == concurrentOfflineUsersWindow)
                concurrentOfflineUsersWindow.clearPopup();
            else if (detailsNotebook.getSelectedComponent() == concurrentNodeLockedWindow)
                concurrentNodeLockedWindow.clearPopup();
            else if (detailsNotebook.getSelectedComponent() == perSeatWindow) 
            	perSeatWindow.clearPopup();
            else if (detailsNotebook.getSelectedComponent() == compoundContainer) 
            	compoundContainer.clearPopup();
            else if (detailsNotebook.getSelectedComponent() == compoundContainer2) 
            	compoundContainer2.clearPopup();
            else if (detailsNotebook.getSelectedComponent() == useOnceContainer) 
            	useOnceContainer.clearPopup();
            else if (detailsNotebook.getSelectedComponent() == useOnceNodeLockedWindow) 
            	useOnceNodeLockedWindow.clearPopup();
            else if (detailsNotebook.getSelectedComponent() == concurrContainer)       
            	concurrContainer.clearPopup();
            else if (detailsNotebook.getSelectedComponent() == concurrOfflineWindow)       
            	concurrOfflineWindow.clearPopup();
            else if (detailsNotebook.getSelectedComponent() == pulWindow)       
            	pulWindow.clearPopup();
            else if (detailsNotebook.getSelectedComponent() == pulResWindow)       
            	pulResWindow.clearPopup();
            else if (detailsNotebook.getSelectedComponent() == Scrolling)       {
		// The product tab has no clearPopup call here, so the popups of its five entry fields are
		// hidden one by one.
		productWindow.productNameEntry.popup.setVisible(false);
		productWindow.productVersionEntry.popup.setVisible(false);
		productWindow.productIDEntry.popup.setVisible(false);
		productWindow.vendorNameEntry.popup.setVisible(false);
		productWindow.vendorIDEntry.popup.setVisible(false);
	    }
        
            try
            {
                // Hiding rather than disposing keeps the dialog and its panels for a later
                // SetWindows call.
                this.setVisible(false);
	        // Paired with the non-modal IRIX case in the constructor: only on IRIX is the owner
	        // enabled again here.
	        if (System.getProperty("os.name").equalsIgnoreCase("IRIX")) {
                	this.ownerFrameWindow.setEnabled(true);
	        }
                this.ownerFrameWindow.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                // Uses the product id of the last product passed to SetWindows.
                pADMJVPrd.ClearPerClient(pADMJVPrd.ViewProduct());
            } catch (Exception ex)
            {
                ex.printStackTrace();
            }


        }

	    /**
	     * The flag takes effect only at the next tab change event, not immediately.
	     */
	    public void setRedisplayAllLicenses(boolean flag) {

		//when set, the compound license tab is refreshed once it becomes the selected tab
		RedisplayAllLicenses = flag;
	    }

	/**
	 * With the flag set, a change that leaves either compound panel selected clears its entries
	 * and redisplays them. Selecting any other tab leaves the flag set for a later change. An
	 * index of -1 means no tab is selected and is skipped.
	 */
	public void stateChanged(ChangeEvent e) {
		if (RedisplayAllLicenses) {
			int currentSelected = detailsNotebook.getSelectedIndex();
			if (currentSelected != -1 && detailsNotebook.getComponentAt(currentSelected) == compoundContainer) {
				// The flag is cleared before the rebuild, so one request leads to at most one
				// refresh.
				RedisplayAllLicenses = false;
				compoundContainer.DeleteEntries(pADMJVPrd);
				compoundContainer.displayLicenses(pADMJVPrd);
			} else if (currentSelected != -1 && detailsNotebook.getComponentAt(currentSelected) == compoundContainer2) {
				RedisplayAllLicenses = false;
				compoundContainer2.DeleteEntries(pADMJVPrd);
				compoundContainer2.displayLicenses(pADMJVPrd);
			}
		}

	}

	/**
	 * Fires only once the dialog is disposed; windowClosing merely hides it. It resets this
	 * dialog's cursor, not the owner's.
	 */
	public void windowClosed(WindowEvent evt) {
	    setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	}
	
        /**
         * No work is needed on activation.
         */
        public void windowActivated(WindowEvent evt)
        {
	} 

        /**
         * No work is needed on deactivation.
         */
        public void windowDeactivated(WindowEvent evt)
        {
        } 

        /**
         * No work is needed when the window is iconified.
         */
        public void windowIconified(WindowEvent evt)
        {
        } 

        /**
         * No work is needed when the window is restored.
         */
        public void windowDeiconified(WindowEvent evt)
        {
        } 

}
