import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;

/**
 * The Window where occurs the distribution of the Licenses of one Product 
 * @see     BltWindow
 * @see     JDialog
 * @see     DetailsWindow
 * @see     TableModelDistr
 * @see     WaitingThread
 * @see     QueryDialog
 * @see     SetNumber
 * @see     JSplitPane
 */

public class DistributeWindow extends JDialog implements ActionListener, WindowListener, HelpInspector, MouseListener,
        PopupMenuListener {
    BltWindow bltWindow;
    private DistributeWindow sharedDistr; //variable that is the shared window.
    private Dimension size;
    private boolean licensesSet;
    private JPopupMenu popup; // the pop-up menu of the window.
    /**
     * The last answer to the close query: 0 distributes, 1 closes, 2 stays.
     */
    int Result; // variable useful for the QueryDialog

    private JMenuBar distrMenuBar; // Menu Bar for the Window.
    private JMenu distrLicenses; // Distribution Menu.
    private JMenu distrLicensespop; // Distribution Menu for the pop-up menu.
    QueryDialog Qd; // The Query class.
    private JMenuItem distribute; // Distribute Menu Item.
    private JMenuItem distributepop; //Distribute Menu Item for pop up Menu
    private JMenu distrSelected; // Shot cuts for each row.
    private JMenu distrSelectedpop; // Shot cuts for each row for the pop up window.
    HelpDialog Hp; // The Help Dialog
    private JMenuItem distrSetNumber; // Set provisional number of licenses menu item
    private JMenuItem distrSetNumberpop; // Set provisional number of licenses menu item for the popup menu
    private JMenuItem distrUndo;  // Undo the provisional number of licenses Menu item of the MenuBar.
    private JMenuItem distrUndopop; // Undo the provisional number of licenses Menu item of the MenuBar for the popup menu.
    private JMenu distrHelp; //Help explanation Menu.
    private JMenuItem distrGenHelp; // Help about Menu.
    private JMenu distrHelppop; //Help explanation Menu for the popup menu.
    private JMenuItem distrGenHelppop; // Help about Menu for the popup menu.
    private String panelTitle;
    private JLabel purchasedText; //Describes the Number of Licenses Purchased.
    private JLabel availableText; //Describes the Number of Licenses Available.
    private JLabel activeText; //Describes the Number of Licenses Active.
    private JSplitPane splitpane1; //Split the Window in three parts.
    private JSplitPane splitpane2; //Split the Window in three parts.
    private JTable table; //Table where Licenses are distributed.
    private int totlic = 0; //Number of the licenses still to distribute
    private TableModelDistr tablemodel;
    private TableColumn iconCnrCol; //Contains the description of the column where icon render.
    private TableColumn serverNameCnrCol; // Contains the description of the column where Server name render.
    private TableColumn licensesCnrCol; //Contains the description of the column where licenses Render.
    private TableColumn oldLicensesCnrCol; //Contains the description of the column where old licenses render.
    private JScrollPane scrollpane1; // to obtain a scrollable table.
    /**
     * Set once in the constructor, and not changed by the code shown here.
     */
    private boolean DisableNumber; //the number of licenses per server can't be set manually.
    private ImageIcon servericon; //the icon render in this window.
    private Image image; //the image of the server.
    private ADMJSvr server; //the server object of this window.
    private ADMJFltr filter; //the filter for the iteration of the servers.
    private ADMJSnap pADMJSnap; //the snap shot object for the treating of servers.
    private SetNumber setNumberOfLicenses; // the window for the insertion fo the set of licenses.
    private int toDistribute; //the number of licences to Redistribute.
    private DetailsWindow detailsWindow; // the window for Details action.
    boolean anyChange = false; //it controls if there are any changes
    private boolean alreadyClosed = false; // control variable for the action of closing
    /**
     * Recomputed by setStatusArea and adjusted directly by undo.
     */
    int tobeDistr = 0; //number of licenses yet to Distribute.
    ADMJVPrd pADMJVPrd; /*the Product passed to the constructor of the class
     through which give all the information for this Distribution.*/

    /**
     * Constructor for the Class
     */
    public DistributeWindow(BltWindow bltWindow, ADMJVPrd pADMJVPrd, int i) { //COSTRUTTORE
        super(bltWindow, BltWindow.bltresource.getString("DISTR_WINDOW") + " " + pADMJVPrd.getProductName());
        // Only on IRIX is the dialog non-modal. Every close path below calls
        // bltWindow.setEnabled(true) when the OS is IRIX, so the parent is expected to be disabled
        // there while this window is open.
        if (System.getProperty("os.name").equalsIgnoreCase("IRIX"))
            setModal(false);
        else
            setModal(true);
        this.bltWindow = bltWindow; /* initializing the bltWindow*/
        this.pADMJVPrd = pADMJVPrd; /*initializing with the Product that takes all I need for the
         distribution for the Licenses.*/
        try {
            // True puts the window in single-set mode: the set-number items are disabled,
            // Distribute is enabled from the start, and doDistribute assigns one license to the
            // selected row. If the check throws, the flag stays false and the window stays in
            // manual mode.
            if (pADMJVPrd.IsNodelockedWithoutCapacity(pADMJVPrd.ViewProduct()))
                DisableNumber = true;
            //Disable manual distribution i.e. One set of License for all
        } catch (Exception e) {
            e.printStackTrace();
        }
        sharedDistr = this;
        this.size = Toolkit.getDefaultToolkit().getScreenSize();
        // The dialog is sized to 50% by 60% of the screen and centered. On a 1920x1080 screen that
        // gives 960x648 at (480, 216).
        setSize(new Float(size.width * .50).intValue(), new Float(size.height * .60).intValue());
        //dimensions for X and Y axis, to get it in percentage.
        Dimension size = getSize();
        setLocation((int) ((this.size.getWidth() - size.getWidth()) / 2), (int) (((this.size.getHeight() - size
                .getHeight()) / 2)));
        addWindowListener(this); /*inizializing the window event listeners in order to intercept
         dispose and close events*/
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        enableEvents(AWTEvent.WINDOW_EVENT_MASK);
        GridBagConstraints theLayout = new GridBagConstraints();
        popup = new JPopupMenu();
        popup.addPopupMenuListener(this);

        /*MENU BAR*/
        distrMenuBar = new JMenuBar();
        distrLicenses = new JMenu(BltWindow.bltresource.getString("FILE_MENITE"));
        distrLicenses.setMnemonic(BltWindow.bltresource.getString("FILE_MENITE_ACK").charAt(0));

        distrLicenses.add(distribute = new JMenuItem(BltWindow.bltresource.getString("DISTR_MENITE")));
        distribute.setActionCommand(BltWindow.bltresource.getString("DISTR_MENITE"));
        distribute.setMnemonic(BltWindow.bltresource.getString("DISTR_MENITE_ACK").charAt(0));
        distribute.addActionListener(this);

        /*pop up menu to operate in this window*/
        distrLicensespop = new JMenu(BltWindow.bltresource.getString("FILE_MENITE"));
        distrLicensespop.setMnemonic(BltWindow.bltresource.getString("FILE_MENITE_ACK").charAt(0));

        distrLicensespop.add(distributepop = new JMenuItem(BltWindow.bltresource.getString("DISTR_MENITE")));
        distributepop.setActionCommand(BltWindow.bltresource.getString("DISTR_MENITE"));
        distributepop.setMnemonic(BltWindow.bltresource.getString("DISTR_MENITE_ACK").charAt(0));
        distributepop.addActionListener(this);

        distrMenuBar.add(distrLicenses);
        popup.add(distrLicensespop);

        distrSelected = new JMenu(BltWindow.bltresource.getString("SELECTED_MENITE"));
        distrSelected.setMnemonic(BltWindow.bltresource.getString("SELECTED_MENITE_ACK").charAt(0));

        distrSelected.add(distrSetNumber = new JMenuItem(BltWindow.bltresource.getString("UPDLIC_MENITE")));
        distrSetNumber.setActionCommand(BltWindow.bltresource.getString("UPDLIC_MENITE"));
        distrSetNumber.setMnemonic(BltWindow.bltresource.getString("UPDLIC_MENITE_ACK").charAt(0));
        distrSetNumber.addActionListener(this);

        distrSelected.add(distrUndo = new JMenuItem(BltWindow.bltresource.getString("UNDOUPDLIC_MENITE")));
        distrUndo.setActionCommand(BltWindow.bltresource.getString("UNDOUPDLIC_MENITE"));
        distrUndo.setMnemonic(BltWindow.bltresource.getString("UNDOUPDLIC_MENITE_ACK").charAt(0));
        distrUndo.addActionListener(this);
        distrUndo.setEnabled(false);
        /*
        * pop up menu for the selection part of the menubar (manual distribution)
        * */
        distrSelectedpop = new JMenu(BltWindow.bltresource.getString("SELECTED_MENITE"));
        distrSelectedpop.setMnemonic(BltWindow.bltresource.getString("SELECTED_MENITE_ACK").charAt(0));

        distrSelectedpop.add(distrSetNumberpop = new JMenuItem(BltWindow.bltresource.getString("UPDLIC_MENITE")));
        distrSetNumberpop.setMnemonic(BltWindow.bltresource.getString("UPDLIC_MENITE_ACK").charAt(0));
        distrSetNumberpop.setActionCommand(BltWindow.bltresource.getString("UPDLIC_MENITE"));
        distrSetNumberpop.addActionListener(this);

        distrSelectedpop.add(distrUndopop = new JMenuItem(BltWindow.bltresource.getString("UNDOUPDLIC_MENITE")));
        distrUndopop.setMnemonic(BltWindow.bltresource.getString("UNDOUPDLIC_MENITE_ACK").charAt(0));
        distrUndopop.setActionCommand(BltWindow.bltresource.getString("UNDOUPDLIC_MENITE"));
        distrUndopop.addActionListener(this);
        distrUndopop.setEnabled(false);

        distrMenuBar.add(distrSelected);
        popup.add(distrSelectedpop);

        distrHelp = new JMenu(BltWindow.bltresource.getString("HELP_MENITE"));
        distrHelp.setMnemonic(BltWindow.bltresource.getString("HELP_MENITE_ACK").charAt(0));
        distrHelp.add(distrGenHelp = new JMenuItem(BltWindow.bltresource.getString("DISTR_MENU_HELP")));
        distrGenHelp.setMnemonic(BltWindow.bltresource.getString("DISTR_MENU_HELP_ACK").charAt(0));

        /* popup menu for the help*/
        distrHelppop = new JMenu(BltWindow.bltresource.getString("HELP_MENITE"));
        distrHelppop.setMnemonic(BltWindow.bltresource.getString("HELP_MENITE_ACK").charAt(0));
        distrHelppop.add(distrGenHelppop = new JMenuItem(BltWindow.bltresource.getString("DISTR_MENU_HELP")));
        distrGenHelppop.setMnemonic(BltWindow.bltresource.getString("DISTR_MENU_HELP_ACK").charAt(0));

        distrMenuBar.add(distrHelp);

        // In manual mode Distribute stays off until setLicenses gives a row a count. In single-set
        // mode there is no count to set, so the set-number items are off instead.
        if (!DisableNumber) {
            distribute.setEnabled(false);
            distributepop.setEnabled(false);
        } else {
            distrSetNumberpop.setEnabled(false);
            distrSetNumber.setEnabled(false);
        }
        BltWindow.mainHB.enableHelpKey(getRootPane(), "B_dLdist", null);
        //The help for the Distribute Window
        BltWindow.mainHB.enableHelpOnButton(distrGenHelp, "B_dLdist", null);
        /* popup menu for the help */
        BltWindow.mainHB.enableHelpOnButton(distrGenHelppop, "B_dLdist", null);
        popup.add(distrHelppop);
        enableEvents(AWTEvent.MOUSE_EVENT_MASK);
        /*INITIALIZATION OF THE RENDER PART OF THE TABLE*/

        /* Renderer for server icons */
        DefaultTableCellRenderer iconRenderer = new DefaultTableCellRenderer() {
            // This sets no text, only the icon, so the icon column shows the server image alone.
            public void setValue(Object value) {
                if (value instanceof ImageIcon) {
                    setIcon((ImageIcon) value);
                    setToolTipText(BltWindow.bltresource.getString("SERVER_TOOLTIP_STRING"));
                    getAccessibleContext().setAccessibleDescription(
                            BltWindow.bltresource.getString("SERVER_TOOLTIP_STRING"));
                    getAccessibleContext().setAccessibleName(
                            BltWindow.bltresource.getString("SERVER_TOOLTIP_STRING"));
                }
            }
        };

        /* Renderer for table cell values */
        DefaultTableCellRenderer valueRenderer = new DefaultTableCellRenderer() {
            public void setValue(Object value) {
                super.setValue(value);
                setToolTipText(value == null ? new String("") : value.toString());
            }
        };

        /* Renderer for column headers */
        DefaultTableCellRenderer headerRenderer = new DefaultTableCellRenderer() {
            // Copies the header's colors and font so the custom renderer matches the look-and-feel
            // header.
            public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                    boolean hasFocus, int row, int column) {
                if (table != null) {
                    JTableHeader header = table.getTableHeader();
                    if (header != null) {
                        setForeground(header.getForeground());
                        setBackground(header.getBackground());
                        setFont(header.getFont());
                    }
                }

                String str = (value == null ? new String("") : value.toString());
                setText(str);
                setToolTipText(str);
                setHorizontalAlignment(JLabel.CENTER);
                setBorder(UIManager.getBorder("TableHeader.cellBorder"));

                return this;
            }
        };

        /* STATUS TEXTS */
        /* "Purchased" */
        purchasedText = new JLabel();
        /* "Available" */
        availableText = new JLabel();
        availableText.setPreferredSize(new Dimension(200, 20));

        /* "Active" */
        activeText = new JLabel();

        /* SPLIT PANES */
        splitpane1 = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
        splitpane1.setLeftComponent(purchasedText);
        splitpane1.setRightComponent(availableText);
        splitpane1.addMouseListener(this);

        splitpane2 = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
        splitpane2.setLeftComponent(splitpane1);
        splitpane2.setRightComponent(activeText);
        splitpane2.addMouseListener(this);
        /*END SPLIT PANE SECTION*/

        /* TABLE */
        tablemodel = new TableModelDistr();
        table = new JTable(tablemodel);
        table.sizeColumnsToFit(4);
        // Single selection because every row action works on getSelectedRow() alone.
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        table.setRowHeight(40);

        table.addMouseListener(this);
        table.setBackground(Color.white);

        /* Table column assignments */
        iconCnrCol = table.getColumn(tablemodel.getColumnName(tablemodel.getColumnCount() - 4));
        serverNameCnrCol = table.getColumn(tablemodel.getColumnName(tablemodel.getColumnCount() - 3));
        licensesCnrCol = table.getColumn(tablemodel.getColumnName(tablemodel.getColumnCount() - 2));
        oldLicensesCnrCol = table.getColumn(tablemodel.getColumnName(tablemodel.getColumnCount() - 1));

        iconCnrCol.setMinWidth(15);
        serverNameCnrCol.setMinWidth(50);
        licensesCnrCol.setMinWidth(30);
        oldLicensesCnrCol.setMinWidth(30);

        /* Table cells renderer assigments */
        for (Enumeration m = table.getColumnModel().getColumns(); m.hasMoreElements();) {
            TableColumn column = (TableColumn) m.nextElement();
            column.setCellRenderer(valueRenderer);
            column.setHeaderRenderer(headerRenderer);
        }

        iconCnrCol.setCellRenderer(iconRenderer);

        /*end table column assignments*/
        scrollpane1 = new JScrollPane(table);
        scrollpane1.setBackground(Color.white);

        scrollpane1.getViewport().setBackground(Color.white);
        // sizes of the scroll pane relative to the screen size
        scrollpane1.setPreferredSize(new Dimension(new Dimension(new Float(this.size.width * 0.75).intValue(), new Float(
                this.size.height * .75).intValue())));
        scrollpane1.setMinimumSize(new Dimension(new Dimension(this.size.width * 0, new Float(this.size.height * 0).intValue())));
        scrollpane1
                .setMaximumSize(new Dimension(new Dimension(this.size.width, new Float(this.size.height).intValue())));
        scrollpane1.addMouseListener(this);

        servericon = new ImageIcon(this.getClass().getResource(BltIcon.SERVER_ICON));
        int totact = 0; // set for calculating the number of active licenses
        int singact = 0;
        try {
            filter = new ADMJFltr();
            filter.InitFltrSvrList(8, pADMJVPrd.ViewProduct());
            // This loop ends only by exception. NoMoreElementsException is the normal end of the
            // server list. ADMJAcoreException shows its message and keeps the rows already added.
            while (true)
            {
                server = new ADMJSvr();
                filter.GetNextFltrSvr(server);
                server.setIcon(servericon);
                // Every server starts with a proposed count of "0". Its existing licenses go in
                // the old-licenses column, left blank when zero.
                server.setLicenses("0");
                singact = pADMJVPrd.SimpleLicensesOnServer(pADMJVPrd.ViewProduct(), server.getSnapShotServer());
                System.out.println("dopo SimpleLicensesOnServer");
                if (singact != 0)
                    server.setOldLicenses(Integer.toString(singact));
                else
                    server.setOldLicenses("");
                server.setLicenses("0");
                server.setDuration("12000");
                totact += singact;
                tablemodel.addRow(server);
            }

        } catch (NoMoreElementsException e) {
            System.out.println("No more servers");
        } catch (ADMJAcoreException e) {
            (new HelpDialog4(this, e.getMessage(), true)).setVisible(true);
        }

        // With no active licenses on any server, the Active label is left empty.
        if (totact != 0)
            activeText.setText(BltWindow.bltresource.getString("DISTR_ACTIVE_STATXT") + Integer.toString(totact));

        // This must run after the rows are loaded, because Available subtracts the sum of the row
        // counts.
        setStatusArea();

        JPanel northPanel = new JPanel();

        northPanel.setLayout(new BorderLayout());
        northPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
        northPanel.setAlignmentY(Component.TOP_ALIGNMENT);
        northPanel.add(distrMenuBar, BorderLayout.NORTH);
        northPanel.add(splitpane2, BorderLayout.CENTER);
        northPanel.addMouseListener(this);

        /* CONTENT PANE */
        getContentPane().setBackground(Color.white);
        getContentPane().add(northPanel, BorderLayout.NORTH);
        getContentPane().add(scrollpane1, BorderLayout.CENTER);
        getContentPane().addMouseListener(this);

        /* TABLE SELECTION */
        table.setRowSelectionInterval(tablemodel.getRowCount() - 1, tablemodel.getRowCount() - 1);

        // The dialog is modal except on IRIX, so this call blocks the caller until the dialog is
        // disposed. Everything the window needs must be built before this line.
        show();
    } /*END OF THE CONSTRUCTOR*/

    public void popupMenuCanceled(PopupMenuEvent e)
    {
        // Repaints so the area the popup covered is redrawn.
        repaint();
    }
    public void popupMenuWillBecomeInvisible(PopupMenuEvent e)
    {
        repaint();
    }
    public void popupMenuWillBecomeVisible(PopupMenuEvent e)
    {

    }

    public void windowClosing(WindowEvent e) {
        WaitingThread wt = new WaitingThread(this);
        wt.start();
    } //windowClosing

    public void windowOpened(WindowEvent e) {} //windowOpened

    public void windowClosed(WindowEvent e) {} //windowClosed

    public void windowIconified(WindowEvent e) {} //windowIconified

    public void windowDeiconified(WindowEvent e) {} //windowDeiconified

    public void windowActivated(WindowEvent e) {} //windowActivated

    public void windowDeactivated(WindowEvent e) {} //windowDeactivated

    /**
     * Stores wl as the proposed count of the selected row and enables Distribute and Undo. A row
     * must be selected, because getSelectedRow() returns -1 otherwise. The row is removed and
     * reinserted at the same index so the table shows the new value.
     */
    public void setLicenses(int wl)
    {
        System.out.println("Licenses " + wl);
        distribute.setEnabled(true);
        distributepop.setEnabled(true);
        distrUndopop.setEnabled(true);
        distrUndo.setEnabled(true);
        int i = table.getSelectedRow();
        //seleziono la riga se ce n'e' una selezionata
        server = (ADMJSvr) tablemodel.serverList.elementAt(i);
        //prendo il server corrispondente alla riga selezionata
        server.setLicenses(Integer.toString(wl));
        //setto le licenze del server
        tablemodel.removeRow(i);
        //rimuovo la riga selezionata della tavola
        tablemodel.insertRow(i, server);
        //reinserisco il server modificato nella stessa riga della tavola
        table.setRowSelectionInterval(i, i);
        //reimposto la selezione della riga
        setStatusArea(); //aggiorno lo status
    } //setLicenses

    /**
     * Recomputes both labels from scratch. Available is the distributable total minus the sum of
     * the proposed row counts, with non-numeric counts taken as 0. For example, 10 distributable
     * with rows of 3 and 2 gives 5. If the core call throws, tobeDistr keeps its previous value.
     */
    public void setStatusArea() {
        try {
            /*GET LICENSES PURCHASED*/
            purchasedText.setText(BltWindow.bltresource.getString("DISTR_PURCHA_STATXT") + " "
                    + pADMJVPrd.LicensesEnrolledOf(pADMJVPrd.ViewProduct(), 3));
        } catch (ADMJAcoreException e) {
            (new HelpDialog4(this, e.getMessage(), true)).setVisible(true);
        }

        int tmp = 0;
        int totlicenses = 0;
        for (int i = 0; i < tablemodel.getRowCount(); i++) {
            ADMJSvr svr = (ADMJSvr) tablemodel.serverList.elementAt(i);
            System.out.println("name server " + i + " " + svr.getServerName());
            System.out.println("licenses for server " + i + " " + svr.getOldLicenses());
            try {
                tmp = Integer.parseInt(svr.getLicenses());
                totlicenses += tmp;
            } catch (NumberFormatException e) {
                tmp = 0;
                totlicenses += tmp;
            }
        }
        /*GET LICENSES TOBEDISTRIBUTED*/

        try {
            // totlic always mirrors tobeDistr after a successful recompute.
            tobeDistr = pADMJVPrd.LicensesDistributableOf(pADMJVPrd.ViewProduct(), 3) - totlicenses;
            totlic = tobeDistr;
        } catch (ADMJAcoreException e) {
            (new HelpDialog4(this, e.getMessage(), true)).setVisible(true);
        }
        System.out.println("tobeDistr " + tobeDistr);
        availableText.setText(BltWindow.bltresource.getString("DISTR_AVAILA_STATXT") + " "
                + Integer.toString(tobeDistr));
    } //setStatusArea

    public void actionPerformed(ActionEvent ev) {
        // Menu bar and popup items share the same localized action command, so each branch serves
        // both. Every editing item is disabled before doDistribute so no count can change during
        // the run.
        if (ev.getActionCommand().equals(BltWindow.bltresource.getString("DISTR_MENITE"))) {
            if (this.updateForDistribution()) {
                distribute.setEnabled(false);
                distributepop.setEnabled(false);
                distrSetNumber.setEnabled(false);
                distrSetNumberpop.setEnabled(false);
                distrUndo.setEnabled(false);
                distrUndopop.setEnabled(false);
                bltWindow.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                doDistribute();
            }
        }
        else if (ev.getActionCommand().equals(BltWindow.bltresource.getString("UPDLIC_MENITE"))) {
            System.out.println(table.getSelectedRow());
            setNumberOfLicenses = new SetNumber(this, 0);
            setNumberOfLicenses.setVisible(true);
        }
        else if (ev.getActionCommand().equals(BltWindow.bltresource.getString("UNDOUPDLIC_MENITE"))) {
            // Returns the row's count to Available without calling setStatusArea. For example, 7
            // available and a row holding 3 gives 10. The count must parse as an integer.
            if (table.getSelectedRow() != -1) {
                int i = table.getSelectedRow();
                server = (ADMJSvr) tablemodel.serverList.elementAt(i);
                int tot = Integer.parseInt(server.getLicenses());
                server.setLicenses(Integer.toString(0));
                tablemodel.removeRow(i);
                tablemodel.insertRow(i, server);
                table.setRowSelectionInterval(i, i);
                tobeDistr = tobeDistr + tot;
                availableText.setText(BltWindow.bltresource.getString("DISTR_AVAILA_STATXT") + " "
                        + Integer.toString(tobeDistr));
                availableText.validate();
            }

            // Looks for any row that still holds a nonzero count.
            boolean test = false;

            for (int i = 0; i < tablemodel.getRowCount(); i++) {
                server = (ADMJSvr) tablemodel.serverList.elementAt(i);
                if (!(server.getLicenses() == null) && !(server.getLicenses().equals("0"))) {
                    test = true;
                }
            }
            /*
             * CHECK ON THE SUPPORT FOR THE MANUAL DISTRIBUTION
             * */
            if ((!test) && (!DisableNumber)) {
                distribute.setEnabled(false);
                distributepop.setEnabled(false);
                anyChange = false;
            }
        } //UNDO
    }

    /**
     * 10702 is the message number of the close query in CloseMyWindow. An answer to it runs the
     * same validate-then-distribute sequence as the Distribute menu item.
     */
    public void ParseMessage(int s) {
        if (s == 10702) {
            if (this.updateForDistribution()) {
                distribute.setEnabled(false);
                distributepop.setEnabled(false);
                distrSetNumber.setEnabled(false);
                distrSetNumberpop.setEnabled(false);
                distrUndo.setEnabled(false);
                distrUndopop.setEnabled(false);
                bltWindow.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                doDistribute();
            }
        }
    }

    /**
     * A negative answer to the 10702 query closes the window without distributing. alreadyClosed
     * is set first so a later close does not ask again.
     */
    public void ParseNegativeAnswer(int s) {
        if (s == 10702) {
            alreadyClosed = true;
            if (System.getProperty("os.name").equalsIgnoreCase("IRIX"))
                bltWindow.setEnabled(true);
            bltWindow.setVisible(true);
            this.dispose();
        }
    }
    //checks whether the new licenses can be distributed
    public boolean updateForDistribution()
    {
        try{
            if (pADMJVPrd.RegisteredProduct(pADMJVPrd.ViewProduct()))
            {
                int totRequired = 0;
                boolean ret; // boolean to check the return value of the method
                Vector rDetails = new Vector();
                int rows = table.getRowCount();
                for (int i = 0; i < rows; i++)
                {
                    ADMJSvr svr = (ADMJSvr) tablemodel.serverList.elementAt(i);
                    // A non-numeric count throws NumberFormatException here. The generic catch
                    // shows it as a message dialog and returns false.
                    totRequired = totRequired + Integer.parseInt(svr.getLicenses());
                } //adds up licences for the distribution
                ret = pADMJVPrd.CheckCustomerManagedValues(pADMJVPrd.ViewProduct(),
                        1, totRequired, rDetails);
                if (ret)
                {
                    System.out.println("dopo il metodo CheckCustomerManagedValues");
                    Qd = new QueryDialog(this, "ADM-10703: "
                            + BltWindow.msgadmresource.getString("10703")); //apro la queryDialog
                    Qd.setVisible(true);
                    Qd.WaitResult();
                    int res = Qd.GetResult();
                    if (res == 1) //nel caso no torno alla finestra principale
                    {
                        if (System.getProperty("os.name").equalsIgnoreCase("IRIX")) { bltWindow.setEnabled(true); };
                        this.dispose();
                        return false;
                    }
                    else if (res == 2) //nel caso no torno alla finestra distribute
                    {
                        return false; //rimango in distribute
                    }
                    else if (res == 0)
                    {
                        detailsWindow = new DetailsWindow(bltWindow, 30170, pADMJVPrd); //apro la detailsWindow
                        detailsWindow.setVisible(true);
                        setStatusArea();
                        return false; //per adesso non passo alla distribuzione
                    }
                    return false;
                }
                else
                    return true;
            }
            else
                return true;
        }
        catch (ADMJAcoreException e) {
            (new HelpDialog4(this, e.getMessage(), true)).setVisible(true);
            return false;
        }
        catch(Exception e){
            JOptionPane.showMessageDialog(this, e.getMessage(), BltWindow.bltresource.getString("MAIN_WINDOW"), JOptionPane.ERROR_MESSAGE);
            return false;
        }
    } //updateforDistribution
    /**
     * There are three cases. If the window is already handled, it disposes and shows the parent.
     * With no changes, it closes without asking. Otherwise query 10702 decides: 1 closes without
     * distributing, 2 keeps the window open, 0 validates and distributes.
     */
    public void CloseMyWindow()
    {
        System.out.println("all'inizio  del metodo CloseWindow()");
        if (alreadyClosed)
        {
            if (System.getProperty("os.name").equalsIgnoreCase("IRIX")) { bltWindow.setEnabled(true); };
            this.dispose(); bltWindow.show();
        }
        else if (!anyChange)
        {
            if (System.getProperty("os.name").equalsIgnoreCase("IRIX")) { bltWindow.setEnabled(true); };
            this.dispose();
            alreadyClosed = true;
        }
        else
        {
            Qd = new QueryDialog(this, "ADM-10702: " + BltWindow.msgadmresource.getString("10702"));
            Qd.setVisible(true);
            Qd.WaitResult();
            Result = Qd.GetResult();
            System.out.println(" Risultato = " + Result);
            if (Result == 1)
            {
                alreadyClosed = true;
                if (System.getProperty("os.name").equalsIgnoreCase("IRIX")) { bltWindow.setEnabled(true); };
                bltWindow.setVisible(true);
                this.dispose();
            }
            else if (Result == 2)
            {
                if (System.getProperty("os.name").equalsIgnoreCase("IRIX")) { bltWindow.setEnabled(true); };
                //azione di ritorno nella finestra.
            }
            /*VEDO SE LE LICENSE SONO APPOSTO E POI DISTRIBUISCO*/
            else if (Result == 0)
            {
                if (updateForDistribution()) //Distributing
                {
                    distribute.setEnabled(false);
                    distributepop.setEnabled(false);
                    distrSetNumber.setEnabled(false);
                    distrSetNumberpop.setEnabled(false);
                    distrUndo.setEnabled(false);
                    distrUndopop.setEnabled(false);
                    this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                    doDistribute();
                }
            }
        }
    } //closeWindow

    /**
     * In single-set mode the selected row gets one license first. Each row with a nonzero count is
     * then distributed by its own core call. Rows already sent before a failing row stay
     * distributed, and the loop goes on with the remaining rows.
     */
    public void doDistribute() {
        boolean success = false;
        if (DisableNumber)
        {
            setLicenses(1);
        }
        for (int i = 0; i < tablemodel.getRowCount(); i++)
        {
            try {
                ADMJSvr server = (ADMJSvr) tablemodel.serverList.elementAt(i);
                //get the server from the table
                if ((server.getLicenses() == null)
                        || (server.getLicenses().trim()).equals("0") || (server.getLicenses() == null) ){
                    continue;
                    //if no licences to distribute
                } else {
                    int quantity = Integer.parseInt(server.getLicenses());
                    System.out.println("Licenze da distribuire: !!!!!! " + quantity);
                    System.out.println("sono prima del distribute");
                    pADMJVPrd.Distribute(pADMJVPrd.ViewProduct(), server.getSnapShotServer(), 0L, quantity, 0,
                            4, "");
                    success = true;
                    System.out.println("sono dopo il distribute");
                }
            } catch (ADMJAcoreException e) {
                System.out.println("ADMJAcoreException del metodo nativo distribute");
                alreadyClosed = true;
                this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                bltWindow.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                (new HelpDialog4(this, e.getMessage(), true)).setVisible(true);
                this.dispose();
            } catch (Exception e) {
                alreadyClosed = true;
                distribute.setEnabled(true);
                distributepop.setEnabled(true);
                if (!DisableNumber) {
                    distrSetNumber.setEnabled(true);
                    distrSetNumberpop.setEnabled(true);
                }
                distrUndo.setEnabled(true);
                distrUndopop.setEnabled(true);
                bltWindow.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                (new HelpDialog4(this, "ADM-10725: " + BltWindow.msgadmresource.getString("10725"), true))
                        .setVisible(true);
                e.printStackTrace();
            }
        }
        // success is true if at least one row was distributed. Only then is the product refreshed
        // and the window closed.
        if (success) {
            distrLicenDone();
        }
    } //doDistribute

    /**
     * Reports completion, refreshes the product from the core, then closes and hands the refreshed
     * product to the parent. NoMoreElementsException from Refresh is tolerated. ADMJAcoreException
     * returns early, leaving this window open.
     */
    public void distrLicenDone() {
        distribute.setEnabled(true);
        distributepop.setEnabled(true);
        if (!DisableNumber) {
            distrSetNumber.setEnabled(true);
            distrSetNumberpop.setEnabled(true);
        }
        distrUndo.setEnabled(true);
        distrUndopop.setEnabled(true);
        bltWindow.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        (new HelpDialog4(this, "ADM-10723: " + BltWindow.msgadmresource.getString("10723"), false))
        .setVisible(true);
        this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        this.repaint();
        try {
            pADMJVPrd.Refresh(pADMJVPrd, pADMJVPrd.ViewProduct());
            //Aggiorno
            System.out.println("Distribuzione effettuata");
        } catch (NoMoreElementsException e) {
            System.out.println("NoMoreElementsException " + e.getMessage());
        } catch (ADMJAcoreException e) {
            (new HelpDialog4(this, e.getMessage(), true)).setVisible(true);
            return;
        }
        this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        alreadyClosed = true;
        if (System.getProperty("os.name").equalsIgnoreCase("IRIX")) { bltWindow.setEnabled(true); };
        this.dispose();
        // This comes after dispose, so the parent redraws with the refreshed product once this
        // dialog is gone.
        bltWindow.updateViewProduct(pADMJVPrd);
        bltWindow.setVisible(true);
    } //doneDistribute

    public void disableMenu() {}

    public void mouseClicked(MouseEvent me){}
    /**
     * The popup trigger is checked on both press and release because platforms differ in which
     * event carries it.
     */
    public void mousePressed(MouseEvent me){
    if(me.isPopupTrigger()){
        System.out.println("e.isPopupTrigger() true in mousepressed");
        popup.show(me.getComponent(), me.getX(), me.getY());}
    }
    public void mouseReleased(MouseEvent ev){
        if(ev.isPopupTrigger()){
        System.out.println("e.isPopupTrigger() true in mousereleased");
        popup.show(ev.getComponent(), ev.getX(), ev.getY());}
    }
    public void mouseEntered(MouseEvent me){}
    public void mouseExited(MouseEvent me){}
} //DistributeWindow
