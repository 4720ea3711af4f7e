/*
 * File chooser filter that shows every directory and any file whose lowercased name ends with one
 * of the given suffixes.
 */
import java.io.File;

import javax.swing.filechooser.FileFilter;

public class MyFileFilter extends FileFilter{

   String [] filter;

   public MyFileFilter(String[] pFilter){
   
      // A null array leaves filter null, and accept then throws NullPointerException for any
      // non-directory.
      if(pFilter != null){
         filter = pFilter;
      }
      
   }

   public boolean accept(File f){
      
      if(f.isDirectory()){
      
         return true;
               
      }
      
      // Only the name is lowercased, so suffixes must be lowercase to match: ".lic" matches
      // "KEY.LIC", ".LIC" matches nothing.
      String name = (f.getName()).toLowerCase();
      
      for(int i = 0; i < filter.length; i++){
      
         if(name.endsWith(filter[i])){
         
            return true;
         
         }
      
      }
         
      return false;
      
   }

   public String getDescription(){
   
      return "license files(*.lic)";
      
   }

}
