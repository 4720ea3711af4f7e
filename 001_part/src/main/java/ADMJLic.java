/*
 * Base for license types: loads the i4admjni library and holds the native license handle.
 */
import java.util.Vector;

public class ADMJLic {

	static {
		System.loadLibrary("i4admjni");
	}

	protected long pADMCLic;	
	long Lic(){ return pADMCLic; }


        native boolean GetAnnotationComponents(long ptr, Vector v) throws ADMJAcoreException;

}
