/**
 * Checked exception with an optional message and no extra state.
 */
public class NoCRPServerException extends Exception {
	
	public NoCRPServerException()	{
		super();
	}
	
	public NoCRPServerException(String sMessage)	{
		super(sMessage);
	}

}
