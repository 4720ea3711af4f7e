/**
 * Runs the cell scan of PageSeven (DoCheck) on its own thread.
 */
class CellThread extends Thread {

  PageSeven page;

  public CellThread(PageSeven p) {
    page = p;
  }

  public void run() {
    page.DoCheck();
  }
}
