import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.help.HelpBroker;
import javax.help.HelpSet;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JRootPane;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.Timer;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.plaf.BorderUIResource;
import javax.swing.plaf.ToolBarUI;
import javax.swing.plaf.basic.BasicBorders;
import javax.swing.plaf.basic.BasicToolBarUI;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * The window registers itself as listener on nearly every component it builds, so a click, drag or
 * selection change almost anywhere ends in disableMenu recomputing which menu items and buttons
 * are enabled. HelpInspector is the interface through which ParseMessage and ParseNegativeAnswer
 * receive dialog answers.
 */
public class BltWindow extends javax.swing.JFrame
  implements ActionListener, HelpInspector, MenuListener, ListSelectionListener, MouseListener, MouseMotionListener, PopupMenuListener, PropertyChangeListener, KeyListener
{
  /**
   * Rebuilt by displayServerOverload on each call: cleared first, then filled with one ADMJSvr per
   * server from a fresh snapshot, and read only within that method.
   */
  Vector listServers;

  /**
   * Runs once when the class is loaded, before main, so each native method below has an
   * implementation; if the library cannot be found, class initialization fails with
   * UnsatisfiedLinkError and no window is created.
   */
  static
  {
    System.loadLibrary("i4admjni");
  }
  /**
   * Source of nearly every label, mnemonic and action command; because actionPerformed matches
   * commands against these texts, two keys that resolved to the same text would leave only the
   * earlier branch reachable.
   */
  static ResourceBundle bltresource;
  /**
   * Message texts looked up by number and shown with an "ADM-" prefix plus that same number.
   */
  static ResourceBundle msgadmresource; 
  /**
   * Flipped on every release of the P key, so only every other release of P is handled by
   * keyReleased.
   */
  boolean OnePress = true;
  static ResourceBundle helpresource;
  static String helpBundle = "JBltHelpBundle";
  GridBagLayout gridbag;
  GridBagConstraints ctrs;
  BltQueryPane2 querypane2;
  Dimension size;
  /**
   * The row object handed to ReportWindow: a bundle or component from tablemodel2 in the bundle
   * view, a product from productList otherwise.
   */
  Object SelectedObj;
  String nameHost;
  static HelpSet mainHs = null;
  JTextField Text = null;
  JPanel p1;
  /**
   * The three preference file paths stay null until main calls setConffiles after construction, so
   * the colour and font setters cannot write a file while the constructor runs.
   */
  String Path = null;
  String BackColorPath = null;
  String ForColorPath = null;
  String FontPath = null;
  /**
   * Static, so it is shared by every instance. It is cleared by the first displayProducts or
   * removeViewProduct; while it is still true, removeViewProduct leaves the selection alone
   * instead of selecting the first row.
   */
  private static boolean FirstTime = true;
  /**
   * The files chosen for one multiple enrollment. DoMultipleEnrollment creates it,
   * MultipleEnrollment empties it when its loop ends, and EndEnrollment sets it back to null.
   */
  Vector FilesVector = null;
  /**
   * True when the last row selected in the bundle view was a bundle rather than one of its
   * components; the mouse handlers then show popup2 instead of popup.
   */
  boolean BundlePopup = false;
  static HelpBroker mainHB;
  static HelpBroker mainHB2;
  boolean FirstChoice = false;
  static HelpSet mainHs2 = null;
  /**
   * Swing timer whose delay is in milliseconds, created by CreateNewTimer with tlis as its
   * listener. It is null until automatic refresh is set up and again after ResetTimer;
   * ContainerFocusListener stops and restarts it as focus leaves and returns.
   */
  Timer timer;
  boolean ToolbarHidden = false;
  TimerListener tlis;
  ListSelectionModel selectionModel;
  private DetailsWindow detailswindow;
  /**
   * While true the table shows tablemodel2, so a selected row index points into the bundle model
   * and must not be used with productList.
   */
  boolean ViewBundle = false;
  AddWindow addwindow;
  JFileChooser chooser;
  private ReportWindow reportwindow;
  private JFrame toolBarFrame;
  JDialog toolBarDialog;
  JPanel p2;
  boolean Abort = false;
  JPanel newPanel = null;
  private DistributeWindow distributeWindow;
  private ActiveServersWindow activeserverswindow;
  private SelectWindow selectwindow;
  private IncludeWindow includeWindow;
  private AutomaticWindow automaticwindow;
  private ClusterWindow clusterwindow;
  /**
   * Both objects are created only after FirstRefresh has returned, so they are still null during
   * the first load.
   */
  ThresholdData thresholdData;
  RefreshData refreshData;
  private TableColumn columnVendor;
  private TableColumn columnVersion;
  private TableColumn columnProduct;
  private TableColumn columnEnrLic;
  private TableColumn columnAvailLic;
  private TableColumn columnInUseLic;
  private TableColumn columnHWML;
  private TableColumn iconClmn;
  private TableColumn BundleName;
  private TableColumn BundleVersion;
  /**
   * Cleared at the start of MultipleEnrollment; EndEnrollment reloads the table only when it is
   * true at the end.
   */
  boolean AnyEnrollment = false;
  private TableColumn BundleVendor;
  private TableColumn BundleID;
  private TableColumn BundleStatus;
  private DefaultTableCellRenderer labelCellRenderer;
  private DefaultTableCellRenderer tableHeaderRenderer;
  BltQueryPane querypane;
  private Color ForeGroundColor = null;
  private Color BackGroundColor = null;
  MyTable table1;
  JScrollPane scrollpane1;
  private JTable header;
  private TableModel1 tablemodel1;
  TableModel2 tablemodel2;
  JRootPane rootpane = null;
  private Object columnId;
  private JPopupMenu popup;
  private JPopupMenu popup2;
  private JMenuItem openasdetailspop;
  private JMenuItem addlicpwdpop;
  private JMenuItem reportspop;
  private JMenuItem reports2pop;
  private JMenuItem expandpop;
  private JMenuItem collapspop;
  private JMenuItem removepop;
  private JMenuItem distriblicpop;
  private JMenuItem updatelicpop;
  private JMenuItem cleanstalelicpop;
  private JMenuItem removelicpop;
  static JDialog d;
  /**
   * The file being imported, set through SetFile by MultipleEnrollment for each selected file and
   * handed out by GetFile.
   */
  private File CurrentFile = null;
  private JMenu enroll;
  private JMenuItem multi;
  private JMenuItem single;
  Window HelpWindow;
  JMenuBar jmb;
  private JMenu products;
  /**
   * The sort order last chosen from the menu. displayProducts uses it to pick the sort after each
   * load, and the header renderer uses it to label the first column.
   */
  boolean VendorSort = false;
  private UIDefaults def = null;
  private JMenuItem exit;
  /**
   * Static; the directory the file chooser was left in, reused for the next multiple enrollment.
   * While it is null, JFileChooser opens in its default directory.
   */
  static String CurrentDirectory = null;
  private JMenu selected;
  private JMenuItem openasdetails;
  private JMenuItem addlicpwd;
  private JMenuItem reports;
  private JMenuItem distriblic;
  private JMenuItem updatelic;
  private JMenuItem cleanstalelic;
  private ButtonGroup group1;
  private JRadioButtonMenuItem Prods;
  private JRadioButtonMenuItem Bundles;
  private JMenuItem removelic;
  private JMenu edit;
  private JMenuItem selectall;
  private JMenuItem deselectall;
  boolean EnrollEnded = true;
  private JMenuItem removebundl;
  private JMenu servers;
  private JMenu view;
  private JMenu sort;
  private ButtonGroup groupSort;
  private JRadioButtonMenuItem byproduct;
  private JRadioButtonMenuItem byvendor;
  private JMenuItem include;
  private JMenuItem activelicsrv;
  private JMenuItem clusters;
  private JMenuItem refreshnow;
  private JMenu options;
  /**
   * True when IsMainUser reports false or throws. Every enabling path checks it last and then
   * calls DisableAdministration, so such a user never gets the enroll, distribute, update,
   * clean-up or remove actions.
   */
  boolean NotRoot = false;
  private JMenuItem settings;
  private JMenu toolbar;
  private ButtonGroup group;
  JRadioButtonMenuItem normal;
  private JRadioButtonMenuItem floating;
  private JRadioButtonMenuItem hidden;
  private JMenu help;
  private JMenuItem expandbundl;
  private JMenuItem collapsbundl;
  private JMenuItem generalhelp;
  private JMenuItem keyshelp;
  private JMenuItem prodinfo;
  private JMenu accessibility;
  private JMenuItem acchelp;
  private JMenuItem colors;

  private JMenuItem fonts;
  private ImageIcon iconID;
  private Box box;
  private JLabel localnode;
  private JLabel prods;
  private JLabel bundls;
  private JPanel panelLabels;
  private JSplitPane splitpane1;
  private JSplitPane splitpane2;
  JToolBar bltToolBar;
  private JButton addTBB;
  private JButton detailsTBB;
  private JButton reportTBB;
  private JButton distributeTBB;
  private JButton removeTBB;
  private JButton selectTBB;
  int bundlesCount = 0;
  JButton refreshTBB;
  boolean OneTimePressed = true;
  private JButton helpTBB;
  private JButton exitTBB;
  private boolean addingExistingProduct;
  /**
   * Written by MinorVendor and MinorProduct: the productList index of the smallest entry found.
   * The sort loops must remove at this index before productList changes again.
   */
  private int LessPos = 0;
  private Font thisFont;
  Vector productList = new Vector(); // to store all products currently displayed
  ADMJVPrd pADMJVPrd;
  ADMJSnap pADMJSnap;
  private ADMJVPrd selectedProduct;
  /**
   * False while refresh or FirstRefresh is running. In that state disableMenu turns off nearly
   * every control and mousePressed ignores the table.
   */
  boolean isEndedRefresh = true;
  /**
   * Set when RefreshProducts fails and cleared when the next refresh starts. While it is set, the
   * product list is not displayed, the server check is skipped and disableMenu leaves only exit,
   * view and refresh usable.
   */
  boolean bIsErr = false;
  boolean addProductIsNew;
  boolean addProductIsManual;
  /**
   * Number of rows in the product view. The sorts count it again from zero through addViewProduct,
   * and disableMenu compares it with the selected row count even while bundles are shown.
   */
  int productsCount;
  long product;
  int threshold;
  Toolkit toolkit;
  Font Fo;
  boolean nodLicenses = true;
  boolean netLicenses = true;
  boolean incusedproducts = false;
  boolean incallproducts = true;
  Image image;
  /**
   * Index set by findViewProduct when it finds a match; it means something only right after that
   * call has returned true.
   */
  private int found;
  SplashWindow splashWnd;

  /**
   * Native entry points implemented in the library loaded by the static block. Those that declare
   * ADMJAcoreException report native failures that way, and the callers in this class show the
   * message in a HelpDialog4 or fall back to defaults.
   */
  native void CreateReport(int x, String y, int z, long c, long d)
  throws ADMJAcoreException;

  native void DeleteReport()
  throws ADMJAcoreException;

  native void SetReportOutputFile(String s)
  throws ADMJAcoreException;

  native void WriteReportToFile()
  throws ADMJAcoreException;

  native void ReportPage(Vector v1, int x)
  throws ADMJAcoreException;

  native int ReportPages()
  throws ADMJAcoreException;

  native String GetNodeName()
  throws ADMJAcoreException;

  native boolean IsMainUser()
  throws ADMJAcoreException;

  native String GetCustomerInformation()
  throws ADMJAcoreException;

  native int ServersType();
  
  static native String GetConfigurationPath()
  throws ADMJAcoreException;

  native void InsertFltrPrd(long l, boolean b);
  
  native int Threshold()
  	throws ADMJAcoreException;
  
  native boolean ThresholdLog()
    throws ADMJAcoreException;
  
  native void setThreshold(int i)
    throws ADMJAcoreException;
  
  native void setThresholdLog(boolean b)
    throws ADMJAcoreException;

  native int RefreshFrequency()
    throws ADMJAcoreException;

  native boolean RefreshAuto()
    throws ADMJAcoreException;

  native void SetRefreshFrequency(int i)
    throws ADMJAcoreException;

  native void SetRefreshAuto(boolean b)
    throws ADMJAcoreException;
  
  /**
   * Arguments are x, y, width and height, in the order windowClosing passes them.
   */
  native void SavePosition(int i, int j, int k, int l)
  throws ADMJAcoreException;
  
  /**
   * Fills the given FramePoint; the constructor uses the stored geometry only when this returns
   * true.
   */
  native boolean RestoreFramePosition(FramePoint m)  
  throws ADMJAcoreException;
  
  /**
   * Reloads the bundle table the way DisplayBundles does, but repaints after each row and leaves
   * the selection as it is. If the bundle list cannot be initialised, the error is only printed
   * and the first GetNextBundle call then decides what happens. Each bundle gets the same icon.
   */
  public void VerifyBundle()
  {
     ADMJView admjView = new ADMJView();
     try
     {
    	System.out.println("Entering InitBundlesList");
        admjView.InitBundlesList();
    	System.out.println("Exiting InitBundlesList");
     }
     catch(Exception exception3)
     {
         System.out.println(exception3.getMessage());
     }
     // The counter is reset before the loop so the label shows only the bundles read in this pass.
     bundlesCount = 0;
     tablemodel2.deleteAllRow();
     try{
        // The loop has no exit condition of its own: NoMoreElementsException from GetNextBundle
        // ends a normal pass, and ADMJAcoreException ends it after a dialog, leaving the rows
        // added so far in the table.
        while(true) 
        {
        ADMJBndl admjbundle = new ADMJBndl();
        admjView.GetNextBundle(admjbundle);
        admjbundle.setStateString();
        admjbundle.setIcon(new ImageIcon(getClass().getResource(BltIcon.COMPLIC2_ICON),"This"));
        tablemodel2.addRow(admjbundle);
        bundlesCount++;
        repaint();
        }
      }
      catch(NoMoreElementsException nomboreelementsexception)
      {
         System.out.println("No more elements");
      }
      catch(ADMJAcoreException admjacoreexception)
      {
         HelpDialog4 helpdialog4 = new HelpDialog4(this,admjacoreexception.getMessage(),true);
         helpdialog4.setVisible(true);
      }
    // Runs after either exception, so the label always matches the number of rows actually added.
    bundls.setText(bltresource.getString("MAIN_TOTAL_BUNDLES_STATXT") + Integer.toString(bundlesCount));
    repaint();
  }

  /**
   * Dispatches every menu item, popup item and toolbar button by comparing the command string with
   * resource texts in a fixed order, so the first matching branch wins.
   */
  public void actionPerformed(ActionEvent actionevent)
  {
    // An item with no explicit action command reports its label as its command, so items such as
    // single, multi and exit match by their text. Toolbar buttons set commands taken from menu
    // keys (reportTBB uses EVENTS, refreshTBB uses REFNOW, exitTBB uses EXIT) and therefore share
    // those branches.
    String s = actionevent.getActionCommand();
    if(s.equals(bltresource.getString("EXIT_MENITE")))
    {
      // Exits at once. Unlike closing the window, this path neither stops the timer nor saves the
      // window position.
      System.exit(0);
    }
    else if(s.equals(bltresource.getString("DETAILS_MENITE")) || s.equals(bltresource.getString("DETAILS_TBB")))
    {
      // The wait cursor set here is not reset in this method. One DetailsWindow is created on
      // first use and reused afterwards; SetWindows re-targets it to the selected product and to
      // the code that differs between details, update and remove.
      setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
      if (System.getProperty("os.name").equalsIgnoreCase("IRIX"))
        setEnabled(false);
      if(detailswindow == null) 
        detailswindow = new DetailsWindow(this,30108,selectedProduct);
      else
        detailswindow.SetWindows(30108,selectedProduct);
      detailswindow.setVisible(true);
    }
    else if(s.equals(bltresource.getString("CLEANUP_MENITE")))
    {
      // Together the two tests require exactly one selected row.
      if(table1.getSelectedRow()!=-1 && table1.getSelectedRowCount() <= 1)
      {
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        cleanUpStaleLicenses();
        setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
      }
    }
    else if(s.equals(bltresource.getString("UPDATE_MENITE")))
    {
      // Same reused details window as above, opened with code 30133 instead of 30108.
      setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
      if (System.getProperty("os.name").equalsIgnoreCase("IRIX"))
        setEnabled(false);
      if(detailswindow == null) 
        detailswindow = new DetailsWindow(this,30133,selectedProduct);
      else
        detailswindow.SetWindows(30133,selectedProduct);
      detailswindow.setVisible(true);
    }
    else if(s.equals(bltresource.getString("REMOVE_MENITE")) || s.equals(bltresource.getString("REMOVE_TBB")))
    {
      // Same reused details window, opened with code 31220.
      setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
      if (System.getProperty("os.name").equalsIgnoreCase("IRIX"))
        setEnabled(false);
      if(detailswindow == null) 
        detailswindow = new DetailsWindow(this,31220,selectedProduct);
      else
        detailswindow.SetWindows(31220,selectedProduct);
      detailswindow.setVisible(true);
    }
    else if(s.equals(bltresource.getString("ADD_MULTIPLE_MENITE")))
    {
      DoMultipleEnrollment();
    }
    else if(s.equals(bltresource.getString("ADD_SINGLE_MENITE")) || s.equals(bltresource.getString("ADD_TBB")))
    {
      // A null product means nothing is filled in beforehand. When the new AddWindow reports
      // isfill, actionCancel is called instead of showing the window.
      pADMJVPrd = null;
      addwindow = new AddWindow(this, 30200, pADMJVPrd);
      if(!addwindow.isfill)
        addwindow.setVisible(true);
      else
        addwindow.actionCancel();
    }
    else if(s.equals(bltresource.getString("ADDLIC_MENITE")))
    {
      // Adds a license to the selected product; the four product and vendor entry fields are
      // marked executedImport before the window is shown.
      addwindow = new AddWindow(this, 30224, selectedProduct);
      addwindow.productNameEntry.executedImport = true;
      addwindow.productVersionEntry.executedImport = true;
      addwindow.vendorNameEntry.executedImport = true;
      addwindow.vendorIDEntry.executedImport = true;
      addwindow.setVisible(true);
    }
    else if(s.equals(bltresource.getString("EVENTS_MENITE")))
    {
      // With no row selected the report window gets null. Otherwise it gets the bundle-model row
      // in the bundle view, or the productList entry at the same index in the product view.
      if(table1.getSelectedRow() == -1)
        reportwindow = new ReportWindow(this, null);
      else
      {
        if(ViewBundle)
          SelectedObj = tablemodel2.ElementAt(table1.getSelectedRow());
        else
          SelectedObj = (ADMJVPrd)productList.elementAt(table1.getSelectedRow());
        reportwindow = new ReportWindow(this, SelectedObj);
      }
      reportwindow.setVisible(true);
    }
    else if(s.equals(bltresource.getString("INCLUDE_MENITE")))
    {
      includeWindow = new IncludeWindow(this);
      includeWindow.setVisible(true);
    }
    else if(s.equals(bltresource.getString("PRODINFO_MENITE")))
    {
      // The splash window built in the constructor is reused to show product information.
      splashWnd.setVisible(true);
    }
    else if(s.equals(bltresource.getString("AUTOMATIC_MENITE")))
    {
      // The settings window gets the live threshold and refresh data objects that the constructor
      // created.
      automaticwindow = new AutomaticWindow(this, thresholdData, refreshData);
      automaticwindow.setVisible(true);
    }
    else if(s.equals(bltresource.getString("ACTIVE_SERVER_MENITE")))
    {
      if (System.getProperty("os.name").equalsIgnoreCase("IRIX"))
        setEnabled(false);
      // Opened with code 32000, two null arguments and 0L.
      activeserverswindow = new ActiveServersWindow(this, 32000, null, null, 0L);
      activeserverswindow.setVisible(true);
    }
    else if(s.equals(bltresource.getString("CLUSTER_MENITE")))
    {
      if (System.getProperty("os.name").equalsIgnoreCase("IRIX"))
        setEnabled(false);
      clusterwindow = new ClusterWindow(this);
      clusterwindow.setVisible(true);
    }
    else if(s.equals(bltresource.getString("REFNOW_MENITE")))
    {
      System.out.println("Entering Refresh method");
      // A manual refresh through the same path the timer and F5 use.
      refresh();
      System.out.println("Exiting refresh method");
    }
    else if(s.equals(bltresource.getString("DISTRIBUTE_MENITE")))
    {
      if (System.getProperty("os.name").equalsIgnoreCase("IRIX"))
        setEnabled(false);
      // The window is built for the selected product with code 31200; this branch itself calls no
      // setVisible.
      distributeWindow = new DistributeWindow(this, selectedProduct, 31200);
      validate();
    }
    else if(s.equals(bltresource.getString("EDIT_MENITE")))
    {
      // The edit JMenu itself has this window as action listener, so activating it recomputes the
      // enabled states.
      disableMenu();
      repaint();
    }
    else if(s.equals(bltresource.getString("DESELALL_MENITE")))
    {
      table1.clearSelection();
      disableMenu();
      repaint();
    }
    else if(s.equals(bltresource.getString("SELALL_MENITE")))
    {
      // Selects rows 0 to count-1. On an empty table that would be 0 to -1, which JTable rejects,
      // so an empty table selects nothing.
      int i = IsBundleView() ? tablemodel2.getRowCount() - 1 : tablemodel1.getRowCount() - 1;
      // After disableMenu has set its own states, select-all is turned off and deselect-all on,
      // because every row is now selected.
      table1.setRowSelectionAllowed(true);
      if(i >= 0)
        table1.setRowSelectionInterval(0, i);
      disableMenu();
      selectall.setEnabled(false);
      deselectall.setEnabled(true);
      repaint();
    }
    else if(s.equals(bltresource.getString("PRODUCTS_MENITE")))
    {
      // Rebuilds only when coming from the bundle view. Setting a new model makes JTable create
      // new column objects (autoCreateColumnsFromModel is on by default), so column references,
      // minimum widths and renderers must all be applied again.
      if(ViewBundle)
      {
        ViewBundle = false;
        table1.setModel(tablemodel1);
        // Columns are looked up by name counting back from the last column: with exactly six
        // columns, count minus six is column 0. The model needs at least six columns with distinct
        // names.
        columnProduct = table1.getColumn(tablemodel1.getColumnName(tablemodel1.getColumnCount() - 6));
        // The listener is added again because the column object is new.
        columnProduct.addPropertyChangeListener(this); 
        columnVersion = table1.getColumn(tablemodel1.getColumnName(tablemodel1.getColumnCount() - 5));
        columnVendor = table1.getColumn(tablemodel1.getColumnName(tablemodel1.getColumnCount() - 4));
        columnEnrLic = table1.getColumn(tablemodel1.getColumnName(tablemodel1.getColumnCount() - 3));
        columnAvailLic = table1.getColumn(tablemodel1.getColumnName(tablemodel1.getColumnCount() - 2));
        columnHWML = table1.getColumn(tablemodel1.getColumnName(tablemodel1.getColumnCount() - 1));
        columnVersion.setMinWidth(10);
        columnProduct.setMinWidth(50);
        columnVendor.setMinWidth(40);
        columnEnrLic.setMinWidth(10);
        columnAvailLic.setMinWidth(10);
        columnHWML.setMinWidth(20);
        // Stripes the product column: even rows white, odd rows in the table's selection
        // background. Cell values are the Vector{ImageIcon, String} of ADMJVPrd.getProductInfo.
        DefaultTableCellRenderer defaulttablecellrenderer = new DefaultTableCellRenderer()
          {
            public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
            {
              setIcon(value instanceof Vector ? (ImageIcon)((Vector)value).elementAt(0) : null);
              setText(value instanceof Vector ? (String)((Vector)value).elementAt(1) : null);
                 if((row%2)==0)
                   this.setBackground(Color.white);                          
                 else
                    this.setBackground(table1.getSelectionBackground());                
              return this;
             }
          };
        // Every column first gets the String label renderer and the shared header renderer; the
        // product column is then given the icon renderer.
        Enumeration enumeration = table1.getColumnModel().getColumns();
        while (enumeration.hasMoreElements())
        {
          TableColumn tablecolumn3 = (TableColumn)enumeration.nextElement();
          tablecolumn3.setCellRenderer(labelCellRenderer);
          tablecolumn3.setHeaderRenderer(tableHeaderRenderer);
        }
        columnProduct.setCellRenderer(defaulttablecellrenderer);
        // The product count label takes back the right side of the status split pane.
        splitpane1.remove(prods);
        splitpane1.setRightComponent(prods);
        // Reloads products from the native list instead of reusing the old rows.
        displayProducts();
        // Expand, collapse and bundle removal apply only to bundle rows, so they are turned off in
        // the product view.
        expandbundl.setEnabled(false);
        collapsbundl.setEnabled(false);
        collapspop.setEnabled(false);
        expandpop.setEnabled(false);
        removepop.setEnabled(false);
        removebundl.setEnabled(false);
        BundlePopup = false;
        validate();
        repaint();
      }
      // Set even when the product view was already showing, in which case nothing else in this
      // branch runs.
      ViewBundle = false;
    }
    else if(s.equals(bltresource.getString("BUNDLES_MENITE")))
    {
      // Details, remove and distribute are turned off before the switch because no product row is
      // selected yet in the bundle view.
      openasdetailspop.setEnabled(false);
      openasdetails.setEnabled(false);
      detailsTBB.setEnabled(false);
      removeTBB.setEnabled(false);
      distributeTBB.setEnabled(false);
      // Rebuilds only when coming from the product view, so choosing the bundle view twice does
      // not reload it.
      if(!ViewBundle)
      {
        table1.setModel(tablemodel2);
        // The product column references are cleared because those columns are no longer in the
        // table.
        columnVendor = null;
        columnVersion = null;
        columnProduct = null;
        columnEnrLic = null;
        columnAvailLic = null;
        columnInUseLic = null;
        // shows the icon stored in the bundle table's first column
        DefaultTableCellRenderer iconcellrenderer = new DefaultTableCellRenderer()
          {
            public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
            {
              if(value instanceof ImageIcon)
              {
                setIcon((ImageIcon)value);
                setText("");
              }
              else
              {
                setIcon(null);
                setText(value == null ? "" : value.toString());
              }
              setBackground(Color.white);
              return this;
            }
          };
        // The bundle model's last six columns are the icon, name, version, vendor, ID and status
        // columns, found by the same count-from-the-end lookup.
        iconClmn = table1.getColumn(tablemodel2.getColumnName(tablemodel2.getColumnCount() - 6));
        BundleName = table1.getColumn(tablemodel2.getColumnName(tablemodel2.getColumnCount() - 5));
        BundleVersion = table1.getColumn(tablemodel2.getColumnName(tablemodel2.getColumnCount() - 4));
        BundleVendor = table1.getColumn(tablemodel2.getColumnName(tablemodel2.getColumnCount() - 3));
        BundleID = table1.getColumn(tablemodel2.getColumnName(tablemodel2.getColumnCount() - 2));
        BundleStatus = table1.getColumn(tablemodel2.getColumnName(tablemodel2.getColumnCount() - 1));
        Enumeration enumeration = table1.getColumnModel().getColumns();
        while (enumeration.hasMoreElements())
        {
          TableColumn tablecolumn3 = (TableColumn)enumeration.nextElement();
          tablecolumn3.setCellRenderer(labelCellRenderer);
          tablecolumn3.setHeaderRenderer(tableHeaderRenderer);
        }
        iconClmn.setCellRenderer(iconcellrenderer);
        iconClmn.setMinWidth(10);
        BundleName.setMinWidth(10);
        BundleVersion.setMinWidth(50);
        BundleVendor.setMinWidth(40);
        BundleID.setMinWidth(10);
        BundleStatus.setMinWidth(10);
        // Removes the product count label and puts the bundle count label in its place.
        splitpane1.remove(prods);
        splitpane1.setRightComponent(bundls);
        // Loads bundles fresh from the native layer.
        DisplayBundles();
        removelic.setEnabled(false);
        removelicpop.setEnabled(false);
        repaint();
      }
      ViewBundle = true;
    }
    else if(s.equals(bltresource.getString("REMOVE_BNDL_MENITE")))
    {
      // Asks for confirmation with message 10918; ParseMessage performs the deletion when it
      // receives answer 10918.
      HelpDialog helpdialog = new HelpDialog(this, this, "ADM-10918: " + msgadmresource.getString("10918"));
      helpdialog.setVisible(true);
    }
    else if(s.equals(bltresource.getString("COLLAPS_BUNDLE_MENITE")))
    {
      // Removes the component rows placed directly below the bundle. For a bundle on row 3 with
      // two components on rows 4 and 5, removing index 4 twice deletes both, since the rows below
      // move up after each removal.
      if(table1.getSelectedRow()!=-1)
      {
        int j = table1.getSelectedRow();
        ADMJBndl bndl = (ADMJBndl)tablemodel2.ElementAt(j);
        int k = bndl.getActualNumber();
        System.out.println("Bundle components: "+k);
        for(int i = 0; i < k; i++)
          tablemodel2.removeElementAt(j+1);
        bndl.setExpanded(false);
        expandbundl.setEnabled(true);
        collapsbundl.setEnabled(false);
        expandpop.setEnabled(true);
        collapspop.setEnabled(false);
        repaint();
      }
    }
    else if(s.equals(bltresource.getString("EXPAND_BUNDLE_MENITE")))
    {
      if(table1.getSelectedRow()!=-1)
      {
        int j = table1.getSelectedRow();
        // ExpandBundle inserts the components right below row j and marks the bundle expanded.
        ExpandBundle((ADMJBndl)tablemodel2.ElementAt(j), j);
        expandbundl.setEnabled(false);
        removebundl.setEnabled(false);
        expandpop.setEnabled(false);
        removepop.setEnabled(false);
        repaint();
      }
    }
    else if(s.equals(bltresource.getString("TBAR1_MENITE")))
    {
      // Normal toolbar: if the toolbar is floatable it may sit in a floating window, so its
      // top-level ancestor decides what to do.
      ToolbarHidden = false;
      if(bltToolBar.isFloatable())
      {
        Container container = bltToolBar.getTopLevelAncestor();
        if(container instanceof JFrame)
        {
          toolBarFrame = (JFrame)container;
          // The ancestor is this frame, so the toolbar is already docked and only floating has to
          // be turned off.
          if(toolBarFrame == this)
          {
            bltToolBar.setFloatable(false);
            return;
          }
          // Docks the toolbar again: it goes back into p2, p2 is added back to the north of the
          // content pane, and the floating frame is disposed.
          p2.add(bltToolBar, "Center");
          getContentPane().add(p2, "North");
          validate();
          repaint();
          bltToolBar.setFloatable(false);
          if(toolBarFrame != null)
            toolBarFrame.dispose();
        }
        else if(container instanceof JDialog)
        {
          toolBarDialog = (JDialog)container;
          p2.add(bltToolBar, "Center");
          getContentPane().add(p2, "North");
          validate();
          repaint();
          bltToolBar.setFloatable(false);
          if(toolBarDialog != null)
            toolBarDialog.dispose();
        }
      }
      else
      {
        // Not floatable means the toolbar was docked or hidden, so showing it is enough.
        bltToolBar.setFloatable(false);
        bltToolBar.setVisible(true);
        bltToolBar.validate();
        validate();
        repaint();
      }
    }
    else if(s.equals(bltresource.getString("TBAR2_MENITE")))
    {
      // Floating toolbar: BasicToolBarUI.setFloating moves the toolbar into its own window at the
      // given point. With a UI that is not a BasicToolBarUI, the toolbar only becomes floatable.
      bltToolBar.setVisible(true);
      bltToolBar.setFloatable(true);
      ToolBarUI toolbarui = bltToolBar.getUI();
      if(toolbarui instanceof BasicToolBarUI)
      {
        ((BasicToolBarUI)toolbarui).setFloating(true, new Point(250, 200));
        bltToolBar.setName(bltresource.getString("MAIN_WINDOW"));
        bltToolBar.validate();
        validate();
        repaint();
      }
      // When the floating window is a dialog it gets the main window title and is placed 150
      // pixels right of and 300 pixels below this frame's screen origin; with the frame at (100,
      // 50) the dialog goes to (250, 350).
      if(bltToolBar.getTopLevelAncestor() instanceof JDialog)
      {
        toolBarDialog = (JDialog)bltToolBar.getTopLevelAncestor();
        toolBarDialog.setTitle(bltresource.getString("MAIN_WINDOW"));
        Point point = getLocationOnScreen();
        toolBarDialog.setLocation(point.x + 150, point.y + 300);
        toolBarDialog.addWindowListener(
          new WindowAdapter()
          {
            public void windowClosing(WindowEvent windowevent)
            {
              // setSelected changes only the radio state and fires no ActionEvent, so closing the
              // floating dialog marks "normal" without running the normal-toolbar branch.
              normal.setSelected(true);
            }
          });
      }
    }
    else if(s.equals(bltresource.getString("TBAR3_MENITE")))
    {
      // Hidden toolbar: a floating toolbar is docked first, so hiding it leaves no empty floating
      // window behind.
      if(bltToolBar.isFloatable())
      {
        Container container = bltToolBar.getTopLevelAncestor();
        if(bltToolBar.getTopLevelAncestor() instanceof JFrame)
        {
          toolBarFrame = (JFrame)container;
          // equals on a frame compares identity, so this matches only when the ancestor is not
          // this window.
          if(!equals(toolBarFrame))
          {
            p2.add(bltToolBar, "Center");
            getContentPane().add(p2, "North");
            validate();
            repaint();
            bltToolBar.setFloatable(false);
            toolBarFrame.dispose();
          }
          else
            bltToolBar.setFloatable(false);
        }
        else if(bltToolBar.getTopLevelAncestor() instanceof JDialog)
        {
          toolBarDialog = (JDialog)container;
          p2.add(bltToolBar, "Center");
          getContentPane().add(p2, "North");
          validate();
          repaint();
          bltToolBar.setFloatable(false);
          toolBarDialog.dispose();
        }
      }
      bltToolBar.setVisible(false);
      bltToolBar.validate();
      validate();
      repaint();
    }
    else if(s.equals(bltresource.getString("ACCESS1_MENITE")))
    {
      // changeFont, SetForeGroundColor and SetBackGroundColor write the preference files that main
      // applies to UIDefaults only when the program starts.
      FontSelection fontselection = new FontSelection(this);
      fontselection.setVisible(true);
    }
    else if(s.equals(bltresource.getString("ACCESS2_MENITE")))
    {
      ColorDialog colordialog = new ColorDialog(this);
      colordialog.setVisible(true);
    }
    else if(s.equals(bltresource.getString("PRODUCT_MENITE")))
    {
      // The flag is set after sorting. The header renderer reads it on its next paint, and later
      // loads in displayProducts sort by it.
      SortByProduct();
      VendorSort = false;
    }
    else if(s.equals(bltresource.getString("VENDOR_MENITE")))
    {
      SortByVendor();
      VendorSort = true;
    }
  }
  
  /**
   * Keeps automatic refresh from running while the window lacks focus: the timer stops when focus
   * leaves for something outside the window and resumes when it returns, with any overdue refresh
   * done at once.
   */
  class ContainerFocusListener
	  implements FocusListener, ActionListener
  {
	/**
	 * Every component reachable when the constructor ends, filled by addFocusListenerRecursive; a
	 * focus change whose other side is one of these is a move inside the window and is ignored.
	 */
	private HashSet components = new HashSet();
	/**
	 * Time of the last refresh or timer tick, in milliseconds since the epoch.
	 */
	private long lastrefresh = System.currentTimeMillis();
	
	public void focusGained(FocusEvent fe)
	{
	  // getOppositeComponent is null when focus comes from another application, and the set does
	  // not contain null, so that case counts as coming from outside.
	  if(refreshData.automatic && !components.contains(fe.getOppositeComponent()))
	  {
		// Removing before adding keeps exactly one registration of this listener on the timer,
		// however often focus returns.
		timer.removeActionListener(this);
		timer.addActionListener(this);
	    // Milliseconds since the last refresh. If it exceeds the timer delay the refresh is
	    // overdue: it runs at once, and the timer restarts with a full delay.
	    long lLastRefresh = System.currentTimeMillis()-lastrefresh;
		if(lLastRefresh>timer.getDelay())
		{
	      refresh();
	      lastrefresh = System.currentTimeMillis();
		  timer.setInitialDelay(timer.getDelay());
		  timer.restart();
		}
		else
		{
		  // Otherwise the timer is resumed for the remaining time only: with a 300000 ms delay and
		  // 120000 ms elapsed, the first tick comes 180000 ms later.
		  timer.setInitialDelay(timer.getDelay()-(int)lLastRefresh);
		  timer.restart();
		}
	  }
	}
	    
	public void focusLost(FocusEvent fe)
	{
	  if(refreshData.automatic && !components.contains(fe.getOppositeComponent()))
	  {
	    // Pauses automatic refresh until focus comes back.
	    timer.stop();
	  }
	}
	    
	public void addComponent(Component comp)
	{
	  components.add(comp);
	}
	
	public void actionPerformed(ActionEvent ae)
	{
	  // Records each timer tick as the last refresh time, so the next focusGained measures from
	  // it.
	  lastrefresh = System.currentTimeMillis();
	}
   }
   
   /**
    * Registered on the product column; it only writes a line to standard output.
    */
   public void propertyChange(PropertyChangeEvent propertychangeevent)
   {
       System.out.println("Mouse Pressed");
   }
  
   /**
    * Used before the first load so nothing can be started until disableMenu later sets the real
    * states.
    */
   public void disableWindow()
  {
    disableMenuBar();
    disableToolBar();
  }
  
  public boolean IsNotRoot()
  {
    return NotRoot;
  }

  /**
   * Help stays enabled so it can still be reached while everything else is off.
   */
  public void disableMenuBar()
  {
    products.setEnabled(false);
    selected.setEnabled(false);
    edit.setEnabled(false);
    view.setEnabled(false);
    sort.setEnabled(false);
    options.setEnabled(false);
    toolbar.setEnabled(false);
    servers.setEnabled(false);
    help.setEnabled(true);
  }

  /**
   * Help and exit stay enabled.
   */
  public void disableToolBar()
  {
    addTBB.setEnabled(false);
    detailsTBB.setEnabled(false);
    distributeTBB.setEnabled(false);
    removeTBB.setEnabled(false);
    refreshTBB.setEnabled(false);
    reportTBB.setEnabled(false);
    helpTBB.setEnabled(true);
    exitTBB.setEnabled(true);
  }

  public void disableTable()
  {
    table1.setEnabled(false);
    repaint();
   }

  /**
   * Stores the three preference file paths; main calls it after the constructor.
   */
  public void setConffiles(String Backcolor, String Forecolor, String Font)
  {
    BackColorPath = Backcolor;
    ForColorPath = Forecolor;
    FontPath = Font;
  }

  /**
   * The interval is in minutes and is converted to milliseconds: 10 gives 600000. The first call
   * creates and starts the timer with tlis; later calls restart it only when the delay changes.
   * Values above 35791 overflow int in the multiplication.
   */
  public void CreateNewTimer(int interval) 
  {	  
    System.out.println("Entered");
	if(timer == null)
	{
      timer = new Timer(interval*60000, tlis);
      timer.start();
    }
    else
    {
      // Restarting only on a change keeps an unchanged setting from pushing the next tick further
      // away.
      if(timer.getDelay()!=interval*60000)
      {
        timer.setInitialDelay(interval*60000);
        timer.setDelay(interval*60000);
        timer.restart();
      }
    }
  }

  /**
   * Stops the timer and drops it, so the next CreateNewTimer builds a new one. Called when the
   * window closes.
   */
  public void ResetTimer()
  {
    System.out.println(" Reset called");
    if(timer == null)
      return;
    timer.stop();
    timer = null;
  }
  
  /**
   * Also calls setEnabled(true) on the frame, which undoes the setEnabled(false) done before
   * opening dialogs on IRIX.
   */
  public void enableWindow()
  {
    setEnabled(true);
    enableMenuBar();
    enableToolBar();
    validate();
  }

  public void enableMenuBar()
  {
    products.setEnabled(true);
    selected.setEnabled(true);
    edit.setEnabled(true);
    view.setEnabled(true);
    sort.setEnabled(true);
    options.setEnabled(true);
    toolbar.setEnabled(true);
    servers.setEnabled(true);
    help.setEnabled(true);
  }

  public void enableToolBar()
  {
    addTBB.setEnabled(true);
    detailsTBB.setEnabled(true);
    reportTBB.setEnabled(true);
    distributeTBB.setEnabled(true);
    removeTBB.setEnabled(true);
    reportTBB.setEnabled(true);
    refreshTBB.setEnabled(true);
    helpTBB.setEnabled(true);
    exitTBB.setEnabled(true);
   }

  public void enableTable()
  {
    table1.setEnabled(true);
    repaint();
  }
  
  /**
   * The product type picks an icon family; within a family, percentage 1 or 2 picks the second or
   * third variant and any other value the first. The result is stored in the iconID field, so a
   * type not listed returns whatever icon the previous call produced, or null before any call.
   */
  public ImageIcon getIconID(ADMJVPrd admjvprd)
  {
    switch(admjvprd.getProductType())
    {
      case 25: 
      case 2:
      case 3:
      case 1:
      case 0: //unknown product
        iconID = new ImageIcon(getClass().getResource(BltIcon.COMPLIC1_ICON));
        if(admjvprd.getPercentage() == 1)
          iconID = new ImageIcon(getClass().getResource(BltIcon.COMPLIC2_ICON));
        if(admjvprd.getPercentage() == 2)
          iconID = new ImageIcon(getClass().getResource(BltIcon.COMPLIC3_ICON));
        break;
  
      case 4: // unlimited component of compound
        iconID = new ImageIcon(getClass().getResource(BltIcon.COMPONC1_ICON));
        if(admjvprd.getPercentage() == 1)
          iconID = new ImageIcon(getClass().getResource(BltIcon.COMPONC2_ICON));
        if(admjvprd.getPercentage() == 2)
          iconID = new ImageIcon(getClass().getResource(BltIcon.COMPONC3_ICON));
        break;
  
      case 5: // compound consumption
      	iconID = new ImageIcon(getClass().getResource(BltIcon.COMPLIC1_ICON));
      	break;
  
      case 6: // compound product type
        iconID = new ImageIcon(getClass().getResource(BltIcon.COMPOUND_ICON));
        break;
  
      case 7: // compound try and buy
        iconID = new ImageIcon(getClass().getResource(BltIcon.NDTRYBUY_ICON));
        break;
  
      case 8: // pulse
      case 9: // pulse
      case 10: // product pulse
        iconID = new ImageIcon(getClass().getResource(BltIcon.PUL1_ICON));
        if(admjvprd.getPercentage() == 1)
          iconID = new ImageIcon(getClass().getResource(BltIcon.PUL2_ICON));
        if(admjvprd.getPercentage() == 2)
          iconID = new ImageIcon(getClass().getResource(BltIcon.PUL3_ICON));
        break;
  
      case 11: // product licensing
        iconID = new ImageIcon(getClass().getResource(BltIcon.LIC1_ICON));
        if(admjvprd.getPercentage() == 1)
          iconID = new ImageIcon(getClass().getResource(BltIcon.LIC2_ICON));
        if(admjvprd.getPercentage() == 2)
          iconID = new ImageIcon(getClass().getResource(BltIcon.LIC3_ICON));
        break;
  
      case 12: // I_ONCELM product once
        iconID = new ImageIcon(getClass().getResource(BltIcon.LICONCE1_ICON));
        if(admjvprd.getPercentage() == 1)
          iconID = new ImageIcon(getClass().getResource(BltIcon.LICONCE2_ICON));
        if(admjvprd.getPercentage() == 2)
          iconID = new ImageIcon(getClass().getResource(BltIcon.LICONCE3_ICON));
        break;
  
      case 13: // I_ONCENM product version once
        iconID = new ImageIcon(getClass().getResource(BltIcon.ONCE1NOD_ICON));
        if(admjvprd.getPercentage() == 1)
          iconID = new ImageIcon(getClass().getResource(BltIcon.ONCE2NOD_ICON));
        if(admjvprd.getPercentage() == 2)
          iconID = new ImageIcon(getClass().getResource(BltIcon.ONCE3NOD_ICON));
        break;
  
      case 14: // I_PERCLM product percentage
      case 15: // I_PERCLL session percentage
      case 16: // I_PERCLN product version percent
        iconID = new ImageIcon(getClass().getResource(BltIcon.PERCLN1_ICON));
        if(admjvprd.getPercentage() == 1)
          iconID = new ImageIcon(getClass().getResource(BltIcon.PERCLN2_ICON));
        if(admjvprd.getPercentage() == 2)
          iconID = new ImageIcon(getClass().getResource(BltIcon.PERCLN3_ICON));
        break;
  
      case 17: // server processors per session
      case 18: // server processors per product
        iconID = new ImageIcon(getClass().getResource(BltIcon.PS1_ICON));
        if(admjvprd.getPercentage() == 1)
           iconID = new ImageIcon(getClass().getResource(BltIcon.PS2_ICON));
        if(admjvprd.getPercentage() == 2)
           iconID = new ImageIcon(getClass().getResource(BltIcon.PS3_ICON));
        break;
  
      case 19:
        iconID = new ImageIcon(getClass().getResource(BltIcon.CON1_ICON));
        if(admjvprd.getPercentage() == 1)
          iconID = new ImageIcon(getClass().getResource(BltIcon.CON2_ICON));
        if(admjvprd.getPercentage() == 2)
          iconID = new ImageIcon(getClass().getResource(BltIcon.CON3_ICON));
        break;
  
      case 20: // node lock
        iconID = new ImageIcon(getClass().getResource(BltIcon.NOD_ICON));
        break;
  
      case 21: // try and buy
        iconID = new ImageIcon(getClass().getResource(BltIcon.NDTRYBUY_ICON));
        break;
  
      case 22: // enterprise metering
        iconID = new ImageIcon(getClass().getResource(BltIcon.METER_EN1_ICON));
        if(admjvprd.getPercentage() == 1)
          iconID = new ImageIcon(getClass().getResource(BltIcon.METER_EN2_ICON));
        if(admjvprd.getPercentage() == 2)
          iconID = new ImageIcon(getClass().getResource(BltIcon.METER_EN3_ICON));
        break;
  
      case 23: // distributed metering
        iconID = new ImageIcon(getClass().getResource(BltIcon.METER_DIS_ICON));
        break;
  
      case 24: // bronze
      case 26: // silver
        iconID = new ImageIcon(getClass().getResource(BltIcon.LICOFF1_ICON));
        if(admjvprd.getPercentage() == 1)
          iconID = new ImageIcon(getClass().getResource(BltIcon.LICOFF2_ICON));
        if(admjvprd.getPercentage() == 2)
          iconID = new ImageIcon(getClass().getResource(BltIcon.LICOFF3_ICON));
        break;
  
      case 27: // multilicence
        iconID = new ImageIcon(getClass().getResource(BltIcon.MULTILIC_ICON));
        break;

      default:
        break;
    }
    return iconID;
  }

  /**
   * Needs a selected row. The product is replaced at the same index in productList and in
   * tablemodel1 so the two stay aligned, and its icon is computed again from its current type and
   * percentage.
   */
  public void updateViewProduct(ADMJVPrd admjvprd)
  {
    int i = table1.getSelectedRow();
    productList.removeElementAt(table1.getSelectedRow());
    productList.insertElementAt(admjvprd, i);
    admjvprd.setProductInfo(getIconID(admjvprd), admjvprd.getProductName());
    tablemodel1.removeElementAt(i);
    tablemodel1.insertRow(admjvprd, i);
    repaint();
 }

  /**
   * Same replacement at an explicit index; addViewProduct uses it with the index findViewProduct
   * found.
   */
  public void updateViewProduct(ADMJVPrd admjvprd, int i)
  {
    productList.removeElementAt(i);
    productList.insertElementAt(admjvprd, i);
    admjvprd.setProductInfo(getIconID(admjvprd), admjvprd.getProductName());
    tablemodel1.removeElementAt(i);
    tablemodel1.insertRow(admjvprd, i);
    repaint();
    int j = 0;
 }

        /**
         * Clears only the list; the table model is cleared separately.
         */
        public void RemoveList()
        {
        	productList.removeAllElements();
        }

        /**
         * Precondition: productList is not empty, or the first nextElement throws. It compares
         * vendor names in lower case and replaces the candidate only on a strictly smaller name,
         * so the earliest of equal names wins. For vendors b, A, a it returns A at position 1,
         * since "a" is not smaller than "a".
         */
        public ADMJVPrd MinorVendor()
        {
           int i = 0;
           LessPos = 0;
           ADMJVPrd admjvprd1 = null;
           Enumeration e = productList.elements();
           ADMJVPrd admjvprd = (ADMJVPrd)e.nextElement();
           while (e.hasMoreElements())
           {
               i++;
           	   admjvprd1 =(ADMJVPrd)e.nextElement(); 
           	   if( admjvprd1.getVendorName().toLowerCase().compareTo(admjvprd.getVendorName().toLowerCase()) < 0) 
           	   {
                 admjvprd = admjvprd1;
                 LessPos = i; 
           	   }  
           }
           return admjvprd;
        }

        /**
         * Same search as MinorVendor, by product name.
         */
        public ADMJVPrd MinorProduct()
        {
           int i = 0;
           LessPos = 0;
           ADMJVPrd admjvprd1 = null;
           Enumeration e = productList.elements();
           ADMJVPrd admjvprd = (ADMJVPrd)e.nextElement();
           while (e.hasMoreElements())
           {
               i++;
           	   admjvprd1 =(ADMJVPrd)e.nextElement(); 
           	   if( admjvprd1.getProductName().toLowerCase().compareTo(admjvprd.getProductName().toLowerCase()) < 0) 
           	   {  
                 admjvprd = admjvprd1;
                 LessPos = i; 
           	   }  
           }
           return admjvprd;
        }

        /**
         * Selection sort: each pass takes the smallest remaining entry out of productList, so n
         * products cost n(n-1)/2 comparisons, 4950 for 100. The sorted entries are then added back
         * through addViewProduct, which appends to productList and the table, counts productsCount
         * again from zero and merges entries with the same ViewProduct.
         */
        public void SortByVendor()
        {
        	Vector vector = new Vector();
        	if(productList.size() == 0)
        		return;
            while(productList.size()>0)
            {
                ADMJVPrd admjvprd = MinorVendor(); 
                productList.removeElementAt(LessPos);
                vector.addElement(admjvprd);
             }
             productsCount = 0;
        	 Enumeration enumeration = vector.elements();
            // The table is emptied first so its rows are rebuilt in the new order, index-aligned
            // with productList.
            tablemodel1.deleteAllRow();
            while (enumeration.hasMoreElements())
            {
              addViewProduct((ADMJVPrd)enumeration.nextElement());
            }
            vector.removeAllElements();
        }

        /**
         * Same selection sort by product name. Its extra clear of productList comes after the loop
         * has already emptied it.
         */
        public void SortByProduct()
        {
           Vector vector = new Vector();
        	if(productList.size() == 0)
        		return;
            while(productList.size()>0)
            {	
                 ADMJVPrd admjvprd = MinorProduct(); 
                 productList.removeElementAt(LessPos);
                 vector.addElement(admjvprd);
            }
             productsCount = 0;
             productList.removeAllElements();
             Enumeration enumeration = vector.elements();
             tablemodel1.deleteAllRow();
             while (enumeration.hasMoreElements())
             {
                 addViewProduct((ADMJVPrd)enumeration.nextElement());
             }
             vector.removeAllElements();
        }

  /**
   * Both branches work on the selected row. With flag true the product is removed from productList
   * and the table and the count drops by one; with flag false the row is replaced by the given
   * product with a fresh icon.
   */
  public void removeViewProduct(ADMJVPrd admjvprd, boolean flag)
  {
     if(flag)
     {
          int i = table1.getSelectedRow();
          productList.removeElementAt(table1.getSelectedRow());
          tablemodel1.removeElementAt(i);
          productsCount--;
          prods.setText(bltresource.getString("MAIN_TOTAL_STATXT") + Integer.toString(productsCount));
          prods.validate();
          repaint();
     }
     else
      {
          int j = table1.getSelectedRow();
          productList.removeElementAt(table1.getSelectedRow());
          productList.insertElementAt(admjvprd, j);
          admjvprd.setProductInfo(getIconID(admjvprd), admjvprd.getProductName());
          tablemodel1.removeElementAt(j);
          tablemodel1.insertRow(admjvprd, j);
          repaint();
      }
      // If rows remain the first one is selected and becomes selectedProduct, except on the first
      // call, which only clears FirstTime. An empty table clears the selection and updates the
      // controls.
      if( tablemodel1.getRowCount() > 0)
      {
        if( !FirstTime)
        {	
          table1.setRowSelectionInterval(0, 0);  // set the first row of the table as selected.
          selectedProduct = (ADMJVPrd)productList.elementAt(table1.getSelectedRow());
        }
        else
          FirstTime = false;	  
      }
      else
      {
        table1.clearSelection();
        disableMenu();
      }
  }

  /**
   * Appends the product unless one with the same ViewProduct is already listed, in which case that
   * entry is replaced at the index findViewProduct left in found, so duplicates never add a second
   * row.
   */
  public void addViewProduct(ADMJVPrd admjvprd)
  {
      if( !findViewProduct(admjvprd))
    {
        productList.addElement(admjvprd);
        admjvprd.setProductInfo(getIconID(admjvprd), admjvprd.getProductName());
        tablemodel1.addRow(admjvprd);
        productsCount++;
        prods.setText(bltresource.getString("MAIN_TOTAL_STATXT") + Integer.toString(productsCount));
        prods.validate();
        table1.validate();
        validate();
       }
       else
       {
         updateViewProduct(admjvprd,found);
      }
  }
  public boolean IsBundleView()
  {
     return ViewBundle;
  }
  
  /**
   * Writes the colour as a serialized object to ForColorPath; main applies it to every UIDefaults
   * key ending in ".foreground" at the next start. Before setConffiles the path is null,
   * FileOutputStream throws, and the error is printed and ignored.
   */
  public void SetForeGroundColor(Color c){
	System.out.println(" setting ForeGroundColor please wait ...");
  	ForeGroundColor = c;
  	try{
		FileOutputStream fileoutputstream = new FileOutputStream(ForColorPath); 
		ObjectOutputStream objectoutputstream = new ObjectOutputStream(fileoutputstream);
		objectoutputstream.writeObject(ForeGroundColor);
		objectoutputstream.close();
		fileoutputstream.close();
	}
	catch (Exception exception){
		exception.printStackTrace();
		System.out.println("Error - writing some font failed! ");
	}
   }
  
   /**
    * Same as the foreground setter, for BackColorPath and the keys ending in ".background".
    */
   public void SetBackGroundColor(Color c){	  
	  BackGroundColor = c;
  	try{
  		System.out.println("Font Path file : "+FontPath);
  		FileOutputStream fileoutputstream = new FileOutputStream(BackColorPath); 
		ObjectOutputStream objectoutputstream = new ObjectOutputStream(fileoutputstream);
		objectoutputstream.writeObject(BackGroundColor);
		objectoutputstream.close();
		fileoutputstream.close();
  	}
	catch (Exception exception){
		exception.printStackTrace();
	    System.out.println("Error - writing some font failed! ");
  	}
   }
   
   /**
    * Linear scan that compares ViewProduct values with ==. On the first match it stores the index
    * in found and returns true; otherwise found is left unchanged.
    */
   public boolean findViewProduct(ADMJVPrd admjvprd)
   {
         int i;
         int j = 0;
        for(i = 0; i < productList.size(); i++)
        {
          if((((ADMJVPrd)productList.elementAt(i)).ViewProduct() == admjvprd.ViewProduct()))
          {
            j = 1;
            found = i;
             break;
          }
        }
        if(j != 0)
          return true;
        else
          return false;
  }	  	
  
  /**
   * Repaints the window when a popup is cancelled or closes.
   */
  public void popupMenuCanceled(PopupMenuEvent popupmenuevent)
  {
    repaint();
  }

  public void popupMenuWillBecomeInvisible(PopupMenuEvent popupmenuevent)
  {
        repaint();
  }

  public void popupMenuWillBecomeVisible(PopupMenuEvent popupmenuevent)
  {
   
  }

  /**
   * Loads resources, restores geometry, builds menus, popups, toolbar, table and layout, then
   * shows the window and does the first load synchronously before setting up automatic refresh and
   * focus tracking.
   */
  public BltWindow()
  {
  	listServers = new Vector();

    try
    {
      // All three bundles must load; a missing one shows the exception and exits the process.
      bltresource = ResourceBundle.getBundle("BltResource");
      msgadmresource = ResourceBundle.getBundle("BltMsg");
      helpresource = ResourceBundle.getBundle(helpBundle);
    }
    catch(MissingResourceException missingresourceexception1)
    {
      JOptionPane.showMessageDialog(this, missingresourceexception1, "", 0);
      System.exit(0);
    }
    catch(NullPointerException nullpointerexception2)
    {
      JOptionPane.showMessageDialog(this, msgadmresource.getString("10914"),
                      bltresource.getString("MAIN_WINDOW"), 0);
      return;
    }

    Locale locale = Locale.getDefault();
    System.out.println("Locale= "+locale);

              // Kept for later use as the product information window.
              splashWnd = new SplashWindow(getClass().getResource(
                                         BltIcon.SPLASH_IMAGE), this);

    
    addWindowListener(
      new WindowAdapter()
      {
        // Stops the timer, saves position and size through the native layer (a failure there is
        // only printed), then exits.
        public void windowClosing(WindowEvent windowevent2)
        {
          ResetTimer();
          System.out.println(" called from windowclosing");
          try{
            int a = getLocation().x;
            int b = getLocation().y;
            SavePosition(a,b, getSize().width, getSize().height);
          }
          catch (ADMJAcoreException e)
          {
           	e.printStackTrace();
          }

          System.exit(0);
        }
      });
    FramePoint framepoint = new FramePoint();
    
    try
    {
      // Uses the saved geometry when there is one; otherwise the window is 90 percent of the
      // screen, 1728 by 972 on a 1920 by 1080 screen. The same happens when the restore call
      // throws.
      if(RestoreFramePosition(framepoint))
      {
        size = new Dimension(framepoint.GetWidth(), framepoint.GetHeight());
        setSize(size);
        setLocation(framepoint.GetX(), framepoint.GetY());
      }
      else
      {
        size = Toolkit.getDefaultToolkit().getScreenSize();
        setSize(new Dimension((new Float(size.width*.9)).intValue(),(new Float(size.height*.9)).intValue()));
      }
    }
    catch(ADMJAcoreException e)
    {
   	 e.printStackTrace();
   	 size = Toolkit.getDefaultToolkit().getScreenSize();
   	 setSize(new Dimension((new Float(size.width*.9)).intValue(),(new Float(size.height*.9)).intValue()));
    }
    // Created before any timer so CreateNewTimer can pass it as the timer's listener.
    tlis = new TimerListener(this);
    setTitle(bltresource.getString("MAIN_WINDOW"));
  
    /*Windows look and feel*/
    try
    {
      // The Windows look and feel is used only when os.name contains "windows". Its defaults then
      // get flat field borders for scroll panes, table headers, popups and buttons. Any failure is
      // printed and the default look and feel stays.
      if (System.getProperty("os.name").toLowerCase().indexOf("windows")!=-1)
      {
        UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
        UIDefaults defs = UIManager.getLookAndFeelDefaults();
        Color shadow        = defs.getColor("controlShadow");
        Color darkShadow    = defs.getColor("controlDkShadow");
        Color hilite        = defs.getColor("controlHighlight");
        Color lightHilite   = defs.getColor("controlLtHighlight");

        // simple uses the shadow colours first, simpleInv the highlight colours first, and
        // simpleInvT also swaps the two highlight colours.
        BasicBorders.FieldBorder  simple    = new BasicBorders.FieldBorder(shadow, darkShadow, hilite, lightHilite);
        BasicBorders.FieldBorder  simpleInv = new BasicBorders.FieldBorder(hilite, lightHilite, shadow, darkShadow);
        BasicBorders.FieldBorder  simpleInvT= new BasicBorders.FieldBorder(lightHilite, hilite, shadow, darkShadow);

        BorderUIResource.CompoundBorderUIResource compoundPopupBorder = new BorderUIResource.CompoundBorderUIResource(simpleInv ,new EmptyBorder(1,1,1,1));
        BorderUIResource.CompoundBorderUIResource compoundButtonBorder = new BorderUIResource.CompoundBorderUIResource(defs.getBorder("ToggleButton.border") ,new EmptyBorder(1,1,1,1));

        defs.putDefaults( new Object[]{
                                                    "ScrollPane.border" , simple,
                                                    "Table.scrollPaneBorder" , simple,
                                                    "TableHeader.cellBorder" ,simpleInvT,
                                                    "PopupMenu.border" , compoundPopupBorder,
                                                    "Button.border" , compoundButtonBorder
                                                                                     });
      }
    }
    catch(Exception exception)
    {
      System.err.println("Error loading L&F: " + exception);
    }

    try
    {
      URL hsURL;
      // Both help sets are required; if either cannot be found or loaded, the process exits with
      // status 1.
      hsURL = HelpSet.findHelpSet(null, "B_jHelp.hs");
      mainHs = new HelpSet(null, hsURL);
    }
    catch(Exception ee)
    {
      System.out.println("HelpSet not found");
      System.exit(1);
    }

    mainHB = mainHs.createHelpBroker();

    try
    {
      URL hsURL;
      hsURL = HelpSet.findHelpSet(null, "B_jMsg.hs");
      mainHs2 = new HelpSet(null, hsURL);
    }
    catch(Exception ee)
    {
      System.out.println("HelpSet not found");
      System.exit(1);
    }

    mainHB2 = mainHs2.createHelpBroker();

    rootpane = getRootPane();
     
    try
    {
      // A failure to query the user is treated as not being the main user, which keeps the
      // administration actions off.
      NotRoot = !IsMainUser();
    }
    catch(ADMJAcoreException e)
    {
   	  e.printStackTrace();
   	  NotRoot = true;
    }
    rootpane.addMouseListener(this);
    // JavaHelp binds the help key on the root pane to the "B_main" topic.
    mainHB.enableHelpKey(rootpane, "B_main", null);

	pADMJSnap = new ADMJSnap();
     
    image = Toolkit.getDefaultToolkit().getImage(getClass().getResource(BltIcon.MAIN_WINDOW));
    setIconImage(image);
    // popup holds the product actions and popup2 the bundle actions; the mouse handlers pick one
    // using BundlePopup.
    popup = new JPopupMenu();
    popup2 = new JPopupMenu();
    popup.addPopupMenuListener(this);
    popup2.addPopupMenuListener(this);
    popup.addMouseListener(this);
    popup2.addMouseListener(this);
    // This item has no explicit action command, so its label is its command and matches the
    // DETAILS branch.
    popup.add(openasdetailspop = new JMenuItem(bltresource.getString("DETAILS_MENITE")));  // Details
    openasdetailspop.setMnemonic(bltresource.getString("DETAILS_MENITE_ACK").charAt(0));
    openasdetailspop.addActionListener(this);
    openasdetailspop.addMouseListener(this);
    popup.add(addlicpwdpop = new JMenuItem(bltresource.getString("ADDLIC_MENITE"))); // add lic

    addlicpwdpop.setActionCommand(bltresource.getString("ADDLIC_MENITE"));
    addlicpwdpop.setMnemonic(bltresource.getString("ADDLIC_MENITE_ACK").charAt(0));
    addlicpwdpop.addActionListener(this);
    addlicpwdpop.addMouseListener(this);
    popup.add(reportspop = new JMenuItem(bltresource.getString("EVENTS_MENITE"))); // log file
    reportspop.setActionCommand(bltresource.getString("EVENTS_MENITE"));  
    reportspop.setMnemonic(bltresource.getString("EVENTS_MENITE_ACK").charAt(0));  
    reportspop.addActionListener(this);
    reportspop.addMouseListener(this);
    popup.addSeparator();
    popup.add(distriblicpop = new JMenuItem(bltresource.getString("DISTRIBUTE_MENITE"))); // distr lic
   
    distriblicpop.addActionListener(this);
    distriblicpop.setMnemonic(bltresource.getString("DISTRIBUTE_MENITE_ACK").charAt(0)); 
    distriblicpop.addMouseListener(this);
    popup.add(updatelicpop = new JMenuItem(bltresource.getString("UPDATE_MENITE"))); // Update lic
    updatelicpop.addActionListener(this);
    updatelicpop.addMouseListener(this);
    updatelicpop.setMnemonic(bltresource.getString("UPDATE_MENITE_ACK").charAt(0));
    popup.addSeparator();
    popup.add(cleanstalelicpop = new JMenuItem(bltresource.getString("CLEANUP_MENITE"))); //cleanstale lic
    cleanstalelicpop.addActionListener(this);
    cleanstalelicpop.addMouseListener(this);
    cleanstalelicpop.setMnemonic(bltresource.getString("CLEANUP_MENITE_ACK").charAt(0));
    popup.add(removelicpop = new JMenuItem(bltresource.getString("REMOVE_MENITE"))); // remove lic
    removelicpop.addActionListener(this);
    removelicpop.addMouseListener(this);
    removelicpop.setMnemonic(bltresource.getString("REMOVE_MENITE_ACK").charAt(0));
    removelicpop.setActionCommand(bltresource.getString("REMOVE_MENITE"));
    popup2.add(reports2pop = new JMenuItem(bltresource.getString("EVENTS_MENITE")));  // log file
    reports2pop.setActionCommand(bltresource.getString("EVENTS_MENITE"));
    reports2pop.addActionListener(this);
    reports2pop.setMnemonic(bltresource.getString("EVENTS_MENITE_ACK").charAt(0));
    reports2pop.addMouseListener(this);
    popup2.addSeparator();
    popup2.add(expandpop = new JMenuItem(bltresource.getString("EXPAND_BUNDLE_MENITE")));
    expandpop.addActionListener(this);
    expandpop.addMouseListener(this);
    expandpop.setMnemonic(bltresource.getString("EXPAND_BUNDLE_MENITE_ACK").charAt(0));
    popup2.add(collapspop = new JMenuItem(bltresource.getString("COLLAPS_BUNDLE_MENITE")));
    collapspop.addActionListener(this);
    collapspop.setMnemonic(bltresource.getString("COLLAPS_BUNDLE_MENITE_ACK").charAt(0));
    collapspop.addMouseListener(this);
    popup2.add(removepop = new JMenuItem(bltresource.getString("REMOVE_BNDL_MENITE")));
    removepop.setMnemonic(bltresource.getString("REMOVE_BNDL_MENITE_ACK").charAt(0));
    removepop.addActionListener(this);
    removepop.addMouseListener(this);
    popup2.addSeparator();
    enableEvents(16L);
    // The menu bar is built as an ordinary component and later placed in p2, not installed with
    // setJMenuBar.
    jmb = new JMenuBar();
    jmb.addMouseListener(this);
    products = new JMenu(bltresource.getString("ADMINISTER_MENITE"));
    products.setMnemonic(bltresource.getString("ADMINISTER_MENITE_ACK").charAt(0));
    products.add(enroll = new JMenu(bltresource.getString("ADD_MENITE")));
    enroll.setMnemonic(bltresource.getString("ADD_MENITE_ACK").charAt(0));
    enroll.add(single = new JMenuItem(bltresource.getString("ADD_SINGLE_MENITE")));
    enroll.addMouseListener(this);
    single.setMnemonic(bltresource.getString("ADD_SINGLE_MENITE_ACK").charAt(0));
    single.addActionListener(this);
    single.addMouseListener(this);
    enroll.add(multi = new JMenuItem(bltresource.getString("ADD_MULTIPLE_MENITE")));
    multi.addMouseListener(this);
    multi.setMnemonic(bltresource.getString("ADD_MULTIPLE_MENITE_ACK").charAt(0));
    multi.addActionListener(this);
    multi.addMouseListener(this);
    products.addMouseListener(this);
    products.addSeparator();
    products.add(exit = new JMenuItem(bltresource.getString("EXIT_MENITE")));
    exit.setMnemonic(bltresource.getString("EXIT_MENITE_ACK").charAt(0));
    exit.addActionListener(this);
    exit.addMouseListener(this);
    jmb.add(products);
    selected = new JMenu(bltresource.getString("SELECTED_MENITE"));
    selected.addMouseListener(this);
    selected.setMnemonic(bltresource.getString("SELECTED_MENITE_ACK").charAt(0));
    // The menu listener lets menuSelected update this menu's items each time it opens.
    selected.addMenuListener(this);
    selected.add(openasdetails = new JMenuItem(bltresource.getString("DETAILS_MENITE")));
    openasdetails.setMnemonic(bltresource.getString("DETAILS_MENITE_ACK").charAt(0));
    openasdetails.addMouseListener(this);
    selected.add(addlicpwd = new JMenuItem(bltresource.getString("ADDLIC_MENITE")));
    addlicpwd.setMnemonic(bltresource.getString("ADDLIC_MENITE_ACK").charAt(0));
    addlicpwd.setActionCommand(bltresource.getString("ADDLIC_MENITE"));
    addlicpwd.addActionListener(this);
    addlicpwd.addMouseListener(this);
    selected.add(reports = new JMenuItem(bltresource.getString("EVENTS_MENITE")));
    reports.setMnemonic(bltresource.getString("EVENTS_MENITE_ACK").charAt(0));
    reports.addMouseListener(this);
    selected.addSeparator();
    selected.add(distriblic = new JMenuItem(bltresource.getString("DISTRIBUTE_MENITE")));
    distriblic.setMnemonic(bltresource.getString("DISTRIBUTE_MENITE_ACK").charAt(0));
    distriblic.addActionListener(this);
    distriblic.addMouseListener(this);
    selected.add(updatelic = new JMenuItem(bltresource.getString("UPDATE_MENITE")));
    updatelic.setMnemonic(bltresource.getString("UPDATE_MENITE_ACK").charAt(0));
    updatelic.addActionListener(this);
    updatelic.addMouseListener(this);
    selected.addSeparator();
    selected.add(cleanstalelic = new JMenuItem(bltresource.getString("CLEANUP_MENITE")));
    cleanstalelic.addActionListener(this);
    cleanstalelic.setMnemonic(bltresource.getString("CLEANUP_MENITE_ACK").charAt(0));
    cleanstalelic.addMouseListener(this);
    selected.add(removelic = new JMenuItem(bltresource.getString("REMOVE_MENITE")));
    removelic.setMnemonic(bltresource.getString("REMOVE_MENITE_ACK").charAt(0));
    removelic.addActionListener(this);
    removelic.setActionCommand(bltresource.getString("REMOVE_MENITE"));
    removelic.addMouseListener(this);
    selected.add(expandbundl = new JMenuItem(bltresource.getString("EXPAND_BUNDLE_MENITE")));
    expandbundl.setMnemonic(bltresource.getString("EXPAND_BUNDLE_MENITE_ACK").charAt(0));
    expandbundl.addActionListener(this);
    expandbundl.setActionCommand(bltresource.getString("EXPAND_BUNDLE_MENITE"));
    expandbundl.addMouseListener(this);
    selected.add(collapsbundl = new JMenuItem(bltresource.getString("COLLAPS_BUNDLE_MENITE")));
    collapsbundl.setMnemonic(bltresource.getString("COLLAPS_BUNDLE_MENITE_ACK").charAt(0));
    collapsbundl.addActionListener(this);
    collapsbundl.setActionCommand(bltresource.getString("COLLAPS_BUNDLE_MENITE"));
    collapsbundl.addMouseListener(this);
    selected.add(removebundl = new JMenuItem(bltresource.getString("REMOVE_BNDL_MENITE")));
    removebundl.setMnemonic(bltresource.getString("REMOVE_BNDL_MENITE_ACK").charAt(0));
    removebundl.addActionListener(this);
    removebundl.setActionCommand(bltresource.getString("REMOVE_BNDL_MENITE"));
    removebundl.addMouseListener(this);
    // Bundle actions start disabled; valueChanged turns them on when a bundle row is selected in
    // the bundle view.
    expandbundl.setEnabled(false);
    collapsbundl.setEnabled(false);
    collapspop.setEnabled(false);
    expandpop.setEnabled(false);
    removepop.setEnabled(false);
    removebundl.setEnabled(false);
    jmb.add(selected);
    openasdetails.setActionCommand(bltresource.getString("DETAILS_MENITE"));
    openasdetails.addActionListener(this);
    reports.setActionCommand(bltresource.getString("EVENTS_MENITE"));
    reports.addActionListener(this);
    edit = new JMenu(bltresource.getString("EDIT_MENITE"));
    edit.addMouseListener(this);
    edit.setMnemonic(bltresource.getString("EDIT_MENITE_ACK").charAt(0));
    edit.setActionCommand(bltresource.getString("EDIT_MENITE"));
    edit.addActionListener(this);
    edit.add(selectall = new JMenuItem(bltresource.getString("SELALL_MENITE")));
    selectall.setMnemonic(bltresource.getString("SELALL_MENITE_ACK").charAt(0));
    selectall.setActionCommand(bltresource.getString("SELALL_MENITE"));
    selectall.addActionListener(this);
    selectall.addMouseListener(this);
    edit.add(deselectall = new JMenuItem(bltresource.getString("DESELALL_MENITE")));
    deselectall.setMnemonic(bltresource.getString("DESELALL_MENITE_ACK").charAt(0));
    deselectall.setActionCommand(bltresource.getString("DESELALL_MENITE"));
    deselectall.addActionListener(this);
    deselectall.addMouseListener(this);
    jmb.add(edit);
    servers = new JMenu(bltresource.getString("SERVERS_MENITE"));
    servers.addMouseListener(this);
    servers.setMnemonic(bltresource.getString("SERVERS_MENITE_ACK").charAt(0));
    servers.add(activelicsrv = new JMenuItem(bltresource.getString("ACTIVE_SERVER_MENITE")));
    activelicsrv.setMnemonic(bltresource.getString("ACTIVE_SERVER_MENITE_ACK").charAt(0));
    activelicsrv.setActionCommand(bltresource.getString("ACTIVE_SERVER_MENITE"));
    activelicsrv.addActionListener(this);
    activelicsrv.addMouseListener(this);
    servers.add(clusters = new JMenuItem(bltresource.getString("CLUSTER_MENITE")));
    clusters.setMnemonic(bltresource.getString("SELECT_SERVER_MENITE_ACK").charAt(0));
    clusters.addActionListener(this);
    clusters.addMouseListener(this);
    jmb.add(servers);
    view = new JMenu(bltresource.getString("VIEW_MENITE"));
    view.addMouseListener(this);
    view.setMnemonic(bltresource.getString("VIEW_MENITE_ACK").charAt(0));
    view.add(sort = new JMenu(bltresource.getString("SORT_MENITE")));
    sort.setMnemonic(bltresource.getString("SORT_MENITE_ACK").charAt(0));
    // The product sort starts selected, matching VendorSort being false.
    sort.add(byproduct = new JRadioButtonMenuItem(bltresource.getString("PRODUCT_MENITE"), true));
    sort.addMouseListener(this);
    byproduct.addActionListener(this);
    byproduct.setMnemonic(bltresource.getString("PRODUCT_MENITE_ACK").charAt(0));
    groupSort = new ButtonGroup();
    groupSort.add(byproduct);
    byproduct.addMouseListener(this);
    sort.add(byvendor = new JRadioButtonMenuItem(bltresource.getString("VENDOR_MENITE")));
    byvendor.addActionListener(this);
    byvendor.setMnemonic(bltresource.getString("VENDOR_MENITE_ACK").charAt(0));
    groupSort.add(byvendor);
    byvendor.addMouseListener(this);
    view.addSeparator();
    view.add(include = new JMenuItem(bltresource.getString("INCLUDE_MENITE")));
    include.setMnemonic(bltresource.getString("INCLUDE_MENITE_ACK").charAt(0));
    include.setActionCommand(bltresource.getString("INCLUDE_MENITE"));
    include.addActionListener(this);
    include.addMouseListener(this);
    view.addSeparator();
    group1 = new ButtonGroup();
    // The product view starts selected, matching ViewBundle being false.
    view.add(Prods = new JRadioButtonMenuItem(bltresource.getString("PRODUCTS_MENITE"), true));
    Prods.setMnemonic(bltresource.getString("PRODUCTS_MENITE_ACK").charAt(0));
    Prods.addActionListener(this);
    Prods.addMouseListener(this);
    group1.add(Prods);
    view.add(Bundles = new JRadioButtonMenuItem(bltresource.getString("BUNDLES_MENITE")));
    Bundles.setMnemonic(bltresource.getString("BUNDLES_MENITE_ACK").charAt(0));
    Bundles.addActionListener(this);
    Bundles.addMouseListener(this);
    group1.add(Bundles);
    view.addSeparator();
    view.add(refreshnow = new JMenuItem(bltresource.getString("REFNOW_MENITE")));
    refreshnow.setMnemonic(bltresource.getString("REFNOW_MENITE_ACK").charAt(0));
    refreshnow.setActionCommand(bltresource.getString("REFNOW_MENITE"));
    refreshnow.addActionListener(this);
    refreshnow.addMouseListener(this);
    jmb.add(view);
    options = new JMenu(bltresource.getString("OPTIONS_MENITE"));
    options.addMouseListener(this);
    options.setMnemonic(bltresource.getString("OPTIONS_MENITE_ACK").charAt(0));
    options.add(settings = new JMenuItem(bltresource.getString("AUTOMATIC_MENITE")));
    settings.setMnemonic(bltresource.getString("AUTOMATIC_MENITE_ACK").charAt(0));
    settings.setActionCommand(bltresource.getString("AUTOMATIC_MENITE"));
    settings.addActionListener(this);
    settings.addMouseListener(this);
    options.add(toolbar = new JMenu(bltresource.getString("TBAR_MENITE")));
    toolbar.setMnemonic(bltresource.getString("TBAR_MENITE_ACK").charAt(0));
    // The normal toolbar starts selected, matching the docked, non-floatable toolbar built below.
    toolbar.add(normal = new JRadioButtonMenuItem(bltresource.getString("TBAR1_MENITE"), true));
    toolbar.addMouseListener(this);
    group = new ButtonGroup();
    normal.setMnemonic(bltresource.getString("TBAR1_MENITE_ACK").charAt(0));
    normal.addActionListener(this);
    normal.addMouseListener(this);
    group.add(normal);
    toolbar.add(floating = new JRadioButtonMenuItem(bltresource.getString("TBAR2_MENITE")));
    floating.setMnemonic(bltresource.getString("TBAR2_MENITE_ACK").charAt(0));
    floating.addActionListener(this);
    floating.addMouseListener(this);
    group.add(floating);
    toolbar.add(hidden = new JRadioButtonMenuItem(bltresource.getString("TBAR3_MENITE")));
    hidden.setMnemonic(bltresource.getString("TBAR3_MENITE_ACK").charAt(0));
    hidden.addActionListener(this);
    hidden.addMouseListener(this);
    group.add(hidden);
    options.add(fonts = new JMenuItem(bltresource.getString("ACCESS1_MENITE")));
    fonts.addMouseListener(this);
    fonts.setMnemonic(bltresource.getString("ACCESS1_MENITE_ACK").charAt(0));
    fonts.addActionListener(this);
    options.add(colors = new JMenuItem(bltresource.getString("ACCESS2_MENITE")));
    colors.setMnemonic(bltresource.getString("ACCESS2_MENITE_ACK").charAt(0));
    colors.addActionListener(this);
    colors.addMouseListener(this);
    jmb.add(options);
    help = new JMenu(bltresource.getString("HELP_MENITE"));
    help.addMouseListener(this);
    help.setMnemonic(bltresource.getString("SERVER_MENU_ACK").charAt(0));
    help.add(generalhelp = new JMenuItem(bltresource.getString("SC_HELPEXTENDED")));
    generalhelp.setMnemonic(bltresource.getString("SC_HELPEXTENDED_ACK").charAt(0));
    generalhelp.addMouseListener(this);
    // These help items are driven by the help broker, not by actionPerformed.
    mainHB.enableHelpOnButton(generalhelp, "B_main", null);
    help.add(keyshelp = new JMenuItem(bltresource.getString("SC_HELPKEYS")));
    keyshelp.setMnemonic(bltresource.getString("SC_HELPKEYS_ACK").charAt(0));
    keyshelp.addMouseListener(this);
    mainHB.enableHelpOnButton(keyshelp, "B_Keys", null);
    help.addSeparator();
    help.add(prodinfo = new JMenuItem(bltresource.getString("PRODINFO_MENITE")));
    prodinfo.setMnemonic(bltresource.getString("PRODINFO_MENITE_ACK").charAt(0));
    prodinfo.addMouseListener(this);
    prodinfo.addActionListener(this);
    jmb.add(help);
    localnode = new JLabel();
    localnode.addMouseListener(this);
    localnode.setPreferredSize(new Dimension(400,20));
    localnode.setMinimumSize(new Dimension(250,20));
    prods = new JLabel();
    bundls = new JLabel();
    prods.addMouseListener(this);
    bundls.addMouseListener(this);
    bundls.setText(bltresource.getString("MAIN_TOTAL_BUNDLES_STATXT")+Integer.toString(bundlesCount));
    prods.setPreferredSize(new Dimension(200,20));
    bundls.setPreferredSize(new Dimension(200,20));
    prods.setMinimumSize(new Dimension(150,20));
    bundls.setMinimumSize(new Dimension(150,20));
    // Node label on the left, count label on the right; the right side switches between the
    // product and bundle counts with the view.
    splitpane1 = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
    splitpane1.setLeftComponent(localnode);
    splitpane1.setRightComponent(prods);
    splitpane1.setAlignmentX(0.0F);
    splitpane1.setAlignmentY(0.0F);
    bltToolBar = new JToolBar();
    bltToolBar.setFloatable(false);
    // Each button's action command is a menu or toolbar resource text so actionPerformed can match
    // it; helpTBB gets no listener here and is wired to the help broker instead.
    addTBB = (JButton) bltToolBar.add(new JButton(new ImageIcon(getClass().getResource(BltIcon.ADD_BITMAP))));
    addTBB.setToolTipText(bltresource.getString("ADD_TBB"));
    addTBB.setActionCommand(bltresource.getString("ADD_TBB"));
    addTBB.addActionListener(this);
    addTBB.setMargin(new Insets(0, 0, 0, 0));
    image = Toolkit.getDefaultToolkit().getImage(getClass().getResource(BltIcon.DETAILS_BITMAP));
    detailsTBB = (JButton) bltToolBar.add(new JButton(new ImageIcon(getClass().getResource(BltIcon.DETAILS_BITMAP))));
    detailsTBB.setToolTipText(bltresource.getString("DETAILS_TBB"));
    detailsTBB.setActionCommand(bltresource.getString("DETAILS_TBB"));
    detailsTBB.addActionListener(this);
    detailsTBB.setMargin(new Insets(0, 0, 0, 0));
    reportTBB = (JButton) bltToolBar.add(new JButton(new ImageIcon(getClass().getResource(BltIcon.REPORT_BITMAP))));
    reportTBB.addActionListener(this);
    reportTBB.setActionCommand(bltresource.getString("EVENTS_MENITE"));
    reportTBB.setToolTipText(bltresource.getString("REPORT_TBB"));
    reportTBB.setMargin(new Insets(0, 0, 0, 0));
    distributeTBB = (JButton) bltToolBar.add(new JButton(new ImageIcon(getClass().getResource(BltIcon.DISTR_BITMAP))));
    distributeTBB.setActionCommand(bltresource.getString("DISTRIBUTE_MENITE"));
    distributeTBB.setMargin(new Insets(0, 0, 0, 0));
    distributeTBB.addActionListener(this);
    distributeTBB.setToolTipText(bltresource.getString("DISTR_TBB"));
    removeTBB = (JButton) bltToolBar.add(new JButton(new ImageIcon(getClass().getResource(BltIcon.REMOVE_BITMAP))));
    removeTBB.setToolTipText(bltresource.getString("REMOVE_TBB"));
    removeTBB.setActionCommand(bltresource.getString("REMOVE_TBB"));
    removeTBB.setMargin(new Insets(0, 0, 0, 0));
    removeTBB.addActionListener(this);
    refreshTBB = (JButton) bltToolBar.add(new JButton(new ImageIcon(getClass().getResource(BltIcon.REFRESH_BITMAP))));
    refreshTBB.setToolTipText(bltresource.getString("REFRESH_TBB"));
    refreshTBB.setActionCommand(bltresource.getString("REFNOW_MENITE"));
    refreshTBB.addActionListener(this);
    refreshTBB.setMargin(new Insets(0, 0, 0, 0));
    helpTBB = (JButton) bltToolBar.add(new JButton(new ImageIcon(getClass().getResource(BltIcon.HELP_BITMAP))));
    helpTBB.setToolTipText(bltresource.getString("HELP_TBB"));
    helpTBB.setMargin(new Insets(0, 0, 0, 0));
    mainHB.enableHelpOnButton(helpTBB, "B_main", null);
    exitTBB = (JButton) bltToolBar.add(new JButton(new ImageIcon(getClass().getResource(BltIcon.EXIT_BITMAP))));
    exitTBB.setToolTipText(bltresource.getString("EXIT_TBB"));
    exitTBB.setActionCommand(bltresource.getString("EXIT_MENITE"));
    exitTBB.setMargin(new Insets(0, 0, 0, 0));
    exitTBB.addActionListener(this);
    // Key handling is registered on both the frame and the table so Enter, F3, F5 and the P and T
    // shortcuts work wherever focus is.
    addKeyListener(this);
    tablemodel1 = new TableModel1(this);
    tablemodel2 = new TableModel2(this);
    table1 = new MyTable(tablemodel1);
    tablemodel1.addMouseListenerToHeaderInTable(table1);
    tablemodel1.addTableModelListener(table1);
    
    // Several rows can be selected, but most actions are enabled only when exactly one is.
    table1.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    selectionModel = table1.getSelectionModel();
    selectionModel.addListSelectionListener(this);
    table1.sizeColumnsToFit(4);
    table1.addMouseListener(this);
    table1.addKeyListener(this);
    table1.addMouseMotionListener(this);
    table1.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
    table1.setRowHeight(40);
    // The same count-from-the-end column lookup as in the product-view switch.
    columnProduct = table1.getColumn(tablemodel1.getColumnName(tablemodel1.getColumnCount() - 6));
    columnProduct.addPropertyChangeListener(this); 
    columnVersion = table1.getColumn(tablemodel1.getColumnName(tablemodel1.getColumnCount() - 5));
    columnVendor = table1.getColumn(tablemodel1.getColumnName(tablemodel1.getColumnCount() - 4));
    columnEnrLic = table1.getColumn(tablemodel1.getColumnName(tablemodel1.getColumnCount() - 3));
    columnAvailLic = table1.getColumn(tablemodel1.getColumnName(tablemodel1.getColumnCount() - 2));
    columnHWML = table1.getColumn(tablemodel1.getColumnName(tablemodel1.getColumnCount() - 1));
    columnVersion.setMinWidth(10);
    columnProduct.setMinWidth(50);
    columnVendor.setMinWidth(40);
    columnEnrLic.setMinWidth(10);
    columnAvailLic.setMinWidth(10);
    columnHWML.setMinWidth(20);
    table1.getTableHeader().addMouseListener(this);
    table1.removeEditor();
    table1.setModel(tablemodel1);
    // Same product column renderer as in the product-view switch: the icon and text come from the
    // Vector{ImageIcon, String} cell, with even rows white and odd rows in the selection
    // background.
    DefaultTableCellRenderer defaulttablecellrenderer = new DefaultTableCellRenderer()
      {
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
        {

          setIcon(value instanceof Vector ? (ImageIcon)((Vector)value).elementAt(0) : null);
          setText(value instanceof Vector ? (String)((Vector)value).elementAt(1) : null);
             if((row%2)==0)
               this.setBackground(Color.white);                          
             else
                this.setBackground(table1.getSelectionBackground());                
          return this;
         }
      };
        // Casts each value to String, so any column using it must hold Strings or null; the
        // background is always white, even on selected rows.
        labelCellRenderer = new DefaultTableCellRenderer()
      {
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
         {
             setText((String)value);
             setBackground(Color.white);
            return this;
         }
      };	
    
     tableHeaderRenderer = new DefaultTableCellRenderer()
     {
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
        {
          setText((String)value);
          String columnLabel;
          // Only column 0 is relabelled, according to the first letter of the model's column name:
          // "P" gives the product label. In vendor sort anything else gives the vendor label; in
          // product sort "V" gives the vendor label and anything else the bundle name label.
          if(column == 0){
        	 if(VendorSort){
	           columnLabel = table.getModel().getColumnName(0);
        	   if(columnLabel.startsWith("P"))
        	   	 columnLabel = BltWindow.bltresource.getString("COLUMN_PRODUCT_LABEL");
        	   else
        		columnLabel = BltWindow.bltresource.getString("COLUMN_VENDOR_LABEL");
        	   setText(columnLabel);
        	}
        	 else
        	 {
        		 columnLabel = table.getModel().getColumnName(0);
        	   	 if(columnLabel.startsWith("P"))
        	   	 {
        	   	 	columnLabel = BltWindow.bltresource.getString("COLUMN_PRODUCT_LABEL");
        	   	 }
        	   	 else
        		 {
        		 	if(columnLabel.startsWith("V"))
        		 	{	
        		 		columnLabel = BltWindow.bltresource.getString("COLUMN_VENDOR_LABEL");
        		 	}
        		 	else
        		 	{
        		 		columnLabel = BltWindow.bltresource.getString("BUNDLE_NAME_LABEL");
        		 	}
        		 }	
        	   	 setText(columnLabel);
        	 }	 	
          }
          setBackground(Color.white);
          return this;
        }
     };     
     	// Every column gets the String renderer and the header renderer; the product column then
     	// gets the icon renderer.
     	Enumeration enumeration = table1.getColumnModel().getColumns();
      	while (enumeration.hasMoreElements())
        {
        	TableColumn tablecolumn3 = (TableColumn)enumeration.nextElement();
        	tablecolumn3.setCellRenderer(labelCellRenderer);
        	tablecolumn3.setHeaderRenderer(tableHeaderRenderer);
        }
      columnProduct.setCellRenderer(defaulttablecellrenderer);
      scrollpane1 = new JScrollPane(table1);
      scrollpane1.getViewport().setBackground(Color.white);
      scrollpane1.getViewport().addMouseListener(this);
      scrollpane1.getVerticalScrollBar().addMouseListener(this);
      scrollpane1.getVerticalScrollBar().addAdjustmentListener(new MyListener(this));
      scrollpane1.setBackground(Color.white);
      scrollpane1.addMouseListener(this);
      // The preferred size is 90 percent of size, which holds the restored frame size or the
      // screen size: 90 percent of a restored 1000 by 800 frame is 900 by 720.
      scrollpane1.setPreferredSize(new Dimension(new Dimension((new Float(size.width*.9)).intValue(),(new Float(size.height*.9)).intValue())));
      scrollpane1.setMinimumSize(new Dimension(new Dimension( size.width*0, (new Float(size.height*0)).intValue())));
      scrollpane1.setMaximumSize(new Dimension(new Dimension( size.width,(new Float(size.height )).intValue())));
      scrollpane1.setAlignmentX(0.5F);
      scrollpane1.setAlignmentY(0.5F);
      // p2 on top holds the menu bar and toolbar; p1 in the centre holds the status split pane,
      // the table and, during loads, the text field with the loading message.
      getContentPane().setLayout(new BorderLayout());
      getContentPane().addMouseListener(this);
      p2 = new JPanel();
      p2.setLayout(new BorderLayout());
      p2.add(jmb, "North");
      p2.add(bltToolBar, "South");
      getContentPane().add(p2, "North");
      p1 = new JPanel();
      p1.setLayout(new BorderLayout());
      p1.setBackground(Color.white);
      p1.addMouseListener(this);
      p1.setAlignmentX(0.0F);
      p1.setAlignmentY(0.0F);
      p1.add(splitpane1, "North"); // node and product count labels
      Text = new JTextField();
      Text.addMouseListener(this);
      p1.add(Text, "South");
      p1.add(scrollpane1, "Center");
      // The controls are disabled and the loading message shown before the window appears, because
      // FirstRefresh runs right here and blocks until the first load ends.
      disableWindow();
      validate();
      getContentPane().add(p1, "Center");
      setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
      p1.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR)); 
      Text.setText(bltresource.getString("LOAD_MSG"));
      setVisible(true);
      FirstRefresh();
      // These are created only after the first load, then the timer is started when automatic
      // refresh is on.
      thresholdData = new ThresholdData(this);
      refreshData = new RefreshData(this);
      if(refreshData.automatic)
        CreateNewTimer(refreshData.frequency);
      // Added last so that all components built above are in the listener's set.
      addFocusListenerRecursive(this, new ContainerFocusListener());
  }

  /**
   * Depth-first walk that adds the listener to the component and to each descendant and records
   * every one of them as part of this window.
   */
  private void addFocusListenerRecursive(Component c,
									  ContainerFocusListener cfl)
  {
	c.addFocusListener(cfl);
	cfl.addComponent(c);
	if(c instanceof Container)
	{
	  Container cont = (Container)c;
	  for(int i=0; i<cont.getComponentCount(); i++)
	  {
	    addFocusListenerRecursive(cont.getComponent(i), cfl);
	  }
	}
  }  
  
 /**
  * Opens a multi-select file chooser filtered on ".lic" in the last used directory. When the user
  * approves, the chosen files are copied into FilesVector and imported one after another by
  * MultipleEnrollment; a cancel leaves everything as it was.
  */
 public void DoMultipleEnrollment()
 {
 	 chooser = new JFileChooser(CurrentDirectory);
 	 chooser.setName(bltresource.getString("ADD_IMPORT_TITLE"));
 	 String as[] = new String[1];
 	 as[0] = ".lic";
 	 MyFileFilter myfilefilter = new MyFileFilter(as);
 	 chooser.setFileFilter(myfilefilter);
 	 chooser.setMultiSelectionEnabled(true);
 	 int i = 0;
 	 if((i = chooser.showOpenDialog(null)) == JFileChooser.APPROVE_OPTION)
     {
     	System.out.println("Approved");
     	File file2[] = chooser.getSelectedFiles();
        FilesVector = new Vector();
        System.out.println("Number of selected files: "+file2.length);
        for(int k=0;k<file2.length;k++)
        {	
          FilesVector.addElement(file2[k]);
        }
        MultipleEnrollment();
     }
  }

 /**
  * Reloads the current view only if something was enrolled, then drops the file list.
  */
 public void EndEnrollment()
 {
 	if(AnyEnrollment)
 	{
   	   displaynewProducts();
  	}
  	FilesVector = null;
 }

  /**
   * Builds a font from name, style and size and saves it as a serialized object to FontPath for
   * main to apply at the next start. A size that is not a number throws NumberFormatException
   * before anything is written.
   */
  public void changeFont(String fnt_Name,int fnt_Style,String fnt_size){ 
 	 Font fn = null;
 	 int fIntValue = new Integer(fnt_size).intValue();
 	 GraphicsEnvironment gEnv = GraphicsEnvironment.getLocalGraphicsEnvironment();
     gEnv.getAllFonts();  
     // The name "Default" leaves fn null, so null is written; main then reads null and changes no
     // font.
     if(!fnt_Name.equalsIgnoreCase("Default"))
     	fn = new Font(fnt_Name,fnt_Style,fIntValue);  	
     	try{
			FileOutputStream fileoutputstream = new FileOutputStream(FontPath); 
			ObjectOutputStream objectoutputstream = new ObjectOutputStream(fileoutputstream);
			objectoutputstream.writeObject(fn);
			objectoutputstream.close();
			fileoutputstream.close();
 	 	}
     	catch (Exception exc) {
 		System.out.println("Error - writing some font failed! ");
	 	}
  }
  
  /**
   * The font main loaded at start-up, or null if none was saved.
   */
  public void SetChosenFont(Font f ){
  	thisFont = f;
  }

  public Font GetChosenFont()
  {
   return thisFont;
  }

  /**
   * Returns null when no font is set; GetFontSize and GetFontStyle below need a non-null font.
   */
  public String GetFontName()
  {
  	if(thisFont != null)
	return thisFont.getFamily();
  	return null;
  }

  public int GetFontSize()
  {
     return thisFont.getSize();
  }

  public int GetFontStyle()
  {
      return thisFont.getStyle();
  }
  
  /**
   * Opens one AddWindow with code 81622 for each chosen file, stopping early once Abort becomes
   * true. Needs FilesVector to be set. AnyEnrollment is cleared first so EndEnrollment can tell
   * whether anything was added.
   */
  public void MultipleEnrollment() 
  {
    Enumeration enumeration = FilesVector.elements();
	Abort = false;
	AnyEnrollment = false;
    while(enumeration.hasMoreElements() && Abort == false)
    {
    	File file1 = (File)enumeration.nextElement();
        System.out.println("File Name: "+file1.toString());
    	if(file1.toString() != null)
    	{
     		// Stores the file for GetFile and keeps the chooser's directory for the next time.
     		SetFile(file1);
	    	CurrentDirectory = chooser.getCurrentDirectory().toString();
            pADMJVPrd = null;
            addwindow = new AddWindow(this, 81622, pADMJVPrd);
            // All eight entry fields are marked executedImport and importDown is cleared before
            // the window is shown.
            addwindow.vendorNameEntry.executedImport = true;
        	addwindow.vendorIDEntry.executedImport = true;
        	addwindow.vendorPasswordEntry.executedImport = true;
       		addwindow.productNameEntry.executedImport = true;
        	addwindow.productVersionEntry.executedImport = true;
        	addwindow.licensePasswordEntry.executedImport = true;
        	addwindow.licenseSerialNumberEntry.executedImport = true;
        	addwindow.licenseAnnotationEntry.executedImport = true;
        	addwindow.importDown = false;
	        validate();
    	    // As in single enrollment, isfill leads to actionCancel instead of showing the window.
    	    if(!addwindow.isfill)
    	       addwindow.setVisible(true);
    	    else
    	       addwindow.actionCancel();
    	}
   }
  FilesVector.removeAllElements();
 }

/**
 * No action is taken on a negative answer.
 */
public void ParseNegativeAnswer(int Answer)
{
  
}

/**
 * Only answer 10918 is handled: the selected bundle-model row, which must be a bundle, is deleted
 * through the native layer. On success bundle actions are turned off, the data is reloaded and
 * confirmation 10915 is shown; on failure the error is shown and there is no confirmation.
 */
public void ParseMessage(int Answer)
{
     if(Answer == 10918) {
     	   ADMJBndl bndl = null;
     	   int i = table1.getSelectedRow();
           bndl = (ADMJBndl)tablemodel2.ElementAt(i);
	   try
           {
              bndl.Delete(bndl.getADMCBundle(), null);
              expandbundl.setEnabled(false);
              collapsbundl.setEnabled(false);
              collapspop.setEnabled(false);
              expandpop.setEnabled(false);
              removepop.setEnabled(false);
              removebundl.setEnabled(false);
              refresh();
           }
           catch(ADMJAcoreException ce)
           {
                 HelpDialog4 helpdialog4 = new HelpDialog4(this,ce.getMessage(),true);
                 helpdialog4.setVisible(true);
                 return;
           }
         	 HelpDialog4 helpdialog4 = new HelpDialog4(this,"ADM-10915: "+msgadmresource.getString("10915"),false);
             helpdialog4.setVisible(true);
     }	  
}  
    /**
     * Needs selectedProduct to be set. On success the data is reloaded and confirmation 10719 is
     * shown; a native failure shows its message instead.
     */
    void cleanUpStaleLicenses()
    {
        try
        {
        	ADMJVPrd admjvprd = selectedProduct;
        	selectedProduct.CleanupStaleLicenses(admjvprd.ViewProduct());
        	refresh();
    	  	HelpDialog4 helpdialog4 = new HelpDialog4(this,"ADM-10719: "+msgadmresource.getString("10719"),false);
        	helpdialog4.setVisible(true);
        }
        catch(ADMJAcoreException admjAcoreException)
        {
         	HelpDialog4 helpdialog4 = new HelpDialog4(this,admjAcoreException.getMessage(),true);
           	helpdialog4.setVisible(true);
           	return;
        }
    }

    public void menuCanceled(MenuEvent menuevent)
    {
    }

    public void menuDeselected(MenuEvent menuevent)
    {
    }

    /**
     * Recomputes item states each time the "selected" menu opens, so they match the current
     * selection.
     */
    public void menuSelected(MenuEvent menuevent)
    {
      if(menuevent.getSource() == selected)
      {
        disableMenu();
      }
    }

    /**
     * Sets the context menu states just before a popup shows, and does nothing unless the product
     * model has rows. With other than one row selected, the single-row actions are off. With one
     * row, a bundle row in the bundle view keeps details off and returns; otherwise
     * selectedProduct is updated and its registered, updatable, distributable and clean-up flags
     * decide the rest.
     */
    public void disableContextMenu()
    {
      if( tablemodel1.getRowCount() > 0)
      {
      	if( table1.getSelectedRowCount() != 1)
      	{
      	    distriblicpop.setEnabled(false);
            openasdetailspop.setEnabled(false);
            addlicpwdpop.setEnabled(false);
            updatelicpop.setEnabled(false);
            cleanstalelicpop.setEnabled(false);
            removelicpop.setEnabled(false);
            removelic.setEnabled(false);
            distributeTBB.setEnabled(false);
            detailsTBB.setEnabled(false);
            removeTBB.setEnabled(false);
        }
        else
        {
            System.out.println("one row selected in disablecontextmenu ");
            reportspop.setEnabled(true);
            addlicpwdpop.setEnabled(true);
            detailsTBB.setEnabled(true);
            reportTBB.setEnabled(true);
            if(ViewBundle)
            {
            	Object obj;
            	obj = tablemodel2.ElementAt(table1.getSelectedRow());
            	if(obj instanceof ADMJBndl)
            	{
            		detailsTBB.setEnabled(false);
                    if(NotRoot){
              		   DisableAdministration();
               		}	
                   return;
                }
                selectedProduct = (ADMJVPrd)obj;
            }
            else
            {	
                selectedProduct = (ADMJVPrd) productList.elementAt(table1.getSelectedRow());
            }
            // A registered product cannot get another license here; update follows getIsUpdatable
            // and distribute follows getIsDistributable. An unregistered product can never be
            // updated.
            if (selectedProduct.getIsRegistered() == true) 
            {
                addlicpwdpop.setEnabled(false);
     	         if(selectedProduct.getIsUpdatable())
     	          updatelicpop.setEnabled(true);
     	         else
     	          updatelicpop.setEnabled(false);
     	         if(selectedProduct.getIsDistributable()){
     	          distriblicpop.setEnabled(true);
     	          distributeTBB.setEnabled(true);
     	         }
     	         else
     	         {
     	          distriblicpop.setEnabled(false);
     	          distributeTBB.setEnabled(false);
     	         }
            }
            else
            {
              if(selectedProduct.getIsDistributable())
              {
               distriblicpop.setEnabled(true);
               distributeTBB.setEnabled(true);
              }
              else
              
              {
               distriblicpop.setEnabled(false);
               distributeTBB.setEnabled(false);
              }
              updatelicpop.setEnabled(false);
            }
            
        if(selectedProduct.getIsCleanUpable())
     	 cleanstalelicpop.setEnabled(true);
        else
     	 cleanstalelicpop.setEnabled(false);
      }
      }
      // Runs last so its restrictions override anything enabled above.
      if(NotRoot){
         DisableAdministration();
      }
    }

    public void SetFile(File f1){
        CurrentFile = f1;
    }

    public File GetFile(){
        return CurrentFile;
    }

    /**
     * Three states: during a refresh nearly everything is off; after a failed refresh only exit,
     * the view menu and refresh stay usable; otherwise controls follow productsCount and the
     * selection.
     */
    public void disableMenu()
    {
      if( !isEndedRefresh)
      {
        products.setEnabled(false);
        selected.setEnabled(false);
        edit.setEnabled(false);
        view.setEnabled(false);
        options.setEnabled(false);
        openasdetails.setEnabled(false);
        removelic.setEnabled(false);
        addlicpwd.setEnabled(false);
        reports.setEnabled(false);
        distriblic.setEnabled(false);
        updatelic.setEnabled(false);
        cleanstalelic.setEnabled(false);
        addTBB.setEnabled(false);
        detailsTBB.setEnabled(false);
        reportTBB.setEnabled(false);
        distributeTBB.setEnabled(false);
        removeTBB.setEnabled(false);
        refreshTBB.setEnabled(false);
        exitTBB.setEnabled(false);
        servers.setEnabled(false);
        return;
      }
      else
      {
        if( bIsErr)
        {
          products.setEnabled(true);
          enroll.setEnabled(false);
          addTBB.setEnabled(false);
          exit.setEnabled(true);
          exitTBB.setEnabled(true);
          servers.setEnabled(false);
          selected.setEnabled(false);
          openasdetails.setEnabled(false);
          detailsTBB.setEnabled(false);
          addlicpwd.setEnabled(false);
          reports.setEnabled(false);
          reportTBB.setEnabled(false);
          distriblic.setEnabled(false);
          distributeTBB.setEnabled(false);
          updatelic.setEnabled(false);
          cleanstalelic.setEnabled(false);
          removelic.setEnabled(false);
          removeTBB.setEnabled(false);
          edit.setEnabled(false);
          selectall.setEnabled(false);
          deselectall.setEnabled(false);
          view.setEnabled(true);
          Prods.setEnabled(false);
          Bundles.setEnabled(false);
          refreshTBB.setEnabled(true);
          sort.setEnabled(false);
          include.setEnabled(false);
          clusters.setEnabled(false);
          activelicsrv.setEnabled(false);
          refreshnow.setEnabled(true);
          refreshTBB.setEnabled(true);
          options.setEnabled(false);
          servers.setEnabled(false);
          settings.setEnabled(false);
          return;
        }
        else
        {      
          products.setEnabled(true);
          activelicsrv.setEnabled(true);
          toolbar.setEnabled(true);
          edit.setEnabled(true);
          enroll.setEnabled(true);
          clusters.setEnabled(true);
          selected.setEnabled(true);
          cleanstalelic.setEnabled(true);
          addTBB.setEnabled(true);
          exit.setEnabled(true);
          exitTBB.setEnabled(true);
          view.setEnabled(true);
          refreshnow.setEnabled(true);
          refreshTBB.setEnabled(true);
          addlicpwd.setEnabled(true);
          options.setEnabled(true);
          servers.setEnabled(true);
          settings.setEnabled(true);
          Prods.setEnabled(true);
          Bundles.setEnabled(true);
          // With no products, edit, select and sort are off.
          if(productsCount > 0)
          {	
           edit.setEnabled(true);
           sort.setEnabled(true);
           include.setEnabled(true);
          }
          else
          {
           edit.setEnabled(false);
           deselectall.setEnabled(false);
           selectall.setEnabled(false);
           sort.setEnabled(false);
          }
          // With zero or several rows selected, every single-row action is off. With none,
          // select-all is on and deselect-all off; with all products selected, the reverse. For 5
          // products and 2 selected only deselect-all is turned on and select-all keeps its
          // earlier state.
          if( table1.getSelectedRowCount() != 1)
          {
                distriblic.setEnabled(false);
                distriblicpop.setEnabled(false);
                openasdetails.setEnabled(false);
                openasdetailspop.setEnabled(false);
                addlicpwd.setEnabled(false);
                addlicpwdpop.setEnabled(false);
                updatelic.setEnabled(false);
                updatelicpop.setEnabled(false);
                cleanstalelic.setEnabled(false);
                cleanstalelicpop.setEnabled(false);
                removelic.setEnabled(false);
                removelicpop.setEnabled(false);
                distributeTBB.setEnabled(false);
                detailsTBB.setEnabled(false);
                removeTBB.setEnabled(false);
                collapspop.setEnabled(false);
                collapsbundl.setEnabled(false);
                removepop.setEnabled(false);
                removebundl.setEnabled(false);
                expandpop.setEnabled(false);
                expandbundl.setEnabled(false);
                if( table1.getSelectedRowCount() == 0)
                {
                 selectall.setEnabled(true);
                 deselectall.setEnabled(false);
                }
                else
                {
                 if( table1.getSelectedRowCount() < productsCount)
                  deselectall.setEnabled(true);
                 else
                  if( table1.getSelectedRowCount() == productsCount)
                  {
                   deselectall.setEnabled(true);
                   selectall.setEnabled(false);
                  }
                }
          }
          else
          {
                // With exactly one row selected, select-all stays on unless that row is the only
                // product.
                if( table1.getSelectedRowCount() == productsCount)
                {
                 deselectall.setEnabled(true);
                 selectall.setEnabled(false);
                }
                else
                {
                 deselectall.setEnabled(true);
                 selectall.setEnabled(true);
                }
                openasdetails.setEnabled(true);
                openasdetailspop.setEnabled(true);
                detailsTBB.setEnabled(true);
                reports.setEnabled(true);
                addlicpwd.setEnabled(true);
                reportTBB.setEnabled(true);
                removelic.setEnabled(true);
                removelicpop.setEnabled(true);
                removeTBB.setEnabled(true);
                
                if( table1.getSelectedRow()!=-1)
                {
                  // In the bundle view a bundle row turns off the product actions and returns
                  // early, applying the administration restrictions itself; a component row
                  // becomes selectedProduct.
                  if(ViewBundle){
                  Object obj;
            	  obj = tablemodel2.ElementAt(table1.getSelectedRow());
            	  if(obj instanceof ADMJBndl) {
                  openasdetails.setEnabled(false);
                  detailsTBB.setEnabled(false);
                  distributeTBB.setEnabled(false);
                  addlicpwd.setEnabled(false);
                  distriblic.setEnabled(false);
                  updatelic.setEnabled(false);
                  cleanstalelic.setEnabled(false);
                  removelic.setEnabled(false);
                  removeTBB.setEnabled(false);
                  if(NotRoot){
            		 DisableAdministration(); 
            	  }	
                  return;
                  }
            	  selectedProduct = (ADMJVPrd)obj;
                }
              else
            	 selectedProduct = (ADMJVPrd) productList.elementAt(table1.getSelectedRow());
                }
                // The same registered, updatable, distributable and clean-up rules as in
                // disableContextMenu, applied to the menu bar and toolbar.
                if (selectedProduct.getIsRegistered() == true) 
                {
                  addlicpwd.setEnabled(false);
     	          if(selectedProduct.getIsUpdatable())
     	           updatelic.setEnabled(true);
     	          else
     	           updatelic.setEnabled(false);
     	          if(selectedProduct.getIsDistributable()){
     	           distriblic.setEnabled(true);
     	           distributeTBB.setEnabled(true);
     	          }
     	          else
     	          {
     	           distriblic.setEnabled(false);
     	           distributeTBB.setEnabled(false);
     	          }
                }
                else
                {
                  if(selectedProduct.getIsDistributable())
                  {
                   distriblic.setEnabled(true);
                   distributeTBB.setEnabled(true);
                  }
                  else
                  {
                   distriblic.setEnabled(false);
                   distributeTBB.setEnabled(false);
                  }
                  updatelic.setEnabled(false);
                }
                if(selectedProduct.getIsCleanUpable())
                 cleanstalelic.setEnabled(true);
                else
                 cleanstalelic.setEnabled(false);
          }
        }    	
        }
     // Runs last so its restrictions win over anything enabled above.
     if(NotRoot){
        DisableAdministration(); 
    }
 }

 /**
  * Reacts only to the table's selection model with a valid first index. In the bundle view it
  * records whether the selected row is a bundle, sets expand and collapse from its expanded state
  * and enables bundle removal only for the main user; then disableMenu recomputes the rest.
  */
 public void valueChanged(ListSelectionEvent listselectionevent)
 {
         if(listselectionevent.getSource() == table1.getSelectionModel() && listselectionevent.getFirstIndex() >= 0)
         {
             int i = table1.getSelectedRow();
             if(i != -1)
              {
                 if(ViewBundle)
                 {
                 System.out.println("bundle view");
                 Object obj;
                 obj = tablemodel2.ElementAt(i);
                 if(obj instanceof ADMJBndl) 
                 {
                 System.out.println(" bundle parsed ");
                 if(!NotRoot){ 
                  removepop.setEnabled(true);
                  removelicpop.setEnabled(false);
                  removelic.setEnabled(false);
                  removebundl.setEnabled(true);
                 }
                 BundlePopup =true;
                 if(((ADMJBndl)obj).IsExpanded())
                 {
                 expandbundl.setEnabled(false);
                 collapsbundl.setEnabled(true);
                 expandpop.setEnabled(false);
                 collapspop.setEnabled(true);
                 }
                 else
                 {
                 expandbundl.setEnabled(true);
                 collapsbundl.setEnabled(false);
                 expandpop.setEnabled(true);
                 collapspop.setEnabled(false);
                 }
                 }
                 else
                 {
                 BundlePopup =false;
                 expandbundl.setEnabled(false);
                 collapsbundl.setEnabled(false);
                 expandpop.setEnabled(false);
                 collapspop.setEnabled(false);
                 removepop.setEnabled(false);
                 removebundl.setEnabled(false);
                 }
                 }
                 disableMenu();
                 repaint();
              }
          }
          if(NotRoot){
            DisableAdministration();
          }
  }

  /**
   * A click anywhere the window listens recomputes control states.
   */
  public void mouseClicked(MouseEvent mouseevent)
  {
      disableMenu();
  }

  /**
   * Does nothing to the table while a refresh runs. A popup trigger on the table shows popup2 for
   * bundle rows or popup for products; a double click opens details or toggles a bundle, and a
   * single click sets the remove actions.
   */
  public void  mousePressed (MouseEvent e)
  {
    table1.setRowSelectionAllowed(true);
    int i=0;
    if(isEndedRefresh)
    {
      disableContextMenu();
      if (e.isPopupTrigger() && e.getSource() == table1 )
      {
        if(BundlePopup)
          popup2.show(e.getComponent(), e.getX(),e.getY());
        else
        {
          Point point1 = table1.getLocationOnScreen();
          size = Toolkit.getDefaultToolkit().getScreenSize();
      
          // The popup is kept 30 pixels above the bottom of the screen and right-aligned to the
          // table when it would not fit. With a 1080-pixel screen, the table at screen y 100, a
          // click at y 900 and a 200-pixel popup, the space left is 50, so the popup goes to y 750
          // in table coordinates.
          if (((size.height-point1.y - e.getY())-30 < popup.getHeight())&&((size.width-point1.x-e.getX()) <popup.getWidth()))
          {
            popup.show(e.getComponent(), table1.getSize().width-popup.getWidth(),size.height-point1.y-popup.getHeight()-30);
    
          }
          else
          {
            if((size.height-point1.y-e.getY())-30 < popup.getHeight())
            {
              popup.show(e.getComponent(),e.getX(),size.height-point1.y-popup.getHeight()-30);
            }
            else
            {
              if((size.width-point1.x-e.getX()) <popup.getWidth())
              {
                popup.show(e.getComponent(),table1.getSize().width-popup.getWidth(), e.getY());
              }
              else
              {
                popup.show(e.getComponent(),e.getX(), e.getY());
              }
            }
          }
        }
      }
      // In the bundle view a double click collapses an expanded bundle, expands a collapsed one,
      // or opens the details of a component marked as bundled. In the product view it opens
      // details for the productList entry on that row.
      if ( e.getComponent () instanceof JTable && e.getClickCount() == 2)
      {
        if(table1.getSelectedRow()!=-1)
        {
          int j = table1.getSelectedRow();
        
          if(ViewBundle)
          {
            System.out.println("bundle view");
            Object obj;
            obj = tablemodel2.ElementAt(j);
            if(obj instanceof ADMJBndl) 
            {
              System.out.println(" bundle parsed");
              ADMJBndl bndl = (ADMJBndl)obj;
              if (bndl.IsExpanded()) 
              {
                System.out.println(" bundle expanded !!!!!");
                // Collapsing removes this many rows right below the bundle; each removal moves the
                // next one up to index j+1.
                int k =  bndl.getActualNumber(); //gets the number of expanded components
                System.out.println("Bundle component parsed: "+k);
                for (i = 0 ; i < k;i++)
                  tablemodel2.removeElementAt(j+1);
                bndl.setExpanded(false);
                expandbundl.setEnabled(true);
                collapsbundl.setEnabled(false);
                collapspop.setEnabled(false); 
                expandpop.setEnabled(true);
                repaint();
              }
              else
              {
                ExpandBundle(bndl, j);
                expandbundl.setEnabled(false);
                collapsbundl.setEnabled(true);
                collapspop.setEnabled(true);
                expandpop.setEnabled(false);
                repaint();
              }
            }
            else
            {
                System.out.println("product parsed in  bundle view");
                selectedProduct = (ADMJVPrd)tablemodel2.ElementAt(j); 
                selectedProduct.setIsBundled(true);
                if (System.getProperty("os.name").equalsIgnoreCase("IRIX"))
                  setEnabled(false);
                if(detailswindow == null) 
                  detailswindow = new DetailsWindow(this,30108,selectedProduct);
                else
                  detailswindow.SetWindows(30108,selectedProduct);
                      detailswindow.setVisible(true);
            
            }
          } 
          else
          {
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            selectedProduct = (ADMJVPrd) productList.elementAt(j);
            if (System.getProperty("os.name").equalsIgnoreCase("IRIX"))
                setEnabled(false);
            if(detailswindow == null) 
              detailswindow = new DetailsWindow(this,30108,selectedProduct);
            else
              detailswindow.SetWindows(30108,selectedProduct);
            
              detailswindow.setVisible(true);
          }
        }
      }
      else if ( e.getComponent () instanceof JTable && e.getClickCount() == 1)
      {	
    	 // A single click turns remove off in the bundle view. In the product view it is turned on
    	 // only for one selected row whose product is not bundled and only for the main user.
    	 if(ViewBundle)
    	 {
    	 	 removelic.setEnabled(false);
             removelicpop.setEnabled(false);
             removeTBB.setEnabled(false);
         }
         else
         {
         if(table1.getSelectedRow()!=-1)
         {
         	   if(table1.getSelectedRowCount()==1)	 
         	   {
                int l = table1.getSelectedRow();
                selectedProduct = (ADMJVPrd)tablemodel1.ElementAt(l);
                if(selectedProduct.getIsBundled())
                {
                   removelic.setEnabled(false);
                   removelicpop.setEnabled(false);
                   removeTBB.setEnabled(false);
                }
                else
                { 
                  if(!NotRoot)
                  {	
                    removelic.setEnabled(true);
                    removelicpop.setEnabled(true);
                    removeTBB.setEnabled(true);
                  }
                }
             }
         }
         }
         // Both are turned on after any single click; disableMenu corrects them on its next run.
         selectall.setEnabled(true);
         deselectall.setEnabled(true);
      } 
    }   
  }

  /**
   * Inserts the bundle's components right below rowSelected and marks the bundle expanded. For a
   * bundle on row 2 with three components, they go to rows 3, 4 and 5. An init failure is only
   * printed, and a native failure during iteration still leaves the bundle marked expanded.
   */
  public void ExpandBundle(ADMJBndl bundle, int rowSelected)
  {
       try
       {
        System.out.println("Calling InitComponentsList method");
        bundle.SetActualNumber(0);
        bundle.InitComponentsList(bundle.getADMCBundle());
       	System.out.println("Exiting InitComponentsList method");
       }
       catch(Exception e)
       {
         System.out.println(e.getMessage());
       }

       try{
         while(true)
         {
          ADMJVPrd component = new ADMJVPrd();
          // The index is advanced before fetching, so the advance on the final, failing fetch does
          // no harm.
          rowSelected++;
          bundle.GetNextComponent(component);
          component.setIcon(getIconID(component));
          bundle.IncrementNumber();
          tablemodel2.addProd(component,rowSelected);
         }
       }
       catch(NoMoreElementsException nomoreelementsexception)
       {
          // Tells the model how many component rows now follow the bundle; collapsing removes that
          // many rows.
          tablemodel2.UpdateBundle(bundle.getADMCBundle(),bundle.getActualNumber());
          System.out.println("No more elements");
       }
       catch(ADMJAcoreException xe)
       {
         HelpDialog4 helpdialog4 = new HelpDialog4(this,xe.getMessage(),true);
         helpdialog4.setVisible(true);
       }
       bundle.setExpanded(true);
       repaint();
  }

  /**
   * The popup trigger is checked on release as well as on press because platforms differ in which
   * of the two reports it.
   */
  public void mouseReleased(MouseEvent e)
  {
    if (e.isPopupTrigger() && e.getSource() == table1)
    {
      disableContextMenu();
      if(BundlePopup)
        popup2.show(e.getComponent(), e.getX(),e.getY());
      else
      {
        Point p2 = table1.getLocationOnScreen();
        size = Toolkit.getDefaultToolkit().getScreenSize();
      
        if (((size.height-p2.y - e.getY())-30 < popup.getHeight())&&((size.width - p2.x - e.getX()) < popup.getWidth()))
        {
          popup.show(e.getComponent(), table1.getSize().width- popup.getWidth(),size.height-p2.y-popup.getHeight()-30);
    
        }

        else
        {
            if (((size.height-p2.y - e.getY())-30 )< popup.getHeight())
            {
              popup.show(e.getComponent(),e.getX(), size.height-p2.y- popup.getHeight()-30);
              
            }
            else
             {
               if((size.width-p2.x-e.getX())<popup.getWidth())
               {
                 popup.show(e.getComponent(),table1.getSize().width-popup.getWidth(), e.getY());
               }
               else
               {
                popup.show(e.getComponent(),e.getX(),e.getY());
               }
             }
         }
       
      }
    }
  }


  public void mouseEntered(MouseEvent e)
  {
  }

  public void mouseExited(MouseEvent e)
  {
  }

  /**
   * Dragging can change the table selection, so the control states are recomputed.
   */
  public void mouseDragged(MouseEvent mouseevent)
  {
    disableMenu();
  }

  public void mouseMoved(MouseEvent e)
  {
  }

  /**
   * Reloads whichever view is showing.
   */
  void displaynewProducts()
  {
    if( !ViewBundle)
      displayProducts();
    else
      DisplayBundles();
  }

  /**
   * Empties the bundle model and fills it from a new native bundle list, stopping at
   * NoMoreElementsException or after a dialog on a native failure, then clears the selection and
   * updates the count label.
   */
  public void DisplayBundles()
  {
    tablemodel2.deleteAllRow();
    ADMJView admjView = new ADMJView();
    try
    {
      System.out.println("Calling InitBundlesList method");
      admjView.InitBundlesList();
      System.out.println("Exiting InitBundlesList");
    }
    catch(Exception exception)
    {
      System.out.println(exception.getMessage());
    }
    bundlesCount = 0;
    try
    {
       while(true) 
       {
         ADMJBndl admjbundle = new ADMJBndl();
         admjView.GetNextBundle(admjbundle);
         admjbundle.setStateString();
         admjbundle.setIcon(new ImageIcon(getClass().getResource(BltIcon.COMPLIC2_ICON),"This"));
         tablemodel2.addRow(admjbundle);
         bundlesCount++;
       }
    }
    catch(NoMoreElementsException nomoreelementsexception)
    {
       System.out.println("No more elements");
    }
    catch(ADMJAcoreException admjacoreexception)
    {
        HelpDialog4 helpdialog4 = new HelpDialog4(this,admjacoreexception.getMessage(),true);
        helpdialog4.setVisible(true);
    }
    table1.clearSelection();
    bundls.setText(bltresource.getString("MAIN_TOTAL_BUNDLES_STATXT") + Integer.toString(bundlesCount));
  }
  /**
   * Empties the product model and productList, fills both from a new native product list, then
   * sorts them by the current sort, which also merges entries with the same ViewProduct. The
   * status labels are updated and the first row selected.
   */
  void displayProducts()
  {
    tablemodel1.deleteAllRow();
    if(productList == null)
    	productList = new Vector();
    else
    	productList.removeAllElements();
    
    ADMJView admjView = new ADMJView();
    try
    {
      System.out.println("Calling initproductlist method");
      admjView.InitProductsList();
      System.out.println("Exiting initproductlist");
    }
    catch(Exception exception)
    {
      System.out.println("Attention !!!"+exception.getMessage());
    }
    productsCount = 0;
    try
    {
       while(true) {
         ADMJVPrd admjvprd = new ADMJVPrd();
         System.out.println("Calling GetNextProduct method");
         admjView.GetNextProduct(admjvprd);
         iconID = getIconID(admjvprd);
         admjvprd.setProductInfo(iconID, admjvprd.getProductName());
         tablemodel1.addRow(admjvprd);
         productList.addElement(admjvprd);
         productsCount++;
       }
    }
    catch(NoMoreElementsException nomoreelementsexception)
    {
         System.out.println("No more elements");
    }
    catch(ADMJAcoreException admjacoreexception)
    {
         HelpDialog4 helpdialog4 = new HelpDialog4(this,admjacoreexception.getMessage(),true);
          helpdialog4.setVisible(true);
    }
    if( !VendorSort)
    	SortByProduct();
    else
    	SortByVendor();	
    setStatusInfo();
    if( tablemodel1.getRowCount() > 0)
     {
       table1.setRowSelectionInterval(0, 0);  // set the first row of the table as selected.
       disableMenu();
     }
    if(FirstTime)
     FirstTime = false;
}


  /**
   * The node label shows the down text when the native call returns null or throws.
   */
  void setStatusInfo()
  {
    prods.setText(bltresource.getString("MAIN_TOTAL_STATXT") + Integer.toString(productsCount));
    try
    {
      String s = GetNodeName();
      if(s != null)
        localnode.setText(bltresource.getString("MAIN_NODLSL_STATXT") + " " + s);
      else
        localnode.setText(bltresource.getString("MAIN_NODLSL_STATXT") + " " + bltresource.getString("MAIN_DOWN_STATXT"));
     }
     catch(ADMJAcoreException admjacoreexception)
     {
       localnode.setText(bltresource.getString("MAIN_NODLSL_STATXT") + " " + bltresource.getString("MAIN_DOWN_STATXT"));
     }
  }
  
  /**
   * Returns null for a string that is not a valid URL. Otherwise Toolkit.getImage returns an image
   * that is loaded later, when it is drawn.
   */
  public Image getImage(String name2)
     {
         Image img;
         Image image1;
         Object obj = null;
         URL url = null;
         try
         {
            url = new URL(name2);
         }
         catch(MalformedURLException malformedurlexception2)
         {
            img = null;
         }
         if(url == null)
         {
            image1 = null;
        } else
        {
            img = Toolkit.getDefaultToolkit().getImage(url);
            image1 = img;
        }
        return image1;
    }

    void setAddingExistingProduct(boolean flag)
    {
        addingExistingProduct = flag;
    }

   /**
    * Native reload of the product data; refresh and FirstRefresh call it before iterating the new
    * lists.
    */
   native void RefreshProducts()
   throws ADMJAcoreException;

   /**
    * Reads the saved font and colours, applies them to UIDefaults, then builds the window and
    * adjusts its table. Any read that fails, including a missing file, leaves that setting null,
    * so it is not applied.
    */
   public static void main(String args[])
   {
     String configPath = null;
     try
     {
       configPath = GetConfigurationPath();
     } 
     catch(ADMJAcoreException e)
     {
     	e.printStackTrace();
     }
	 // When the configuration path cannot be obtained it stays null, and string concatenation
	 // turns it into the text "null", so these paths point to files that normally do not exist.
	 String BackColorPath = configPath + "I4BackgColor";
	 String ForColorPath = configPath + "I4ForegColor";
	 String FontPath = configPath + "I4Font";
     Font fn = null;
     Color BackGroundC = null;
     Color ForeGroundC = null;
     
  	FileInputStream fontinputstream = null;
  	try{
		fontinputstream = new FileInputStream(FontPath); 
		ObjectInputStream objectinputstream = new ObjectInputStream(fontinputstream);
		fn = (Font)objectinputstream.readObject();
		objectinputstream.close();
		fontinputstream.close();
  	}
	catch (Exception exception){
	}
	finally{
		try{ if(fontinputstream != null) fontinputstream.close(); } catch (Exception exception){ }
	}
	  
  	FileInputStream backinputstream = null;
  	try{
		backinputstream = new FileInputStream(BackColorPath); 
		ObjectInputStream objectinputstream = new ObjectInputStream(backinputstream);
		BackGroundC = (Color)objectinputstream.readObject();
		objectinputstream.close();
		backinputstream.close();	   
   	}
  	catch (Exception exception){
	}
	finally{
		try{ if(backinputstream != null) backinputstream.close(); } catch (Exception exception){ }
	}

  	FileInputStream forinputstream = null;
  	try{
		forinputstream = new FileInputStream(ForColorPath); 
		ObjectInputStream objectinputstream = new ObjectInputStream(forinputstream);
		ForeGroundC = (Color)objectinputstream.readObject();
		objectinputstream.close();
		forinputstream.close();  
 	}
	catch (Exception exception){
	}
	finally{
		try{ if(forinputstream != null) forinputstream.close(); } catch (Exception exception){ }
	}

	// Done before the window is built so its components pick up the new defaults. Every key ending
	// in font, .background or .foreground, ignoring case, is overridden, so selection and disabled
	// colours keep theirs. The else chain gives each key at most one override.
	UIDefaults uidefaults = UIManager.getDefaults();
    for(Enumeration enumeration = uidefaults.keys(); enumeration.hasMoreElements();)
    {
    	String s1 = (String)enumeration.nextElement();
    	if((fn != null) && (s1.toLowerCase().endsWith("font")))
        {
        	uidefaults.put(s1, fn);
        }
    	else
    	{
    		if((BackGroundC != null) && (s1.toLowerCase().endsWith(".background")))
        		uidefaults.put(s1, BackGroundC);
        	else
        	{
        		if((ForeGroundC != null) && (s1.toLowerCase().endsWith(".foreground")))
            		uidefaults.put(s1, ForeGroundC);
        	}
   		}
    }	
  	// The constructor already shows the window and performs the first load, so the settings below
  	// take effect on a visible window.
  	BltWindow bltwindow = new BltWindow();
	
  	bltwindow.SetChosenFont(fn);
	// The preference paths reach the window only now, after construction.
	bltwindow.setConffiles(BackColorPath,ForColorPath,FontPath);
	bltwindow.table1.getTableHeader().setReorderingAllowed(false);
   	bltwindow.table1.setShowVerticalLines(true);
   	bltwindow.table1.setShowHorizontalLines(true);
   	bltwindow.table1.setGridColor(Color.darkGray);
   	bltwindow.table1.removeEditor();
   }
      
   /**
    * Reads every server from a new snapshot and warns once for each server of type 1, 4 or 6 whose
    * stress is known (not -1) and at or above its threshold, with stress 80 and threshold 75 or
    * both 75 warning. A native failure shows the error and skips the check.
    */
   public void displayServerOverload()
   {
	int cont = 0;
  	listServers.removeAllElements();
    try
    {
     ADMJSnap admjSnap = new ADMJSnap();
     admjSnap.InitServersList();
  	 while(true)
     {
		ADMJSvr svr = new ADMJSvr();
        admjSnap.GetNextServer(svr);
        listServers.addElement(svr);
        cont++;
     }
    }
    catch(ADMJAcoreException admjacoreexception)
    {
     HelpDialog4 helpdialog4 = new HelpDialog4(this,admjacoreexception.getMessage(),true);
     helpdialog4.setVisible(true);
	 return;
    }
    catch(NoMoreElementsException nomoreelementsexception)
    {
     if(cont>0)
     {
      for(int i=0; i<cont; i++)
      {
       ADMJSvr svr = (ADMJSvr)listServers.elementAt(i);
       int type_s = svr.getServerType();
       if((svr.getStress() != -1)&&((type_s == 1)||(type_s == 4)||(type_s == 6)))
	   {
	     if(svr.getStress()>=svr.getThreshold())
		 {
		  MessageFormat mf = new MessageFormat(msgadmresource.getString("10951"));
		  Object[] va=new Object[1];
		  // The warning uses the server name from its fourth character on, so the name must have
		  // at least three characters.
		  va[0]= new String(svr.getServerName().substring(3));
		  JOptionPane.showMessageDialog(this,"ADM-10951: "+mf.format(va), bltresource.getString("MAIN_WINDOW") ,
          JOptionPane.WARNING_MESSAGE);
		  }
        }
      }
     }
     return;
    }
  }
   
   /**
    * Blocking reload on the calling thread. The loading message is shown first, the native data is
    * reloaded and the current view rebuilt, and the control states and server warnings follow once
    * the refresh is marked finished.
    */
   public void refresh()
   {
    isEndedRefresh = false;
    bIsErr = false;
    System.out.println("Entering refresh method");
    setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    p1.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    // The text field is added back, since the previous load removed it, so the loading message can
    // appear.
    p1.remove(scrollpane1);
    p1.add(Text, "South");
    p1.add(scrollpane1, "Center");
    getContentPane().add(p1, "Center");
    this.validate();
    Text.setText(bltresource.getString("LOAD_MSG"));
    // getBounds is relative to the parent, while paintImmediately takes the component's own
    // coordinates, hence the zero origin. Painting at once is needed because the native call below
    // blocks the event thread before a normal repaint would run.
    Rectangle r = Text.getBounds(null);
    r.x = 0; r.y = 0;
    Text.paintImmediately(r);
    // The old rows go before the native reload, so a failed reload leaves an empty product table.
    tablemodel1.deleteAllRow();
    RemoveList();  
    try
    {
     	System.out.println("Calling RefreshProducts method");
     	RefreshProducts();
     	System.out.println("Exiting RefreshProducts method");
    }
    catch(ADMJAcoreException admjacoreexception)
    {
        System.out.println("ADMJAcoreException");
        HelpDialog4 helpdialog4 = new HelpDialog4(this,admjacoreexception.getMessage(),true);
        helpdialog4.setVisible(true);
        bIsErr = true;
    }
    if( !bIsErr)
    	displaynewProducts();

    Text.setText(" ");
    setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    p1.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    p1.remove(Text);
    // The flag is set before disableMenu so that it computes the finished state, not the loading
    // state.
    isEndedRefresh = true;
    disableMenu();
    validate();
    repaint();
    if(!bIsErr)
   	  displayServerOverload();
   }

   /**
    * The constructor's version of refresh: the loading message is already on screen, and the table
    * gets focus at the end.
    */
   public void FirstRefresh()
   {
    isEndedRefresh = false;
    bIsErr = false;
    System.out.println("Entering refresh method for the first time");
      
    try
    {
     	System.out.println("Calling RefreshProducts method");
     	RefreshProducts();
     	System.out.println("Exiting RefreshProducts");
    }
    catch(ADMJAcoreException admjacoreexception)
    {
     	System.out.println("ADMJAcoreException");
     	HelpDialog4 helpdialog4 = new HelpDialog4(this,admjacoreexception.getMessage(),true);
     	helpdialog4.setVisible(true);
     	bIsErr = true;
    }
    if(!bIsErr)
   		 displaynewProducts();
    Text.setText(" ");
    setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    p1.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    p1.remove(Text);
    isEndedRefresh = true;
    disableMenu();
    validate();
    repaint();
    table1.requestFocus();
    if(!bIsErr)
   		 displayServerOverload();
  }
   
   /**
    * Turns off every administration action in menus, toolbar and popups; each enabling path calls
    * it last for users who are not the main user.
    */
   public void DisableAdministration()
   {
   	    enroll.setEnabled(false);
        addTBB.setEnabled(false);
        addlicpwd.setEnabled(false);
        distriblic.setEnabled(false);
        distributeTBB.setEnabled(false);
        updatelic.setEnabled(false);
        cleanstalelic.setEnabled(false);
        removelic.setEnabled(false);
        removeTBB.setEnabled(false);
        settings.setEnabled(false);
        addlicpwdpop.setEnabled(false);
        removepop.setEnabled(false);
        distriblicpop.setEnabled(false);
        updatelicpop.setEnabled(false);
        cleanstalelicpop.setEnabled(false);
        removelicpop.setEnabled(false);
   }
  
 	public void keyTyped(KeyEvent keyevent)
   	{
   	}
    
    /**
     * Enter opens the details of the selected product row, taken from productList, or in the
     * bundle view from the bundle model. F3 exits and F5 refreshes.
     */
    public void keyPressed(KeyEvent keyevent)
    {
	  if(keyevent.getKeyCode() == KeyEvent.VK_ENTER)
	  {
	   // In the bundle view only component rows open details; Enter on a bundle row does nothing.
	   if(table1.getSelectedRow()!=-1 && (!ViewBundle || tablemodel2.ElementAt(table1.getSelectedRow()) instanceof ADMJVPrd))
       {
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR)); 
        selectedProduct = (ADMJVPrd) (ViewBundle ? tablemodel2.ElementAt(table1.getSelectedRow()) : productList.elementAt(table1.getSelectedRow()));
        if (System.getProperty("os.name").equalsIgnoreCase("IRIX"))
          setEnabled(false);
        if(detailswindow == null) 
          detailswindow = new DetailsWindow(this,30108,selectedProduct);
        else
          detailswindow.SetWindows(30108,selectedProduct);
        detailswindow.setVisible(true);
       }
      }	
      else
      {
       if(keyevent.getKeyCode() == KeyEvent.VK_F3)
        System.exit(0);
       else
       {
        if(keyevent.getKeyCode() == KeyEvent.VK_F5)
          refresh();
       }
      }
    }
    
    /**
     * Because OnePress flips on every P release, only every other release acts: Ctrl+P then opens
     * a blank add window for the main user. OneTimePressed works the same way for T, which starts
     * multiple enrollment with no modifier check, but it only changes after an enrollment started,
     * so for other users it stays true.
     */
    public void keyReleased(KeyEvent keyevent)
    {
      if(keyevent.getKeyCode() == KeyEvent.VK_P)
      {
       if(OnePress)
       {
        OnePress = false;
	    if(keyevent.isControlDown()&& (!NotRoot))
	    {
         pADMJVPrd = null;
         addwindow = new AddWindow(this, 30200, pADMJVPrd);
         addwindow.requestFocus();
         addwindow.setVisible(true);
        }
       }
       else
        OnePress = true;
      }
      else
      if(keyevent.getKeyCode() == KeyEvent.VK_T)
      {
       if(OneTimePressed)
       {
        if(!NotRoot)
        {	
         DoMultipleEnrollment();
         OneTimePressed = false;
        }	
       }
       else
        OneTimePressed = true;
      }
    }
}
