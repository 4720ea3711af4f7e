/*
 * Modal dialog that lets the user pick a font family, size and style for the owning
 * ServiceManagerWindow and hands the choice back through its changeFont method. The constructor
 * builds three combo boxes, preselects the window's current style, name and size, and then packs
 * and centers itself. itemStateChanged keeps fontchoice, siChoice and stChoice equal to what the
 * combos show. actionPerformed reads those fields: OK sends them, Default sends fixed values, and
 * Cancel sends nothing, and each one then disposes the dialog. The listeners are attached before
 * the preselection calls so that those calls update the fields too.
 */
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class ServiceFontSelection
   extends JDialog
   implements ItemListener, ActionListener
{

   JLabel fontLabel;
   JLabel sizeLabel;
   JLabel styleLabel;   
   private ServiceManagerWindow window;
   JComboBox fonts;
   JComboBox sizes;
   JComboBox styles;
   
   /**
    * Last style index read from the styles combo; itemStateChanged copies it into stChoice.
    */
   int  index = 0;
   /**
    * Font family that OK passes to changeFont; the constructor replaces this initial text with the
    * first family the list shows, and each font selection replaces it again.
    */
   String fontchoice = "fontchoice";
   /**
    * Style index that OK passes; 0 is the first styles entry, so an untouched list sends what it
    * shows.
    */
   int stChoice=0;
   /**
    * Size that OK passes, kept as text; "10" is the first sizes entry, so it matches the list
    * until the user or VerifySelection changes it.
    */
   String siChoice="10";
   JButton cancelPush;
   JButton defaultPush;   
   JButton oKPush;  

   GridBagLayout gridbag;
   GridBagConstraints ctrs;   

   public ServiceFontSelection(ServiceManagerWindow window)
   {
      // true makes the dialog modal, so it blocks input to the owner window while it is open.
      super( window, true );

      this.window = window;
      
      setTitle(ServiceManagerWindow.serviceresource.getString("FONTSEL_WINDOW"));             
      
      // The close box disposes the dialog, so its resources are released rather than the dialog
      // only being hidden.
      addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)                
			{                
				dispose();                
			}                
		});   
      // This is only a starting size; pack() near the end of the constructor replaces it with the
      // preferred size of the contents.
      setSize(new Dimension(550, 250));

     // Swing components
     //-----------------

     // Main panel with a BorderLayout
     getContentPane().setLayout(new BorderLayout());

     // Pnl1: main panel
     // Pnl11_1, Pnl11_2, Pnl11_3: panels with label combo grid layout
     // Pnl112: panel holding the size and style panels

     JPanel Pnl1 = new JPanel();
     JPanel Pnl11_1 = new JPanel();
     JPanel Pnl11_2 = new JPanel();
     JPanel Pnl11_3 = new JPanel();
     JPanel Pnl112 = new JPanel();     
     JPanel panel2 = new JPanel();      


     Pnl1.setLayout(new BorderLayout());
     // Each of the three small panels stacks its label above its combo box in two rows.
     Pnl11_1.setLayout(new GridLayout(2,1));
     Pnl11_2.setLayout(new GridLayout(2,1));
     Pnl11_3.setLayout(new GridLayout(2,1));
     Pnl112.setLayout(new BorderLayout());

     // The font panel sits at the left, and size and style share the rest, with size to the left
     // of style.
     Pnl1.add("West", Pnl11_1);
     Pnl112.add("West", Pnl11_2);
     Pnl112.add("Center", Pnl11_3);
     Pnl1.add("Center", Pnl112);


  
     getContentPane().add("North", Pnl1 );

     // Build panel with OK, Cancel and Default push buttons
     oKPush    = new JButton( ServiceManagerWindow.serviceresource.getString( "FONT_OK_PSHBUT" ) );
     // Each mnemonic is the first character of its own resource string.
     oKPush.setMnemonic(ServiceManagerWindow.serviceresource.getString("FONT_OK_PSHBUT_ACK").charAt(0));  
     cancelPush    = new JButton( ServiceManagerWindow.serviceresource.getString( "FONT_CAN_PSHBUT" ) );
     cancelPush.setMnemonic(ServiceManagerWindow.serviceresource.getString("FONT_CAN_PSHBUT_ACK").charAt(0));      
     defaultPush = new JButton(ServiceManagerWindow.serviceresource.getString("FONT_DEFAULT_PSHBUT"));
     defaultPush.setMnemonic(ServiceManagerWindow.serviceresource.getString("FONT_DEFAULT_PSHBUT_ACK").charAt(0));    
     
     oKPush.addActionListener( this );
     // The OK and Cancel action commands are their labels, which actionPerformed compares against;
     // the Default button keeps its label as its command and so falls into that method's last
     // branch.
     oKPush.setActionCommand( ServiceManagerWindow.serviceresource.getString( "FONT_OK_PSHBUT" ) );
     cancelPush.addActionListener( this );
     cancelPush.setActionCommand( ServiceManagerWindow.serviceresource.getString( "FONT_CAN_PSHBUT" ) );
     defaultPush.addActionListener(this);      

     gridbag = new GridBagLayout ();
     ctrs = new GridBagConstraints ();     

     panel2.setLayout (gridbag);

     ctrs.gridwidth = 1;
     ctrs.anchor = GridBagConstraints.WEST;
     // OK and Cancel each take one cell, left aligned with 10 pixels above, below and to their
     // left; weightx 0 gives them no extra width.
     ctrs.insets = new Insets (10, 10, 10, 0);
     ctrs.weighty = 1;
     ctrs.weightx = 0;
     gridbag.setConstraints (oKPush, ctrs);
     panel2.add (oKPush);

     gridbag.setConstraints (cancelPush, ctrs);
     panel2.add (cancelPush);

     // REMAINDER ends the row after Default, and weightx 1 gives it all the spare width, so with
     // WEST anchoring the three buttons stay together at the left edge.
     ctrs.gridwidth = GridBagConstraints.REMAINDER;
     ctrs.weightx = 1;
     gridbag.setConstraints (defaultPush, ctrs);
     panel2.add (defaultPush);
     
     getContentPane().add("South", panel2);     

     // add the general labels
     fontLabel  = new JLabel();
     fontLabel.setText(ServiceManagerWindow.serviceresource.getString("FONT_NAMES"));
     fontLabel.setDisplayedMnemonic(ServiceManagerWindow.serviceresource.getString("FONT_NAMES_ACK").charAt(0));
     // The labels use a bold variant of the dialog's own font, keeping its family and size.
     Font f=this.getFont();
     Font defaultFont=f.deriveFont(Font.BOLD);
     fontLabel.setFont(defaultFont);
     fontLabel.setHorizontalAlignment(SwingConstants.CENTER);
     
     sizeLabel  = new JLabel();
     sizeLabel.setText(ServiceManagerWindow.serviceresource.getString("FONT_SIZES"));
     sizeLabel.setDisplayedMnemonic(ServiceManagerWindow.serviceresource.getString("FONT_SIZES_ACK").charAt(0));
     sizeLabel.setFont(defaultFont);
     sizeLabel.setHorizontalAlignment(SwingConstants.CENTER);
     
     styleLabel  = new JLabel();
     styleLabel.setText(ServiceManagerWindow.serviceresource.getString("FONT_STYLES"));
     styleLabel.setDisplayedMnemonic(ServiceManagerWindow.serviceresource.getString("FONT_STYLES_ACK").charAt(0));      
     styleLabel.setFont(defaultFont);    
     styleLabel.setHorizontalAlignment(SwingConstants.CENTER);
     
     String fontlist[] = 
           GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames();

     // Skip the first font and, if there are more than two, the last two
     Vector modFontList = new Vector();
     int size;
     // Worked example: with 5 families, size is 3 and the loop copies indexes 1 and 2; with 2
     // families it copies only index 1; with 1 family it copies none and the list is empty.
     if(fontlist.length>2)
        size=fontlist.length-2;
     else
        size=fontlist.length;
     for(int index=1; index<size; index++)
        modFontList.addElement(fontlist[index]);
          
     //Initialize the ListBoxes
     fonts = new JComboBox(modFontList); 
     //Set maximum row count in drop down list
     fonts.setMaximumRowCount(9);
     fonts.addItemListener(this);  
     // The family the list shows first, which OK sends when the list is not changed.
     fontchoice=(String)fonts.getSelectedItem();
     fontLabel.setLabelFor(fonts);
     Pnl11_1.add(fontLabel);
     Pnl11_1.add(fonts); 
      
     // Sizes are strings, so the selected item can be passed to changeFont as it is and compared
     // as text with the window's size in VerifySelection.
     sizes = new JComboBox(new Object[] { "10","12","14","16","18" });
     sizes.setMaximumRowCount(9);
     sizes.addItemListener(this);     
     sizeLabel.setLabelFor(sizes); 
 
     Pnl11_2.add(sizeLabel);
     Pnl11_2.add(sizes);
   
     styles = new JComboBox(new Object[] { ServiceManagerWindow.serviceresource.getString("FONT_STYLES_PLAIN"), 
                                           ServiceManagerWindow.serviceresource.getString("FONT_STYLES_BOLD"),
                                           ServiceManagerWindow.serviceresource.getString("FONT_STYLES_ITALIC"),
                                           ServiceManagerWindow.serviceresource.getString("FONT_STYLES_BI") });    
     styles.setMaximumRowCount(9);       
     // Attached first, so preselecting the window's style also sets stChoice.
     styles.addItemListener(this);
     // The style is preselected only when the window already has a chosen font; GetFontStyle is
     // used directly as a list index.
     if(window.GetChosenFont()!=null)
        styles.setSelectedIndex(window.GetFontStyle());       
     
     styleLabel.setLabelFor(styles); 
     Pnl11_3.add(styleLabel);   
     Pnl11_3.add(styles);
  
     //Select the window's current font name and size in the lists
     VerifySelection();

     sizes.setMaximumRowCount(9);
     
     // pack() after all panels are filled sets the final size, and the centering below uses that
     // size.
     pack();
        
    Dimension dlgSize = getSize();
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize(); 

    // Centers the packed dialog; for example, on a 1920x1080 screen a 500x200 dialog goes to (710,
    // 440).
    setLocation((int)((screenSize.getWidth()  - dlgSize.getWidth()) / 2),
                (int)((screenSize.getHeight() - dlgSize.getHeight()) / 2));  
         
     validate(); 
                
   }

  // Method to verify selection
  public void VerifySelection()
  {
     // With no chosen font there is nothing to match, so the lists keep their first entries.
     if(window.GetChosenFont()==null)
        return;
     String lfontname=window.GetFontName();
     
     // Family names are matched ignoring case and the first match wins; if none matches, the
     // current selection stays. Because the item listener is already attached, a change here also
     // updates fontchoice.
     for(int i=0; i<fonts.getItemCount(); i++)
     {
     	if(((String)fonts.getItemAt(i)).equalsIgnoreCase(lfontname))
     	{
     		fonts.setSelectedIndex(i);
     		break;
     	}
     }

     int lfontsize=window.GetFontSize();
     
     // Sizes are compared as text: a window size of 14 becomes "14" and selects index 2, while 11
     // matches no entry and leaves the list as it was.
     String strfontsize=String.valueOf(lfontsize);
     
     for(int i=0; i<sizes.getItemCount(); i++)
     {
     	if(((String)sizes.getItemAt(i)).equalsIgnoreCase(strfontsize))
     	{
     		sizes.setSelectedIndex(i);
     		break;
     	}
     }
    
    return;
  }

  /**
   * Dispatches on the action command: OK and Cancel are recognized by their resource labels, and
   * any other command, which here is the Default button, takes the last branch.
   */
  public void actionPerformed( ActionEvent e )
	{  

  	if(e.getActionCommand().equals(ServiceManagerWindow.serviceresource.getString("FONT_OK_PSHBUT")))
	         {
	            // Sends the values the item listener last recorded, not a fresh read of the
	            // combos.
	            window.changeFont(fontchoice, stChoice, siChoice );

	            // The message text is the message id followed by its catalog entry.
	            String message = "CFG-20998: " + ServiceManagerWindow.servicemsg.getString("CFG-20998");

	            JOptionPane.showMessageDialog( this, 
	                                           message,
	                                           window.serviceresource.getString( "MAIN_WINDOW_TITLE" ),
	                                           JOptionPane.INFORMATION_MESSAGE );	         		           
	 			    // The dialog is disposed only after the modal message box has been closed.
	 			    this.dispose();            
	         }
  	         else if(e.getActionCommand().equals(ServiceManagerWindow.serviceresource.getString("FONT_CAN_PSHBUT")))
	         {
	            // Close the dialog
	           this.dispose();            
	         }  	
	         else //Set Default Font
	         {
	         	// Passes fixed values, the name "Default" and 100 for both style and size, instead
	         	// of any combo selection.
	         	window.changeFont("Default", 100, new Integer(100).toString());
	         	
	            String message = "CFG-20998: " + ServiceManagerWindow.servicemsg.getString("CFG-20998");

	            JOptionPane.showMessageDialog( this, 
	                                           message,
	                                           window.serviceresource.getString( "MAIN_WINDOW_TITLE" ),
	                                           JOptionPane.INFORMATION_MESSAGE );	         	
	 			    this.dispose();  	 	  	
	         }
	}
	
  /**
   * Keeps the three choice fields in step with whichever combo fired.
   */
  public void itemStateChanged( ItemEvent e1)
  {
    // A selection change fires a DESELECTED event for the old item and a SELECTED event for the
    // new one; only the second is used.
    if(e1.getStateChange()!=ItemEvent.SELECTED)
     return;
    Object source = e1.getSource();
    if ( source == fonts )
    { 	
	   fontchoice=(String)fonts.getSelectedItem();
    }
    else if (source == styles)
    {
       index = styles.getSelectedIndex();
       stChoice=index;  	   
    }
    else
     { 
	    // Any source other than fonts or styles is taken to be sizes.
	    siChoice=(String)sizes.getSelectedItem();
     }
   
  }
} // End ServiceFontSelection class
