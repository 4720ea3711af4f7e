/*
 * Builds a read-only Swing panel that shows a product's name, version and ID and its vendor's name
 * and ID, followed by a help button and a footer label. The constructor lays out two titled,
 * gray-bordered sub-panels with GridBagLayout and takes every caption and mnemonic from
 * BltWindow.bltresource. It leaves the five entry fields empty, so initFields must be called
 * afterwards to copy values from an ADMJVPrd into them. Both the help button and the panel
 * register the same help identifier with BltWindow.mainHB.
 */
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class ProductWindow extends JPanel {

  /**
   * Holds the record most recently passed to initFields; it stays null until initFields is called.
   */
  private ADMJVPrd pADMJVPrd;
  private JPanel vendorPanel,productPanel;
  private JButton helpPush;
  private JLabel productNameText,productVersionText,productIDText,purchasedText;
  private JLabel vendorNameText,vendorIDText;
  Field productNameEntry,productVersionEntry,productIDEntry;
  Field vendorNameEntry,vendorIDEntry;
  private JTextField purchasedEntry;
  private JLabel bottomLabel;
  DetailsWindow frameWindow;
  
   public ProductWindow(int usrMode,final BltWindow bltWindow,final DetailsWindow detailsWindow) {
    super();
    GridBagLayout gridBagLayout = new GridBagLayout();
    this.setLayout(gridBagLayout);
    // The outer constraints object c is reused for every child of this panel. This works because
    // GridBagLayout.setConstraints stores a clone, so later changes to c do not affect children
    // already placed.
    GridBagConstraints c = new GridBagConstraints();

    // *************   Product group ************* //
    productPanel = new JPanel();
    Border productBorder = new TitledBorder(LineBorder.createGrayLineBorder(),
        BltWindow.bltresource.getString("NOTEB_PROD_GROUP"),
        TitledBorder.LEFT, TitledBorder.TOP);
    productPanel.setBorder(productBorder);
    GridBagLayout productGridBagLayout = new GridBagLayout();
    productPanel.setLayout(productGridBagLayout);
    GridBagConstraints pc = new GridBagConstraints();
          
    productNameText = new JLabel(BltWindow.bltresource.getString("NOTEB_PROD_NAME_TEXT"));
	// charAt(0) takes the first character of the mnemonic resource. An empty resource string would
	// throw StringIndexOutOfBoundsException here and stop the panel from being built.
	productNameText.setDisplayedMnemonic(BltWindow.bltresource.getString("NOTEB_PROD_NAME_TEXT_ACK").charAt(0));
	productNameEntry = new Field(32);
	productNameEntry.executedImport=true;
  
    productNameText.setLabelFor(productNameEntry);
    pc.fill = GridBagConstraints.HORIZONTAL;
    // Each row pairs a label with gridwidth 1 and an entry with REMAINDER, which ends the row, so
    // every label/entry pair sits on its own row.
    pc.gridwidth = 1;
    pc.weighty = 0.5;
    pc.anchor = GridBagConstraints.WEST;
    pc.insets = new Insets(10,10,5,50);
    productGridBagLayout.setConstraints(productNameText,pc);
    productPanel.add(productNameText);
    // Only gridwidth and insets change here. fill, weighty and the WEST anchor carry over from the
    // label's settings on the shared pc object.
    pc.gridwidth = GridBagConstraints.REMAINDER;
    pc.insets = new Insets(10,10,5,20);
    productGridBagLayout.setConstraints(productNameEntry,pc);
    // Every entry is set non-editable, so users can only read the values that initFields puts
    // there.
    productNameEntry.setEditable(false);
    productPanel.add(productNameEntry);

    productVersionText = new JLabel(BltWindow.bltresource.getString("NOTEB_PROD_VERSION_TEXT"));
	productVersionText.setDisplayedMnemonic(BltWindow.bltresource.getString("NOTEB_PROD_VERSION_TEXT_ACK").charAt(0));
	productVersionEntry = new Field(30); 
	productVersionEntry.executedImport=true;
    productVersionText.setLabelFor(productVersionEntry);
    pc.fill = GridBagConstraints.HORIZONTAL;
    pc.gridwidth = 1;
    pc.weighty = 0.5;
    pc.anchor = GridBagConstraints.WEST;
    // The 50-pixel right inset on labels opens a gap before the entry column. The vendor labels
    // use 60 instead, so the two groups' columns need not line up.
    pc.insets = new Insets(10,10,5,50);
    productGridBagLayout.setConstraints(productVersionText,pc);
    productPanel.add(productVersionText);
    pc.fill = GridBagConstraints.HORIZONTAL;
    pc.gridwidth = GridBagConstraints.REMAINDER;
    pc.weighty = 0.5;
    pc.insets = new Insets(10,10,5,20);
    productGridBagLayout.setConstraints(productVersionEntry,pc);
    productVersionEntry.setEditable(false);
    productPanel.add(productVersionEntry);

    productIDText = new JLabel(BltWindow.bltresource.getString("NOTEB_PROD_ID_TEXT"));
	productIDText.setDisplayedMnemonic(BltWindow.bltresource.getString("NOTEB_PROD_ID_TEXT_ACK").charAt(0));
	productIDEntry = new Field(30);
	productIDEntry.executedImport=true;
    productIDText.setLabelFor(productIDEntry);
    pc.fill = GridBagConstraints.HORIZONTAL;
    pc.gridwidth = 1;
    pc.weighty = 0.5;
    pc.anchor = GridBagConstraints.WEST;
    pc.insets = new Insets(10,10,5,50);
    productGridBagLayout.setConstraints(productIDText,pc);
    productPanel.add(productIDText);
    pc.fill = GridBagConstraints.HORIZONTAL;
    pc.gridwidth = GridBagConstraints.REMAINDER;
    pc.weighty = 0.5;
    pc.insets = new Insets(10,10,5,20);
    productGridBagLayout.setConstraints(productIDEntry,pc);
    productIDEntry.setEditable(false);

    productPanel.add(productIDEntry);

    c.gridwidth = GridBagConstraints.REMAINDER;
    // The 100-pixel top inset pushes the product group well below the panel's top edge. The vendor
    // group later uses only 10.
    c.insets = new Insets(100,10,5,10);
    gridBagLayout.setConstraints(productPanel,c);
    this.add(productPanel);

    //**************** Vendor Panel ***************//
    vendorPanel = new JPanel();
    Border vendorBorder = new TitledBorder(LineBorder.createGrayLineBorder(),
	BltWindow.bltresource.getString("NOTEB_VENDOR_GROUP"),
	TitledBorder.LEFT,TitledBorder.TOP);
    vendorPanel.setBorder(vendorBorder);
    GridBagLayout vendorGridBagLayout = new GridBagLayout();
    vendorPanel.setLayout(vendorGridBagLayout);
    GridBagConstraints vc = new GridBagConstraints();

    vendorNameText = new JLabel(BltWindow.bltresource.getString("NOTEB_VENDOR_NAME_TEXT"));
	vendorNameText.setDisplayedMnemonic(BltWindow.bltresource.getString("NOTEB_VENDOR_NAME_TEXT_ACK").charAt(0));
	vendorNameEntry = new Field(32);
	vendorNameEntry.executedImport=true;
    vendorNameText.setLabelFor(vendorNameEntry);
    vc.fill = GridBagConstraints.HORIZONTAL;
    vc.gridwidth = 1;
    vc.weighty = 0.5;
    vc.anchor = GridBagConstraints.WEST;
    vc.insets = new Insets(10,10,5,60);
    vendorGridBagLayout.setConstraints(vendorNameText,vc);
    vendorPanel.add(vendorNameText);
    vc.gridwidth = GridBagConstraints.REMAINDER;
    vc.insets = new Insets(10,10,5,20);
    vendorGridBagLayout.setConstraints(vendorNameEntry,vc);
    vendorNameEntry.setEditable(false);
    vendorPanel.add(vendorNameEntry);

    vendorIDText = new JLabel(BltWindow.bltresource.getString("NOTEB_VENDOR_ID_TEXT"));
	vendorIDText.setDisplayedMnemonic(BltWindow.bltresource.getString("NOTEB_VENDOR_ID_TEXT_ACK").charAt(0));
	vendorIDEntry = new Field(30);
	vendorIDEntry.executedImport=true;
    vendorIDText.setLabelFor(vendorIDEntry);
    vc.fill = GridBagConstraints.HORIZONTAL;
    vc.gridwidth = 1;
    vc.weighty = 0.5;
    vc.anchor = GridBagConstraints.WEST;
    vc.insets = new Insets(10,10,5,60);
    vendorGridBagLayout.setConstraints(vendorIDText,vc);
    vendorPanel.add(vendorIDText);
    vc.fill = GridBagConstraints.HORIZONTAL;
    vc.gridwidth = GridBagConstraints.REMAINDER;
    vc.weighty = 0.5;
    vc.insets = new Insets(10,10,5,20);
    vendorGridBagLayout.setConstraints(vendorIDEntry,vc);
    vendorIDEntry.setEditable(false);
    vendorPanel.add(vendorIDEntry);

    c.gridwidth = GridBagConstraints.REMAINDER;
    // c still has REMAINDER from the product group, so the vendor group is placed on its own row
    // beneath it.
    c.insets = new Insets(10,10,5,10);
    gridBagLayout.setConstraints(vendorPanel,c);
    this.add(vendorPanel);

    helpPush=new JButton(BltWindow.bltresource.getString("NOTEB_ADDHLP_PSHBUT"));
	helpPush.setMnemonic(BltWindow.bltresource.getString("NOTEB_ADDHLP_PSHBUT_ACK").charAt(0));
	
    // The button and the whole panel are both registered under "B_sProd". The button and the
    // panel's help key therefore share one help identifier.
    BltWindow.mainHB.enableHelpOnButton(helpPush,"B_sProd",null);
    BltWindow.mainHB.enableHelpKey(this,"B_sProd",null);
    c.fill = GridBagConstraints.NONE;
    c.weighty=0.05;
    // gridwidth is set through the instance (c.REMAINDER), but it reads the same static constant
    // as GridBagConstraints.REMAINDER.
    c.gridwidth = c.REMAINDER;
    // SOUTHWEST with fill NONE keeps the button at its natural size in the lower-left of its cell.
    // The 50-pixel top inset separates it from the vendor group.
    c.anchor = GridBagConstraints.SOUTHWEST;
    c.insets = new Insets(50,5,0,5);
    gridBagLayout.setConstraints(helpPush,c);
    this.add(helpPush);
    
    bottomLabel=new JLabel(BltWindow.bltresource.getString("PRODGENINFO_STRING"));
    
    c.fill = GridBagConstraints.NONE;
    c.weighty=0.05;
    c.gridwidth = c.REMAINDER;
    c.anchor = GridBagConstraints.SOUTHWEST;
    // The zero top inset keeps the footer label right under the help button. It inherits the
    // button's fill, weighty and anchor settings.
    c.insets = new Insets(0,5,5,5);
    gridBagLayout.setConstraints(bottomLabel,c);
    this.add(bottomLabel);

    // validate lays out the children that were just added.
    this.validate();
   }

   /**
    * Copies five getter results from admJVPrd into the matching entries, overwriting whatever
    * earlier calls left there. A null argument throws NullPointerException at the first getter,
    * after pADMJVPrd has already been set to null. purchasedEntry is not touched here.
    */
   public void initFields(ADMJVPrd admJVPrd) {

	// the operating products
        pADMJVPrd=admJVPrd;

	productNameEntry.setText(pADMJVPrd.getProductName());
	productVersionEntry.setText(pADMJVPrd.getProductVersion());
	productIDEntry.setText(pADMJVPrd.getProductID());
	vendorNameEntry.setText(pADMJVPrd.getVendorName());
	vendorIDEntry.setText(pADMJVPrd.getVendorID());
	// validate and repaint make the new text appear at once, and they let the layout react if the
	// new strings change preferred sizes.
	this.validate();
	this.repaint();
   }


}
