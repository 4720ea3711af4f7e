import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 *  Listener for the FontSelection window. This class handles the window closing event
 *  for the FontSelection window.
 *
 */
class FontSelectionWindowListener extends WindowAdapter{

    /** Reference to the FontSelection window. */
    private final FontSelection owner;

    /**
     *  Class constructor.
     *
     *  @param owner    Reference to font dialog window
     */
    FontSelectionWindowListener(FontSelection owner){
        // Closing the window disposes the owner without calling changeFont, so it has the same
        // effect as Cancel.
        this.owner = owner;
    }

    /**
     *  Handles window closing event for font selection window.
     *
     *  @param theEvent Window event.
     */
    public void windowClosing(WindowEvent theEvent){
        // Dispose of the FontSelection dialog.
        owner.dispose();
    }
}
