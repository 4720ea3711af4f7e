/*
 * Modal about box for the configuration program, built like ServiceInformationDialog but with
 * texts from CFGJApp.configresource, icons from CfgIcon, and no button. The constructor only
 * builds, sizes and centers the dialog; the caller shows it, and the close box hides it.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Toolkit;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class SplashDialog
   extends JDialog
{
   
   JLabel label1;
   JLabel label2;
   JLabel label3;
   JLabel label4;

   public SplashDialog( JFrame owner )
   {
      // The title comes from the resource bundle, and true makes the dialog modal.
      super( owner, CFGJApp.configresource.getString( "MAIN_WINDOW_TITLE" ), true );

      //Now create the components
      getContentPane().setLayout( new BorderLayout() );
      JPanel p = new JPanel();
      p.setLayout(new GridLayout(4,1)); 
      p.add( label1 = new JLabel( CFGJApp.configresource.getString( "CFGINFO_COPYRI1_STATXT"), JLabel.CENTER ) );      

      label1.setFont(new Font("TimesRoman", Font.BOLD, 14));
      label1.setForeground(Color.black);     
      p.add( label2 = new JLabel( CFGJApp.configresource.getString( "CFGINFO_COPYRI2_STATXT"), JLabel.CENTER ) );
      label2.setFont(new Font("TimesRoman", Font.BOLD, 14));      
      label2.setForeground(Color.black);
      p.add( label3 = new JLabel( CFGJApp.configresource.getString( "CFGINFO_COPYRI3_STATXT"), JLabel.CENTER ) );
      label3.setFont(new Font("TimesRoman", Font.BOLD, 14));      
      label3.setForeground(Color.black);      
      p.add( label4 = new JLabel( CFGJApp.configresource.getString( "CFGINFO_COPYRI4_STATXT"), JLabel.CENTER ) );
      label4.setFont(new Font("TimesRoman", Font.BOLD, 14));  
      label4.setForeground(Color.black);       
      getContentPane().add(p,"Center");      
      
      JPanel p1 = new JPanel(); 
      // Icons are looked up with getResource, relative to this class on the class path.
      ImageIcon icon2 = new ImageIcon( getClass().getResource( CfgIcon.MAIN_WINDOW ) );
	   JLabel iconLabel1 = new JLabel( icon2, JLabel.CENTER );
      p1.add(iconLabel1);
      
      getContentPane().add(p1,"North"); 
      
      // The Java icon is shown only when os.name contains windows or linux, or equals SunOS, all
      // ignoring case; otherwise the East area stays empty.
      if((System.getProperty("os.name").toLowerCase().indexOf("windows") != -1) ||
          System.getProperty("os.name").equalsIgnoreCase("SunOS") ||
          System.getProperty("os.name").toLowerCase().indexOf("linux") != -1 )
      { 
	      ImageIcon icon = new ImageIcon( getClass().getResource( CfgIcon.JAVA_ICON ) );
		   JLabel iconLabel = new JLabel( icon, JLabel.CENTER );
		   JPanel p2 = new JPanel();
		   p2.add(iconLabel);
		   getContentPane().add(p2,"East");  
      }

      setForeground(Color.black);
      // A fixed 540x260 size is then centered, for example at (690, 410) on a 1920x1080 screen.
      setSize(540, 260);

      Dimension dlgSize = getSize();
      Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

      setLocation((int)((screenSize.getWidth()  - dlgSize.getWidth()) / 2),
                  (int)((screenSize.getHeight() - dlgSize.getHeight()) / 2));
   }

  
}
