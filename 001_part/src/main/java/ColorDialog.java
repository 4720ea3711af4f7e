/*
 * Shows a modal dialog in which the user picks foreground and background colors for the main
 * window. A JColorChooser fills the center, eight preset swatch buttons sit on the left, and a
 * button row runs along the bottom. The Foreground and Background buttons store the chooser's
 * current color and enable Ok. Ok then applies whichever colors were stored, Default clears both
 * on the owner, and Cancel applies nothing. Every one of these buttons closes the dialog; a swatch
 * only loads its color into the chooser.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class ColorDialog extends JDialog implements ActionListener{
    private JPanel topPanel;
    private JPanel buttonPanel;
    private JPanel buttonPanel2;
   
    private JColorChooser chooser;

    private JButton buttonColor[];
    private JButton Foreground ;
    private JButton BackGround;    
    private JButton Ok;
    private JButton Cancel;
    private JButton Default;
 
    private JScrollPane scrollpane;
    
    /**
     * Null means that color has not been chosen yet; Ok skips any color that is still null.
     */
    private Color ForegroundColor = null;
    private Color BackGroundColor = null;
    
    private BltWindow window;

    /**
     * Each row is an RGB triple for one swatch, such as {255, 0, 0} for pure red; the eight rows
     * match the loop bound of 8 below.
     */
    private int colors[][]={{255, 255, 255},
                 {255, 0,  0},
                 {0,   255, 0},
                 {0,   0,   255},
                 {192, 192, 192},
                 {128, 128, 128},
                 {0, 0, 128},
 		 {0, 0, 0}};    
     
    public ColorDialog(BltWindow window){
    super(window,true);
      this.window              =    window;
      setTitle(window.bltresource.getString("COLORSEL_WINDOW"));
      // This size is replaced by pack() further down, which resizes the dialog to fit its
      // contents.
      setSize(620,410);
      setBackground(java.awt.Color.gray);
      
      scrollpane = new JScrollPane();
      topPanel   = new JPanel();//panneau du milieu
      topPanel.setLayout(new BorderLayout());
      scrollpane.getViewport().add(topPanel);
      getContentPane().add(scrollpane);
      //cr-ation des selecteur de couleur
      chooser=new JColorChooser();
      topPanel.add(chooser, BorderLayout.CENTER);
      buttonPanel=new JPanel();
      // A 4x2 grid holds the eight swatches.
      buttonPanel.setLayout(new GridLayout(4,2));
      buttonPanel.setPreferredSize(new Dimension(70, 180));
      topPanel.add(buttonPanel, BorderLayout.WEST);
      
     
      //panneau du bas  
      buttonPanel2=new JPanel();
      buttonPanel2.setLayout(new FlowLayout());
      Foreground = new JButton (window.bltresource.getString("COLOR_CHOOSE_FORE"));
      Foreground.setMnemonic(window.bltresource.getString("COLOR_CHOOSE_FORE_ACK").charAt(0));
      Foreground.addActionListener(this);
    
      BackGround = new JButton (window.bltresource.getString("COLOR_CHOOSE_BACK"));
      BackGround.setMnemonic(window.bltresource.getString("COLOR_CHOOSE_BACK_ACK").charAt(0));
      BackGround.addActionListener(this);

      Default = new JButton(window.bltresource.getString("COLOR_DEFAULT_PSHBUT"));
      Default.setMnemonic(window.bltresource.getString("COLOR_DEFAULT_PSHBUT_ACK").charAt(0));
      Default.addActionListener(this);

      Ok = new JButton(window.bltresource.getString("COLOR_OK_PSHBUT"));
      Ok.setMnemonic(window.bltresource.getString("COLOR_OK_PSHBUT_ACK").charAt(0));
      Ok.addActionListener(this);  
      // Ok starts disabled and is enabled only after Foreground or Background stores a color.
      Ok.setEnabled(false);
      
      Cancel = new JButton(window.bltresource.getString("COLOR_CAN_PSHBUT"));
      Cancel.setMnemonic(window.bltresource.getString("COLOR_CAN_PSHBUT_ACK").charAt(0));
      Cancel.addActionListener(this); 
    
      buttonPanel2.add(Ok);
      buttonPanel2.add(Cancel);
      buttonPanel2.add(Foreground);
      buttonPanel2.add(BackGround);
      buttonPanel2.add(Default);



      topPanel.add(buttonPanel2, BorderLayout.SOUTH);
    
      //les couleurs par defaut (caneveaux)
      buttonColor = new JButton[8];
      for(int i=0; i<8; i++){
            
            		buttonColor[i] = new JButton();
            		buttonColor[i].setBackground(new Color(colors[i][0], colors[i][1], colors[i][2]) );
            		buttonPanel.add(buttonColor[i]);
            		buttonColor[i].addActionListener(this);
             		}
      //centrer la fenetre
      pack();
      Dimension  labelSize =  getSize();
      Dimension  screenSize =  Toolkit.getDefaultToolkit().getScreenSize();
      setLocation((int)((screenSize.getWidth()  - labelSize.getWidth()) / 2),(int)((screenSize.getHeight() - labelSize.getHeight()) / 2));        
      validate();         
      }

        public void actionPerformed(ActionEvent e){
        // Every listener registered here is a JButton, so the cast holds for every event.
        JButton source=(JButton)e.getSource();  
        Color Col_Source;
        if (source == Foreground){
			ForegroundColor = chooser.getColor();
			Ok.setEnabled(true);
			}
	    else if (source == BackGround){
			BackGroundColor = chooser.getColor();
			Ok.setEnabled(true);
			}
	    else if (source == Default){
			// Passing null to both setters resets the owner's colors to their defaults.
			window.SetForeGroundColor(null);
			window.SetBackGroundColor(null);
			JOptionPane.showMessageDialog(this,"ADM-10921: "+window.msgadmresource.getString("10921"), 
						      window.bltresource.getString("MAIN_WINDOW"), 
						      JOptionPane.INFORMATION_MESSAGE);
			this.dispose();
			}
	    else if (source == Ok){
			if(BackGroundColor != null) {
				window.SetBackGroundColor(BackGroundColor );	     				
				}
			if(ForegroundColor != null){
			        window.SetForeGroundColor(ForegroundColor);
				}
			// The confirmation message appears only if at least one color was applied.
			if(BackGroundColor != null || ForegroundColor != null){    	
              			  JOptionPane.showMessageDialog(this,"ADM-10921: "+window.msgadmresource.getString("10921"), 
						      window.bltresource.getString("MAIN_WINDOW"), 
						      JOptionPane.INFORMATION_MESSAGE);
				} 
			this.dispose();
			}
	    else if (source == Cancel){
		
				this.dispose();
			}						
		else{
			  //bouton de couleur predefinie
			  Col_Source = source.getBackground();
			  chooser.setColor(Col_Source);
			}
     		}       
}
