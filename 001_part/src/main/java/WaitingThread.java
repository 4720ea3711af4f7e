/**
 * This is a small thread used to ask the DistributeWindow 
 * object "window" to close, by calling window.CloseMyWindow().
 */
class WaitingThread extends Thread{

  DistributeWindow window;

  public WaitingThread(DistributeWindow Fenet){
    window=Fenet;
  }

  public void run(){
    // The close runs on this thread, not the caller's.
    window.CloseMyWindow();
  }
}
