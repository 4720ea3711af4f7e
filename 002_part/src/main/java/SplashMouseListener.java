/*
 * Closes a SplashWindow on any mouse press by hiding and disposing it.
 */
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class SplashMouseListener
   extends MouseAdapter
{
   private final SplashWindow splash;

   SplashMouseListener( SplashWindow splash )
   {
      this.splash = splash;
   }

   public void mousePressed( MouseEvent e )
   {
      splash.setVisible(false);
      splash.dispose();
   }
}
