/*
 * Callback that MyFileChooser reports to, with the approved file and directory or a cancel.
 */
import java.io.File;

public interface MyChooserInterface{

   public void setChoosenFile(File pSelectedFile, File pCurrentDirectory);
   public void cancelSelection();
   
}
