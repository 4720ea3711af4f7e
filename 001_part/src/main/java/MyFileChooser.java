/*
 * A JFileChooser that hands approve and cancel to a MyChooserInterface callback. Neither override
 * calls the superclass, so JFileChooser's own approve and cancel handling does not run.
 */
import java.io.File;

import javax.swing.JFileChooser;

public class MyFileChooser extends JFileChooser{

   private MyChooserInterface renderer;
   private boolean cancel = true;

   public MyFileChooser(MyChooserInterface pMyChooserInterface, String pCurrentDirectory){
   	
      super(pCurrentDirectory);
      renderer = pMyChooserInterface;

   }
   
    public void setDialogType(){}

   public void approveSelection(){
      
      // Passes the current selection and directory together, so the receiver gets both in one
      // call.
      renderer.setChoosenFile(getSelectedFile(), getCurrentDirectory());
      
   }

   public void cancelSelection(){
   
      renderer.cancelSelection();

   }

   public void setSelectedFile(File pFile){
   
      super.setSelectedFile(pFile);
      
      if(pFile == null){
      
         cancel = false;
      
      }
      
   }

}
