/*
 * Modal dialog that wraps a MyFileChooser. Its title and setup depend on which window opened it:
 * an AddWindow parent gets a ".lic" filter, and a DisplayReportWindow parent gets dialog type 1.
 * The dialog is 460x350 and centred on the screen.
 */
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.JDialog;

public class ChooserDialog extends JDialog {
    MyFileChooser chooser;
    MyChooserInterface app;
    JDialog parent;
    private int result;

  public ChooserDialog(JDialog theParent, MyChooserInterface app, String startingDirectory) {
    super(theParent, true);
    this.parent = theParent;
    Dimension dim;
    MyFileChooser chooser = new MyFileChooser(app, startingDirectory);
    getContentPane().setLayout(new BorderLayout());
    // The parent's runtime class decides the setup; any other parent gets an untitled, unfiltered
    // chooser.
    if (parent instanceof AddWindow) {
      setTitle(BltWindow.bltresource.getString("ADD_IMPORT_TITLE"));
      String[] extentions = new String[1];
      extentions[0] = ".lic";
      MyFileFilter filter = new MyFileFilter(extentions);
      chooser.setFileFilter(filter);
    }
    else if (parent instanceof DisplayReportWindow) {
      setTitle(BltWindow.bltresource.getString("REP_FILE_TITLE"));
      try {
        // Any exception from setting the type is swallowed, so the dialog still opens.
        chooser.setDialogType(1);
      }
      catch (Exception e) {
      }
    }
    pack();
    getContentPane().add(chooser, BorderLayout.CENTER);
    setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
    setSize(new Dimension(460, 350));
    dim = getSize();
    Dimension screenDim =
    (Dimension) Toolkit.getDefaultToolkit().
      getScreenSize();
    // Centres the dialog: on a 1024x768 screen, x = (1024-460)/2 = 282 and y = (768-350)/2 = 209.
    setLocation((int) ((screenDim.getWidth() - dim.getWidth()) / 2.0),
                (int) ((screenDim.getHeight() - dim.getHeight()) / 2.0));
  }
}
