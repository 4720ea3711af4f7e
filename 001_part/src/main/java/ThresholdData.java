/**
 * Loads the threshold value and the automatic flag from the BltWindow as soon as it is built, and
 * saveData writes them back with the flag first. If a call throws ADMJAcoreException, its message
 * is shown in a HelpDialog4 and the rest of that method's calls are skipped.
 */
public class ThresholdData {

   BltWindow blt;
   int threshold, frequency;
   boolean  automatic;

   // costruttore
   public ThresholdData(BltWindow blt) {
      this.blt=blt;

      loadData();
   }

   void loadData() {
      try {
         System.out.println("sono prima del metodo nativo Threshold");
         threshold = blt.Threshold();
         System.out.println("sono prima del metodo nativo ThresholdLog");
         automatic = blt.ThresholdLog();
      }
      catch (ADMJAcoreException ex) {
          System.out.println("ADMJAcoreException di refreshproducts");
          new HelpDialog4(blt, ex.getMessage(), true).setVisible(true);
      }
   }

   void saveData() {
      try {
         blt.setThresholdLog(automatic);
         blt.setThreshold(threshold);
      }
      catch (ADMJAcoreException ex) {
          System.out.println("ADMJAcoreException di refreshproducts");
          new HelpDialog4(blt, ex.getMessage(), true).setVisible(true);
      }
   }
}
