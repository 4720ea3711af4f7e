/**
 * A cell of the name service as a scan finds it: the GLB server's name (with "(default)" after it
 * for the default cell), the cell's UUID and whether it is the default cell. CFGJNsi.GetNextNCSCell
 * fills it.
 */
public class CFGJCell {

	private String name;
	private String uuid;
	private boolean def;

	public CFGJCell() {}

	public String getName() {return name;}
	public void setName(String s) {name = s;}
	public String getUUID() {return uuid;}
	public void setUUID(String s) {uuid = s;}
	public boolean getDefault() {return def;}
	public void setDefault(boolean b) {def = b;}
}
