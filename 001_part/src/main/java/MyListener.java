/*
 * Adjustment listener tied to a BltWindow; on each adjustment event it reads whether that window's
 * bltToolBar is floatable.
 */
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

import javax.swing.JDialog;
import javax.swing.JFrame;

class MyListener implements AdjustmentListener{

   JFrame toolBarFrame   =null;
   JDialog toolBarDialog = null;
   BltWindow window;

   public MyListener(BltWindow pWindow){

   window = pWindow;

   }

   public void adjustmentValueChanged(AdjustmentEvent pEvent){

      if(window.bltToolBar.isFloatable()){
                  
      }
      
   }
   
}
