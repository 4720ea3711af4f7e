/**
 * Holds the refresh frequency and auto-refresh flag, read from the BltWindow at construction;
 * loadData and saveData copy them between this object and the window and show any
 * ADMJAcoreException message in a HelpDialog4.
 */
public class RefreshData {	
	BltWindow blt;
	int frequency;
	boolean automatic;
	public RefreshData(BltWindow bltarg) {
		blt=bltarg;
		loadData();
	}

	void loadData() {
		// load the refresh settings
		try {
			frequency=blt.RefreshFrequency();
			automatic=blt.RefreshAuto();
		}
		catch (ADMJAcoreException e) {
			System.out.println("ADMJAcoreException di refreshproducts");
			new HelpDialog4( blt, e.getMessage(), true).setVisible(true);
		}
		
	}
	
	void saveData() {
		// store the refresh settings
	
		try {
			blt.SetRefreshAuto(automatic);
			blt.SetRefreshFrequency(frequency);
		}
		catch (ADMJAcoreException e) {
			System.out.println("ADMJAcoreException di refreshproducts");
			new HelpDialog4( blt, e.getMessage(),true).setVisible(true);
		}
	}
}
