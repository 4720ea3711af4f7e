public class JCap {

	private int Captype;
	private int MinRange;
	private int MaxRange;
	private float Points;
	
	public JCap() {
		Captype = 0;
		MinRange = 0;
		MaxRange = 0;
		Points = 0;
	}
	/**
	 * capacity plan's cap record
	 *	
	 */
	public JCap(int type, int min, int max, int points) {
		Captype = type;
		MinRange = min;
		MaxRange = max;
		// The cast forces float division, so the stored value keeps fractions: 250 gives 2.5.
		Points = ((float)points/100);
	}
	/** 
	 * defines annotation's points
	 * will be divided by 100
	 */
	public void SetPoints(int points) {
		// Same scaling as the constructor: 75 is stored as 0.75.
		Points = ((float)points/100);
	}
	/** 
	 * defines annotation's type
	 */
	public void SetTypes(int type) {
		Captype = type;
	}
	/** 
	 * defines annotation's minimum range
	 */
	public void SetMinRange(int min) {
		MinRange = min;
	}
	/** 
	 * defines annotation's maximum range
	 */
	public void SetMaxRange(int max) {
		MaxRange = max;
	}
	/** 
	 * access annotation's points value
	 */
	public float GetPoints() {
		return Points;
	}
	/** 
	 * access annotation's type value
	 */
	public int GetTypes() {
		return Captype;
	}
	/** 
	 * access annotation's minimum range value
	 */
	public int GetMinRange() {
		return MinRange;
	}
	/** 
	 * access annotation's maximum range value
	 */
	public int GetMaxRange() {
		return MaxRange;
	}

	/**
	 * Prints to standard output and returns nothing. The capital T means it does not override
	 * Object.toString, so string concatenation does not call it.
	 */
	public void ToString() {
		System.out.println("Entering annotation's parsing ");
		
		System.out.println("Points: " + GetPoints());
		System.out.println("capacity type : " + GetTypes());
	
		System.out.println("From : " + GetMinRange());
		System.out.println("To : " + GetMaxRange());
		System.out.println("exiting annotation's parsing");

	}

}
