/**
 * This is a small thread invoked from UpdateOffLic
 * object, it is used to do the processing implied by
 * the button OK, by calling the method Update.DoOkAction().
 */
class UpdatePeriodThread extends Thread {

  UpdateOffLic Update; 
  
  public UpdatePeriodThread(UpdateOffLic Fenet){
    Update=Fenet;
  }
  
  public void run(){
    // Each OK press runs DoOkAction on a new thread.
    Update.DoOkAction();
  }
}
