/*
 * Borderless modal splash that shows one image, centered on screen, for about three seconds. The
 * constructor starts a background thread that shows the dialog on the event thread, sleeps, and
 * then closes it through invokeAndWait. A key press, or a mouse press through SplashMouseListener,
 * closes it sooner, but the closing runnable still runs after the delay.
 */
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

public class SplashWindow
   extends JDialog implements KeyListener
{
  public SplashWindow( final URL imgUrl, JFrame parentFrame )
  {
     // Modal, so the queued setVisible(true) blocks its event handler until the dialog closes
     // while Swing keeps dispatching events, which lets the closer run.
     super( parentFrame, true );

     // Remove window border.
     super.setUndecorated(true);
        
     // Get image from URL.
     JLabel l = new JLabel(new ImageIcon(imgUrl));
     
           
     // Add the image JDialog panel.
     getContentPane().add(l, BorderLayout.CENTER);
     pack();

     // Center the window on screen.
     Dimension screenSize =
        Toolkit.getDefaultToolkit().getScreenSize();
     Dimension labelSize = l.getPreferredSize();
     // Centers on the image's preferred size; for example, a 400x300 image on a 1920x1080 screen
     // goes to (760, 390).
     setLocation(screenSize.width/2 - (labelSize.width/2),
        screenSize.height/2 - (labelSize.height/2));

     /*
      * Start a thread that shows the dialog,
      * waits three seconds and then hides it.
      */
     final Runnable closerRunner = new Runnable() {
        public void run() {
           setVisible(false);
           dispose();
        }
     };

     final Runnable waitRunner = null;

     // Display the window.
     final Runnable starterRunner = new Runnable() {
        public void run() {
           setVisible(true);
        }
     };

     
     final Runnable splashRunner = new Runnable() {
         public void run() {
            try {
              SwingUtilities.invokeLater(starterRunner);
              Thread.sleep(3000);
              // invokeAndWait holds this thread until the close has run; an interruption or a
              // failure in a runnable is only printed.
              SwingUtilities.invokeAndWait(closerRunner);
            }catch(Exception exc) {
               exc.printStackTrace();
            }
         }
      };      
      
     new Thread(splashRunner, "SplashThread").start();
     addKeyListener( this );
     addMouseListener( new SplashMouseListener( this ) );
     
     
   }

  /*
   * Key Event Handlers
   */
  public void keyPressed( KeyEvent e )
  {
  	 // Any key closes the splash at once.
  	 setVisible(false);
     dispose();
  }
  public void keyReleased( KeyEvent e )
  {
     
  }
  public void keyTyped( KeyEvent e )
  {
     
  }

  
}
