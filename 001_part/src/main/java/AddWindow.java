/*
 * Builds and runs a modal dialog for adding a product registration: the constructor lays out
 * product, license and vendor groups, a server list and four buttons, then initialize fills them
 * according to the action code, from an existing product, from the vendor list or from a file
 * returned by bltWindow.GetFile. Import opens a ChooserDialog whose callback setChoosenFile fills
 * and locks the fields through fillAddWindow, which also pins the server through SetServer. OK
 * validates the fields, builds or reuses pADMJNewVPrd, then either hands it to ProdRegWindow or
 * stores it with addtodb and reports through addProductDone. The flags isManual, Choosen,
 * importDown and duplicate carry state between these handlers.
 */
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Serves as its own chooser callback target (cancelSelection, setChoosenFile) and as the listener
 * for its buttons, fields, combos and keys; the action code passed to the constructor decides
 * labels, which fields are editable and the help topic in several methods.
 */
public class AddWindow extends JDialog implements MyChooserInterface,ActionListener,ItemListener,KeyListener
{
  /**
   * Created by actionOK only when the new product is already registered; it receives this dialog,
   * the file name, the main window, the new product and the action code.
   */
  ProdRegWindow prodRegWindow;

  private JPanel      productPanel;
  private JPanel      licensePanel;
  private JPanel      vendorPanel;

  private String      panelTitle;
  private String      fileName ;

  private JLabel vendorNameText;
  private JLabel vendorIDText;
  private JLabel vendorPasswordText;
  private JLabel productNameText;
  private JLabel productVersionText;
  private JLabel licensePasswordText;
  private JLabel licenseSerialNumberText;
  private JLabel licenseAnnotationText;
  private TitledBorder vendorGroup;
  private TitledBorder productGroup;
  private TitledBorder licenseGroup;
  private ADMJVnd vnd;
  /**
   * Set once a file is chosen and never cleared, so itemStateChanged stops copying vendor data
   * after fillAddWindow replaces the vendor combo items with the imported name.
   */
  private boolean Choosen = false;

  /**
   * Exists only when action is 30200; in every other case vendorNameEntry is built instead, so
   * code touching either one checks it for null.
   */
  JComboBox           vendorNameCombo;
  Field vendorNameEntry;
  Field vendorIDEntry;
  Field vendorPasswordEntry;
  Field productNameEntry;
  Field productVersionEntry;
  Field licensePasswordEntry;
  Field licenseSerialNumberEntry;
  Field licenseAnnotationEntry;
  JButton OKPush;
  JButton ImportPush;
  JButton CancelPush;
  JButton HelpPush;
  private JLabel serverNameText;
  JScrollPane Scrolling;
  JPanel InternalPanel;
  JComboBox serverNameCombo;
  private Dimension size;
  /**
   * Existing product passed to the constructor; with action 30224 initialize copies it into the
   * fields and fillAddWindow compares its ID and version with the imported one.
   */
  private ADMJVPrd pADMJVPrd;
  /**
   * Product being added; null until SetProductToAdd runs in actionOK or fillAddWindow, and once
   * non-null it turns the last SetProductToAdd argument from 0 to 1.
   */
  private ADMJVPrd pADMJNewVPrd;
  /**
   * True means actionOK builds the product from the field text; only a successful fillAddWindow
   * sets it false, and a store through addtodb sets it back to true.
   */
  private boolean isManual = true;
  private boolean retryDone;
  boolean executedImport;
  /**
   * Set by addtodb when the store throws; addProductDone reads it to choose between closing and
   * staying open, then clears it.
   */
  boolean duplicate = false;

  int action;
  HelpDialog4 Hp4;
  ADMJView  view;

  static MessageFormat fmt;
  private String VendEntry;

  ResourceBundle bltresource;

  /**
   * Holds ADMJVnd objects in the same order as their names in vendorNameCombo, so a combo index
   * selects the matching vendor.
   */
  private Vector Vendors;
  private ADMJSnap snap ;

  private ADMJSvr pADMJSvr;
  private ADMJFltr filter;
  private ADMJLicC  concurrent;
  private ADMJLicD  compound ;
  private ADMJLicU  useonce  ;
  private ADMJLicP  perseat  ;

  /**
   * Static reference to the most recently constructed dialog.
   */
  static AddWindow sharedAddWindow ;
  boolean isfill;
  /**
   * While true, the first action event from a Field clicks Import; actionPerformed clears it after
   * an Import click or any field event, after which field events click OK.
   */
  boolean importDown = true;

  /**
   * TestEnd keeps the calling thread waiting while this is false.
   */
  boolean goon = true;

  /**
   * Registered only on vendorNameCombo, and only when action is 30200.
   */
  private FocusListener focusHandler = new FocusHandler ();

  /**
   * Opens modal over bltWindow. Codes 30200 and 81622 get the add title and any other code the
   * additional-license title; 30224 makes product and vendor identity fields read-only, and 81622
   * relabels the Import button as Abort.
   */
  public AddWindow (BltWindow bltWindow, int action, ADMJVPrd pADMJVPrd)
  {
    super (bltWindow, true);
    Vendors = new Vector();
    if(action==30200 || action==81622)
      setTitle (BltWindow.bltresource.getString("ADD_WINDOW"));
    else
      setTitle(BltWindow.bltresource.getString("ADD_ADDLIC_WINDOW"));
    size = Toolkit.getDefaultToolkit().getScreenSize();
    // Sizes the dialog to half the screen width and 74% of its height, then centres it; on a
    // 1920x1080 screen that is 960 by 799 (799.2 truncated) placed at 480,140.
    setSize((new Float(size.width * 0.50)).intValue(), (new Float(size.height * 0.74)).intValue());
    Dimension frameSize = this.getSize();
    this.setLocation((int)(((double)(size.getWidth() - frameSize.getWidth())) / 2),(int)(((double)(size.getHeight() - frameSize.getHeight())) / 2));

    this.action     = action;
    this.pADMJVPrd  = pADMJVPrd;
    this.pADMJNewVPrd = null;
    this.bltWindow  = bltWindow;
    executedImport = false;
    isManual = true;
    retryDone = false;
    // Published before the components are built, so the static reference is set even if
    // construction fails later.
    sharedAddWindow = this;

    GridBagLayout      mainLayout      = new GridBagLayout      ();
    InternalPanel = new JPanel();
    InternalPanel.setLayout(mainLayout);
    GridBagConstraints mainConstraints = new GridBagConstraints ();

    setDefaultCloseOperation (DISPOSE_ON_CLOSE);

    vendorGroup = new TitledBorder (LineBorder.createGrayLineBorder (), BltWindow.bltresource.getString("ADD_VENDOR_GRPBOX"), TitledBorder.LEFT, TitledBorder.TOP);
    productGroup= new TitledBorder (LineBorder.createGrayLineBorder (), BltWindow.bltresource.getString("ADD_PRODUCT_GRPBOX"),TitledBorder.LEFT, TitledBorder.TOP);
    licenseGroup = new TitledBorder(LineBorder.createGrayLineBorder (), BltWindow.bltresource.getString("ADD_LICENSE_GRPBOX"), TitledBorder.LEFT, TitledBorder.TOP);

   // ************************************************
    //  Product Panel
    //**************************************************
    productPanel     = new JPanel ();
    productPanel.setBorder (productGroup);
    GridBagLayout gbLayout = new GridBagLayout      ();
    productPanel.setLayout (gbLayout);
    GridBagConstraints gbConstraints = new GridBagConstraints ();

    // Product name text label
    //
    productNameText = new JLabel (BltWindow.bltresource.getString("ADD_PRDNAM_STATXT"));
    productNameText.setDisplayedMnemonic (BltWindow.bltresource.getString("ADD_PRDNAM_STATXT_ACK").charAt(0));
    productNameEntry = new Field (30);
    productNameText.setLabelFor (productNameEntry);

    // The constraints object is reused for every row: gridwidth 1 puts a label in the first cell
    // and REMAINDER ends the row with its field, so each label sits beside its own field.
    gbConstraints.fill           = GridBagConstraints.HORIZONTAL;
    gbConstraints.gridwidth      = 1;
    gbConstraints.weighty        = 0.5;
    gbConstraints.anchor         = GridBagConstraints.WEST;
    gbConstraints.insets         = new Insets (10, 55, 5,  0);
    gbLayout.setConstraints (productNameText, gbConstraints);
    productPanel.add (productNameText);

    productNameEntry.addActionListener(this);
    gbConstraints.gridwidth      = GridBagConstraints.REMAINDER;
    gbConstraints.insets         = new Insets (10, 25,  5,  0);
    gbLayout.setConstraints (productNameEntry, gbConstraints);
    // With action 30224 the product name and version come from the existing product in initialize
    // and must not be edited.
    if(this.action==30224)
      productNameEntry.setEditable(false);
    productPanel.add (productNameEntry);

    // Product Version text label
    //
    productVersionText = new JLabel (BltWindow.bltresource.getString("ADD_PRDVER_STATXT"));
    productVersionText.setDisplayedMnemonic (BltWindow.bltresource.getString("ADD_PRDVER_STATXT_ACK").charAt(0));
    productVersionEntry = new Field (30);
    productVersionText.setLabelFor (productVersionEntry);

    gbConstraints.fill           = GridBagConstraints.HORIZONTAL;
    gbConstraints.gridwidth      = 1;
    gbConstraints.weighty        = 0.5;
    gbConstraints.anchor         = GridBagConstraints.WEST;
    gbConstraints.insets         = new Insets (10, 55,  5,  0);
    gbLayout.setConstraints (productVersionText, gbConstraints);
    productPanel.add (productVersionText);

    productVersionEntry.addActionListener(this);
    gbConstraints.fill           = GridBagConstraints.HORIZONTAL;
    gbConstraints.gridwidth      = GridBagConstraints.REMAINDER;
    gbConstraints.weighty        = 0.5;
    gbConstraints.insets         = new Insets (10, 25,  5,  0);
    gbLayout.setConstraints (productVersionEntry, gbConstraints);
    if(this.action==30224)
      productVersionEntry.setEditable(false);
    productPanel.add (productVersionEntry);

    // Each group panel takes a full row of InternalPanel and fills it in both directions; the
    // groups stack in the order product, license, vendor.
    mainConstraints.gridwidth = GridBagConstraints.REMAINDER;
    mainConstraints.fill      = GridBagConstraints.BOTH;
    mainLayout.setConstraints (productPanel, mainConstraints);
    InternalPanel.add (productPanel);
      
      
    // *******************************************************
    //  License Panel
    //*******************************************************
    licensePanel      = new JPanel ();
    licensePanel.setBorder (licenseGroup);
    gbLayout          = new GridBagLayout      ();
    licensePanel.setLayout (gbLayout);
    gbConstraints     = new GridBagConstraints ();

    // License password text label
    //
    licensePasswordText = new JLabel (BltWindow.bltresource.getString("ADD_LICPSW_STATXT"));
    licensePasswordText.setDisplayedMnemonic (BltWindow.bltresource.getString("ADD_LICPSW_STATXT_ACK").charAt(0));
    licensePasswordEntry = new Field (30);
    licensePasswordText.setLabelFor (licensePasswordEntry);
    gbConstraints.fill           = GridBagConstraints.HORIZONTAL;
    gbConstraints.gridwidth      = 1;
    gbConstraints.weighty        = 0.5;
    gbConstraints.anchor         = GridBagConstraints.WEST;
    gbConstraints.insets         = new Insets (10, 50,  5,  5);
    gbLayout.setConstraints (licensePasswordText, gbConstraints);
    licensePanel.add (licensePasswordText);

    licensePasswordEntry.addActionListener(this);
    gbConstraints.gridwidth      = GridBagConstraints.REMAINDER;
    gbConstraints.insets         = new Insets (10,  0,  5, 10);
    gbLayout.setConstraints (licensePasswordEntry, gbConstraints);
    licensePanel.add (licensePasswordEntry);

    // License Serial Number text label
    //
    licenseSerialNumberText = new JLabel (BltWindow.bltresource.getString("ADD_SERNUM_STATXT"));
    licenseSerialNumberText.setDisplayedMnemonic (BltWindow.bltresource.getString("ADD_SERNUM_STATXT_ACK").charAt(0));
    licenseSerialNumberEntry = new Field (30);
    licenseSerialNumberText.setLabelFor (licenseSerialNumberEntry);
    gbConstraints.fill           = GridBagConstraints.HORIZONTAL;
    gbConstraints.gridwidth      = 1;
    gbConstraints.weighty        = 0.5;
    gbConstraints.anchor         = GridBagConstraints.WEST;
    gbConstraints.insets         = new Insets (10, 50,  5,  5);
    gbLayout.setConstraints (licenseSerialNumberText, gbConstraints);
    licensePanel.add (licenseSerialNumberText);

    licenseSerialNumberEntry.addActionListener(this);
    gbConstraints.gridwidth      = GridBagConstraints.REMAINDER;
    gbConstraints.insets         = new Insets (10, 0,  5, 10);
    gbLayout.setConstraints (licenseSerialNumberEntry, gbConstraints);
    licensePanel.add (licenseSerialNumberEntry);

    // License Annotation text label
    //
    licenseAnnotationText = new JLabel (BltWindow.bltresource.getString("ADD_LICANN_STATXT"));
    licenseAnnotationText.setDisplayedMnemonic (BltWindow.bltresource.getString("ADD_LICANN_STATXT_ACK").charAt(0));
    licenseAnnotationEntry = new Field (30);
    licenseAnnotationText.setLabelFor (licenseAnnotationEntry);
    gbConstraints.fill           = GridBagConstraints.HORIZONTAL;
    gbConstraints.gridwidth      = 1;
    gbConstraints.weighty        = 0.5;
    gbConstraints.anchor         = GridBagConstraints.WEST;
    gbConstraints.insets         = new Insets (10, 50,  5,  0);
    gbLayout.setConstraints (licenseAnnotationText, gbConstraints);
    licensePanel.add (licenseAnnotationText);

    licenseAnnotationEntry.addActionListener(this);
    gbConstraints.fill           = GridBagConstraints.HORIZONTAL;
    gbConstraints.gridwidth      = GridBagConstraints.REMAINDER;
    gbConstraints.weighty        = 0.5;
    gbConstraints.insets         = new Insets (10, 0,  5, 10);
    gbLayout.setConstraints (licenseAnnotationEntry, gbConstraints);
    mainConstraints.gridwidth    = GridBagConstraints.REMAINDER;
    mainConstraints.fill         = GridBagConstraints.BOTH;
    mainLayout.setConstraints (licensePanel, mainConstraints);
    licensePanel.add (licenseAnnotationEntry);

    InternalPanel.add (licensePanel);
      

    //***********************************************
    // Vendor Panel
    //**********************************************
    vendorPanel      = new JPanel ();
    vendorPanel.setBorder (vendorGroup);
    gbLayout         = new GridBagLayout      ();
    vendorPanel.setLayout (gbLayout);
    gbConstraints    = new GridBagConstraints ();


    // Vendor name text label
    //
    vendorNameText = new JLabel (BltWindow.bltresource.getString("ADD_VNDNAM_STATXT"));
    vendorNameText.setDisplayedMnemonic (BltWindow.bltresource.getString("ADD_VNDNAM_STATXT_ACK").charAt(0));

    gbConstraints.fill           = GridBagConstraints.HORIZONTAL;
    gbConstraints.gridwidth      = 1;
    gbConstraints.weighty        = 0.5;
    gbConstraints.anchor         = GridBagConstraints.WEST;
    gbConstraints.insets         = new Insets (10, 50,  5,  0);
    gbLayout.setConstraints (vendorNameText, gbConstraints);
    vendorPanel.add (vendorNameText);

    // Only action 30200 gets an editable vendor combo, so the user can pick a listed vendor or
    // type a new name; the label mnemonic targets the combo's editor component so the typed text
    // gets focus.
    if(this.action==30200)
    {
      vendorNameCombo = new JComboBox();
      vendorNameCombo.setEditable(true);
      vendorNameText.setLabelFor(vendorNameCombo.getEditor().getEditorComponent());
      vendorNameCombo.addFocusListener(focusHandler);
      vendorNameCombo.addItemListener(this);

      gbConstraints.gridwidth      = GridBagConstraints.REMAINDER;
      gbConstraints.insets         = new Insets (10, 10,  5, 0);
      gbLayout.setConstraints (vendorNameCombo, gbConstraints);
      vendorPanel.add (vendorNameCombo);
    }
    else 
    {
      vendorNameEntry = new Field (30);
      vendorNameText.setLabelFor (vendorNameEntry);

      vendorNameEntry.addActionListener(this);
      gbConstraints.gridwidth      = GridBagConstraints.REMAINDER;
      gbConstraints.insets         = new Insets (10, 10,  5, 0);
      gbLayout.setConstraints (vendorNameEntry, gbConstraints);
      vendorPanel.add (vendorNameEntry);
    }

    // Action 30224 always takes the else branch above, so vendorNameEntry is non-null here.
    if (action==30224)
      vendorNameEntry.setEditable(false);

    // Vendor ID text label
    //
    vendorIDText = new JLabel (BltWindow.bltresource.getString("ADD_VENDID_STATXT"));
    vendorIDText.setDisplayedMnemonic (BltWindow.bltresource.getString("ADD_VENDID_STATXT_ACK").charAt(0));
    vendorIDEntry = new Field (30);
    vendorIDText.setLabelFor (vendorIDEntry);

    gbConstraints.fill           = GridBagConstraints.HORIZONTAL;
    gbConstraints.gridwidth      = 1;
    gbConstraints.weighty        = 0.5;
    gbConstraints.anchor         = GridBagConstraints.WEST;
    gbConstraints.insets         = new Insets (10, 50,  5,  0);
    gbLayout.setConstraints (vendorIDText, gbConstraints);
    vendorPanel.add (vendorIDText);

    vendorIDEntry.addActionListener(this);
    gbConstraints.fill           = GridBagConstraints.HORIZONTAL;
    gbConstraints.gridwidth      = GridBagConstraints.REMAINDER;
    gbConstraints.weighty        = 0.5;
    gbConstraints.insets         = new Insets (10, 10,  5,  0);
    gbLayout.setConstraints (vendorIDEntry, gbConstraints);
    if(this.action==30224)
      vendorIDEntry.setEditable(false);
    vendorPanel.add (vendorIDEntry);


    // Vendor Password text label
    //
    vendorPasswordText = new JLabel (BltWindow.bltresource.getString("ADD_VNDPSW_STATXT"));
    vendorPasswordText.setDisplayedMnemonic (BltWindow.bltresource.getString("ADD_VNDPSW_STATXT_ACK").charAt(0));
    vendorPasswordEntry = new Field (30);
    vendorPasswordText.setLabelFor (vendorPasswordEntry);

    gbConstraints.fill           = GridBagConstraints.HORIZONTAL;
    gbConstraints.gridwidth      = 1;
    gbConstraints.weighty        = 0.5;
    gbConstraints.anchor         = GridBagConstraints.WEST;
    gbConstraints.insets         = new Insets (10, 50,  5,  0);
    gbLayout.setConstraints (vendorPasswordText, gbConstraints);
    vendorPanel.add (vendorPasswordText);

    vendorPasswordEntry.addActionListener(this);
    gbConstraints.fill           = GridBagConstraints.HORIZONTAL;
    gbConstraints.gridwidth      = GridBagConstraints.REMAINDER;
    gbConstraints.weighty        = 0.5;
    gbConstraints.insets         = new Insets (10, 10,  5,  0);
    gbLayout.setConstraints (vendorPasswordEntry, gbConstraints);
    vendorPanel.add (vendorPasswordEntry);

    mainConstraints.gridwidth      = GridBagConstraints.REMAINDER;
    mainLayout.setConstraints (vendorPanel, mainConstraints);
    InternalPanel.add (vendorPanel);
      
      
    // **************************************************
    //  Server Panel
    //**************************************************
    // Server name text label & combo list
    //
    serverNameText = new JLabel (BltWindow.bltresource.getString("ADD_SVRNAM_STATXT"));
    serverNameText.setDisplayedMnemonic (BltWindow.bltresource.getString("ADD_SVRNAM_STATXT_ACK").charAt(0));
    serverNameCombo = new JComboBox();
    serverNameCombo.setEditable(false);
    serverNameText.setLabelFor(serverNameCombo);
    serverNameCombo.addItemListener(this);

    // Server label and combo share one row under the vendor group; the 70-pixel bottom inset
    // leaves space above the buttons.
    mainConstraints.fill             = GridBagConstraints.HORIZONTAL;
    mainConstraints.gridwidth        = 1;
    mainConstraints.anchor           = GridBagConstraints.WEST;
    mainConstraints.insets           = new Insets (10, 10, 70, 0);
    mainLayout.setConstraints (serverNameText, mainConstraints);
    InternalPanel.add (serverNameText);


    mainConstraints.gridwidth       = GridBagConstraints.REMAINDER;
    mainConstraints.insets          = new Insets (10, 10, 70, 0);
    mainLayout.setConstraints (serverNameCombo, mainConstraints);
    InternalPanel.add (serverNameCombo);



    // *************************************************
    //  Buttons
    //*************************************************
    // OK button
    //

    OKPush = new JButton (BltWindow.bltresource.getString("ADD_ADDOK_PSHBUT"));
    OKPush.setMnemonic (BltWindow.bltresource.getString("ADD_ADDOK_PSHBUT_ACK").charAt(0));
    // gridwidth 1 for each button places OK, Import or Abort, Cancel and Help side by side on the
    // last row, anchored to the lower left of their cells.
    mainConstraints.fill           = GridBagConstraints.NONE;
    mainConstraints.weighty        = 0.05;
    mainConstraints.gridwidth      = 1;
    mainConstraints.anchor         = GridBagConstraints.SOUTHWEST;
    mainConstraints.insets         = new Insets (5,  5,  5,  5);
    mainConstraints.fill           = GridBagConstraints.NONE;
    mainLayout.setConstraints (OKPush, mainConstraints);
    InternalPanel.add (OKPush);
  
    OKPush.addActionListener(this);

    // Import button
    //
    if(action==81622)
    {
      ImportPush = new JButton (BltWindow.bltresource.getString("ADD_ABORT_PSHBUT"));
      ImportPush.setMnemonic (BltWindow.bltresource.getString("ADD_ABORT_PSHBUT_ACK").charAt(0));
    }
    else 
    {
      ImportPush = new JButton (BltWindow.bltresource.getString("ADD_IMPORT_PSHBUT"));
      ImportPush.setMnemonic (BltWindow.bltresource.getString("ADD_IMPORT_PSHBUT_ACK").charAt(0));
    }
    mainConstraints.weighty        = 0.05;
    mainConstraints.anchor         = GridBagConstraints.SOUTHWEST;
    mainLayout.setConstraints (ImportPush, mainConstraints);
    InternalPanel.add (ImportPush);
    ImportPush.addActionListener(this);

    //  Cancel button
    //

    CancelPush = new JButton (BltWindow.bltresource.getString("ADD_ADDCAN_PSHBUT"));
    CancelPush.setMnemonic (BltWindow.bltresource.getString("ADD_ADDCAN_PSHBUT_ACK").charAt(0));
    mainConstraints.weighty         = 0.05;
    mainConstraints.anchor          = GridBagConstraints.SOUTHWEST;
    mainLayout.setConstraints (CancelPush, mainConstraints);
    InternalPanel.add (CancelPush);
    CancelPush.addActionListener(this);
      
    // The help topic id chosen here ("B_dAdPas" for 30224, "B_dProll" otherwise) is the same one
    // keyPressed and enableHelpOnButton use.
    if(this.action==30224)
      BltWindow.mainHB.enableHelpKey(this.getRootPane(), "B_dAdPas", null);
    else
      BltWindow.mainHB.enableHelpKey(this.getRootPane(), "B_dProll", null);

    // Help Button
    //

    HelpPush = new JButton (BltWindow.bltresource.getString("ADD_ADDHLP_PSHBUT"));
    HelpPush.setMnemonic (BltWindow.bltresource.getString("ADD_ADDHLP_PSHBUT_ACK").charAt(0));
    mainConstraints.weighty         = 0.05;
    mainConstraints.anchor          = GridBagConstraints.SOUTHWEST;
    mainLayout.setConstraints (HelpPush, mainConstraints);
    InternalPanel.add (HelpPush);
    HelpPush.addActionListener(this);

    //***************************************************

    Scrolling = new JScrollPane();
    Scrolling.getViewport().add(InternalPanel);
    getContentPane ().add (Scrolling);
    // The key listener goes on the dialog and on every button so keyPressed receives keys
    // whichever button holds focus.
    this.addKeyListener(this);
    OKPush.addKeyListener(this);
    ImportPush.addKeyListener(this);
    CancelPush.addKeyListener(this);
    HelpPush.addKeyListener(this);
      
    // Must run after every field and serverNameCombo exist, because it fills them and may call
    // fillAddWindow.
    initialize();
      
    // pack resizes the dialog to the preferred size of its contents, replacing the screen-fraction
    // size set above; the location computed earlier is kept.
    pack();


    // Focus goes to the first field the user can edit: the license password for 30224, where the
    // product fields are read-only, otherwise the product name.
    if(this.action==30224)
    {
      BltWindow.mainHB.enableHelpOnButton (HelpPush,       "B_dAdPas", null);
      licensePasswordEntry.requestFocus();
    }
    else
    {
      BltWindow.mainHB.enableHelpOnButton (HelpPush,       "B_dProll", null);
      productNameEntry.requestFocus();
    }
      
    validate ();
  }
  /**
   * Fills the dialog for the action code: 30224 copies the existing product into the product and
   * vendor fields, 30200 loads every vendor into Vendors and the combo, and 81622 imports the file
   * given by bltWindow.GetFile. All codes load the server list.
   */
  public void initialize()
  {
    if(action==30224)
    {
      productNameEntry.setText(pADMJVPrd.getProductName());
      productVersionEntry.setText(pADMJVPrd.getProductVersion());
      vendorIDEntry.setText(pADMJVPrd.getVendorID());
      vendorPasswordEntry.setText(pADMJVPrd.getVendorPassword());
      vendorNameEntry.setText(pADMJVPrd.getVendorName());
    }
    else if (action==30200) 
    {
      try 
      {
        filter = new ADMJFltr();
        // GetNextFltrVnd is called until it throws NoMoreElementsException, which is the normal
        // end of the loop; a vendor object is appended only after a successful fetch.
        filter.InitFltrVndList(0);
        
        for(;;)
        {  
          vnd = new ADMJVnd();
          filter.GetNextFltrVnd(vnd, 0);
          // Vendors must grow before addItem: the first addItem selects its item and fires
          // itemStateChanged, which reads Vendors at the selected index, so the first vendor's ID
          // and password land in the fields. Reversed, that lookup would find an empty Vector.
          Vendors.addElement(vnd);
          vendorNameCombo.addItem(vnd.getName());
        } 
      } 
      catch (NoMoreElementsException e) 
      { 
        System.out.println("No more vendors");
      } 
      catch(ADMJAcoreException e) 
      { 
        System.out.println("ADMJAcoreException");
        // A core error stops loading and shows its message; vendors read before the error stay in
        // the combo.
        new HelpDialog4(this,e.getMessage(),true).setVisible(true);  
      }
    }
    // Runs before fillAddWindow so the combo already has a selected server (the first one added)
    // to pass to SetProductToAdd.
    initServers();
    if(action==81622)
    {
      // fillAddWindow returns true on failure, so only a successful import turns isManual off;
      // after a failed one, OK builds the product from whatever the fields hold.
      fileName = bltWindow.GetFile().toString();
      isfill = fillAddWindow(fileName);
      if(isfill)
        ;	 
      else 
        isManual = false;
    }
  }

  /**
   * Clears and reloads serverNameCombo from the server filter; SetServer also calls it to restore
   * the full list. NoMoreElementsException ends the loop normally, a core error shows its own
   * message and any other exception shows the generic 10725 message.
   */
  public void initServers()
  {
    serverNameCombo.removeAllItems();
    try 
    {
      filter = new ADMJFltr ();
      filter.InitFltrSvrList (1,0L);
      for (;;) 
      {
        pADMJSvr = new ADMJSvr();
        filter.GetNextFltrSvr (pADMJSvr);
        serverNameCombo.addItem(pADMJSvr.getServerName());
      }
    }
    catch (NoMoreElementsException e) 
    { 
      // No need for message etc.  Just cleanly exit the method.
    } 
    catch (ADMJAcoreException e) 
    { 
      new HelpDialog4(this,e.getMessage(),true).setVisible(true);
    } 
    catch(Exception e) 
    {
      new HelpDialog4(this,"ADM-10725: "+BltWindow.msgadmresource.getString("10725"),true).setVisible(true);
    } 
  }

  /**
   * Copies the ID and password of a listed vendor into the fields when it is picked in the vendor
   * combo. Server combo events and deselection events pass through without effect.
   */
  public void itemStateChanged(ItemEvent e) 
  {
    // Disabled for good once a file is chosen, because the combo then holds only the imported
    // vendor name and index 0 would pick an unrelated entry of Vendors.
    if(!Choosen) {
    if(e.getSource()==vendorNameCombo) 
    {
      if(e.getStateChange() == ItemEvent.SELECTED)  
      {
    int index =  vendorNameCombo.getSelectedIndex();
    // a newly typed vendor name has no entry in the vendor list
    if(index >= 0)
    {
      // The index is valid for Vendors because initialize fills it and the combo in the same
      // order.
      ADMJVnd vnd = (ADMJVnd)Vendors.elementAt(index);  
      vendorIDEntry.setText(vnd.getID());
      vendorPasswordEntry.setText(vnd.getPassword());
    }
      }
    } 
    }
  }

  /**
   * Buttons are told apart by comparing the action command, which for a JButton is its label by
   * default, with the same localized strings used to build them, so labels and these keys must
   * stay in step. The Help branch only returns focus to OK; showing help is attached to the button
   * by enableHelpOnButton. Any other event from a Field clicks a button instead.
   */
  public void actionPerformed(ActionEvent e) 
  {
    if (e.getActionCommand().equals(BltWindow.bltresource.getString("ADD_ADDOK_PSHBUT")))
    {
      actionOK();
    }
    else if (e.getActionCommand().equals(BltWindow.bltresource.getString("ADD_ABORT_PSHBUT")))
      actionAbort();
    else if (e.getActionCommand().equals(BltWindow.bltresource.getString("ADD_ADDCAN_PSHBUT"))) 
    {
      actionCancel();
    }
    else if (e.getActionCommand().equals(BltWindow.bltresource.getString("ADD_IMPORT_PSHBUT")))
    {
      // After one Import click, later field events click OK instead of Import.
      actionImp(); importDown = false;}
    else if (e.getActionCommand().equals(BltWindow.bltresource.getString("ADD_ADDHLP_PSHBUT")))
      OKPush.requestFocus();
    else if(e.getSource() instanceof Field)
    {
      // doClick fires the button's action, so control comes back into this method through the
      // matching label branch.
      if(importDown)ImportPush.doClick();
      else OKPush.doClick();
      importDown= false;
      OKPush.requestFocus();  
    }
  }

  public void keyPressed(KeyEvent k) 
  {
    int keyCode = k.getKeyCode();
    if (OKPush.hasFocus()) {
      if (((keyCode == KeyEvent.VK_ENTER) || (keyCode == KeyEvent.VK_O)))
        OKPush.doClick();
    }
    else if (ImportPush.hasFocus()) {
      if(action==81622) {
        if (((keyCode == KeyEvent.VK_ENTER) || (keyCode == KeyEvent.VK_A)))
        actionAbort();
      }    
      else {
      if (((keyCode == KeyEvent.VK_ENTER) || (keyCode == KeyEvent.VK_I)))
        actionImp();
      }
    }
    else if(HelpPush.hasFocus())
    {
      if (((keyCode == KeyEvent.VK_ENTER) || (keyCode == KeyEvent.VK_H)))
      {
        if(action==30224)
          {
            BltWindow.mainHB.setCurrentID("B_dAdPas");
            BltWindow.mainHB.setDisplayed(true);
          }
        else
          {
            BltWindow.mainHB.setCurrentID("B_dProll");
            BltWindow.mainHB.setDisplayed(true);
          }
      }
    } else if(CancelPush.hasFocus())
      if (((keyCode == KeyEvent.VK_ENTER) || (keyCode == KeyEvent.VK_C)))
        actionCancel();
    // Enter is consumed whichever component has focus, so it is not processed again after the
    // button handling above.
    if (keyCode == KeyEvent.VK_ENTER) k.consume();
  }
  public void keyReleased(KeyEvent k) 
  {
    
  }
  public void keyTyped(KeyEvent k) { }
       
  /**
   * Adds the product to the product directory.
   */
  public void actionOK() 
  {
    // Checks run in a fixed order and the first empty value shows its message and returns: product
    // name, version, license password, vendor password, vendor name, vendor ID, server. Values are
    // trimmed, so blanks alone count as empty; the vendor name check tests the field or the combo,
    // whichever exists, and a null combo selection fails. Serial number and annotation may be
    // empty.
    try 
    {
      if (productNameEntry.getText().trim().equals(""))
      {
        Hp4 = new HelpDialog4(this,"ADM-10027: "+BltWindow.msgadmresource.getString("10027"),true); 
        Hp4.setVisible(true);
        return;
      } 
      else if (productVersionEntry.getText().trim().equals(""))
      {
        Hp4 = new HelpDialog4(this,"ADM-10028: "+BltWindow.msgadmresource.getString("10028"),true); 
        Hp4.setVisible(true);
        return;
      } 
      else if (licensePasswordEntry.getText().trim().equals("")) 
      {
        Hp4 = new HelpDialog4(this,"ADM-10024: "+BltWindow.msgadmresource.getString("10024"),true); 
        Hp4.setVisible(true);
        return;
      } 
      else if (vendorPasswordEntry.getText().trim().equals(""))
      {
        Hp4 = new HelpDialog4(this,"ADM-10011: "+BltWindow.msgadmresource.getString("10011"),true); 
        Hp4.setVisible(true);
        return;
      } 
      else if ((vendorNameEntry!=null&&vendorNameEntry.getText().trim().equals(""))||(vendorNameCombo!=null&&(vendorNameCombo.getSelectedItem()==null||((String)vendorNameCombo.getSelectedItem()).trim().equals("")))) 
      {
        Hp4 = new HelpDialog4(this,"ADM-10012: "+BltWindow.msgadmresource.getString("10012"),true); 
        Hp4.setVisible(true);
        return;
      }     
      else if (vendorIDEntry!=null && vendorIDEntry.getText().trim().equals(""))
      {
    new HelpDialog4(this, "ADM-10013: "+BltWindow.msgadmresource.getString("10013"),true).setVisible(true);
    return;
      } 
      else
      {
        String chck=(String)serverNameCombo.getSelectedItem();
        if(chck==null||chck.trim().equals("")) 
        {
          Hp4 = new HelpDialog4(this,"ADM-10008: "+BltWindow.msgadmresource.getString("10008"),true); 
          Hp4.setVisible(true);
          return;
        }
        else if(isManual)
        {
          // Manual path: the product is built from the field text with no file path and flag 0;
          // the last argument is 1 when a product was built earlier, for instance on a second OK
          // after a failed store.
          snap = new ADMJSnap();
          view = new ADMJView();
          // The vendor name from the field is used as typed, while the combo selection is trimmed.
          if(vendorNameEntry!=null)
        VendEntry = vendorNameEntry.getText();
          else if(vendorNameCombo!=null) VendEntry = ((String)vendorNameCombo.getSelectedItem()).trim();
          pADMJNewVPrd = view.SetProductToAdd((String)serverNameCombo.getSelectedItem(),VendEntry,vendorIDEntry.getText(),vendorPasswordEntry.getText(),productNameEntry.getText(),productVersionEntry.getText(),licenseAnnotationEntry.getText(),licenseSerialNumberEntry.getText(),licensePasswordEntry.getText(),null,0,(pADMJNewVPrd!=null)?1:0);

        }

    // On the import path pADMJNewVPrd and view come from the successful fillAddWindow. An already
    // registered product disables all buttons and hands control to ProdRegWindow, leaving this
    // dialog open.
    if(pADMJNewVPrd.RegisteredProduct(pADMJNewVPrd.ViewProduct()))
    {
      this.OKPush.setEnabled(false);
      this.ImportPush.setEnabled(false);
      this.CancelPush.setEnabled(false);
      this.HelpPush.setEnabled(false);
      prodRegWindow = new ProdRegWindow(this,this.fileName,this.bltWindow,pADMJNewVPrd,this.action);
      prodRegWindow.show();
    }
    else 
    {       
      // Otherwise the selected server is recorded on view before the store.
      view.UpdateProductToAdd(0,"","","","",(String)serverNameCombo.getSelectedItem());
      bltWindow.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
      // addtodb does not throw; a failed store shows its message and sets duplicate, which
      // addProductDone then acts on.
      addtodb();
      isManual = true;
      bltWindow.setCursor(Cursor.getDefaultCursor());
      // Buttons stay disabled until addProductDone re-enables them or closes the dialog.
      this.OKPush.setEnabled(false);
      this.ImportPush.setEnabled(false);
      this.CancelPush.setEnabled(false);
      this.HelpPush.setEnabled(false);
      addProductDone();
    }
      }
    }
    catch (ADMJAcoreException e) 
    {
      // Core errors show their own message; any other exception from the steps above shows the
      // generic 10725 message.
      Hp4 = new HelpDialog4(this,e.getMessage(),true); 
      Hp4.setVisible(true);
    }
    catch (Exception e) 
    {
      Hp4 = new HelpDialog4(this,"ADM-10725: "+BltWindow.msgadmresource.getString("10725"),true); 
      Hp4.setVisible(true);
    }
  }
  public void actionAbort()
  {
    // Shows the main window again, closes this dialog and sets the Abort flag on bltWindow.
    bltWindow.setVisible(true);
    this.dispose();
    bltWindow.Abort=true;
  }


  /**
   * Closes the window and shows the main window again.
   */
  public void actionCancel() 
  {
    bltWindow.setVisible(true);
    this.dispose();
  }
  /**
   * Moves focus to OK, then opens the chooser at bltWindow.CurrentDirectory with this dialog as
   * both parent and callback target; the chooser answers through cancelSelection or
   * setChoosenFile.
   */
  public void actionImp() 
  {
    OKPush.requestFocus();
    Dial = new ChooserDialog(this,this,bltWindow.CurrentDirectory);
    Dial.show();
  }
  /**
   * Set only by actionImp; cancelSelection and setChoosenFile use it, so they rely on actionImp
   * having run first.
   */
  ChooserDialog Dial;
  BltWindow bltWindow;

  public void cancelSelection()
  {
    // Hides the chooser and leaves every field and flag as it was.
    Dial.setVisible(false);		
  }
  public void setChoosenFile(File Choosenfile, File CurrentDir)
  {
    // Choosen is set before fillAddWindow replaces the vendor combo items, so itemStateChanged
    // ignores the selection events that replacement fires.
    Choosen = true;
    Dial.setVisible(false);
    vendorIDEntry.executedImport = true;
    vendorPasswordEntry.executedImport = true;
    productNameEntry.executedImport = true; 
    productVersionEntry.executedImport = true;
    licensePasswordEntry.executedImport = true;
    licenseSerialNumberEntry.executedImport = true;
    licenseAnnotationEntry.executedImport = true;
    if(Choosenfile.toString()!=null)
    {   
      executedImport = true;
      fileName = Choosenfile.toString();
      // Saves the chooser's directory on the main window so the next chooser opens there.
      bltWindow.CurrentDirectory = CurrentDir.toString();
      isfill = fillAddWindow(Choosenfile.toString());
      // On failure the fields keep their previous content and isManual is unchanged. On success
      // the product comes from the file, the buttons are enabled and OK becomes the default
      // button.
      if(isfill)
        ;
      else
      {
    isManual = false;
    if(vendorNameEntry!=null)
      vendorNameEntry.executedImport = true;
    OKPush.setEnabled(true);
    CancelPush.setEnabled(true);
    HelpPush.setEnabled(true);
    this.getRootPane().setDefaultButton(OKPush);
      }  
    }
  }

  /**
   * Stores pADMJNewVPrd through view. Any core exception, whatever its cause, shows its message
   * and sets duplicate, which addProductDone checks next.
   */
  public void addtodb() 
  {
    try 
    {
      System.out.println("Executing addtodb");
      view.addToDB(pADMJNewVPrd);
      System.out.println("Exiting addToDB");
    } 
    catch(ADMJAcoreException e) 
    {
      Hp4 = new HelpDialog4(this,e.getMessage(),true); 
      Hp4.setVisible(true);
      duplicate = true;
    } 
  }
  /**
   * After a successful store: reports the product, closes the dialog, refreshes the product and
   * redisplays the main window. After a failed store: re-enables the buttons and clears duplicate
   * so the dialog stays open for another try.
   */
  void addProductDone() 
  {
    if(!duplicate) {
      // The product name fills argument {0} of message 10720; for a product named Editor, {0}
      // becomes Editor.
      fmt = new MessageFormat (BltWindow.msgadmresource.getString("10720"));
      String productInfo = pADMJNewVPrd.getProductName ();
      Object [] msgArgs = {new String (productInfo)};    
      // Codes 30200 and 81622 report 10720 with the name, 81622 also setting AnyEnrollment on the
      // main window; any other code reports the fixed 10721.
      if(action==30200) 
      {
        new HelpDialog4(this,"ADM-10720: "+fmt.format (msgArgs),false).setVisible(true);
      }
      else if(action==81622) {
        bltWindow.AnyEnrollment = true;
        new HelpDialog4(this,"ADM-10720: "+fmt.format (msgArgs),false).setVisible(true);
      }
      else 
      {
        new HelpDialog4(this,"ADM-10721: "+BltWindow.msgadmresource.getString("10721"),false).setVisible(true);
      }
      this.OKPush.setEnabled(true);
      this.ImportPush.setEnabled(true);
      this.CancelPush.setEnabled(true);
      this.HelpPush.setEnabled(true);
      
      // The dialog is closed before Refresh, so a Refresh failure message is shown after the
      // dialog is gone.
      dispose();
      try 
      {
        pADMJNewVPrd.Refresh(pADMJNewVPrd,pADMJNewVPrd.ViewProduct());
      } 
      catch(NoMoreElementsException e1) 
      {
        System.out.println("NoMoreElementsException "+e1.getMessage());
      }
      catch(ADMJAcoreException e) 
      {
        // If Refresh fails, AnyEnrollment is cleared and the method returns without refreshing or
        // showing the main window.
        bltWindow.AnyEnrollment = false;
        Hp4 = new HelpDialog4(this,e.getMessage(),true); 
        Hp4.setVisible(true);   		     
    return;
      }
      bltWindow.displaynewProducts();    
      bltWindow.show(); 
    }     
    else {
      this.OKPush.setEnabled(true);
      this.ImportPush.setEnabled(true);
      this.CancelPush.setEnabled(true);
      this.HelpPush.setEnabled(true);
      this.duplicate = false;
    }
  }
  /**
   * Blocks the calling thread on this dialog's monitor while goon is false; a notify on this
   * object wakes it to test goon again. An interrupt is printed and the loop waits again. Once
   * goon is true, every other waiter is woken.
   */
  public synchronized void TestEnd() 
  {
    while(!goon)
      try 
      { 
        this.wait(); 
      } 
      catch(InterruptedException e) 
      { 
        e.printStackTrace(); 
      }
      this.notifyAll();
  }
  /**
   * True while the server combo is pinned to the one server named by the new product; SetServer
   * uses it to know when to restore the full list.
   */
  private boolean bSetServer = false;

  /**
   * Asks the new product for its server. If one is named, the combo holds only that server and is
   * disabled; otherwise a combo pinned earlier is re-enabled and refilled by initServers. A core
   * error is printed and the combo stays as it was.
   */
  public void SetServer() 
  {
    try 
    {
      if(pADMJNewVPrd!=null) 
      {
        ADMJSvr svr = new ADMJSvr();
        pADMJNewVPrd.SelectServer(pADMJNewVPrd.ViewProduct(),svr);
        if(svr.getServerName()!=null) 
        {
          serverNameCombo.removeAllItems();
          serverNameCombo.addItem(svr.getServerName());
          serverNameCombo.setEnabled(false);
          bSetServer = true;
          return;
        }
      } 
      if(bSetServer) 
      {
        serverNameCombo.setEnabled(true);
        initServers();
        bSetServer = false;
      }
    }
    catch(ADMJAcoreException e) 
    {
      e.printStackTrace();
    }
  }
  /**
   * Loads a product from the file at mpath and puts its values into the fields. Returns false when
   * the fields were filled and true on any failure, including an ID or version mismatch for action
   * 30224.
   */
  public boolean fillAddWindow(String mpath) 
  {
    try 
    {
      snap = new ADMJSnap();
      view = new ADMJView();
      // The currently selected server goes in with null field values and the path; the
      // second-to-last flag is 1 only for action 30224.
      pADMJNewVPrd = view.SetProductToAdd((String)serverNameCombo.getSelectedItem(),null,null,null,null,null,null,null,null,mpath,(action==30224)?1:0,(pADMJNewVPrd!=null)?1:0);
      if(action == 30224)
      {
      // With action 30224 the file must hold the same product ID and version as the existing
      // product; with the same ID but another version, message 10706 is shown and true is returned
      // with the fields untouched.
      if(!pADMJVPrd.getProductID().equals(pADMJNewVPrd.getProductID())       
         || !pADMJVPrd.getProductVersion().equals(pADMJNewVPrd.getProductVersion()))
      {
         new HelpDialog4(this,"ADM-10706: "+BltWindow.msgadmresource.getString("10706"),true).setVisible(true);
         return true;
      }
      }

      if(action==30200 || action==81622) {

        // For 30200 and 81622 all nine values come from the file and every field becomes
        // read-only, so OK sends exactly what the file held.
        productNameEntry.setText(pADMJNewVPrd.getProductName ());
        productVersionEntry.setText(pADMJNewVPrd.getProductVersion());
        licensePasswordEntry.setText(pADMJNewVPrd.getLicensePassword());
        vendorIDEntry.setText(pADMJNewVPrd.getVendorID());
        vendorPasswordEntry.setText(pADMJNewVPrd.getVendorPassword());
        licenseAnnotationEntry.setText(pADMJNewVPrd.getLicenseAnnotation());
        licenseSerialNumberEntry.setText(pADMJNewVPrd.getSerialNumber());
        if(vendorNameEntry!=null)
          vendorNameEntry.setText(pADMJNewVPrd.getVendorName());
        else if(vendorNameCombo!=null) 
        {
          vendorNameCombo.removeAllItems();
          vendorNameCombo.addItem(pADMJNewVPrd.getVendorName());
        }
        productNameEntry.setEditable(false);
        productVersionEntry.setEditable(false);
        licensePasswordEntry.setEditable(false);
        licenseAnnotationEntry.setEditable(false);
        licenseSerialNumberEntry.setEditable(false);
        vendorIDEntry.setEditable(false);
        vendorPasswordEntry.setEditable(false);
        if(vendorNameEntry!=null)
          vendorNameEntry.setEditable(false);
        else if(vendorNameCombo!=null)
          vendorNameCombo.setEditable(false);
      }
      else 
      {  
        // Reached only for 30224 after the match check; name, version, vendor name and vendor ID
        // keep the values initialize copied, and only these four fields are made editable, filled
        // from the file and locked again.
        licensePasswordEntry.setEditable(true);
        licenseAnnotationEntry.setEditable(true);
        licenseSerialNumberEntry.setEditable(true);
        vendorPasswordEntry.setEditable(true);
        licensePasswordEntry.setText(pADMJNewVPrd.getLicensePassword());
        licenseAnnotationEntry.setText(pADMJNewVPrd.getLicenseAnnotation());
        licenseSerialNumberEntry.setText(pADMJNewVPrd.getSerialNumber());
        vendorPasswordEntry.setText(pADMJNewVPrd.getVendorPassword());
        licensePasswordEntry.setEditable(false);
        licenseAnnotationEntry.setEditable(false);
        licenseSerialNumberEntry.setEditable(false);
        vendorPasswordEntry.setEditable(false);
      }
      // Pins the server combo to the product's server when the product names one.
      SetServer();
      return false;

    } 
    catch(ADMJAcoreException e) 
    {
      // The file path is added to the core error message so the user sees which file failed.
      Hp4 = new HelpDialog4(this,e.getMessage()+"- "+mpath,true); 
      Hp4.setVisible(true);
      System.out.println("ADMJAcoreException");
      return true;
    }
    catch(Exception e) 
    {
      Hp4 = new HelpDialog4(this,"ADM-10725: "+BltWindow.msgadmresource.getString("10725"),true); 
      Hp4.setVisible(true);
      return true;
    }  
  }

}
