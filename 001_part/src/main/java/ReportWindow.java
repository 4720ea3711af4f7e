/*
 * Builds and runs a modal dialog for picking a report type, a date range, event filters and a
 * server, then produces that report through the parent window. The constructor lays out four
 * panels in a scrolling grid and then calls initPage, which sets the defaults and enables only the
 * report types that the selected products allow. Button presses, check boxes and radio buttons all
 * go to actionPerformed. The report button runs reportOK, which checks the typed dates. It then
 * calls createReport to register products with the parent and create the report. Next,
 * displayReport fetches the first page and the page count, and finally a DisplayReportWindow shows
 * the result. Errors move between these steps through the shared ReportError flag rather than
 * through return values.
 */
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**************************************************************************
*Description:         This program creates a window where all selection
*                     items are located. The following items are
*                     selectable: date range, server, product, and other
*                     related information.
**************************************************************************/

public class ReportWindow extends JDialog implements ActionListener, KeyListener{
  /**
   * Result window created by reportOK after a report is built; it receives the page vector and
   * page count fetched by page.
   */
  private DisplayReportWindow displayReportWindow;
  BltWindow  parent;
  ADMJFltr	   filter;
  ADMJSvr      pADMJSvr;
  /**
   * Product chosen when the dialog opens on a product; createReport later reuses it as the current
   * product while it walks selected rows or bundle components.
   */
  ADMJVPrd     pADMJVPrd = null;
  JScrollPane Scrolling;
  JPanel InternalPanel;
  private Calendar newdate;
  Dimension size;
  JPanel reportTypePanel;
  Object Obj;
  /**
   * Set once the bundle path in createReport has loaded the component list; it makes createReport
   * issue the bundle form of CreateReport.
   */
  boolean BundlePresent=false;
  ButtonGroup group;
  JRadioButton standardRadio;
  JRadioButton productRadio;
  JRadioButton reqProductRadio;
  JRadioButton reqUserRadio;
  /**
   * Scratch calendar used by reportOK to find how many days the entered month has, for both the
   * from date and the to date.
   */
  GregorianCalendar fromdate;
  GregorianCalendar enddate;
  JRadioButton userRadio;
  JRadioButton auditRadio;
  /**
   * Set by createReport and page whenever a step fails or the date order is wrong, so reportOK can
   * tell whether to open the result window.
   */
  boolean ReportError=false;
  JPanel dateRangePanel ;
  JCheckBox setDateRangeCheck;
  JLabel fromYearText;
  JLabel fromMonthText;
  JLabel fromDayText;
  JLabel fromDateText;
  JLabel toDateText;
  JTextField fromYearEntry ;
  JTextField fromMonthEntry ;
  JTextField fromDayEntry;
  JTextField toYearEntry ;
  JTextField toMonthEntry ;
  JTextField toDayEntry;
  JComboBox serverNameCombo;
  JLabel serverNameText;
  JPanel eventfilterpanel;
  JCheckBox allEventsCheck;
  JPanel prdepend ;
  JCheckBox ldmModificationsCheck;
  JCheckBox errorsCheck  ;
  JPanel prindepend;
  JCheckBox serverCheck  ;
  JCheckBox licenseRelatedCheck;
  JPanel buttonPanel;
  JButton reportPush;
  JButton  cancelPush;
  JButton  helpPush ;

  private GridBagLayout gdbinnpan;
  /**
   * Bundle the dialog was opened on, or null. Exactly one of Bundl and pADMJVPrd is set by the
   * constructor, and the choice decides which branch createReport takes.
   */
  private ADMJBndl              Bundl = null;
  private GridBagConstraints ctrsinnpan;
  private GridBagLayout gdbinnpan1;
  private GridBagConstraints ctrsinnpan1;
  private GridBagLayout gdbinnpan2;
  private GridBagConstraints ctrsinnpan2;
  private GridBagLayout gdbinnpan3;
  private GridBagConstraints ctrsinnpan3;
	private int fromyear;
  private int frommonth;
  private int fromday;
  private int toyear;
  private int tomonth;
  private int today;
  /**
   * Start and end of the report range as Date objects, built from the entry fields or from the
   * fixed bounds when no date range is set.
   */
  private Date temp1Date;
  private Date tempDate;
  /**
   * Lines of the last page fetched by page; it is replaced with a fresh vector on each page call
   * and handed to DisplayReportWindow.
   */
  private Vector vect = new Vector();
  /**
   * Total page count reported by the parent, filled only by page(0).
   */
  int numberOfPages;
	/**
	 * Handle returned by ViewProduct for the current product; zero means there is nothing to add
	 * to the report filter.
	 */
	long pADMCVTmpPrd;
  
  /**
   * Builds the whole dialog as a modal child of parent. Obj selects bundle mode or product mode,
   * and initPage runs last so that every component it touches already exists.
   */
  public ReportWindow( BltWindow parent, Object Obj ) {
    super( parent, true );
	  setTitle(BltWindow.bltresource.getString("REP_WINDOW"));
    this.parent = parent;	
    // Anything that is not an ADMJBndl is cast to ADMJVPrd, so an object of any other type makes
    // the constructor throw ClassCastException.
    if(Obj instanceof ADMJBndl)
    Bundl = (ADMJBndl) Obj;
    else
    pADMJVPrd = (ADMJVPrd) Obj;
    setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
    Scrolling = new JScrollPane ();
    // InternalPanel stacks the report type, date range, event filter, server and button rows, and
    // sits inside the scroll pane.
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    InternalPanel = new JPanel();
    InternalPanel.setLayout(gridBagLayout1);
    GridBagConstraints con = new GridBagConstraints(); 

    gdbinnpan = new GridBagLayout();
    ctrsinnpan = new GridBagConstraints();
    reportTypePanel = new JPanel();
    reportTypePanel.setLayout(gdbinnpan);

	  /* setup radio buttons that will be used for the report type panel */
	  group = new ButtonGroup();
    // All six report type radios share one ButtonGroup, so selecting one clears the others, and
    // each one reports to actionPerformed.
    standardRadio = new JRadioButton(BltWindow.bltresource.getString("REP_STDREP_RDBBUT"));
	  standardRadio.setMnemonic((BltWindow.bltresource.getString("REP_STDREP_RDBBUT_ACK")).charAt(0));
    standardRadio.addActionListener(this);
    group.add(standardRadio);
    // Alternating gridwidth 1 and REMAINDER places the radios in two columns: standard|requested
    // product, product|requested user, user|audit.
    ctrsinnpan.fill = GridBagConstraints.NONE;
      ctrsinnpan.weightx = 1.0;
    ctrsinnpan.gridwidth = 1;
      ctrsinnpan.anchor = GridBagConstraints.WEST;
	  /* redefine the spacing for this layout */
	  ctrsinnpan.insets = new Insets(10,0,5,0);
      gdbinnpan.setConstraints(standardRadio, ctrsinnpan);
    reportTypePanel.add(standardRadio);

    reqProductRadio = new JRadioButton(BltWindow.bltresource.getString("REP_REQUSEPRD_RDBBUT"));
    reqProductRadio.setMnemonic((BltWindow.bltresource.getString("REP_REQUSEPRD_RDBBUT_ACK")).charAt(0));
    group.add(reqProductRadio);
    reqProductRadio.addActionListener(this);
    // REMAINDER ends the grid row after this component, so the next radio starts a new row.
    ctrsinnpan.gridwidth = GridBagConstraints.REMAINDER;
    ctrsinnpan.anchor = GridBagConstraints.WEST;
    ctrsinnpan.insets = new Insets(10,0,5,0);
    gdbinnpan.setConstraints(reqProductRadio, ctrsinnpan);
    reportTypePanel.add(reqProductRadio);

    productRadio = new JRadioButton(BltWindow.bltresource.getString("REP_USEPRD_RDBBUT"));
    productRadio.setMnemonic((BltWindow.bltresource.getString("REP_USEPRD_RDBBUT_ACK")).charAt(0));
    group.add(productRadio);
    productRadio.addActionListener(this);
    ctrsinnpan.gridwidth = 1;
    ctrsinnpan.insets = new Insets(0,0,0,0);
    gdbinnpan.setConstraints(productRadio, ctrsinnpan);
    reportTypePanel.add(productRadio);

    reqUserRadio = new JRadioButton(BltWindow.bltresource.getString("REP_REQUSEUSR_RDBBUT"));
    reqUserRadio.setMnemonic((BltWindow.bltresource.getString("REP_REQUSEUSR_RDBBUT_ACK")).charAt(0));
    group.add(reqUserRadio);
    reqUserRadio.addActionListener(this);
    ctrsinnpan.gridwidth = GridBagConstraints.REMAINDER;
    gdbinnpan.setConstraints(reqUserRadio, ctrsinnpan);
    reportTypePanel.add(reqUserRadio);

    userRadio = new JRadioButton(BltWindow.bltresource.getString("REP_USEUSR_RDBBUT"));
    userRadio.setMnemonic((BltWindow.bltresource.getString("REP_USEUSR_RDBBUT_ACK")).charAt(0));
    group.add(userRadio);
    userRadio.addActionListener(this);
    ctrsinnpan.gridwidth = 1;
	  ctrsinnpan.insets = new Insets(0,0,10,0);
    gdbinnpan.setConstraints(userRadio, ctrsinnpan);
    reportTypePanel.add(userRadio);

    auditRadio = new JRadioButton(BltWindow.bltresource.getString("REP_DSTAUD_RDBBUT"));
    auditRadio.setMnemonic((BltWindow.bltresource.getString("REP_DSTAUD_RDBBUT_ACK")).charAt(0));
    group.add(auditRadio);
    auditRadio.addActionListener(this);
    ctrsinnpan.gridwidth = GridBagConstraints.REMAINDER;
    gdbinnpan.setConstraints(auditRadio, ctrsinnpan);
    reportTypePanel.add(auditRadio);

    /* create a Titled Border and attach it to the Report type radio panel */
    reportTypePanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),BltWindow.bltresource.getString("REP_REPTYP_GRPBOX"),TitledBorder.LEFT,TitledBorder.TOP));

    // The three group panels share these settings, and weighty 0.3 lets each of them grow
    // vertically when the dialog is resized.
    con.gridwidth = GridBagConstraints.REMAINDER;
    con.fill = GridBagConstraints.BOTH;
    con.anchor = GridBagConstraints.SOUTH;
    con.weightx = 1.0;
    con.weighty = 0.3;
  
    gridBagLayout1.setConstraints(reportTypePanel,con);
    InternalPanel.add(reportTypePanel);
    /* finish the report type panel */	

    /*
       The following shows components used for the Date Range Panel 
       of the report generator dialog
    */
    gdbinnpan1 = new GridBagLayout();
    // The date range grid has four rows: the check box, the column labels, the From label with
    // three fields, and the To label with three fields.
    ctrsinnpan1 = new GridBagConstraints();
    dateRangePanel = new JPanel();
    dateRangePanel.setLayout(gdbinnpan1);

    setDateRangeCheck = new JCheckBox(BltWindow.bltresource.getString("REP_SETDAT_CHKBOX"));
  	setDateRangeCheck.setMnemonic((BltWindow.bltresource.getString("REP_SETDAT_CHKBOX_ACK")).charAt(0));
    setDateRangeCheck.addActionListener(this);
    ctrsinnpan1.fill = GridBagConstraints.NONE;
      ctrsinnpan1.gridwidth = GridBagConstraints.REMAINDER;	
      ctrsinnpan1.anchor = GridBagConstraints.WEST;	
    /* redefine the spacing for this layout */
    ctrsinnpan1.insets = new Insets(10,0,5,0);
    gdbinnpan1.setConstraints(setDateRangeCheck, ctrsinnpan1);
    dateRangePanel.add(setDateRangeCheck);

    fromYearText= new JLabel(BltWindow.bltresource.getString("REP_FRMYEA_STATXT"));
    ctrsinnpan1.fill = GridBagConstraints.NONE;
      // The year label spans two columns so that it lines up over the year field, which sits right
      // of the From/To label column.
      ctrsinnpan1.gridwidth = 2;	
      ctrsinnpan1.anchor = GridBagConstraints.SOUTH;	
    ctrsinnpan1.insets = new Insets(0,60,10,5);
    gdbinnpan1.setConstraints(fromYearText, ctrsinnpan1);
    dateRangePanel.add(fromYearText);

    fromMonthText= new JLabel(BltWindow.bltresource.getString("REP_FRMMON_STATXT"));
    ctrsinnpan1.insets = new Insets(0,0,10,0);
      ctrsinnpan1.gridwidth = 1;
    gdbinnpan1.setConstraints(fromMonthText, ctrsinnpan1);
    dateRangePanel.add(fromMonthText);

    fromDayText= new JLabel(BltWindow.bltresource.getString("REP_FRMDAY_STATXT"));
      ctrsinnpan1.gridwidth = GridBagConstraints.REMAINDER;
    gdbinnpan1.setConstraints(fromDayText, ctrsinnpan1);
    dateRangePanel.add(fromDayText);

    fromDateText= new JLabel(BltWindow.bltresource.getString("REP_FRMDAT_STATXT"));
      ctrsinnpan1.gridwidth = 1;	
	  ctrsinnpan1.anchor = GridBagConstraints.WEST;	
      gdbinnpan1.setConstraints(fromDateText, ctrsinnpan1);
    dateRangePanel.add(fromDateText);

    // Each date field listens for keys, and keyPressed turns Enter typed in the field into a press
    // of the report button.
    fromYearEntry = new JTextField(9);
    fromYearEntry.addActionListener(this);
    fromYearEntry.addKeyListener(this);
	  // The screen reader name joins the row label and the column label, for example the From text
	  // followed by the year text.
	  fromYearEntry.getAccessibleContext().setAccessibleName((BltWindow.bltresource.getString("REP_FRMDAT_STATXT")) + " " +(BltWindow.bltresource.getString("REP_FRMYEA_STATXT")));
    ctrsinnpan1.anchor = GridBagConstraints.EAST;
    ctrsinnpan1.insets = new Insets(0,50,10,5);
    gdbinnpan1.setConstraints(fromYearEntry,ctrsinnpan1);
    dateRangePanel.add( fromYearEntry);

    fromMonthEntry = new JTextField(9);
    fromMonthEntry.addActionListener(this);
    fromMonthEntry.addKeyListener(this);
	  fromMonthEntry.getAccessibleContext().setAccessibleName((BltWindow.bltresource.getString("REP_FRMDAT_STATXT")) + " " + (BltWindow.bltresource.getString("REP_FRMMON_STATXT")));
	  ctrsinnpan1.insets = new Insets(0,0,10,0);
    gdbinnpan1.setConstraints(fromMonthEntry,ctrsinnpan1);
    dateRangePanel.add( fromMonthEntry);

    fromDayEntry = new JTextField(9);
    fromDayEntry.addActionListener(this);
    fromDayEntry.addKeyListener(this);
	  fromDayEntry.getAccessibleContext().setAccessibleName((BltWindow.bltresource.getString("REP_FRMDAT_STATXT")) + " " + (BltWindow.bltresource.getString("REP_FRMDAY_STATXT")));
      ctrsinnpan1.gridwidth = GridBagConstraints.REMAINDER;
    gdbinnpan1.setConstraints(fromDayEntry,ctrsinnpan1);
    dateRangePanel.add( fromDayEntry);

    toDateText= new JLabel(BltWindow.bltresource.getString("REP_TODATE_STATXT"));
	  ctrsinnpan1.anchor = GridBagConstraints.WEST;
	  ctrsinnpan1.gridwidth = 1;
	  ctrsinnpan1.insets = new Insets(0,0,10,0);
    gdbinnpan1.setConstraints(toDateText, ctrsinnpan1);
    dateRangePanel.add(toDateText);

    toYearEntry = new JTextField(9);
    toYearEntry.addActionListener(this);
    toYearEntry.addKeyListener(this);
	  toYearEntry.getAccessibleContext().setAccessibleName((BltWindow.bltresource.getString("REP_TODATE_STATXT")) + " " + (BltWindow.bltresource.getString("REP_FRMYEA_STATXT")));
    ctrsinnpan1.anchor = GridBagConstraints.EAST;
    ctrsinnpan1.insets = new Insets(0,50,10,5);
    gdbinnpan1.setConstraints(toYearEntry,ctrsinnpan1);
    dateRangePanel.add( toYearEntry);

    toMonthEntry = new JTextField(9);
    toMonthEntry.addActionListener(this);
    toMonthEntry.addKeyListener(this);
	  toMonthEntry.getAccessibleContext().setAccessibleName((BltWindow.bltresource.getString("REP_TODATE_STATXT")) + " " + (BltWindow.bltresource.getString("REP_FRMMON_STATXT")));
	  ctrsinnpan1.insets = new Insets(0,0,10,0);
    gdbinnpan1.setConstraints(toMonthEntry,ctrsinnpan1);
    dateRangePanel.add( toMonthEntry);

    toDayEntry = new JTextField(9);
    toDayEntry.addActionListener(this);
    toDayEntry.addKeyListener(this);
	  toDayEntry.getAccessibleContext().setAccessibleName((BltWindow.bltresource.getString("REP_TODATE_STATXT")) + " " + (BltWindow.bltresource.getString("REP_FRMDAY_STATXT")));
      ctrsinnpan1.gridwidth = GridBagConstraints.REMAINDER;
    gdbinnpan1.setConstraints(toDayEntry,ctrsinnpan1);
    dateRangePanel.add( toDayEntry);
    /* create a Titled Border and attach it to the date range radio panel */
    dateRangePanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),BltWindow.bltresource.getString("REP_DATRNG_GRPBOX"),TitledBorder.LEFT,TitledBorder.TOP));
    con.gridwidth = GridBagConstraints.REMAINDER;
    con.anchor = GridBagConstraints.SOUTH;

    gridBagLayout1.setConstraints(dateRangePanel,con);
    InternalPanel.add(dateRangePanel);
    
    /*
       The following shows components used for the Event Filter 
       of the report generator dialog
    */
    eventfilterpanel = new JPanel();
    // One GridBagLayout and one constraints object serve prdepend, prindepend and
    // eventfilterpanel; the layout stores constraints per component, so the three panels can share
    // it.
    gdbinnpan2 = new GridBagLayout();
    ctrsinnpan2 = new GridBagConstraints();
    prdepend = new JPanel();
    prdepend.setLayout(gdbinnpan2);

    ldmModificationsCheck = new JCheckBox(BltWindow.bltresource.getString("REP_LDMMOD_CHKBOX"));
    ldmModificationsCheck.setMnemonic((BltWindow.bltresource.getString("REP_LDMMOD_CHKBOX_ACK")).charAt(0));
      ctrsinnpan2.gridwidth = GridBagConstraints.REMAINDER;
    ctrsinnpan2.weightx = 1.0;
    ctrsinnpan2.weighty = 1.0;
	  ctrsinnpan2.insets = new Insets(0,0,0,0);
	  ctrsinnpan2.anchor = GridBagConstraints.WEST;
    gdbinnpan2.setConstraints(ldmModificationsCheck, ctrsinnpan2);
    prdepend.add(ldmModificationsCheck);


    errorsCheck = new JCheckBox(BltWindow.bltresource.getString("REP_ERRORS_CHKBOX"));
    errorsCheck.setMnemonic((BltWindow.bltresource.getString("REP_ERRORS_CHKBOX_ACK")).charAt(0));
    gdbinnpan2.setConstraints(errorsCheck, ctrsinnpan2);
    prdepend.add(errorsCheck);


    licenseRelatedCheck = new JCheckBox(BltWindow.bltresource.getString("REP_LICREL_CHKBOX"));
    licenseRelatedCheck.setMnemonic((BltWindow.bltresource.getString("REP_LICREL_CHKBOX_ACK")).charAt(0));
    gdbinnpan2.setConstraints(licenseRelatedCheck, ctrsinnpan2);
    prdepend.add(licenseRelatedCheck);


    /* create a Titled Border and attach */
    prdepend.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),BltWindow.bltresource.getString("REP_DEPEND_GRPBOX"),TitledBorder.LEFT,TitledBorder.TOP));


    // The server messages box sits in its own bordered panel beside the other three event check
    // boxes.
    prindepend = new JPanel();
    prindepend.setLayout(gdbinnpan2);

    serverCheck = new JCheckBox(BltWindow.bltresource.getString("REP_SVRMSG_CHKBOX"));
    serverCheck.setMnemonic((BltWindow.bltresource.getString("REP_SVRMSG_CHKBOX_ACK")).charAt(0));
    gdbinnpan2.setConstraints(serverCheck, ctrsinnpan2);
    prindepend.add(serverCheck);

    // The outer filter panel puts All events on its own row and the two bordered panels side by
    // side below it.
    eventfilterpanel.setLayout(gdbinnpan2);	

    allEventsCheck = new JCheckBox(BltWindow.bltresource.getString("REP_ALLEVN_CHKBOX"));
    allEventsCheck.setMnemonic((BltWindow.bltresource.getString("REP_ALLEVN_CHKBOX_ACK")).charAt(0));
    allEventsCheck.addActionListener(this);
      ctrsinnpan2.gridwidth = GridBagConstraints.REMAINDER;
      ctrsinnpan2.anchor = GridBagConstraints.WEST;
	  ctrsinnpan2.insets = new Insets(5,10,0,0);
    gdbinnpan2.setConstraints(allEventsCheck, ctrsinnpan2);
    eventfilterpanel.add(allEventsCheck);

    // Both inner panels fill their cells, and the first one takes a 30 pixel right inset to
    // separate it from the second.
    ctrsinnpan2.gridwidth = 1;
	  ctrsinnpan2.fill = GridBagConstraints.BOTH;
	  ctrsinnpan2.weightx = 1.0;
	  ctrsinnpan2.weighty = 1.0;
	  ctrsinnpan2.insets = new Insets(5,10,10,30);
    gdbinnpan2.setConstraints(prdepend, ctrsinnpan2);
    eventfilterpanel.add(prdepend);

    ctrsinnpan2.fill = GridBagConstraints.BOTH;
      ctrsinnpan2.gridwidth = GridBagConstraints.REMAINDER;
	  ctrsinnpan2.insets = new Insets(5,0,10,10);
    gdbinnpan2.setConstraints(prindepend,ctrsinnpan2);
    eventfilterpanel.add(prindepend);

    eventfilterpanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),BltWindow.bltresource.getString("REP_EVNFLT_GRPBOX"),TitledBorder.LEFT,TitledBorder.TOP));


    gridBagLayout1.setConstraints(eventfilterpanel,con);
    InternalPanel.add(eventfilterpanel);

    // The label's mnemonic moves focus to the combo through setLabelFor. The combo is read only,
    // and its items come from initServers.
    serverNameText= new JLabel(BltWindow.bltresource.getString("REP_SVRNAM_STATXT"));
    serverNameText.setDisplayedMnemonic((BltWindow.bltresource.getString("REP_SVRNAM_STATXT_ACK")).charAt(0));
	  serverNameCombo = new JComboBox();
    serverNameText.setLabelFor(serverNameCombo);
    serverNameCombo.setEditable(false);

    // The label and the combo share one row with no weight, and a 70 pixel bottom inset leaves
    // space above the buttons.
    con.fill = GridBagConstraints.HORIZONTAL;
      con.gridwidth = 1;
    con.weighty = 0.0;
    con.weightx = 0.0;
      con.anchor = GridBagConstraints.WEST;
	  con.insets = new Insets(10,10,70,0);
    gridBagLayout1.setConstraints(serverNameText, con);
    InternalPanel.add(serverNameText);

      con.gridwidth = GridBagConstraints.REMAINDER;	
	  con.insets = new Insets(10,10,70,0);
    gridBagLayout1.setConstraints(serverNameCombo,con);
    InternalPanel.add(serverNameCombo);


    // The button panel holds Report, Cancel and Help. keyPressed also watches the buttons so that
    // Enter and the mnemonic letter fire them.
    buttonPanel = new JPanel();
    gdbinnpan3 = new GridBagLayout();
    ctrsinnpan3 = new GridBagConstraints();

    reportPush = new JButton(BltWindow.bltresource.getString("REP_REPOK_PSHBUT"));
    reportPush.setMnemonic((BltWindow.bltresource.getString("REP_REPOK_PSHBUT_ACK")).charAt(0));
      ctrsinnpan3.gridwidth = 1;
      ctrsinnpan3.weightx = 0.0;
	    ctrsinnpan3.insets = new Insets(10,0,10,0);
      ctrsinnpan3.anchor = GridBagConstraints.SOUTHWEST;
    gdbinnpan3.setConstraints(reportPush,ctrsinnpan3);
    buttonPanel.add(reportPush);

    cancelPush = new JButton(BltWindow.bltresource.getString("REP_REPCAN_PSHBUT"));
    cancelPush.setMnemonic((BltWindow.bltresource.getString("REP_REPCAN_PSHBUT_ACK")).charAt(0));
    cancelPush.addActionListener(this);
    cancelPush.addKeyListener(this);
    gdbinnpan3.setConstraints(cancelPush, ctrsinnpan3);
    buttonPanel.add(cancelPush);

    helpPush = new JButton(BltWindow.bltresource.getString("REP_REPHLP_PSHBUT"));
    helpPush.addActionListener(this);
    helpPush.addKeyListener(this);
  helpPush.setMnemonic((BltWindow.bltresource.getString("REP_REPHLP_PSHBUT_ACK")).charAt(0));
      ctrsinnpan3.weightx = 1.0;
    gdbinnpan3.setConstraints(helpPush, ctrsinnpan3); 
    buttonPanel.add(helpPush);
    // The F1 key on the dialog and the Help button both open the same help topic id.
    BltWindow.mainHB.enableHelpKey(getRootPane(), "B_dRsel",  null);
    BltWindow.mainHB.enableHelpOnButton(helpPush, "B_dRsel", null);
  
    con.fill = GridBagConstraints.NONE;
      con.anchor = GridBagConstraints.CENTER;
      con.weightx = 0.0;
      con.weighty = 0.0;
      con.gridwidth = GridBagConstraints.REMAINDER;	
	  con.insets = new Insets(1,1,1,1);
    gridBagLayout1.setConstraints(buttonPanel,con);
    InternalPanel.add(buttonPanel);

    // The report button gets its listeners after the layout code, so it stays inert until
    // construction has got this far.
    reportPush.addActionListener( this );
    reportPush.addKeyListener( this );

    // pack is called only after all components are added, so the computed size covers the full
    // layout.
    Scrolling.getViewport().add(InternalPanel);
    getContentPane().add(Scrolling);
    addKeyListener(this);
    pack();
    
    /* center the dialog on the screen */
    Dimension size = getSize();
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    setLocation((int)((screenSize.getWidth()-size.getWidth())/2),(int)((screenSize.getHeight()-size.getHeight())/2));
    validate();
    // Defaults are applied only after pack, so filling the fields and the server list does not
    // change the packed size.
    initPage();

    
  }
  /**
   * Resets the dialog state. It lists the servers in all-servers mode, selects All events with the
   * single filters disabled, turns on the date range, and selects the standard report. It enables
   * the other report types only for the products currently selected in the parent table.
   */
  public void initPage()
  {
    initServers(true);
    allEventsCheck.setSelected(true);
    ldmModificationsCheck.setEnabled(false);
    errorsCheck.setEnabled(false);
    serverCheck.setEnabled(false);
    licenseRelatedCheck.setEnabled(false);
    setDateRangeCheck.setSelected(true);
    standardRadio.setSelected(true);
    // Both dates default to today and the month is shown 1-based; for example, a Calendar.MONTH of
    // 0 is shown as 1.
    newdate = new GregorianCalendar();
    newdate.setTime(new Date());
    
    fromYearEntry.setText(Integer.toString(newdate.get(Calendar.YEAR)));
    fromMonthEntry.setText(Integer.toString(newdate.get(Calendar.MONTH)+1));
    fromDayEntry.setText(Integer.toString(newdate.get(Calendar.DATE)));
    toYearEntry.setText(Integer.toString(newdate.get(Calendar.YEAR)));
    toMonthEntry.setText(Integer.toString(newdate.get(Calendar.MONTH)+1));
    toDayEntry.setText(Integer.toString(newdate.get(Calendar.DATE)));

    auditRadio.setEnabled(false);
    productRadio.setEnabled(false);
    userRadio.setEnabled(false);
    reqProductRadio.setEnabled(false);
    reqUserRadio.setEnabled(false);
    // In bundle mode pADMJVPrd is null, so only the standard report remains available.
    if(pADMJVPrd != null)
    {
      // The check reads the rows selected in the parent table now, not the product passed in, and
      // takes each product from the bundle view model or the product list.
      int []rows = parent.table1.getSelectedRows();
      for(int i=0;i<rows.length;i++)
      {
        ADMJVPrd prd;
        if(parent.IsBundleView())
          prd = (ADMJVPrd) parent.tablemodel2.ElementAt(rows[i]);
        else
          prd = (ADMJVPrd) parent.productList.elementAt(rows[i]);
        
        // A single registered product among the selected rows is enough to enable the audit
        // report.
        if(prd.getIsRegistered())
          auditRadio.setEnabled(true);

        /* usage reports are offered only for product types other than 13, 4 and 12 */
        if((prd.getProductType() != 13 && 
            prd.getProductType() != 4 &&
            prd.getProductType() != 12))
        {
          productRadio.setEnabled(true);
          userRadio.setEnabled(true);
          reqProductRadio.setEnabled(true);
          reqUserRadio.setEnabled(true);
        }
	
      }
    }
  }
  /**
   * Fills the server combo. When the parent knows exactly one server, that name is shown and
   * locked. When value is true, only the all-servers entry is shown, locked. Otherwise the current
   * choice is kept first and the filter's server list is appended, unlocked.
   */
  public void initServers(boolean value)
  {
    // The single-server case wins over value, so even non-standard report types cannot pick
    // another server then.
    if(parent.listServers.size()==1)
    {
      serverNameCombo.removeAllItems();
      serverNameCombo.addItem(((ADMJSvr) parent.listServers.elementAt(0)).getServerName());
      serverNameCombo.setEnabled(false);
    }
    else if(value)
    {
      serverNameCombo.removeAllItems();
      serverNameCombo.addItem(BltWindow.bltresource.getString("REP_ALL_SERVERS"));
      serverNameCombo.setEnabled(false);
    }
    else
    {
      // The current selection is read before the items are cleared, so it survives as the first
      // entry and stays selected.
      String itval=(String)serverNameCombo.getSelectedItem();
      serverNameCombo.removeAllItems();
      serverNameCombo.setEnabled(true);
      if(!itval.equals(BltWindow.bltresource.getString("REP_ALL_SERVERS")))
      serverNameCombo.addItem(itval);
      try
      {
        // The server filter is walked until GetNextFltrSvr throws NoMoreElementsException, which
        // the catch below treats as normal loop exit; servers that match the kept name are skipped
        // to avoid a duplicate.
        filter = new ADMJFltr();
        /* set the filter */
        filter.InitFltrSvrList(1,0L);
        /* walk the server list until it runs out */
        for(;;)
        {
          // A new ADMJSvr is created for each call, since GetNextFltrSvr fills the object it is
          // given.
          pADMJSvr = new ADMJSvr();
          filter.GetNextFltrSvr(pADMJSvr);
          if(!itval.equals(pADMJSvr.getServerName()))
          serverNameCombo.addItem( pADMJSvr.getServerName());
        }
      }
      catch(NoMoreElementsException e) { 	}
      catch(ADMJAcoreException adme)
      {
        // On a back-end error the message is shown and the method returns early; items already
        // added stay in the enabled combo.
        HelpDialog4 hd =new HelpDialog4(this,adme.getMessage(),true);
        hd.setVisible(true);
        return;
      }
      catch(Exception gex)
      {
        HelpDialog4 hd = new HelpDialog4(this,"ADM-10725: "+BltWindow.msgadmresource.getString("10725"),true);
        hd.setVisible(true);
        return;
      }
    }

  }
  public void keyTyped(KeyEvent ke){
  }
  /**
   * While one of the three buttons has focus, Enter or its letter (C, H, O) clicks it. Enter
   * anywhere else runs the report and then moves focus to the report button.
   */
  public void keyPressed(KeyEvent ke){
    int keyCode=ke.getKeyCode();
    if(cancelPush.hasFocus())
    {
      if( keyCode== KeyEvent.VK_ENTER||keyCode==KeyEvent.VK_C)
      cancelPush.doClick();
      
    }
    else if(helpPush.hasFocus())
    {
      if( keyCode== KeyEvent.VK_ENTER ||keyCode==KeyEvent.VK_H)
      helpPush.doClick(); 
      
    }
    else if(reportPush.hasFocus())
    {
      if( keyCode== KeyEvent.VK_ENTER||keyCode==KeyEvent.VK_O)
      reportPush.doClick();
      
    }
    else
    {
      // This branch is reached from the date fields and the dialog itself, because only those, and
      // the buttons, have this listener.
      if( keyCode== KeyEvent.VK_ENTER)
      {
        reportPush.doClick();
        reportPush.requestFocus();
      }
    }
  }
  public void keyReleased(KeyEvent ke)
  
  {
  }
  /**
   * Buttons are told apart by their action command, which equals their localized label; check
   * boxes and radios are told apart by event source. Report closes the dialog only when reportOK
   * succeeds.
   */
  public void actionPerformed( ActionEvent ae ) {
    if( ae.getActionCommand().equals(BltWindow.bltresource.getString("REP_REPOK_PSHBUT")) ) {
      if(reportOK())
      dispose();
    }
    else if( ae.getActionCommand().equals(BltWindow.bltresource.getString("REP_REPCAN_PSHBUT")) ) {
      dispose();
      parent.setVisible( true );
    }
    else if(ae.getActionCommand().equals(BltWindow.bltresource.getString("REP_REPHLP_PSHBUT")))
    {
      // Help content is opened by the help broker bound to the button, so this branch only returns
      // focus to the report button.
      reportPush.requestFocus();
      return;	
    }
    else if( ae.getSource().equals(allEventsCheck) ) 
    {
      // All events and the four single filters exclude each other: checking All events disables
      // the singles, and unchecking it enables them.
      if(  allEventsCheck.isSelected() )
      {
        ldmModificationsCheck.setEnabled(false);
        errorsCheck.setEnabled(false);
        serverCheck.setEnabled(false);
        licenseRelatedCheck.setEnabled(false);
      }
      else
      {
        ldmModificationsCheck.setEnabled(true);
        errorsCheck.setEnabled(true);
        serverCheck.setEnabled(true);
        licenseRelatedCheck.setEnabled(true);
      }
    }
    else if( ae.getSource().equals(setDateRangeCheck) )
    {
      // Turning the date range off disables all eleven labels and fields, and the repaint calls
      // below redraw them in their new state.
      if(setDateRangeCheck.isSelected())
      {
        fromYearText.setEnabled(true);
        fromMonthText.setEnabled(true);
        fromDayText.setEnabled(true);
        fromDateText.setEnabled(true);
        toDateText.setEnabled(true);
        fromYearEntry.setEnabled(true);
        fromMonthEntry.setEnabled(true);
        fromDayEntry.setEnabled(true);
        toYearEntry.setEnabled(true);
        toMonthEntry.setEnabled(true);
        toDayEntry.setEnabled(true);	
      }
      else
      {
        fromYearText.setEnabled(false);
        fromMonthText.setEnabled(false);
        fromDayText.setEnabled(false);
        fromDateText.setEnabled(false);
        toDateText.setEnabled(false);
        fromYearEntry.setEnabled(false);
        fromMonthEntry.setEnabled(false);
        fromDayEntry.setEnabled(false);
        toYearEntry.setEnabled(false);
        toMonthEntry.setEnabled(false);
        toDayEntry.setEnabled(false);	
      }
      fromYearText.repaint();
      fromMonthText.repaint();
      fromDayText.repaint();
      fromDateText.repaint();
      toDateText.repaint();
      fromYearEntry.repaint();
      fromMonthEntry.repaint();
      fromDayEntry.repaint();
      toYearEntry.repaint();
      toMonthEntry.repaint();
      toDayEntry.repaint();	
    }
    else if(ae.getSource().equals(standardRadio))
    {
      // Returning to the standard report restores all-servers mode and the event filters, and the
      // single filters come back only if All events is unchecked.
      if(standardRadio.isSelected())
      {
        initServers(true);
        allEventsCheck.setEnabled(true);
        if(!allEventsCheck.isSelected())
        {
          ldmModificationsCheck.setEnabled(true);
          errorsCheck.setEnabled(true);
          serverCheck.setEnabled(true);
          licenseRelatedCheck.setEnabled(true);
        }
      }
    }
    else if(ae.getSource().equals(reqProductRadio) || ae.getSource().equals(reqUserRadio)
    || ae.getSource().equals(auditRadio) || ae.getSource().equals(productRadio) || ae.getSource().equals(userRadio))
    {
      // Event filters do not apply to the other report types; createReport replaces their flags
      // with a fixed value.
      allEventsCheck.setEnabled(false);
      ldmModificationsCheck.setEnabled(false);
      errorsCheck.setEnabled(false);
      serverCheck.setEnabled(false);
      licenseRelatedCheck.setEnabled(false);
      // The audit report keeps all-servers mode, while the four usage types load the pickable
      // server list.
      if(!(ae.getSource().equals(auditRadio)))
      {
        initServers(false);
      }
      else
      {
        initServers(true);	

      }
    }
  }
  /**
   * Validates the date fields when the date range is on, builds the report, and opens the result
   * window. It returns false when validation or report creation fails, and actionPerformed then
   * keeps the dialog open. Each exit path resets the wait cursor.
   */
  public boolean reportOK()
  {
    // The wait cursor stays until one of the exits below restores the default cursor.
    setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    if( setDateRangeCheck.isSelected() )
    {
      try
      {
        // Blank fields are rejected before parsing. Non-numeric text is caught by the
        // NumberFormatException handler and gets the same message.
        if(fromMonthEntry.getText().trim().equals("") || (fromDayEntry.getText().trim().equals("")) || (fromYearEntry.getText().trim().equals("")))
        {
          setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
          HelpDialog4 hd=new HelpDialog4(this,"ADM-10924: "+BltWindow.msgadmresource.getString("10924"),true);
          hd.setVisible(true);
          
          return false;
        }
        // Day 10 of the entered month is a date that exists in every month, so getActualMaximum
        // gives that month's length. For year 2024 and month 2 it gives 29, so day 30 is rejected.
        fromdate = new GregorianCalendar(); 
        fromdate.setTime(new Date(Integer.parseInt(fromYearEntry.getText())-1900,(Integer.parseInt(fromMonthEntry.getText())-1), 10));
        // Day and month must fall in range: month 1-12, day from 1 up to the month's length.
        if(	Integer.parseInt(fromDayEntry.getText())  > (fromdate.getActualMaximum(Calendar.DAY_OF_MONTH)) ||  
        Integer.parseInt(fromMonthEntry.getText().trim())<1 ||
        Integer.parseInt(fromMonthEntry.getText().trim())>12||
        Integer.parseInt(fromDayEntry.getText().trim())<1 ||
        Integer.parseInt(fromDayEntry.getText().trim())>31)
        {
          setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
          HelpDialog4 hd=new HelpDialog4(this,"ADM-10924: "+BltWindow.msgadmresource.getString("10924"),true);
          hd.setVisible(true);

          return false;
        }
        if(toMonthEntry.getText().trim().equals("") || (toDayEntry.getText().trim().equals("")) || (toYearEntry.getText().trim().equals("")))
        {
          setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

          HelpDialog4 hd=new HelpDialog4(this,"ADM-10924: "+BltWindow.msgadmresource.getString("10924"),true);
          hd.setVisible(true);

          return false;
        }
        fromdate = new GregorianCalendar(); 
        // The to date gets the same check, and the same scratch calendar is reused for it.
        fromdate.setTime(new Date(Integer.parseInt(toYearEntry.getText())-1900, (Integer.parseInt(toMonthEntry.getText())-1), 10));	
        if(	Integer.parseInt(toDayEntry.getText()) > (fromdate.getActualMaximum(Calendar.DAY_OF_MONTH))||
        Integer.parseInt(toMonthEntry.getText().trim())<1 ||
        Integer.parseInt(toMonthEntry.getText().trim())>12 ||Integer.parseInt(toDayEntry.getText().trim())<1 ||Integer.parseInt(toDayEntry.getText().trim())>31||
        toMonthEntry.getText().trim().equals("") || (toDayEntry.getText().trim().equals("")))
        {
          setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

          HelpDialog4 hd=new HelpDialog4(this,"ADM-10924: "+BltWindow.msgadmresource.getString("10924"),true);
          hd.setVisible(true);
          
          return false;
        }
      }
      catch(NumberFormatException e)
      {
        setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        HelpDialog4 hd=new HelpDialog4(this,"ADM-10924: "+BltWindow.msgadmresource.getString("10924"),true);
        hd.setVisible(true);
        
        
        return false;
      }
    }
    // createReport sets ReportError when the start date is after the end date or a back-end call
    // fails. The flag is cleared again here so the next attempt starts clean.
    createReport();
    // A report window opens only when no step inside createReport or page set the error flag.
    if(!ReportError)
    {
      // vect holds the page fetched last by page, and numberOfPages holds the count from page(0).
      displayReportWindow = new DisplayReportWindow(this,parent,vect,numberOfPages);
      displayReportWindow.setVisible(true);
      displayReportWindow.closePush.requestFocus();
      setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
      validate();
      repaint();
    }
    else
    {
      setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
      ReportError=false;
      return false;
    }
    return(true);
  }
  /**
   * Fetches page 0, which also reads the page count, and then page 1. Each call replaces vect, so
   * the result window receives the lines from page(1).
   */
  public void displayReport()
  {
    page(0);
    page(1);  
  }
  /**
   * Asks the parent for one page into a new vector. A back-end error sets ReportError, shows the
   * message, and stops this call.
   */
  public void page(int iError)
  {
    try
    {
      vect = new Vector();
    	parent.ReportPage(vect,iError);
    }
  	catch(ADMJAcoreException adme)
    { 
      ReportError=true;
      HelpDialog4 hd=new HelpDialog4(this,adme.getMessage(),true);
      hd.setVisible(true);
      return;
    }
    // Only the iError 0 call asks the parent for the total page count.
    if( iError == 0 ) 
    {
      try 
      {
        numberOfPages = parent.ReportPages();
         
      }
      catch( ADMJAcoreException adme ) 
      {
        ReportError=true;
        HelpDialog4 hd=new HelpDialog4(this,adme.getMessage(),true);
        hd.setVisible(true);
        return;
      }
    }
  }
  /**
   * Turns the dialog state into report parameters, registers the products to report on with the
   * parent, creates the report, and fetches its first pages. Every failure sets ReportError and
   * returns, and reportOK reads that flag.
   */
  public void createReport()
  {
    // The filter bits add up: for example, with All events unchecked, Errors (4) plus Server (8)
    // give sourceFlags 12.
    int sourceFlags = 0x0000;
    int reqUse = 0;
    long fromtime;
    long endtime; 
    /* event filter bits */
    if(allEventsCheck.isSelected())
    sourceFlags += 1;
    if(licenseRelatedCheck.isSelected())
    sourceFlags += 2;
    if(errorsCheck.isSelected()) 
    sourceFlags += 4;
    if(serverCheck.isSelected())
    sourceFlags += 8;
    if(ldmModificationsCheck.isSelected())
    sourceFlags += 64;

    /* report type codes; 0 is the standard report, 4 the audit report */
    if(standardRadio.isSelected())
      reqUse = 0;
    else if(auditRadio.isSelected())
      reqUse = 4;
    else if(productRadio.isSelected())
      reqUse = 1;
    else if(userRadio.isSelected())
      reqUse = 2;
    else if(reqProductRadio.isSelected())
      reqUse= 11;
    else if(reqUserRadio.isSelected())
      reqUse= 12;

    // Any report type other than standard drops the check box bits and uses 0x100|1, which is 257.
    if(reqUse != 0)
      sourceFlags = 0x100 | 1; 
    if( setDateRangeCheck.isSelected() ) 
    {
      // The deprecated Date constructor counts years from 1900 and months from 0, so 2024-03-05
      // becomes Date(124, 2, 5).
      fromyear = Integer.parseInt(fromYearEntry.getText().trim()) - 1900;
      frommonth = Integer.parseInt(fromMonthEntry.getText().trim());
      fromday = Integer.parseInt(fromDayEntry.getText().trim());
      temp1Date = new Date(fromyear, frommonth-1, fromday);

      toyear = Integer.parseInt(toYearEntry.getText().trim()) - 1900;
      tomonth = Integer.parseInt(toMonthEntry.getText().trim());
      today = Integer.parseInt(toDayEntry.getText().trim());
      tempDate = new Date(toyear, tomonth-1, today);
      // A start date after the end date is rejected here, after reportOK has already checked each
      // date on its own.
      if((temp1Date.getTime()) > (tempDate.getTime()) ) 
      {
        ReportError=true;
        HelpDialog4 hd=new HelpDialog4(this,"ADM-10052: "+BltWindow.msgadmresource.getString("10052"),true);
        hd.setVisible(true);
        return ;
      }
    }  
    else 
    {
      // With no date range the bounds are year 70 and year 137, which give 1970-01-01 and
      // 2037-01-01 in local time.
      fromyear = 70;
      frommonth = 1;
      fromday = 1;
      toyear = 137;
      tomonth = 1;
      today = 1;
      temp1Date = new Date(fromyear, frommonth-1, fromday);
      tempDate = new Date(toyear, tomonth-1, today);
    }


    // Times are sent in epoch seconds, and the start time is forced to 0 when no date range is
    // set.
    if(!setDateRangeCheck.isSelected())
      fromtime = 0;
    else
      fromtime = temp1Date.getTime()/1000;
    endtime = tempDate.getTime()/1000;
    // A result of -1 seconds is mapped to 0.
    if(fromtime == -1)
      fromtime = 0;
    if(endtime == -1)
      endtime = 0;
    // In product mode the selected table rows decide which products are reported on; in bundle
    // mode every component of the bundle is used.
    if(Bundl == null)
    {
      try
      {
        int []rows = parent.table1.getSelectedRows();
        for(int i=0;i<rows.length;i++)
        {
          if(parent.IsBundleView())
            pADMJVPrd = (ADMJVPrd) parent.tablemodel2.ElementAt(rows[i]);
          else
            pADMJVPrd = (ADMJVPrd) parent.productList.elementAt(rows[i]);
        	// ViewProduct gives the handle that InsertFltrPrd needs, and a zero handle skips the
        	// product.
        	pADMCVTmpPrd = pADMJVPrd.ViewProduct();
		  		// The audit report adds only registered products, and it passes true because
		  		// auditRadio is selected whenever reqUse is 4.
		  		if( reqUse == 4 )
          {
           	if(pADMJVPrd.getIsRegistered() && pADMCVTmpPrd != 0)
              parent.InsertFltrPrd(pADMCVTmpPrd, auditRadio.isSelected());
          }
          else 
          {
            if( pADMCVTmpPrd != 0) 
              parent.InsertFltrPrd(pADMCVTmpPrd, false);
          }

        }
        // A null server name is sent when all servers are chosen or when only one server exists.
        String serverName_=(String)serverNameCombo.getSelectedItem();
        if( serverName_.equals(BltWindow.bltresource.getString("REP_ALL_SERVERS")))
        serverName_=null;
        else
        if(parent.listServers.size()==1)
        serverName_ = null;
        // When a date range is set, 87000 seconds are added to the end time; for the fixed range
        // the end time is sent unchanged.
        parent.CreateReport(reqUse, serverName_, sourceFlags, fromtime, ((setDateRangeCheck.isSelected())?(endtime+87000):endtime));
        

      }
      catch(ADMJAcoreException adme)
    	{
        ReportError=true;
        HelpDialog4 hd=new HelpDialog4(this,adme.getMessage(),true);
        hd.setVisible(true);
    		return;
    	}
    }
    else if (Bundl != null)
    {
      try
      {
        // The bundle's component list must be prepared before GetNextComponent can walk it.
        Bundl.InitComponentsList(Bundl.getADMCBundle());
      }catch(Exception adme)
      {
        ReportError=true;
        HelpDialog4 hd=new HelpDialog4(this,adme.getMessage(),true);
        hd.setVisible(true);
        return;
      }
      // The flag is set before the walk, so the bundle form of CreateReport runs even if no
      // component is added.
      BundlePresent=true;
      try
      {
        // Walks the components until GetNextComponent throws NoMoreElementsException, applying the
        // same audit and zero-handle rules as the product path.
        for(;;)
    		{
    			pADMJVPrd = new ADMJVPrd();
    	    	Bundl.GetNextComponent(pADMJVPrd);
    	    		pADMCVTmpPrd = pADMJVPrd.ViewProduct();
  		  		if( reqUse == 4 )
              {
               	if(pADMJVPrd.getIsRegistered() && pADMCVTmpPrd != 0)
                  parent.InsertFltrPrd(pADMCVTmpPrd, auditRadio.isSelected());
              }
              else 
              {
                if( pADMCVTmpPrd != 0) 
                  parent.InsertFltrPrd(pADMCVTmpPrd, false);
              }
    		}
      }
      catch(NoMoreElementsException e){ }
      catch(ADMJAcoreException adme) {
        ReportError=true;
        HelpDialog4 hd=new HelpDialog4(this,adme.getMessage(),true);
        hd.setVisible(true);
        return;
      }

    }
    // Bundle reports always use all servers and add 87000 seconds to the end time.
    if(BundlePresent)
    {
      try{
        // When the date range is off, fromtime is 0 here too, so only the end bound changes.
        parent.CreateReport(reqUse,null,sourceFlags,fromtime,endtime+87000);
      }catch(ADMJAcoreException adme)
      {
        ReportError=true;
        HelpDialog4 hd=new HelpDialog4(this,adme.getMessage(),true);
        hd.setVisible(true);
        return;
      }

    }
    // Pages are fetched only when every earlier step succeeded, because each failure above returns
    // first.
    displayReport();

  }
  /**
   * Asks the parent to delete the current report. A back-end error is only shown in a dialog and
   * does not set ReportError.
   */
  public void reportDone()
  {
    try{
      parent.DeleteReport();
    }
    catch(ADMJAcoreException adme)
    {

      HelpDialog4 hd=new HelpDialog4(this,adme.getMessage(),true);
      hd.setVisible(true);
    }	
  }
}
