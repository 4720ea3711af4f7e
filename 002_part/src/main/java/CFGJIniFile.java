/*
 * Keeps the file as a Vector of raw lines, so save writes back every heading and unrelated line in
 * its read order, with only changed values replaced. get and set find the first line that starts
 * with the key plus "=". Section headings are never consulted, so a key that appears under two
 * sections always resolves to the first. The typed accessors only wrap getInt, getBoolean, set and
 * setBoolean.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Vector;

/**
 * The configuration file of this machine's licence server, a plain text file of "key=value" lines
 * under "[section]" headings: read whole, changed in memory, written back by save. Keys are unique
 * over the file; a key not yet in the file is added at its end. Booleans are 1 or 0.
 */
public class CFGJIniFile {

	File file;
	/**
	 * One String per line, without line terminators.
	 */
	Vector lines = new Vector();

	/** A file that does not exist yet reads as empty. */
	public CFGJIniFile(String path) throws IOException {
		file = new File(path);
		// When there is no file, lines stays empty, get returns null for every key, and save
		// creates the file.
		if (file.exists()) {
			BufferedReader in = new BufferedReader(new FileReader(file));
			String l;
			while ((l = in.readLine()) != null)
				lines.addElement(l);
			in.close();
		}
	}

	public void save() throws IOException {
		PrintWriter out = new PrintWriter(new FileWriter(file));
		for (int i = 0; i < lines.size(); i++)
			out.println((String) lines.elementAt(i));
		out.close();
		// PrintWriter swallows write errors, so checkError after close is the only way a failed
		// write or close reaches the caller.
		if (out.checkError())
			throw new IOException("Could not write " + file);
	}

	/** The value of the key, or null when the file has no such key. */
	public String get(String key) {
		// Matching is on the start of the line, so " IpLSPort=1" or "IpLSPort =1" is not found.
		// The value is trimmed, so "IpLSPort= 1515 " gives "1515".
		for (int i = 0; i < lines.size(); i++)
			if (((String) lines.elementAt(i)).startsWith(key + "="))
				return ((String) lines.elementAt(i)).substring(key.length() + 1).trim();
		return null;
	}

	public void set(String key, Object value) {
		for (int i = 0; i < lines.size(); i++)
			if (((String) lines.elementAt(i)).startsWith(key + "=")) {
				// The whole line is rewritten from string concatenation. The int 1515 gives
				// "IpLSPort=1515".
				lines.setElementAt(key + "=" + value, i);
				return;
			}
		// Lands after whatever section is last in the file.
		lines.addElement(key + "=" + value);
	}

	public int getInt(String key) {
		String v = get(key);
		// A missing or empty value reads 0. A non-numeric value throws NumberFormatException.
		return v == null || v.length() == 0 ? 0 : Integer.parseInt(v);
	}

	/**
	 * Only exactly "1" is true. A missing key, "0" or "yes" all read false.
	 */
	public boolean getBoolean(String key) {return "1".equals(get(key));}
	public void setBoolean(String key, boolean b) {set(key, b ? "1" : "0");}

	public boolean getAutoStart() {return getBoolean("AutoStart");}
	public void setAutoStart(boolean b) {setBoolean("AutoStart", b);}

	/**
	 * A missing port reads 0, which CFGJState counts as no server port for that transport.
	 */
	public int getIpLSPort() {return getInt("IpLSPort");}
	public void setIpLSPort(int p) {set("IpLSPort", p);}
	public int getIpCRPort() {return getInt("IpCRPort");}
	public void setIpCRPort(int p) {set("IpCRPort", p);}
	public int getIpNDPort() {return getInt("IpNDPort");}
	public void setIpNDPort(int p) {set("IpNDPort", p);}
	public int getNetbiosLSPort() {return getInt("NetbiosLSPort");}
	public void setNetbiosLSPort(int p) {set("NetbiosLSPort", p);}
	public int getNetbiosCRPort() {return getInt("NetbiosCRPort");}
	public void setNetbiosCRPort(int p) {set("NetbiosCRPort", p);}
	public int getNetbiosNDPort() {return getInt("NetbiosNDPort");}
	public void setNetbiosNDPort(int p) {set("NetbiosNDPort", p);}
	public int getIpxLSPort() {return getInt("IpxLSPort");}
	public void setIpxLSPort(int p) {set("IpxLSPort", p);}
	public int getIpxCRPort() {return getInt("IpxCRPort");}
	public void setIpxCRPort(int p) {set("IpxCRPort", p);}
	public int getIpxNDPort() {return getInt("IpxNDPort");}
	public void setIpxNDPort(int p) {set("IpxNDPort", p);}

	public boolean getNameSpaceSupport() {return getBoolean("NameSpaceSupport");}
	public void setNameSpaceSupport(boolean b) {setBoolean("NameSpaceSupport", b);}
	public void setStartLLBD(boolean b) {setBoolean("StartLLBD", b);}
	public boolean getStartGLBD() {return getBoolean("StartGLBD");}
	public void setStartGLBD(boolean b) {setBoolean("StartGLBD", b);}
	public boolean getCreate() {return getBoolean("Create");}
	public void setCreate(boolean b) {setBoolean("Create", b);}
	public boolean getDefaultCell() {return getBoolean("DefaultCell");}
	public void setDefaultCell(boolean b) {setBoolean("DefaultCell", b);}
	public String getNcsCell() {return get("NcsCell");}
	public void setNcsCell(String s) {set("NcsCell", s);}
	public void setReplicaHostName(String s) {set("ReplicaHostName", s);}

	public String getUserName() {return get("UserName");}
	public String getGroupName() {return get("GroupName");}
	public void setGroupName(String s) {set("GroupName", s);}
}
