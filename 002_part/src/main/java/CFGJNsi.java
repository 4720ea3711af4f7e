/**
 * The name service of this machine: the cells a scan finds and the GLB site file. The natives
 * are served by the library i4admjni, which CFGJApp loads. A list of cells is read with
 * InitNCSCellsList and then GetNextNCSCell until NoMoreElementsException.
 */
public class CFGJNsi {

	/** Scans the network for cells again. */
	native void InitNCSCells() throws CFGJCommonException;

	native void InitNCSCellsList() throws CFGJCommonException;

	native void GetNextNCSCell(CFGJCell cell) throws NoMoreElementsException, CFGJCommonException;

	native boolean HasGlb_siteTxtFile() throws CFGJCommonException;

	/** 0 not asked yet, 1 the site file is used to find the cells, 2 it is not. */
	native int UseGlb_siteTxtFile() throws CFGJCommonException;

	native void SetUseGlb_siteTxtFile(int use) throws CFGJCommonException;

	native void DeleteGlb_siteTxtFile() throws CFGJCommonException;

	/** The path of the site file. */
	native String Glb_SiteTxtFile();

	/** A new cell UUID, in the form 333b91c50000.0d.00.00.87.84.00.00.00. */
	native String GenerateUUID();

	/** Makes the cell with this UUID the cell of this machine's name service. */
	native void Configure(String uuid) throws CFGJCommonException;
}
