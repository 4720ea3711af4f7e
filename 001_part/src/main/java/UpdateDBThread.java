/**
 * Runs the given UpdateLicense's DoOkAction on its own thread once started.
 */
class UpdateDBThread extends Thread
{
   UpdateLicense Update;
   //=====================
   public UpdateDBThread (UpdateLicense updatel)
   {
      Update = updatel;
   }
   //=====================
   public void run ()
   {
      Update.DoOkAction();
   }//run()

}
