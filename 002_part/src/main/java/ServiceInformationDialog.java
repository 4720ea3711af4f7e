/*
 * Modal dialog showing four centered lines of resource text, with the main icon above them and the
 * Java icon to their right. The infoDialog flag picks the title and whether an OK button is added.
 * When the button is present, OK, Enter and O hide the dialog, while the close box disposes it in
 * either case.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class ServiceInformationDialog
   extends JDialog
   implements KeyListener
{
   JLabel label1;
   JLabel label2;
   JLabel label3;
   JLabel label4;

   public ServiceInformationDialog( JFrame owner, boolean infoDialog )
   {
      // Modal, so the caller's setVisible(true) returns only after the dialog is hidden or
      // disposed.
      super( owner, true );
      
      
      if(infoDialog == false)
      setTitle( ServiceManagerWindow.serviceresource.getString( "INFO_WINDOW" ) );
      else
    	  setTitle( ServiceManagerWindow.serviceresource.getString( "SERVICE_WINDOW_TITLE" ) );

      //Now create the components  

      getContentPane().setLayout( new BorderLayout() );
      JPanel p = new JPanel();
      p.setLayout(new GridLayout(4,1));
      p.add( label1 = new JLabel( ServiceManagerWindow.serviceresource.getString( "INFO_COPYRI1_STATXT"), JLabel.CENTER ) );      

      // Each line uses a fixed 14 point bold TimesRoman in black instead of the look-and-feel
      // font.
      label1.setFont(new Font("TimesRoman", Font.BOLD, 14));
      label1.setForeground(Color.black);     
      p.add( label2 = new JLabel( ServiceManagerWindow.serviceresource.getString( "INFO_COPYRI2_STATXT"), JLabel.CENTER ) );
      label2.setFont(new Font("TimesRoman", Font.BOLD, 14));      
      label2.setForeground(Color.black);
      p.add( label3 = new JLabel( ServiceManagerWindow.serviceresource.getString( "INFO_COPYRI3_STATXT"), JLabel.CENTER ) );
      label3.setFont(new Font("TimesRoman", Font.BOLD, 14));      
      label3.setForeground(Color.black);      
      p.add( label4 = new JLabel( ServiceManagerWindow.serviceresource.getString( "INFO_COPYRI4_STATXT"), JLabel.CENTER ) );
      label4.setFont(new Font("TimesRoman", Font.BOLD, 14));   
      label4.setForeground(Color.black);      
      getContentPane().add(p,"Center");      
      
      JPanel p1 = new JPanel(); 
      // Icons are looked up with getResource, relative to this class's location on the class path.
      ImageIcon icon2 = new ImageIcon( getClass().getResource( ServiceIcon.MAIN_WINDOW ) );
	   JLabel iconLabel1 = new JLabel( icon2, JLabel.CENTER );
      p1.add(iconLabel1);
      
      getContentPane().add(p1,"North"); 
      
      ImageIcon icon = new ImageIcon( getClass().getResource( ServiceIcon.JAVA_ICON ) );
	   JLabel iconLabel = new JLabel( icon, JLabel.CENTER );
	   JPanel p2 = new JPanel();
	   p2.add(iconLabel);
	   getContentPane().add(p2,"East");           

      if(infoDialog == false){
      JPanel p3 = new JPanel();
      
      JButton ok = new JButton( ServiceManagerWindow.serviceresource.getString( "INFO_LOGOOK_PSHBUT"));
      p3.add(ok);
      getContentPane().add(p3,"South");                  
      //  Enter and O keys close the dialog, also when the OK button has the focus
      addKeyListener(this);
      // Key events go to the focused component, which is usually the button, so the button needs
      // the listener as well as the dialog.
      ok.addKeyListener(this);
      
      ok.setMnemonic(ServiceManagerWindow.serviceresource.getString( "INFO_LOGOOK_PSHBUT_ACK").charAt(0));       
       
      ok.addActionListener( new ActionListener(){
                                                   public void actionPerformed( ActionEvent actionevent ) {
                                                     // Hides rather than disposes, so the caller can show
                                                     // the same dialog again.
                                                     setVisible( false );
                                                   }
                                                 }
                          );                    
      }
     
      // The close box disposes the dialog, unlike OK and the keys, which only hide it.
      setDefaultCloseOperation( JDialog.DISPOSE_ON_CLOSE );    

      setForeground(Color.black);
      // A fixed size with no pack(), so the centering below uses exactly 490x260.
      setSize(490, 260);

      Dimension dlgSize = getSize();
      Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

      setLocation((int)((screenSize.getWidth()  - dlgSize.getWidth()) / 2),
                  (int)((screenSize.getHeight() - dlgSize.getHeight()) / 2));
   }
   
   /*
    *  keypressed event handler
    */
   public void keyPressed(KeyEvent e)
	{   	
	    int valchar=(int)e.getKeyCode();	    

		// Key codes ignore Shift, so O and Shift+O both close the dialog.
		if(valchar==10 || valchar==79)
		 setVisible( false );	
	}

	/*
	 * keyreleased event handler
	 */
	public void keyReleased(KeyEvent e)
	{
	
	}

	/*
	 * keytyped event handler
	 */
    public void keyTyped(KeyEvent e)
	{
		
	} 
  
}
