/**
 * What the pages test of this machine's state: how many transports have a server port set.
 */
public class CFGJState {

	int isCommunication;

	public CFGJState(CFGJIniFile f) {
		isCommunication = (f.getIpLSPort() > 0 ? 1 : 0) + (f.getNetbiosLSPort() > 0 ? 1 : 0) + (f.getIpxLSPort() > 0 ? 1 : 0);
	}

	public int getIsCommunication() {return isCommunication;}
}
